/*
 * Serializable bean for one moment image, holding its pixel size, source url, creation time
 * string, moment type and a saveHeight value; the constructor sets only url.
 */
package com.daltavia.feature.moment.common.bean;

import app.core.common.model.bean.BaseBean;

import java.io.Serializable;

public class MomentImage extends BaseBean implements Serializable {

    /*宽*/
    public int width;
    /*高*/
    public int height;

    /*url*/
    public String url;

    public String created_at;

    public String moment_type;

    public int saveHeight;


    public MomentImage(String url){
        this.url = url;
    }
}
