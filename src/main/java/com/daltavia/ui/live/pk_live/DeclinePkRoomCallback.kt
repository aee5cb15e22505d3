package com.daltavia.ui.live.pk_live

import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/**
 * 点击拒绝弹窗回调
 */
val DeclinePkRoomCallback = { _: PkLiveRoom? -> }
