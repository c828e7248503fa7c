/*
 * Holds just the image's url, read and written through Lombok's accessors.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * An image of a commodity's inspection report.
 */
@Getter
@Setter
public class ProductDetailsReportImagesInfo implements Serializable {
    private String url;
}
