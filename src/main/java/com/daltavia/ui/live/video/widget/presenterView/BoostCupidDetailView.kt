package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.core.image.loader.ImageUtils
import app.core.common.log.Logger3
import app.live.singleteam2.BoostRole
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import app.network.api.getBoostCupidDetail
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.video.adapter.BoostCupidDataAdapter
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R
import me.daltavia.databinding.LayoutBoostCupidDetailViewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The boost (heart) card's detail panel: the submit board for the matcher, the board the matcher
 * or a user looks at, and the gift selection reached from the submit board. Opening it asks the
 * server for the board's details (page type [DetailPageType.DetailPage]).
 */
class BoostCupidDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the boost card details are shown: the room's entry, or the detail page. */
    enum class DetailPageType(val value: Int) {
        EnterRoom(1),
        DetailPage(2);

        fun value(): Int = value
    }

    /** What the panel shows. */
    enum class DetailTarget {
        SubmitBoard,
        MatcherSeeBoard,
        UserSeeBoard,
        SelectGift,
        LotteryBoard
    }

    /** How the panel is opened: as a bar over the room, or filling it. */
    enum class LaunchMode {
        MiniBar,
        FullScreen
    }

    /** Told while the panel is open, so the room stops paging on swipes that the panel takes. */
    interface OnScrollConflictListener {
        fun onScrollConflict(isConflict: Boolean)
    }

    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    private var target: DetailTarget? = null
    private var launchMode: LaunchMode = LaunchMode.MiniBar
    private var videoRoom: VideoRoom? = null
    private var role: BoostRole? = null
    private var sendGiftListener: SendGiftsView.SendGiftListener? = null
    private var scrollConflictListener: OnScrollConflictListener? = null
    private var binding: LayoutBoostCupidDetailViewBinding? = null

    /** The details last received from the server; null until the panel was opened. */
    var detailBean: BoostCupidDetailBean? = null
        private set

    /** Closing (false) hides the panel and gives the room its scrolling back. */
    val onBoostCupidDetailVisibility: VisibilityListener = object : VisibilityListener {
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                visibility = VISIBLE
                scrollConflictListener?.onScrollConflict(true)
            } else {
                visibility = GONE
                // From gift selection the panel reopens on the submit board next time.
                if (target == DetailTarget.SelectGift) target = DetailTarget.SubmitBoard
                scrollConflictListener?.onScrollConflict(false)
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_boost_cupid_detail_view, this, true)
        binding?.ivClose?.setOnClickListener { onBoostCupidDetailVisibility.onVisibilityChanged(false) }
        binding?.rvBoostCupidData?.layoutManager = LinearLayoutManager(context)
        visibility = GONE
    }

    fun setView(
        target: DetailTarget,
        videoRoom: VideoRoom?,
        role: BoostRole?,
        sendGiftListener: SendGiftsView.SendGiftListener?,
        scrollConflictListener: OnScrollConflictListener?,
        launchMode: LaunchMode
    ) {
        this.target = target
        this.videoRoom = videoRoom
        this.role = role
        this.sendGiftListener = sendGiftListener
        this.scrollConflictListener = scrollConflictListener
        this.launchMode = launchMode
        onBoostCupidDetailVisibility.onVisibilityChanged(true)
        requestDetail()
    }

    /** What the panel shows now, or null before the first [setView]. */
    fun status(): DetailTarget? = target

    fun setRole(role: BoostRole?) {
        this.role = role
    }

    /** Back from gift selection to the submit board. */
    fun showBoostCupidSubmitBoard() {
        target = DetailTarget.SubmitBoard
        requestDetail()
    }

    /**
     * A board change pushed to the room: an open panel shows the pushed details and then asks
     * for the full ones; a closed panel only keeps them.
     */
    fun updateDetailViewAfterHelpAssistant(bean: BoostCupidDetailBean?) {
        if (bean != null) detailBean = bean
        if (visibility == VISIBLE) {
            showDetail(detailBean)
            requestDetail()
        }
    }

    private fun requestDetail() {
        val room = videoRoom ?: return
        ApiClient.getApiService().getBoostCupidDetail(
            DetailPageType.DetailPage.value,
            room.room_id,
            room.member?.member_id
        ).enqueue(object : Callback<BoostCupidDetailBean?> {
            override fun onResponse(
                call: Call<BoostCupidDetailBean?>?,
                response: Response<BoostCupidDetailBean?>?
            ) {
                if (!ActivityUtils.isContextAlive(context)) return
                if (response != null && response.isSuccessful) {
                    val bean = response.body()
                    // The server switch off (on == 0) closes the panel.
                    if (bean?.on == 0) {
                        onBoostCupidDetailVisibility.onVisibilityChanged(false)
                    } else if (bean != null) {
                        detailBean = bean
                        showDetail(bean)
                        Logger3.info(TAG, "detail $target, status = ${bean.status}")
                    }
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
            }

            override fun onFailure(call: Call<BoostCupidDetailBean?>?, throwable: Throwable?) {
                ApiClient.showRequestFailure(context, "请求失败：", throwable)
            }
        })
    }

    /**
     * The matcher's avatar, the hours left until the board is cleared, and either the submit board
     * or the board's gifts with the red envelope of its task.
     */
    private fun showDetail(bean: BoostCupidDetailBean?) {
        ImageUtils.loadImage(binding?.ivMatcherImg, videoRoom?.member?.avatar_url, R.drawable.ic_boost_cupid_default_avatar, true)
        bean?.let { binding?.tvSixClear?.text = "${it.rest_hour}小时后清空" }
        val submit = target == DetailTarget.SubmitBoard || target == DetailTarget.SelectGift
        binding?.boostCupidSubmitBoardView?.visibility = if (submit) VISIBLE else GONE
        binding?.llUserSeeBoard?.visibility = if (submit) GONE else VISIBLE
        if (submit) {
            binding?.boostCupidSubmitBoardView?.setView(bean?.boost_gift_list) { shown, _ -> target = shown }
        } else {
            binding?.rvBoostCupidData?.adapter = BoostCupidDataAdapter(context, bean?.boost_gift_list, role ?: BoostRole.User, null)
        }
        binding?.boostCupidRedEnvelopeUser?.setView(bean)
    }

    private companion object {
        const val TAG = "BoostCupidDetailView"
    }
}
