/*
 * Opens the topic list screen, using the holder's item view context, when the no-double-click base
 * class reports a click.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.ui.activity.MomentTopicsActivity
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener

/**
 * 点击跳转至话题列表
 */
class MomentTopicClickListener(private val holder: RecyclerView.ViewHolder) : NoDoubleClickListener() {
    override fun onNoDoubleClick(view: View) {
        AppMethodBeat.i(253709)
        // Uses the item view's context rather than a stored one, so the listener only needs the
        // holder.
        holder.itemView.context.run {
            startActivity(Intent(this, MomentTopicsActivity::class.java))
        }
        AppMethodBeat.o(253709)
    }
}
