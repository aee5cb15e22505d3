/*
 * Shows a list of FollowMember entries as rows with a nickname, the time the member was blocked
 * and a round avatar, and sends taps to a BlackItemListener. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindItem, which look up the row's views by id on
 * every bind. A tap on the avatar calls clickDetail and sends a tracking event. A tap on the row
 * layout opens one shared BlackOperateDialog, which gets the same listener and is then given the
 * tapped member and position. Every method wraps its body in AppMethodBeat.i and .o calls that
 * carry the same number.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.ActivityUtils
import app.util.ImageLoader
import app.core.base.sensors.SensorsTracker
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.BlackOperateDialog
import me.daltavia.R.id

/**
 * @Description 黑名单
 */
class BlackListAdapter(
    private val context: Context?,
    private val list: ArrayList<FollowMember>,
    val itemListener: BlackItemListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(290565)
        AppMethodBeat.o(290565)
    }

    /**
     * Holds only the inflated row, so bindItem finds the child views through itemView each time
     * instead of caching them.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            AppMethodBeat.i(290562)
            AppMethodBeat.o(290562)
        }
    }

    /**
     * The adapter itself calls only clickDetail. The listener is also passed to BlackOperateDialog
     * when that dialog is created.
     */
    interface BlackItemListener {
        fun clickDetail(member: V2Member, position: Int)
        fun clickCancelBlack(member: V2Member, position: Int)
        fun clickReport(member: V2Member)
    }

    /**
     * openOperateDialog creates this on first use and reuses it for every later row tap, so one
     * dialog instance serves all rows.
     */
    private var operateDialog: BlackOperateDialog? = null

    override fun getItemCount(): Int {
        AppMethodBeat.i(290567)
        // apply runs the closing trace call after the size is read and still returns the size.
        return list.size.apply {
            AppMethodBeat.o(290567)
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(290571)
        // The root is null, so the row's layout params are not resolved against parent. context
        // must be non-null here or the !! throws.
        val view: View = View.inflate(context!!, 2131428702, null)
        return ViewHolder(view).apply {
            AppMethodBeat.o(290571)
        }
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(290569)
        val itemView = holder.itemView
        val blackMember = list[position]
        val member = blackMember.member
        // When member is null the row's text, avatar and click listeners are cleared, so a
        // recycled holder shows nothing of its earlier member.
        if (member != null) {
            itemView.findViewById<TextView>(id.nickName).text = member.nickname
            // The label is put in front of the raw time value with no formatting.
            itemView.findViewById<TextView>(id.blackTime).text = "拉黑时间：${blackMember.time}"
            ImageLoader.getInstance().loadCircleUrl(itemView.context, itemView.findViewById<ImageView>(
                id.avatar),
                member.avatar_url,
                R.drawable.daltavia_img_avatar_bg)
            itemView.findViewById<ImageView>(id.avatar).setOnClickListener {
                AppMethodBeat.i(290563)
                // position is the value captured when this row was bound.
                itemListener?.clickDetail(member, position)
                SensorsTracker.track("mutual_click_template",
                    SensorsModel.build()
                        .mutual_object_ID(member.id)
                        .mutual_object_status(member.onlineState)
                        .mutual_click_type("点击")
                        .mutual_click_refer_page(SensorsTracker.referPage())
                        .mutual_object_type("member")
                        .element_content("头像"))
                AppMethodBeat.o(290563)
            }

            itemView.findViewById<RelativeLayout>(id.layout).setOnClickListener {
                AppMethodBeat.i(290564)
                openOperateDialog(member, position)
                SensorsTracker.trackClick("黑名单", "用户卡片")
                AppMethodBeat.o(290564)
            }
        } else {
            itemView.findViewById<TextView>(id.nickName).text = ""
            itemView.findViewById<TextView>(id.blackTime).text = ""
            itemView.findViewById<ImageView>(id.avatar).setImageResource(R.drawable.daltavia_img_avatar_bg)
            itemView.findViewById<ImageView>(id.avatar).setOnClickListener(null)
            itemView.findViewById<RelativeLayout>(id.layout).setOnClickListener(null)
        }
        AppMethodBeat.o(290569)
    }

    private fun openOperateDialog(item: V2Member, position: Int) {
        AppMethodBeat.i(290573)
        // Skips opening the dialog when ActivityUtils.ContextUtils reports false for context, but
        // still makes the closing trace call before returning.
        if (!ActivityUtils.ContextUtils(context)) {
            AppMethodBeat.o(290573)
            return
        }
        if (operateDialog == null) {
            operateDialog = BlackOperateDialog(context!!, itemListener)
        }
        // show runs before refereshData, so the member and position reach a dialog that is already
        // showing.
        operateDialog?.show()
        operateDialog?.refereshData(item, position)
        AppMethodBeat.o(290573)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(290570)
        return createHolder(parent, viewType).apply {
            AppMethodBeat.o(290570)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(290568)
        // The cast holds because createHolder is the only place this adapter makes holders.
        bindItem(holder as ViewHolder, position)
        AppMethodBeat.o(290568)
    }

}
