/*
 * Shows a dialog listing chat topics for the current relation status, at most six per page, and
 * reports choices through the callback given to refreshTopic. refreshTopic is the entry point: it
 * skips a repeated status, replaces topicList and rebuilds the page with addTopic. addTopic walks
 * topicList from startIndex and wraps to the start so a page stays full. Picking a topic or
 * tapping the switch icon calls the listener with the index, the list and an on/off flag, and the
 * on/off state lives in the topic_isopen preference, which the icon reads as well.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.video.bean.CupidTopic
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.base.sensors.SensorsTracker
import app.util.PrefUtils
import app.base.utils.common.CommonUtils
import app.media.file.TextUtils2
import me.daltavia.R
import java.util.ArrayList

class CupidTopicDialog : BaseDialog {
    private var onChangeListener: ((selectListIndex: Int, topicList: List<String>, isOpenTopic: Boolean) -> Unit)? =
        null
    private var selectListIndex = 0
    private var topicList: ArrayList<String>
    /**
     * Position in topicList where the next page starts; addTopic moves it past each added row and
     * wraps it to 0 once it reaches the list size.
     */
    private var startIndex = 0
    /**
     * Relation status whose topics are shown, compared by isSameTopic so refreshTopic can ignore a
     * repeat of the same status.
     */
    private var currentTopicStatus: String
    private val MAX_TOPIC_COUNTS = 6
    private var leftPadding = CommonUtils.dp2px(context, 12f)
    /**
     * Copied from the topic_isopen preference on each refreshTopic that gets past the same-status
     * check, or set through setOpenTopic.
     */
    private var isOpenTopic = true

    // the content view is set in the constructor
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 添加话题
     */
    fun addTopic() {
        // Appends rows until the layout holds six. If the list runs out first and it has more than
        // six topics, it starts again at index 0 and fills the rest. For 8 topics and startIndex
        // 6, rows 6 and 7 are added, then 0 to 3, leaving startIndex at 4.
        if (startIndex >= topicList.size) {
            startIndex = 0
        }
        for (i in startIndex until topicList.size) {
            // Counts rows already in the layout, so the recursive pass only tops up a partly
            // filled page.
            if (findViewById<LinearLayout?>(R.id.layout_topic)?.childCount ?: 0 >= MAX_TOPIC_COUNTS) {
                break
            }
            addTopicTextView(i)
            startIndex = i + 1
        }
        //如果话题数不足6条，recyle
        if (findViewById<LinearLayout?>(R.id.layout_topic)?.childCount
            ?: 0 < MAX_TOPIC_COUNTS && topicList.size > MAX_TOPIC_COUNTS
        ) {
            // With more than six topics the second pass always reaches six rows, so the recursion
            // stops after one level.
            startIndex = 0
            addTopic()
        }
    }

    fun addTopicTextView(listIndex: Int) {
        // 话题view
        val tvTopicTextView =
            StateTextView(context).apply {
                setNormalBackgroundColor(Color.parseColor("#ffffff"))
                setPressedBackgroundColor(Color.parseColor("#F3F3F3"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setSingleLine(true)
                text = topicList[listIndex].toString()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.parseColor("#303030"))
                setPadding(leftPadding, 0, leftPadding, 0)
                val tvTopicParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dp2px(context, 36f)
                )
                layoutParams = tvTopicParams
                // A tap also turns topics on: the listener gets true, the preference is saved as
                // true and the switch icon shows the open image.
                setOnClickListener {
                    selectListIndex = listIndex
                    onChangeListener?.invoke(selectListIndex, topicList, true)
                    dismiss()
                    SensorsTracker.instance.trackViewClick(
                        SensorsTracker.instance.currentPageTitle(), "切换红娘话题"
                    )
                    PrefUtils.saveBooleanCommit(context, "topic_isopen", true)
                    this@CupidTopicDialog.findViewById<ImageView>(R.id.topic_open).setImageResource(R.drawable.topic_open_btn)
                }
            }

        findViewById<LinearLayout>(R.id.layout_topic).addView(tvTopicTextView)
    }

    override fun initDataAndView() {
        // The icon mirrors the saved preference, which counts as off when it was never written.
        if (PrefUtils.getBooleanDefault(context, "topic_isopen", false)) {
            findViewById<ImageView>(R.id.topic_open).setImageResource(R.drawable.topic_open_btn)
        } else {
            findViewById<ImageView>(R.id.topic_open).setImageResource(R.drawable.topic_close_btn)
        }
        findViewById<TextView?>(R.id.tv_change)?.setOnClickListener {
            // Clears the page first so addTopic starts from zero rows and shows the next batch
            // from startIndex.
            findViewById<LinearLayout?>(R.id.layout_topic)?.removeAllViews()
            addTopic()
            SensorsTracker.instance.trackButtonClick("换一批", "聊天话题")
        }
        findViewById<ImageView?>(R.id.topic_open)?.setOnClickListener {
            // Flips the saved state; the listener hears the new value before the icon and
            // preference change.
            if (PrefUtils.getBooleanDefault(context, "topic_isopen", false)) {
                onChangeListener?.invoke(selectListIndex, topicList, false)
                findViewById<ImageView>(R.id.topic_open).setImageResource(R.drawable.topic_close_btn)
                PrefUtils.saveBooleanCommit(context, "topic_isopen", false)
            } else {
                onChangeListener?.invoke(selectListIndex, topicList, true)
                findViewById<ImageView>(R.id.topic_open).setImageResource(R.drawable.topic_open_btn)
                PrefUtils.saveBooleanCommit(context, "topic_isopen", true)
            }
        }
        findViewById<ImageView?>(R.id.image_close)?.setOnClickListener {
            if (isShowing) {
                dismiss()
                SensorsTracker.instance.trackButtonClick("退出页面", "聊天话题")
            }
        }
    }

    fun isOpenTopic(): Boolean = isOpenTopic

    /**
     * 判断话题状态
     */
    fun isSameTopic(topicStatus: String?): Boolean {
        // True only for a non-empty status equal to the stored one, so null or empty never counts
        // as the same.
        if (!TextUtils2.isEmpty(topicStatus)
            && currentTopicStatus == topicStatus
        ) {
            return true
        }
        return false
    }

    fun refreshTopic(
        topic: CupidTopic?,
        onChange: ((selectListIndex: Int, topicList: List<String>, isOpenTopic: Boolean) -> Unit)
    ) {
        // A repeated status returns before the new callback or anything else is stored.
        if (isSameTopic(topic?.relation_desc)) return
        isOpenTopic = PrefUtils.getBooleanDefault(context, "topic_isopen", false)
        this.onChangeListener = onChange
        // An empty status leaves both the label and currentTopicStatus as they were.
        if (!TextUtils2.isEmpty(topic?.relation_desc)) {
            findViewById<TextView>(R.id.tv_status).text = "目前状态-${topic?.relation_desc}"
            currentTopicStatus = topic?.relation_desc ?: ""
        }
        // Topics are replaced only when the new list is non-empty; the listener then hears index 0
        // with the fresh list.
        if (!topic?.topic.isNullOrEmpty()) {
            startIndex = 0
            selectListIndex = 0
            topicList.clear()
            topic?.topic?.let { topicList.addAll(it) }
            findViewById<LinearLayout?>(R.id.layout_topic)?.removeAllViews()
            addTopic()
            this.onChangeListener?.invoke(selectListIndex, topicList, isOpenTopic)
        }
    }

    fun setOpenTopic(isOpenTopic: Boolean) {
        this.isOpenTopic = isOpenTopic
    }

    override fun setUiBeforShow() {
        setDialogSize(324, 256)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    constructor(context: Context) : super(context) {
        setContentView(R.layout.dialog_cupid_topic)
        topicList = ArrayList()
        currentTopicStatus = ""
    }
}
