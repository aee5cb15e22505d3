package com.daltavia.ui.live.pk_live

import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/**
 * 邀请过期关闭弹窗
 */
val ClosePkRoomCallback = { _: PkLiveRoom? -> }
