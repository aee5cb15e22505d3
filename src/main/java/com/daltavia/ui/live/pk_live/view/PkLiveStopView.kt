/*
 * Shows an end-of-broadcast summary panel for a live room: the host's avatar and nickname, four
 * counters from the stop info, and entries that open record dialogs. Callers create the view, then
 * call showStopLiveInfo, which inflates the layout on first use through init, makes the panel
 * visible and binds every field and click handler from the room and stats it is given. The close
 * button hands control back to the supplied ActivityFinishListener, while the record entries open
 * EchocardiographyRecordDialog through the caller's FragmentManager. The room and stats are
 * captured by the click lambdas, so each call rebinds them.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.util.ImageLoader
import app.util.PageRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStopInfo
import com.daltavia.ui.live.pk_live.dialog.EchocardiographyRecordDialog
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.module.live.widget.listener.ActivityFinishListener
import me.daltavia.R
import com.obrovan.yueai.R as YueaiR

class PkLiveStopView : LinearLayout {

    // 声明对象
    private var mView: View? = null
    /**
     * Filled from ExtCurrentMember.mine only when the layout is first inflated, alongside mView,
     * whose non-null value marks that init has already run.
     */
    private var currentMember: CurrentMember? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(280468)


        AppMethodBeat.o(280468)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(280469)


        AppMethodBeat.o(280469)
    }

    /**
     * 初始化对象
     */
    fun init() {
        AppMethodBeat.i(280472)
        // Guarded on mView so inflation and the member lookup happen once; showStopLiveInfo calls
        // init every time, and later calls reuse the existing child views instead of attaching a
        // second copy of the layout to this view.
        if (mView == null) {
            mView = inflate(
                    context,
                    R.layout.daltavia_pk_live_stop_info_view,
                    this
            )
            currentMember = ExtCurrentMember.mine(context)
        }
        AppMethodBeat.o(280472)
    }

    /**
     * 显示视频直播结束弹窗
     */
    fun showStopLiveInfo(context: Context?, videoRoom: PkLiveRoom?, info: PkLiveStopInfo?, childFragmentManager: FragmentManager, listener: ActivityFinishListener?) {
        AppMethodBeat.i(280473)
        // The tracker's current room is a shared static value, set before any click is tracked,
        // and cleared to null when no room is passed.
        SensorsTracker.currentRoom = if (videoRoom != null) LiveRoomUtils.getSensorsRoomInfo(videoRoom) else null
        init()
        visibility = View.VISIBLE
        // An empty listener on the root plus isClickable make the panel consume taps, so touches
        // do not fall through to the room UI behind it.
        findViewById<RelativeLayout>(R.id.layout_root)?.setOnClickListener {}
        isClickable = true
        ImageLoader.getInstance().loadCircleUrl(context, findViewById(R.id.image_avatar),
                videoRoom?.member?.avatar_url, YueaiR.drawable.daltavia_img_avatar_bg)
        findViewById<TextView>(R.id.text_nickname)?.text = videoRoom?.member?.nickname
        findViewById<ImageView>(R.id.image_avatar)?.setOnClickListener {
            PageRouter.gotoMemberDetailWithSource(context, videoRoom?.member?.id, "page_pk_live_video_room", videoRoom?.room_id)
        }
        // Closing tracks the exit click and asks the listener to finish the activity; with a null
        // listener the tap is tracked but nothing closes.
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            SensorsTracker.trackClickEvent("退出")
            listener?.finishActivity()
        }
        // All five sections are forced visible on every call, whatever their state in the layout.
        findViewById<LinearLayout>(R.id.layout_income_info)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.match_count_ll)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.like_count_ll)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.audience_count_ll)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.audience_elect)?.visibility = View.VISIBLE
        // Each counter shows its number as text, or "0" when the info or that field is null; a
        // guest_nums of 12 shows "12", while a null info shows "0" in all four. The values come
        // from guest, visitor, quick-chat and heart-beat counts, whatever the view IDs suggest.
        findViewById<TextView>(R.id.text_total_incomme)?.text = info?.guest_nums?.toString()
                ?: "0"
        findViewById<TextView>(R.id.text_mic_income)?.text = info?.visitor_nums?.toString()
                ?: "0"
        findViewById<TextView>(R.id.text_gift_income)?.text = info?.quick_chat_nums?.toString()
                ?: "0"
        findViewById<TextView>(R.id.text_elect)?.text = info?.heart_beat_nums?.toString()
                ?: "0"
        // The record dialogs use the view's own context, not the passed-in one
        findViewById<RelativeLayout>(R.id.layout_connect_mic)?.setOnClickListener {
            // The three record entries build the same dialog for this room and live id, differing
            // only in the select type passed last, and all share one fragment tag.
            EchocardiographyRecordDialog(this@PkLiveStopView.context, videoRoom?.room_id, videoRoom?.live_id, null, false,
                    EchocardiographyRecordDialog.getHeartSelectType()).show(childFragmentManager, "EchocardiographyRecordDialog")
        }
        findViewById<RelativeLayout>(R.id.ll_flash_record)?.setOnClickListener {
            EchocardiographyRecordDialog(this@PkLiveStopView.context, videoRoom?.room_id, videoRoom?.live_id, null, false, EchocardiographyRecordDialog.getFlashChatStartType()).show(childFragmentManager, "EchocardiographyRecordDialog")
        }
        findViewById<RelativeLayout>(R.id.ll_elect_record)?.setOnClickListener {
            EchocardiographyRecordDialog(this@PkLiveStopView.context, videoRoom?.room_id, videoRoom?.live_id, null, false,
                    EchocardiographyRecordDialog.getFlashChatSelectType()).show(childFragmentManager, "EchocardiographyRecordDialog")
        }
        AppMethodBeat.o(280473)
    }
}
