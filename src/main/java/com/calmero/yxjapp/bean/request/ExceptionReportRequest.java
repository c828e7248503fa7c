/*
 * Gathers device details, several descriptions of one exception, an occurrence time, a user id and
 * a nested message holder into one mutable Serializable object. Every member is a plain getter or
 * setter, so any formatting of stacks or messages and any choice of level happen in the code that
 * fills it.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class ExceptionReportRequest implements Serializable {

    /**
     * Null until setContentParam is called; the nested holder carries a single msg string.
     */
    private ContentParamDTO contentParam;
    private String deviceDesc;
    private String deviceType;
    private String deviceVersion;
    private String exceptionLevel;
    private String exceptionMessage;
    private String exceptionPath;
    /**
     * Kept as one String, so a stack trace must be turned into text by the caller before it is
     * set.
     */
    private String exceptionStack;
    private String formatMessage;
    /**
     * Boxed Long, so an unreported time stays null rather than 0; the class does not fix its unit.
     */
    private Long happenTime;
    private String userId;

    public ContentParamDTO getContentParam() {
        return contentParam;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getExceptionLevel() {
        return exceptionLevel;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getExceptionPath() {
        return exceptionPath;
    }

    public String getExceptionStack() {
        return exceptionStack;
    }

    public String getFormatMessage() {
        return formatMessage;
    }

    public Long getHappenTime() {
        return happenTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentParam(ContentParamDTO contentParam) {
        this.contentParam = contentParam;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setExceptionLevel(String exceptionLevel) {
        this.exceptionLevel = exceptionLevel;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public void setExceptionPath(String exceptionPath) {
        this.exceptionPath = exceptionPath;
    }

    public void setExceptionStack(String exceptionStack) {
        this.exceptionStack = exceptionStack;
    }

    public void setFormatMessage(String formatMessage) {
        this.formatMessage = formatMessage;
    }

    public void setHappenTime(Long happenTime) {
        this.happenTime = happenTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so it can be created without an ExceptionReportRequest instance; it
     * only stores and returns msg.
     */
    public static class ContentParamDTO {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
