/*
 * Holds one renovation listing entry as a flat Serializable bean: profile strings, a list of main
 * image strings, a nested region and contact fields, each read and written through a plain getter
 * and setter pair. It is the element type of RenovationListInfo's data list, and nothing here
 * computes or validates values.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class RenovationInfo implements Serializable {

    private String avatarUrl;
    private String certificationId;
    private String desc;
    private String experienceLengthDesc;
    private String nick;
    /**
     * opusMainImages keeps whatever list reference is set, so getOpusMainImages returns that same
     * list, or null when unset.
     */
    private List<String> opusMainImages;
    /**
     * phone and wxNumber are also the two fields of RenovationPrivateInfo, but the classes are
     * unrelated types and nothing copies values between them.
     */
    private String phone;
    private String realName;
    /**
     * Uses this file's RegionDTO, not RenovationDetailInfo.RegionDTO; the two share field names
     * but not type.
     */
    private RegionDTO region;
    private String type;
    /**
     * userId is a plain string with no format check; an empty or null value is stored as given.
     */
    private String userId;
    private String wxNumber;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getDesc() {
        return desc;
    }

    public String getExperienceLengthDesc() {
        return experienceLengthDesc;
    }

    public String getNick() {
        return nick;
    }

    public List<String> getOpusMainImages() {
        return opusMainImages;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public RegionDTO getRegion() {
        return region;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExperienceLengthDesc(String experienceLengthDesc) {
        this.experienceLengthDesc = experienceLengthDesc;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOpusMainImages(List<String> opusMainImages) {
        this.opusMainImages = opusMainImages;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegion(RegionDTO region) {
        this.region = region;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    /**
     * 区域
     */
    public static class RegionDTO implements Serializable {
        /**
         * Static nested, so it can be built without an outer instance; fields start null and are
         * set one by one.
         */
        private String city;
        private String county;
        private String province;

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
