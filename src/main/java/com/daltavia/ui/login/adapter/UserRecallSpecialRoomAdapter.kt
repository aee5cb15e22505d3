/*
 * Shows a list of guest rooms in a RecyclerView, where tapping a row marks it as the single
 * selected room and tapping a row's action label asks to join that room's video room. updateRooms
 * fills the shared roomList. onCreateViewHolder hands off to createHolder, and onBindViewHolder
 * hands off to bindHolder, which draws each row from its GuestRoom and its isSelect flag.
 * Selection is kept both in the isSelect flags of roomList and in the selectedRoom field, and a
 * row tap updates both before redrawing the whole list. On a successful join, the code launches
 * the room, sends a tracking event whose label depends on recallBean's gift type, and finishes the
 * host Activity.
 */
package com.daltavia.ui.login.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.login.bean.GuestRoom
import com.daltavia.ui.login.bean.UserRecallBean
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import com.app.core.common.toast.MessageUtil
import app.util.LiveRoomLauncher
import app.media.file.TextUtils2 as TextUtil

/**
 * The list starts empty and stays that way until updateRooms is called, so getItemCount reports
 * zero before then.
 */
class UserRecallSpecialRoomAdapter(context: Context, recallBean: UserRecallBean?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by a row tap, so it stays null until the first tap, and updateRooms does not reset
     * it.
     */
    var selectedRoom: GuestRoom? = null
    private val context: Context
    /**
     * Read only inside the action click handler, where its gift type picks one of two tracking
     * labels; a null bean or any other gift type sends no tracking call.
     */
    val recallBean: UserRecallBean?
    val roomList: ArrayList<GuestRoom>

    /**
     * Looks up each child view once per inflated row. Every field is nullable, so bindHolder skips
     * any view that findViewById did not find.
     */
    class UserRecallSpecialRoomHolder(item: View) : RecyclerView.ViewHolder(item) {
        val rootView: View
        val bgLayout: FrameLayout?
        val avatarView: ImageView?
        val svgView: LiveVideoSvgView?
        val statusText: TextView?
        val ageText: TextView?
        val provinceText: TextView?
        val actionText: TextView?
        val selectedIconView: ImageView?

        init {
            // Enter and exit trace markers share an id and bracket the body; each i call here is
            // paired with an o call carrying the same number.
            AppMethodBeat.i(288514)
            this.rootView = item
            this.bgLayout = item.findViewById<FrameLayout>(R.id.layout_bg)
            this.avatarView = rootView.findViewById<ImageView>(R.id.iv_avatar)
            this.svgView = rootView.findViewById<LiveVideoSvgView>(R.id.svg_view)
            this.statusText = rootView.findViewById<TextView>(R.id.tv_status)
            this.ageText = rootView.findViewById<TextView>(R.id.tv_age)
            this.provinceText = rootView.findViewById<TextView>(R.id.tv_province)
            this.actionText = rootView.findViewById<TextView>(R.id.tv_action)
            this.selectedIconView = rootView.findViewById<ImageView>(R.id.iv_icon_select)
            AppMethodBeat.o(288514)
        }
    }

    init {
        AppMethodBeat.i(288519)
        this.context = context
        this.recallBean = recallBean
        // Owned by the adapter and changed only by updateRooms and the row tap, which copies the
        // caller's rooms into it instead of keeping the caller's list.
        this.roomList = ArrayList()
        AppMethodBeat.o(288519)
    }

    fun bindHolder(userRecallSpecialRoomHolder: UserRecallSpecialRoomHolder, position: Int) {
        AppMethodBeat.i(288522)
        // getOrNull turns an out-of-range position into null, so the row is drawn unselected
        // instead of throwing.
        val guestRoom = roomList.getOrNull(position)
        val frameLayout = userRecallSpecialRoomHolder.bgLayout
        if (frameLayout != null) {
            // The highlighted background is used only when the room exists and isSelect is true; a
            // null room or an unselected one gets the plain background.
            frameLayout.setBackgroundResource(if (guestRoom == null || !guestRoom.isSelect) R.drawable.bg_rect_e5e5e5_corner_20 else R.drawable.bg_rect_fedb43_corner_20)
        }
        val imageView = userRecallSpecialRoomHolder.avatarView
        if (imageView != null) {
            ImageLoader.loadImage(imageView, guestRoom?.avatar)
        }
        val liveVideoSvgView = userRecallSpecialRoomHolder.svgView
        if (liveVideoSvgView != null) {
            // Every row shows the same animation asset and the same status text, whatever the
            // room.
            liveVideoSvgView.setSvg("live_status_white_new.svga")
        }
        val textView = userRecallSpecialRoomHolder.statusText
        if (textView != null) {
            textView.text = "\u8fde\u7ebf\u4e2d"
        }
        var labelView = userRecallSpecialRoomHolder.ageText
        if (labelView != null) {
            labelView.text = "${guestRoom?.age}\u5c81"
        }
        labelView = userRecallSpecialRoomHolder.provinceText
        if (labelView != null) {
            labelView.text = guestRoom?.province
        }
        val actionView = userRecallSpecialRoomHolder.actionText
        if (actionView != null) {
            // The action label is hidden on the selected row and shown on every other row, the
            // opposite of the selected icon's rule below.
            actionView.visibility = if (guestRoom != null && guestRoom.isSelect) View.GONE else View.VISIBLE
            // Opens the guest's live room and closes the current screen once the room is entered
            actionView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(288517)
                    // The callback is attached to the extras before joinVideoRoom is called, so
                    // the launcher can hand back the resolved VideoRoom. onError and onFailure do
                    // nothing, which leaves the current screen open.
                    val ext = VideoRoomExt.build()
                        .setReceptionMember((guestRoom?.id).toString())
                        .setCallBack(object : VideoRoomExt.CallBack {
                            override fun onSuccess(videoRoom: VideoRoom?, ext: VideoRoomExt?) {
                                // A null room returns before the trace marker, so nothing is
                                // launched, shown, tracked or finished.
                                val room = videoRoom ?: return
                                AppMethodBeat.i(288516)
                                LiveRoomLauncher.startVideoRoom(actionView.context, room, ext)
                                if (!TextUtil.isEmpty(room.reception_msg)) {
                                    MessageUtil.showToast(room.reception_msg)
                                }
                                if (recallBean?.gift?.gift_type == "gift") {
                                    SensorsTracker.instance.trackEnterRoom(room.getdotPage(), room.room_id, room.expId, room.recom_id, "\u6b22\u8fce\u5927r\u53ec\u56de")
                                } else if (recallBean?.gift?.gift_type == "experience_card") {
                                    SensorsTracker.instance.trackEnterRoom(room.getdotPage(), room.room_id, room.expId, room.recom_id, "\u6b22\u8fce\u76f8\u4eb2\u53ec\u56de")
                                }
                                // The screen is closed only when the action view's context is an
                                // Activity; any other context leaves it in place.
                                if (actionView.context != null && actionView.context is Activity) {
                                    (actionView.context as Activity).finish()
                                }
                                AppMethodBeat.o(288516)
                            }

                            override fun onError(room: VideoRoom?) {}

                            override fun onFailure(e: Throwable?) {}
                        })
                    // The click tracking below does not wait on the callback, so it is sent on
                    // every tap with a matching gift type, whether or not onSuccess later fires.
                    LiveRoomLauncher.joinVideoRoom(actionView.context, (guestRoom?.room_id).toString(), ext)
                    if (recallBean?.gift?.gift_type == "gift") {
                        SensorsTracker.instance.trackClick("\u6b22\u8fce\u5927r\u53ec\u56de", "\u5207\u6362\u7528\u6237\u53bb\u770b\u770b")
                    } else if (recallBean?.gift?.gift_type == "experience_card") {
                        SensorsTracker.instance.trackClick("\u6b22\u8fce\u76f8\u4eb2\u53ec\u56de", "\u5207\u6362\u7528\u6237\u53bb\u770b\u770b")
                    }
                    AppMethodBeat.o(288517)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        val selectedIconView = userRecallSpecialRoomHolder.selectedIconView
        if (selectedIconView != null) {
            // The check icon shows only on the row whose room exists and has isSelect true.
            selectedIconView.visibility = if (guestRoom == null || !guestRoom.isSelect) View.GONE else View.VISIBLE
        }
        // Tapping an item makes it the only selected room
        userRecallSpecialRoomHolder.rootView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(288518)
                // Clearing every flag first keeps at most one room selected, and the position
                // captured when the row was bound picks the new one. Example: with three rooms and
                // room 0 selected, tapping row 2 leaves only room 2 flagged and selectedRoom
                // pointing to it.
                for (room in roomList) {
                    room.isSelect = false
                }
                selectedRoom = roomList.getOrNull(position)
                roomList.getOrNull(position)?.isSelect = true
                // A full refresh is needed because the previously selected row must also redraw
                // its background, its icon and its action label.
                notifyDataSetChanged()
                AppMethodBeat.o(288518)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(288522)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): UserRecallSpecialRoomHolder {
        AppMethodBeat.i(288524)
        // Every row is inflated from the same layout resource and is not attached to a parent at
        // this point.
        val inflate = LayoutInflater.from(this.context).inflate(2131427857, null, false)
        val userRecallSpecialRoomHolder = UserRecallSpecialRoomHolder(inflate)
        AppMethodBeat.o(288524)
        return userRecallSpecialRoomHolder
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(288520)
        val size = this.roomList.size
        AppMethodBeat.o(288520)
        return size
    }

    /**
     * A null argument leaves the list and the display unchanged. A non-null argument, even an
     * empty one, replaces the contents and refreshes every row, and each room keeps the isSelect
     * flag it arrived with.
     */
    fun updateRooms(rooms: ArrayList<GuestRoom>?) {
        AppMethodBeat.i(288527)
        if (rooms != null) {
            this.roomList.clear()
            this.roomList.addAll(rooms)
            notifyDataSetChanged()
        }
        AppMethodBeat.o(288527)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(288521)
        // The cast holds because onCreateViewHolder only returns holders built by createHolder.
        bindHolder(viewHolder as UserRecallSpecialRoomHolder, position)
        AppMethodBeat.o(288521)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(288523)
        val createHolder = createHolder(viewGroup, viewType)
        AppMethodBeat.o(288523)
        return createHolder
    }
}
