/*
 * Holds one picture or video offered by the chooser. The path is fixed at construction, while
 * duration, size and the checked flag are set afterwards and stay 0, 0 and false until then. Being
 * Serializable, all four fields travel together whenever the bean is serialized.
 */
package com.valviza.video_lib.choose.bean;

import java.io.Serializable;

/**
 * 一张图片或一段视频：路径、时长（毫秒）、大小（字节）和是否选中
 */
public class ImageBean implements Serializable {

    private String path;
    private long duration;
    private long size;
    private boolean checked;

    public ImageBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
