/*
 * Holds a list of SubOrderInfosDTO entries together with count and index, both stored as strings.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 子订单的列表
 */
@Getter
@Setter
public class SubOrderListInfo implements Serializable {

  private String count;
  private String index;
  private List<SubOrderInfosDTO> data;
}
