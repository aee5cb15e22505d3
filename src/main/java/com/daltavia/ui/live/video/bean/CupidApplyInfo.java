/*
 * Bundles the data for a cupid application: two durations, the cupid, a video link and text
 * content.
 */
package com.daltavia.ui.live.video.bean;

import app.core.common.model.bean.BaseBean;

public class CupidApplyInfo extends BaseBean {
    public int blind_date_duration;
    public Cupid cupid;
    public String video_url;
    public int limit_duration;
    public String content;
}
