/*
 * A compact comment bar (hint text, emoji icon, send button) that does no text editing itself: it
 * records which moment or comment a reply targets, then routes to the "/moment/input" page with
 * that state. setView stores the page and recommendation fields, and the
 * commentTo…/replayToComment methods store the target and mode. Each of these, and the hint and
 * emoji taps, ends in setEditTextFocus, which copies every stored field into route parameters.
 * setView should therefore run before any tap, or from_page and the stat fields go out as null.
 */
package com.daltavia.business.moment.view.input

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import app.modules.business.moment.MomentAnalytics
import app.core.module.router.ArouterHelper
import com.app.core.common.toast.MessageUtil

class MomentInputThemeView : RelativeLayout {
    private val TAG = MomentInputThemeView::class.java.simpleName
    /**
     * Stays null for comments on the moment itself; only commentToSubComment and replayToComment
     * store a comment here.
     */
    private var mComment: MomentComment? = null
    private var mExpId: String? = null
    private var mFromPage: String? = null
    /**
     * Mode forwarded as "comment_model". commentToMoment and setView set COMMENT_TO_MOMENT; the
     * two comment-targeting methods set the other two modes.
     */
    private var mModel: MomentInputTextView.Model? = null
    private var mMoment: Moment? = null
    /**
     * -1 is the default whenever a caller gives no list position.
     */
    private var mMomentPosition: Int = -1
    /**
     * mRecomPage, mRecomId, mRid and mExpId are written only by setView and are forwarded
     * unchanged as route parameters.
     */
    private var mRecomId: String? = null
    private var mRecomPage: String? = null
    private var mRid: String? = null
    private var mView: View? = null

    /**
     * Both constructors call init, so the layout and listeners exist whichever one the inflater or
     * code uses.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(255162)
        init()
        AppMethodBeat.o(255162)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(255163)
        init()
        AppMethodBeat.o(255163)
    }

    private fun init() {
        AppMethodBeat.i(255171)
        // With this as root, the layout is attached as children and the call returns this view, so
        // mView lookups search the inflated bar.
        mView = View.inflate(getContext(), R.layout.moment_view_input_theme, this)
        initListener()
        AppMethodBeat.o(255171)
    }

    private fun initListener() {
        AppMethodBeat.i(255172)
        // A hint tap goes through commentToMoment, which clears mComment and resets the mode. A
        // reply target left over from an earlier call is dropped, and the moment is commented on
        // directly.
        mView?.findViewById<TextView>(R.id.tv_input_theme_hint)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(255158)
                this@MomentInputThemeView.commentToMoment(mMoment, mMomentPosition)
                AppMethodBeat.o(255158)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // Unlike the hint tap, this keeps the current mode and comment and only asks the input
        // page to open in emoji state.
        mView?.findViewById<ImageView>(R.id.tn_input_theme_emoji)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(255159)
                setEditTextFocus(null, true)
                AppMethodBeat.o(255159)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mView?.findViewById<Button>(R.id.bt_input_theme_send)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(255161)
                // Nothing is sent from this bar. The text is typed on the routed page, so this
                // button only shows a toast asking for comment content.
                MessageUtil.showToast("请输入评论内容") // 点击发送按钮
                AppMethodBeat.o(255161)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(255172)
    }

    // Opens the moment input page with the current comment state
    private fun setEditTextFocus(hintText: String?, isEmojiStatus: Boolean = false) {
        AppMethodBeat.i(255176)
        MomentAnalytics.logger.i(TAG, "setEditTextFocus :: isEmojiStatus = $isEmojiStatus")
        // A null or empty hint falls back to the default string resource. For example,
        // commentToMoment passes null, so the input page shows the default hint.
        val editHintText = if (TextUtils.isEmpty(hintText)) resources.getString(R.string.moment_comment_input_edit_text_hint) else hintText
        // Every stored field is passed, including nulls, so the input page receives the full state
        // of this bar.
        val routeBuilder = ArouterHelper.build("/moment/input")
        routeBuilder.withParam("from_page", mFromPage)
        routeBuilder.withParam("moment", mMoment)
        routeBuilder.withParam("moment_position", mMomentPosition)
        routeBuilder.withParam("comment", mComment)
        routeBuilder.withParam("comment_model", mModel)
        routeBuilder.withParam("edit_hint_text", editHintText)
        routeBuilder.withParam("is_emoji_status", isEmojiStatus)
        routeBuilder.withParam("recom_stat_page", mRecomPage)
        routeBuilder.withParam("recom_stat_id", mRecomId)
        routeBuilder.withParam("rid", mRid)
        routeBuilder.withParam("exp_id", mExpId)
        routeBuilder.navigate()
        AppMethodBeat.o(255176)
    }

    /**
     * Sets the moment as the target and opens the input page with the default hint and emoji state
     * off.
     */
    fun commentToMoment(moment: Moment?, momentPosition: Int = -1) {
        AppMethodBeat.i(255168)
        mMoment = moment
        mMomentPosition = momentPosition
        mComment = null
        mModel = MomentInputTextView.Model.COMMENT_TO_MOMENT
        setEditTextFocus(null, false)
        AppMethodBeat.o(255168)
    }

    /**
     * Same as replayToComment except for the mode, COMMENT_TO_SUBCOMMENT. The caller's hint text
     * is forwarded to the input page.
     */
    fun commentToSubComment(moment: Moment?, comment: MomentComment?, hintText: String?, momentPosition: Int = -1) {
        AppMethodBeat.i(255170)
        mMoment = moment
        mMomentPosition = momentPosition
        mComment = comment
        mModel = MomentInputTextView.Model.COMMENT_TO_SUBCOMMENT
        setEditTextFocus(hintText, false)
        AppMethodBeat.o(255170)
    }

    /**
     * Stores the comment as the reply target in REPLY_TO_COMMENT mode. An empty hintText gets the
     * default hint.
     */
    fun replayToComment(moment: Moment?, comment: MomentComment?, hintText: String?, momentPosition: Int = -1) {
        AppMethodBeat.i(255174)
        mMoment = moment
        mMomentPosition = momentPosition
        mComment = comment
        mModel = MomentInputTextView.Model.REPLY_TO_COMMENT
        setEditTextFocus(hintText, false)
        AppMethodBeat.o(255174)
    }

    /**
    设置提示文案
     */
    fun setHintText(hintText: String?) {
        AppMethodBeat.i(255177)
        // An empty or null hint is ignored, so the bar keeps its current text rather than going
        // blank.
        if (!TextUtils.isEmpty(hintText)) {
            mView?.findViewById<TextView>(R.id.tv_input_theme_hint)?.text = hintText
        }
        AppMethodBeat.o(255177)
    }

    /**
     * JvmOverloads generates Java overloads for the trailing defaults. This only stores state and
     * never navigates; a later tap or commentTo… call uses it.
     */
    @JvmOverloads
    fun setView(fromPage: String?, moment: Moment?, momentPosition: Int = -1, recomPage: String? = null, recomId: String? = null, rid: String? = null, expId: String? = null) {
        mFromPage = fromPage
        mMoment = moment
        mMomentPosition = momentPosition
        mModel = MomentInputTextView.Model.COMMENT_TO_MOMENT
        mRecomPage = recomPage
        mRecomId = recomId
        mRid = rid
        mExpId = expId
    }
}
