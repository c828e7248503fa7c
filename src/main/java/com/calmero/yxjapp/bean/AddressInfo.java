/*
 * Serializable address record with lombok accessors for every field except isDefault.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A delivery address of the user. The region is kept as province, city and county.
 */
@Getter
@Setter
public class AddressInfo implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String street;
    private String detail;
    // 是否默认地址
    @Getter(lombok.AccessLevel.NONE)
    @Setter(lombok.AccessLevel.NONE)
    private boolean isDefault;

    /**
     * The hand-written pair is named getDefault/setDefault, so bean tools see the property as
     * default rather than isDefault.
     */
    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
