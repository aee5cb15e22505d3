/*
 * One avatar entry keyed by id, whose URL may be absent.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class BoostCupidAvatarBean(
    var id: String = "",
    var avatar_url: String? = null,
) : BaseBean()
