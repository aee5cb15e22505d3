/*
 * Holds an RTC category list and a version string. The setter keeps the caller's list reference
 * rather than copying it, and each getter returns null if its field was never set.
 */
package com.daltavia.ui.live.video.bean;

import java.util.List;

public class SupportRtc {
    private List<Integer> rtc_category;
    private String rtc_version;

    public List<Integer> getRtc_category() {
        return this.rtc_category;
    }

    public String getRtc_version() {
        return this.rtc_version;
    }

    public void setRtc_category(List<Integer> rtc_category) {
        this.rtc_category = rtc_category;
    }

    public void setRtc_version(String rtc_version) {
        this.rtc_version = rtc_version;
    }
}
