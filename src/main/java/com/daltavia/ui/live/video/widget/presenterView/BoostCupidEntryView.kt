/*
 * Shows a live-room boost card entry whose layout depends on the viewer's role and the status
 * returned by a detail request. The caller passes role, room and listener through setView, which
 * fetches the detail. The callback either hides the view when the feature is off or hands the bean
 * to fillData, which routes to initMatcher or initUser. Each role path shows either the unset
 * board or the gift pager built by initVerticalViewPager. Event bus subscriptions, registered in
 * init and removed in onDestroy, hide the view or refresh the lottery count.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.core.common.log.Logger3
import app.common.live.storage.prefs.SingleTeamCallback
import app.common.live.ui.boost.setting.BoostUtils
import app.base.feature.live.video.boost.manager.BoostManager
import app.live.singleteam2.BoostRole
import app.common.live.ui.boost.singleteam.model.OnReadEnvelopeListener
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import app.network.api.getBoostCupidDetail
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import com.daltavia.ui.live.video.bean.BoostSetting
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.events.EventHideBoostCupidEntry
import com.daltavia.ui.live.video.events.EventUpdateLotteryCount
import me.daltavia.R
import me.daltavia.databinding.LayoutBoostCupidEntryViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 心动卡入口界面
 */
@SuppressLint("ViewConstructor")
class BoostCupidEntryView : LinearLayout {
    /**
     * Tag passed to every Logger3 call in this view.
     */
    val TAG: String = BoostCupidEntryView::class.java.simpleName

    /**
     * Stays null until init inflates the layout; every access uses ?. so calls made before that do
     * nothing.
     */
    var binding: LayoutBoostCupidEntryViewBinding? = null
    /**
     * Only setView sets this; while it is null, fillData takes neither role branch and only
     * updates visibility and the boost status.
     */
    private var role: BoostRole? = null
    private var onReadEnvelopeLister: OnReadEnvelopeListener? = null
    private var videoRoom: VideoRoom? = null
    var boostManager: BoostManager? = null
    /**
     * Kept across setView calls, so a null argument reuses the previous value, which initData
     * passes on to onReadEnvelope.
     */
    private var extensionParam: Any? = null

    private var isRedDialog: Boolean = false
    /**
     * Gift list from the latest bean; when it is null or empty, initVerticalViewPager hides the
     * red envelope area and skips pager data.
     */
    private var list: ArrayList<BoostCupidGiftItem>? = null
    var onClickListener: BoostCupidClickListener? = null

    private var boostSetting: BoostSetting? = null
    /**
     * Comes from the bean (0 when missing) or from EventUpdateLotteryCount, and is handed to the
     * pager on each rebuild.
     */
    private var lotteryCount = 0

    companion object {
        // 抽卡次数发生变化
        fun postLotteryCountUpdate(count: Int) {
            // Every registered entry view receives this on the main thread in
            // updateBalanceLotteryCount.
            EventBusManager.post(EventUpdateLotteryCount(count))
        }

        /**
         * Compared with the bean status; any other value, including the -1 used for a null bean,
         * leaves both role layouts untouched.
         */
        private const val BOOST_CUPID_BOARD_UN_SUBMIT = 0
        private const val BOOST_CUPID_SUBMITED = 1

        //匹配者侧，每天reset时间后首次进入时触发
        private const val PREF_BOOST_CUPID_BOARD_GUIDE = "boost_cupid_guide_show_count"

        //用户侧，每天reset时间后首次进入时记录
        private const val PREF_BOOST_CUPID_USER_FULL_STYLE = "boost_cupid_user_full_style"
    }

    /**
     * The pager receives the same listener, so gift clicks there reach onGiftItemClick.
     */
    interface BoostCupidClickListener {
        // GiftItemClick
        fun onGiftItemClick(giftItem: BoostCupidGiftItem)

        //Set Boost Click
        fun onSetBoostClick()

        //Red Envelope click
        fun onRedEnvelopeClick()
    }


    constructor(context: Context) : super(context) {
        // Both constructors run init, so each instance inflates its layout and registers on the
        // event bus; onDestroy must be called to unregister it.
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * 填充数据
     * */
    private fun fillData(bean: BoostCupidDetailBean?) {
        //初始化点击监听
        initListener()
        // A null bean gives -1, which matches neither status constant; the boostManager sync below
        // also writes false for it.
        val boostStatus: Int = bean?.status ?: -1
        // Shown first so that initUser can still hide the view again for status 0.
        if (visibility == GONE) visibility = VISIBLE
        list = bean?.boost_gift_list
        lotteryCount = bean?.lottery_count ?: 0
        //根据类型设置控件是否可见
        //区分状态 1.陪玩已设置
        when (role) {
            //陪玩
            BoostRole.Matcher -> {
                initMatcher(boostStatus)
            }
            //用户
            BoostRole.User -> {
                initUser(boostStatus)
            }
            else -> {}
        }

        //同步开启状态
        boostManager?.boostStatus = bean?.status == 1
        Logger3.info(TAG, "fillData ,boostStatus = ${bean?.status}")
    }


    /**
     * The page type is fixed to EnterRoom, and the room and member ids may be null; c is passed
     * through unchanged to onReadEnvelope.
     */
    private fun initData(c: Any?) {
        //请求接口
        ApiClient.getApiService().getBoostCupidDetail(
            BoostCupidDetailView.DetailPageType.EnterRoom.value,
            videoRoom?.room_id,
            videoRoom?.member?.member_id
        )
            .enqueue(object : Callback<BoostCupidDetailBean?> {
                override fun onResponse(
                    call: Call<BoostCupidDetailBean?>?,
                    response2: Response<BoostCupidDetailBean?>?
                ) {
                    //是否被销毁了
                    if (!ActivityUtils.isContextAlive(context)) return

                    if (response2 != null && response2.isSuccessful) {
                        val bean = response2.body()

                        // A null body is not equal to 0, so it takes the else branch:
                        // onReadEnvelope(null, c) is called, then fillData(null) sets status -1,
                        // list null and count 0.
                        if (bean?.on == 0) {
                            visibility = GONE
                        } else {
                            onReadEnvelopeLister?.onReadEnvelope(bean, c)
                            //setData
                            fillData(bean)
                        }
                    } else {
                        // On a failed status code the view keeps its current state; only the
                        // shared error handler runs.
                        ApiClient.handleErrorResponse(context, response2)
                    }
                }

                override fun onFailure(call: Call<BoostCupidDetailBean?>?, throwable: Throwable?) {
                    // On a network failure a message is shown and the view is left as it is.
                    ApiClient.showRequestFailure(context, "请求失败：", throwable)
                }
            })
    }

    /**
     * Called on every fillData, so the click listener on tvUnSetBoost is replaced each time with
     * an identical one.
     */
    private fun initListener() {
        //点击设置心动卡
        binding?.tvUnSetBoost?.setOnClickListener {
            onClickListener?.onSetBoostClick()

        }
    }

    private fun initMatcher(status: Int) {
        // Pager and envelope are hidden only when the pager is currently visible; the unset board
        // is shown in every case.
        if (status == BOOST_CUPID_BOARD_UN_SUBMIT) {
            //将view隐藏
            if (binding?.boostCupidVerticalViewPager?.visibility == View.VISIBLE) {
                binding?.boostCupidVerticalViewPager?.visibility = View.GONE
                binding?.layoutRedEnvelope?.visibility = View.GONE
            }
            binding?.llUnSetBoard?.visibility = View.VISIBLE
            val instance = SingleTeamCallback.instance
            // Reset hour and minute fall back to 0 when no boost setting was read.
            if (!instance.hasReachedCount(
                    PREF_BOOST_CUPID_BOARD_GUIDE,
                    1,
                    boostSetting?.reset_hour ?: 0,
                    boostSetting?.reset_minute ?: 0
                )
            ) {
                onClickListener?.onSetBoostClick()
                // Mark the once-per-period guide as shown only after opening it, so later entries
                // before the next reset show only the unset board prompt.
                instance.addCount(
                    PREF_BOOST_CUPID_BOARD_GUIDE,
                    boostSetting?.reset_hour ?: 0,
                    boostSetting?.reset_minute ?: 0
                )
            }
        } else if (status == BOOST_CUPID_SUBMITED) {
            // Status 1 swaps the unset board for the pager.
            binding?.llUnSetBoard?.visibility = View.GONE
            initVerticalViewPager()
        }
    }

    private fun initUser(status: Int) {
        // A user with status 0 loses the whole entry view; clearWhenConfigClock relies on this to
        // hide it.
        if (status == BOOST_CUPID_BOARD_UN_SUBMIT) {
            visibility = View.GONE
        } else if (status == BOOST_CUPID_SUBMITED) {
            val instance = SingleTeamCallback.instance
            // Both branches build the pager; the check only decides whether addCount records this
            // first entry of the period.
            if (!instance.hasReachedCount(
                    PREF_BOOST_CUPID_USER_FULL_STYLE,
                    1,
                    boostSetting?.reset_hour ?: 0,
                    boostSetting?.reset_minute ?: 0
                )
            ) {
                instance.addCount(
                    PREF_BOOST_CUPID_USER_FULL_STYLE,
                    boostSetting?.reset_hour ?: 0,
                    boostSetting?.reset_minute ?: 0
                )
                initVerticalViewPager()

            } else {
                initVerticalViewPager()
            }
        }
    }

    private fun initVerticalViewPager() {
        // Brings the pager back after initMatcher hid it.
        if (binding?.boostCupidVerticalViewPager?.visibility == View.GONE) {
            binding?.boostCupidVerticalViewPager?.visibility = View.VISIBLE
            binding?.layoutRedEnvelope?.visibility = View.VISIBLE
        }

        //设置view
        binding?.boostCupidVerticalViewPager?.setAutoPlay()
        // Returns before setView, so with no gifts the pager only gets auto play and keeps its old
        // data.
        if (list == null || list?.isNotEmpty() != true) {
            //无奖池
            binding?.layoutRedEnvelope?.visibility = View.GONE
            return
        }

        binding?.layoutRedEnvelope?.visibility = View.VISIBLE

        if (list?.isNotEmpty() == true) {
            binding?.layoutRedEnvelope?.visibility = View.VISIBLE
            binding?.layoutRedEnvelopeUser?.visibility = View.VISIBLE
            // The click listener is set again on each rebuild.
            binding?.layoutRedEnvelope?.setOnClickListener {
                onClickListener?.onRedEnvelopeClick()
            }
        } else {
            binding?.layoutRedEnvelopeUser?.visibility = View.GONE
            binding?.layoutRedEnvelope?.visibility = View.GONE
        }
        // The pager receives role, gift list, current lottery count and the click listener.
        binding?.boostCupidVerticalViewPager?.setView(
            role,
            context,
            list,
            lotteryCount,
            onClickListener
        )
    }

    /**
     * Runs only while the context is alive. A user's counter for the period is reset, then the
     * view is hidden through status 0. A matcher is shown the unset board, and the guide may open
     * again depending on the stored counter.
     */
    fun clearWhenConfigClock() {
        Logger3.info(TAG, "clearWhenConfigClock")
        //是否被销毁了
        if (!ActivityUtils.isContextAlive(context)) return
        if (role == BoostRole.User) {
            val instance = SingleTeamCallback.instance
            instance.resetCount(
                PREF_BOOST_CUPID_USER_FULL_STYLE,
                boostSetting?.reset_hour ?: 0,
                boostSetting?.reset_minute ?: 0
            )
            initUser(BOOST_CUPID_BOARD_UN_SUBMIT)
        } else if (role == BoostRole.Matcher) {
            initMatcher(BOOST_CUPID_BOARD_UN_SUBMIT)
        }
    }

    /***************
     *
     * 公开给外部的方法
     *
     * ********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideBoostCupidEntry(entry: EventHideBoostCupidEntry) {
        // Hides the view only; it stays registered, and a later fillData makes it visible again.
        visibility = GONE
    }

    fun init() {
        // Inflates directly into this LinearLayout with attachToParent true.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_boost_cupid_entry_view,
            this,
            true
        )
        // Registration here must be matched by onDestroy.
        EventBusManager.register(this)

        // 读取心动卡配置数据
       boostSetting=BoostUtils.getBoostSetting()

    }


    fun onDestroy() {
        // Unregistering stops the hide and lottery count events from reaching this view.
        EventBusManager.unregister(this)
    }

    fun release() {
        // Stops the pager's auto play; it does not unregister from the event bus.
        binding?.boostCupidVerticalViewPager?.stopPlay()
    }


    /**
     * A null argument keeps the stored value, so repeat calls can pass only what changed. Each
     * call issues a new request; for example, setView(null, null, null) refetches for the stored
     * room.
     */
    fun setView(
        role: BoostRole?,
        extensionParam: Any?,
        videoRoom: VideoRoom?,
        onReadEnvelopeLister: OnReadEnvelopeListener? = null,
    ) {
        role?.let {
            this.role = it
        }
        onReadEnvelopeLister?.let {
            this.onReadEnvelopeLister = it
        }

        videoRoom?.let {
            this.videoRoom = it
        }

        extensionParam?.let {
            this.extensionParam = it
        }
        initData(this.extensionParam)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBalanceLotteryCount(count: EventUpdateLotteryCount) {
        // Rebuilds the pager with the new count regardless of role or status, and makes the pager
        // visible if it was gone.
        lotteryCount = count.lotteryCount
        initVerticalViewPager()
    }

    fun updateBoostCupidEntryByPush(bean: BoostCupidDetailBean?) {
        // Writes status 1 into the caller's bean, so fillData shows the pager and sets boostStatus
        // true. A null bean stays null and is handled as status -1.
        bean?.status = 1
        fillData(bean)
    }
}
