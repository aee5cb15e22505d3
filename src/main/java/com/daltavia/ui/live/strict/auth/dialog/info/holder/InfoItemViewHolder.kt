/*
 * Binds one StrictAuthInfoItem to a read-only info row, showing or hiding the heading, remark
 * label, arrow and divider from the item's flags. The detail text shows the item's content, or its
 * hint in a lighter grey when the content is empty. Tapping the detail text goes through
 * NoDoubleClickListener to the item's own click listener.
 */
package com.daltavia.ui.live.strict.auth.dialog.info.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.ui.live.strict.auth.dialog.info.bean.StrictAuthInfoItem
import app.core.ui.live.strict.auth.dialog.info.binder.InfoItemBindable
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import me.daltavia.R

open class InfoItemViewHolder(root: View) : RecyclerView.ViewHolder(root), InfoItemBindable {

    init {
        AppMethodBeat.i(281105)
    }

    private val hintColor = Color.parseColor("#999999")
    private val detailColor = Color.parseColor("#666666")

    private val tvHead: TextView = root.findViewById(R.id.tvInfoCategory)
    private val tvDesc: TextView = root.findViewById(R.id.tvInfoDesc)
    private val tvRemark: TextView = root.findViewById(R.id.rmInfoEditInfo)
    private val tvDetailInfo: TextView = root.findViewById(R.id.tvInfoDetail)
    private val ivArrow: ImageView = root.findViewById(R.id.ivListArrow)
    private val vDivider: View = root.findViewById(R.id.viewListItemDivider)

    init {
        AppMethodBeat.o(281105)
    }

    override fun onBind(item: StrictAuthInfoItem, position: Int) {
        AppMethodBeat.i(281106)
        item.updatePosition(position)
        tvHead.visibility = if (item.showHead()) View.VISIBLE else View.GONE
        tvDesc.text = item.desc()
        tvRemark.visibility = if (item.showRemark()) View.VISIBLE else View.GONE
        // TextUtils.isEmpty is true for null or zero length, so an item with content "" shows its
        // hint in #999999 rather than an empty line.
        if (TextUtils.isEmpty(item.content())) {
            tvDetailInfo.text = item.hint()
            tvDetailInfo.setTextColor(hintColor)
        } else {
            tvDetailInfo.text = item.content()
            tvDetailInfo.setTextColor(detailColor)
        }
        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // taps for the item now bound; a null clickListener() makes the tap do nothing.
        tvDetailInfo.setOnClickListener(object : NoDoubleClickListener() {

            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(281104)
                item.clickListener()?.onClick(view)
                AppMethodBeat.o(281104)
            }
        })
        ivArrow.visibility = if (item.showArrow()) View.VISIBLE else View.GONE
        vDivider.visibility = if (item.showDivider()) View.VISIBLE else View.GONE
        AppMethodBeat.o(281106)
    }
}
