package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkLiveRoomPermission : BaseBean() {
    //    pk: 能否发起，接受 PK E
    //    audio_mic: 普通语音上麦权限 E
    //    guest: 特级用户直接上麦权限 E
    //    video_mic: 嘉宾模式权限 E
    var pk: Boolean = false
    /**
     * All flags default to false, so a permission the payload leaves out is denied.
     */
    var audio_mic: Boolean = false
    var guest: Boolean = false
    var video_mic: Boolean = false

}
