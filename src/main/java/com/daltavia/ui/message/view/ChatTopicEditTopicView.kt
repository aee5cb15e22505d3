/*
 * A RelativeLayout that shows a greeting row and an auditing row from a MemberHelloData, hiding
 * each row when its text is empty. Tapping the greeting row passes its text to onContentLister.
 * setView must be called after construction to fill the rows and attach the click handler.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2
import com.daltavia.ui.home.bean.MemberHelloBean
import me.daltavia.R

class ChatTopicEditTopicView : RelativeLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // View.inflate with a root attaches the layout and returns that root. So mView is this
        // view itself, and the findViewById lookups search its own children.
        mView = inflate(context, R.layout.item_topic_edit, this)
    }

    fun setView(helloData: MemberHelloBean.MemberHelloData) {
        if (!TextUtils2.isEmptyText(helloData.hello)) {
            mView?.findViewById<RelativeLayout>(R.id.rl_item)?.visibility = View.VISIBLE
            mView?.findViewById<TextView>(R.id.tv_content)?.text = helloData.hello
        } else {
            mView?.findViewById<RelativeLayout>(R.id.rl_item)?.visibility = View.GONE
        }

        //审核中
        if (!TextUtils2.isEmptyText(helloData.auditing)) {
            mView?.findViewById<RelativeLayout>(R.id.rl_topic_audit)?.visibility = View.VISIBLE
            mView?.findViewById<TextView>(R.id.tv_audit_content)?.text = helloData.auditing
        } else {
            mView?.findViewById<RelativeLayout>(R.id.rl_topic_audit)?.visibility = View.GONE
        }

        // The handler is re-attached on every setView call. The text is read from tv_content at
        // click time, and clicks are ignored while no listener is set.
        mView?.findViewById<RelativeLayout>(R.id.rl_item)?.setOnClickListener {
            if (onContentLister != null) {
                val content = mView?.findViewById<TextView>(R.id.tv_content)?.text
                onContentLister!!.onContent(content.toString())
            }
        }
    }

    interface OnContentListener {
        fun onContent(content: String?)
    }

    var mView: View? = null
    var onContentLister: OnContentListener? = null
}
