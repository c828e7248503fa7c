/*
 * Chained setters store a check's result; unlike XUpdate's UpdateEntity, this stub offers no
 * getters to read it.
 */
package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate (not served here): what a version check found.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private String updateContent;
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
