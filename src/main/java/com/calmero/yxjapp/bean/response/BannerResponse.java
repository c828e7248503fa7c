/*
 * Three strings per banner: its title, the image address in bannerUrl, and the link.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A banner of the home page.
 */
@Getter
@Setter
public class BannerResponse implements Serializable {
    private String title;
    private String bannerUrl;
    private String link;
}
