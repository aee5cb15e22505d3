package com.daltavia.ui.live.pk_live

import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/**
 * 超时无响应响应邀请
 */
val TimeoutPkRoomCallback = { _: PkLiveRoom? -> }
