package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 商家信息
 */
@Getter
@Setter
public class ShopInfo implements Serializable {


  /**
   * region : 区域：xxx省xxx市xxx区xxx镇xxx村
   * detailAddress : 详细地址
   * kfPhone : 商家客服电话
   * kfUserId : 商户的客服用户 id
   * account : 店铺账户可用余额，元
   * categoryId : 所属分类
   * payeeName : 收款人
   * payeeCardNumber : 卡号
   */

  private String id;
  /**
   * Every field is a String or boolean with no defaults, so a missing boolean reads as false and a
   * missing String as null.
   */
  private String categoryId;
  private String avatar;
  private String name;
  private String account;
  private String kfPhone;
  private String kfUserId;
  private String payeeName;
  private String payeeBankInfo;
  private String payeeCardNumber;
  /**
   * When saleAreaAll is false, the saleAreaProvince, saleAreaCity and saleAreaCounty fields hold
   * the sale area.
   */
  private boolean saleAreaAll;
  private String saleAreaProvince;
  private String saleAreaCity;
  private String saleAreaCounty;
  private boolean status;
  private String region;
  private String detailAddress;
  private boolean selfOperated;
}
