package com.daltavia.business.moment.publish.bean;

/** Width and height of a published picture or video, in pixels. */
public class ImageSizeEntity {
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
