/*
 * Shows a reception screen built from a RegisterLiveReceptionBean in the fragment arguments. The
 * user can either skip straight to MainActivity or ask the presenter for a reception room. The
 * presenter replies through handleGotRoomResult or handleGotoVideoRoom. Every path ends in
 * gotoMainActivity, which passes the available room data as extras and finishes the host activity.
 * initView copies from, group and source_material into fields, which are read later at click time,
 * result time and tracking time. mGroup also selects the analytics title used for exposure and
 * click events.
 */
package com.daltavia.ui.login

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import com.daltavia.ui.login.bean.RegisterLiveReceptionRoom

import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.core.base.sensors.SensorsTracker
import platform.shared.core.common.display.DisplayUtils
import app.core.base.image.loader.ImageLoader
import lib.common.app.live.presenter.ReceptionPresenter
import lib.common.app.live.view.ReceptionView
import lib.common.app.live.presenter.ReceptionPresenter as ReceptionPresenterImpl

class RegisterLiveReceptionFragment : BaseFragment(), ReceptionView {
    
    /**
     * The presenter is built with this fragment as its view, so its results come back through the
     * ReceptionView overrides below.
     */
    private val mPresenter: ReceptionPresenter = ReceptionPresenterImpl(this)
    private var sourceMaterial : String? = null
    /**
     * Holds the last room from handleGotRoomResult, which handleGotoVideoRoom reuses as the room
     * extra.
     */
    private var mReceptionRoom: RegisterLiveReceptionRoom? = null
    private var mFrom: String? = null
    private var mGroup: String? = null
    
    override fun getLayoutId() : Int {
        
        return 2131427716
    }
    
    // 神策 title
    private val mSensorTitle: String
        get() {
            // Recomputed on every read from mGroup. The groups "A" to "D" each map to a fixed
            // reception title, and a null or unknown group gives "".
            AppMethodBeat.i(288384)
            var title = ""
            val group = mGroup
            group?.let {
                title = when (it) {
                    "A" -> "聚会接待"
                    "B" -> "才艺互动接待"
                    "C" -> "美女聊天接待"
                    "D" -> "语音个播交友接待"
                    else -> ""
                }
            }
            AppMethodBeat.o(288384)
            return title
        }
    
    /**
     * Finishes the host activity, or does nothing if the fragment is detached.
     */
    fun finish() {
        AppMethodBeat.i(288383)
        activity?.finish()
        AppMethodBeat.o(288383)
    }
    
    /**
     * Both parameters default to null. For example, the skip button calls this with no arguments,
     * so MainActivity gets only page_from, and only when mFrom is non-empty. The host activity is
     * finished afterwards, so back does not return to this screen.
     */
    private fun gotoMainActivity(roomDetail: RegisterLiveReceptionRoom? = null, videoRoom: VideoRoom? = null) {
        AppMethodBeat.i(288386)
        val intent = Intent(mContext, MainActivity::class.java)
        if (!StringUtils.isEmpty(mFrom)) {
            intent.putExtra("page_from", mFrom)
        }
        if (roomDetail != null) {
            intent.putExtra("register_reception_room", roomDetail)
        }
        if (videoRoom != null) {
            intent.putExtra("video_room", videoRoom)
        }
        startActivity(intent)
        finish()
        AppMethodBeat.o(288386)
    }
    
    private fun initListener() {
        AppMethodBeat.i(288390)
        // If the view does not exist yet, mView?.run skips the listener wiring.
        mView?.run {
            val liveReceptionSkipBt = findViewById<TextView>(me.daltavia.R.id.live_reception_skip_bt)
            liveReceptionSkipBt?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(288376)
                    gotoMainActivity()
                    AppMethodBeat.o(288376)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        
        mView?.run {
            val liveReceptionLiveBt = findViewById<TextView>(me.daltavia.R.id.live_reception_live_bt)
            liveReceptionLiveBt?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v : View?) {
                    AppMethodBeat.i(288377)
                    // Sends source_material from the arguments. The answer arrives asynchronously
                    // in handleGotRoomResult.
                    mPresenter.requestReceptionRoom(sourceMaterial)
                    // 神策 常用自定义埋点
                    SensorsTracker.trackClick(mSensorTitle, "立刻连线")
                    AppMethodBeat.o(288377)
                }
            })
        }
        AppMethodBeat.o(288390)
    }
    
    /**
     * A null or empty room_id goes straight to MainActivity with the room as received. For
     * room_type "VideoRoom", the room extra is replaced by a new RegisterLiveReceptionRoom that
     * carries only the analytics title, and the id moves into a VideoRoom extra. For example,
     * room_id "12" with type "VideoRoom" yields video_room with room_id "12". Any other type
     * passes the room on unchanged.
     */
    override fun handleGotRoomResult(roomDetail: RegisterLiveReceptionRoom?) {
        AppMethodBeat.i(288387)
        mReceptionRoom = roomDetail
        // Stamps the current analytics title onto the stored room before it is forwarded.
        mReceptionRoom?.sensorTitle = mSensorTitle
        if (StringUtils.isEmpty(roomDetail?.room_id)) {
            gotoMainActivity(roomDetail)
        } else {
            when (roomDetail?.room_type) {
                "VideoRoom" -> {
                    val videoRoom = RegisterLiveReceptionRoom().apply {
                        sensorTitle = mSensorTitle
                    }
                    val video = VideoRoom().apply {
                        room_id = roomDetail?.room_id
                    }
                    gotoMainActivity(videoRoom, video)
                }
                else -> gotoMainActivity(roomDetail)
            }
        }
        AppMethodBeat.o(288387)
    }
    
    override fun handleGotoVideoRoom(videoRoom: VideoRoom?) {
        AppMethodBeat.i(288388)
        // Pairs the video room with the room from an earlier handleGotRoomResult. That room is
        // null if no result has arrived yet.
        gotoMainActivity(mReceptionRoom, videoRoom)
        AppMethodBeat.o(288388)
    }
    
    // init view
    private fun initView() {
        AppMethodBeat.i(288391)
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_find_love_tab)
        mView?.background = background
        // 处理沉浸式状态栏
        (mView?.findViewById<TextView>(me.daltavia.R.id.live_reception_skip_bt)?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            setMargins(0, DisplayUtils.getStatusBarHeight(), 0, 0)
        }
        arguments?.run {
            // If the argument is missing or has another type, all three fields stay null and the
            // views keep their layout defaults.
            val receptionInfo = getSerializable(BUNDLE_KEY_RECEPTION_INFO) as? RegisterLiveReceptionBean
            receptionInfo?.run {
                mFrom = from
                mGroup = group
                sourceMaterial = source_material
                // The step row is only ever made visible here and never hidden, so otherwise the
                // layout's default holds.
                if (in_register) {
                    mView?.findViewById<LinearLayout>(me.daltavia.R.id.live_reception_step_ll)?.setVisibility(View.VISIBLE)
                }
                // Null title, message or button text is shown as an empty string.
                mView?.findViewById<TextView>(me.daltavia.R.id.live_reception_title_tv)?.text = title ?: ""
                mView?.findViewById<TextView>(me.daltavia.R.id.live_reception_desc_tv)?.text = message ?: ""
                ImageLoader.loadImage(mView?.findViewById<ImageView>(me.daltavia.R.id.live_reception_avatar_iv),
                        icon,
                        0,
                        false,
                        DensityUtils.dp2px(4),
                        null,
                        null,
                        null)
                mView?.findViewById<TextView>(me.daltavia.R.id.live_reception_live_bt)?.text = button ?: ""
            }
        }
        AppMethodBeat.o(288391)
    }
    
    /**
     * Fills the fields and views from the arguments, then attaches the click listeners.
     */
    override fun initDataAndView() {
        AppMethodBeat.i(288389)
        initView()
        initListener()
        AppMethodBeat.o(288389)
    }
    
    override fun onResume() {
        AppMethodBeat.i(288393)
        // Every resume reports another exposure, titled by the current group. The title is empty
        // when the group is unknown.
        super.onResume()
        // 页面曝光
        SensorsTracker.trackExpose(mSensorTitle)
        AppMethodBeat.o(288393)
    }
    
    override fun onDestroyView() {
        AppMethodBeat.i(288392)
        super.onDestroyView()
        AppMethodBeat.o(288392)
    }
    
    companion object {
        
        /**
         * The argument key under which callers put the RegisterLiveReceptionBean that initView
         * reads.
         */
        const val BUNDLE_KEY_RECEPTION_INFO = "reception_info"
    }
    
}
