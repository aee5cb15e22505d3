/*
 * Shows the noble membership tiers as tabs, fills a header with the member's profile and starts
 * payment for the tier on the selected tab. onCreate reads two intent extras, creates the
 * presenter, builds a TabLayoutManager and asks for unlock ("gravity") info; the presenter then
 * reports back through onRequestStart, onResponse, onNobleResponse, onFailure and the other public
 * callbacks. The first product list builds tabs and fragments in showNobleVipView, and later lists
 * only refresh those fragments. currentItem (0 gold, 1 platinum, 2 diamonds) is the shared state
 * that decides which tier's unlock flag reveals rl_play and which tier string onClickPlay pays
 * for.
 */
package com.daltavia.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.ProductsNobleVipBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.events.EventRefreashNobleVip
import com.daltavia.view.tablayout.TabLayoutManager
import app.network.api.ApiClient
import app.network.api.getMyInfo
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.media.file.TextUtils2
import lib.common.core.event.bus.EventBusHelper
import app.core.feature.config.cache.AppConfigCache
import app.core.feature.member.noble.NobleVipActivityPresenter
import app.core.feature.member.noble.PlayType
import app.core.feature.pay.manager.PayManager
import app.util.ImageLoader
import app.util.PageRouter
import app.util.PrefUtils
import kotlinx.android.synthetic.main.activity_nobel_vip_layout.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @description: 贵族权益
 */
class NobleVipActivity : AppCompatActivity(), View.OnClickListener {

    private var alipayManager: PayManager? = null
    private var wxPayManager: PayManager? = null
    private var nobleVipActivityPresenter: NobleVipActivityPresenter? = null
    /**
     * Set by a fragment's PlayTypeCallback and handed back to the newly shown fragment in
     * onPageSelected; WATCH is used when it is null.
     */
    private var playType: PlayType? = PlayType.WATCH
    private var currentMember: CurrentMember? = null
    private var v3Config: V3Configuration? = null
    private var mTabLayoutManager: TabLayoutManager? = null
    private var noblesType: GravityInfoBean? = null
    /**
     * Tab index, first taken from the "nobel_vip_currentItem" extra, then overwritten by
     * isSelectType on every page change.
     */
    private var currentItem: Int = 0
    /**
     * name_en of the selected tier, falling back to "gold"; payManager maps it to a tracking
     * title.
     */
    private var vipType: String = "gold"
    private var name: ProductsNobleVipBean? = null
    private var nobleVipFragmentList = ArrayList<NobleVipFragment>()
    /**
     * From the "nobel_vip_room" extra; it swaps the title background, hides iv_unlock and picks
     * the help page the help button opens.
     */
    private var nobleVipRoom: Boolean = false
    private var nobelVip: ProductsNobleVipBean.NobleBean? = null
    private var isPay = true
    /**
     * True until the first product list has built the tabs; it also limits the loading spinner in
     * onRequestStart to that first load.
     */
    private var isFirstRequest = true

    /**
     * Replaced in initView with the tracker's event and page name at the time this screen opens.
     */
    private var beforeEvent = ActionTracker.EventName.OTHER.value()
    private var payScene = ActionTracker.PageName.OTHER

    /**
     * Called before setContentView; it sizes the window to the full screen and lets content draw
     * behind the status bar.
     */
    private fun initWindow() {
        window?.run {
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Loads the member profile into the header and stores it; the product refresh at the end is
     * issued without waiting for this response.
     */
    private fun showMyInfo() {
        ApiClient.getInstance().getMyInfo().enqueue(object : Callback<V2Member> {
            override fun onResponse(
                call: Call<V2Member>,
                response: Response<V2Member>
            ) {
                // The reply can arrive after the activity is finished, so it returns before
                // touching any view.
                if (!ActivityUtils.isActivityAlive(this@NobleVipActivity)) return
                if (response.isSuccessful) {
                    response.body()?.let { member ->

                        ImageLoader.getInstance().loadCircleUrl(
                            this@NobleVipActivity,
                            iv_nickName,
                            member.avatar_url,
                            R.drawable.daltavia_img_avatar_bg
                        )

                        tv_nick_name?.text = member.nickname

                        val expiredAt = member.member_privilege?.expired_at
                        // expired_at is a string of epoch seconds; a non-numeric value gives null,
                        // and noble_vip keeps its old text.
                        val expiredTime = expiredAt?.toLongOrNull()

                        // Seconds become milliseconds before the comparison: expiry 400 days ahead
                        // shows the "in effect" text, while 30 days ahead shows the formatted
                        // date.
                        expiredTime?.let {
                            // 剩余有效期超过一年时不显示具体到期时间
                            if (it * 1000 - System.currentTimeMillis() > (365 * 24 * 60 * 60 * 1000f)) {
                                // 使用文字描述
                                noble_vip?.text = "权益已生效"
                            } else {
                                // formatDate receives the raw seconds value, not the milliseconds
                                // used in the check above.
                                val timeDesc = DateUtils.formatDate(it)
                                noble_vip?.text = "$timeDesc 到期"
                            }
                        }

                        // The icon bean is chosen by privilege name; if it is null, both image
                        // loads receive a null URL.
                        val bean = NobleVipClientBean.obtainNobleVipIcon(
                            member.member_privilege?.name,
                            this@NobleVipActivity
                        )

                        ImageLoader.getInstance().loadUrl(
                            this@NobleVipActivity,
                            noble_icon,
                            bean?.info_icon
                        )

                        ImageLoader.getInstance().loadUrl(
                            this@NobleVipActivity,
                            iv_noble_big,
                            bean?.info_noble_url
                        )

                        // Saving here lets ExtCurrentMember.mine in initView and onPageSelected
                        // return this profile.
                        ExtCurrentMember.save(this@NobleVipActivity, member)
                    }
                }
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {
            }

        })

        // Runs right after enqueue, so the product list reloads whether or not the profile call
        // succeeds.
        nobleVipActivityPresenter?.refresh()

    }

    /**
     * The first call builds tabs and fragments; every later call only pushes the new data into
     * fragments that already exist.
     */
    private fun showNobleVipView(b: ProductsNobleVipBean?) {

        // 刷新数据仅刷新,页码不再处理
        if (!isFirstRequest) {
            // Fragments are matched to tiers by list index; an index past the tier list gets a
            // null tier and "gold".
            nobleVipFragmentList.forEachIndexed { index, nobleVipFragment ->
                nobleVipFragment.setUpDataData(
                    b,
                    if ((b?.noble?.size ?: 0) > index) b?.noble?.get(index) else null,
                    if ((b?.noble?.size ?: 0) > index) b?.noble?.get(index)?.name_en else "gold",
                    nobleVipRoom
                )
            }
            return
        }


        isFirstRequest = false
        // The page callback rewrites currentItem through isSelectType, so the requested tab is
        // captured before the tab switches below.
        val requestedItem = currentItem
        nobleVipFragmentList.clear()
        if (b != null) {
            // Adds one tab per tier, titled by its name or "贵族" when the name is null; a null list
            // adds no tabs.
            b.noble?.forEach {
                mTabLayoutManager?.apply {
                    addItemTitle(it.name ?: "贵族")
                    addItemFragment(NobleVipFragment::class.java)
                }
            }
        }
        mTabLayoutManager?.apply {
            setTabSize(16f, 16f)
            // Keeps every tier page alive, so each fragment stays created and remains in
            // nobleVipFragmentList.
            setOffscreenPageLimit(b?.noble?.size ?: 0)
            setTabTextColor("#66F0DDDA")
            setSelectedTabTextColor("#F0DDDA")

            setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
                // Fragments are appended as they are created, and later lookups treat the list
                // index as the tab position.
                override fun initFragment(fragment: Fragment, position: Int) {
                    if (fragment is NobleVipFragment) {
                        nobleVipFragmentList.add(fragment)
                        fragment.setData(
                            b,
                            if ((b?.noble?.size ?: 0) > position) b?.noble?.get(position) else null,
                            if ((b?.noble?.size ?: 0) > position) b?.noble?.get(position)?.name_en else "gold",
                            nobleVipRoom
                        )
                        // Records the play type and tier that the fragment reports, for the next
                        // page change.
                        fragment.setPay(object : NobleVipFragment.PlayTypeCallback {
                            override fun onPlay(
                                noblePlayType: PlayType,
                                bean: ProductsNobleVipBean.NobleBean?
                            ) {
                                playType = noblePlayType
                                nobelVip = bean
                            }
                        })
                    }
                }

                // On each tab change it passes the current play type on, updates the description,
                // vipType, nobelVip and member, then tracks the view and reloads unlock info.
                override fun onPageSelected(position: Int) {
                    // 刷新支付方式
                    if (position < nobleVipFragmentList.size)
                        nobleVipFragmentList[position].setPayType(playType ?: PlayType.WATCH)
                    tv_play_content?.text = b?.noble?.get(position)?.desc

                    if (position < (b?.noble?.size ?: 0)) {
                        // A blank name_en gives "gold".
                        vipType = if (TextUtils2.isEmptyText(b?.noble?.get(position)?.name_en)) "gold"
                        else b?.noble?.get(position)?.name_en ?: "gold"
                        nobelVip = b?.noble?.get(position)
                        currentMember = ExtCurrentMember.mine(this@NobleVipActivity)
                    }

                    isPoint(position)
                    isSelectType(position)
                }
            })
        }

        // Binds the pager and tab strip only after the listener is set, so the first page's
        // fragment goes through initFragment.
        if (mTabLayoutManager != null) {
            mTabLayoutManager!!.setView(
                supportFragmentManager,
                viewpage_nobel,
                stl_cupid
            )
        }

        // The opening tab comes from the member's privilege name; showType returning -1 (no match)
        // falls back to tab 0.
        if (mTabLayoutManager != null) {
            mTabLayoutManager!!.setCurrentItem(
                if (NobleVipClientBean.showType(currentMember?.member_privilege?.name) != -1)
                    NobleVipClientBean.showType(currentMember?.member_privilege?.name) else 0)
        }

        // A nonzero requested tab overrides the member's tab; 0 counts as "none requested".
        if (requestedItem != 0) {
            mTabLayoutManager?.setCurrentItem(requestedItem)
        }

    }

    /**
     * Maps a tier name to its "my" tracking title; an unknown or null name gives null.
     */
    fun buriedPointMyType(vipType: String?): String? {

        return when (vipType) {
            "gold" -> {
                "我的伊对老铁_黄金"
            }
            "platinum" -> {
                "我的伊对老铁_铂金"
            }
            "diamonds" -> {
                "我的伊对老铁_钻石"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Same mapping as above but with the general titles; unknown names give null.
     */
    fun buriedPointType(vipType: String?): String? {

        return when (vipType) {
            "gold" -> {
                "伊对老铁_黄金"
            }
            "platinum" -> {
                "伊对老铁_铂金"
            }
            "diamonds" -> {
                "伊对老铁_钻石"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Wires the four buttons, then makes the first unlock-info request, which needs the presenter
     * from onCreate.
     */
    fun initData() {
        iv_back?.setOnClickListener(this)
        iv_help?.setOnClickListener(this)
        iv_unlock?.setOnClickListener(this)
        iv_play?.setOnClickListener(this)
        nobleVipActivityPresenter?.loadGravityInfo()
    }

    /**
     * Creates the TabLayoutManager that showNobleVipView relies on; with it null, no tabs are
     * built.
     */
    fun initView() {
        currentMember = ExtCurrentMember.mine(this)
        v3Config = PrefUtils.getV3Configuration(this)
        beforeEvent = ActionTracker.eventName()
        payScene = ActionTracker.pageName()
        if (nobleVipRoom) {
            iv_title_bg?.setBackgroundResource(R.drawable.noble_vip_title_dialog_angle_bg)
            iv_unlock?.visibility = View.GONE
        }

        mTabLayoutManager = TabLayoutManager(this)
        tv_noble_vip_title?.text = this.getString(R.string.mi_app_name) + "老铁"
    }

    /**
     * Sends a page-view event titled by tab position 0–2; any other position sends a null title.
     */
    fun isPoint(position: Int) {
        SensorsTracker.track(
            "AppPageView",
            SensorsModel.build()
                .title(
                    when (position) {
                        0 -> {
                            "我的伊对老铁_黄金"
                        }
                        1 -> {
                            "我的伊对老铁_铂金"
                        }
                        2 -> {
                            "我的伊对老铁_钻石"
                        }
                        else -> {
                            null
                        }
                    }
                )
        )
    }

    /**
     * Hides rl_play until onNobleResponse confirms that the newly selected tier is unlocked.
     */
    fun isSelectType(currentItem: Int) {
        this.currentItem = currentItem
        rl_play?.visibility = View.GONE
        nobleVipActivityPresenter?.loadGravityInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            // In room mode the help URL goes to QuickPayWebViewActivity as the "url" extra;
            // otherwise PageRouter opens nobleHelpUrl.
            R.id.iv_help -> {
                if (nobleVipRoom) {
                    val intent = Intent(this, QuickPayWebViewActivity::class.java)
                    intent.putExtra("url", AppConfigCache.nobleRoomHelpUrl())
                    startActivity(intent)
                } else {
                    PageRouter.openWebPage(
                        this,
                        AppConfigCache.nobleHelpUrl().toString(),
                        0
                    )
                }
            }

            R.id.iv_unlock -> {
                startActivity(
                    Intent(
                        this,
                        NobleVipUseRecordActivity::class.java
                    )
                )
            }

            R.id.iv_play -> {
                onClickPlay()
            }
        }
    }

    /**
     * Shows the spinner and pays for the tier of the current tab: 1 is platinum, 2 is diamonds,
     * anything else is gold.
     */
    fun onClickPlay() {
        loading?.show()
        nobleVipActivityPresenter?.pay(
            when (currentItem) {
                1 -> {
                    "platinum"
                }
                2 -> {
                    "diamonds"
                }
                else -> "gold"
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Tracing starts before super.onCreate so the whole creation is covered.
        NBSTraceEngine.startTracing(NobleVipActivity::class.java.name)

        super.onCreate(savedInstanceState)

        initWindow()
        setContentView(R.layout.activity_nobel_vip_layout)
        // Paired with the unregister call in onDestroy.
        EventBusHelper.register(this)
        nobleVipRoom = intent.getBooleanExtra("nobel_vip_room", false)

        // With no extra, tab 0 is requested.
        currentItem = intent.getIntExtra("nobel_vip_currentItem", 0)

        nobleVipActivityPresenter = NobleVipActivityPresenter()
        // Must run before initView and initData, because initData calls loadGravityInfo on the
        // presenter.
        nobleVipActivityPresenter?.initPresenter(this, this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the EventBus registration is removed.
        nobleVipActivityPresenter?.release()
        EventBusHelper.unregister(this)
    }

    /**
     * Hides both the play panel and the spinner; label is not read.
     */
    fun onFailure(label: String?) {
        rl_play?.visibility = View.GONE
        loading?.hide()
    }

    fun onNobleFailure(label: String?) {
        loading?.hide()
    }

    /**
     * A GravityInfoBean shows rl_play only when the flag for the current tab's tier is true; an
     * ApiResult hides it and reloads the profile, which also refreshes products; anything else
     * just hides it.
     */
    fun onNobleResponse(label: Any?) {
        loading?.hide()
        if (label is GravityInfoBean) {
            noblesType = label

            if (noblesType?.nobles?.gold == true && currentItem == 0) {
                rl_play?.visibility = View.VISIBLE
                tv_play_content?.text = "黄金老铁权益"
            }

            if (noblesType?.nobles?.platinum == true && currentItem == 1) {
                rl_play?.visibility = View.VISIBLE
                tv_play_content?.text = "铂金老铁权益"
            }

            if (noblesType?.nobles?.diamonds == true && currentItem == 2) {
                rl_play?.visibility = View.VISIBLE
                tv_play_content?.text = "钻石老铁权益"
            }
        } else if (label is ApiResult) {
            rl_play?.visibility = View.GONE
            showMyInfo()
        } else {
            rl_play?.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread; it asks the presenter for a refresh without rebuilding the
     * tabs itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGoldenRefresh(vip: EventRefreashNobleVip?) {
        nobleVipActivityPresenter?.refresh()
    }

    fun onRequestEnd() {
        loading?.hide()
    }

    /**
     * Only the first product load shows the spinner; later refreshes stay silent.
     */
    fun onRequestStart() {
        if (isFirstRequest) {
            loading?.show()
        }
    }

    /**
     * Labels other than a product list are ignored here.
     */
    fun onResponse(label: Any?) {
        if (label is ProductsNobleVipBean) {
            showNobleVipView(label)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reloads the profile and product list on every resume, for example after returning from a
     * payment screen; the pay-status refresh runs only if wxPayManager is set.
     */
    override fun onResume() {
        super.onResume()
        wxPayManager?.refreshPayStatus()
        showMyInfo()
    }

    /**
     * Maps vipType to a tracking title, and any value other than platinum or diamonds gives the
     * gold title.
     */
    fun payManager(): String {
        return when (vipType) {
            "platinum" -> {
                "伊对老铁_铂金"
            }
            "diamonds" -> {
                "伊对老铁_钻石"
            }
            else -> {
                "伊对老铁_黄金"
            }
        }
    }

    /**
     * Sends a popup click with the price of the selected tier, or a null price when no tier is
     * selected.
     */
    fun trackEvent(commonPopupType: String?, commonPopupButtonContent: String?) {
        SensorsTracker.track(
            "common_popup_click",
            SensorsModel.build()
                .common_popup_type(commonPopupType)
                .commodity_price(nobelVip?.money)
                .common_popup_button_content(commonPopupButtonContent)
                .title(SensorsTracker.currentPageTitle())
        )
    }

}
