/*
 * Binds each LiveInviteMember row of a PK live room list: avatar, nickname, a line of sex, age and
 * location, a mic-seat label, an on-mic marker and an optional quality-user icon. The parent
 * BaseRecyclerAdapter supplies currentList, context and the holder. onWheat and selectedId are set
 * from outside and read on every bind, so a change only shows once the rows are rebound. Clicks
 * lead out three ways: the avatar opens the member detail page, the on-mic marker goes to the
 * listener, and the icon opens a web page.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.view.View
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.core.feature.live.pk.helper.PkLiveRoomHelper
import app.core.ui.live.room.action.LiveRoomUtils
import app.util.PageRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.base.bean.LiveInviteMember
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import kotlinx.android.synthetic.main.pk_live_adapter_item_top_user.view.*
import me.daltavia.R

class PkRowUserAdapter protected constructor() :
  BaseRecyclerAdapter<LiveInviteMember>(null, null) {
  var onWheat = false

  var selectedId: String? = null

  private var listener: MemberClickListener? = null

  open interface MemberClickListener {

    fun onMemberClick(member: LiveInviteMember)

  }

  override fun getLayoutId(): Int {
    return R.layout.pk_live_adapter_item_top_user
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    AppMethodBeat.i(278692)
    // Only a null currentList ends the bind early, and the trace exit call is made before
    // returning so that each entry call stays paired.
    val member = currentList?.get(position) ?: run {
      AppMethodBeat.o(278692)
      return
    }
    holder.itemView.run {
      iv_avatar.run { ImageLoader.loadImage(this, member.avatar_url, circle = true) }
      tv_title?.run { text = member.nickname }
      tv_age?.run { text = "${if (member.isMale()) "男" else "女"} ｜ ${member.age}岁 ｜ ${member.location}" }
      // Seat -1, or a selectedId of "0", hides the label. Otherwise seat 22 reads as 8 and any
      // other seat as mic_seat minus 10, so seat 13 shows "3麦".
      if (member.mic_seat == -1 || selectedId == "0") {
        tv_mic?.visibility = View.GONE
      } else {
        tv_mic?.visibility = View.VISIBLE
        if (member.mic_seat == 22) {
          tv_mic?.run { text = "8麦" }
        } else {
          tv_mic?.run { text = "${member.mic_seat - 10}麦" }
        }

      }
      tv_on_wheat?.run { visibility = if (onWheat) View.VISIBLE else View.GONE }
      iv_avatar?.setOnClickListener {
        val liveRoom = LiveRoomUtils.getPkLiveRoom()
        // The detail page opens only while a PK live room exists, and it takes its room id, recom
        // id and page source from that room.
        liveRoom?.run {
          PageRouter.openMemberDetail(this@PkRowUserAdapter.context, member.id, from = liveRoom?.let { PkLiveRoomHelper.getPageFrom(it) }, roomId = room_id, false, recomId = recom_id)
        }
      }
      tv_on_wheat?.run { setOnClickListener { listener?.onMemberClick(member) } }
      val iconData = member.iconData
      // 为高质量用户且icon可用时，设置高质量用户ICON
      if (member.isQualityUser && iconData != null && iconData.iconStatus == 0) {
        iv_icon_data.visibility = View.VISIBLE
        iv_icon_data.run { ImageLoader.loadImage(this, iconData.iconAvatar, 0, circle = false) }
        iv_icon_data.setOnClickListener(object : NoDoubleClickListener(1000) {
          override fun onNoDoubleClick(view: View?) {
            AppMethodBeat.i(278688)
            QuickPayWebViewActivity.open(view!!.context, iconData.h5Link!!)
            SensorsTracker.trackClick(LiveRoomUtils.getCurrentLiveRoom()?.title
                ?: "", "邀请连麦红包")
            AppMethodBeat.o(278688)
          }
        })
      } else {
        // Recycled rows must hide the icon here, or a previous member's icon would stay visible.
        iv_icon_data.visibility = View.GONE
      }
    }
    AppMethodBeat.o(278692)
  }

}
