/*
 * Serializable bean that describes one media folder: its display name, directory path, the
 * ImageBeans it holds and a selected flag, each with a plain getter and setter.
 */
package com.valviza.video_lib.choose.bean;

import java.io.Serializable;
import java.util.List;

/**
 * photo集合
 */
public class ImageFolder implements Serializable {

    //文件夹名
    private String name;
    private String dirPath;
    //文件夹中所有图片的List集合
    private List<ImageBean> photoList;
    //是否选中状态
    private boolean isSelected;

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes made through it change the folder; it is null
     * until setPhotoList is called.
     */
    public List<ImageBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<ImageBean> photoList) {
        this.photoList = photoList;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


}
