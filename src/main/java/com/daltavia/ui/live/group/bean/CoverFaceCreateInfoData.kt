/*
 * Holds the RoomTypeBean list live_mode and two CoverFaceCreateInfoBean lists; each list is
 * nullable and starts null.
 */
package com.daltavia.ui.live.group.bean

import app.core.common.model.bean.BaseBean

/**
 * 齐聊封面建房需要的信息结构
 */
class CoverFaceCreateInfoData : BaseBean() {
    var live_mode: ArrayList<RoomTypeBean>? = null
    var guidance_id1: ArrayList<CoverFaceCreateInfoBean>? = null
    var guidance_id1002: ArrayList<CoverFaceCreateInfoBean>? = null
}
