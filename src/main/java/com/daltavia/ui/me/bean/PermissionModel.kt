/*
 * Flags for the user's permissions, each starting false, so a field missing from the received data
 * reads as denied.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 用户权限
 */
class PermissionModel : BaseBean() {

    var gong_hui: Boolean =false//是否拥有公会权限
    var video_hall_permission: Boolean = false//是否拥有视频厅权限
    var audio_live: Boolean =false//是否拥有语音房权限

    /**
     * Kept apart from audio_live: this flag covers creating an audio room, not only holding the
     * audio room permission.
     */
    var audio_live_condition: Boolean = false//是否拥有创建语音房的权限
    var is_audio_mic_flag: Boolean = false//语音麦位标识
    /**
     * These two cover moving from a video or audio room into a private invitation, separate from
     * the private_1v1 flags below.
     */
    var video_to_private_permission: Boolean = false//是否拥有由视频房->视频单身邀约权限
    var audio_to_private_permission: Boolean = false//是否拥有由语音房到单身语音邀约权限
    var free_invite_private_permission: Boolean = false//是否拥有免费单身邀约权限
    var audio_private_permission: Boolean = false//是否拥有发起语音单身邀约权限
    var room_video: Boolean = false//是否允许使用视频房
    var private_1v1_video: Boolean = false//是否拥有单身视频权限
    var private_1v1_audio: Boolean = false//是否拥有单身语音权限


    var strict_selection_matching_permission:Boolean = false
    var guest_video_room:Boolean = false//是否拥有加入视频房权限
    var strict_selection_authentication_permission:Boolean = false//是否拥有严选认证权限
    /* pk 相关权限 */

    var pk_video_permission: Boolean = false // 是否拥有pk视频权限
    var pk_audio_permission: Boolean = false //是否拥有pk语音权限
    var honey_pk_permission:Boolean = false //是否拥有甜蜜PK权限
    var seven_blind_date_video_permission:Boolean = false //是否拥有7天盲约视频权限
    var seven_angel_video_permission:Boolean = false //是否拥有 7天天仙配 权限


    /**
     * The ability to post moments is held apart from moments_condition below, which flags whether
     * the posting conditions are met.
     */
    var moments: Boolean = false//拥有发布动态能力
    /**
     * 是否满足发布动态条件
     * */
    var moments_condition: Boolean = false
}
