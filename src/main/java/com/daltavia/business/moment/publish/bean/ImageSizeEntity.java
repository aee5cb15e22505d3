package com.daltavia.business.moment.publish.bean;

import java.io.Serializable;

/**
 * The pixel size of a picture or video about to be published; the publish requests send it as
 * their "video_size" JSON ({"width":..,"height":..}).
 */
public class ImageSizeEntity implements Serializable {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
