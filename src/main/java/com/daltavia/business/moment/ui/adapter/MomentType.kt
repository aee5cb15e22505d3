package com.daltavia.business.moment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.feature.moment.common.bean.Moment
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.MomentAnalytics
import shared.modules.feature.track.event.sensors.ExposeEvent

/**
 * The row of one moment in the moment lists (feed, member, topic, guest) and the head card of the
 * moment detail page: a [MomentCardView] bound with the moment, where it is shown ([pageName],
 * [model]) and the list's video player key. A tap selects the moment in [selectMode], asks a guest
 * to log in on the guest card, and otherwise opens the moment's detail (not on the detail page
 * itself); what the row's parts report goes to [listener].
 */
class MomentType @JvmOverloads constructor(
    private val context: Context,
    data: Moment,
    val videoManagerKey: String,
    private val pageName: String?,
    private val model: MomentCardView.MomentCardType?,
    private val selectMode: Boolean = false,
    private val showLikeButton: Boolean = false,
    private val sensorTitle: String? = null,
    private val listener: MomentListener? = null,
    private val topMomentPosition: Int = 0,
    private val isFriend: Boolean = false,
    private val comeFromPage: String? = null,
    private val isDetail: Boolean = false,
    private val isNeedReport: Boolean = false,
) : AdapterItemType<Moment, RecyclerView.ViewHolder>(data) {

    /** What the moment rows report to their list; a list overrides what it handles. */
    interface MomentListener {
        fun onMomentDetail(moment: Moment, position: Int) {}
        fun onVideoDetail(moment: Moment, position: Int, videoProgress: Int, isPlaying: Boolean) {}
        fun onImageDetail(moment: Moment, position: Int, imagePosition: Int) {}
        fun onCommentMoment(moment: Moment, position: Int, clickedItem: View?, isCommentAnchor: Boolean) {}
        fun onDeleteMoment(moment: Moment, position: Int) {}
        fun onSelectMoment(moment: Moment, position: Int) {}

        /** A guest tapped the cover over a moment. */
        fun onOverlayClick() {}
    }

    private var cardView: MomentCardView? = null
    private var adapterPosition: Int = -1

    fun getMoment(): Moment? = getData()

    fun getContext(): Context = context

    fun getCardView(): MomentCardView? = cardView

    /** Whether the row is the top moment of a recommended feed (the first moment of the list). */
    fun isTopMoment(): Boolean = sensorTitle == "动态推荐" && adapterPosition == topMomentPosition

    override fun onCreateView(parent: ViewGroup): View {
        val card = MomentCardView(parent.context)
        card.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return card
    }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        adapterPosition = position
        val card = holder.itemView as? MomentCardView ?: return
        cardView = card
        val moment = getData() ?: return
        card.bindData(moment, pageName, videoManagerKey, model, position, comeFromPage)
        card.setOnClickListener {
            when {
                selectMode -> listener?.onSelectMoment(moment, position)
                model == MomentCardView.MomentCardType.GUEST_RECOMMEND_MOMENT -> listener?.onOverlayClick()
                !isDetail -> listener?.onMomentDetail(moment, position)
            }
        }
    }

    /** A row that reports its exposure does so once per moment, when it first comes on screen. */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val moment = getData() ?: return
        if (isNeedReport && !moment.exposure) {
            moment.exposure = true
            MomentAnalytics.track(
                ExposeEvent(
                    eventType = "曝光",
                    name = pageName,
                    rId = moment.member?.id,
                    momentType = moment.momentType,
                    isLiving = moment.living(),
                    momentId = moment.moment_id,
                    recomId = moment.recomId,
                    exptId = moment.exptRecomId,
                    isTopMoment = isTopMoment(),
                )
            )
        }
    }
}
