/*
 * Shows one moment's comments as a flat list in which each one-level comment is followed by its
 * visible replies, optionally under the moment card as a header row. UiKitRecyclerViewPage pulls
 * pages through getDataObservable, which flattens server comments with sortOneLevelToList, and
 * getItemType picks each row's type. Taps reported through the comment and moment listener
 * callbacks edit the page's data list in place (load or collapse replies, delete, like) and then
 * notify the adapter. Sent comments come back over the event bus and are inserted by
 * notifyViewWithSendComment, using the reply target stored when the input was opened. Arguments
 * are read once in onCreateView before initView, and event bus registration spans onCreate to
 * onDestroy.
 */
package com.daltavia.business.moment.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.NoMoreDataBean
import com.daltavia.business.moment.ui.adapter.DeleteCommentHintType
import com.daltavia.business.moment.ui.adapter.MomentDetailType
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.business.moment.view.comment.MomentCommentView
import com.daltavia.business.moment.view.input.MomentInputThemeView
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.VideoInfo
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.network.factory.ApiFactory.ApiBuilder
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.event.InputViewVisibleEvent
import app.shared.feature.moment.event.MomentChangedEvent
import shared.modules.moment.business.event.MomentSentEvent
import app.shared.feature.moment.callback.MomentCommentCallback
import shared.modules.moment.business.api.FriendCardRequest
import app.shared.feature.moment.ui.item.MomentCommentType
import app.shared.feature.moment.ui.item.NoMoreDataType
import app.shared.feature.moment.ui.item.TipItemType
import app.shared.feature.moment.utils.ScreenUtils
import app.core.base.utils.text.StringUtils
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import platform.core.common.analysis.event.EventMessage
import app.modular.core.analytics.event.recom.RecomBrowseEvent as RecomDurationEvent
import app.modular.core.analytics.event.recom.RecomEvent as RecomEventBuilder
import app.base.feature.analysis.event.track.PageTrackEvent
import app.shared.common.stat.service.recom.RecomContextService
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import com.app.core.common.toast.MessageUtil
import app.core.module.router.ArouterHelper
import com.app.core.router.model.route.FragmentRouteParams
import com.daltavia.core.router.meta.serialization.SerializationType as ExtraType
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider as RecyclerDataProvider
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the page's data provider, as the listener for comment row actions and as the action
 * listener of the moment header card, so all three paths read and change the same fields and the
 * same data list.
 */
@NBSInstrumented
class MomentCommentFragment : Fragment(), RecyclerDataProvider, MomentCommentView.CommentListener, MomentDetailType.MomentActionListener {
    /**
     * Simple class name used as the log tag and as the first value of the video player key;
     * onCreate later prefixes that key with the host activity's class name.
     */
    private val TAG = MomentCommentFragment::class.java.simpleName

    /**
     * Host activity captured in onCreate; it is null before that, which is why several callbacks
     * and error paths check it before showing errors or opening the input.
     */
    private var mContext: Context? = null

    /**
     * Owns the RecyclerView paging; getDataList returns the flat list that the delete, send,
     * expand and collapse methods edit in place before notifying the adapter.
     */
    private var mUiPage: UiKitRecyclerViewPage? = null
    /**
     * Moment being shown; it is replaced by the detail response, by onLikeMoment and by
     * MomentChangedEvent, and its comment_count is adjusted locally on send and delete.
     */
    private var mMoment: Moment? = null
    /**
     * Card type from the "model" argument, falling back to RECOMMEND_MOMENT; it is passed to the
     * header card and its referType goes into the stay-duration event.
     */
    private var mModel: MomentCardView.MomentCardType = MomentCardView.MomentCardType.RECOMMEND_MOMENT
    /**
     * Comment to highlight; it is sent with each comment and sub-comment request and compared by
     * checkShowHighlightBean.
     */
    private var mCommentId: String? = null
    /**
     * These three are string flags read with StringUtils.isTrue rather than booleans; they decide
     * whether the card header, the count title and the open-moment mode of comment rows are used.
     */
    private var mShowMomentCard: String? = null
    private var mShowCommentTotal: String? = null
    private var mCommentTotalScroll: String? = null
    /**
     * Recommendation context: dotPage names the page for the detail request ("dt_blog" when
     * empty), recomId and ext5 also fill a blank recomId and exptRecomId on each new moment
     * object, and rid becomes the target id.
     */
    private var dotPage: String? = null
    private var recomId: String? = null
    private var rid: String? = null
    private var ext5: String? = null
    /**
     * Passed through to the header card, the comment rows and the preview routes.
     */
    private var comeFromPage: String? = null
    private var sceneId: String? = null
    /**
     * Reply target and its index in the data list, set when the user opens a reply and reset to
     * null and -1 once notifyViewWithSendComment finishes; checkIsSameComment uses the pair to
     * confirm the list has not shifted.
     */
    private var mReplyToComment: MomentComment? = null
    private var mReplyToCommentPosition = -1
    /**
     * Root view inflated once; onCreateView reuses it, so initView runs only for the first
     * inflation.
     */
    private var mView: View? = null
    private val mPageStat = "page_moment_detail"
    /**
     * Title sent with the reply, stay-duration and page-view analytics events.
     */
    private var mPageTitle = ""
    private var mCallback: MomentCommentCallback? = null
    /**
     * Timers for the stay-duration reports: resumed and started in onResume, then paused, ended
     * and sent in onPause.
     */
    private val mBrowseEvent = BrowseDurationEvent("screen_stay_duration","duration")
    private val mRecomDurationEvent = RecomDurationEvent()
    /**
     * Set when the header card reports deleting this moment; the property setter is private, but
     * setIsDeletedMoment lets callers change it.
     */
    var isDeletedMoment = false
        private set
    /**
     * Whether the header video was playing when the fragment paused, so onResume can restart it
     * once.
     */
    private var mIsPlayingVideoBeforePause = false
    /**
     * Header card row, created only when show_moment_card is true; its presence also gates the
     * delayed scroll in onSuccess and the player release in onDestroy.
     */
    private var mMomentHeadType: MomentDetailType? = null
    /**
     * Dismissible hint header, kept so that its close click can remove this exact header.
     */
    private var mDeleteCommentHintType: DeleteCommentHintType? = null
    private var mDeleteCommentFromPage = ""
    /**
     * "true" asks for a one-time scroll past the first child after a load succeeds; it becomes
     * "false" once that scroll actually runs.
     */
    private var mScrollToTitlePosition: String? = null
    /**
     * Row view tapped to reply, used by getScrollOffsetY to keep that row above the input;
     * onResume clears it after scrolling back.
     */
    private var mClickedView: View? = null
    /**
     * Makes the highlight check run for the first loaded comment only.
     */
    private var mShowedHighlight = false
    /**
     * Distance the list was scrolled to clear the input, reversed in onResume; zero means there is
     * nothing to undo.
     */
    private var mScrollOffsetY = 0
    /**
     * Outside scroll listener; attached in initRecyclerView only when set before the view is first
     * created, and also called by onResume after it scrolls back.
     */
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Key for VideoPlayerManager, shared by the header card, onPause and onResume.
     */
    private var mVideoManagerKey = TAG

    /**
     * Reply page limits: a first expansion shows at most MORE_FIRST_PAGE_COUNT replies, and a
     * later page that returns MORE_OTHER_PAGE_COUNT or more is taken to have more behind it.
     */
    private val MORE_FIRST_PAGE_COUNT = 3
    private val MORE_OTHER_PAGE_COUNT = 10

    /** 检查当前评论是否是同一条评论。 */
    private fun checkIsSameComment(comment: MomentComment?, position: Int): Boolean {
        // Confirms the reply target is still the item at its remembered position. A null comment
        // fails, an empty id passes without a lookup, and otherwise the adapter item at that
        // position must be a MomentComment with the same id; position -1 or past the end fails.
        // Example: target id "c7" at position 4 passes only if dataItems[4] has id "c7".
        if (comment == null) {
            return false
        }
        if (StringUtils.isEmpty(comment.id)) {
            return true
        }
        val count = if (mUiPage?.getAdapter() != null) mUiPage?.getAdapter()!!.dataItemCount else 0
        if (position in 0 until count) {
            val data = (mUiPage?.getAdapter()?.dataItems?.get(position) as? MomentComment) ?: return false
            return data.id == comment.id
        }
        return false
    }

    /** 检查是否需要展示高亮评论。 */
    private fun checkShowHighlightBean(comment: MomentComment?) {
        // After the first call with a non-null comment and a non-empty mCommentId,
        // mShowedHighlight blocks later calls even if nothing matched. Only the given comment and
        // its first reply are compared, so a target deeper in the replies or on a later page is
        // not marked.
        if (StringUtils.isEmpty(mCommentId) || comment == null || mShowedHighlight) {
            return
        }
        MomentAnalytics.logger.i(TAG, "checkShowHighlightBean :: mCommentId = $mCommentId, firstCommentId = ${comment.id}")
        if (mCommentId == comment.id) {
            comment.showHighlight = true
        } else {
            val firstChildComment = comment.level_two
            if (!firstChildComment.isNullOrEmpty()) {
                val firstChildCommentBean = firstChildComment[0]
                MomentAnalytics.logger.i(TAG, "checkShowHighlightBean :: mCommentId = $mCommentId, firstChildCommentId = ${firstChildCommentBean.id}")
                if (mCommentId == firstChildCommentBean.id) {
                    firstChildCommentBean.showHighlight = true
                }
            }
        }
        mShowedHighlight = true
    }

    /** 获取点击item, y坐标。 */
    private fun getClickedItemY(): Int {
        // Stays zeros when no view was clicked, so the result is 0 in that case.
        val loc = IntArray(2)
        mClickedView?.getLocationOnScreen(loc)
        return loc[1]
    }

    /** 计算输入框弹起时列表需要滚动的距离。 */
    private fun getScrollOffsetY(inputShowHeight: Int): Int {
        // A positive result means the list must scroll up by that many pixels so the tapped row
        // sits above the input; a negative one means there is spare room. Example: usable height
        // 2000 px and a 200 px row at y 1500 leave 300 px below it; an input of 800 px gives 800 -
        // 300 = 500. Without a clicked view or with height 0 it returns 0.
        if (mClickedView != null && inputShowHeight > 0) {
            val screenHeight = ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusBarHeight(mContext)
            val clickedViewHeight = mClickedView?.height ?: 0
            val clickedItemY = getClickedItemY()
            val bottomHeight = screenHeight - clickedViewHeight - clickedItemY
            MomentAnalytics.logger.i(TAG, "getScrollOffsetY :: screenHeight = $screenHeight, clickedViewHeight = $clickedViewHeight, clickedItemY = $clickedItemY, bottomHeight = $bottomHeight")
            val scrollOffsetY = inputShowHeight - bottomHeight
            MomentAnalytics.logger.i(TAG, "getScrollOffsetY :: inputShowHeight = $inputShowHeight, bottomHeight = $bottomHeight, scrollOffsetY = $scrollOffsetY")
            return scrollOffsetY
        } else {
            return 0
        }
    }

    /** 获取二级评论。 */
    private fun getSubCommentList(parentComment: MomentComment?, position: Int) {
        // Nothing is requested for a comment without an id.
        if (StringUtils.isEmpty(parentComment?.id)) {
            return
        }
        // A one-level comment asks for its own replies; a reply asks for its siblings through its
        // parent_id.
        val parentId = if(parentComment?.isOneLevel == true) {
            parentComment.id
        } else {
            parentComment?.parent_id
        }
        // "0" starts from the first page of replies; otherwise the tapped reply's id acts as the
        // cursor for the next page.
        val lastId = if (parentComment?.isOneLevel == true || parentComment?.id == null) {
            "0"
        } else {
            parentComment.id
        }
        mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.show()
        // The parent and position captured here go on to sortTwoLevelToList, which re-checks that
        // the row at that position still has this id before inserting anything; UI work in both
        // callbacks only happens while the context is alive.
        ApiBuilder.create(FriendCardRequest::class.java).getSubComments(parentId, lastId, mCommentId)
            .enqueue(object : Callback<List<MomentComment>> {
                override fun onFailure(call: Call<List<MomentComment>>, t: Throwable) {
                    mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
                    if (mContext != null && ActivityStateUtils.isContextAlive(mContext)) {
                        ErrorHandler.showError(mContext, t, "")
                    }
                }

                override fun onResponse(call: Call<List<MomentComment>>, response: Response<List<MomentComment>>) {
                    mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
                    if (mContext != null && ActivityStateUtils.isContextAlive(mContext)) {
                        if (response.isSuccessful) {
                            val list = response.body()
                            sortTwoLevelToList(list, parentComment, position)
                        } else {
                            ErrorHandler.showResponseError(mContext, response)
                            // A failed HTTP response is passed on as null, so the row's more
                            // button is cleared instead of being left in place.
                            sortTwoLevelToList(null, parentComment, position)
                        }
                    }
                }
            })
    }

    /** 初始化评论输入View。 */
    private fun initCommentInputView() {
        mView?.findViewById<MomentInputThemeView>(R.id.inputThemeView)?.let {
            it.setHintText("主动评论，才能相识")
        }
        mView?.findViewById<MomentInputThemeView>(R.id.inputThemeView)?.let {
            val momentHasMember = mMoment?.member != null
            // The first argument is the page key the input reports back with;
            // receiveInputViewVisibleEvent and receiveMomentSentMessage drop events whose fromPage
            // differs, so both sides have to match. The member id is passed only when the moment
            // has a member.
            it.setView(
                    MomentCommentFragment::class.java.simpleName,
                    mMoment,
                    0,
                    "dt_blog",
                    mMoment?.recomId,
                    if (momentHasMember) mMoment!!.member!!.id else null,
                    mMoment?.exptRecomId
            )
        }
    }

    /** 初始化评论数标题。 */
    private fun initCommentTotal() {
        // The count title shows only when show_comment_total is true, the card header is off,
        // comment_total_scroll is off and a moment exists; otherwise it is hidden. A count of 0 or
        // less gives empty text, so a visible title can still be blank.
        val showMomentCard = StringUtils.isTrue(mShowMomentCard)
        val showTotal = StringUtils.isTrue(mShowCommentTotal)
        val commentScroll = StringUtils.isTrue(mCommentTotalScroll)
        val moment = mMoment
        val showSao = showTotal && !showMomentCard && !commentScroll && moment != null
        val commentTotalText = if (moment == null || moment.comment_count <= 0) {
            ""
        } else {
            getString(R.string.moment_detail_comment_count, mMoment?.comment_count)
        }
        if (showSao) {
            mView?.findViewById<TextView>(R.id.commentTitle)?.text = commentTotalText
        }
        mView?.findViewById<TextView>(R.id.commentTitle)?.visibility = if (showSao) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /** 初始化RecyclerView。 */
    private fun initRecyclerView() {
        // Builds the paging list with this fragment as the data provider, then sets the page
        // listener, then adds the header rows, and only then calls refresh, so headers are in
        // place before the first page arrives.
        val linearLayoutManager = LinearLayoutManager(mContext)
        val uiPage = UiKitRecyclerViewPage(mView!!.findViewById(R.id.recyclerView), linearLayoutManager, this)
        uiPage.setRefreshLayout(mView!!.findViewById(R.id.refreshView))
        uiPage.setDebugEnabled(false)
        uiPage.setListener(object : UiKitRecyclerViewPage.PageListener {
            override fun onLoadStart() {
                // The full-page loader appears only for an empty list, so loading later pages does
                // not cover rows already shown.
                if ((mUiPage?.itemCount ?: 0) == 0) {
                    mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.show()
                }
            }

            override fun onError(error: Throwable) {
                mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
                // Errors are shown only while the host is still alive.
                if (ActivityStateUtils.isContextAlive(mContext) == false) {
                    return
                }
                ErrorHandler.showError(mContext, error, "")
            }

            override fun onSuccess(dataList: List<Any>) {
                mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()

                // After 200 ms scrolls once by the first child's height, moving the top row out of
                // view; it needs at least one child and a header card, and the flag is cleared
                // only when that scroll runs, so a later successful load retries if the first
                // attempt found nothing.
                if (StringUtils.isTrue(mScrollToTitlePosition)) {
                    mView?.findViewById<RecyclerView>(R.id.recyclerView)?.postDelayed({
                        if (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 && mMomentHeadType != null) {
                            mScrollToTitlePosition = "false"
                            val offset = mView?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.height ?: 0
                            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollBy(0, offset, LinearInterpolator(), 200)
                        }
                    }, 200)
                }
            }
        })
        mUiPage = uiPage
        // The card header is built only when show_moment_card is true, and then needs a non-null
        // context and moment.
        if (StringUtils.isTrue(mShowMomentCard)) {
            mMomentHeadType = MomentDetailType(mContext!!, mMoment!!, mVideoManagerKey, mPageStat, comeFromPage, sceneId, mModel, false, false, this)
            mUiPage?.addHeadView(mMomentHeadType!!)
        }
        // The delete hint is added only when the user has never closed it and the moment has at
        // least one comment; closing saves the preference and removes the header.
        if (AppContextProvider.getPreferences().getBoolean("closed_delete_comment_hint") == false && (mMoment?.comment_count ?: 0) > 0) {
            val hintText = getString(R.string.moment_detail_delete_comment_hint)
            mDeleteCommentHintType = DeleteCommentHintType(hintText, object : DeleteCommentHintType.CloseListener {
                override fun onCloseClick(view: View?) {
                    AppContextProvider.getPreferences().put("closed_delete_comment_hint", true)
                    if (mDeleteCommentHintType != null) {
                        mUiPage?.removeHeadView(mDeleteCommentHintType!!)
                    }
                }
            })
            mUiPage?.addHeadView(mDeleteCommentHintType!!)
        }
        ((mView?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator) as? DefaultItemAnimator)?.supportsChangeAnimations = false
        // Loads the first page; pull-to-refresh is turned off right after, so further pages come
        // only through load-more.
        mUiPage?.refresh()
        mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.setRefreshEnable(false)
        // Only a listener set before this point is attached; setting it later does not register it
        // here.
        if (onScrollListener != null) {
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(onScrollListener!!)
        }
    }

    /** 初始化视图。 */
    private fun initView() {
        // The title is set from the arguments first, then the list is built, then the input is set
        // up for the same moment.
        if (!StringUtils.isTrue(mShowMomentCard)) {
            mPageTitle = ""
        }
        initCommentTotal()
        initRecyclerView()
        initCommentInputView()
    }

    /** 是否发送了评论。 */
    private fun isSentComment(comment: MomentComment?): Boolean {
        // A comment counts as locally sent when it has no id yet or was flagged by
        // receiveMomentSentMessage; such rows sit among loaded replies and are walked past when
        // loading more.
        return StringUtils.isEmpty(comment?.id) || (comment != null && comment.isSentSubComment)
    }

    /** 发送评论状态，创建评论列表数据集合。 */
    private fun notifyCommentListSetCreate(comment: MomentComment) {
        // A String at index 0 is the empty-list tip row, so it is removed before the first real
        // comment goes to the top.
        if ((mUiPage?.itemCount ?: 0) > 0
                && (mUiPage?.getAdapter()?.dataItems?.get(0) is String)) {
            mUiPage?.removeItem(0)
        }
        // The new comment is marked one-level so it renders as a top comment.
        comment.isOneLevel = true
        mUiPage?.insertItem(0, comment)
    }

    /** 删除评论，重新整理列表数据 */
    private fun notifyViewWithDeleteComment(comment: MomentComment?, pos: Int) {
        // A null comment or an empty list returns early; an out-of-range position changes nothing
        // but still refreshes the adapter.
        if (comment == null) {
            return
        }
        val dataList = mUiPage?.getDataList()
        if (dataList.isNullOrEmpty()) {
            return
        }
        val count = dataList.size
        if (pos in 0 until count) {
            // For a one-level comment, removes the first contiguous run of comments whose
            // parent_id equals its id, and lowers the moment count by its reply count plus one.
            // Example: a comment with comment_count 4 on a moment with 20 comments leaves 15.
            if (comment.isOneLevel) {
                var entering = false
                val removeCommentBeans = arrayListOf<Any>()
                for (data in dataList) {
                    if (data !is MomentComment) {
                        continue
                    }
                    if (data.parent_id == comment.id) {
                        entering = true
                        removeCommentBeans.add(data)
                    } else {
                        if (entering) {
                            break
                        }
                    }
                }
                mMoment?.comment_count = mMoment?.comment_count!! - (comment.comment_count + 1)
                dataList.removeAll(removeCommentBeans)
            } else {
                // A deleted reply that carried the more or put-away button hands it to the row
                // above, so the group keeps its button; a one-level row above takes only the more
                // text and the first-page flag.
                if (!TextUtils.isEmpty(comment.moreCommentBtnText)
                        || !TextUtils.isEmpty(comment.putAwayBtnText)) {
                    val upCommentBean = dataList[pos - 1] as? MomentComment
                    upCommentBean?.let {
                        upCommentBean.moreCommentBtnText = comment.moreCommentBtnText
                        if (upCommentBean.isOneLevel == false) {
                            upCommentBean.putAwayBtnText = comment.putAwayBtnText
                        }
                        upCommentBean.isLoadMoreFirstPage = comment.isLoadMoreFirstPage
                    }
                }
                // Deleting a reply lowers the moment count by exactly one.
                mMoment?.comment_count = mMoment?.comment_count!! - 1
                dataList.removeAt(pos)
            }
        }
        // An emptied list gets a "" row, which getItemType renders as the tip item.
        if (dataList.isNullOrEmpty()) {
            mUiPage?.addItem("")
        }
        mUiPage?.getAdapter()?.notifyDataSetChanged()
    }

    /** 发送评论，重新整理列表数据。 */
    private fun notifyViewWithSendComment(comment: MomentComment?) {
        // Inserts a sent comment into the flat list: into the reply target's group when the target
        // has an id or parent_id, otherwise at the top through notifyCommentListSetCreate. In both
        // cases the moment count rises by one, the callback is told, and the reply state is reset.
        if (comment == null) {
            return
        }
        var createNew = true
        if (mReplyToComment != null
                && (!StringUtils.isEmpty(mReplyToComment!!.id)
                || !StringUtils.isEmpty(mReplyToComment!!.parent_id))) {
            val showPutAwayCommentBean = mReplyToComment
            // Insertion happens only if the target is still at its remembered index; if not,
            // nothing is inserted, yet createNew is still cleared, so the comment is only counted.
            if (checkIsSameComment(showPutAwayCommentBean, mReplyToCommentPosition)) {
                var pos = -1
                var commentBean: MomentComment? = null
                val dataList = mUiPage?.getDataList()
                if (!dataList.isNullOrEmpty()) {
                    val count = dataList.size
                    var hitCount = -1
                    var entering = false
                    // Finds the run of comments sharing the target's parent_id; pos becomes the
                    // first index after the run, or the list size when the run reaches the end.
                    // Example: a run at 3..5 in a list of 9 gives pos 6; a run at 6..8 gives 9, an
                    // append. A one-level row inside the run has its comment_count raised by one.
                    for (i in 0 until count) {
                        val beanObj = dataList[i]
                        if (beanObj !is MomentComment) {
                            continue
                        }
                        MomentAnalytics.logger.i(TAG, "notifyViewWithSendComment :: replayParentId = ${mReplyToComment?.parent_id}, commentId = ${beanObj.id}, commentParentId = ${beanObj.parent_id}")
                        if (beanObj.parent_id == mReplyToComment?.parent_id) {
                            entering = true
                            if (beanObj.isOneLevel) {
                                beanObj.comment_count = beanObj.comment_count + 1
                            }
                            if (i == dataList.lastIndex) {
                                hitCount = i + 1
                            }
                            commentBean = beanObj
                        } else {
                            if (entering) {
                                pos = i
                                break
                            }
                        }
                    }
                    if (pos < 0) {
                        pos = hitCount
                    }
                    // The last row of the run hands its more and put-away buttons and its
                    // first-page flag to the new comment, which sits below it, so the buttons stay
                    // at the bottom of the group.
                    comment.moreCommentBtnText = commentBean?.moreCommentBtnText
                    comment.putAwayBtnText = commentBean?.putAwayBtnText
                    comment.isLoadMoreFirstPage = commentBean?.isLoadMoreFirstPage == true
                    commentBean?.moreCommentBtnText = null
                    commentBean?.putAwayBtnText = null
                    commentBean?.isLoadMoreFirstPage = false
                }
                // With no matching run pos stays -1, and nothing is inserted or tracked here.
                if (pos >= 0) {
                    dataList?.add(pos, comment)
                    MomentAnalytics.trackEvent(EventMessage("reply_or_comment")
                             .put("reply_or_comment_type","")
                             .put("reply_or_comment_page", mPageTitle)
                             .put("reply_or_comment_moment_id",mMoment?.moment_id)
                             .put("moment_type", mMoment?.momentType)
                             .put("moment_card_tag",mMoment?.moment_tag?.name)
                             .put("is_success",true)
                    )
                }
            }
            createNew = false
        }
        if (createNew) {
            notifyCommentListSetCreate(comment)
            MomentAnalytics.trackEvent(EventMessage("reply_or_comment")
                .put("reply_or_comment_type","")
                .put("reply_or_comment_page", mPageTitle)
                .put("reply_or_comment_moment_id",mMoment?.moment_id)
                .put("moment_type", mMoment?.momentType)
                .put("moment_card_tag",mMoment?.moment_tag?.name)
                .put("is_success",true)
            )
        }
        mMoment?.comment_count = mMoment?.comment_count!! + 1
        // The callback receives false to mark an addition, in contrast with the true passed by
        // onDelete.
        mCallback?.onCommentChanged(mMoment, false)
        mUiPage?.notifyAdapterChanged()
        // Reply state is cleared only after the list update, because checkIsSameComment above
        // reads it.
        mReplyToComment = null
        mReplyToCommentPosition = -1
    }

    /** 收起二级评论，更新当前与二级数据列表。 */
    private fun putTwoLevelAway(parentCommentId: String?) {
        // Collapses a one-level comment's replies back to the number that arrived with it (its
        // level_two size) and restores the more button with the hidden count. Example: level_two
        // of 2, sub_comment_count 10 and has_more true, with 7 replies showing: replies 3 to 7 are
        // removed and reply 2 gets the text for 8 more. With no level_two the parent itself gets
        // the text.
        MomentAnalytics.logger.i(TAG, "putTwoLevelAway :: parentCommentId = $parentCommentId")
        if (StringUtils.isEmpty(parentCommentId)) {
            return
        }
        val dataList = mUiPage?.getDataList()
        if (dataList.isNullOrEmpty()) {
            return
        }
        var remove = false
        val removeBeanList = arrayListOf<Any>()
        var parentCommentBean: MomentComment? = null
        var iteratorCount = 0
        for (beanObj in dataList) {
            if (beanObj !is MomentComment) {
                continue
            }
            MomentAnalytics.logger.i(TAG, "putTwoLevelAway :: parentCommentId = $parentCommentId, commentId = ${beanObj.id}, commentParentId = ${beanObj.parent_id}")
            // The parent must come before its replies in the list, since defaultShowCount is read
            // from parentCommentBean as each reply is met.
            if (parentCommentId == beanObj.id) {
                parentCommentBean = beanObj
            } else {
                if (parentCommentId == beanObj.parent_id) {
                    iteratorCount++
                    var textText: String? = null
                    val defaultShowCount = parentCommentBean?.level_two?.size
                            ?: 0
                    if (parentCommentBean?.has_more == true) {
                        textText = if ((parentCommentBean.sub_comment_count - defaultShowCount) > 0) {
                            getString(R.string.comment_item_more_button, (parentCommentBean.sub_comment_count - defaultShowCount))
                        } else {
                            getString(R.string.comment_item_more_button2)
                        }
                    }
                    MomentAnalytics.logger.i(TAG, "putTwoLevelAway :: defaultShowCount = $defaultShowCount, iteratorTwoLevelCount = $iteratorCount")
                    // setBean is the row that should carry the more button: the parent when no
                    // replies were shown by default, otherwise the reply whose count equals the
                    // default.
                    var setBean = if (defaultShowCount == 0) parentCommentBean else null
                    if (iteratorCount > defaultShowCount) {
                        removeBeanList.add(beanObj)
                    } else {
                        if (iteratorCount == defaultShowCount) {
                            setBean = beanObj
                        }
                    }
                    setBean?.moreCommentBtnText = textText
                    setBean?.putAwayBtnText = null
                    setBean?.isLoadMoreFirstPage = true
                    remove = true
                } else {
                    // Stops at the first comment after the run of matching replies.
                    if (remove) break
                }
            }
        }
        // The adapter is refreshed only when rows were removed.
        if (removeBeanList.isNotEmpty()) {
            dataList.removeAll(removeBeanList)
            mUiPage?.getAdapter()?.notifyDataSetChanged()
        }
    }

    /** 完成一级评论数据列表按照二级评论数据做更新，形成最终展示数据列表。 */
    private fun sortOneLevelToList(oneLevelComments: List<MomentComment>?): ArrayList<Any>? {
        // Turns a page of one-level comments into rows: each comment, then its embedded level_two
        // replies. The more text goes on the last embedded reply, or on the comment itself if
        // none, and names the hidden count when it is positive. Example: sub_comment_count 5 with
        // 2 embedded and has_more true gives a more button for 3 on the second reply. An empty
        // page returns null.
        MomentAnalytics.logger.i(TAG, "sortOneLevelToList :: oneLevelComments size = " + oneLevelComments?.size?.toString())
        if (oneLevelComments.isNullOrEmpty()) {
            return null
        }
        val retList: ArrayList<Any> = arrayListOf()
        for (commentBean in oneLevelComments) {
            var setBean: MomentComment? = commentBean
            commentBean.isOneLevel = true
            retList.add(commentBean)
            if (!commentBean.level_two.isNullOrEmpty()) {
                retList.addAll(commentBean.level_two!!)
            }
            val hasMore = commentBean.sub_comment_count - (commentBean.level_two?.size ?: 0)
            val text = if (!commentBean.has_more) {
                null
            } else {
                if (hasMore > 0) {
                    getString(R.string.comment_item_more_button, hasMore)
                } else {
                    getString(R.string.comment_item_more_button2)
                }
            }
            if (!commentBean.level_two.isNullOrEmpty()) {
                setBean = commentBean.level_two?.last()
            }
            setBean?.moreCommentBtnText = text
            setBean?.putAwayBtnText = null
            // Marks the next expansion as a first page, which sortTwoLevelToList caps at
            // MORE_FIRST_PAGE_COUNT.
            setBean?.isLoadMoreFirstPage = true
        }
        return retList
    }

    /** 将加载到的二级评论插入到对应一级评论之后，形成最终展示数据列表。 */
    private fun sortTwoLevelToList(twoLevelComments: List<MomentComment>?, parentComment: MomentComment?, commentPosition: Int) {
        // Places a loaded reply page into the list after the row that asked for it; the row at
        // commentPosition must still be a MomentComment with the requested id, otherwise the
        // result is dropped.
        val commentId = parentComment?.id
        MomentAnalytics.logger.i(TAG, "sortTwoLevelToList :: currLoadMoreId = $commentId, currLoadMorePosition = $commentPosition, twoLevelComments size = " + twoLevelComments?.size?.toString())
        if (StringUtils.isEmpty(commentId)) {
            return
        }
        val dataList = mUiPage?.getDataList()
        if (dataList.isNullOrEmpty()) {
            return
        }
        // No replies: the row loses its more button and gets a put-away button unless this was a
        // first-page load, and only that row is redrawn, at its adapter position after the
        // headers. Example: 2 headers and position 5 redraw item 7.
        if (twoLevelComments.isNullOrEmpty()) {
            val count = dataList.size
            if (commentPosition in 0 until count) {
                val commentBean = dataList[commentPosition] as? MomentComment ?: return
                if (commentBean.id != commentId) {
                    return
                }
                commentBean.moreCommentBtnText = null
                commentBean.putAwayBtnText = if (parentComment?.isLoadMoreFirstPage != true) {
                    getString(R.string.comment_item_put_button)
                } else {
                    null
                }
                commentBean.isLoadMoreFirstPage = false
                val count = mUiPage?.getAdapter()?.headerCount ?: 0
                mUiPage?.getAdapter()?.notifyItemChanged(count + commentPosition)
            }
            return
        }
        val count = dataList.size
        if (commentPosition in 0 until count) {
            val commentBean = dataList[commentPosition] as? MomentComment ?: return
            if (commentBean.id != commentId) {
                return
            }
            val showTwoLevelComments = arrayListOf<Any>()
            val isLoadMoreFirstPage = parentComment?.isLoadMoreFirstPage == true
            MomentAnalytics.logger.i(TAG, "sortTwoLevelToList :: twoLevelComments size = " + twoLevelComments.size + ", isLoadMoreFirstPage = $isLoadMoreFirstPage")
            // A first page keeps at most MORE_FIRST_PAGE_COUNT replies even when the server sent
            // more.
            if (isLoadMoreFirstPage) {
                val twoLevelSize = twoLevelComments.size
                if (twoLevelSize > MORE_FIRST_PAGE_COUNT) {
                    var index = 0
                    while (index < MORE_FIRST_PAGE_COUNT) {
                        showTwoLevelComments.add(twoLevelComments[index])
                        index++
                    }
                } else {
                    showTwoLevelComments.addAll(twoLevelComments)
                }
            } else {
                showTwoLevelComments.addAll(twoLevelComments)
            }
            MomentAnalytics.logger.i(TAG, "sortTwoLevelToList :: list size = " + showTwoLevelComments.size)
            // No more button when a first page had 3 or fewer replies or a later page had fewer
            // than 10; otherwise a plain more label. Example: a first page of 5 shows 3 with a
            // more button; a later page of 10 shows all 10 with a more button.
            val text = if ((isLoadMoreFirstPage && twoLevelComments.size <= MORE_FIRST_PAGE_COUNT)
                    || (!isLoadMoreFirstPage && showTwoLevelComments.size < MORE_OTHER_PAGE_COUNT)) {
                null
            } else {
                getString(R.string.comment_item_more_button2)
            }
            // The last shown reply carries the buttons and the requesting row drops its own, so
            // the controls move to the bottom of the group.
            if (showTwoLevelComments.isNotEmpty()) {
                val lastCommentBean = showTwoLevelComments.last() as MomentComment
                lastCommentBean.moreCommentBtnText = text
                lastCommentBean.putAwayBtnText = getString(R.string.comment_item_put_button)
                lastCommentBean.isLoadMoreFirstPage = false
            }
            commentBean.moreCommentBtnText = null
            commentBean.putAwayBtnText = null
            commentBean.isLoadMoreFirstPage = false
            // Locally sent replies right after the requesting row stay above the loaded ones;
            // their buttons are cleared and the insert point moves past them. Example: a row at 4
            // with sent replies at 5 and 6 inserts the loaded page at 7.
            var index = commentPosition + 1
            var sentCount = 0
            if (!dataList.isNullOrEmpty() && index < dataList.size) {
                val count = dataList.size
                while (index < count) {
                    val nextCommentBeanObj = dataList[index]
                    if (nextCommentBeanObj is MomentComment) {
                        MomentAnalytics.logger.i(TAG, "sortTwoLevelToList :: next_comment_id = ${nextCommentBeanObj.id}")
                        if (!isSentComment(nextCommentBeanObj)) {
                            break
                        }
                        nextCommentBeanObj.moreCommentBtnText = null
                        nextCommentBeanObj.putAwayBtnText = null
                        nextCommentBeanObj.isLoadMoreFirstPage = false
                        sentCount++
                    }
                    index++
                }
            }
            dataList.addAll(commentPosition + sentCount + 1, showTwoLevelComments)
            mUiPage?.getAdapter()?.notifyDataSetChanged()
        }
    }

    override suspend fun getDataObservable(context: Context, restart: Boolean, page: Int, lastData: Any?): Observable<out MutableList<Any>> {
        // Supplies one page of rows: page 0 with the card shown fetches the moment detail and the
        // first comments together, any other case fetches comments only. Rows are String tips,
        // MomentComment rows and NoMoreDataBean footers, the three types getItemType handles.
        val request = ApiBuilder.create(FriendCardRequest::class.java)
        val list: ArrayList<Any> = arrayListOf()
        var lastId = "0"
        // The paging cursor is the parent_id of the last data item handed in; a cursor of "0"
        // there means no further page, so load-more is stopped on the main thread and an empty
        // page returned.
        if (page != 0 && lastData != null && lastData is MomentComment) {
            lastId = lastData.parent_id ?: "0"
            if (lastId == "0") {
                MainThreadHelper.runDelayed { mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.stopLoadMore() }
                return Observable.just(list)
            }
        }
        // When the last item is the footer bean, the cursor comes from the row before it, at
        // itemCount - 2.
        if (lastId == "0" && lastData is NoMoreDataBean) {
            val dataLastBean = mUiPage?.getDataList()?.let {
                mUiPage?.getDataList()?.get((mUiPage?.itemCount ?: 0) - 2)
            }
            if (dataLastBean is MomentComment) {
                lastId = dataLastBean.parent_id ?: ""
            }
        }
        val observable: Observable<out MutableList<Any>>
        if (StringUtils.isTrue(mShowMomentCard) && page == 0) {
            MomentAnalytics.logger.i(TAG, "getDataObservable :: getMomentDetail -> momentId = ${mMoment?.moment_id}, lastId = $lastId, mCommentId = $mCommentId$rid$ext5")
            val mRecomEventBuilder = RecomEventBuilder()
            mRecomEventBuilder.setPage(if (TextUtils.isEmpty(dotPage)) "dt_blog" else dotPage)
            if (!TextUtils.isEmpty(recomId)) {
                mRecomEventBuilder.setRecomId(recomId)
            }
            if (!TextUtils.isEmpty(rid)) {
                mRecomEventBuilder.setTargetId(rid)
            }
            if (!TextUtils.isEmpty(ext5)) {
                mRecomEventBuilder.setExt5(ext5)
            }
            val recomContextService = ServiceLocator.get(RecomContextService::class.java)
            val recomContext = recomContextService?.getRecomContext(mRecomEventBuilder)
            MomentAnalytics.logger.i(TAG, "getDataObservable: dotPage is $dotPage, recomContext is $recomContext")
            // Both requests run on the io scheduler and zip waits for both, so the first comments
            // arrive together with the detail.
            val momentObservable = request.getMomentDetail(mMoment?.moment_id, recomContext ?: "").subscribeOn(Schedulers.io())
            val commentListObservable = request.getCommentList(mMoment?.moment_id, lastId, mCommentId).subscribeOn(Schedulers.io())
            observable = Observable.zip(momentObservable, commentListObservable) { momentResp: Response<Moment>, commentListResp: Response<List<MomentComment>> ->
                if (momentResp.isSuccessful) {
                    // A successful detail replaces mMoment from the zip thread and keeps recomId
                    // and ext5 where the new object lacks them; the header update is posted to the
                    // main thread.
                    val momentBean = momentResp.body()
                    momentBean?.let {
                        mMoment = momentBean
                        if (TextUtils.isEmpty(mMoment?.recomId)) {
                            mMoment?.recomId = recomId
                        }
                        if (TextUtils.isEmpty(mMoment?.exptRecomId)) {
                            mMoment?.exptRecomId = ext5
                        }
                        MainThreadHelper.runDelayed {
                            mMomentHeadType?.updateMoment(mMoment)
                        }

                    }
                } else {
                    // A failed detail is only logged; the comment list is still used.
                    val errorMessage = ErrorHandler.getErrorMessage(mContext, momentResp)
                    MomentAnalytics.logger.i(TAG, "getDataObservable :: getMomentDetail -> error body = $errorMessage")
                }
                if (commentListResp.isSuccessful) {
                    val commentListBeans = commentListResp.body()
                    // An empty or failed comment list becomes a single "" tip row.
                    if (commentListBeans.isNullOrEmpty()) {
                        list.add("")
                    } else {
                        MomentAnalytics.logger.i(TAG, "getDataObservable :: getMomentDetail -> lastId = " + commentListBeans.last().id)
                        // Only this first-page path checks for the highlight.
                        checkShowHighlightBean(commentListBeans[0])
                        sortOneLevelToList(commentListBeans)?.let { list.addAll(it) }
                    }
                } else {
                    list.add("")
                    val errorMessage = ErrorHandler.getErrorMessage(mContext, commentListResp)
                    MomentAnalytics.logger.i(TAG, "getDataObservable :: getCommentList -> error body = $errorMessage")
                }
                list
            }
        } else {
            MomentAnalytics.logger.i(TAG, "getDataObservable :: getCommentList -> momentId = ${mMoment?.moment_id}, lastId = $lastId, mCommentId = $mCommentId")
            observable = request.getCommentList(mMoment?.moment_id, lastId, mCommentId).map { response: Response<List<MomentComment>> ->
                if (response.isSuccessful) {
                    val commentListBeans = response.body()
                    commentListBeans?.let {
                        // A trailing footer bean left by an earlier page is removed on the main
                        // thread.
                        MainThreadHelper.runDelayed {
                            if (mUiPage?.getDataList().isNullOrEmpty() == false && mUiPage?.getDataList()?.last() != null) {
                                val lastObj = mUiPage?.getDataList()?.last()
                                if (lastObj != null && lastObj is NoMoreDataBean) {
                                    mUiPage?.getDataList()?.remove(lastObj)
                                }
                            }
                        }
                        if (!commentListBeans.isNullOrEmpty()) {
                            MomentAnalytics.logger.i(TAG, "getDataObservable :: getCommentList -> lastId = " + commentListBeans.last().id)
                            sortOneLevelToList(commentListBeans)?.let { list.addAll(it) }
                        } else {
                            // An empty page adds a tip only on page 0. If the moment count exceeds
                            // the rows shown, a filtered-content footer is added and load-more
                            // disabled; if they are equal, a plain footer is added and load-more
                            // disabled. Example: comment_count 12 with 9 rows gives the filtered
                            // footer.
                            if (page == 0) {
                                list.add("弹窗没有评论")
                            }
                            val commentTotal = mMoment?.comment_count ?: 0
                            if (commentTotal > 0 && commentTotal > (mUiPage?.itemCount ?: 0)) {
                                list.add(NoMoreDataBean("已过滤不当言论，部分评论暂不展示"))
                                mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(false)
                                return@map list
                            }
                            if (commentTotal > 0 && commentTotal == (mUiPage?.itemCount ?: 0)) {
                                list.add(NoMoreDataBean())
                                mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(false)
                            }
                        }
                    }
                } else {
                    // A failed response on page 0 also yields the tip row; later pages add
                    // nothing.
                    if (page == 0) {
                        list.add("弹窗没有评论")
                    }
                    val errorMessage = ErrorHandler.getErrorMessage(mContext, response)
                    MomentAnalytics.logger.i(TAG, "getDataObservable :: getCommentList -> error body = $errorMessage")
                }
                list
            }
        }
        return observable
    }

    override fun getItemType(context: Context, data: Any?, position: Int): AdapterItemType<*, out RecyclerView.ViewHolder>? {
        // Maps row data to its item type: String to the tip, MomentComment to a comment row,
        // NoMoreDataBean to the footer; anything else gets null.
        var type: AdapterItemType<*, out RecyclerView.ViewHolder>? = null
        if (data is String) {
            type = TipItemType(data)
        }
        if (data is MomentComment) {
            // Comment rows open in moment-view mode only when both count flags are true.
            val isOpenMomentView =  StringUtils.isTrue(mShowCommentTotal) && StringUtils.isTrue(mCommentTotalScroll)
            type = MomentCommentType(data, mMoment, mDeleteCommentFromPage, mPageStat, this, isOpenMomentView, comeFromPage, sceneId)
        }
        if (data is NoMoreDataBean) {
            type = NoMoreDataType(data)
        }
        MomentAnalytics.logger.d(TAG, "getItemType :: type = " + type?.javaClass?.simpleName)
        return type
    }

    override fun onClickMoreComment(comment: MomentComment?, position: Int) {
        // If the tapped row is locally sent, the request goes out for the nearest row above it
        // that is not locally sent or is its one-level parent, carrying the tapped row's
        // first-page flag. Example: with a sent reply tapped at 5 and a loaded reply at 4, the
        // load uses position 4 and that reply's id as the cursor.
        var setComment = comment
        var setPosition = position
        if (isSentComment(comment)) {
            val dataList = mUiPage?.getDataList()
            if (!dataList.isNullOrEmpty()) {
                val count = dataList.size
                if (position in 0 until count) {
                    for (index in (position - 1) downTo 0) {
                        val beanObj = dataList[index]
                        if (beanObj !is MomentComment) {
                            continue
                        }
                        if (!isSentComment(beanObj) || (beanObj.isOneLevel && beanObj.id == comment?.parent_id)) {
                            setComment = beanObj
                            setComment!!.isLoadMoreFirstPage = comment != null && comment.isLoadMoreFirstPage
                            setPosition = index
                            break
                        }
                    }
                }
            }
        }
        MomentAnalytics.logger.i(TAG, "onClickMoreComment :: lastCommentId = ${setComment?.id}, lastPosition = $setPosition")
        getSubCommentList(setComment, setPosition)
    }

    override fun onClickPutAway(comment: MomentComment?, position: Int) {
        // The tapped reply's parent_id names the group to collapse; the position is not used.
        putTwoLevelAway(comment?.parent_id)
    }

    override fun onCommentDetail(comment: MomentComment?, position: Int) {

    }

    override fun onCommentMoment(moment: Moment, position: Int) {
        // Opens the input against the fragment's current moment rather than the one passed in.
        if (mContext == null) {
            return
        }
        mView?.findViewById<MomentInputThemeView>(R.id.inputThemeView)?.commentToMoment(mMoment)
    }

    override fun onCommentToSubComment(comment: MomentComment?, position: Int, view: View?) {
        // Stores the tapped row and the reply target first, since the scroll offset and the later
        // send handling both read them.
        mClickedView = view
        mReplyToComment = comment
        mReplyToCommentPosition = position
        val replayHint = getString(R.string.moment_input_reply_comment_hint, comment?.member?.nickname)
        if (mContext == null) {
            return
        }
        mView?.findViewById<MomentInputThemeView>(R.id.inputThemeView)?.commentToSubComment(mMoment, comment, replayHint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(MomentCommentFragment::class.java.name)
        super.onCreate(savedInstanceState)
        mContext = activity
        // Registration pairs with the unregister in onDestroy; the subscriber methods below
        // receive their events on the main thread.
        EventBusHelper.register(this)
        // The player key includes the host activity's class name, so the key depends on which
        // activity hosts this page.
        mVideoManagerKey = mContext?.javaClass?.simpleName + TAG
        NBSFragmentSession.fragmentOnCreateEnd(MomentCommentFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(MomentCommentFragment::class.java.name,
                "com.daltavia.business.moment.ui.fragment.MomentCommentFragment", container)
        // Later calls return the same view and skip reading arguments and initView.
        if (mView == null) {
            mView = inflater.inflate(R.layout.moment_fragment_comment, container, false)
            // When arguments exist they overwrite values set through the setters below, with null
            // for missing string keys.
            arguments?.let {
                mMoment = it.getSerializable("moment") as? Moment
                mModel = it.getSerializable("model") as? MomentCardView.MomentCardType ?: MomentCardView.MomentCardType.RECOMMEND_MOMENT
                mCommentId = it.getString("comment_id")
                mShowMomentCard = it.getString("show_moment_card")
                mShowCommentTotal = it.getString("show_comment_total")
                mCommentTotalScroll = it.getString("comment_total_scroll")
                dotPage = it.getString("dot_page")
                recomId = it.getString("recom_id")
                rid = it.getString("")
                ext5 = it.getString("")
                comeFromPage = it.getString("come_from_page")
                sceneId = it.getString("scene_id")
                mDeleteCommentFromPage = it.getString("delete_comment_from_page", "")
                mScrollToTitlePosition = it.getString("scroll_to_title_position")
                MomentAnalytics.logger.i(TAG, "onCreateView :: momentId = ${mMoment?.moment_id}")
            }
            initView()
        }
        val view = mView
        NBSFragmentSession.fragmentOnCreateViewEnd(MomentCommentFragment::class.java.name,
                "com.daltavia.business.moment.ui.fragment.MomentCommentFragment")
        return view
    }

    override fun onDelete(comment: MomentComment?, position: Int) {
        // The callback gets true, marking a deletion.
        notifyViewWithDeleteComment(comment, position)
        mCallback?.onCommentChanged(mMoment, true)
    }

    override fun onDeleteMoment(moment: Moment, position: Int) {
        // Only the deletion of this fragment's own moment flags the page and notifies the
        // callback.
        if (mMoment?.moment_id != null && mMoment!!.moment_id == moment.moment_id) {
            isDeletedMoment = true
            mCallback?.onDeleted()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Players are released only when a card header was built.
        if (mContext != null && mMomentHeadType != null) {
            VideoPlayerManager.releasePlayers(mContext!!, true)
        }
        EventBusHelper.unregister(this)
    }

    override fun onImageDetail(moment: Moment, index: Int, position: Int) {
        // Does nothing when the fragment is detached; otherwise opens the preview route with the
        // moment, the passed position and this page's source fields.
        if (!this.isAdded) {
            return
        }
        val postcard = ArouterHelper.route("/media/previewWrapperActivity")
        postcard.putExtra("moment", moment, ExtraType.SERIALIZABLE)
        postcard.putExtra("img_position", position)
        postcard.putExtra("container_status_color", Color.BLACK)
        postcard.putExtra("container_immersive", true)
        postcard.putExtra("come_from", "page_moment_detail")
        postcard.putExtra("come_from_page", comeFromPage)
        postcard.putExtra("scene_id", sceneId)
        postcard.withOptions(FragmentRouteParams(217, this))
        postcard.start()
    }

    override fun onLaudComment(comment: MomentComment?, position: Int) {
        // Copies the like state from the callback's comment onto the list row at that position,
        // then redraws it at position plus the header count. Example: 2 headers and position 3
        // redraw adapter item 5.
        comment ?: return
        mUiPage?.getAdapter()?.dataItems?.get(position)?.let {
            if (it is MomentComment) {
                it.is_like = comment.is_like
                it.like_count = comment.like_count
                it.moment_author_like = comment.moment_author_like
                val count = mUiPage?.getAdapter()?.headerCount ?: 0
                mUiPage?.getAdapter()?.notifyItemChanged(count + position)
            }
        }
    }

    override fun onLikeMoment(moment: Moment) {
        // Takes the header's updated moment and restores the recommendation ids it may lack.
        mMoment = moment
        if (TextUtils.isEmpty(mMoment?.recomId)) {
            mMoment?.recomId = recomId
        }
        if (TextUtils.isEmpty(mMoment?.exptRecomId)) {
            mMoment?.exptRecomId = ext5
        }
    }

    override fun onLoading(page: Int) {
        // Page 0 shows the full loader; later pages hide it.
        if (page == 0) {
            mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.show()
        } else {
            mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentChanged(event: MomentChangedEvent) {
        // Ignores events for other moments; a matching event replaces the moment, refills blank
        // recommendation ids and redraws the header and rows.
        if (event.moment == null || mMoment?.moment_id != event.moment?.moment_id) {
            return
        }
        mMoment = event.moment
        if (TextUtils.isEmpty(mMoment?.recomId)) {
            mMoment?.recomId = recomId
        }
        if (TextUtils.isEmpty(mMoment?.exptRecomId)) {
            mMoment?.exptRecomId = ext5
        }
        mMomentHeadType?.updateMoment(mMoment)
        mUiPage?.notifyAdapterChanged()
    }

    override fun onMomentDetail(moment: Moment, position: Int) {

    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(MomentCommentFragment::class.java.name,this)
        super.onPause()
        // Remembers playback before removing this page's player, so onResume can restart it.
        mIsPlayingVideoBeforePause = VideoPlayerManager.getPlayer(mVideoManagerKey).isPlaying
        VideoPlayerManager.removePlayer(mVideoManagerKey)
        // The timer is paused before its duration is read for both reports.
        mBrowseEvent.pause()
        MomentAnalytics.trackEvent(mBrowseEvent)

        mRecomDurationEvent.end()
        // These locals depend only on the card flag and shadow the dotPage field.
        val pageContent = if (StringUtils.isTrue(mShowMomentCard)) "moment" else "comment"
        val dotPage = if (StringUtils.isTrue(mShowMomentCard)) "dt_blog" else "recent_comments"
        MomentAnalytics.logger.i(TAG, "onPause :: mPageTitle = $mPageTitle, momentId = ${mMoment?.moment_id}, recomId = ${mMoment?.recomId}, targetId = ${mMoment?.member?.id}")
        mRecomDurationEvent.setAction("browse")
        mRecomDurationEvent.setContentType(pageContent)
        mRecomDurationEvent.setPage(dotPage)
        mRecomDurationEvent.setTargetId(mMoment?.moment_id)
        mRecomDurationEvent.setRecomId(mMoment?.recomId)
        MomentAnalytics.trackRecomEvent(mRecomDurationEvent.put("blogUid", mMoment?.member?.id, true))


        MomentAnalytics.trackEvent(EventMessage("mutual_screen_stay_duration")
                .put("mutual_screen_duration", mBrowseEvent.getDuration())
                .put("mutual_screen_title", mPageTitle)
                .put("mutual_screen_type", pageContent)
                .put("mutual_screen_target_user_id", mMoment?.member?.id)
                .put("mutual_screen_target_moment_id", mMoment?.moment_id)
                .put("mutual_screen_recommend_id", mMoment?.recomId)
                .put("mutual_screen_refer_page", mModel.referType))
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onReplyToComment(comment: MomentComment?, position: Int, view: View?) {
        mClickedView = view
        // Replying needs the comment's member for the hint; without it a toast is shown and no
        // reply state is stored.
        if (comment?.member == null) {
            MessageUtil.showToast("")
            return
        }
        mReplyToComment = comment
        mReplyToCommentPosition = position
        val replayHint = getString(R.string.moment_input_reply_comment_hint, comment.member!!.nickname)
        if (mContext == null) {
            return
        }
        mView?.findViewById<MomentInputThemeView>(R.id.inputThemeView)?.replayToComment(mMoment, comment, replayHint)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(MomentCommentFragment::class.java.name,
                "com.daltavia.business.moment.ui.fragment.MomentCommentFragment")
        super.onResume()
        // Restarts playback once by clicking the header video's start button.
        if (mIsPlayingVideoBeforePause) {
            mMomentHeadType?.getCardView()?.getMVideoView()?.startButton?.performClick()
        }
        mIsPlayingVideoBeforePause = false

        MomentAnalytics.trackEvent(PageTrackEvent(mPageTitle))
        mBrowseEvent.resume()
        mRecomDurationEvent.start()
        // Undoes the scroll made when the input appeared, then calls the outside listener's
        // onScrolled with zero deltas so it can update.
        if (mScrollOffsetY != 0) {
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollBy(0, -mScrollOffsetY)
            if (mView != null) {
                onScrollListener?.onScrolled(mView!!.findViewById(R.id.recyclerView), 0, 0)
            }
            mClickedView = null
        }
        mScrollOffsetY = 0
        NBSFragmentSession.fragmentSessionResumeEnd(MomentCommentFragment::class.java.name,
                "com.daltavia.business.moment.ui.fragment.MomentCommentFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onSelectMoment(moment: Moment, position: Int) {

    }

    override fun onVideoDetail(moment: Moment, videoPosition: Int, position: Int, playing: Boolean) {
        if (!this.isAdded) {
            return
        }
        // Builds a VideoInfo from the moment's video fields and the passed progress and playing
        // flag for the preview route.
        val info = VideoInfo()
        info.videoProgress = position
        info.videoUrl = moment.moment_video?.url
        info.videoThumb = moment.moment_video?.image_url
        info.musicId = moment.moment_video?.song_original_id
        info.isPlaying = playing
        val postcard = ArouterHelper.route("/media/previewWrapperActivity")
        postcard.putExtra("moment", moment, ExtraType.SERIALIZABLE)
        postcard.putExtra("video_info", info, ExtraType.SERIALIZABLE)
        postcard.putExtra("container_status_color", Color.BLACK)
        postcard.putExtra("container_immersive", true)
        postcard.putExtra("come_from", "page_moment_detail")
        postcard.putExtra("come_from_page", comeFromPage)
        postcard.putExtra("scene_id", sceneId)
        postcard.withOptions(FragmentRouteParams(217, this))
        postcard.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveInputViewVisibleEvent(e: InputViewVisibleEvent?) {
        MomentAnalytics.logger.i(TAG, "receiveInputViewVisibleEvent :: fromPage = ${e?.fromPage}, showHeight = ${e?.showHeight}")
        // Handles only live fragments and events from this page's input. The offset is dropped
        // when the list cannot scroll that way, such as a negative offset at the very top;
        // otherwise the list scrolls and the value is kept for onResume to reverse.
        if (ActivityStateUtils.isFragmentAlive(this) == false) {
            return
        }
        if (e?.fromPage == MomentCommentFragment::class.java.simpleName) {
            mScrollOffsetY = getScrollOffsetY(e?.showHeight ?: 0)
            if (mScrollOffsetY < 0 && (mView == null || mView?.findViewById<RecyclerView>(R.id.recyclerView) == null || mView?.findViewById<RecyclerView>(R.id.recyclerView)?.canScrollVertically(-1) == false)) {
                mScrollOffsetY = 0
                return
            }
            if (mScrollOffsetY > 0 && (mView == null || mView?.findViewById<RecyclerView>(R.id.recyclerView) == null || mView?.findViewById<RecyclerView>(R.id.recyclerView)?.canScrollVertically(1) == false)) {
                mScrollOffsetY = 0
                return
            }
            if (mScrollOffsetY != 0) {
                mView?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollBy(0, mScrollOffsetY)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMomentSentMessage(e: MomentSentEvent?) {
        // Handles comments sent from this page's input for this moment or for no moment. Events
        // flagged isSubComment are only reported to recommendation tracking, with content type
        // "comment" when the reply target is still in place; other comments are flagged as locally
        // sent and inserted.
        if (ActivityStateUtils.isFragmentAlive(this) == false) {
            return
        }
        if (e?.comment == null || e.fromPage != MomentCommentFragment::class.java.simpleName) {
            return
        }
        if (e.moment != null && mMoment?.moment_id != e.moment?.moment_id) {
            return
        }
        if (e.isSubComment) {
            val pageContent = if (StringUtils.isTrue(mShowMomentCard)) "dt_blog" else "recent_comments"
            val pageType = if (checkIsSameComment(mReplyToComment, mReplyToCommentPosition)) {
                "comment"
            } else {
                "moment"
            }
            val type = RecomEventBuilder().apply {
                setAction("comment")
                setContentType(pageType)
                setPage(pageContent)
                setTargetId(mMoment?.moment_id)
                // The sent text is read back from the stored preference.
                setInputMessage(AppContextProvider.getPreferences().getString("moment_input_message"))
            }
            MomentAnalytics.trackRecomEvent(type.put("blogUid", mMoment?.member?.id, true)
                    .put("blogId", mMoment?.moment_id)
                    .put("recom_id", mMoment?.recomId))
        } else {
            e.comment?.isSentSubComment = true
            notifyViewWithSendComment(e.comment)
        }
    }

    /**
     * Plain accessors; most of these fields are overwritten from arguments in onCreateView when
     * arguments exist.
     */
    fun getComeFromPage(): String? {
        return comeFromPage
    }

    fun setComeFromPage(comeFromPage: String?) {
        this.comeFromPage = comeFromPage
    }

    fun getDotPage(): String? {
        return dotPage
    }

    fun setDotPage(dotPage: String?) {
        this.dotPage = dotPage
    }

    fun getExt5(): String? {
        return ext5
    }

    fun setExt5(ext5: String?) {
        this.ext5 = ext5
    }

    /**
     * Lets callers set the flag that onDeleteMoment otherwise sets.
     */
    fun setIsDeletedMoment(deletedMoment: Boolean) {
        isDeletedMoment = deletedMoment
    }

    fun getMoment(): Moment? {
        return mMoment
    }

    fun getHeaderType(): MomentDetailType? {
        return mMomentHeadType
    }

    fun getMCommentId(): String? {
        return mCommentId
    }

    fun getMCommentTotalScroll(): String? {
        return mCommentTotalScroll
    }

    fun getMDeleteCommentFromPage(): String {
        return mDeleteCommentFromPage
    }

    fun getMModel(): MomentCardView.MomentCardType {
        return mModel
    }

    fun getMMoment(): Moment? {
        return mMoment
    }

    fun getMScrollToTitlePosition(): String? {
        return mScrollToTitlePosition
    }

    fun getMShowCommentTotal(): String? {
        return mShowCommentTotal
    }

    fun getMShowMomentCard(): String? {
        return mShowMomentCard
    }

    fun getRecomId(): String? {
        return recomId
    }

    fun getRid(): String? {
        return rid
    }

    fun getSceneId(): String? {
        return sceneId
    }

    fun setMCommentId(commentId: String?) {
        mCommentId = commentId
    }

    fun setMCommentTotalScroll(commentTotalScroll: String?) {
        mCommentTotalScroll = commentTotalScroll
    }

    fun setMDeleteCommentFromPage(deleteCommentFromPage: String) {
        mDeleteCommentFromPage = deleteCommentFromPage
    }

    fun setMModel(model: MomentCardView.MomentCardType) {
        mModel = model
    }

    fun setMMoment(moment: Moment?) {
        mMoment = moment
    }

    fun setMScrollToTitlePosition(scrollToTitlePosition: String?) {
        mScrollToTitlePosition = scrollToTitlePosition
    }

    fun setMShowCommentTotal(showCommentTotal: String?) {
        mShowCommentTotal = showCommentTotal
    }

    fun setMShowMomentCard(showMomentCard: String?) {
        mShowMomentCard = showMomentCard
    }

    /**
     * Receives onCommentChanged on send and delete, and onDeleted when the header deletes this
     * moment.
     */
    fun setMomentCommentFragmentCallback(callback: MomentCommentCallback?) {
        mCallback = callback
    }

    /**
     * Must be set before the view is first created to be attached to the list.
     */
    fun setOnScrollListener(listener: RecyclerView.OnScrollListener) {
        onScrollListener = listener
    }

    fun setRecomId(recomId: String?) {
        this.recomId = recomId
    }

    fun setRid(rid: String?) {
        this.rid = rid
    }

    fun setSceneId(sceneId: String?) {
        this.sceneId = sceneId
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        // Forwards hidden changes to page tracking.
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onStart() {
        // Start is wrapped by the tracing session hooks.
        NBSFragmentSession.getInstance().fragmentSessionStarted(MomentCommentFragment::class.java.name,
                "com.daltavia.business.moment.ui.fragment.MomentCommentFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(MomentCommentFragment::class.java.name,
                "com.daltavia.business.moment.ui.fragment.MomentCommentFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the created view with page tracking.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Visibility changes are reported to both tracing and page tracking around the base call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,MomentCommentFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }
}
