/*
 * Fetches one gift set for giftSetId and targetId and shows up to three of its gifts. When the
 * user confirms, it reports the set to onSendGiftSetListener. initDataAndView picks a background
 * from config, disables the confirm button and shows the loader, then calls getData and
 * initListener. getData's response callback stores the set in gift and calls initView. initView
 * fills gifts and roseEnough, enables confirm, and fills the slots. The confirm click reads gift,
 * gifts and roseEnough, so it depends on initView having run first.
 */
package com.daltavia.ui.gift

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftSetList
import com.daltavia.view.common.Loading

import app.network.api.ApiService
import app.util.ConfigManager
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import modules.shared.base.common.request.RequestExecutor

import me.daltavia.R


class GiftSetSendDialog(context: Context, val giftSetId: Int) : BaseDialog(context) {
    /**
     * Receives the filtered gifts, giftSetId, the set's total_rose (0 when no set was loaded) and
     * whether the rose balance covers that total.
     */
    var onSendGiftSetListener: ((List<Gift>?, Int?, Int, Boolean) -> Unit)? = null
    private var gift: GiftSetList? = null
    private var gifts: List<Gift>? = null
    private var roseEnough = false
    /**
     * Read only when getData builds the request, so a value assigned after initDataAndView runs
     * does not reach the server.
     */
    var targetId: String? = null
    private fun getData() {
        AppMethodBeat.i(265095)
        val request = ApiFactory.getInstance(ApiService::class.java).getGiftSetList(giftSetId, targetId)
        RequestExecutor.enqueue(request) {
            AppMethodBeat.i(265089)
            onResponse { call, response ->
                AppMethodBeat.i(265086)
                // When ActivityStateUtils reports the context invalid, the callback touches no
                // views and leaves gift unset.
                if (ActivityStateUtils.isContextValid(context)) {
                    findViewById<Loading>(R.id.gift_set_loading)?.hide()
                    if (response.isSuccessful) {
                        // A failed response or a null body or data only hides the loader, so
                        // confirm stays disabled because only initView enables it.
                        response.body()?.data?.let {
                            gift = it
                            initView(it)
                        }
                    }
                }
                AppMethodBeat.o(265086)
            }
            onFailure { call, e ->
                AppMethodBeat.i(265088)
                // On failure the button stays disabled from initDataAndView, so close is the only
                // action left.
                if (ActivityStateUtils.isContextValid(context)) {
                    findViewById<Loading>(R.id.gift_set_loading)?.hide()
                }
                AppMethodBeat.o(265088)
            }
            AppMethodBeat.o(265089)
        }
        AppMethodBeat.o(265095)
    }

    private fun initListener() {
        AppMethodBeat.i(265097)

        findViewById<ImageView>(R.id.gift_set_close)?.setOnClickListener {
            AppMethodBeat.i(265091)
            dismiss()
            AppMethodBeat.o(265091)
        }
        findViewById<TextView>(R.id.gift_set_sure)?.setOnClickListener {
            AppMethodBeat.i(265092)
            // Clicks arrive only after initView enabled the button, so gifts and gift hold the
            // loaded set. The button dismisses the dialog right after the listener returns.
            onSendGiftSetListener?.invoke(
                gifts,
                giftSetId,
                gift?.total_rose ?: 0, roseEnough
            )
            dismiss()
            AppMethodBeat.o(265092)
        }
        AppMethodBeat.o(265097)
    }

    private fun initView(giftSetList: GiftSetList) {
        AppMethodBeat.i(265098)

        // Null counts become 0. For example, rose_count 50 with total_rose 80 gives false, 80
        // against 80 gives true, and both null also gives true.
        roseEnough = (giftSetList.rose_count ?: 0) >= (giftSetList.total_rose ?: 0)

        findViewById<TextView>(R.id.gift_set_sure)?.isEnabled = true
        findViewById<TextView>(R.id.gift_set_title)?.text = "消耗${giftSetList.total_rose}玫瑰送出以下礼物触发隐藏特效"

        // Keeps gifts whose first count is above zero. Counts of [3] are kept, while [0], an empty
        // list or null are dropped, so the indexes below refer to the filtered list.
        gifts = giftSetList.gift?.filter { it.counts?.firstOrNull() ?: 0 > 0 }
        // Index picks a fixed slot, so only the first three kept gifts are shown and any later
        // ones are ignored. Slots with no gift keep the visibility the layout gives them.
        gifts?.forEachIndexed { index, gift ->
            when (index) {
                0 -> {
                    findViewById<RelativeLayout>(R.id.gift_set_sub1)?.visibility = View.VISIBLE
                    //礼物icon
                    ImageLoader.loadImage(
                        findViewById<ImageView>(R.id.gift_set_sub1_iv),
                        gift.icon_url
                    )
                    //礼物数量
                    findViewById<TextView>(R.id.gift_set_sub1_count)?.text = "x${gift.counts.firstOrNull()}"
                    //礼物名字
                    findViewById<TextView>(R.id.gift_set_sub1_name)?.text = gift.name
                    //价格
                    findViewById<TextView>(R.id.gift_set_sub1_rose)?.text = "${gift.price}支"
                }
                1 -> {
                    findViewById<RelativeLayout>(R.id.gift_set_sub2)?.visibility = View.VISIBLE
                    //礼物icon
                    ImageLoader.loadImage(
                        findViewById<ImageView>(R.id.gift_set_sub2_iv),
                        gift.icon_url
                    )
                    //礼物数量
                    findViewById<TextView>(R.id.gift_set_sub2_count)?.text = "x${gift.counts.firstOrNull()}"
                    //礼物名字
                    findViewById<TextView>(R.id.gift_set_sub2_name)?.text = gift.name
                    //价格
                    findViewById<TextView>(R.id.gift_set_sub2_rose)?.text = "${gift.price}支"
                }
                2 -> {
                    findViewById<RelativeLayout>(R.id.gift_set_sub3)?.visibility = View.VISIBLE
                    //礼物icon
                    ImageLoader.loadImage(
                        findViewById<ImageView>(R.id.gift_set_sub3_iv),
                        gift.icon_url
                    )
                    //礼物数量
                    findViewById<TextView>(R.id.gift_set_sub3_count)?.text = "x${gift.counts.firstOrNull()}"
                    //礼物名字
                    findViewById<TextView>(R.id.gift_set_sub3_name)?.text = gift.name
                    //价格
                    findViewById<TextView>(R.id.gift_set_sub3_rose)?.text = "${gift.price}支"
                }
            }
        }
        AppMethodBeat.o(265098)
    }

    override fun getLayoutId() = R.layout.daltavia_dialog_gift_set_send

    override fun initDataAndView() {
        AppMethodBeat.i(265096)
        val setGiftBasicSetting = ConfigManager.v3ModuleConfig?.getSet_gift_basic_setting()
        // Only ids 100, 200 and 300 have a configured background. Any other id, or a missing
        // config, leaves iv_bg as the layout sets it.
        val config = when (giftSetId) {
            100 -> setGiftBasicSetting?.getGift_heart()
            200 -> setGiftBasicSetting?.getGift_love()
            300 -> setGiftBasicSetting?.getGift_luxury()
            else -> null
        }
        config?.let { ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_bg), it.getDialog_bg()) }
        // Stays disabled until a successful response runs initView, which stops a send before any
        // set data exists.
        findViewById<TextView>(R.id.gift_set_sure)?.isEnabled = false
        findViewById<Loading>(R.id.gift_set_loading)?.show()
        // The request is asynchronous, so the listeners are attached before any response can
        // enable the confirm button.
        getData()
        initListener()
        AppMethodBeat.o(265096)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(265099)
        setDialogSize(0.84, 0.0)
        setBackgroundColor(Color.TRANSPARENT)
        AppMethodBeat.o(265099)
    }
}
