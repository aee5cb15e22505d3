/*
 * Plain holder for stream settings (bitrate, frame rate, width, height), pull and push URLs, and
 * the which, access_token and channel_id strings. Each value is a public field, and the getters
 * and setters simply read or write those same fields with no checks.
 */
package com.daltavia.ui.live.agora;

import app.core.common.model.bean.BaseBean;

/**
 * Marked deprecated, so the compiler warns wherever this class is referenced.
 */
@Deprecated
public class RtcServerBean extends BaseBean {

    public int bitrate;
    public int frame_rate;
    public int width;
    public int height;

    public String pull_url;
    public String push_url;

    public String which;
    public String access_token;
    /**
     * Unlike the other strings it has no getter or setter, so it is reached only as a public
     * field.
     */
    public String channel_id;

    public int getBitrate() {
        return bitrate;
    }

    /**
     * Reads frame_rate, though the accessor pair is spelled getFram_rate/setFram_rate, so a
     * property lookup by name sees "fram_rate".
     */
    public int getFram_rate() {
        return frame_rate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getPull_url() {
        return pull_url;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getWhich() {
        return which;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFram_rate(int frame_rate) {
        this.frame_rate = frame_rate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public void setWhich(String which) {
        this.which = which;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
