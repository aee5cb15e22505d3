/*
 * Base data for one danmaku comment, holding only its text.
 */
package com.daltavia.ui.live.video.widget.view.danmaku.core;

import app.core.common.model.bean.BaseBean;

public class DanmakuData extends BaseBean {

    public String text;
}
