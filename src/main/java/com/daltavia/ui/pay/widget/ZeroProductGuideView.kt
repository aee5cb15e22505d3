/*
 * Gates and renders a purchase-guide popup for the product configured as zero_product. The
 * companion's shouldShowZeroProduct combines stored preferences, the purchase flag and a per-entry
 * day limit from the product config to decide whether the popup may appear. The type constants for
 * the live video room and the message tab select which day limit applies. The view inflates its
 * layout into itself and takes a snapshot of the product config. setView then loads both images,
 * wires the close and buy clicks to the optional PayGuideListener, and reports exposure, clicks
 * and order submission through SensorsTracker.
 */
package com.daltavia.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.pay.bean.ProductConfig
import app.di.PopupGuard
import app.common.base.config.AppConfig
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.feature.live.room.config.ConfigFlags
import core.common.feature.pay.callback.PayGuideListener
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R

class ZeroProductGuideView : ConstraintLayout {
    companion object {
        /**
         * Type codes that callers pass to canShowZeroProduct; since these vals are private,
         * callers get them through getLiveVideoRoomType and getMsgTabType.
         */
        private val LIVE_VIDEO_ROOM: Int = 1
        private val MSG_TAB: Int = 2

        /**
         * Static entry point for Java callers; it only wraps shouldShowZeroProduct in trace
         * markers.
         */
        @JvmStatic
        fun canShowZeroProduct(type : Int) : Boolean {
            AppMethodBeat.i(300022)
            val result = shouldShowZeroProduct(type)
            AppMethodBeat.o(300022)
            return result
        }

        /**
         * True only when no purchase is recorded, the shown flag is not set, and the stored day
         * count exceeds the limit for the type. Example: live room with live_more_day 3 and
         * openAppDays 3 gives false; openAppDays 4 gives true if both flags are clear.
         */
        fun shouldShowZeroProduct(type: Int): Boolean {
            AppMethodBeat.i(300009)
            val config = ConfigManager.getProductConfig()
            val context = PopupGuard.getAppContext()
            val key = ConfigFlags.GiftUtils.resVersion
            // Defaults to 1 when nothing is stored under this key.
            val openAppDays = PrefUtils.getInt(context, key, 1)
            val showed = PrefUtils.getBoolean(
                PopupGuard.getAppContext(),
                ConfigFlags.GiftUtils.getShowedKey()
            )

            // Stays 0 for any type other than the two constants, so such types skip the config
            // check and pass the day test whenever openAppDays is above 0.
            var popupLimitDays = 0
            if (type == getLiveVideoRoomType()) {
                // run returns Unit, so the elvis branch fires only when the config or its
                // popup_limit is null, which refuses the popup; each early return closes the trace
                // marker first so i and o stay paired.
                config?.popup_limit?.run {
                    popupLimitDays = live_more_day
                } ?: run {
                    AppMethodBeat.o(300009)
                    return false
                }
            } else if (type == getMsgTabType()) {
                config?.popup_limit?.run {
                    popupLimitDays = msg_more_day
                } ?: run {
                    AppMethodBeat.o(300009)
                    return false
                }
            }
            Logger2.d(
                "canShowZeroProduct",
                "openAppDays = $openAppDays  showed = $showed  popupLimitDays = $popupLimitDays" + "  hasBuy = ${ConfigFlags.GiftUtils.hasBuy()}"
            )
            val result = !(ConfigFlags.GiftUtils.hasBuy() || showed || openAppDays <= popupLimitDays)
            AppMethodBeat.o(300009)
            return result
        }

        fun getLiveVideoRoomType(): Int {
            AppMethodBeat.i(300010)
            val type = LIVE_VIDEO_ROOM
            AppMethodBeat.o(300010)
            return type
        }
        fun getMsgTabType(): Int {
            AppMethodBeat.i(300011)
            val msgType = MSG_TAB
            AppMethodBeat.o(300011)
            return msgType
        }

    }

    private var mView: View? = null
    private var listener: PayGuideListener? = null
    private var mProductConfig: ProductConfig? = null

    /**
     * Only this constructor sets listener; a view built from XML runs its click handlers without
     * notifying anyone.
     */
    constructor(context: Context, listener: PayGuideListener? = null) : super(context) {
        AppMethodBeat.i(300018)
        this.listener = listener
        this.init(context)
        AppMethodBeat.o(300018)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(300017)
        this.init(context)
        AppMethodBeat.o(300017)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(300023)
        // View.inflate with a root attaches the layout to this view and returns that root, so
        // mView is this view; the null check prevents a second inflation.
        if (this.mView == null) {
            this.mView = View.inflate(
                context,
                R.layout.daltavia_view_vip_danmu_zero_buy_guide,
                this
            )
        }
        // Read once; later config changes do not reach the images or the product id passed to
        // onBuy.
        mProductConfig = ConfigManager.getProductConfig()
        this.setView()
        AppMethodBeat.o(300023)
    }


    /**
     * Public, but each call re-adds the listeners and sends another exposure event.
     */
    fun setView() {
        AppMethodBeat.i(300024)
        // Each image loads only when its URL is non-empty.
        if (!TextUtils2.isEmptyText(mProductConfig?.zero_product_image)) {
            ImageLoader.getInstance().loadUrl(
                context,
                mView?.findViewById<ImageView>(R.id.image_product), mProductConfig?.zero_product_image
            )
        }
        if (!TextUtils2.isEmptyText(mProductConfig?.zero_product_image_button)) {
            ImageLoader.getInstance().loadUrl(
                context,
                findViewById<ImageView>(R.id.image_buy), mProductConfig?.zero_product_image_button
            )
        }
        mView?.findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
            this.listener?.onClose()

            SensorsTracker.trackerInstance.run {
                trackPopupClick("1分钱首充弹窗","center", "关闭")
            }
        }

        // Tapping the outer layout closes the popup just like the close button and reports the
        // same click.
        mView?.findViewById<ConstraintLayout>(R.id.layout)?.setOnClickListener {
            this.listener?.onClose()
            SensorsTracker.trackerInstance.run {
                trackPopupClick("1分钱首充弹窗","center", "关闭")
            }
        }

        // Consumes clicks on the product image
        mView?.findViewById<ImageView>(R.id.image_product)
            ?.setOnClickListener { }

        // The click is tracked before the install check, so it is recorded even when the toast
        // blocks the purchase. submit_order is sent only after onBuy receives the product id,
        // which may be null.
        mView?.findViewById<ImageView>(R.id.image_buy)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                SensorsTracker.trackerInstance.run {
                    trackPopupClick("1分钱首充弹窗","center", "1分钱立即领取")
                }
                if (!AppConfig.isWxInstalled(this@ZeroProductGuideView.context)) {
                    ToastUtils.showToast("请先安装微信")
                    return
                }
                listener?.onBuy(mProductConfig?.zero_product)

                SensorsTracker.trackerInstance.trackEvent(
                    "submit_order",
                    SensorsModel.build()
                        .specific_commodity("1分钱首充弹窗")
                        .title(SensorsTracker.trackerInstance.getPageTitle())
                        .commodity_ID(mProductConfig?.zero_product)
                        .object_type("rose")
                        .commodity_price("0.01")
                        .payment_way("weixin")
                        .submit_order_way("1分钱首充弹窗")
                )
            }
        })

        // Exposure is reported during setup, not when the view is attached or becomes visible.
        SensorsTracker.trackerInstance.run {
            trackPopupExpose("1分钱首充弹窗","center")
        }


        AppMethodBeat.o(300024)
    }
}
