/*
 * Renders one row of a moment's comment list and routes its clicks back to the host through
 * CommentListener: the author's avatar, nickname and reply target, expandable content, date, like
 * button and more/put-away buttons. The host calls setView for each bind; it stores the comment,
 * position, listener and page info in fields, then runs each setter in turn. Because rows are
 * reused, each setter writes a value on both branches so nothing stale shows. Click handlers,
 * LaudListener and the delete request read mComment, position and listener when they fire, so they
 * act on whatever comment is bound at that moment. Long press opens DeleteCommentBottomDialog,
 * which can lead to a report route or a Retrofit delete call.
 */
package com.daltavia.business.moment.view.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.CommentDetailActivity
import com.daltavia.ui.emoji.emoji.ExpandableEmojiTextView
import com.daltavia.business.moment.view.MomentLaudButton
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import com.ctetin.expandabletextviewlibrary.app.StatusType
import app.modules.feature.moment.common.config.MomentConfigHolder
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.base.business.moment.request.RequestCallback as LaudCallback
import shared.module.moment.business.utils.CertHelper as CertImageUtils
import shared.module.moment.business.utils.text.TextHelper
import shared.module.core.account.MemberCache as AccountHelper
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.common.analysis.event.EventMessage
import shared.module.core.analysis.event.track.TrackBuilder as EventBuilder
import app.core.module.router.ArouterHelper as RouteBuilder
import common.modules.service.moment.error.ErrorHandler
import shared.module.core.utils.density.DensityUtil
import com.app.core.common.toast.MessageUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 动态评论列表Item的View
 */
class MomentCommentView : LinearLayout {

    /**
     * Log tag for every MomentAnalytics.logger call in this view.
     */
    private val TAG = MomentCommentView::class.java.simpleName

    /**
     * View.inflate with this as root attaches the layout to this view and returns this view, so
     * every findViewById below searches this row's own tree.
     */
    private var view: View? = null
    /**
     * One pixel size, used for both width and height of the like button in setPraiseView.
     */
    private val laudButtonSize = resources.getDimensionPixelSize(R.dimen.image_size_14dp)

    /**
     * The comment currently bound by setView. LaudListener changes its like_count, is_like and
     * moment_author_like in place, and the expand listener writes its isExpand, so those changes
     * survive when the row is bound again.
     */
    private var mComment: MomentComment? = null

    /**
     * The logged-in member, read once in init. showOperationDialog and trackDeleteCommentEvent
     * compare its id with the comment author's id.
     */
    private var currentMember: BaseMemberBean? = null

    /**
     * Read once in init and only passed to CertImageUtils.showCertification.
     */
    private var v3Configuration: MomentV3Configuration? = null
    private var comeFromPage: String? = null
    private var sceneId: String? = null
    /**
     * Sent as the refer page in the delete tracking event and passed to CommentDetailActivity.
     */
    private var deleteCommentFromPage: String? = null
    private var mAuthorId: String? = null
    private var listener: CommentListener? = null
    /**
     * Set again on each setView. True only when authorId is non-null and equals the logged-in
     * member id.
     */
    private var isSelfMoment = false

    /**
     * Position given by the host. It is echoed back with every CommentListener callback.
     */
    private var position = 0
    /**
     * One callback object per row. It reads this view's fields when a like starts, not when the
     * callback is created.
     */
    private val laudListener = LaudListener(this)

    /**
     * Set by the host and sent as the recommendation id in the like and avatar tracking events.
     */
    var recomId = ""

    /**
     * Methods with default bodies are optional for the host. onLoading gets View.VISIBLE while the
     * delete request is in flight and View.GONE when it ends.
     */
    interface CommentListener {
        fun onLaudComment(comment: MomentComment?, position: Int) {}

        fun onLoading(state: Int)

        fun onCommentToSubComment(comment: MomentComment?, position: Int, view: View?)
        fun onClickMoreComment(comment: MomentComment?, position: Int) {}
        fun onClickPutAway(comment: MomentComment?, position: Int) {}
        fun onCommentDetail(comment: MomentComment?, position: Int)
        fun onReplyToComment(comment: MomentComment?, position: Int, view: View?)
        fun onDelete(comment: MomentComment?, position: Int) {}
    }

    /**
     * 点赞回调
     */
    class LaudListener(
        private val commentView: MomentCommentView,
    ) : LaudCallback<Any?> {
        /**
         * Only hides the host's loading state. The like count was already changed in onStart.
         */
        override fun onComplete() {
            commentView.listener?.onLoading(View.GONE)
        }

        /**
         * Changes the like state before the request result is known. Example: like_count 5 with
         * is_like false becomes 6 with is_like true, and liking again gives 5 with is_like false.
         * Does nothing when no comment is bound.
         */
        override fun onStart() {
            if (commentView.mComment != null) {
                commentView.let {
                    // The count is changed before is_like is flipped, so the direction comes from
                    // the old state.
                    var likeCount = it.mComment?.like_count ?: 0
                    it.mComment?.like_count =
                        if (it.mComment?.is_like == true) {
                            likeCount - 1
                        } else {
                            likeCount + 1
                        }
                }
                // Keeps the count at zero or above. Unliking with a count of 0 would give -1 and
                // is reset to 0.
                if ((commentView.mComment?.like_count ?: 0) < 0) {
                    commentView.mComment?.like_count = 0
                }
                // A null is_like counts as false, so it becomes true.
                commentView.mComment?.is_like = !(commentView.mComment?.is_like ?: false)
                // When the viewer wrote the moment, the author-liked flag follows the viewer's new
                // like state.
                if (commentView.isSelfMoment) {
                    commentView.mComment?.moment_author_like =
                        (commentView.mComment?.is_like ?: false)
                }
                // Tells the host the new state so it can refresh the row.
                commentView.listener?.onLaudComment(commentView.mComment, commentView.position)

                // 埋点
                MomentAnalytics.trackEventBuilder(
                    EventBuilder().apply {
                        setPage("dt_blog")
                        setAction("like")
                        setObjectType("comment")
                        setCommentId(commentView.mComment?.id)
                        setRecomId(commentView.recomId)
                    }
                        .put("blogId", commentView.mComment?.moment_id)
                )
                MomentAnalytics.track(
                    EventMessage("mutual_click_template")
                        .put("mutual_object_ID", commentView.mComment?.member?.id)
                        .put("mutual_object_status", commentView.mComment?.member?.onlineState)
                        .put(
                            "mutual_click_type",
                            if (commentView.mComment?.is_like == true) {
                                "点赞"
                            } else {
                                "取消点赞"
                            }
                        )
                        .put("mutual_object_type", "moment")
                        .put(
                            "mutual_click_refer_page",
                            ServiceLocator.get(TrackApi::class.java)?.pageInfo()?.pageName()
                        )
                        .put(
                            "\$element_content",
                            if (commentView.mComment?.is_like == true) {
                                "点赞评论"
                            } else {
                                "取消点赞评论"
                            }
                        )
                )
            }
        }

        /**
         * data must be a MomentComment or null; any other type makes the cast throw
         * ClassCastException.
         */
        override fun onSuccess(data: Any?) {
            onLaudSuccess(data as MomentComment?)
        }

        open fun onLaudSuccess(body: MomentComment?) {}
    }

    /**
     * Both constructors run init, so the layout is inflated and the member and config are loaded
     * whichever one is used.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Restores an expansion saved on the comment by the expand/contract listener. When isExpand is
     * false or null, the text view's status is left as it is.
     */
    private fun checkContentExpandState() {
        val isExpand = mComment?.isExpand ?: false
        MomentAnalytics.logger.i(
            TAG,
            "expandStatus :: isExpand = $isExpand"
        )
        if (isExpand) {
            view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)
                ?.setCurrStatus(StatusType.STATUS_EXPAND)
        }
    }

    /**
     * Builds a single-line sub-comment row (13sp text, 5dp padding, ellipsis at the end). It is
     * used when subCommentLayout has no TextView at the wanted index.
     */
    private fun createSubCommentView(): TextView {
        val textView = UiKitEmojiconTextView(context)
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_13sp)
        )
        val padding = resources.getDimensionPixelSize(R.dimen.padding_width_5dp)
        textView.setPadding(padding, padding, padding, padding)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        return textView
    }

    /**
     * Deletes the comment on the server. An empty id shows the failure toast and sends no request.
     * Otherwise the host's loading state is shown, and each callback hides it, logs the result and
     * touches UI only if the context is still alive.
     */
    private fun deleteComment(context: Context, comment: MomentComment) {
        MomentAnalytics.logger.i(TAG, "deleteComment ::\ncomment = $comment")
        if (TextUtils.isEmpty(comment.id)) {
            MessageUtil.showToast(R.string.moment_toast_delete_comment_fail)
            return
        }
        listener?.onLoading(View.VISIBLE)
        ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
            .deleteComment(comment.id).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    listener?.onLoading(View.GONE)
                    if (response.isSuccessful) {
                        trackDeleteCommentEvent(comment, "成功")
                        // The toast and the host's onDelete run only while the activity is alive.
                        // The tracking event is sent either way.
                        if (ActivityStateUtils.isAlive(context)) {
                            MessageUtil.showToast(R.string.moment_toast_delete_success)
                            listener?.onDelete(comment, position)
                        } else {
                            return
                        }
                    } else {
                        // A non-2xx response is logged as failed and handed to ErrorHandler along
                        // with its context.
                        trackDeleteCommentEvent(comment, "失败")
                        if (ActivityStateUtils.isAlive(context)) {
                            ErrorHandler.handleErrorResponse(context, response)
                        } else {
                            return
                        }
                    }
                }

                // Transport failure: loading is hidden and the failure is logged before the alive
                // check, just as for a failed response.
                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    listener?.onLoading(View.GONE)
                    trackDeleteCommentEvent(comment, "失败")
                    if (ActivityStateUtils.isAlive(context)) {
                        ErrorHandler.handle(context, t, "请求失败")
                    } else {
                        return
                    }
                }
            })
    }

    /**
     * Escapes HTML special characters so names and content put into a format string are shown as
     * text when passed through fromHtml. Null stays null.
     */
    private fun htmlEncode(text: String?): String? {
        return text?.let { TextUtils.htmlEncode(it) }
    }

    /**
     * Null or empty input gives "". API 24 and up use compact mode; older versions use the
     * one-argument call.
     */
    private fun fromHtml(source: String?): CharSequence {
        return if (TextUtils.isEmpty(source)) {
            ""
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(source)
        }
    }

    /**
     * Runs once per instance. The member and config read here are not read again in setView, so
     * later account changes do not reach an existing row.
     */
    private fun init() {
        view = View.inflate(context, R.layout.moment_comment_item, this)
        currentMember = AccountHelper.getCurrentMember()
        v3Configuration = MomentConfigHolder.config()
    }

    /**
     * The local currentMember shadows the field and holds the comment's author. With a replied
     * member, the name line is built from a resource format string with both names HTML-escaped.
     * Without one, it is the author's plain nickname. A null author resets the avatar, sex icon
     * and name to defaults, because the row may still show the previous comment.
     */
    private fun setAvatarAndNickname(pageStat: String?) {
        val currentMember = mComment?.member
        if (currentMember != null) {
            ImageLoader.load(
                view?.findViewById<ImageView>(R.id.avatarImg), currentMember.avatar_url,
                R.drawable.moment_avatar_bg, true
            )
            val sex = if (currentMember.isMale()) R.drawable.moment_male_icon
            else R.drawable.moment_female_icon
            view?.findViewById<ImageView>(R.id.iv_comment_item_sex)?.setImageResource(sex)
            val nickname = mComment?.replied_member?.nickname
            val textContent: CharSequence? = if (TextUtils.isEmpty(nickname)) {
                currentMember.nickname
            } else {
                val content = resources.getString(
                    R.string.comment_item_nickname,
                    htmlEncode(currentMember.nickname),
                    htmlEncode(mComment?.replied_member?.nickname)
                )
                fromHtml(content)
            }
            view?.findViewById<TextView>(R.id.nicknameText)?.text = textContent
        } else {
            view?.findViewById<ImageView>(R.id.avatarImg)
                ?.setImageResource(R.drawable.moment_avatar_bg)
            view?.findViewById<ImageView>(R.id.iv_comment_item_sex)
                ?.setImageResource(R.drawable.moment_male_icon)
            view?.findViewById<TextView>(R.id.nicknameText)?.text = ""
        }

        // The badge is shown only when commented_by_moment_author is true. Null counts as false.
        val tvAuthor = view?.findViewById<StateTextView>(R.id.tv_comment_item_author)
        if (tvAuthor != null) {
            tvAuthor.visibility = if (mComment?.commented_by_moment_author == true) View.VISIBLE
            else View.GONE
        }

        // The listener captures the local comment author at bind time. detail_from uses
        // comeFromPage when TextHelper says it is valid and pageStat otherwise. sceneId is sent
        // under both room keys.
        view?.findViewById<ImageView>(R.id.avatarImg)
            ?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    currentMember?.let {
                        var route = RouteBuilder.build("/member/detail")
                        route.putParam("target_id", it.id)
                        route.putParam(
                            "detail_from",
                            if (TextHelper.isValid(comeFromPage)) comeFromPage else pageStat
                        )
                        route.putParam("video_room_id", sceneId)
                        route.putParam("live_room_id", sceneId)
                        route.navigate()

                        // The also block runs after the first event. It sends a second event
                        // describing the tapped avatar's member.
                        MomentAnalytics.trackEventBuilder(
                            EventBuilder().apply {
                                setPage("recent_comments")
                                setAction("click")
                                setObjectId(it.id, true)
                                setObjectType("user")
                                setRecomId(this@MomentCommentView.recomId)
                            }
                        )
                            .also {
                                MomentAnalytics.track(
                                    EventMessage("mutual_click_template")
                                        .put("mutual_object_ID", currentMember?.id)
                                        .put(
                                            "mutual_object_status",
                                            currentMember?.onlineState
                                        )
                                        .put("mutual_click_type", "点击")
                                        .put("mutual_object_type", "member")
                                        .put("element_content", "头像")
                                )
                            }
                    }
                }
            })
    }

    /**
     * Shows the content view only when the content is non-empty. A null content is passed as "".
     * Emoji size is 24 converted to pixels. The link and line-count listeners only log. The
     * expand/contract listener saves the new state on the comment, and checkContentExpandState
     * then restores that state when the row is bound again.
     */
    private fun setCommentContent() {
        view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)?.visibility =
            if (TextUtils.isEmpty(mComment?.content)) View.GONE
            else View.VISIBLE
        view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)
            ?.setContent(if (mComment?.content == null) "" else mComment?.content)
        view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)
            ?.setEmojiconSize(DensityUtil.toPx(24f))
        view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)
            ?.setLinkClickListener { type, content, selfContent ->
                MomentAnalytics.logger.i(
                    TAG,
                    "setCommentContent :: OnLinkClickListener -> onLinkClickListener ::\n" +
                            "type = $type, content = $content, selfContent = $selfContent"
                )
                type?.ordinal
            }
        view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)
            ?.setOnGetLineCountListener { _, canExpand ->
                MomentAnalytics.logger.i(
                    TAG,
                    "setCommentContent :: OnGetLineCountListener -> " +
                            "onGetLineCount ::\ncanExpand = $canExpand"
                )
            }
        view?.findViewById<ExpandableEmojiTextView>(R.id.contentText)
            ?.setExpandOrContractClickListener { type ->
                MomentAnalytics.logger.i(
                    TAG,
                    "setCommentContent :: ExpandOrContractClickListener -> onClick ::\nstatusType = $type"
                )
                mComment?.isExpand = StatusType.STATUS_EXPAND == type
            }
        checkContentExpandState()
    }

    /**
     * Sets the text and the visibility together. An empty date gives empty text and GONE;
     * otherwise the date is put into a resource format string.
     */
    private fun setDateView() {
        view?.findViewById<TextView>(R.id.dateText)?.visibility =
            if (TextUtils.isEmpty(mComment?.created_at)) {
                view?.findViewById<TextView>(R.id.dateText)?.text = ""
                View.GONE
            } else {
                view?.findViewById<TextView>(R.id.dateText)
                    ?.text = context.getString(R.string.comment_item_date, mComment?.created_at)
                View.VISIBLE
            }
    }

    /**
     * A tap on a one-level comment calls onCommentToSubComment, except inside
     * CommentDetailActivity, where only position 0 does so. Every other tap calls
     * onReplyToComment. Both callbacks get the content area so the host can position its input.
     */
    private fun setListener() {
        view?.findViewById<RelativeLayout>(R.id.ll_comment_item_content)
            ?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (mComment == null) {
                        return
                    }
                    // Example: in CommentDetailActivity, a one-level comment at position 2 goes to
                    // onReplyToComment, while the same comment in any other activity goes to
                    // onCommentToSubComment.
                    if (mComment?.isOneLevel == true &&
                        (context !is CommentDetailActivity || position == 0)
                    ) {
                        listener?.onCommentToSubComment(
                            mComment,
                            position,
                            view?.findViewById<RelativeLayout>(R.id.ll_comment_item_content)
                        )
                    } else {
                        listener?.onReplyToComment(
                            mComment,
                            position,
                            view?.findViewById<RelativeLayout>(R.id.ll_comment_item_content)
                        )
                    }
                }
            })
        view?.findViewById<RelativeLayout>(R.id.ll_comment_item_content)
            ?.setOnLongClickListener(object : OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    if (!TextUtils.isEmpty(mComment?.id)) {
                        showOperationDialog(context, mComment!!)
                    }
                    // The long press is consumed when the dialog opens, so no click follows it.
                    return !TextUtils.isEmpty(mComment?.id)
                }
            })

        // Only a non-empty id other than "0" enables liking and clicks. Otherwise the like button
        // is INVISIBLE rather than GONE, so it still takes its space.
        if (!TextUtils.isEmpty(mComment?.id) && mComment?.id != "0") {
            view?.findViewById<MomentLaudButton>(R.id.laudButton)?.isClickable = true
            view?.findViewById<MomentLaudButton>(R.id.laudButton)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.commentItemLayout)?.isClickable = true
            view?.findViewById<LinearLayout>(R.id.commentItemLayout)?.isLongClickable = true
        } else {
            view?.findViewById<MomentLaudButton>(R.id.laudButton)?.isClickable = false
            view?.findViewById<MomentLaudButton>(R.id.laudButton)?.visibility = View.INVISIBLE
            view?.findViewById<LinearLayout>(R.id.commentItemLayout)?.isClickable = false
            view?.findViewById<LinearLayout>(R.id.commentItemLayout)?.isLongClickable = false
        }
    }

    /**
     * Each button shows only when its text field is non-empty, and the container is hidden when
     * both are hidden. Clicks pass through NoDoubleClickListener and only forward the bound
     * comment and position to the host.
     */
    private fun setMoreCommentButton() {
        val moreBtnVisible = if (!TextUtils.isEmpty(mComment?.moreCommentBtnText)) {
            view?.findViewById<TextView>(R.id.tv_comment_item_more)?.text =
                mComment?.moreCommentBtnText
            view?.findViewById<ImageView>(R.id.iv_comment_item_more_icon)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_comment_item_more)?.visibility = View.VISIBLE
            true
        } else {
            // The hidden more button still gets a default resource text, so a reused row keeps no
            // old label.
            view?.findViewById<TextView>(R.id.tv_comment_item_more)
                ?.text = context.getString(R.string.comment_item_more_button2)
            view?.findViewById<ImageView>(R.id.iv_comment_item_more_icon)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_comment_item_more)?.visibility = View.GONE
            false
        }
        view?.findViewById<TextView>(R.id.tv_comment_item_more)
            ?.setOnClickListener(object : NoDoubleClickListener() {

                override fun onNoDoubleClick(v: View) {
                    listener?.onClickMoreComment(mComment, position)
                }
            })

        val putVisible = if (!TextUtils.isEmpty(mComment?.putAwayBtnText)) {
            view?.findViewById<TextView>(R.id.tv_comment_item_put)?.text =
                mComment?.putAwayBtnText
            view?.findViewById<ImageView>(R.id.iv_comment_item_put_icon)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_comment_item_put)?.visibility = View.VISIBLE
            true
        } else {
            view?.findViewById<ImageView>(R.id.iv_comment_item_put_icon)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_comment_item_put)?.visibility = View.GONE
            false
        }
        view?.findViewById<TextView>(R.id.tv_comment_item_put)
            ?.setOnClickListener(object : NoDoubleClickListener() {

                override fun onNoDoubleClick(v: View) {
                    listener?.onClickPutAway(mComment, position)
                }
            })

        view?.findViewById<RelativeLayout>(R.id.rl_comment_item_more)
            ?.setVisibility(if (moreBtnVisible || putVisible) View.VISIBLE else View.GONE)
    }

    /**
     * The same listener and page info go to the like button on every bind. A count of 0 or null
     * shows an empty label instead of "0".
     */
    private fun setPraiseView(pageStat: String?) {
        view?.findViewById<MomentLaudButton>(R.id.laudButton)
            ?.setButtonSize(laudButtonSize, laudButtonSize)
        view?.findViewById<MomentLaudButton>(R.id.laudButton)
            ?.setView(context, mComment, pageStat, laudListener)
        view?.findViewById<TextView>(R.id.laudCountText)?.text =
            if ((mComment?.like_count ?: 0) == 0) {
                ""
            } else {
                mComment?.like_count.toString()
            }
    }

    /**
     * First hides every existing child, so rows left from a reused view disappear. Then it fills
     * one row per level_two item at its own index, plus a count row when comment_count is above 3.
     * Example: 2 replies and comment_count 5 give rows 0 and 1 for the replies and row 2 for the
     * count. A null or empty level_two hides the whole layout.
     */
    private fun setSubCommentLayout(context: Context, comment: MomentComment) {
        if (view!!.findViewById<LinearLayout>(R.id.subCommentLayout).childCount > 0) {
            val size = view?.findViewById<LinearLayout>(R.id.subCommentLayout)?.childCount!!
            for (i in 0 until size) {
                val view =
                    view!!.findViewById<LinearLayout>(R.id.subCommentLayout)
                        .getChildAt(i)
                view.visibility = View.GONE
            }
        }
        if (comment.level_two == null || comment.level_two?.size == 0) {
            view?.findViewById<LinearLayout>(R.id.subCommentLayout)?.visibility = View.GONE
        } else {
            val size = comment.level_two!!.size
            for (i in 0 until size) {
                setSubCommentView(i, comment.level_two!![i], 0)
            }
            if (comment.comment_count > 3) {
                setSubCommentView(
                    comment.level_two!!.size,
                    null,
                    comment.comment_count
                )
            }
            view!!.findViewById<LinearLayout>(R.id.subCommentLayout).visibility = View.VISIBLE
        }
        view!!.findViewById<LinearLayout>(R.id.subCommentLayout)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // Opens the detail screen only when not already in CommentDetailActivity. It
                    // passes the comment, isSelfMoment and the delete refer page.
                    if (context !is CommentDetailActivity) {
                        val intent = Intent(context, CommentDetailActivity::class.java)
                        intent.putExtra("comment", comment)
                        intent.putExtra("isSelfMoment", isSelfMoment)
                        intent.putExtra("delete_comment_from_page", deleteCommentFromPage)
                        if (context is Activity) {
                            // From an Activity the screen is started for a result with request
                            // code 210. From any other context it is started plainly, with no
                            // result.
                            context.startActivityForResult(intent, 210)
                        } else {
                            context.startActivity(intent)
                        }
                        listener?.onCommentDetail(comment, position)
                    }
                }
            })
    }

    /**
     * Skips when there is neither a comment nor a positive count. An existing TextView at the
     * index is reused; otherwise a new one is appended. Appending ends up at the wanted index only
     * if children 0 to index-1 already exist, which the loop in setSubCommentLayout provides. A
     * positive commentCount makes this a count row with 11sp text and a fixed color.
     */
    private fun setSubCommentView(index: Int, comment: MomentComment?, commentCount: Int) {
        if (comment == null && commentCount <= 0) {
            return
        }

        val textView = (view!!.findViewById<LinearLayout>(R.id.subCommentLayout)
            .getChildAt(index) as? TextView) ?: createSubCommentView().also {
            view!!.findViewById<LinearLayout>(R.id.subCommentLayout).addView(it)
        }
        if (commentCount > 0) {
            val text = resources.getString(
                R.string.moment_detail_sub_comment_count,
                commentCount
            )
            textView.text = text
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_11sp)
            )
            textView.setTextColor(Color.parseColor("#51A3FF"))
        } else {
            // With no reply target the row is plain "author：content". Otherwise three HTML-escaped
            // values fill the resource format, and the result is parsed as HTML.
            val text: CharSequence = if (TextUtils.isEmpty(comment?.replied_member?.nickname)) {
                "${comment?.member?.nickname}：${comment?.content}"
            } else {
                val format = resources.getString(R.string.moment_detail_sub_comment)
                val content = String.format(
                    format,
                    htmlEncode(comment?.member?.nickname),
                    htmlEncode(comment?.replied_member?.nickname),
                    htmlEncode(comment?.content)
                )
                fromHtml(content)
            }
            textView.text = text
        }
        textView.visibility = View.VISIBLE
    }

    /**
     * Gives the host the clickable content area, the same view passed to the click callbacks.
     */
    fun getClickedContentView(): View? {
        return view?.findViewById<RelativeLayout>(R.id.ll_comment_item_content)
    }

    /**
     * Lets the host set or show the title above the comment.
     */
    fun getCommentTitle(): TextView? {
        return view?.findViewById<TextView>(R.id.commentTitle)
    }

    /**
     * Gives the host the spacer view above the title.
     */
    fun getTitleMarginTopView(): View? {
        return view?.findViewById<View>(R.id.v_comment_item_title_seat)
    }

    /**
     * Sets the title's start margin, when its params are LinearLayout params, and uses the same
     * value as the content area's start padding. Top and bottom padding are set to 8dp and end
     * padding to 0.
     */
    fun resetMarginStart(marginStart: Int) {
        val layoutParams = (view?.findViewById<TextView>(R.id.commentTitle)?.layoutParams as? LinearLayout.LayoutParams)
        layoutParams?.marginStart = marginStart

        view?.findViewById<RelativeLayout>(R.id.ll_comment_item_content)
            ?.setPadding(marginStart, DensityUtils.dp2px(8), 0, DensityUtils.dp2px(8))
    }

    /**
     *  注意：因为View复用，每个逻辑都应该辅助设置初始值
     */
    fun setView(
        context: Context,
        comment: MomentComment,
        position: Int,
        authorId: String?,
        deleteCommentFromPage: String?,
        pageStat: String?,
        comeFromPage: String? = null,
        sceneId: String? = null,
        listener: CommentListener?,
    ) {
        // Fields are assigned before any setter runs, because the setters and the listeners they
        // install read these fields.
        mComment = comment
        this.position = position
        mAuthorId = authorId
        // A null authorId always gives false, even when the logged-in member id is also null.
        this.isSelfMoment = mAuthorId != null && AccountHelper.getMemberId() == mAuthorId
        this.deleteCommentFromPage = deleteCommentFromPage
        this.listener = listener
        this.comeFromPage = comeFromPage
        this.sceneId = sceneId
        setAvatarAndNickname(pageStat)
        // Certification icon for the comment's author, using the config loaded in init.
        CertImageUtils.showCertification(v3Configuration, view?.findViewById(R.id.iv_cert), comment.member, null)
        setCommentContent()
        setDateView()

        // Shown only when moment_author_like is true. LaudListener.onStart can change this flag,
        // and the new value shows on the next bind.
        view?.findViewById<StateTextView>(R.id.tv_comment_item_author_praised)
            ?.setVisibility(if (mComment?.moment_author_like == true) View.VISIBLE else View.GONE)
        setPraiseView(pageStat)
        setMoreCommentButton()
        // Runs last so the id checks and click handlers see the new comment.
        setListener()
    }

    /**
     * The dialog is shown first and its labels are set after. onClick matches on the label text,
     * so the labels set here and the strings compared in onClick must stay identical. A viewer who
     * is not the comment's author gets 删除 then 举报 on their own moment, and only 举报 elsewhere. The
     * comment's author gets 删除 only when allow_delete is true; otherwise no label is set.
     */
    private fun showOperationDialog(context: Context, comment: MomentComment) {
        val dialog = DeleteCommentBottomDialog(
            context,
            object : DeleteCommentBottomDialog.ClickListener {
                override fun onClick(text: String?) {
                    if (text == "举报") {
                        val route = RouteBuilder.build("/report/center")
                        route.putParam("member_id", comment.member?.id)
                        // The report is sent with the comment's author as the member and the
                        // moment id as the source id.
                        route.putParam("report_source", "1")
                        route.putParam("is_cupid", comment.member?.is_matchmaker)
                        route.putParam("report_source_id", comment.moment_id)
                        route.navigate()
                        MomentAnalytics.track(
                            EventMessage("mutual_click_template")
                                .put("mutual_object_ID", comment.member?.id)
                                .put("mutual_object_status", comment.member?.onlineState)
                                .put("mutual_click_type", "举报")
                                .put("mutual_object_type", "member")
                                .put(
                                    "mutual_click_refer_page",
                                    MomentAnalytics.trackApi?.pageInfo()?.pageName()
                                )
                                .put("\$element_content", "举报")
                        )
                    } else if (text == "删除") {
                        deleteComment(context, comment)
                    }
                }
            }
        )
        dialog.show()
        if (currentMember?.id != comment.member?.id) {
            MomentAnalytics.logger.i(
                TAG,
                "showOperationDialog :: isSelfMoment = $isSelfMoment"
            )
            if (isSelfMoment) {
                dialog.setFirstText("删除").setSecondText("举报")
            } else {
                dialog.setFirstText("举报")
            }
        } else if (currentMember?.id == comment.member?.id && comment.allow_delete)
            dialog.setFirstText("删除")
    }

    /**
     * Logs the delete result. identity is 作者 when the viewer is not the comment's author and 自己
     * when the ids match, including when both ids are null.
     */
    private fun trackDeleteCommentEvent(comment: MomentComment?, resultStatus: String?) {
        val identity = if (currentMember?.id != comment?.member?.id) "作者" else "自己"
        MomentAnalytics.logger.i(
            TAG,
            "trackDeleteCommentEvent :: resultStatus = $resultStatus, " +
                    "referPage = $deleteCommentFromPage, identity = $identity"
        )
        MomentAnalytics.track(
            EventMessage("delete_comment")
                .put("delete_comment_status", resultStatus)
                .put("delete_comment_refer_page", deleteCommentFromPage)
                .put("delete_comment_identity", identity)
        )
    }
}
