/*
 * Holds just the path string, read and written through Lombok's accessors.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The storage path the server assigns to one upload.
 */
@Getter
@Setter
public class OssPathInfo implements Serializable {
    private String path;
}
