/*
 * The answer wraps the version in data beside a code string.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the version check.
 */
@Getter
@Setter
public class VersionInfo implements Serializable {
    private String code;
    private VersionDTO data;

    @Getter
    @Setter
    public static class VersionDTO implements Serializable {
        /**
         * versionId is an int and reads 0 when unset; status is an Integer and reads null.
         */
        private int versionId;
        private String versionName;
        private String content;
        private String url;
        private Integer status;
    }
}
