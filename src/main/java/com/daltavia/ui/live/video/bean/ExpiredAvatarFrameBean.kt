/*
 * Holds one avatar-frame record: decorate, id, relation id, avatar, svga name and nickname, all
 * null until assigned.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class ExpiredAvatarFrameBean : BaseBean() {
    /**
     * {"decorate":"","id":"1004","relation_id":0,"avatar":"","svga_name":"","nickname":""}
     */
    var decorate: String? = null
    var id: String? = null
    var relation_id: Int? = null
    var avatar: String? = null
    var svga_name: String? = null
    var nickname: String? = null
}
