/*
 * Plain bean holding a latitude and longitude pair as floats, plus a content string.
 */
package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;

public class Distance extends BaseBean {
    public float lat;
    public float lng;
    public String content;
}
