/*
 * recommend is a Boolean, so it is null until set rather than false.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Event posted when the personalised recommendation switch changes.
 */
@Getter
@Setter
public class SettingRecommendStatus implements Serializable {
    private Boolean recommend;
}
