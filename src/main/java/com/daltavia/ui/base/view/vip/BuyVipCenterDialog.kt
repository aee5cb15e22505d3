/*
 * Shows a centered VIP purchase dialog that lists products from a presenter and starts Alipay or
 * WeChat payment for the checked product. It works in three payment models held in
 * mCurrProductsModel: 1 uses the auto-renew product list with Alipay agreement payment, 2 uses the
 * normal list with Alipay, and 3 uses the normal list with WeChat Pay. initDataAndView builds the
 * views and listeners, then asks the presenter for banner and products, whose results come back
 * through notifyBannerViewWithData and notifyProductsViewWithData. Each model switch calls
 * notifyProductsViewWithModel and notifySelectedViewWithModel before it stores the new model,
 * because both compare against the old value. EventBus is registered in onCreate and unregistered
 * on dismiss, and a pay result event closes the dialog.
 */
package com.daltavia.ui.base.view.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.core.uikit.view.stateview.StateImageView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventVipDialogDismiss
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.config.NewBannerType
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.AutoPaidConfigInfo
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.Order
import com.daltavia.ui.pay.bean.Product
import com.daltavia.ui.pay.bean.ProductsResponse
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.DetailWebViewActivity
import com.daltavia.view.common.BannerView as NewBannerView

import app.di.PopupGuard
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.common.base.config.AppConfig
import app.core.base.toast.ToastUtils
import app.media.file.DensityUtils
import app.kit.feature.pay.module.helper.PayHelper
import app.core.feature.member.pay.vip.VipCenterModel
import app.core.feature.member.pay.vip.VipCenterPresenter
import app.core.feature.member.pay.vip.VipCenterPresenterImpl
import app.core.feature.member.pay.vip.VipCenterView
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.core.feature.config.cache.AppConfigCache
import app.util.ConfigManager

import me.daltavia.R.id

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements VipCenterView so the presenter in mPresenter can push banner and product data back
 * into the dialog; mContext may or may not be an Activity, which is why mActivity can fall back to
 * PopupGuard.
 */
class BuyVipCenterDialog(private val mContext: Context) :
    UiKitBaseDialog(mContext, R.style.Theme_BaseDialog), VipCenterView {

    /**
     * Names for the payment models; the code compares mCurrProductsModel against the literals 1, 2
     * and 3, which equal these constants.
     */
    companion object {
        const val ALI_AUTO_PRODUCTS_MODEL = 1
        const val ALI_NORMAL_PRODUCTS_MODEL = 2
        const val WEIXIN_NORMAL_PRODUCTS_MODEL = 3
    }

    private var launchVip: String? = null
    private var mAdapter: VipProductsAdapter? = null
    /**
     * Banner page index handed to the banner view; it is read only when notifyBannerViewWithData
     * runs, so setBannerDefaultItem must be called before banner data arrives to have an effect.
     */
    private var mBannerDefaultItem = 0
    /**
     * Starts at 0, which matches no model, so the first product load always passes the equality
     * guards in both notify methods.
     */
    private var mCurrProductsModel = 0
    private var mCurrSelectedProduct: Product? = null
    private var mIsBuySvip = false
    /**
     * Last product response, null until the presenter answers; it holds both the normal list
     * (products) and the auto-renew list (auto_products) that notifyProductsViewWithModel switches
     * between.
     */
    private var mProducts: ProductsResponse? = null
    /**
     * Forwarded only to Alipay payments; the WeChat path does not pass it.
     */
    private var mSwiperIndex: String? = null
    private val TAG = BuyVipCenterDialog::class.java.simpleName
    /**
     * Member snapshot taken at construction; its is_vip flag decides whether auto-renew products
     * can be offered and which button text the compliant layout shows.
     */
    private val mCurrentMember = ExtCurrentMember.mine(mContext)
    private val mPresenter: VipCenterPresenter = VipCenterPresenterImpl(this, VipCenterModel())
    /**
     * Refreshes the price tag whenever the adapter reports a new selection, so the tag follows the
     * checked product.
     */
    private val mAdapterListener = object : VipProductsAdapter.ProductSelectListener {
        override fun onProductSelected(product: Product, position: Int) {
            AppMethodBeat.i(264520)
            updatePayTagText(product)
            AppMethodBeat.o(264520)
        }
    }
    /**
     * Auto-pay configuration is read once when the dialog is built, so the two flags below stay
     * fixed for the dialog's lifetime.
     */
    private val info = AutoPaidConfigInfo(ConfigManager.getV3Configuration())
    /**
     * When set, the auto-pay row is hidden, a description and protocol links appear, and returning
     * from another method picks model 1 whenever auto products can be shown.
     */
    private val isCompliantAutoPayProduct = info.compliantAutoPaid == 1
    /**
     * When set without compliance, the default model drops from 1 to 2, and switching back from
     * WeChat no longer forces the auto-renew model.
     */
    private val isBlockSetting = info.blockAutoProductPaid == 1

    private fun aliPay(product: Product) {
        AppMethodBeat.i(264531)
        // Model 1 pays through an agreement order; any other model uses a plain payment order. The
        // pay button sends model 3 to wexinPay, so this sees the Alipay models.
        val payType = if (mCurrProductsModel == 1) Order.AGREEMENT_MODE else Order.PAY_MODE
        Logger3.info(TAG, "vip_dialog -> aliPay :: payType = " + payType + ", product " + product.id)
        PayHelper.startAliPay(mActivity, product.id, PayData.PayResultType.PayResultActivity, payType, mSwiperIndex, true)
        AppMethodBeat.o(264531)
    }

    /**
     * Turns builder's range [start, end) into a tappable link that starts intent from the current
     * activity and draws it underlined in span's color; span itself is never attached to builder,
     * only its color is used.
     */
    private fun appendStringSpan(
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        span: ForegroundColorSpan,
        intent: Intent
    ) {
        AppMethodBeat.i(264532)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppMethodBeat.i(264511)
                // With no activity available, the tap does nothing.
                val activity = mActivity
                if (activity != null) {
                    activity.startActivity(intent)
                }
                AppMethodBeat.o(264511)
            }
        }, start, end, 33)
        // Underline the link in the given foreground color
        builder.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                AppMethodBeat.i(264512)
                // Setting the color before calling super lets UnderlineSpan add its underline in
                // the link color.
                ds.color = span.foregroundColor
                super.updateDrawState(ds)
                AppMethodBeat.o(264512)
            }
        }, start, end, 33)
        AppMethodBeat.o(264532)
    }

    /**
     * Picks the model the dialog opens with. With auto products present and allowed it is 1, or 2
     * when the config blocks auto products without compliance; otherwise 3 if WeChat Pay is
     * enabled, else 2. Example: no auto products and WeChat enabled gives 3. Before products load,
     * mProducts is null, so only 2 or 3 can come out.
     */
    private fun calculateDefaultModel(): Int {
        AppMethodBeat.i(264533)
        val autoProductNotEmpty = isAutoProductNotEmpty()
        var defaultModel = 1
        if (autoProductNotEmpty && mCanShowAutoProducts) {
            if (!isCompliantAutoPayProduct && isBlockSetting) {
                defaultModel = 2
            }
        } else if (AppConfig.isWechatPayEnabled(mContext)) {
            defaultModel = 3
        } else {
            defaultModel = 2
        }
        AppMethodBeat.o(264533)
        return defaultModel
    }

    /**
     * Uses the dialog's own context when it is an Activity; otherwise asks PopupGuard for the
     * current one, which can be null.
     */
    private val mActivity: Activity?
        get() {
            AppMethodBeat.i(264534)
            val activity = if (mContext is Activity) mContext else PopupGuard.currentActivity()
            AppMethodBeat.o(264534)
            return activity
        }

    /**
     * Auto-renew products are offered only to non-VIP members, and only when auto pay is enabled
     * in the app config.
     */
    private val mCanShowAutoProducts: Boolean
        get() {
            AppMethodBeat.i(264535)
            val canShow = !mCurrentMember.is_vip && AppConfig.isAutoPayEnabled(mContext)
            AppMethodBeat.o(264535)
            return canShow
        }

    private fun initListener() {
        AppMethodBeat.i(264537)
        findViewById<ImageView>(id.iv_close_dialog).setOnClickListener {
            AppMethodBeat.i(264513)
            dismiss()
            AppMethodBeat.o(264513)
        }
        findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).setOnClickListener {
            AppMethodBeat.i(264514)
            // The button's selected state is the old choice, so a tap flips it: checked moves to
            // model 2 (normal list), unchecked to model 1 (auto-renew list).
            val model = if (findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).isSelected) 2 else 1
            notifyProductsViewWithModel(model)
            notifySelectedViewWithModel(model)
            mCurrProductsModel = model
            AppMethodBeat.o(264514)
        }
        // The listener is attached only if the row is VISIBLE (0) at this point, so initView,
        // which sets that visibility, has to run before initListener.
        if (findViewById<LinearLayout>(id.buy_vip_dialog_ll_other).visibility == 0) {
            findViewById<LinearLayout>(id.buy_vip_dialog_ll_other).setOnClickListener {
                AppMethodBeat.i(264516)
                // The selection dialog opens with the current model, and its chosen model is read
                // back in the dismiss listener.
                val dialog = BuyVipPaySelectDialog(mContext, mCurrProductsModel)
                dialog.setOnDismissListener { dialogInterface ->
                    AppMethodBeat.i(264515)
                    if (dialogInterface is BuyVipPaySelectDialog) {
                        // Starts at 3, so the WeChat branch stores 3 without recomputing.
                        var newModel = 3
                        if (dialogInterface.model == 3) {
                            notifyProductsViewWithModel(3)
                            notifySelectedViewWithModel(3)
                        } else {
                            // Example: auto products exist and can be shown, compliance is off,
                            // the current model is 3 and there is no block setting, so the result
                            // is 1. With the block setting, the same case falls to the checkbox: 1
                            // if it is checked and visible, otherwise 2. With no auto products,
                            // the result is always 2.
                            val autoProductNotEmpty = isAutoProductNotEmpty()
                            // Auto-renew products win when allowed; otherwise follow the auto-pay checkbox
                            newModel = if (autoProductNotEmpty && mCanShowAutoProducts &&
                                (isCompliantAutoPayProduct || (mCurrProductsModel == 3 && !isBlockSetting))
                            ) {
                                1
                            } else if (autoProductNotEmpty &&
                                findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).visibility == 0
                            ) {
                                if (findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).isSelected) 1 else 2
                            } else {
                                2
                            }
                            notifyProductsViewWithModel(newModel)
                            notifySelectedViewWithModel(newModel)
                        }
                        mCurrProductsModel = newModel
                    }
                    AppMethodBeat.o(264515)
                }
                dialog.show()
                AppMethodBeat.o(264516)
            }
        }
        findViewById<TextView>(id.buy_vip_dialog_button).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(264517)
                val adapter = mAdapter
                if (adapter != null) {
                    val productList = adapter.productList
                    if (productList != null) {
                        var product: Product? = null
                        // Takes the first product whose checkItem is set; if none is checked, a
                        // toast asks the user to pick a product first and no payment starts.
                        for (i in 0 until productList.size) {
                            if (productList[i].checkItem) {
                                product = productList[i]
                                break
                            }
                        }
                        if (product == null) {
                            ToastUtils.showShort("请先选择商品")
                            AppMethodBeat.o(264517)
                            return
                        }
                        SensorsTracker.instance.trackDialogClick("会员弹窗", "center", "立即获取")
                        // Every model but 3, including 0 before any products load, goes to Alipay.
                        if (mCurrProductsModel != 3) {
                            aliPay(product)
                        } else {
                            wexinPay(product)
                        }
                    }
                }
                AppMethodBeat.o(264517)
            }
        })
        setOnDismissListener {
            AppMethodBeat.i(264518)
            // The dismissal is broadcast only when the dialog is hosted by
            // LiveInviteDialogActivity.
            if (mContext is LiveInviteDialogActivity) {
                EventBusManager.post(EventVipDialogDismiss())
            }
            // Pairs with the register in onCreate, so a dismissed dialog stops receiving pay
            // events.
            EventBusManager.unregister(this)
            // Clearing the text and movement method drops the ClickableSpans, each of which refers
            // back to this dialog through mActivity.
            findViewById<TextView>(id.buy_vip_dialog_protocol_button).text = ""
            findViewById<TextView>(id.buy_vip_dialog_protocol_button).movementMethod = null
            AppMethodBeat.o(264518)
        }
        AppMethodBeat.o(264537)
    }

    /**
     * Builds the horizontal product list once; the mAdapter check makes later product loads reuse
     * it. If the RecyclerView is missing, mAdapter stays null and every later adapter call becomes
     * a no-op through the safe calls.
     */
    private fun initProductsAdapter() {
        AppMethodBeat.i(264538)
        if (mAdapter != null) {
            AppMethodBeat.o(264538)
            return
        }
        val recyclerView = findViewById<RecyclerView>(id.buy_vip_dialog_list_rv)
        if (recyclerView != null) {
            val space = DensityUtils.dp2px(4)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    AppMethodBeat.i(264519)
                    // 4dp on each side gives 8dp between neighbouring cards and 4dp at the list
                    // edges.
                    outRect.right = space
                    outRect.left = space
                    AppMethodBeat.o(264519)
                }
            })
            // Orientation 0 is horizontal.
            recyclerView.layoutManager = LinearLayoutManager(mContext, 0, false)
            val adapter = VipProductsAdapter(mContext, isCompliantAutoPayProduct, mAdapterListener)
            mAdapter = adapter
            recyclerView.adapter = adapter
        }
        AppMethodBeat.o(264538)
    }

    private fun initView() {
        AppMethodBeat.i(264539)
        findViewById<TextView>(id.tv_dialog_title).text =
            mContext.getString(R.string.dialog_buy_vip_title, mContext.getString(R.string.mi_app_name))
        // Before products load this can only be 2 or 3. mCurrProductsModel is still 0, so the
        // selection views are drawn here without the model being stored.
        val calculateDefaultModel = calculateDefaultModel()
        // The other payment option row is visible only when WeChat is enabled. Otherwise it is
        // INVISIBLE, so it keeps its layout space.
        val payMethodCount = if (AppConfig.isWechatPayEnabled(mContext)) 2 else 1
        if (payMethodCount > 1) {
            findViewById<LinearLayout>(id.buy_vip_dialog_ll_other).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(id.buy_vip_dialog_ll_other).visibility = View.INVISIBLE
        }
        notifySelectedViewWithModel(calculateDefaultModel)
        // Needed for the ClickableSpans set in updateBottomProtocolText to react to taps.
        findViewById<TextView>(id.buy_vip_dialog_protocol_button).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(id.tv_dialog_subtitle).text = "立享" + VipPrivilegeHelper.getPrivilegeCount() + "项特权"
        AppMethodBeat.o(264539)
    }

    /**
     * A null response, a null auto_products list and an empty one all count as empty.
     */
    private fun isAutoProductNotEmpty(): Boolean {
        val autoProducts = mProducts?.auto_products
        return autoProducts != null && autoProducts.isNotEmpty()
    }

    /**
     * Swaps the adapter's list to match the model: 1 shows auto_products, while 2 and 3 show
     * products. A move between 2 and 3 keeps the current list and its selection, and a call with
     * the stored model does nothing. Afterwards it refreshes the price tag from the adapter's
     * current selection.
     */
    private fun notifyProductsViewWithModel(model: Int) {
        AppMethodBeat.i(264542)
        Logger3.info(
            TAG,
            "vip_dialog -> notifyProductsViewWithModel :: model = " + model + ", mCurrProductsModel = " +
                this.mCurrProductsModel
        )
        val mCurrProductsModel = this.mCurrProductsModel
        if (mCurrProductsModel == model) {
            AppMethodBeat.o(264542)
            return
        }
        if (model != 1) {
            // Switching between the two normal payment models keeps the same product list
            if (!((mCurrProductsModel == 2 && model == 3) || (mCurrProductsModel == 3 && model == 2))) {
                mAdapter?.setProducts(mProducts?.products?.toList())
            }
        } else {
            mAdapter?.setProducts(mProducts?.auto_products?.toList())
        }
        updatePayTagText(mAdapter?.selectedProduct)
        AppMethodBeat.o(264542)
    }

    /**
     * Updates the method row, the auto-pay checkbox, the description, the button text and the
     * protocol links for the model, and does nothing when the model equals the stored one. Model 1
     * checks the box and shows the row. Model 2 unchecks it and shows the row only if auto
     * products can be offered. Model 3 unchecks it and hides the row.
     */
    private fun notifySelectedViewWithModel(model: Int) {
        AppMethodBeat.i(264543)
        Logger3.info(
            TAG,
            "vip_dialog -> notifySelectedViewWithModel :: model = " + model + ", mCurrProductsModel = " +
                mCurrProductsModel
        )
        if (mCurrProductsModel == model) {
            AppMethodBeat.o(264543)
            return
        }
        var autoPaySelected = true
        if (model == 1) {
            findViewById<LinearLayout>(id.buy_vip_dialog_auto_pay_ll).visibility = View.VISIBLE
        } else {
            if (model == 2 && mCanShowAutoProducts) {
                findViewById<LinearLayout>(id.buy_vip_dialog_auto_pay_ll).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(id.buy_vip_dialog_auto_pay_ll).visibility = View.GONE
            }
            autoPaySelected = false
        }
        findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).isSelected = autoPaySelected
        if (model == 3) {
            findViewById<ImageView>(id.buy_vip_dialog_iv_icon).setImageResource(R.drawable.daltavia_icon_wechat2)
            findViewById<TextView>(id.buy_vip_dialog_tv_method).text = "微信支付"
        } else {
            findViewById<ImageView>(id.buy_vip_dialog_iv_icon).setImageResource(R.drawable.daltavia_aliplay_icon)
            findViewById<TextView>(id.buy_vip_dialog_tv_method).text = "支付宝（随机立减）"
        }
        findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).setImageResource(
            if (autoPaySelected) R.drawable.ic_common_checkbox_checked else R.drawable.ic_common_checkbox
        )
        // The steps below keep using the local autoPaySelected, not the button state cleared here.
        if (!isAutoProductNotEmpty()) {
            findViewById<LinearLayout>(id.buy_vip_dialog_auto_pay_ll).visibility = View.GONE
            findViewById<ImageView>(id.buy_vip_dialog_auto_pay_bt).isSelected = false
        }
        // Compliance takes precedence over the block setting. Both show the protocol links, but
        // only the compliant layout hides the row, shows the description for model 1 and changes
        // the button text for non-VIP members. With neither flag set, the protocol line keeps
        // whatever visibility it already had.
        if (isCompliantAutoPayProduct) {
            findViewById<LinearLayout>(id.buy_vip_dialog_auto_pay_ll).visibility = View.GONE
            findViewById<TextView>(id.buy_vip_dialog_auto_pay_desc).visibility = if (autoPaySelected) View.VISIBLE else View.GONE
            findViewById<TextView>(id.buy_vip_dialog_button).text =
                if (mCurrentMember.is_vip) "立即获取" else "确认协议并支付"
            findViewById<TextView>(id.buy_vip_dialog_protocol_button).visibility = View.VISIBLE
            updateBottomProtocolText(autoPaySelected)
        } else if (isBlockSetting) {
            findViewById<TextView>(id.buy_vip_dialog_auto_pay_desc).visibility = View.GONE
            findViewById<TextView>(id.buy_vip_dialog_button).text = "立即获取"
            findViewById<TextView>(id.buy_vip_dialog_protocol_button).visibility = View.VISIBLE
            updateBottomProtocolText(autoPaySelected)
        } else {
            findViewById<TextView>(id.buy_vip_dialog_button).text = "立即获取"
        }
        AppMethodBeat.o(264543)
    }

    /**
     * Builds the agreement line ending in one or two protocol links. Each bracketed title adds 8
     * characters, so for length L after appending, [L-7, L-1) covers the six characters inside the
     * brackets. Example: a builder of 12 characters grows to 20, and the link spans 13 to 19. Text
     * is 10sp with two links and 12sp with one.
     */
    private fun updateBottomProtocolText(autoPay: Boolean = false) {
        AppMethodBeat.i(264550)
        val text = "点击购买即表示同意" + context.getString(R.string.mi_app_name)
        val spannableStringBuilder = SpannableStringBuilder(text)
        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_989898))
        val textSize = if (autoPay) 10.0f else 12.0f
        if (autoPay) {
            spannableStringBuilder.append("《自动续费协议》")
            val start = spannableStringBuilder.length - 7
            val end = spannableStringBuilder.length - 1
            val intent = Intent(context, DetailWebViewActivity::class.java).apply {
                // The URL is fetched from AppConfigCache each time the text is rebuilt.
                putExtra("url", AppConfigCache.getAutoRenewalProtocolUrl().toString())
                putExtra("webpage_title_type", 0)
            }
            appendStringSpan(spannableStringBuilder, start, end, foregroundColorSpan, intent)
            // Joins the two links.
            spannableStringBuilder.append("和")
        }
        spannableStringBuilder.append("《会员购买协议》")
        val start = spannableStringBuilder.length - 7
        val end = spannableStringBuilder.length - 1
        val intent = Intent(context, DetailWebViewActivity::class.java).apply {
            putExtra("url", AppConfigCache.getVipProtocolUrl().toString())
            putExtra("webpage_title_type", 0)
        }
        appendStringSpan(spannableStringBuilder, start, end, foregroundColorSpan, intent)
        findViewById<TextView>(id.buy_vip_dialog_protocol_button).text = spannableStringBuilder
        findViewById<TextView>(id.buy_vip_dialog_protocol_button).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        AppMethodBeat.o(264550)
    }

    /**
     * When StringUtils.isEmpty reports the title empty, the tag is cleared and hidden; otherwise
     * it shows the title after the full-width yuan sign. Runs on selection changes and after list
     * swaps.
     */
    private fun updatePayTagText(product: Product?) {
        AppMethodBeat.i(264551)
        val stateTextView = findViewById<StateTextView>(id.buy_vip_dialog_price_tag)
        if (stateTextView != null) {
            if (StringUtils.isEmpty(product?.title)) {
                stateTextView.text = ""
                stateTextView.visibility = View.GONE
            } else {
                stateTextView.text = "\uffe5" + product?.title
                stateTextView.visibility = View.VISIBLE
            }
        }
        AppMethodBeat.o(264551)
    }

    /**
     * WeChat Pay always uses a plain payment order, with no agreement mode or swiper index.
     */
    private fun wexinPay(product: Product) {
        AppMethodBeat.i(264552)
        Logger3.info(TAG, "vip_dialog -> wexinPay :: payType = pay, product " + product.id)
        PayHelper.startWechatPay(mActivity, product.id, PayData.PayResultType.PayResultActivity)
        AppMethodBeat.o(264552)
    }

    /**
     * initView must come before initListener, because initListener checks the row visibility that
     * initView sets. The banner and product requests answer through notifyBannerViewWithData and
     * notifyProductsViewWithData.
     */
    override fun initDataAndView() {
        AppMethodBeat.i(264536)
        initView()
        initListener()
        mPresenter.loadBanner(mIsBuySvip)
        mPresenter.loadProducts(mapOf("category" to "withhold", "sku_type" to "0"))
        SensorsTracker.instance.trackDialogExpose("会员弹窗", "center")
        (findViewById<View>(id.buy_vip_dialog_iv_top_corner) as StateImageView).setRadius(DensityUtils.dpToPx(16).toFloat())
        findViewById<ConstraintLayout>(id.cl_buy_vip_center).setBackgroundResource(R.drawable.bg_dialog_buy_vip_center)
        AppMethodBeat.o(264536)
    }

    override fun getLayoutId(): Int {
        return 2131427529
    }

    /**
     * Hands the list to the banner view together with the stored default page.
     */
    override fun notifyBannerViewWithData(list: List<BannerVipBean>?) {
        AppMethodBeat.i(264540)
        val newBannerView = findViewById<NewBannerView>(id.buy_vip_dialog_banner)
        if (newBannerView != null) {
            newBannerView.setView(mContext, list, 0.0f, mBannerDefaultItem)
        }
        AppMethodBeat.o(264540)
    }

    /**
     * Stores the response, makes sure the adapter exists, then applies the default model to the
     * list before storing it, so notifyProductsViewWithModel still compares against the old model.
     * Only the list and the tag change here; the selection views keep what initView or the last
     * switch drew.
     */
    override fun notifyProductsViewWithData(mProducts: ProductsResponse?) {
        AppMethodBeat.i(264541)
        this.mProducts = mProducts
        initProductsAdapter()
        val defaultModel = calculateDefaultModel()
        notifyProductsViewWithModel(defaultModel)
        mCurrProductsModel = defaultModel
        AppMethodBeat.o(264541)
    }

    /**
     * Registration here is undone in the dismiss listener set up by initListener.
     */
    override fun onCreate(bundle: Bundle?) {
        AppMethodBeat.i(264544)
        super.onCreate(bundle)
        EventBusManager.register(this)
        AppMethodBeat.o(264544)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResultEvent(eventAbPost: EventABPost) {
        AppMethodBeat.i(264545)
        if (isShowing) {
            dismiss()
        }
        AppMethodBeat.o(264545)
    }

    /**
     * Maps a banner type to a page index through NewBannerType.BANNER_MAP; types missing from the
     * map fall back to 0.
     */
    fun setBannerDefaultItem(bannerType: Int) {
        AppMethodBeat.i(264546)
        mBannerDefaultItem = NewBannerType.BANNER_MAP[bannerType] ?: 0
        AppMethodBeat.o(264546)
    }

    fun setLaunchVip(launchVip: String? = null) {
        this.launchVip = launchVip
    }

    fun setSwiperIndex(mSwiperIndex: String?) {
        this.mSwiperIndex = mSwiperIndex
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(264548)
        setDialogSize(0.92, 0.0)
        setDialogRudis(16.0f)
        AppMethodBeat.o(264548)
    }
}
