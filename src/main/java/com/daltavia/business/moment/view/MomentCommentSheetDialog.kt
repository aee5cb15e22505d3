/*
 * Shows a moment's comments in a dialog fragment, with a header count and a MomentCommentFragment
 * in its body. setData and setListener only store values; initView reads them when the view is
 * created, so both must be called before the dialog's view exists. The settings reach the child
 * fragment as a Bundle, with each flag written as a "true" or "false" string. notifyCommentChanged
 * updates only the header count after comments change.
 */
package com.daltavia.business.moment.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.fragment.MomentCommentFragment
import com.daltavia.business.moment.view.MomentCardView.MomentCardType
import com.daltavia.feature.moment.common.bean.Moment

import app.shared.feature.moment.callback.MomentCommentCallback
import app.base.core.utils.view.KeyboardUtil as MomentUtil
import app.media.file.DensityUtils

@NBSInstrumented
class MomentCommentSheetDialog : BaseDialogFragment() {
    private var moment: Moment? = null
    /**
     * Used when setData is never called; setData overwrites it, even with null.
     */
    private var model: MomentCardType? = MomentCardType.RECOMMEND_MOMENT
    private var commentId: String? = null
    private var listener: MomentCommentCallback? = null
    private var mFragment: MomentCommentFragment? = null
    /**
     * The flags are nullable, and every null is sent to the fragment as "false".
     */
    private var showMomentCard: Boolean? = false
    private var showCommentTotal: Boolean? = true
    private var comment_total_scroll: Boolean? = true
    private var autoFocus: Boolean? = false

    private fun initView() {
        val textView = view?.findViewById<TextView>(R.id.tv_comment_counts)
        // With a null moment or count this falls back to 0 instead of calling toString on null.
        if (textView != null) textView.text = (moment?.comment_count ?: 0).toString()+ " 条评论"

        // A new fragment is created on each view creation and replaces whatever the container
        // already held.
        mFragment = MomentCommentFragment()
        val bundle = Bundle()
        bundle.putSerializable("moment", moment)
        bundle.putSerializable("model", model)
        bundle.putString("comment_id", commentId)
        // Only an explicit true becomes "true", so null and false both give "false".
        bundle.putString("show_moment_card", if (showMomentCard == true) "true" else "false")
        bundle.putString("show_comment_total", if (showCommentTotal == true) "true" else "false")
        bundle.putString("comment_total_scroll", if (comment_total_scroll == true) "true" else "false")
        bundle.putString("auto_focus", if (autoFocus == true) "true" else "false")
        bundle.putString("dot_page", "dt_blog")
        bundle.putString("recom_id", moment?.recomId)
        mFragment?.arguments = bundle

        val childFragmentManager = this@MomentCommentSheetDialog.childFragmentManager
        // The non-null assertion holds because mFragment was assigned just above.
        childFragmentManager?.beginTransaction()?.replace(R.id.container_comment, mFragment!!)?.commit()

        // The listener is handed over only here, so a listener set after the view exists never
        // reaches the fragment.
        mFragment?.setMomentCommentFragmentCallback(listener)

        // 为dialog设置关联的点击监听事件
        dialog?.window?.decorView?.setOnTouchListener { _, _ ->
            // 返回false,不消费点击事件
            MomentUtil.hideSoftInput(null, view)
            // Returning false lets the touch continue to the dialog's views after the keyboard is
            // hidden.
            return@setOnTouchListener false
        }
    }

    /**
     * 评论/删除评论的回调通知dialog更新评论数
     */
    fun notifyCommentChanged(moment: Moment?) {
        // Storing the moment keeps later header updates in step, but the fragment's arguments
        // still hold the moment passed at creation.
        this.moment = moment
        view?.findViewById<TextView>(R.id.tv_comment_counts)?.text = (moment?.comment_count ?: 0).toString()+ " 条评论"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogSizePercent(1.0, 0.6)
        setLocation(1)
        setAnimationType(5)
        setDialogRudis(DensityUtils.dp2px(6f).toFloat())
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.moment_dialog_comment_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * The default for autoFocus here is true, while the field starts as false when setData is not
     * called.
     */
    fun setData(moment: Moment?, model: MomentCardType?, commentId: String?, showMomentCard: Boolean? = false, showCommentTotal: Boolean? = true, comment_total_scroll: Boolean? = true, autoFocus: Boolean? = true) {
        this.moment = moment
        this.model = model
        this.commentId = commentId
        this.showMomentCard = showMomentCard
        this.showCommentTotal = showCommentTotal
        this.comment_total_scroll = comment_total_scroll
        this.autoFocus = autoFocus
    }

    fun setListener(listener: MomentCommentCallback?) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
