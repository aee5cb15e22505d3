package com.daltavia.ui.live.video.bean;

import app.core.common.model.bean.BaseBean;

/**
 * One button of the video room's tool set: a local type (game, topic, mic, recording, ...) or a
 * server button with its own icon, title and H5 link. livetype 0 is a top cell, any other value a
 * bottom row.
 */
public class LiveVideoButtonBean extends BaseBean {

    public enum ButtonType {
        GAME,
        TOPIC,
        OPEN_MIC,
        CLOSE_MIC,
        REOPEN_MIC,
        RECORDING,
        UPLOAD,
        POLITICE,
        ONLINE,
        CAPTURESCREEN,
        ADDLOGO,
        SHOW_Y_CLASS,
        RECOMMEND_GUEST
    }

    private ButtonType buttontype;
    private int livetype;
    private String icon;
    private String title;
    private String h5_link;

    public ButtonType getButtontype() {
        return buttontype;
    }

    public void setButtontype(ButtonType buttontype) {
        this.buttontype = buttontype;
    }

    public int getLivetype() {
        return livetype;
    }

    public void setLivetype(int livetype) {
        this.livetype = livetype;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getH5_link() {
        return h5_link;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }
}
