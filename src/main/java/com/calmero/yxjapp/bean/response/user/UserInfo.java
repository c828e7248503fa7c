/*
 * Holds a user's profile and login data: ids, phone, avatar and background URLs, nickname, sex,
 * birthday, address, signature, recommendation preference, token, roles and a nested
 * UserCounterInfo. Birthday and address are kept as raw strings. On each call, getUserBirthday and
 * getUserAddress parse those strings as JSON with Gson into UserBirthdayInfo and UserAddressInfo,
 * so whatever sets them must write JSON that matches those types.
 */
package com.calmero.yxjapp.bean.response.user;

import com.google.gson.Gson;

import java.util.List;

@SuppressWarnings("all")
public class UserInfo {
    private Long id;
    private String userId;
    private String phone;
    private String avatar;
    private String bgUrl;
    private String nick;
    private Integer sex;
    private String birthday;
    /**
     * Kept as a JSON string, not as a structured object; getUserAddress parses it on demand.
     */
    private String address;

    /**
     * A nested object that may be null; only its own getters default the counts to 0.
     */
    private UserCounterInfo userCounter;//用户-收藏-关注-粉丝

    private String signature;
    /**
     * Is true only through this initializer on the no-argument constructor; the full constructor
     * overwrites it, so passing null there leaves it null rather than true.
     */
    private Boolean receiveRecommend=true;
    private String token;
    private List<String> role;


    /**
     * Assigns all fourteen fields from the parameters with no checks. The role list reference is
     * stored as passed, so the caller and this object share the same list.
     */
    public UserInfo(Long id, String userId, String phone, String avatar,
                    String bgUrl, String nick, Integer sex, String birthday,
                    String address, UserCounterInfo userCounter, String signature,
                    Boolean receiveRecommend, String token, List<String> role) {
        this.id = id;
        this.userId = userId;
        this.phone = phone;
        this.avatar = avatar;
        this.bgUrl = bgUrl;
        this.nick = nick;
        this.sex = sex;
        this.birthday = birthday;
        this.address = address;
        this.userCounter = userCounter;
        this.signature = signature;
        this.receiveRecommend = receiveRecommend;
        this.token = token;
        this.role = role;
    }

    /**
     * Leaves every field null except receiveRecommend, which keeps its true initializer.
     */
    public UserInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getReceiveRecommend() {
        return receiveRecommend;
    }

    public List<String> getRole() {
        return role;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }

    public UserAddressInfo getUserAddress(){
        // Creates a new Gson and parses the address string on every call, so each call returns a
        // separate object. Changes made to a returned object are never written back to the address
        // field.
        return new Gson().fromJson(getAddress(), UserAddressInfo.class);
    }

    public UserBirthdayInfo getUserBirthday(){
        // Works the same way as getUserAddress but for the birthday string. A birthday stored as
        // plain text rather than JSON shaped for UserBirthdayInfo cannot be parsed into that type.
        return new Gson().fromJson(getBirthday(), UserBirthdayInfo.class);
    }

    public UserCounterInfo getUserCounter() {
        return userCounter;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveRecommend(Boolean receiveRecommend) {
        this.receiveRecommend = receiveRecommend;
    }

    public void setRole(List<String> role) {
        this.role = role;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserCounter(UserCounterInfo userCounter) {
        this.userCounter = userCounter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
