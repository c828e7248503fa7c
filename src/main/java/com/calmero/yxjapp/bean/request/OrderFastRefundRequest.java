/*
 * Pairs one subOrderId with a list of items, each identified only by commodityId and specId, in a
 * mutable Serializable object with plain accessors.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;
import java.util.List;

public class OrderFastRefundRequest implements Serializable {


    private String subOrderId;
    private List<OrderInfosDTO> orderInfos;

    public List<OrderInfosDTO> getOrderInfos() {
        return orderInfos;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setOrderInfos(List<OrderInfosDTO> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    /**
     * Separate from OrderConfirmRequest.OrderInfosDTO despite the shared name; it holds just the
     * two ids and implements Serializable, unlike the Parcelable one.
     */
    public static class OrderInfosDTO implements Serializable {
        private String commodityId;
        private String specId;

        public String getCommodityId() {
            return commodityId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }
}
