/*
 * Holds eight string values, among them accessKeyId, accessKeySecret, secretToken, bucketName,
 * endpoint and accessUrl. Each setter stores its argument and each getter returns it, with no
 * validation, trimming or defaults, so every field is null until set.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the set of fields changes the
 * computed one.
 */
public class OssInfo implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String accessUrl;
    private String bucketName;
    private String endpoint;
    /**
     * expiration is kept as raw text. Nothing here parses it or compares it with the current time,
     * so any such check has to parse it first.
     */
    private String expiration;
    private String requestId;
    private String secretToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecretToken() {
        return secretToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }
}
