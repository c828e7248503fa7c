/*
 * price is a BigDecimal, so amounts keep their exact decimal value; serviceId and serviceType
 * identify the offered service.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * A paid service offered by a designer or worker.
 */
@Getter
@Setter
public class GetServiceResponse implements Serializable {
    private String serviceId;
    private String serviceType;
    private String title;
    private String desc;
    private BigDecimal price;
}
