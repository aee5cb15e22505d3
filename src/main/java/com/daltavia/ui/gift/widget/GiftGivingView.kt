/*
 * Shows the gift-giving ranking for one member: a top guardian card, a paged list of givers and a
 * bottom bar for the viewer with rose-sending buttons. The host calls init with the target member
 * id, which sets up the title, config values and click listeners, then fetches page 1.
 * apiGetReceiveGifts passes each successful response to initAdapter, which refreshes the card and
 * bottom bar on page 1, appends entries to the shared list and builds the adapter on first use.
 * Sending roses or changing mystery status reloads page 1 after 1000 ms through delayHandelr,
 * which onDestroy clears.
 */
package com.daltavia.ui.gift.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.dot.tracker.DotTracker
import app.base.core.image.loader.ImageUtils
import app.core.base.toast.ToastUtils
import app.core.base.utils.text.StringUtils
import lib.common.core.event.bus.EventBusHelper
import app.core.feature.config.cache.AppConfigCache
import common.modules.app.message.bean.ConversationType
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.common.util.SpUtils
import app.relation.config.PeachListener
import app.core.helper.relation.RelationApi
import app.di.AppUtils.getSeatState
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.media.file.NumberUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import app.network.api.getReceiveGifts
import app.network.api.sendRoses
import com.obrovan.yueai.R
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSensorsGuestList
import com.daltavia.ui.gift.adapter.V2GiftGivingAdapter
import com.daltavia.ui.gift.bean.EventGuard
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftGivingMine
import com.daltavia.ui.gift.bean.GiftGivingTopGuard
import com.daltavia.ui.gift.bean.GuradianGift
import com.daltavia.ui.gift.bean.NeedRoses
import com.daltavia.ui.gift.bean.V2GiftGivingResponse
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.ApiResult2
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.NobleVipActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R as DaltaviaR
import me.daltavia.databinding.LayoutGiftGivingViewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructors inflate the same layout into this view and keep the binding in self. Every
 * view access goes through self?., so the calls are no-ops while the binding is null.
 */
class GiftGivingView : RelativeLayout {
    private val TAG = GiftGivingView::class.java.simpleName
    /**
     * Created on the first response in initAdapter. Later responses only call notifyDataSetChanged
     * on it.
     */
    private var adapter: V2GiftGivingAdapter? = null
    /**
     * The adapter holds this same list. It is cleared on page 1 and appended on every page, and
     * showFailView checks it to decide whether to cover existing rows.
     */
    private val list = ArrayList<GuradianGift>()
    private var self: LayoutGiftGivingViewBinding? = null

    private var memberId: String? = null
    /**
     * Next page to request. It resets to 1 on pull-to-refresh, retry, a successful send and a
     * status change. It advances only when a response list is non-empty: page 1 with 20 rows moves
     * it to 2, and an empty load-more leaves it at 2.
     */
    private var page = 1
    private var room_id: String? = null
    private var room_type: String? = null
    private var sceneId: String? = null
    private var sceneType: String? = null
    /**
     * Read in initData. setBottomType uses its noble_vip_client.open flag.
     */
    private var v3uration: V3Configuration? = null
    private var videoRoom: VideoRoom? = null
    private var currentMember: CurrentMember? = null
    /**
     * Set by refreshGuradView. Its null state decides whether the adapter shows rank crowns, and
     * this is read only when the adapter is created.
     */
    private var guard: GiftGivingTopGuard? = null
    /**
     * Set by refreshBottomMine. Its rose_product_id is sent with every rose request, and -1 is
     * sent when it is null.
     */
    private var mine: GiftGivingMine? = null
    /**
     * Chosen in refreshBottomMine from the fields of mine. The count may be replaced by the
     * configured start count.
     */
    private var leftBtnNeedRoses: NeedRoses? = null
    /**
     * Either strengthen_guard or to_be_first. The count may be replaced by the configured
     * strengthen count.
     */
    private var rightBtnNeedRoses: NeedRoses? = null
    /**
     * Raw config strings. They stay empty when no module config is stored, and refreshBottomMine
     * parses them before use.
     */
    private var configStartGuardRoseCount = ""
    private var configStrengthenGuardRoseCount = ""
    /**
     * Runs on the main looper, so the delayed bubble hide and the delayed reloads touch views on
     * the UI thread.
     */
    private var delayHandelr = Handler(Looper.getMainLooper())

    /**
     * Action-type values recorded with the send-success event, so the event can name which button
     * led to the send.
     */
    private var leftBeforeEvent: String? = null
    private var rightBeforeEvent: String? = null
    //appClick埋点文案
    private var leftBtnAppClickContent:String? = null
    /**
     * Label passed to the click tracker when the matching button is tapped.
     */
    private var rightBtnAppClickContent:String? = null
    //推荐位ID
    private var recomId: String? = ""

    //用于判断用户身份,神秘人身份非贵族和贵族
    private var NO_NOBLE = 0 //普通人王牌身份
    /**
     * These values are compared against mine.nobel_type in setBottomType.
     */
    private var NOBLE = 1//贵族身份
    private var NOBLEIDENTITY = 2//贵族外显
    /**
     * -1 means the left button sends roses. Any other value routes its click to postMysteryMan.
     */
    private var nobleStatus = -1//此时身份

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this RelativeLayout.
     */
    constructor(context: Context?) : super(context) {
        val inflater = LayoutInflater.from(context)
        self = DataBindingUtil.inflate(inflater, R.layout.layout_gift_giving_view, this, true)
    }

    /**
     * Same inflation as the one-argument constructor, used when the view is declared in XML.
     */
    constructor(context: Context?, attributes: AttributeSet) : super(context, attributes) {
        val inflater = LayoutInflater.from(context)
        self = DataBindingUtil.inflate(inflater, R.layout.layout_gift_giving_view, this, true)
    }

    companion object {
        private const val GIFT_GIVING_RULE_BUBBLE_GUIDE = "gift_giving_rule_bubble_guide"

        /**
         * The abnormal-status checks come first, so statuses 1, 2 and 3 show a toast even with a
         * valid context and id. Only when all checks pass does it open the member detail page with
         * source "page_gift_list". For example, a null status with a non-empty id opens the page.
         */
        fun openMemberProfile(context: Context?, memberId: String?, abnormalStatus: Int?) {
            when {
                (abnormalStatus == 1) -> {
                    ToastUtils.show("该用户账号异常")
                }
                (abnormalStatus == 2 || abnormalStatus == 3) -> {
                    ToastUtils.show("该用户已注销")
                }
                (context == null || TextUtils2.isEmptyText(memberId)) -> {
                    ToastUtils.show("参数异常")
                }
                else -> {
                    PageRouter.openMemberDetailWithFrom(context, memberId, "page_gift_list")
                }
            }
        }
    }

    /**
     * Fetches one page of givers for memberId at the current page. Both callbacks hide the loader
     * and stop refresh and load-more, so the refresh layout never stays spinning.
     */
    private fun apiGetReceiveGifts() {
        // The loader appears only for the first page, so load-more does not cover rows already
        // shown.
        if (page == 1) self?.daltaviaGivingLoading?.show()
        ApiClient.getApiService().getReceiveGifts(memberId, page).enqueue(object : Callback<V2GiftGivingResponse?> {
            override fun onFailure(call: Call<V2GiftGivingResponse?>, t: Throwable) {
                self?.daltaviaGivingLoading?.hide()
                self?.daltaviaGivingRefreshView?.stopRefreshAndLoadMore()
                // showFailView returns early when rows exist, so a failed load-more keeps the
                // current list visible.
                showFailView()
                ApiClient.showRequestError(context, "请求失败：", t)
            }

            override fun onResponse(call: Call<V2GiftGivingResponse?>, r: Response<V2GiftGivingResponse?>) {
                self?.daltaviaGivingLoading?.hide()
                self?.daltaviaGivingRefreshView?.stopRefreshAndLoadMore()
                if (r.isSuccessful) {
                    self?.daltaviaGivingRefreshView?.visibility = VISIBLE
                    self?.daltaviaGivingTextFail?.visibility = GONE
                    // initAdapter reads page before any increment, so header parts are redrawn
                    // only for page 1.
                    initAdapter(r)
                    // Posts an EventGuard on the event bus after every successful load.
                    EventBusHelper.post(EventGuard())
                } else showFailView().also { ApiClient.showResponseError(context, r) }
            }
        })
    }

    private fun gotoGiftGivingRulePage() {
        PageRouter.openWebPage(context, AppConfigCache.giftRuleUrl)
    }

    /**
     * Hides the bubble only while it is visible, and stores the flag so initTitle does not show it
     * again. It is reached from the rule icon tap and from the 5000 ms timer.
     */
    private fun hideGiftGivingRuleBubble() {
        self?.tvGiftGivingRuleTip?.run {
            if (visibility == VISIBLE) {
                self?.tvGiftGivingRuleTip?.visibility = GONE
                SpUtils.putBoolean(GIFT_GIVING_RULE_BUBBLE_GUIDE, true)
            }
        }
    }

    /**
     * On page 1 the list is cleared and the guardian card and bottom bar are rebuilt. On every
     * page the non-null entries are appended. The first call also creates the layout manager,
     * adapter and refresh listener.
     */
    private fun initAdapter(r: Response<V2GiftGivingResponse?>) {
        if (page == 1) {
            list.clear()
            r.body()?.run {
                // When guard resolves to null here, the card falls back to the no-guardian layout
                // without calling refreshGuradView.
                guard?.let { refreshGuradView(it) } ?: run {
                    self?.guradianView?.findViewById<FrameLayout?>(DaltaviaR.id.layoutNoGuradian)?.visibility = VISIBLE
                    self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutGuradian)?.visibility = GONE
                }

                mine?.run {
                    // The bottom bar appears only when memberId differs from the signed-in
                    // member's id. A member viewing their own ranking gets no send buttons.
                    if (memberId != currentMember?.id) {
                        self?.rlGiftGivingBottom?.visibility = VISIBLE
                        refreshBottomMine(mine)
                    } else
                        self?.rlGiftGivingBottom?.visibility = GONE
                } ?: run {
                    self?.rlGiftGivingBottom?.visibility = GONE
                }

            } ?: run {
                self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutNoGuradian)?.visibility = VISIBLE
                self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutGuradian)?.visibility = GONE
            }
        }

        // Null entries are dropped with filterNotNull before appending.
        r.body()?.list?.run {
            if (size > 0) page++

            list?.addAll(filterNotNull())
        }
        // Setup runs once because adapter is null only before the first response. The listener and
        // click handler capture fields, so they see later updates to page and memberId.
        adapter?.notifyDataSetChanged() ?: run {
            val linearLayoutManager = LinearLayoutManager(context)
            self?.daltaviaGivingRecyclerView?.layoutManager = linearLayoutManager
            adapter = V2GiftGivingAdapter(context, list, memberId, room_id, room_type, V2GiftGivingAdapter.OnMemberClickListener { member ->
                if (currentMember?.id == memberId && member?.member_id != "79535db41f17736444abb173f84a41ec") {
                    openMemberProfile(context, member.member_id, member.abnormal_status)
                }
            }).apply { this.setShowRankCrown(!(guard == null)) }
            self?.daltaviaGivingRecyclerView?.adapter = adapter
            // Load-more requests the current page. Refresh sets page to 1 first, so the response
            // clears and rebuilds the list.
            self?.daltaviaGivingRefreshView?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onLoadMore() {
                    apiGetReceiveGifts()
                }

                override fun onRefresh() {
                    page = 1
                    apiGetReceiveGifts()
                }
            })
        }
    }

    /**
     * Registered once at init. The left button reads nobleStatus at click time, so its action
     * follows the latest setBottomType result rather than the state at registration.
     */
    private fun initBottomMineView() {
        self?.rlLeftBtn?.setOnClickListener {
            SensorsTracker.trackAppClick(leftBtnAppClickContent)
            if (nobleStatus!=-1){
                postMysteryMan()
            }else{
                postSendRosesRequest(leftBtnNeedRoses,leftBeforeEvent)
            }
        }

        self?.rlRightBtn?.setOnClickListener {
            SensorsTracker.trackAppClick(rightBtnAppClickContent)
            postSendRosesRequest(rightBtnNeedRoses,rightBeforeEvent)
        }
    }

    /**
     * Must run before the first response arrives. initAdapter compares against currentMember, and
     * refreshBottomMine parses the two configured counts.
     */
    private fun initData() {
        currentMember = ExtCurrentMember.mine(context)
        v3uration = PrefUtils.getV3Configuration(context)
        val config = PrefUtils.getV3ModuleConfig(context)
        configStartGuardRoseCount = config?.start_guard_rose_count ?: ""
        configStrengthenGuardRoseCount = config?.strengthen_guard_rose_count ?: ""

    }

    /**
     * Pads the top spacer to the status bar height when it is positive. It also sets up a
     * transparent title bar with a back icon and a rule icon.
     */
    private fun initTitle() {
        if (StatusBarUtils.getStatusBarHeight(context) > 0) {
            self?.viewTop?.layoutParams?.height = StatusBarUtils.getStatusBarHeight(context)
        }
        self?.daltaviaGivingLoading?.hide()
        self?.titleBar?.run {
            setBarBackgroundColor(Color.TRANSPARENT)
            setLeftImg(0)
            setBottomDivideWithVisibility(View.GONE)
            setRightImg(R.drawable.daltavia_icon_guradian_gift8)

            rightImg.setOnClickListener {
                hideGiftGivingRuleBubble()
                SensorsTracker.trackEvent("15天礼物赠送榜","礼物榜帮助")
                gotoGiftGivingRulePage()
            }
            leftImg.setOnClickListener {
                // Back finishes the host only when the context is an Activity. Otherwise the tap
                // does nothing.
                if (this.context is Activity){
                    SensorsTracker.trackBackClick()
                    (this.context as Activity).finish()
                }
            }
        }

        // The rule bubble shows until the user dismisses it once. It auto-hides after 5000 ms and
        // is marked seen then too.
        if (!SpUtils.getBoolean(context, GIFT_GIVING_RULE_BUBBLE_GUIDE)) {
            self?.tvGiftGivingRuleTip?.visibility = VISIBLE
            delayHandelr.postDelayed({ hideGiftGivingRuleBubble() }, 5000)
        }
    }

    private fun initTop() {
        self?.guradianView?.findViewById<LinearLayout>(DaltaviaR.id.llPrivilegeList)?.setOnClickListener { gotoGiftGivingRulePage() }
        self?.guradianView?.findViewById<LinearLayout>(DaltaviaR.id.ll_privilege_no_guradian)?.setOnClickListener { gotoGiftGivingRulePage() }
    }

    /**
     * Always stores the arguments. Setup and the first fetch run only for a non-empty memberId, so
     * an empty id leaves the view blank.
     */
    fun init(memberId: String?, sceneId: String?, sceneType: String?, recomId: String?, videoRoom: VideoRoom?, room_id: String?, room_type: String?) {
        this.memberId = memberId
        this.sceneId = sceneId
        this.sceneType = sceneType
        this.recomId = recomId
        this.videoRoom = videoRoom
        this.room_id = room_id
        this.room_type = room_type

        if (!TextUtils2.isEmptyText(memberId)) {
            initTitle()
            initData()
            initTop()
            initBottomMineView()
            apiGetReceiveGifts()
        }
    }

    /**
     * Drops the pending bubble hide and any delayed reloads. Network calls already enqueued still
     * deliver their callbacks.
     */
    fun onDestroy() {
        delayHandelr?.removeCallbacksAndMessages(null)
    }

    /**
     * NO_NOBLE opens the VIP page with the "nobel_vip_room" extra and tracks the click. NOBLE
     * calls the status API with scene "0" and status "1", and NOBLEIDENTITY with "0" and "0".
     */
    private fun postMysteryMan() {
        if (nobleStatus == -1)
            return
        if (nobleStatus == NO_NOBLE) {
            //点击是普通用户
            context.startActivity(Intent(context, NobleVipActivity::class.java).apply {
                putExtra("nobel_vip_room", true)
            })
            ActionTracker.run {
                trackEvent(ActionTracker.EventName.NOBLE_VIP_MASKED_CLICK.value())
                trackPage(ActionTracker.PageName.TITLE_15_SEND_GIFT_NONBLE_VIP)
            }
        } else if (nobleStatus == NOBLE) {
            postMysteryManApi( "0","1")
            SensorsTracker.trackAppClick("成为蒙面老铁")
        } else if (nobleStatus == NOBLEIDENTITY) {
            postMysteryManApi( "0","0")
            SensorsTracker.trackAppClick("身份外显")

        }
        return
    }

    /**
     * Sends the roses in needRoses to memberId. It sends product id -1 when mine is null and a
     * count of 0 when needRoses is null.
     */
    private fun postSendRosesRequest(needRoses:NeedRoses?,beforeEvent: String?) {
        // An empty scene falls back to the system-message conversation type with sceneId "-1".
        // Both fields keep these values for later sends and for tracking.
        if (TextUtils2.isEmptyText(sceneType)) {
            sceneType = ConversationType.SYS_MSG_CONVERSATION.value()
            sceneId = "-1"
        }
        //track
        val step = DotApiModel().page("guard")
        // Records a "guard" page step under "/gift/" before the request is made.
        DotTracker.getInstance().track("/gift/", step)

        Logger2.d(TAG, "postSendRosesRequest:: rose_product_id = ${mine?.rose_product_id ?: -1},memberId = $memberId,sceneType = $sceneType,sceneId = $sceneId,need_rose=${needRoses?.need_rose ?: 0}")
        ApiClient.getApiService().sendRoses(mine?.rose_product_id
                ?: -1, memberId, sceneType, sceneId, needRoses?.need_rose
                ?: 0, "", 0, 0, recomId
                ?: "").enqueue(object : Callback<GiftConsumeRecord?> {
            override fun onFailure(call: Call<GiftConsumeRecord?>?, t: Throwable?) {
                ApiClient.showRequestError(context, "赠送失败", t)
            }

            override fun onResponse(call: Call<GiftConsumeRecord?>?, r: Response<GiftConsumeRecord?>?) {
                // Resets to page 1 and reloads after 1000 ms, which refreshes the ranking and the
                // bottom buttons. It then logs the send with the button's before-event.
                if (r != null && r.isSuccessful) {
                    page = 1
                    delayHandelr.postDelayed({ apiGetReceiveGifts() }, 1000)
                    sensorsGiftSendSuccess(r.body()!!,beforeEvent)

                } else {
                    ApiClient.parseResponseError(r)?.run {
                        // Error code 50002 shows the buy-roses hint and opens the rose purchase
                        // page prefilled with the needed count. Any other non-empty error message
                        // is shown as a toast.
                        if (code == 50002) {
                            ToastUtils.show(context.getString(R.string.buy_roses_hint))
                            PageRouter.buyRoseWithCount(context, "page_live_video_room", null, needRoses?.need_rose ?: 0)
                        } else if (!TextUtils2.isEmptyText(error)) ToastUtils.show(error)
                    }
                }
            }
        })
    }

    /**
     * Stores mine and fills the bottom bar. The left button picks the first present of
     * start_guard, go_forward_one and goto_20, so if only goto_20 is present it shows the "forward
     * to 20" option.
     */
    private fun refreshBottomMine(mine: GiftGivingMine?) {
        mine?.run {
            this@GiftGivingView.mine = this
            if (!TextUtils2.isEmptyText(ranking)) {
                self?.tvMineRanking?.visibility = VISIBLE
                self?.tvMineRanking?.text = ranking
            } else self?.tvMineRanking?.visibility = INVISIBLE

            ImageLoader.getInstance().loadCircleUrl(context, self?.ivMineAvatar, member?.avatar_url, R.drawable.daltavia_img_avatar_bg)

            self?.tvMineRoseCount?.text = rose_count.toString()

            if (start_guard != null) {
                leftBeforeEvent = ActionType.START_GUARD.value()
                leftBtnAppClickContent = "开始守护"
                leftBtnNeedRoses = start_guard
            } else if (go_forward_one != null) {
                leftBeforeEvent = ActionType.BEAT_LAST.value()
                leftBtnAppClickContent = "超越上一名"
                leftBtnNeedRoses = go_forward_one
            } else if (goto_20 != null) {
                leftBeforeEvent = ActionType.FORWARD_TO_20.value()
                leftBtnAppClickContent = "前进到20名次"
                leftBtnNeedRoses = goto_20
            } else {
                leftBtnNeedRoses = null
            }

            // The configured count replaces the server count only when the left choice is
            // start_guard and the parsed value is above 0. For example, config "66" sets need_rose
            // to 66. This writes into the object held by mine.
            val startRoses = NumberUtils.parseInt(configStartGuardRoseCount)
            if (leftBtnNeedRoses?.equals(this@GiftGivingView.mine?.start_guard) == true && startRoses > 0) {
                leftBtnNeedRoses?.need_rose = startRoses
            }
            if (leftBtnNeedRoses != null) {
                self?.rlLeftBtn?.visibility = VISIBLE
                self?.rlLeftBtn?.setBackgroundResource(R.drawable.ic_gift_giving_bottom_btn2_bg)
                self?.ivLeftRoseFlag?.visibility = VISIBLE
                self?.tvLeftNeedSendRoseCount?.visibility = VISIBLE
                self?.tvLeftLabel?.text = leftBtnNeedRoses?.name
                self?.tvLeftNeedSendRoseCount?.text = leftBtnNeedRoses?.need_rose?.toString()
            } else {
                self?.rlLeftBtn?.visibility = INVISIBLE
            }
            // Runs after the rose setup of the left button. When a known nobel_type applies, it
            // repaints that button as a status action.
            setBottomType(mine)

            // strengthen_guard takes priority, otherwise to_be_first is used. If both are null,
            // the right button becomes INVISIBLE.
            if (strengthen_guard != null) {
                rightBeforeEvent = ActionType.GUARD_STRETCH.value()
                rightBtnAppClickContent = "守护加强"
                rightBtnNeedRoses = strengthen_guard
            } else {
                rightBeforeEvent = ActionType.BE_HIS_GUARD.value()
                rightBtnAppClickContent = "成为Ta的守护"
                rightBtnNeedRoses = to_be_first
            }

            // The same override rule as the left button, using the configured strengthen count.
            val strengthenRoses = NumberUtils.parseInt(configStrengthenGuardRoseCount)
            if (rightBtnNeedRoses?.equals(this@GiftGivingView.mine?.strengthen_guard) == true && strengthenRoses > 0) {
                rightBtnNeedRoses?.need_rose = strengthenRoses
            }
            if (rightBtnNeedRoses != null) {
                self?.rlRightBtn?.visibility = VISIBLE
                self?.rlRightBtn?.visibility = VISIBLE
                self?.tvRightLabel?.text = rightBtnNeedRoses?.name
                self?.tvRightNeedSendRoseCount?.text = rightBtnNeedRoses?.need_rose?.toString()
            } else {
                self?.rlRightBtn?.visibility = INVISIBLE
            }
        }
    }

    /**
     * Stores guard. Only guardian == true fills the guardian card: gifts, rose count, nickname,
     * avatar, angel wing and ring. A false or null guard shows the no-guardian layout.
     */
    private fun refreshGuradView(guard: GiftGivingTopGuard?) {
        this.guard = guard
        guard?.run {
            if (this.guardian) {
                self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutNoGuradian)?.visibility = GONE
                self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutGuradian)?.visibility = VISIBLE

                self?.guradianView?.findViewById<GuardianGiftView>(DaltaviaR.id.gift_view)?.addNormalGiftItem(gifts, 5)
                self?.guradianView?.findViewById<TextView>(DaltaviaR.id.textGiftCount)?.text = rose_count.toString()
                self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.ivSweetGuard)?.visibility = VISIBLE

                member?.run {
                    self?.guradianView?.findViewById<TextView>(DaltaviaR.id.textNickname)?.text = if (!TextUtils.isEmpty(member?.nickname)) member?.nickname.toString() else ""
                    ImageLoader.getInstance().loadCircleUrl(context, self?.guradianView?.findViewById(DaltaviaR.id.imageAvatar), member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
                    // The avatar opens the guardian's profile under the same rule as list rows:
                    // only on one's own list, and never for the fixed id.
                    self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.imageAvatar)?.setOnClickListener {
                        if (currentMember?.id == memberId && member?.member_id != "79535db41f17736444abb173f84a41ec")
                            openMemberProfile(context, member?.member_id, member?.abnormal_status)
                    }
                }

                self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.ivGuradianAngleWing)?.visibility = if (guardian_angel) VISIBLE else GONE
                // The ring shows only when it has a non-empty gift_url. Otherwise the ring and its
                // background are hidden.
                if (bosom_friend_highest_ring != null && !StringUtils.isEmpty(bosom_friend_highest_ring?.gift_url)) {
                    self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.iv_ring_bg)?.visibility = VISIBLE
                    self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.iv_ring)?.visibility = VISIBLE
                    ImageUtils.loadImage(self?.guradianView?.findViewById(DaltaviaR.id.iv_ring), bosom_friend_highest_ring?.gift_url)
                    // A tap opens quick pay at quickPayUrl plus
                    // "?member_id=A&target_id=B&gift_id=C". It adds room_id and room_type only
                    // when both are non-empty, and skips the tap entirely when gift_id is empty.
                    self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.iv_ring_bg)?.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(view: View?) {
                            val giftID = bosom_friend_highest_ring?.gift_id
                            if (!StringUtils.isEmpty(giftID)) {
                                //神策
                                SensorsTracker.trackEvent(SensorsTracker.pageName, bosom_friend_highest_ring?.gift_name.toString())
                                val giftId = bosom_friend_highest_ring?.gift_id
                                if (StringUtils.isEmpty(room_id) || StringUtils.isEmpty(room_type))
                                    QuickPayWebViewActivity.open(context, AppConfigCache.quickPayUrl + "?member_id=${member?.member_id}&target_id=$memberId&gift_id=$giftId")
                                else
                                    QuickPayWebViewActivity.open(context, AppConfigCache.quickPayUrl + "?member_id=${member?.member_id}&target_id=$memberId&gift_id=$giftId&room_id=$room_id&room_type=$room_type")
                            }
                        }
                    })
                } else {
                    self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.iv_ring_bg)?.visibility = GONE
                    self?.guradianView?.findViewById<ImageView>(DaltaviaR.id.iv_ring)?.visibility = GONE
                }
            } else {
                self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutNoGuradian)?.visibility = VISIBLE
                self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutGuradian)?.visibility = GONE
            }
        } ?: run {
            self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutNoGuradian)?.visibility = VISIBLE
            self?.guradianView?.findViewById<FrameLayout>(DaltaviaR.id.layoutGuradian)?.visibility = GONE
        }
    }

    /**
     * The consumed rose amount is price times count, so 3 gifts at a price of 10 report 30. Scene,
     * room, target and seat states come from the fields current at success time.
     */
    private fun sensorsGiftSendSuccess(result: GiftConsumeRecord,beforeEvent: String?) {
        SensorsTracker.trackSensorsEvent("gift_sent_success", SensorsModel.build()
                .rose_consume_amount(result.gift.price * result.count)
                .situation_type(sceneType)
                .room_ID(sceneId).recom_id(recomId)
                .guest_list(videoRoom?.getSensorsGuestList(currentMember))
                .target_ID(memberId)
                .gift_name(result.gift.name).gift_ID("" + result.gift.gift_id)
                .gift_amount(result.count).gift_price(result.gift.price)
                .target_user_state(getSeatState(context, memberId))
                .user_state(getSeatState(context, currentMember?.id))
                .gift_sent_is_onface(false)
                .gift_sent_success_refer_event(beforeEvent)
        )
    }

    /**
     * Shows the fail text only while the list is empty. Tapping it resets page to 1 and retries.
     */
    private fun showFailView() {
        //已有数据不再显示
        if (list?.isNotEmpty() == true) return
        self?.daltaviaGivingTextFail?.visibility = VISIBLE
        self?.daltaviaGivingRefreshView?.visibility = GONE
        self?.daltaviaGivingTextFail?.setOnClickListener {
            page = 1
            apiGetReceiveGifts()
        }
    }


    /**
     * 神秘人、身份外显接口
     */
    fun postMysteryManApi(scene: String, status: String) {
        // Success and error both lead to handleResult. Only the error path also shows a message.
        RelationApi.postMysteryManStatus(context, scene, status, object : PeachListener<Any?> {
            override fun onResponse(response: Response<*>) {
            }

            override fun onSuccess(t: Any?) {
                // The result is cast to ApiResult2, but handleResult does not read its content.
                handleResult(t as ApiResult2?)
            }

            override fun onError(t: Throwable?) {
                ApiClient.showRequestError(context, "请求失败：", t)
                handleResult(null)
            }

            fun handleResult(result: ApiResult2?) {
                // Whatever the result, the list reloads from page 1 after 1000 ms so the bottom
                // bar reflects the new status. Request errors also show a message.
                delayHandelr.postDelayed({
                    page = 1
                    apiGetReceiveGifts()
                }, 1000)
            }

        })

    }

    /**
     * 设置下方框图内容：匿名用户提示[成为蒙面老铁]，贵族用户[身份外显]
     */
    fun setBottomType(mine:GiftGivingMine?) {

        // Returns when the noble feature is closed (open == 0) and the member has no privilege
        // name. In that case nobleStatus keeps its previous value.
        if (v3uration?.noble_vip_client?.open == 0 && TextUtils2.isEmptyText(currentMember?.member_privilege?.name)) {
            return
        }

        // Each known type turns the left button into a status action and hides the rose flag and
        // count. NO_NOBLE alone uses the btn3 background.
        if (mine?.nobel_type == NO_NOBLE) {
            //点击是普通用户
            nobleStatus = NO_NOBLE
            self?.rlLeftBtn?.visibility = VISIBLE
            self?.tvLeftLabel?.text = "成为蒙面老铁"
            self?.ivLeftRoseFlag?.visibility = GONE
            self?.tvLeftNeedSendRoseCount?.visibility = GONE
            self?.rlLeftBtn?.setBackgroundResource(R.drawable.ic_gift_giving_bottom_btn3_bg)
            return
        }
        if (mine?.nobel_type == NOBLE) {
            nobleStatus = NOBLE
            self?.rlLeftBtn?.visibility = VISIBLE
            self?.tvLeftLabel?.text = "成为蒙面老铁"
            self?.ivLeftRoseFlag?.visibility = GONE
            self?.tvLeftNeedSendRoseCount?.visibility = GONE
            self?.rlLeftBtn?.setBackgroundResource(R.drawable.ic_gift_giving_bottom_btn2_bg)
            return
        }
        if (mine?.nobel_type == NOBLEIDENTITY) {
            nobleStatus = NOBLEIDENTITY
            self?.rlLeftBtn?.visibility = VISIBLE
            self?.tvLeftLabel?.text = "身份外显"
            self?.ivLeftRoseFlag?.visibility = GONE
            self?.tvLeftNeedSendRoseCount?.visibility = GONE
            self?.rlLeftBtn?.setBackgroundResource(R.drawable.ic_gift_giving_bottom_btn2_bg)
            return
        }else{
            // Any other type sets nobleStatus to -1, so the left button goes back to sending
            // roses.
            nobleStatus = -1
        }
    }
}
