/*
 * Data class whose equals, hashCode, copy and toString are built only from these constructor
 * properties.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * The first two flags are non-null and default to false. The refusal and remark flags are nullable
 * and default to true.
 */
data class PrivateGroupRelation(
    var is_exclusive_single_team: Boolean = false, //  是否在邀约战队
    var is_ask_for_match: Boolean = false, //  是否拨打邀约
    var is_have_video: Boolean? = false, // 是否有未加密视频
    var exclusive_cupid: String? = null, // 月老微信号
    var is_refused_bind: Boolean? = true, // 是否拒绝绑定月老微信号
    var is_refused_record: Boolean? = true, // 是否拒绝录制
    var is_fill_remark: Boolean? = true, //是否填写备注
) : BaseBean()
