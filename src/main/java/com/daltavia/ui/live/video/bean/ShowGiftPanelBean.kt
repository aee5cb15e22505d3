/*
 * Bundles an optional member and gift mode. The constructor defaults allow it to be built with no
 * arguments, and it is not a data class.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class ShowGiftPanelBean(
    var mMember: V2Member? = null,
    var mGiftModel: SendGiftsView.GiftMode? = null
) : BaseBean()
