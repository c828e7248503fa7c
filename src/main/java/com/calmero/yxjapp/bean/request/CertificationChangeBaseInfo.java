/*
 * Bundles seven fields for one request into a mutable Serializable object, each with a plain
 * getter and setter; the class computes nothing and checks nothing.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class CertificationChangeBaseInfo implements Serializable {
    private String certificationId;
    private String desc;
    /**
     * Boxed so that an unset length stays null instead of defaulting to 0; the value and
     * experienceUnit are separate fields and nothing here combines or converts them.
     */
    private Integer experienceLength;
    private String experienceUnit;
    private String nick;
    private String type;
    /**
     * Stored as a String, so leading zeros or non-digit characters are kept as given.
     */
    private String wxNumber;

    public String getCertificationId() {
        return certificationId;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getExperienceLength() {
        return experienceLength;
    }

    public String getExperienceUnit() {
        return experienceUnit;
    }

    public String getNick() {
        return nick;
    }

    public String getType() {
        return type;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExperienceLength(Integer experienceLength) {
        this.experienceLength = experienceLength;
    }

    public void setExperienceUnit(String experienceUnit) {
        this.experienceUnit = experienceUnit;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }
}
