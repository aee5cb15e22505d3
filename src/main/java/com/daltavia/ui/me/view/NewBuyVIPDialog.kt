/*
 * Shows a centered VIP purchase dialog with a horizontal product list, a banner of VIP perks, an
 * Alipay/WeChat payment toggle and two agreement links. onCreateView inflates the binding and then
 * runs initData (sizing), initView (member, config, presenter, adapter, first product load) and
 * initListener in that order. The public methods showNewBuyVipUi, hideNewBuyVipUi and showMeMember
 * fill the views from loaded results. productType (the chosen product), playType (the chosen
 * payment method) and listProd (shared with the adapter) are the state that the click handlers and
 * those fill methods read and write. setLaunchVip and setcurrent only take effect if called before
 * the views are built, since launchVip is read in initView and onStart and current is read in
 * showMeMember.
 */
package com.daltavia.ui.me.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.BannerType
import com.daltavia.model.config.BannerViewImageConfig
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.adapter.BuyVipAdapter
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.events.EventAddFriend
import com.daltavia.ui.pay.bean.Product
import com.daltavia.ui.pay.bean.ProductsResponse
import com.daltavia.ui.pay.module.bean.PayData

import app.core.base.track.ActionTracker as PageSourceTracker
import app.core.base.track.ActionTracker.EventName
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.DensityUtils
import app.kit.feature.pay.module.helper.PayHelper
import app.core.ui.web.config.WebUrls
import app.core.feature.member.noble.PlayType
import app.common.feature.vip.buy.VipPresenter
import app.core.feature.pay.manager.PayManager
import app.core.util.Logger2
import app.util.PrefUtils
import app.util.PageRouter

import me.daltavia.databinding.DialogNewBuyVipItemBinding

class NewBuyVIPDialog : DialogFragment() {
    private var mBinding: DialogNewBuyVipItemBinding? = null
    /**
     * The selected product; stays null until showNewBuyVipUi preselects one or a product is
     * tapped, and while null the buy button only dismisses.
     */
    private var productType: Product? = null
    /**
     * The same list instance is handed to BuyVipAdapter in initView, so it is changed in place
     * (clear/addAll) and followed by notifyDataSetChanged rather than being replaced.
     */
    private var listProd: ArrayList<Product>? = null
    /**
     * Recreated on every showMeMember call; setDataBannerVip appends to it and does nothing while
     * it is still null.
     */
    private var bannerList: ArrayList<BannerVipBean>? = null
    private var manager: LinearLayoutManager? = null
    private var mAdapter: BuyVipAdapter? = null
    private var mCurrentMember: CurrentMember? = null
    private var mPresenter: VipPresenter? = null
    /**
     * ALIPLAY sends the buy click to web_payAli and WATCH sends it to web_payWechat.
     */
    private var playType: PlayType = PlayType.ALIPLAY
    /**
     * Holds only the first WeChat pay manager created, so onResume checks that one.
     */
    private var wxPayManager: PayManager? = null

    /**
     * Start position handed to the banner view in showMeMember.
     */
    private var current = 0
    private var v3Config: V3Configuration? = null
    /**
     * Entry source key, compared with EventName values in trackEventData and initAddFriendView.
     */
    private var launchVip: String? = null
    private val TAG = NewBuyVIPDialog::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogNewBuyVipItemBinding.inflate(inflater, container, false)
        // The binding must exist before these three run, because each of them reaches its views
        // through mBinding.
        initData()
        initView()
        initListener()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is attached in initView and detached here, when the fragment itself is
        // destroyed.
        mPresenter?.detach()
    }

    override fun onResume() {
        super.onResume()
        // Checks the WeChat payment result when the dialog comes back to the foreground; nothing
        // happens if no WeChat payment was started.
        handleWxPayResult()
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is created, so its attributes are read here,
        // changed, and written back below.
        val params = dialog?.window?.attributes
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        params?.dimAmount = 0.3f
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setWindowAnimations(R.style.dialog_zoom)
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Runs after onCreateView has loaded v3Config, and it relies on launchVip having been set
        // before show.
        initAddFriendView()
    }

    /**
     * 从加好友入口进入且配置开启时显示加好友选项，否则隐藏
     */
    private fun initAddFriendView() {
        val config = v3Config
        val svipConfig = config?.svip_config
        // The add-friend option appears only when the entry source is the chat add-friend event
        // and the svip config exists with add_friend_open true.
        if (launchVip == EventName.CHAT_VIP_ADD_FRIENDS.value() && config != null &&
                svipConfig != null && svipConfig.add_friend_open) {
            mBinding?.tvVipFriends?.visibility = View.VISIBLE
            // The rose count falls back to 20 when the configuration model or its count is null.
            mBinding?.tvVipTv?.text = " | ${PrefUtils.getConfigurationModel(context)?.friend_request_rose_count ?: 20}玫瑰"
        } else {
            mBinding?.tvVipFriends?.visibility = View.GONE
        }
    }

    private fun initData() {
        val metrics: DisplayMetrics = resources.displayMetrics
        // Falls back to the stored screen width when the display metrics report a width of 0.
        val screenWidth = if (metrics.widthPixels == 0) {
            PrefUtils.getScreenWidth(context)
        } else {
            metrics.widthPixels
        }
        val marginDual: Int = DensityUtils.dp2px(32f)
        val viewWidth = screenWidth - marginDual
        // For example, with a 1080px screen and dp2px(32f) returning 96, viewWidth is 984 and
        // viewHeight is 984 / 1.76 = 559.09, truncated to 559.
        val viewHeight: Int = (viewWidth.div(1.76)).toInt()
        mBinding?.apply {
            bannerView?.layoutParams?.apply {
                // The banner height adds the 32dp margin back, e.g. 559 + 96 = 655px.
                height = viewHeight + marginDual
            }
            conLayout?.layoutParams?.apply {
                width = viewWidth
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            tvVip?.setOnClickListener {
                //购买
                if (productType != null) {
                    // playType only ever holds ALIPLAY or WATCH in this class, so exactly one of
                    // these two branches runs.
                    if (playType == PlayType.ALIPLAY) {
                        //阿里支付
                        web_payAli()
                    }

                    if (playType == PlayType.WATCH) {
                        //微信支付
                        web_payWechat()
                    }
                    SensorsTracker.trackEvent("AppClickEvent", SensorsModel.build()
                        .common_refer_event(trackEventData(launchVip))
                        .mutual_click_type("点击")
                        .element_content(if (mCurrentMember?.is_vip == true) "续费会员" else "成为会员")
                        .title("会员收银台"))
                }
                dismissAllowingStateLoss()
            }

            tvWechat?.setOnClickListener {

                // WeChat is refused for products whose isChat is false, which includes every
                // auto-renew product (see showNewBuyVipUi); with no product selected, the switch
                // is allowed.
                if (productType != null && productType?.isChat == false) {
                    ToastUtils.show("微信暂不支持自动续费，请选择支付宝")
                } else {
                    // The chosen option gets bg_vip_item_bg and the other gets
                    // bg_check_vip_item_bg; the Alipay handler and showNewBuyVipUi use the same
                    // pairing.
                    mBinding?.tvWechat?.setBackgroundResource(R.drawable.bg_vip_item_bg)
                    mBinding?.tvAli?.setBackgroundResource(R.drawable.bg_check_vip_item_bg)
                    playType = PlayType.WATCH
                }
            }

            tvAli?.setOnClickListener {
                mBinding?.tvAli?.setBackgroundResource(R.drawable.bg_vip_item_bg)
                mBinding?.tvWechat?.setBackgroundResource(R.drawable.bg_check_vip_item_bg)
                playType = PlayType.ALIPLAY

            }

            // 消费内容区域的点击，避免触发根布局的关闭
            conLayout?.setOnClickListener {}

            // A tap outside the content area closes the dialog, since conLayout consumes its own
            // taps.
            root.setOnClickListener {
                dismissAllowingStateLoss()
            }

            tvVipFriends?.setOnClickListener {
                // Posts the add-friend event and closes the dialog without starting a purchase.
                EventBusManager.post(EventAddFriend())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initView() {
        // Both the member and the config loaded here are read later by showMeMember and
        // initAddFriendView.
        mCurrentMember = ExtCurrentMember.mine(context)
        v3Config = PrefUtils.getV3Configuration(context)
        listProd = ArrayList()
        mBinding?.loading?.show()
        mPresenter = VipPresenter()
        // The presenter is attached only when a context is available.
        context?.let { mPresenter?.attach(this, it) }
        manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with the empty listProd; products show up once showNewBuyVipUi fills
        // it.
        mAdapter = BuyVipAdapter(context, listProd, viewHolderListener)
        mBinding?.recyclerView?.adapter = mAdapter
        mBinding?.recyclerView?.layoutManager = manager

        val params: MutableMap<String, String> = HashMap()
        params["sku_type"] = "0"
        mPresenter?.loadProducts(params)
        mPresenter?.loadData()


        mBinding?.apply {
            tvContent?.text = "同意"
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageRouter.openWebView(context, WebUrls.autoRenewAgreementUrl().toString(), 0)
                }
            }
            val textSpan = SpannableString("《自动续费协议》")
            // "《自动续费协议》" is 8 chars, so the click span covers indices 1–6 (the text inside the
            // brackets), while the style and color spans cover indices 0–6 and leave the closing
            // bracket out.
            textSpan.setSpan(clickSpan, 1, textSpan.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textSpan.setSpan(StyleSpan(8), 0, textSpan.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textSpan.setSpan(context?.resources?.getColor(R.color.color_989898)?.let { ForegroundColorSpan(it) }, 0, textSpan.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            tvContent?.append(textSpan)
            tvContent?.append("和")

            val clickSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageRouter.openWebView(context, WebUrls.vipPurchaseAgreementUrl().toString(), 0)
                }
            }
            val textSpan1 = SpannableString("《会员购买协议》")

            textSpan1.setSpan(clickSpan1, 1, textSpan1.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textSpan1.setSpan(StyleSpan(8), 0, textSpan1.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textSpan1.setSpan(context?.resources?.getColor(R.color.color_989898)?.let { ForegroundColorSpan(it) }, 0, textSpan1.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            tvContent?.append(textSpan1)
            tvContent?.append("到期后将自动扣费，可随时取消")
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            tvContent?.movementMethod = LinkMovementMethod.getInstance()
        }

        SensorsTracker.trackEvent("AppPageView",
                SensorsModel.build().title("会员收银台")
                        .common_refer_event(trackEventData(launchVip)))
    }

    /**
     * 配置banner
     * type : Int
     * imageUrl : String
     * title : String
     * content : String
     */
    private fun setDataBannerVip(type: Int, imageUrl: String?, title: String, content: String) {
        // Builds one banner entry and appends it to bannerList, so the calling order decides the
        // banner order.
        var mData = BannerVipBean()
        mData.type = type
        mData.image_url = imageUrl
        mData.title = title
        mData.content = content
        bannerList?.add(mData)
    }

    fun handleWxPayResult() {
        Logger2.d(TAG, "handleWxPayResult ::")
        // No-op until web_payWechat has stored a manager.
        wxPayManager?.checkPayResult()
    }

    private var viewHolderListener: BuyVipAdapter.ProductClickListener = object : BuyVipAdapter.ProductClickListener {
        override fun onProductClick(data: Product?) {
            // Matching is by id, so every item that shares the tapped product's id gets checked,
            // and all the others are cleared.
            productType = data
            listProd?.forEach { item ->
                item.checkItem = false
                if (data?.id == item.id) {
                    item.checkItem = true
                }
                // This tests each item in the list, not only the tapped one, so if any product has
                // isChat true, every tap resets the method to Alipay.
                if (item.isChat) {
                    mBinding?.tvAli?.setBackgroundResource(R.drawable.bg_vip_item_bg)
                    mBinding?.tvWechat?.setBackgroundResource(R.drawable.bg_check_vip_item_bg)
                    playType = PlayType.ALIPLAY
                }
            }
            // A full refresh is used because the check flags may change on several items at once.
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun showNewBuyVipUi(response: ProductsResponse?) {
        mBinding?.loading?.hide()
        // These buttons are only made visible here and never hidden, so their starting visibility
        // comes from the layout.
        response?.pay_methods?.forEach {
            if (it == "weixin") {
                mBinding?.tvWechat?.visibility = View.VISIBLE
            }
            if (it == "alipay") {
                mBinding?.tvAli?.visibility = View.VISIBLE
            }
        }

        listProd?.clear()

        // Auto-renew products are added first, with isChat forced to false, and the regular
        // products follow them.
        response?.auto_products?.let {
            for (index in it.indices) {
                it[index].isChat = false
            }
            listProd?.addAll(it)
        }
        response?.products?.let {
            listProd?.addAll(it)
        }

        // The second item is preselected; e.g. with 2 auto products and 3 regular ones, the second
        // auto product is chosen, while with fewer than 2 items productType keeps its previous
        // value.
        listProd?.forEachIndexed { index, product ->
            if (index == 1) {
                product.checkItem = true
                productType = product
            }
        }
        mAdapter?.notifyDataSetChanged()
        val data = productType
        // WeChat becomes the default only when the server default is "weixin" and the preselected
        // product has isChat true; otherwise Alipay is used.
        if (response?.default_pay_method == "weixin" && data != null && data.isChat) {
            mBinding?.tvWechat?.setBackgroundResource(R.drawable.bg_vip_item_bg)
            mBinding?.tvAli?.setBackgroundResource(R.drawable.bg_check_vip_item_bg)
            playType = PlayType.WATCH
        } else {
            mBinding?.tvAli?.setBackgroundResource(R.drawable.bg_vip_item_bg)
            mBinding?.tvWechat?.setBackgroundResource(R.drawable.bg_check_vip_item_bg)
            playType = PlayType.ALIPLAY
        }
    }

    fun hideNewBuyVipUi(msg: String?) {
        // The message is ignored; only the loading indicator is hidden.
        mBinding?.loading?.hide()
    }

    /**
     * Must be called before the dialog's views are created, because initView tracks with this
     * value and onStart uses it.
     */
    fun setLaunchVip(launchVip: String? = null) {
        this.launchVip = launchVip
    }

    /**
     * Must be called before showMeMember, which passes this value to the banner view.
     */
    fun setcurrent(current: Int = 0) {
        this.current = current
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes any existing instance of this fragment in its own transaction before
            // showing; any exception is printed, and the dialog is then not shown.
            val ft = manager.beginTransaction()
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the banner list as 10 entries in a fixed order: visitors, likes, then eight perk
     * entries added through setDataBannerVip.
     */
    fun showMeMember(listWrapper: List<LikedMeMember?>?, requestMemberList: RequestMemberList?) {
        bannerList = ArrayList()
        var data = BannerVipBean()
        data.type = BannerType.VISITORS_TYPE
        data.title = "谁看过我"
        data.list = listWrapper?.filterNotNull()
        // Male members get VISITORS_TYPE, and everyone else gets the VISITORS_TYPE_MALE image.
        if (mCurrentMember?.isMale() == true) {
            data.image_url = BannerViewImageConfig.VISITORS_TYPE
        } else {
            data.image_url = BannerViewImageConfig.VISITORS_TYPE_MALE
        }
        if (listWrapper != null && listWrapper.size > 0) {
            // The visitor count comes from the first element only; 12 gives the highlighted count
            // text, while 10 or a null first element gives the generic line.
            val request_count = listWrapper[0]?.recent_count ?: 0
            data.content = if (request_count > 10) {
                "有<font color=#F7B500>$request_count</font>来访问过你！快来解锁认识ta"
            } else {
                "让你不错过任何一个有缘人"
            }
        } else {
            data.content = "让你不错过任何一个有缘人"
        }
        bannerList?.add(data)

        //喜欢我的人
        data = BannerVipBean()
        data.type = BannerType.LIKE_ME_TYPE
        data.title = "喜欢我的人"
        if (mCurrentMember?.isMale() == true) {
            data.image_url = BannerViewImageConfig.LIKE_ME_TYPE
        } else {
            data.image_url = BannerViewImageConfig.LIKE_ME_TYPE_MALE
        }
        data.total_count = requestMemberList?.likes_count ?: 0
        // The threshold differs from the visitors banner: 9 likes gives the footprint line, while
        // 10 or more gives the highlighted count.
        data.content = if ((requestMemberList?.likes_count ?: 0) < 10) {
            " 一个\"足迹\"就能找到${if (mCurrentMember?.isFemale() == true) "他" else "她"}"
        } else {
            "有<font color=#F7B500>${requestMemberList?.likes_count}</font>来打过招呼！快来解锁认识ta"
        }

        bannerList?.add(data)


        setDataBannerVip(BannerType.VIP_EXPOSURE_TYPE,
                if (mCurrentMember?.isMale() == true)
                    BannerViewImageConfig.VIP_EXPOSURE_TYPE
                else
                    BannerViewImageConfig.VIP_EXPOSURE_TYPE_MALE,
                "超级曝光",
                "让合适的人优先看到你，每周免费${v3Config?.svip_config?.vip_friend_request_every_day ?: 2}次")

        setDataBannerVip(BannerType.VIP_ICON_TYPE, BannerViewImageConfig.VIP_ICON_TYPE, "尊贵标识", "帅气！点亮VIP哦")
        setDataBannerVip(BannerType.EXCLUSIVE_GIF_TYPE, BannerViewImageConfig.EXCLUSIVE_GIF_TYPE, "专属礼物", "太炫酷了！我超喜欢~")
        setDataBannerVip(BannerType.VOICE_ROOM_BARRAGE_TYPE, BannerViewImageConfig.VOICE_ROOM_BARRAGE_TYPE, "语音房间弹幕", "嘉宾好靓~ 我要弹一个~")
        setDataBannerVip(BannerType.MESSAGE_TYPE, BannerViewImageConfig.MESSAGE_TYPE, "消息回执", "消息已读！看到了~")
        setDataBannerVip(BannerType.CHAT_TYPE, BannerViewImageConfig.CHAT_TYPE, "聊天气泡", "超个性，有颜更有趣~")
        setDataBannerVip(BannerType.HOME_PAGE_BG_TYPE, BannerViewImageConfig.HOME_PAGE_BG_TYPE, "主页背景", "太秀了，就是与众不同")

        setDataBannerVip(BannerType.HOME_PAGE_FRIENDS_TYPE,
                if (mCurrentMember?.isMale() == true)
                    BannerViewImageConfig.HOME_PAGE_FRIENDS_TYPE
                else
                    BannerViewImageConfig.HOME_PAGE_FRIENDS_TYPE_MALE,
                "加好友",
                "可以让对方优先看到你（每天${v3Config?.svip_config?.vip_friend_request_every_day
                        ?: 2}次）")

        // The banner is only set up when a context is available.
        context?.let { mBinding?.bannerView?.setView(it, bannerList, 0f, current) }
    }

    fun trackEventData(event: String?): String {
        // Maps the launch source to a tracking label and sets the tracker title and page name; a
        // null or unknown source gives "其他".
        return when (event) {
            EventName.CLICK_RECENT_VISITOR.value() -> {
                PageSourceTracker.setTitle("解锁访客")
                PageSourceTracker.setPageName(PageName.BANNER_VIP)
                "解锁访客"
            }
            EventName.CLICK_LIKE_ME_PEOPLE.value(),
            EventName.CLICK_SAY_HELLO.value(),
            EventName.CLICK_LOOK_AND_LOOK.value(),
            EventName.CLICK_PASSING_BY.value() -> {
                PageSourceTracker.setTitle("喜欢我的人")
                PageSourceTracker.setPageName(PageName.BANNER_VIP)
                "喜欢我的人"
            }
            EventName.NOBLE_VIP_SUPERLIGHT.value() -> {
                PageSourceTracker.setTitle("超级曝光")
                PageSourceTracker.setPageName(PageName.BANNER_VIP)
                EventName.NOBLE_VIP_SUPERLIGHT.trackName()
            }
            EventName.NOBLE_VIP_SCREENING.value() -> {
                PageSourceTracker.setTitle("高级筛选")
                PageSourceTracker.setPageName(PageName.BANNER_VIP)
                EventName.NOBLE_VIP_SCREENING.trackName()
            }
            else -> {
                PageSourceTracker.setTitle(EventName.OTHER.trackName())
                PageSourceTracker.setPageName(PageName.BANNER_VIP)
                "其他"
            }
        }
    }


    /**
     * 支付宝
     */
    fun web_payAli() {
        activity?.let {
            // Starts the Alipay payment with the selected product's id; nothing happens when the
            // fragment has no activity.
            PayHelper.payWithProduct(it, productType?.id, PayData.PayResultType.PayResultActivity)

        }
    }

    /**
     * 微信支付
     */
    fun web_payWechat() {
        activity?.let {
            // A new manager is created on every call, but only the first is stored, so later ones
            // are not checked in onResume.
            PayHelper.createWxPayManager(it, productType?.id, PayData.PayResultType.PayResultActivity).run {
                if (wxPayManager == null) {
                    wxPayManager = this
                }
            }
        }
    }
}
