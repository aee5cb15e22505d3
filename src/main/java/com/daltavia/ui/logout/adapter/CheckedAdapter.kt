/*
 * Shows a list of audit items as rows with a pass/fail icon, a title, optional content, notice and
 * underlined link, and reports whether every item has passed. Rows are drawn in bindItem. Tapping
 * the icon of an interactive item flips its result in the shared list, redraws the icon, and then
 * dispatchSubmitState rescans the whole list and passes the overall state to submitCallBack. Link
 * clicks go to a listener from setOnItemClickListener, which must be set before rows are bound,
 * because binding attaches the link handler only when a listener is present.
 */
package com.daltavia.ui.logout.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.logout.bean.AuditResult
import me.daltavia.R

/**
 * A null list shows no rows. The icon toggle changes result on the same item objects the caller
 * passed in, so the caller's list sees the new values.
 */
class CheckedAdapter(var mContext: Context, private val auditItems: MutableList<AuditResult.AuditItem>?, private val submitCallBack: (Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    class CheckViewHolder(val v: View) : RecyclerView.ViewHolder(v)


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int = auditItems?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CheckViewHolder.
        bindItem(holder as CheckViewHolder, position)
    }

    private fun bindItem(holder: CheckViewHolder, position: Int) {
        val auditItem = auditItems?.get(position)
        if (auditItem != null) {
            // Passed items get ic_passed. Failing interactive items get icon_not_check_logout, and
            // failing non-interactive items get ic_not_passed.
            if (auditItem.result) {
                holder.v.findViewById<ImageView>(R.id.iv_result).setImageResource(com.obrovan.yueai.R.drawable.ic_passed)
            } else {
                if (auditItem.is_interaction) {
                    holder.v.findViewById<ImageView>(R.id.iv_result).setImageResource(com.obrovan.yueai.R.drawable.icon_not_check_logout)
                } else {
                    holder.v.findViewById<ImageView>(R.id.iv_result).setImageResource(com.obrovan.yueai.R.drawable.ic_not_passed)
                }
            }

            // The listener is set for every row but only acts for interactive items. For example,
            // a tap on an interactive item with result false sets it to true, shows ic_passed and
            // re-reports the overall state.
            holder.v.findViewById<ImageView>(R.id.iv_result).setOnClickListener {
                if (auditItem.is_interaction) {
                    auditItem.result = !auditItem.result
                    holder.v.findViewById<ImageView>(R.id.iv_result).setImageResource(
                        when (auditItem.result) {
                            true -> com.obrovan.yueai.R.drawable.ic_passed
                            false -> com.obrovan.yueai.R.drawable.icon_not_check_logout
                        }
                    )
                    // The state is recomputed over all items, not just this row, so the callback
                    // always gets the list-wide result.
                    dispatchSubmitState()
                }
            }

            // With an empty title the view is cleared, so a recycled row does not keep a previous
            // item's title.
            if (!TextUtils.isEmpty(auditItem.title)) {
                holder.v.findViewById<TextView>(R.id.tv_title).text = auditItem.title
            } else {
                holder.v.findViewById<TextView>(R.id.tv_title).text = ""
            }

            // Content and notice rows collapse with GONE when their text is empty, so they take no
            // space.
            if (!TextUtils.isEmpty(auditItem.content)) {
                holder.v.findViewById<TextView>(R.id.tv_content).text = auditItem.content
                holder.v.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            } else {
                holder.v.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(auditItem.notice)) {
                holder.v.findViewById<TextView>(R.id.tv_notice).text = auditItem.notice
                holder.v.findViewById<TextView>(R.id.tv_notice).visibility = View.VISIBLE
            } else {
                holder.v.findViewById<TextView>(R.id.tv_notice).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(auditItem.url)) {
                val spannable = SpannableStringBuilder(auditItem.url)
                // The underline spans the whole url. The ?: 0 only guards a null url, which the
                // isEmpty check above already excludes.
                spannable.setSpan(UnderlineSpan(), 0, auditItem.url?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.v.findViewById<TextView>(R.id.tv_url).text = spannable
                // The listener is read at bind time. Rows bound before setOnItemClickListener get
                // no link click until they are bound again, and the callback receives the position
                // captured at that bind.
                if (onItemClickListener != null) {
                    holder.v.findViewById<TextView>(R.id.tv_url).setOnClickListener {
                        getOnItemClickListener()
                        getOnItemClickListener()?.onItemClick(position)
                    }
                }
                holder.v.findViewById<TextView>(R.id.tv_url).visibility = View.VISIBLE
            } else {
                holder.v.findViewById<TextView>(R.id.tv_url).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        //条目布局
        val itemView = inflater.inflate(2131427796, parent, false)
        return CheckViewHolder(itemView)
    }

    /**
     * Example: results [true, false, true] give false. An empty or null list gives true, since
     * nothing clears the flag.
     */
    private fun dispatchSubmitState() {
        var checked = true
        auditItems?.forEach {
            if (!it.result) {
                checked = false
            }
        }
        submitCallBack.invoke(checked)
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

}
