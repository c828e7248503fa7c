/*
 * Collects one certification application. It holds the applicant's real name, identity number and
 * front and back identity photo links, a phone, verify code and wx number, and a display nick. It
 * also holds an experience length and unit, a free-text description, an application type code and
 * a RegionBean of province, city and county. Every accessor stores or returns its field unchanged.
 * Coded fields keep whatever string they are given, and nothing here checks them against the codes
 * in the field comment.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class UserApplyCertificationRequest implements Serializable {

    /**
     * certificationId : 此字段不得填写！！！   ！！！     ！！！
     * desc : 从业描述
     * experienceLength : 从业时间数值
     * experienceUnit : 0为日，1为周，2为月，3为年（未输入时间选0）
     * identityBackUrl : 身份证反面的URL
     * identityFrontUrl : 身份证正面的URL
     * identityNumber : 身份证号
     * nick : 小程序显示的名称
     * phone : 手机号
     * realName : 真实姓名
     * region : {"city":"米东区","county":"昌吉路街道","province":"乌鲁木齐市"}
     * type : 申请类型：0为创业者，1为美丽美理中心，2为服务商
     * verifyCode : 验证码
     * wxNumber : 微信号
     */
    private String certificationId;
    private String desc;
    /**
     * Read together with experienceUnit to give the experience span: under the listed codes,
     * length 3 with unit "2" stands for three months. As an Integer it may be null when unset.
     */
    private Integer experienceLength;
    /**
     * Held as text, so a unit code arrives as a string from "0" to "3" rather than as an int, and
     * any other text is stored too.
     */
    private String experienceUnit;
    private String identityBackUrl;
    private String identityFrontUrl;
    private String identityNumber;
    private String nick;
    private String phone;
    private String realName;
    private RegionBean region;
    /**
     * Held as text like experienceUnit; no enum or range limits the code in this class.
     */
    private String type;
    private String verifyCode;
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

    public String getIdentityBackUrl() {
        return identityBackUrl;
    }

    public String getIdentityFrontUrl() {
        return identityFrontUrl;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public RegionBean getRegion() {
        return region;
    }

    public String getType() {
        return type;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    /**
     * Nothing in this class blocks a value here; keeping the field unset is left to the caller.
     */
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

    public void setIdentityBackUrl(String identityBackUrl) {
        this.identityBackUrl = identityBackUrl;
    }

    public void setIdentityFrontUrl(String identityFrontUrl) {
        this.identityFrontUrl = identityFrontUrl;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    /**
     * The region is three independent strings, and the class does not check that the county lies
     * in the city or the city in the province.
     */
    public static class RegionBean implements Serializable {
        /**
         * city : 米东区
         * county : 昌吉路街道
         * province : 乌鲁木齐市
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
