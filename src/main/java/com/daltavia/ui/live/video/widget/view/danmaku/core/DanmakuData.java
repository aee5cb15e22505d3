package com.daltavia.ui.live.video.widget.view.danmaku.core;

import app.base.core.model.bean.BaseBean;

public class DanmakuData extends BaseBean {

    public String text;
}
