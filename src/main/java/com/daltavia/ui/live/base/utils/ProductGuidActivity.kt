/*
 * Shows a full-screen guide that offers a product and starts payment for it. Callers launch it
 * through the companion start, or its alias, with a product type and an optional preceding event.
 * onCreate reads both extras and picks the guide view by type. Each guide view gets the shared
 * listener, whose callbacks either close the screen or pass a product id to wxPays. wxPays records
 * tracking context, then either opens a pay-type dialog for the first-buy guide or pays directly
 * through a PayManager, which onResume later refreshes.
 */
package com.daltavia.ui.live.base.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.di.AppUtils
import app.di.PopupGuard
import app.core.ui.live.room.action.LiveRoomUtils
import app.core.feature.live.room.config.ConfigFlags
import app.core.ui.live.pk.utils.LiveRoomUtils as PkLiveRoomUtils
import com.daltavia.ui.live.base.utils.GuideListener
import app.core.feature.pay.manager.PayManager
import lib.core.pay.module.manager.callback.PayCallback
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.common.util.SpUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.pay.bean.ProductInfoBean
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.pay.widget.NewFirstBuyGiftHalfView
import com.daltavia.ui.pay.widget.PayTypeDialog
import com.daltavia.ui.pay.widget.ZeroProductGuideView
import app.core.base.track.ActionTracker
import base.common.core.utils.WechatApi
import me.daltavia.R

@NBSInstrumented
class ProductGuidActivity : FragmentActivity(){
    private val TAG: String = ProductGuidActivity::class.java.simpleName
    /**
     * Preceding-event text from the launch intent; it becomes an empty string when the extra is
     * absent and is only handed to the first-buy guide view.
     */
    private var mContent: String? = null
    /**
     * Shared by both guide views; pay callbacks without an id are dropped, so a null productId or
     * a bean with no id does nothing.
     */
    private val listener = object : GuideListener{
        override fun onClose() {
            finish()
        }

        override fun onPayById(productId: String?) {
            productId?.let { wxPays(productId = it) }
        }

        override fun onPayProduct(title: String?, desc: String?, bean: ProductInfoBean?) {
            bean?.id?.let { wxPays(title, desc, it, bean) }
        }
    }

    /**
     * Guide type read from the intent; wxPays branches on it for both the tracking data and the
     * payment path.
     */
    var productType = 0
    /**
     * Stays null until a direct, non-first-buy payment is started, so onResume refreshes nothing
     * before that.
     */
    var wxPayManager: PayManager? = null
    private var wxApi: IWXAPI? = null
    private var wxReq: PayReq? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_product_guid)
        // A missing extra yields 0, which addView treats as nothing to show, so it finishes the
        // activity.
        productType = intent?.getIntExtra(PRODUCT_TYPE, 0) ?: 0
        mContent= intent?.getStringExtra(PRE_EVENT) ?: ""
        addView(productType)
        //封面点击
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener{finish()}

        // The Wechat API is created with the context held by PopupGuard rather than with this
        // activity.
        wxApi = WechatApi.createApi(PopupGuard.appContext)
        wxReq = PayReq()
    }

    /**
     * Adds one full-screen guide view to the root layout for type 2 or 3; any other non-zero type
     * adds no view.
     */
    private fun addView(integer: Int?) {
        if (integer==0){
            finish()
        }
        Logger2.debug(TAG,"addView  productType = $integer")
        when(integer){
                //新人礼包支付
                NEW_FIRST_BUY_GUIDE->{
                    val view = NewFirstBuyGiftHalfView(this, listener,mContent)
                    findViewById<ConstraintLayout>(R.id.root).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                // 根据产品类型填充view
                ZERO_PRODUCT_GUIDE->{
                    // The gift-guide flag is written each time this view is created, not only the
                    // first time.
                    val view = ZeroProductGuideView(this, listener)
                    findViewById<ConstraintLayout>(R.id.root).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //修改送礼物引导  弹出状态为true
                    SpUtils.putBoolean(ConfigFlags.GiftUtils.getGiftGuideFlag(),true)
                }
        }
    }

    /**
     * Its methods have no body; the PrintToast result type set in wxPays is what asks for user
     * feedback.
     */
    class WxPayCallback: PayCallback {
        override fun onSuccess(payData: PayData?) {
        }

        override fun onError(code: PayData.PayErrorCode) {
        }
    }

    /**
     * Records the purchase context, then starts payment for productId. Title, desc and bean are
     * only forwarded to PayTypeDialog, so they may stay null when the caller is onPayById.
     */
    private fun wxPays(title: String? = null, desc: String? = null, productId: String, bean: ProductInfoBean? = null) {

        if (productType == ZERO_PRODUCT_GUIDE) {
            ActionTracker.instance.setEventName(ActionTracker.EventName.ZERO_PRODUCT.value())
        } else if (productType == NEW_FIRST_BUY_GUIDE) {
            ActionTracker.instance.setEventName(ActionTracker.EventName.NEW_FIRST_BUY_GUIDE.value())
            // A video room only adds room data to the tracker; it sets no page name here.
            val videoRoom = AppUtils.getVideoRoom(this@ProductGuidActivity)
            if (videoRoom != null) {
                ActionTracker.instance.setVideoRoom(videoRoom)
            }
            // The page name is set in steps: a PK room sets it first, and a current live room then
            // overwrites it. For example, with both a PK audio room and a live room in HONEY_LOVE
            // mode, the final page name is SEVEN_HONEY_LOVE_ROOM.
            val pkLiveRoom = LiveRoomUtils.getPkLiveRoom()
            if (pkLiveRoom != null) {
                ActionTracker.instance.setPageName(
                    if (PkLiveRoomUtils.isPkAudioRoom(pkLiveRoom)) ActionTracker.PageName.PK_AUDIO_ROOM
                    else if (PkLiveRoomUtils.isPkVideoHallRoom(pkLiveRoom)) ActionTracker.PageName.PK_VIDEO_HALL_ROOM
                    else ActionTracker.PageName.PK_VIDEO_ROOM
                )
            }
            LiveRoomUtils.getCurrentLiveRoom()?.let {
                ActionTracker.instance.setPageName(if (it.mode == Room.Mode.SEVEN_BLIND_DATE.value) ActionTracker.PageName.SEVEN_FRIEND_ROOM
                else if (it.mode == Room.Mode.VIDEO.value) ActionTracker.PageName.SEVEN_ANGLE_ROOM
                else if (it.mode == Room.Mode.SWEET_HEART.value) ActionTracker.PageName.LOCK_SWEETHEART_ROOM
                else if (it.mode == Room.Mode.SEVEN_PEOPLE_TRAIN.value) ActionTracker.PageName.SEVEN_TRAIN_ROOM
                else if (it.mode == Room.Mode.AUDIO_BLIND_DATE.value) ActionTracker.PageName.FIVE_ROOM
                else if (it.mode == Room.Mode.HONEY_LOVE.value) ActionTracker.PageName.SEVEN_HONEY_LOVE_ROOM
                else ActionTracker.PageName.FIVE_ROOM)
            }
            // CONVERSATION is used only when no video, PK or live room exists. With a video room
            // but no PK or live room, this method sets no page name at all.
            if (!(AppUtils.getVideoRoom(this@ProductGuidActivity) != null || LiveRoomUtils.getPkLiveRoom() != null ||
                    LiveRoomUtils.getCurrentLiveRoom() != null)
            ) ActionTracker.instance.setPageName(ActionTracker.PageName.CONVERSATION)
        }
        // The first-buy guide lets the user pick a pay type in a dialog; every other type pays
        // directly with the weixin method key.
        if (productType == NEW_FIRST_BUY_GUIDE) {
            PayTypeDialog().setData(title, desc, productId, bean).show(this.supportFragmentManager, "PayTypeDialog")
        } else {
            // Each call replaces any earlier PayManager, and onResume refreshes only this latest
            // instance.
            wxPayManager = PayManager(this)
            wxPayManager?.pay(
                1, PayData().product_id(productId)
                    .checkResult(PayData.PayResultType.PrintToast)
                    .payMethodKey("weixin")
                    .reportSensor(true)
                    .callback(WxPayCallback())
            )
        }
    }


    override fun onResume() {
        super.onResume()
        if (wxPayManager != null) {
            wxPayManager?.refresh()
        }
    }


    companion object {
        const val ZERO_PRODUCT_GUIDE = 2
        const val NEW_FIRST_BUY_GUIDE = 3
        private const val PRODUCT_TYPE = "product_type"
        private const val PRE_EVENT = "pre_event"

        /**
         * These expose the private extra keys and the first-buy type value to other code.
         */
        fun getProductTypeKey() = PRODUCT_TYPE

        fun getPreEvent() = PRE_EVENT

        fun getNewFirstBuyGuide() = NEW_FIRST_BUY_GUIDE


        /**
         * Does nothing when the context is not alive or when PopupGuard reports a payment in
         * progress for it. An Application context gets FLAG_ACTIVITY_NEW_TASK because it has no
         * task of its own. An empty preEvent is left out of the intent.
         */
        fun start(context: Context?, productType: Int, preEvent: String? = null) {
            if (!ActivityUtils.isAlive(context)) return
            if (context != null && PopupGuard.inPaying(context)) return
            val intent = Intent(context, ProductGuidActivity::class.java)
            if (context is Application) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (!TextUtils2.isEmptyText(preEvent)) {
                intent.putExtra(PRE_EVENT, preEvent)
            }
            intent.putExtra(PRODUCT_TYPE, productType)
            context?.startActivity(intent)
        }

        /**
         * Java-callable alias of start; preEvent has no default here, so callers must pass it.
         */
        @JvmStatic
        fun showBuyRoseGuideDialog(context: Context?, productType: Int, preEvent: String?) {
            start(context, productType, preEvent)
        }
    }
}
