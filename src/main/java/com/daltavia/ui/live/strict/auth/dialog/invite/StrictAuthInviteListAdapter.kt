/*
 * Shows invitable users, one row each with avatar, nickname, an age and location line, online
 * status and an optional invite button. Rows read the showInvite, showLocation and avatarClickable
 * flags while binding, so changing a flag affects a row only once it is bound again. Row, avatar
 * and invite taps go to the optional ItemEventListener, and an invite tap also sends an analytics
 * event.
 */
package com.daltavia.ui.live.strict.auth.dialog.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.MemberOnlineStatusTextView
import me.daltavia.R

import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2

class StrictAuthInviteListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(281115)
    }

    /**
     * Callers fill this list directly; nothing in the adapter notifies RecyclerView of changes.
     */
    val users: MutableList<AuthInviteUserBean> = ArrayList()

    init {
        AppMethodBeat.o(281115)
    }

    /**
     * With no listener, taps do nothing except send the invite analytics event.
     */
    var listener: ItemEventListener? = null

    var showInvite: Boolean = false

    var showLocation: Boolean = false

    var avatarClickable: Boolean = false

    override fun getItemCount(): Int {
        AppMethodBeat.i(281116)
        val itemCount = users.size
        AppMethodBeat.o(281116)
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(281117)
        val data = users[holder.adapterPosition]
        // Every bean must carry a user; a null user throws here.
        val user: V2Member = data.user!!
        holder as ViewHolder
        ImageLoader.loadImage(holder.avatar, user.avatar_url, 0, true)
        // The avatar listener is set only when avatarClickable is false; when it is true, nothing
        // here sets or clears one.
        if (!avatarClickable) {
            holder.avatar.setOnClickListener(object : NoDoubleClickListener() {

                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(281112)
                    if (v != null) {
                        // Avatar and invite taps both come through onItemChildClick and are told
                        // apart by the view passed in.
                        listener?.onItemChildClick(data, position, v)
                    }
                    AppMethodBeat.o(281112)
                }
            })
        }
        holder.name.text = user.nickname
        // Shows the age alone when both province and city are empty. Otherwise province and city
        // are joined with no space, with a null part treated as empty: age 28, province "A" and
        // city null give "28岁 · A".
        holder.msg.text = if (TextUtils2.isEmptyText(user.province) && TextUtils2.isEmptyText(user.city)) {
            "${user.age}岁"
        } else {
            "${user.age}岁 · ${user.province ?: ""}${user.city ?: ""}"
        }
        holder.onlineStatus.updateMemberStatus(user.online)
        // Visibility is set on both branches, so a recycled row never keeps another row's invite
        // button.
        if (showInvite) {
            holder.invite.visibility = View.VISIBLE
            holder.invite.setOnClickListener(object : NoDoubleClickListener() {

                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(281113)
                    if (v != null) {
                        listener?.onItemChildClick(data, position, v)
                    }
                    // Sent after the listener call whether or not a listener is set; the id and
                    // status are read null-safely from the user.
                    SensorsTracker.trackerInstance.trackEvent(
                        "mutual_click_template",
                        SensorsModel.build()
                            .element_content("邀请嘉宾视频认证_直播间")
                            .mutual_object_type("member")
                            .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                            .mutual_object_ID(data.user?.id)
                            .mutual_object_status(data.user?.onlineState)
                    )
                    AppMethodBeat.o(281113)
                }
            })
        } else {
            holder.invite.visibility = View.GONE
        }
        // Replaces the line set above and judges emptiness on the joined location: a null province
        // and a null city give "", and so the age alone.
        if (showLocation) {
            val location = "${user.province ?: ""}${user.city ?: ""}"
            val nameStr = if (!StringUtils.isEmpty(location)) {
                " · $location"
            } else {
                ""
            }
            holder.msg.text = "${user.age}岁$nameStr"
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {

            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(281114)
                listener?.onItemClick(data, position)
                AppMethodBeat.o(281114)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(281117)
    }

    /**
     * The adapter has one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(281118)
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.daltavia_layout_strict_auth_list, parent, false)
        val holder = ViewHolder(view)
        AppMethodBeat.o(281118)
        return holder
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            AppMethodBeat.i(281111)
        }

        val avatar: ImageView = view.findViewById(R.id.iv_auth_list_avatar)

        val name: TextView = view.findViewById(R.id.tv_auth_list_name)

        val onlineStatus: MemberOnlineStatusTextView = view.findViewById(R.id.tv_auth_list_online)

        val msg: TextView = view.findViewById(R.id.tv_auth_list_msg)

        val invite: TextView = view.findViewById(R.id.tv_auth_list_invite)

        init {
            AppMethodBeat.o(281111)
        }

    }

    /**
     * onItemClick must be implemented. onItemChildClick has a default body that only makes the
     * trace calls, so overriding it is optional.
     */
    interface ItemEventListener {

        fun onItemClick(bean: AuthInviteUserBean, position: Int)

        fun onItemChildClick(userBean: AuthInviteUserBean, position: Int, view: View) {
            AppMethodBeat.i(281110)
            AppMethodBeat.o(281110)
        }
    }
}
