/*
 * Shows a role-specific lottery bag with a badge for the remaining lottery count. Construction
 * reads two styled attributes: one picks which of two layouts to inflate, and the other is an
 * optional bag image. Every later view lookup branches on that choice, because only one binding
 * exists. setView stores the room, role and listener, arranges the self and target frames for the
 * role, and then updates the count. The count is either taken from the caller or fetched from the
 * server, stored, posted to BoostCupidEntryView, and drawn on the badge. Tapping the lottery
 * button asks the stored listener to show the lottery board.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean

import app.media.file.ActivityUtils
import app.network.api.ApiClient
import app.network.api.getBoostCupidDetail
import app.live.singleteam2.BoostRole
import me.daltavia.R.styleable
import me.daltavia.databinding.LayoutBoostCupidBagView2Binding
import me.daltavia.databinding.LayoutBoostCupidBagViewBinding

import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * Until setView runs, the listener is null, so lottery taps do nothing and the badge stays as
 * inflated.
 */
class BoostCupidBagView : RelativeLayout {

    /**
     * After init exactly one of binding and binding2 is non-null, matching newLayout.
     */
    private var binding: LayoutBoostCupidBagViewBinding? = null
    private var binding2: LayoutBoostCupidBagView2Binding? = null
    /**
     * Set once in init. Every view lookup must branch on it, or it would read the null binding.
     */
    private var newLayout: Boolean = false

    private var role: BoostRole? = null
    private var isPresenterMe = false
    /**
     * Starts at 0. It is then replaced by a given or fetched count, or lowered by one when
     * decrease is set.
     */
    private var lotteryCount = 0 // 当前抽奖次数
    private var lastLotteryCount = 0 // 上次的抽奖次数
    private var liveRoomId: String? = null
    private var boostCupidDetailLaunchMode: BoostCupidDetailView.LaunchMode? = null
    private var onBoostCupidDetailVisibility: BoostCupidSubmitBoardView.VisibilityListener? = null
    /**
     * Passed to NoDoubleClickListener for the lottery button.
     */
    private val noDoubleClickDuration = 1000L

    /**
     * All constructors go through init. With no attrs, obtainStyledAttributes returns the
     * defaults, so this one uses the new layout and sets no bag image.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285501)
        init(null, 0)
        AppMethodBeat.o(285501)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(285502)
        init(attrs, 0)
        AppMethodBeat.o(285502)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        AppMethodBeat.i(285503)
        init(attrs, defStyle)
        AppMethodBeat.o(285503)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(285507)
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            styleable.BoostCupidBagView,
            defStyle,
            0
        )
        // index 1: whether to use the new layout
        newLayout = a.getBoolean(1, true)
        // attachToRoot is true, so the inflated layout is added to this view directly.
        binding = if (newLayout) DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_boost_cupid_bag_view,
            this,
            true
        ) else null
        binding2 = if (newLayout) null else DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_boost_cupid_bag_view2,
            this,
            true
        )

        // index 0: bag drawable resource
        val bagId = a.getResourceId(0, 0)
        // Both attribute values are read before recycling, since the TypedArray must not be used
        // afterwards.
        a.recycle()

        // A resource id of 0 means the attribute is absent, so the layout's own image is kept.
        // setView later sets the bag's background, not this image, so the two coexist.
        if (bagId != 0) {
            (if (newLayout) binding?.ivBag else binding2?.ivBag)?.setImageResource(bagId)
        }
        // Must follow inflation, because the listener is attached to the lottery view of whichever
        // binding exists.
        initListeners()
        AppMethodBeat.o(285507)
    }

    private fun initListeners() {
        AppMethodBeat.i(285508)
        val ivLottery = if (newLayout) binding?.ivLottery else binding2?.ivLottery

        // Forwards the LotteryBoard target with the launch mode stored by setView.
        ivLottery?.setOnClickListener(object : NoDoubleClickListener(noDoubleClickDuration) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(285498)
                onBoostCupidDetailVisibility?.showDetail(
                    BoostCupidDetailView.DetailTarget.LotteryBoard,
                    boostCupidDetailLaunchMode
                )
                AppMethodBeat.o(285498)
            }
        })
        AppMethodBeat.o(285508)
    }

    /**
     * 需要接口拉取抽奖次数
     */
    private fun needRequestLotteryCount(
        count: Int,
        needRequest: Boolean,
        decrease: Boolean
    ) {
        AppMethodBeat.i(285509)
        // When fetching, the caller's count is ignored and the server's lottery_count for
        // liveRoomId is used instead.
        if (needRequest) {
            ApiClient.getInstance()
                .getBoostCupidDetail(BoostCupidDetailView.DetailPageType.DetailPage.value(), liveRoomId, null).enqueue(object :
                Callback<BoostCupidDetailBean> {
                override fun onResponse(
                    call: Call<BoostCupidDetailBean>?,
                    response: Response<BoostCupidDetailBean>?
                ) {
                    AppMethodBeat.i(285500)
                    // A response arriving after the context is no longer valid is dropped, leaving
                    // count and badge unchanged.
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(285500)
                        return
                    }
                    if (response?.isSuccessful() == true) {
                        // A missing body or field becomes 0, which hides the badge.
                        realLotteryCount(response.body()?.lottery_count ?: 0, decrease)
                    } else {
                        ApiClient.showResponseError(context, response)
                    }
                    AppMethodBeat.o(285500)
                }

                // On failure only a toast is shown; the stored count and badge keep their previous
                // values.
                override fun onFailure(call: Call<BoostCupidDetailBean>?, t: Throwable?) {
                    AppMethodBeat.i(285499)
                    ApiClient.showFailureToast(context, "请求失败：", t)
                    AppMethodBeat.o(285499)
                }
            })
        } else realLotteryCount(count, decrease)
        AppMethodBeat.o(285509)
    }

    /**
     * 设置真正抽奖次数
     */
    private fun realLotteryCount(
        count: Int,
        decrease: Boolean
    ) {
        AppMethodBeat.i(285510)
        lastLotteryCount = lotteryCount
        // With decrease the given count is ignored, for example 3 becomes 2; otherwise the count
        // is replaced outright.
        if (decrease) lotteryCount-- else lotteryCount = count
        // Other listeners are notified before this view redraws its own badge.
        BoostCupidEntryView.postLotteryCountUpdate(lotteryCount)
        updateLotteryUi(lotteryCount)
        AppMethodBeat.o(285510)
    }

    /**
     * 更新抽奖次数
     */
    private fun updateLotteryCount(
        count: Int,
        needRequest: Boolean,
        decrease: Boolean
    ) {
        AppMethodBeat.i(285513)
        // Only two combinations touch the count: a Matcher when the presenter is me, and a User
        // when it is not. For example, a User who is the presenter gets the target frame laid out
        // but no count update.
        when (role) {
            BoostRole.Matcher -> {
                if (isPresenterMe) needRequestLotteryCount(count, needRequest, decrease)
            }
            BoostRole.User -> {
                if (!isPresenterMe) needRequestLotteryCount(count, needRequest, decrease)
            }
            null -> {}
        }
        AppMethodBeat.o(285513)
    }

    /**
     * 刷新抽奖次数ui
     */
    private fun updateLotteryUi(count: Int) {
        AppMethodBeat.i(285514)
        val tvBalanceLotteryCount = if (newLayout) binding?.tvBalanceLotteryCount else binding2?.tvBalanceLotteryCount
        // For example, 5 shows "5", 120 shows "99+", and 0 or a negative value hides the badge.
        if (count > 0) {
            tvBalanceLotteryCount?.visibility = View.VISIBLE
            tvBalanceLotteryCount?.text =
                if (count <= 99) "$count" else "99+"
        } else tvBalanceLotteryCount?.visibility = View.GONE
        AppMethodBeat.o(285514)

    }

    /**
     * count is used only when needRequest is false. Otherwise the value is fetched for liveRoomId.
     */
    fun setView(
        role: BoostRole?,
        count: Int = 0,
        isPresenterMe: Boolean,
        liveRoomId: String?,
        needRequest: Boolean,
        onBoostCupidDetailVisibility: BoostCupidSubmitBoardView.VisibilityListener?,
        boostCupidDetailLaunchMode: BoostCupidDetailView.LaunchMode? = null,
    ) {
        AppMethodBeat.i(285512)
        this.role = role
        this.isPresenterMe = isPresenterMe
        this.liveRoomId = liveRoomId
        this.onBoostCupidDetailVisibility = onBoostCupidDetailVisibility
        this.boostCupidDetailLaunchMode = boostCupidDetailLaunchMode
        val flTarget = if (newLayout) binding?.flTarget else binding2?.flTarget
        val flMe = if (newLayout) binding?.flMe else binding2?.flMe
        val ivBag = if (newLayout) binding?.ivBag else binding2?.ivBag
        val tvSelfIdentity = if (newLayout) binding?.tvSelfIdentity else binding2?.tvSelfIdentity
        val tvTargetIdentity =
            if (newLayout) binding?.tvTargetIdentity else binding2?.tvTargetIdentity
        val tvTargetLabel = if (newLayout) binding?.tvTargetLabel else binding2?.tvTargetLabel
        // The Matcher branch changes visibility only when it differs, while the User branch sets
        // it unconditionally. Both end with exactly one of the target and self frames visible.
        when (role) {
            BoostRole.Matcher -> {
                ivBag?.setBackgroundResource(R.drawable.ic_boost_cupid_matcher_bag)
                if (isPresenterMe) {
                    if (flTarget?.visibility == VISIBLE) flTarget.visibility = GONE
                    if (flMe?.visibility == GONE) flMe.visibility = VISIBLE
                    tvSelfIdentity?.text = "红娘奖励"
                } else {
                    if (flTarget?.visibility == GONE) flTarget.visibility = VISIBLE
                    if (flMe?.visibility == VISIBLE) flMe.visibility = GONE
                    tvTargetIdentity?.text = "红娘奖励"
                    tvTargetLabel?.text = "完成当日助力后\n红娘可开启"
                }
            }
            BoostRole.User -> {
                ivBag?.setBackgroundResource(R.drawable.ic_boost_cupid_user_bag)
                if (isPresenterMe) {
                    flTarget?.visibility = VISIBLE
                    flMe?.visibility = GONE
                    tvTargetIdentity?.text = "用户奖励"
                    tvTargetLabel?.text = "完成单次助力后\n用户可开启"
                } else {
                    flTarget?.visibility = GONE
                    flMe?.visibility = VISIBLE
                    tvSelfIdentity?.text = "用户奖励"
                }
            }
            // With a null role the layout is left as it was, and updateLotteryCount below does
            // nothing either.
            null -> {}
        }
        // decrease is always false from here, so the count is replaced or fetched, never lowered.
        updateLotteryCount(count, needRequest, false)
        AppMethodBeat.o(285512)
    }
}
