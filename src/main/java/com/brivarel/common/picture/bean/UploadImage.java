package com.brivarel.common.picture.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A cell of the picture upload grid: type 0 is an uploaded picture (local file and the address the
 * server gave it), type 1 the add button.
 */
public class UploadImage implements MultiItemEntity {
    private int type;
    private String imageFilePath;
    private String imageServerUrl;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getImageServerUrl() {
        return imageServerUrl;
    }

    public void setImageServerUrl(String imageServerUrl) {
        this.imageServerUrl = imageServerUrl;
    }
}
