/*
 * Shows a bottom dialog with a live member's avatar and nickname, a guidance text and a row or
 * grid of guest gifts, all taken from a V3Configuration. The configuration is resolved on first
 * use and cached. onCreate builds the views and then wires the listeners. A gift picked in the
 * adapter is stored through GiftSelectCallback, and the send button hands that stored gift to the
 * caller's callback.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomBottomDialog
import com.daltavia.ui.live.video.adapter.VideoSendGiftAdapter
import com.daltavia.ui.live.video.bean.Gift
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.util.ConfigManager
import me.daltavia.R

/**
 * 送礼物Dialog
 */
class VideoSendGiftDialog
/**
 * Only the context is required; clickSendCallback gets the selected gift, which is null when
 * nothing has been picked yet.
 */
constructor(
    private val mContext: Context,
    private val mMember: LiveMember? = null,
    private val mV3Configuration: V3Configuration? = null,
    private val clickSendCallback: ((selectedGift: Gift?) -> Unit)? = null
) : CustomBottomDialog(mContext) {

    // Cache filled by the configuration getter on first access.
    private var v3Configuration: V3Configuration? = null
    // Holds the most recent pick; each new selection overwrites it.
    private var mCurSelectedGift: Gift? = null

    // Falls back to the default configuration when none was passed in
    private val configuration: V3Configuration? get() {
        AppMethodBeat.i(287798)
        // The passed-in configuration wins over ConfigManager; if both give null the cache stays
        // null and the lookup repeats on the next access.
        if (v3Configuration == null) {
            v3Configuration = mV3Configuration ?: ConfigManager.getV3Configuration()
        }
        AppMethodBeat.o(287798)
        return v3Configuration
    }

    override fun onBindContentLayout(): Int = R.layout.daltavia_dialog_send_gift_for_video

    private fun initDescView() {
        AppMethodBeat.i(287799)
        // When the configuration, its guidance block or the text is missing, the layout's own text
        // is left in place.
        configuration?.exclusive_send_gift_guidance?.apply {
            if (StringUtils.isNullOrEmpty(guest_alert_text)) {
            } else {
                findViewById<TextView>(R.id.send_gift_dialog_desc_tv).text = guest_alert_text
            }
        }
        AppMethodBeat.o(287799)
    }

    private fun initGiftsView() {
        AppMethodBeat.i(287800)
        configuration?.exclusive_send_gift_guidance?.apply {
            if (guest_gifts.isNullOrEmpty()) {
            } else {
                // More than four gifts scroll in a horizontal list; four or fewer go in a grid
                // with that many spans, so for example three gifts sit side by side, one per span.
                findViewById<RecyclerView>(R.id.send_gift_dialog_gifts_rv).layoutManager =
                    if (guest_gifts!!.size > 4)
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    else
                        GridLayoutManager(mContext, guest_gifts!!.size)
                // The adapter receives a GiftSelectCallback, which is how taps reach
                // mCurSelectedGift.
                findViewById<RecyclerView>(R.id.send_gift_dialog_gifts_rv).adapter = VideoSendGiftAdapter(mContext, guest_gifts, GiftSelectCallback())
            }
        }
        AppMethodBeat.o(287800)
    }

    private fun initListener() {
        AppMethodBeat.i(287801)
        findViewById<ImageView>(R.id.send_gift_dialog_close_bt).setOnClickListener {
            AppMethodBeat.i(287794)
            this@VideoSendGiftDialog.dismiss()
            AppMethodBeat.o(287794)
        }
        // Sending does not dismiss the dialog; the caller's callback decides what follows.
        findViewById<TextView>(R.id.send_gift_dialog_button).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(287795)
                clickSendCallback?.invoke(mCurSelectedGift)
                AppMethodBeat.o(287795)
            }
        })
        AppMethodBeat.o(287801)
    }

    private fun initMemberInfo() {
        AppMethodBeat.i(287802)
        mMember?.apply {
            // With an empty URL the avatar view keeps whatever the layout shows; a null nickname
            // becomes an empty string.
            if (!StringUtils.isNullOrEmpty(avatar_url)) {
                ImageLoader.loadImage(findViewById<ImageView>(R.id.send_gift_dialog_avatar_iv), avatar_url, -1, true)
            }
            findViewById<TextView>(R.id.send_gift_dialog_nickname_tv).text = nickname ?: ""
        }
        AppMethodBeat.o(287802)
    }

    private fun initView() {
        AppMethodBeat.i(287803)
        // Outside taps do not cancel the dialog; the close button dismisses it.
        setCanceledOnTouchOutside(false)
        initMemberInfo()
        initDescView()
        initGiftsView()
        AppMethodBeat.o(287803)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(287804)
        // The views are looked up only after super.onCreate has run.
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        AppMethodBeat.o(287804)
    }

    // Implements the function type so the adapter can call it like a lambda.
    private inner class GiftSelectCallback : (Gift) -> Unit {
        override fun invoke(gift: Gift) {
            AppMethodBeat.i(287793)
            onGiftSelected(gift)
            AppMethodBeat.o(287793)
        }

        fun onGiftSelected(gift: Gift) {
            AppMethodBeat.i(287792)
            mCurSelectedGift = gift
            AppMethodBeat.o(287792)
        }
    }
}
