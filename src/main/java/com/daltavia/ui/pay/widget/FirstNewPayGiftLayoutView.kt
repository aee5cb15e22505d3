/*
 * Shows a first-purchase gift panel with three price tabs, where gift1, gift6 and gift30 map to
 * product list indexes 0, 1 and 2. It fetches the products from the first-pay endpoint and hands
 * the chosen product to a GiftBuyListener when the buy button is tapped. getGiftInfo sends the
 * request, and a successful response goes through setViewData to setData. setData stores the list,
 * selects the starting tab from the V3 configuration's first_pay_changePage (1 when there is no
 * config), fills prices, titles and both gift image containers, and wires the click listeners. A
 * tab click repeats setViewText, refreashContainer, getCurrentProduct and setTopTitleContainer for
 * its own index. Values set by setHalfPayGiftParams affect only work done after that call, because
 * setData, refreashContainer and the handlers read them as they run.
 */
package com.daltavia.ui.pay.widget

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.pay.bean.FirstPayInfoBean
import com.daltavia.ui.pay.bean.Item
import com.daltavia.ui.pay.bean.ProductInfoBean
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.media.common.CommonUtils2
import modules.shared.core.common.util.ContextUtils
import common.core.ui.gift.listener.GiftBuyListener
import app.util.ConfigManager
import me.daltavia.R
import com.obrovan.yueai.R as AppR

/**
 * Every child view comes from the layout inflated in init. Lookups declared with a non-null type
 * throw if their view is missing; lookups declared nullable are checked before use.
 */
class FirstNewPayGiftLayoutView : RelativeLayout {
    /**
     * This is the product that onBuyClick receives and that submit_order reports. Only
     * getCurrentProduct sets it, and an out-of-range index there leaves it unchanged.
     */
    private var currentProduct: ProductInfoBean? = null
    /**
     * Spacing handed to each addNewPay call. It is 6 until setHalfPayGiftParams replaces it, and
     * that method's own default is 0.
     */
    private var imageMargin = 6
    /**
     * Only setHalfPayGiftParams sets this to true. The buy handler reads it to choose its tracking
     * labels and to decide whether to send the extra popup click event.
     */
    private var isHalfGiftView = false
    /**
     * The outer layout passed to getGiftInfo. refreashContainer sets its height to fit the gift
     * images, and no resizing happens while it is null.
     */
    private var layout: RelativeLayout? = null
    /**
     * Width in pixels from setHalfPayGiftParams. While it is 0, setData and the tab handlers skip
     * the corner background and the image term of the height formula in refreashContainer becomes
     * zero.
     */
    private var layoutWidth = 0
    private var listener: GiftBuyListener? = null
    /**
     * The list from the last setData call. It is the same object that was passed in, not a copy,
     * so destroyView empties the caller's list too. Indexes 0, 1 and 2 belong to the gift1, gift6
     * and gift30 tabs.
     */
    private var mList: ArrayList<ProductInfoBean>? = null
    /**
     * Loaded once in setData and then reused. Its first_pay_changePage selects the starting tab,
     * its prices and its containers.
     */
    private var v3Config: V3Configuration? = null

    /**
     * Both constructors inflate the child layout immediately, so findViewById works as soon as the
     * view exists.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(299868)
        init(context)
        AppMethodBeat.o(299868)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(299869)
        init(context)
        AppMethodBeat.o(299869)
    }

    /**
     * Adds the first three items of the product at position to the top container, plus a fourth
     * when showItem is above 3. For example, 8 items with showItem 4 add indexes 0 to 3. It does
     * not clear the container, so callers remove old views first. An empty list or an out-of-range
     * position adds nothing.
     */
    fun setTopContainer(position: Int, showItem: Int = 3) {
        AppMethodBeat.i(299889)
        val arrayList: java.util.ArrayList<com.daltavia.ui.pay.bean.ProductInfoBean>? = this.mList
        if (arrayList != null && !arrayList.isEmpty()) {
            if (0 <= position) {
                val size: Int = arrayList.size
                if (size > position) {
                    val arrayList = this.mList
                    val productInfoBean: com.daltavia.ui.pay.bean.ProductInfoBean? = arrayList?.get(position)
                    val items: java.util.ArrayList<com.daltavia.ui.pay.bean.Item>? = productInfoBean?.item
                    val itemCount: Int = items?.size ?: 0
                    // Each guard checks the item count so get never reads past the end. With 2
                    // items, only indexes 0 and 1 are added.
                    if (itemCount > 0) {
                        val firstPayGiftImageContainer: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.top_gift_container)
                        firstPayGiftImageContainer?.addNewPay(items?.get(0), imageMargin, layoutWidth, showItem)
                    }
                    if (itemCount > 1) {
                        val firstPayGiftImageContainer2: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.top_gift_container)
                        firstPayGiftImageContainer2?.addNewPay(items?.get(1), imageMargin, layoutWidth, showItem)
                    }
                    if (itemCount > 2) {
                        val firstPayGiftImageContainer3: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.top_gift_container)
                        firstPayGiftImageContainer3?.addNewPay(items?.get(2), imageMargin, layoutWidth, showItem)
                    }
                    if (showItem > 3 && itemCount > 3) {
                        val firstPayGiftImageContainer4: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.top_gift_container)
                        firstPayGiftImageContainer4?.addNewPay(items?.get(3), imageMargin, layoutWidth, showItem)
                    }
                }
            }
        }
        AppMethodBeat.o(299889)
    }

    /**
     * Fills the bottom container with the items after the top row, starting at index showItem, and
     * shows it. For example, 7 items with showItem 4 add indexes 4, 5 and 6, while 5 items with
     * showItem 3 add 3 and 4. A null or empty list, or an out-of-range position, hides the
     * container instead.
     */
    private fun setBottomContainer(position: Int, showItem: Int = 3) {
        AppMethodBeat.i(299883)
        val arrayList: java.util.ArrayList<com.daltavia.ui.pay.bean.ProductInfoBean>? = this.mList
        if (arrayList != null && !arrayList.isEmpty()) {
            if (0 <= position) {
                val size: Int = arrayList.size
                if (size > position) {
                    val firstPayGiftImageContainer: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
                    if (firstPayGiftImageContainer != null) {
                        // The container is made visible even when the product has no more than
                        // showItem items, so it can be shown with no children.
                        firstPayGiftImageContainer.setVisibility(View.VISIBLE)
                    }
                    val arrayList = this.mList
                    val productInfoBean: com.daltavia.ui.pay.bean.ProductInfoBean? = arrayList?.get(position)
                    val items: java.util.ArrayList<com.daltavia.ui.pay.bean.Item>? = productInfoBean?.item
                    val itemCount: Int = items?.size ?: 0
                    if (itemCount > showItem) {
                        val firstPayGiftImageContainer2: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
                        firstPayGiftImageContainer2?.addNewPay(items?.get(showItem), imageMargin, layoutWidth, showItem)
                    }
                    if (itemCount > showItem + 1) {
                        val firstPayGiftImageContainer3: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
                        firstPayGiftImageContainer3?.addNewPay(items?.get(showItem + 1), imageMargin, layoutWidth, showItem)
                    }
                    if (itemCount > showItem + 2) {
                        val firstPayGiftImageContainer4: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
                        firstPayGiftImageContainer4?.addNewPay(items?.get(showItem + 2), imageMargin, layoutWidth, showItem)
                    }
                    if (showItem > 3 && itemCount > showItem + 3) {
                        val firstPayGiftImageContainer5: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
                        firstPayGiftImageContainer5?.addNewPay(items?.get(showItem + 3), imageMargin, layoutWidth, showItem)
                    }
                    // This early exit needs its own AppMethodBeat.o so the i call at the top is
                    // matched on every return path.
                    AppMethodBeat.o(299883)
                    return
                }
            }
        }
        // Reached only when the list is null or empty, or the position is out of range.
        val firstPayGiftImageContainer6: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
        if (firstPayGiftImageContainer6 != null) {
            firstPayGiftImageContainer6.setVisibility(View.GONE)
        }
        AppMethodBeat.o(299883)
    }

    /**
     * Builds the whole panel from a product list: it reads the prices of the three tabs, selects a
     * tab, fills the texts and containers, and installs the click listeners. setViewData is its
     * only caller, so it runs again on every successful response and replaces the listeners each
     * time.
     */
    private fun setData(aliBtn: String? = null, wechatBtn: String? = null, arrayList: ArrayList<ProductInfoBean>, isNewLayout: Boolean) {
        AppMethodBeat.i(299885)
        this.mList = arrayList
        // The config is fetched only on the first call. Later calls keep the cached value.
        if (this.v3Config == null) {
            this.v3Config = ConfigManager.getV3Config()
        }
        if (isNewLayout) {
            showNewLayout()
        } else {
            hideNewLayout()
        }
        // A missing product's prices fall back to 0. With a two-item list, discountPrice30 and
        // realPrice30 are 0, so the 30 tab shows 0.
        var discountPrice1 = if (arrayList.isEmpty()) 0 else arrayList.get(0).discount_price
        var realPrice1 = if (arrayList.isEmpty()) 0 else arrayList.get(0).real_price
        var discountPrice6 = if (arrayList.size <= 1) 0 else arrayList.get(1).discount_price
        var realPrice6 = if (arrayList.size <= 1) 0 else arrayList.get(1).real_price
        var discountPrice30 = if (arrayList.size <= 2) 0 else arrayList.get(2).discount_price
        var realPrice30 = if (arrayList.size <= 2) 0 else arrayList.get(2).real_price
        // Saving is real price minus discount price. For example, real 1200 and discount 600 give
        // 600, which the handlers pass on with the other prices.
        var savePrice1: Int = realPrice1 - discountPrice1
        var savePrice6: Int = realPrice6 - discountPrice6
        var savePrice30: Int = realPrice30 - discountPrice30
        // Each tab is given 89/360 of a 330dp width. If dipToPx returns 990 px, then 990 * 89 /
        // 360 = 244 px after integer division.
        val layoutParams: ViewGroup.LayoutParams = findViewById<RelativeLayout>(R.id.gift6).getLayoutParams()
        layoutParams.width = CommonUtils2.dipToPx(getContext(), 330.0f) * 89 / 360
        val layoutParams2: ViewGroup.LayoutParams = findViewById<RelativeLayout>(R.id.gift1).getLayoutParams()
        layoutParams2.width = CommonUtils2.dipToPx(getContext(), 330.0f) * 89 / 360
        val layoutParams3: ViewGroup.LayoutParams = findViewById<RelativeLayout>(R.id.gift30).getLayoutParams()
        layoutParams3.width = CommonUtils2.dipToPx(getContext(), 330.0f) * 89 / 360
        // Exactly one tab is selected when first_pay_changePage is 0, 1 or 2. With no config the
        // value counts as 1, so gift6 is selected. Any other value leaves all three tabs
        // unselected.
        val rLselected: RelativeLayout? = findViewById(R.id.gift1)
        if (rLselected != null) {
            val v3Configuration: V3Configuration? = this.v3Config
            rLselected.setSelected((if (v3Configuration != null) v3Configuration.first_pay_changePage else 1) == 0)
        }
        val rLselected2: RelativeLayout? = findViewById(R.id.gift6)
        if (rLselected2 != null) {
            val v3Configuration2: V3Configuration? = this.v3Config
            rLselected2.setSelected((if (v3Configuration2 != null) v3Configuration2.first_pay_changePage else 1) == 1)
        }
        val rLselected3: RelativeLayout? = findViewById(R.id.gift30)
        if (rLselected3 != null) {
            val v3Configuration3: V3Configuration? = this.v3Config
            rLselected3.setSelected((if (v3Configuration3 != null) v3Configuration3.first_pay_changePage else 1) == 2)
        }
        val v3Configuration4: V3Configuration? = this.v3Config
        // The starting prices follow the same choice, except that every value other than 0 and 2,
        // including a missing config, falls back to the gift6 prices.
        val realPrice: Int = if (v3Configuration4 != null && v3Configuration4.first_pay_changePage == 0) realPrice1 else if (v3Configuration4 != null && v3Configuration4.first_pay_changePage == 2) realPrice30 else realPrice6
        val v3Configuration5: V3Configuration? = this.v3Config
        val discountPrice: Int = if (v3Configuration5 != null && v3Configuration5.first_pay_changePage == 0) discountPrice1 else if (v3Configuration5 != null && v3Configuration5.first_pay_changePage == 2) discountPrice30 else discountPrice6
        val v3Configuration6: V3Configuration? = this.v3Config
        setViewText(realPrice, discountPrice, if (v3Configuration6 != null && v3Configuration6.first_pay_changePage == 0) savePrice1 else if (v3Configuration6 != null && v3Configuration6.first_pay_changePage == 2) savePrice30 else savePrice6)
        // Both containers are cleared and the bottom one is hidden before refilling, so no views
        // from an earlier response remain.
        val firstPayGiftImageContainer: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.top_gift_container)
        if (firstPayGiftImageContainer != null) {
            firstPayGiftImageContainer.removeAllViews()
        }
        val firstPayGiftImageContainer2: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
        if (firstPayGiftImageContainer2 != null) {
            firstPayGiftImageContainer2.removeAllViews()
        }
        val firstPayGiftImageContainer3: com.daltavia.ui.pay.widget.FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
        if (firstPayGiftImageContainer3 != null) {
            firstPayGiftImageContainer3.setVisibility(View.GONE)
        }
        val v3Configuration7: V3Configuration? = this.v3Config
        // This fills the top row with three items. For pages 0 to 2, refreashContainer below
        // clears both containers again and refills them with the final split.
        setTopContainer(v3Configuration7?.first_pay_changePage ?: 1, 3)
        val v3Configuration8: V3Configuration? = this.v3Config
        // Sets currentProduct so the buy button works before any tab is clicked. An out-of-range
        // page leaves it unchanged.
        getCurrentProduct(v3Configuration8?.first_pay_changePage ?: 1)
        setTopTitle(discountPrice1, discountPrice6, discountPrice30)
        val v3Configuration9: V3Configuration? = this.v3Config
        val page: Int = v3Configuration9?.first_pay_changePage ?: 1
        val v3Configuration10: V3Configuration? = this.v3Config
        // The tv_top price uses the same fallback: any page other than 0 and 2 shows
        // discountPrice6.
        setTopTitleContainer(page, if (v3Configuration10?.first_pay_changePage == 0) discountPrice1 else if (v3Configuration10?.first_pay_changePage == 2) discountPrice30 else discountPrice6)
        val v3Configuration11: V3Configuration? = this.v3Config
        refreashContainer(v3Configuration11?.first_pay_changePage ?: 1)
        // Only a view with layoutWidth above 0 gets the custom background. The top-left corner is
        // square when page 0 is selected, and the top-right corner is square when page 2 is
        // selected.
        if (layoutWidth > 0) {
            val linearLayout: LinearLayout = findViewById(R.id.gift_center_layout)
            val v3Configuration12: V3Configuration? = this.v3Config
            val topLeftRounded: Boolean = v3Configuration12?.first_pay_changePage != 0
            val v3Configuration13: V3Configuration? = this.v3Config
            linearLayout.setBackground(getGiftCenterCornerBg(topLeftRounded, v3Configuration13?.first_pay_changePage != 2))
        }
        val gift1: RelativeLayout? = findViewById(R.id.gift1)
        if (gift1 != null) {
            // Each tab handler captures the prices computed above, so later changes to mList do
            // not change what it shows. It resets the selection, texts, containers, currentProduct
            // and title for its own index, then reports the click.
            gift1.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(299864)
                    val gift6: RelativeLayout = findViewById(R.id.gift6)
                    gift6.setSelected(false)
                    val gift12: RelativeLayout = findViewById(R.id.gift1)
                    gift12.setSelected(true)
                    val gift30: RelativeLayout = findViewById(R.id.gift30)
                    gift30.setSelected(false)
                    setViewText(realPrice1, discountPrice1, savePrice1)
                    refreashContainer(0)
                    getCurrentProduct(0)
                    setTopTitleContainer(0, discountPrice1)
                    reportClickEvent("一元抢购")
                    if (layoutWidth > 0) {
                        val linearLayout: LinearLayout = findViewById(R.id.gift_center_layout)
                        // After any tab click both top corners become square. The initial setup in
                        // setData squares only the corner on the selected tab's side.
                        linearLayout.setBackground(getGiftCenterCornerBg(false, false))
                    }
                    AppMethodBeat.o(299864)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        val gift6: RelativeLayout? = findViewById(R.id.gift6)
        if (gift6 != null) {
            // Same steps as the gift1 handler, for index 1.
            gift6.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(299865)
                    val gift6: RelativeLayout? = findViewById(R.id.gift6)
                    if (gift6 != null) {
                        gift6.setSelected(true)
                    }
                    val gift1: RelativeLayout? = findViewById(R.id.gift1)
                    if (gift1 != null) {
                        gift1.setSelected(false)
                    }
                    val gift30: RelativeLayout? = findViewById(R.id.gift30)
                    if (gift30 != null) {
                        gift30.setSelected(false)
                    }
                    setViewText(realPrice6, discountPrice6, savePrice6)
                    refreashContainer(1)
                    getCurrentProduct(1)
                    setTopTitleContainer(1, discountPrice6)
                    reportClickEvent("六元抢购")
                    if (layoutWidth > 0) {
                        val linearLayout: LinearLayout = findViewById(R.id.gift_center_layout)
                        linearLayout.setBackground(getGiftCenterCornerBg(false, false))
                    }
                    AppMethodBeat.o(299865)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        val gift302: RelativeLayout = findViewById(R.id.gift30)
        // Same steps as the gift1 handler, for index 2. This lookup has a non-null type, so a
        // missing gift30 view throws while setData is running.
        gift302.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(299866)
                val gift6: RelativeLayout = findViewById(R.id.gift6)
                gift6.setSelected(false)
                val gift1: RelativeLayout = findViewById(R.id.gift1)
                gift1.setSelected(false)
                val gift30: RelativeLayout = findViewById(R.id.gift30)
                gift30.setSelected(true)
                setViewText(realPrice30, discountPrice30, savePrice30)
                refreashContainer(2)
                getCurrentProduct(2)
                setTopTitleContainer(2, discountPrice30)
                reportClickEvent("三十元抢购")
                if (layoutWidth > 0) {
                    val linearLayout: LinearLayout = findViewById(R.id.gift_center_layout)
                    linearLayout.setBackground(getGiftCenterCornerBg(false, false))
                }
                AppMethodBeat.o(299866)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val gift_buy: RelativeLayout = findViewById(R.id.gift_buy)
        // Reports submit_order first. It then calls the listener only when both currentProduct and
        // listener are set, passing the button texts captured by this setData call.
        gift_buy.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(299867)
                // Only the half view sends this extra popup click event.
                if (isHalfGiftView) {
                    SensorsTracker.trackPopupClick("首充新弹窗", "center", "首充新立即抢购")
                }
                // The price is sent as discount_price divided by 100 with integer division, so
                // 1999 becomes 19. With no current product the price is 0 and commodity_ID
                // receives null.
                SensorsTracker.track(
                    "submit_order",
                    SensorsModel.build()
                        .specific_commodity(if (isHalfGiftView) "首充新弹窗" else "Android福卡首充")
                        .title(SensorsTracker.getCurrentTitle())
                        .commodity_ID(currentProduct?.id)
                        .object_type("rose")
                        .commodity_price(((currentProduct?.discount_price ?: 0) / 100).toString())
                        .payment_way("weixin")
                        .submit_order_way(if (!isHalfGiftView) "Android福卡首充" else "首充新弹窗")
                )
                val productInfoBean2: ProductInfoBean? = currentProduct
                if (productInfoBean2 != null) {
                    val listener: GiftBuyListener? = listener
                    if (listener != null) {
                        listener.onBuyClick(aliBtn, wechatBtn, productInfoBean2)
                    }
                }
                AppMethodBeat.o(299867)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(299885)
    }

    /**
     * Shows the image labels and hides tv_top and the three number texts. The three text lookups
     * have non-null types and throw if those views are missing; the image lookups are checked for
     * null.
     */
    private fun hideNewLayout() {
        AppMethodBeat.i(299878)
        val textView: TextView? = findViewById(R.id.tv_top)
        if (textView != null) {
            textView.setVisibility(View.GONE)
        }
        val textView2: TextView = findViewById(R.id.first_pay_gift1_num_text)
        textView2.setVisibility(View.GONE)
        val textView3: TextView = findViewById(R.id.first_pay_gift6_num_text)
        textView3.setVisibility(View.GONE)
        val textView4: TextView = findViewById(R.id.first_pay_gift30_num_tetx)
        textView4.setVisibility(View.GONE)
        val imageView: ImageView? = findViewById(R.id.first_pay_gift1_num)
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE)
        }
        val imageView2: ImageView? = findViewById(R.id.first_pay_gift6_num)
        if (imageView2 != null) {
            imageView2.setVisibility(View.VISIBLE)
        }
        val imageView3: ImageView? = findViewById(R.id.first_pay_gift30_num)
        if (imageView3 != null) {
            imageView3.setVisibility(View.VISIBLE)
        }
        val imageView4: ImageView? = findViewById(R.id.iv_top)
        if (imageView4 != null) {
            imageView4.setVisibility(View.VISIBLE)
        }
        AppMethodBeat.o(299878)
    }

    /**
     * Used when the response's reception_test is true. It shows tv_top and the three number texts
     * and hides the images that hideNewLayout shows.
     */
    private fun showNewLayout() {
        AppMethodBeat.i(299895)
        val textView: TextView? = findViewById(R.id.tv_top)
        if (textView != null) {
            textView.setVisibility(View.VISIBLE)
        }
        val textView2: TextView = findViewById(R.id.first_pay_gift1_num_text)
        textView2.setVisibility(View.VISIBLE)
        val textView3: TextView = findViewById(R.id.first_pay_gift6_num_text)
        textView3.setVisibility(View.VISIBLE)
        val textView4: TextView = findViewById(R.id.first_pay_gift30_num_tetx)
        textView4.setVisibility(View.VISIBLE)
        val imageView: ImageView? = findViewById(R.id.first_pay_gift1_num)
        if (imageView != null) {
            imageView.setVisibility(View.GONE)
        }
        val imageView2: ImageView? = findViewById(R.id.first_pay_gift6_num)
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE)
        }
        val imageView3: ImageView? = findViewById(R.id.first_pay_gift30_num)
        if (imageView3 != null) {
            imageView3.setVisibility(View.GONE)
        }
        val imageView4: ImageView? = findViewById(R.id.iv_top)
        if (imageView4 != null) {
            imageView4.setVisibility(View.GONE)
        }
        AppMethodBeat.o(299895)
    }

    /**
     * Inflates the panel's layout resource with this view as its parent. Every findViewById in the
     * class depends on this, which is why both constructors call it first.
     */
    private fun init(context: Context) {
        AppMethodBeat.i(299879)
        View.inflate(context, 2131428580, this)
        AppMethodBeat.o(299879)
    }

    /**
     * Public entry point. It stores the listener even when arrayList is null, but builds the panel
     * only for a non-null list. An empty list still runs setData, which then shows 0 prices and no
     * gift images.
     */
    fun setViewData(aliBtn: String? = null, wechatBtn: String? = null, arrayList: ArrayList<ProductInfoBean>?, listener: GiftBuyListener? = null, isNewLayout: Boolean) {
        AppMethodBeat.i(299893)
        this.listener = listener
        if (arrayList != null) {
            setData(aliBtn, wechatBtn, arrayList, isNewLayout)
        }
        AppMethodBeat.o(299893)
    }

    /**
     * Rebuilds both gift containers for one tab and then resizes the outer layout. For positions
     * 0, 1 and 2 it first clears both containers and shows the bottom one. It then splits the
     * product's items into rows of 4 when there are more than 6, and rows of 3 otherwise. Other
     * positions skip the clearing, and an out-of-range position skips filling and resizing.
     */
    fun refreashContainer(position: Int) {
        AppMethodBeat.i(299880)
        var firstPayGiftImageContainer: FirstPayGiftImageContainer?
        if (position == 0) {
            firstPayGiftImageContainer = findViewById(R.id.top_gift_container)
            if (firstPayGiftImageContainer != null) {
                firstPayGiftImageContainer.removeAllViews()
            }
            firstPayGiftImageContainer = findViewById(R.id.bottom_gift_container)
            if (firstPayGiftImageContainer != null) {
                firstPayGiftImageContainer.removeAllViews()
            }
            val firstPayGiftImageContainer2: FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
            if (firstPayGiftImageContainer2 != null) {
                firstPayGiftImageContainer2.setVisibility(View.VISIBLE)
            }
        } else if (position == 1) {
            firstPayGiftImageContainer = findViewById(R.id.top_gift_container)
            if (firstPayGiftImageContainer != null) {
                firstPayGiftImageContainer.removeAllViews()
            }
            firstPayGiftImageContainer = findViewById(R.id.bottom_gift_container)
            if (firstPayGiftImageContainer != null) {
                firstPayGiftImageContainer.removeAllViews()
            }
            val firstPayGiftImageContainer3: FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
            if (firstPayGiftImageContainer3 != null) {
                firstPayGiftImageContainer3.setVisibility(View.VISIBLE)
            }
        } else if (position == 2) {
            firstPayGiftImageContainer = findViewById(R.id.top_gift_container)
            if (firstPayGiftImageContainer != null) {
                firstPayGiftImageContainer.removeAllViews()
            }
            firstPayGiftImageContainer = findViewById(R.id.bottom_gift_container)
            if (firstPayGiftImageContainer != null) {
                firstPayGiftImageContainer.removeAllViews()
            }
            val firstPayGiftImageContainer4: FirstPayGiftImageContainer? = findViewById(R.id.bottom_gift_container)
            if (firstPayGiftImageContainer4 != null) {
                firstPayGiftImageContainer4.setVisibility(View.VISIBLE)
            }
        }
        val arrayList: java.util.ArrayList<com.daltavia.ui.pay.bean.ProductInfoBean>? = this.mList
        if (arrayList != null && !arrayList.isEmpty()) {
            if (0 <= position) {
                if (arrayList.size > position) {
                    val arrayList = this.mList
                    val productInfoBean: com.daltavia.ui.pay.bean.ProductInfoBean? = arrayList?.get(position)
                    val items: java.util.ArrayList<com.daltavia.ui.pay.bean.Item>? = productInfoBean?.item
                    val size: Int = items?.size ?: 0
                    // More than 6 items switches to 4 per row: 7 items give top 0 to 3 and bottom
                    // 4 to 6. With 6 items the split is top 0 to 2 and bottom 3 to 5.
                    if (size > 6) {
                        setTopContainer(position, 4)
                        setBottomContainer(position, 4)
                    } else {
                        setTopContainer(position, 3)
                        setBottomContainer(position, 3)
                    }
                    // Resize the host layout so the gift containers fit the current width
                    val itemHeight = (CommonUtils2.dipToPx(getContext(), 105.0f) + 3f * ((layoutWidth - layoutWidth * 0.06388889f * 2 - layoutWidth * 0.016666668f * 4) / 3f)).toInt()
                    // With layoutWidth 360, the margins are 360 * 0.06388889 * 2 ≈ 46 and 360 *
                    // 0.016666668 * 4 ≈ 24. One image is then (360 - 46 - 24) / 3 ≈ 96.7, and
                    // three of them add about 290 to the 105dp base. With layoutWidth 0 only the
                    // 105dp remains.
                    val layout = layout
                    if (layout != null) {
                        val layoutParams: ViewGroup.LayoutParams? = layout.getLayoutParams()
                        if (layoutParams != null) {
                            // The final height is 80dp + itemHeight + 8dp, the same whether rows
                            // hold 3 or 4 items.
                            layoutParams.height = CommonUtils2.dipToPx(getContext(), 80.0f) + itemHeight + CommonUtils2.dipToPx(this.getContext(), 8.0f)
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(299880)
    }

    /**
     * Switches the panel to the half-popup style. It stores width and margin, sets isHalfGiftView,
     * swaps the tab and center backgrounds, adds an 8dp bottom margin to the center layout and
     * shows the discount message. setData sets the tab widths again from a fixed 330dp, so the
     * widths set here last only until the next setData.
     */
    fun setHalfPayGiftParams(layoutWidth: Int, imageMargin: Int = 0) {
        AppMethodBeat.i(299887)
        this.layoutWidth = layoutWidth
        this.imageMargin = imageMargin
        this.isHalfGiftView = true
        val gift1: RelativeLayout = findViewById(R.id.gift1)
        gift1.setBackgroundResource(AppR.drawable.first_half_new_pay_gift1_title_selector)
        val gift6: RelativeLayout = findViewById(R.id.gift6)
        gift6.setBackgroundResource(AppR.drawable.first_half_new_pay_gift6_title_selector)
        val gift30: RelativeLayout = findViewById(R.id.gift30)
        gift30.setBackgroundResource(AppR.drawable.first_half_new_pay_gift30_title_selector)
        val linearLayout: LinearLayout = findViewById(R.id.gift_center_layout)
        linearLayout.setBackgroundResource(AppR.drawable.shape_first_half_new_pay_gift_center_bg)
        // The cast requires the center layout's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        val linearLayout2: LinearLayout = findViewById(R.id.gift_center_layout)
        (linearLayout2.getLayoutParams() as RelativeLayout.LayoutParams).setMargins(0, 0, 0, CommonUtils2.dipToPx(this.getContext(), 8.0f))
        val relativeLayout: RelativeLayout = findViewById(R.id.gift6)
        val layoutParams2: ViewGroup.LayoutParams = relativeLayout.getLayoutParams()
        // Each tab gets 89/360 of layoutWidth with integer division, so 720 gives 178.
        layoutParams2.width = (layoutWidth * 89) / 360
        val relativeLayout2: RelativeLayout = findViewById(R.id.gift1)
        relativeLayout2.getLayoutParams().width = (layoutWidth * 89) / 360
        val relativeLayout3: RelativeLayout = findViewById(R.id.gift30)
        relativeLayout3.getLayoutParams().width = (layoutWidth * 89) / 360
        val linearLayout3: LinearLayout = findViewById(R.id.discount_message_layout)
        linearLayout3.setVisibility(View.VISIBLE)
        AppMethodBeat.o(299887)
    }

    /**
     * Prices arrive as integers and are divided by 100 with integer division before display. For
     * example, real 1200 and discount 600 are shown as 12 and 6.
     */
    private fun setViewText(realPrice: Int, discountPrice: Int, savePrice: Int) {
        AppMethodBeat.i(299894)
        val realYuan: Int = realPrice / 100
        val discountYuan: Int = discountPrice / 100
        val saveText: String = "限时购买，立省" + savePrice / 100 + "元"
        val textView: TextView? = findViewById(R.id.realPrice_tv)
        if (textView != null) {
            textView.setText("原价" + realYuan.toString() + "元,限时" + discountYuan.toString() + "元")
        }
        // iv_bottom is looked up as a TextView. It shows only the original price, which is struck
        // through below.
        val textView2: TextView? = findViewById(R.id.iv_bottom)
        if (textView2 != null) {
            textView2.setText("原价" + realYuan + "元")
        }
        val textView3: TextView? = findViewById(R.id.iv_bottom)
        if (textView3 != null) {
            val paint: TextPaint? = textView3.getPaint()
            if (paint != null) {
                // Strikes through the original price. It replaces the paint's other flags.
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
        AppMethodBeat.o(299894)
    }

    /**
     * Empties mList in place, and that is the caller's list object. Afterwards refreashContainer,
     * setTopContainer and getCurrentProduct find the list empty and do nothing, while
     * currentProduct and the installed listeners keep their earlier values.
     */
    fun destroyView() {
        AppMethodBeat.i(299874)
        val arrayList: java.util.ArrayList<com.daltavia.ui.pay.bean.ProductInfoBean>? = this.mList
        if (arrayList != null) {
            arrayList.clear()
        }
        AppMethodBeat.o(299874)
    }

    /**
     * Returns nothing and sets currentProduct to mList[position]. An empty list or an out-of-range
     * index leaves the previous product in place.
     */
    fun getCurrentProduct(position: Int) {
        AppMethodBeat.i(299875)
        val arrayList: java.util.ArrayList<com.daltavia.ui.pay.bean.ProductInfoBean>? = this.mList
        if (arrayList != null && !arrayList.isEmpty()) {
            if (0 <= position && arrayList.size > position) {
                val arrayList2: java.util.ArrayList<com.daltavia.ui.pay.bean.ProductInfoBean>? = this.mList
                currentProduct = if (arrayList2 != null) arrayList2.get(position) else null
            }
        }
        AppMethodBeat.o(299875)
    }

    /**
     * Shows the selected price in tv_top as the yuan amount followed by 元抢购, then marks the tab at
     * position. That tab's number image gets its check drawable and its text gets #FFFE5C00, while
     * the other two get nocheck images and white text. iv_top switches to the picture for that
     * tab. Positions other than 0, 1 and 2 change only the tv_top text.
     */
    private fun setTopTitleContainer(position: Int, discountPrice: Int) {
        AppMethodBeat.i(299891)
        val textView: TextView? = findViewById(R.id.tv_top)
        if (textView != null) {
            textView.setText((discountPrice / 100).toString() + "元抢购")
        }
        // Branch order: position 0 is the outer else, position 1 is the inner else, and position 2
        // is the innermost if.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    val imageView: ImageView? = findViewById(R.id.first_pay_gift1_num)
                    if (imageView != null) {
                        imageView.setImageResource(AppR.drawable.first_new_pay_nocheck_1)
                    }
                    val imageView2: ImageView? = findViewById(R.id.first_pay_gift6_num)
                    if (imageView2 != null) {
                        imageView2.setImageResource(AppR.drawable.first_new_pay_nocheck_6)
                    }
                    val imageView3: ImageView? = findViewById(R.id.first_pay_gift30_num)
                    if (imageView3 != null) {
                        imageView3.setImageResource(AppR.drawable.first_new_pay_check_30)
                    }
                    val imageView4: ImageView? = findViewById(R.id.iv_top)
                    if (imageView4 != null) {
                        imageView4.setImageResource(AppR.drawable.first_new_pay_30)
                    }
                    val textView2: TextView = findViewById(R.id.first_pay_gift1_num_text)
                    textView2.setTextColor(Color.WHITE)
                    val textView3: TextView = findViewById(R.id.first_pay_gift6_num_text)
                    textView3.setTextColor(Color.WHITE)
                    val textView4: TextView = findViewById(R.id.first_pay_gift30_num_tetx)
                    textView4.setTextColor(Color.parseColor("#FFFE5C00"))
                }
            } else {
                val imageView5: ImageView? = findViewById(R.id.first_pay_gift1_num)
                if (imageView5 != null) {
                    imageView5.setImageResource(AppR.drawable.first_new_pay_nocheck_1)
                }
                val imageView6: ImageView? = findViewById(R.id.first_pay_gift6_num)
                if (imageView6 != null) {
                    imageView6.setImageResource(AppR.drawable.first_new_pay_check_6)
                }
                val imageView7: ImageView? = findViewById(R.id.first_pay_gift30_num)
                if (imageView7 != null) {
                    imageView7.setImageResource(AppR.drawable.first_new_pay_nocheck_30)
                }
                val imageView8: ImageView? = findViewById(R.id.iv_top)
                if (imageView8 != null) {
                    imageView8.setImageResource(AppR.drawable.first_new_pay_6)
                }
                val textView6: TextView = findViewById(R.id.first_pay_gift1_num_text)
                textView6.setTextColor(Color.WHITE)
                val textView7: TextView = findViewById(R.id.first_pay_gift6_num_text)
                textView7.setTextColor(Color.parseColor("#FFFE5C00"))
                val textView8: TextView = findViewById(R.id.first_pay_gift30_num_tetx)
                textView8.setTextColor(Color.WHITE)
            }
        } else {
            val imageView9: ImageView? = findViewById(R.id.first_pay_gift1_num)
            if (imageView9 != null) {
                imageView9.setImageResource(AppR.drawable.first_new_pay_check_1)
            }
            val imageView10: ImageView? = findViewById(R.id.first_pay_gift6_num)
            if (imageView10 != null) {
                imageView10.setImageResource(AppR.drawable.first_new_pay_nocheck_6)
            }
            val imageView11: ImageView? = findViewById(R.id.first_pay_gift30_num)
            if (imageView11 != null) {
                imageView11.setImageResource(AppR.drawable.first_new_pay_nocheck_30)
            }
            val imageView12: ImageView? = findViewById(R.id.iv_top)
            if (imageView12 != null) {
                imageView12.setImageResource(AppR.drawable.first_new_pay_1)
            }
            val textView10: TextView = findViewById(R.id.first_pay_gift1_num_text)
            textView10.setTextColor(Color.parseColor("#FFFE5C00"))
            val textView11: TextView = findViewById(R.id.first_pay_gift6_num_text)
            textView11.setTextColor(Color.WHITE)
            val textView12: TextView = findViewById(R.id.first_pay_gift30_num_tetx)
            textView12.setTextColor(Color.WHITE)
        }
        AppMethodBeat.o(299891)
    }

    /**
     * Labels the three tab texts with their discount prices divided by 100, so 100, 600 and 3000
     * give 1, 6 and 30. A missing product's price of 0 gives a 0 label. Only the 30 label starts
     * with a space.
     */
    fun setTopTitle(price1: Int, price6: Int, price30: Int) {
        AppMethodBeat.i(299890)
        val textView: TextView = findViewById(R.id.first_pay_gift1_num_text)
        textView.setText((price1 / 100).toString() + "元礼包")
        val textView2: TextView = findViewById(R.id.first_pay_gift6_num_text)
        textView2.setText((price6 / 100).toString() + "元礼包")
        val textView3: TextView = findViewById(R.id.first_pay_gift30_num_tetx)
        textView3.setText(" " + (price30 / 100) + "元礼包")
        AppMethodBeat.o(299890)
    }

    /**
     * Remembers relativeLayout for resizing and starts an asynchronous request for the first-pay
     * products. The channel only chooses the request key: "chat_first_pay_v2" passes through, and
     * anything else, null included, becomes "first_pay_v2". The view is filled in the callback,
     * after this method has returned.
     */
    fun getGiftInfo(giftBuyListener: GiftBuyListener?, relativeLayout: RelativeLayout?, channel: String?) {
        AppMethodBeat.i(299877)
        this.layout = relativeLayout
        ApiClient.getApi().firstPayInfo(if (channel == "chat_first_pay_v2") "chat_first_pay_v2" else "first_pay_v2").enqueue(object : Callback<FirstPayInfoBean> {
            // On failure an error toast is shown and the view keeps what it displayed before.
            override fun onFailure(call: Call<FirstPayInfoBean>?, throwable: Throwable?) {
                AppMethodBeat.i(299862)
                ApiClient.showErrorToast(getContext(), "请求失败：", throwable)
                AppMethodBeat.o(299862)
            }

            override fun onResponse(call: Call<FirstPayInfoBean>?, response: Response<FirstPayInfoBean>?) {
                AppMethodBeat.i(299863)
                // A context that ContextUtils reports as not valid causes the response to be
                // dropped.
                if (!ContextUtils.isValid(getContext())) {
                    AppMethodBeat.o(299863)
                } else {
                    if (response != null && response.isSuccessful()) {
                        var body: FirstPayInfoBean? = response.body()
                        // The product list is kept only if it is an ArrayList; otherwise
                        // setViewData receives null and only stores the listener. A null body
                        // passes nulls and false, which also skips setData. reception_test selects
                        // the text layout over the image layout.
                        setViewData(body?.ali_btn, if (response.body() != null) response.body()!!.wechat_btn else null, if (response.body() != null) response.body()!!.product_list as? ArrayList<ProductInfoBean> else null, giftBuyListener, if (response.body() != null) response.body()!!.reception_test else false)
                    } else {
                        ApiClient.showResponseError(getContext(), response)
                    }
                    AppMethodBeat.o(299863)
                }
            }
        })
        AppMethodBeat.o(299877)
    }

    /**
     * Returns the center background with the chosen top corners. The radii array holds x and y
     * pairs for top-left, top-right, bottom-right and bottom-left, so both bottom corners always
     * get the 10dp radius. For example, (true, false) rounds top-left and leaves top-right square.
     */
    fun getGiftCenterCornerBg(topLeftRounded: Boolean, topRightRounded: Boolean): Drawable {
        AppMethodBeat.i(299876)
        val radius: Float = CommonUtils2.dipToPx(getContext(), 10.0f).toFloat()
        val topLeftRadius: Float = if (topLeftRounded) radius else 0.0f
        val topRightRadius: Float = if (topRightRounded) radius else 0.0f
        val radii: FloatArray = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, radius, radius, radius, radius)
        val context: Context = getContext()
        val drawable: Drawable? = context.getDrawable(AppR.drawable.shape_first_half_new_pay_gift_center_bg)
        // mutate gives this drawable its own state, so changing the radii does not alter other
        // users of the same resource. The cast requires the resource to be a GradientDrawable and
        // throws otherwise.
        val gradientDrawable: GradientDrawable = drawable?.mutate() as GradientDrawable
        gradientDrawable.setCornerRadii(radii)
        AppMethodBeat.o(299876)
        return gradientDrawable
    }

    /**
     * Sends a common_popup_click event with the given button text, a fixed center position and a
     * fixed popup type. Each tab handler calls it with its own label.
     */
    fun reportClickEvent(string: String) {
        AppMethodBeat.i(299881)
        SensorsTracker.track("common_popup_click", SensorsModel.build().common_popup_button_content(string).common_popup_position("center").common_popup_type("首充2.0弹窗"))
        AppMethodBeat.o(299881)
    }
}
