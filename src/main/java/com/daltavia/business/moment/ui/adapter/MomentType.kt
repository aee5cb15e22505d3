package com.daltavia.business.moment.ui.adapter

import android.content.Context
import android.view.View
import android.text.TextUtils
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.CustomTextHintDialog
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.base.view.CustomDialog
import com.daltavia.view.common.CustomDialogContentView
import app.core.base.network.factory.ApiFactory
import com.app.core.common.toast.MessageUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import shared.module.core.utils.density.DensityUtil
import shared.modules.core.utils.context.isContextValid
import shared.modules.moment.business.api.FriendCardRequest
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.business.moment.view.MomentLaudButton
import app.base.business.moment.request.RequestCallback
import com.daltavia.business.moment.view.MultiImageViewLayout
import com.daltavia.ui.moment.views.MomentLiveAudioCardView
import com.daltavia.ui.moment.views.MomentLiveVideoCardView
import com.daltavia.feature.moment.common.bean.Moment
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.MomentAnalytics
import shared.modules.feature.track.event.sensors.ExposeEvent

/**
 * The row of one moment in the moment lists (feed, member, topic, guest) and the head card of the
 * moment detail page: the [MomentCardView] the moment's kind asks for (a live moment's room card,
 * else the plain card), bound with the moment, where it is shown ([pageName], [model]) and the
 * list's video player key. A tap on the row selects the moment in [selectMode], asks a guest to
 * log in on the guest card, and otherwise opens the moment's detail (not on the detail page
 * itself); a tap on a picture opens it, the more button opens its menu, the like button likes the
 * moment and the comment button comments on it; what the row's parts
 * report goes to [listener].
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
    private val showVideo: Boolean = false,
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
    private var dialog: CustomDialog? = null

    /** What the more button's listeners ([MoreButtonClickListener], [MoreMenuClickListener], [IgnoreCallback]) read of a row. */
    companion object {
        @JvmStatic fun readPageName(row: MomentType): String? = row.pageName
        @JvmStatic fun readListener(row: MomentType): MomentListener? = row.listener
        @JvmStatic fun readShowVideo(row: MomentType): Boolean = row.showVideo
        @JvmStatic fun readAdapterPosition(row: MomentType): Int = row.adapterPosition
        @JvmStatic fun invokeShowOperationDialog(row: MomentType, context: Context, moment: Moment, pageName: String?, listener: MomentListener?) =
            row.showOperationDialog(context, moment, listener)
        @JvmStatic fun invokeIsViewNearBottom(row: MomentType, view: View?, bottomMarginDp: Float): Boolean =
            row.isViewNearBottom(view, bottomMarginDp)
        @JvmStatic fun invokeSetPrivacyStatus(row: MomentType, cancel: Boolean, momentId: String?, callback: Callback<ApiResult>) =
            row.setPrivacyStatus(cancel, momentId, callback)
    }

    /** The author's operation dialog: its one entry deletes the moment after a confirmation. */
    private fun showOperationDialog(context: Context, moment: Moment, listener: MomentListener?) {
        if (dialog == null) {
            dialog = CustomDialog(context, CustomDialog.ButtonMode.NO_BUTTON, null)
        }
        dialog!!.show()
        dialog!!.viewContent.setViewStyle(CustomDialogContentView.ViewType.ITEM_CONTENT, "操作")
        dialog!!.viewContent.secondItem.text = "删除"
        dialog!!.viewContent.firstItem.visibility = View.GONE
        dialog!!.viewContent.setOnItemClickListener(object : CustomDialogContentView.OnItemClickListener {
            override fun onItemClick(item: CustomDialogContentView.ItemType?) {
                dialog?.dismiss()
                if (item == CustomDialogContentView.ItemType.DELETE && context.isContextValid()) {
                    CustomTextHintDialog(context)
                        .setTitleText(context.getString(R.string.moment_delete_desc))
                        .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                            override fun onPositiveClick(dialog: CustomTextHintDialog) {
                                deleteMoment(moment, listener)
                            }

                            override fun onNegativeClick(dialog: CustomTextHintDialog) {}
                        })
                        .show()
                }
            }
        })
    }

    /** Deletes the moment; a moment the server reports hidden leaves the list through [listener]. */
    private fun deleteMoment(moment: Moment, listener: MomentListener?) {
        if (TextUtils.isEmpty(moment.moment_id)) return
        ApiFactory.ApiBuilder.create(FriendCardRequest::class.java).deleteMoment(moment.moment_id)
            .enqueue(object : Callback<Moment> {
                override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
                    if (!context.isContextValid()) return
                    val deleted = response.body()
                    if (response.isSuccessful) {
                        if (deleted != null && Moment.Status.HIDE.value == deleted.status) {
                            listener?.onDeleteMoment(moment, adapterPosition)
                        }
                    } else {
                        MessageUtil.showToast(response.message())
                    }
                }

                override fun onFailure(call: Call<Moment>, t: Throwable) {
                    if (!context.isContextValid()) return
                    MessageUtil.showToast("请求失败" + t.message)
                }
            })
    }

    /** Whether [view]'s bottom edge is within [bottomMarginDp] of the screen's bottom; false without a view. */
    private fun isViewNearBottom(view: View?, bottomMarginDp: Float): Boolean {
        view ?: return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val screenHeight = context.resources.displayMetrics.heightPixels
        return screenHeight - location[1] - view.height < DensityUtil.dp2px(bottomMarginDp)
    }

    /** Sets ([cancel] false) or unsets the moment's state on the server; [callback] handles the reply. */
    private fun setPrivacyStatus(cancel: Boolean, momentId: String?, callback: Callback<ApiResult>) {
        ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
            .setMomentState(if (cancel) "unset" else "set", momentId).enqueue(callback)
    }

    fun getMoment(): Moment? = getData()

    fun getContext(): Context = context

    fun getCardView(): MomentCardView? = cardView

    /** Whether the row is the top moment of a recommended feed (the first moment of the list). */
    fun isTopMoment(): Boolean = sensorTitle == "动态推荐" && adapterPosition == topMomentPosition

    /** The row holds the card of its moment's kind; rows of every kind share one view type. */
    override fun onCreateView(parent: ViewGroup): View {
        val row = FrameLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return row
    }

    /** The card [row] shows when it is of the kind [moment] asks for, else a new one in its place. */
    private fun cardFor(row: ViewGroup, moment: Moment): MomentCardView {
        val shown = row.getChildAt(0) as? MomentCardView
        val card = when {
            moment.moment_live == null -> shown?.takeIf { it.javaClass == MomentCardView::class.java } ?: MomentCardView(row.context)
            moment.moment_live.scene_type == "PkAudioRoom" -> shown as? MomentLiveAudioCardView ?: MomentLiveAudioCardView(row.context)
            else -> shown as? MomentLiveVideoCardView ?: MomentLiveVideoCardView(row.context)
        }
        if (card !== shown) {
            row.removeAllViews()
            row.addView(card, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return card
    }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        adapterPosition = position
        val row = holder.itemView as? ViewGroup ?: return
        val moment = getData() ?: return
        val card = cardFor(row, moment)
        cardView = card
        card.bindData(moment, pageName, videoManagerKey, model, position, comeFromPage)
        row.setOnClickListener {
            when {
                selectMode -> listener?.onSelectMoment(moment, position)
                model == MomentCardView.MomentCardType.GUEST_RECOMMEND_MOMENT -> listener?.onOverlayClick()
                !isDetail -> listener?.onMomentDetail(moment, position)
            }
        }
        card.findViewById<View>(R.id.moreButton)?.setOnClickListener(MoreButtonClickListener(this))
        card.findViewById<View>(R.id.comment_wapper)?.setOnClickListener {
            listener?.onCommentMoment(moment, adapterPosition, row, false)
        }
        card.findViewById<MomentLaudButton>(R.id.img_praise)?.setView(context, moment, pageName, object : RequestCallback<Moment> {
            // The mark and the count turn at the tap (the count never below zero), as on the detail page.
            override fun onStart() {
                moment.like_count = if (moment.is_like) maxOf(moment.like_count - 1, 0) else moment.like_count + 1
                moment.is_like = !moment.is_like
                notifyDataChanged()
            }

            override fun onComplete() {}

            override fun onSuccess(data: Moment?) {}
        })
        card.findViewById<MultiImageViewLayout>(R.id.moment_img_set)?.setOnItemClickListener(null, object : MultiImageViewLayout.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                listener?.onImageDetail(moment, adapterPosition, position)
            }
        }, null)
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
