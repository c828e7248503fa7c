/*
 * Carries one sub-order's quantity, unit and total price, commodity and shop details, refund state
 * and the canRefund and canRemove flags as a Serializable value.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 子订单列表
 */
@Getter
@Setter
public class SubOrderInfosDTO implements Serializable {

  private String mainOrderId;
  private String subOrderId;
  private String status;
  private Integer number;
  private BigDecimal price = BigDecimal.ZERO;

  private BigDecimal totalPrice = BigDecimal.ZERO;
  private String remake;
  private String commodityId;
  private String commodityHoldUserId;
  private String commodityHoldUserName;
  private String commodityTitle;
  private String specId;
  private String specName;
  private List<String> commodityMainImages;
  // 退款状态
  private String refundStatus;
  private String refundId;
  private boolean canRefund;
  private boolean canRemove;

  /**
   * These replace the Lombok getters, so a price or totalPrice set to null is returned as zero;
   * both fields also start at zero.
   */
  public BigDecimal getPrice() {
    return price == null ? BigDecimal.ZERO : price;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice == null ? BigDecimal.ZERO : totalPrice;
  }
}
