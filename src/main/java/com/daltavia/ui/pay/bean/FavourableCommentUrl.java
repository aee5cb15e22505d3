/*
 * Bean holding a description text plus two URL strings, button_url and h5_url.
 */
package com.daltavia.ui.pay.bean;

import app.core.common.model.bean.BaseBean;

public class FavourableCommentUrl extends BaseBean {
    private static final long serialVersionUID = 1L;
    public String desc;
    public String button_url;
    public String h5_url;
}
