package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.base.view.VideoRoomRedEnvelopeView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeDialog
import com.daltavia.ui.me.bean.CurrentMember
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.media.file.TextUtils2
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.core.base.toast.ToastUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.ui.live.pk.room.LiveRoomUtils
import java.util.concurrent.TimeUnit
import me.daltavia.R

@NBSInstrumented
class PkLiveTopView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attributeSet, defStyleAttr), View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {
    var binding: View? = null
    var videoRoom: PkLiveRoom? = null
    var currentMember: CurrentMember? = null
    var v3Configuration: V3Configuration? = null

    var childFragmentManager: FragmentManager? = null

    private var mRedEnvelopeCountdownRemainingTime: Long = 0

    var isMePresenter = false

    /**
     * 周，日数据复位
     */
    fun resetDayAndWeek() {
        AppMethodBeat.i(280572);
        (binding?.findViewById(R.id.day_and_week) as PkLiveDayAndWeekView?)?.reset()
        AppMethodBeat.o(280572);
    }

    /**
     * 设置助力丘比特的点击事件
     */
    fun setBoostCupidListener(boostCupidEntryClick: BoostCupidEntryView.BoostCupidClickListener) {
        AppMethodBeat.i(280576);
        (binding?.findViewById(R.id.boostCupidEntryView) as BoostCupidEntryView?)?.setOnClickListener(boostCupidEntryClick)
        AppMethodBeat.o(280576);
    }

    /**
     * 在线人数
     */
    fun setOnlineAndRequestMicNumber(onlineCount: Int, requestMicCount: Int) {
        AppMethodBeat.i(280577);
        val roomPkRoom = videoRoom
        // A PK room never shows the online or request-mic counts, so the method leaves before
        // either is touched.
        if (roomPkRoom != null && LiveRoomUtils.isPkRoom(roomPkRoom)) {
            AppMethodBeat.o(280577);
            return
        }

        // A negative onlineCount leaves the online layout as it was.
        if (onlineCount >= 0) run online@{
            // This condition is evaluated after the PK-room early return, so its PK branch can
            // only match if videoRoom changed in between. In practice it applies when the viewer
            // is not the presenter.
            if (videoRoom?.let { LiveRoomUtils.isPkRoom(it) } == true || !isMePresenter) {
                val v3Configuration = v3Configuration
                val compliantSetting = v3Configuration?.pk_compliant_setting
                // 未开启在线人数时隐藏，继续处理申请上麦人数
                if (v3Configuration == null || compliantSetting == null || compliantSetting.pk_online_open != 1) {
                    (binding?.findViewById(R.id.online_member_count_layout) as LinearLayout?)?.visibility = View.GONE
                    // Only the online block is left here, so the request-mic count below is still
                    // updated.
                    return@online
                }
            }
            (binding?.findViewById(R.id.online_member_count_layout) as LinearLayout?)?.visibility = View.VISIBLE
            (binding?.findViewById(R.id.online_member_count) as TextView?)?.text = onlineCount.toString()
        }

        // Only the presenter sees pending mic requests, and a count of zero or less hides the
        // badge.
        if (isMePresenter && requestMicCount > 0) {
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.visibility = View.VISIBLE
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.text = requestMicCount.toString()
        } else {
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.visibility = View.GONE
        }
        AppMethodBeat.o(280577);
    }

    /**
     * 设置角色
     */
    fun setSvgaRole(imageView: ImageView?, svgaUrl: String?) {
        AppMethodBeat.i(280579);
        // An empty URL leaves the image view's visibility and content unchanged.
        if (!TextUtils2.isEmptyText(svgaUrl)) {
            imageView?.visibility = VISIBLE
            ImageLoader.load(imageView, svgaUrl, loadCircle = true)
        }
        AppMethodBeat.o(280579);
    }

    private var mRedEnvelopeDialog: BoostCupidRedEnvelopeDialog? = null

    private var isRedDialog = false

    private var mIsFromRedEnvelopeEntry = false



    fun showRedEnvelopeView(datBean: BoostCupidDetailBean?, o: Any?) {
        AppMethodBeat.i(280584);
        // 助力丘比特功能开关
        val rootData = v3Configuration?.red_envelope_config
        // If the switch is off or the configuration is missing, nothing here changes, and the red
        // envelope views keep their previous state.
        if (rootData?.red_envelope_open == true) {
            // 是否有红包
            if (datBean?.redpackage_list.isNullOrEmpty()) {
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.stopEffect()
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.visibility = View.GONE
                (binding?.findViewById(R.id.tv_red_envelope_count) as TextView?)?.visibility = View.GONE
            } else {
                // 有红包
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.visibility = View.VISIBLE
                // 红包展示事件
                SensorsTracker.trackerInstance.track("直播间助力红包", currentMember?.id, videoRoom?.room_id, if(videoRoom != null)LiveRoomUtils.getPkRoomInfo(videoRoom!!) else null)
                // 第一个红包的剩余时间
                val remainTime = datBean?.redpackage_list?.getOrNull(0)?.redpackage_remain_time ?: 0L
                // 设置红包倒计时
                if (remainTime > 0) {
                    (binding?.findViewById(R.id.tv_red_envelope_count) as TextView?)?.visibility = View.VISIBLE
                    // The remaining time is kept in a field so the countdown has state beyond this
                    // call. It is only set when a positive time arrives.
                    mRedEnvelopeCountdownRemainingTime = remainTime
                    obtainRedEnvelopeCount(remainTime)
                } else {
                    (binding?.findViewById(R.id.tv_red_envelope_count) as TextView?)?.visibility = View.GONE
                }

                // 开启一个循环播放的红包动画
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.setmLoops(-1)
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.showEffect("super_big_red_envelope.svga", null, null, null)
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.setOnClickListener {
                    AppMethodBeat.i(280517);
                    // 弹窗已显示时不重复弹出
                    if (mRedEnvelopeDialog?.isShowing == true) {
                        AppMethodBeat.o(280517);
                        return@setOnClickListener
                    }
                    SensorsTracker.trackerInstance.setPageName(SensorsTracker.trackerInstance.currentPage(), "直播间助力红包")
                    // 弹大红包窗口
                    showRedEnvelopeDialog(VideoRoomRedEnvelopeView.c.BIG, datBean?.redpackage_list?.firstOrNull()?.id, mIsFromRedEnvelopeEntry, true)
                    AppMethodBeat.o(280517);
                }
            }

            // 点击入口，显示弹窗
            if (o is VideoRoomExt) {
                // This is only triggered by the entry action with exactly this text, and only
                // while isRedDialog is false.
                if (!isRedDialog && o.homeRedEnvelope.equals("点击助力红包")) {
                    mIsFromRedEnvelopeEntry = true
                    // The entry flag is set even when the list is empty, and the user is then told
                    // the envelopes are gone.
                    if (datBean?.redpackage_list.isNullOrEmpty()) {
                        ToastUtils.showToast("红包已抢完")
                    } else {
                        // 展示大红包
                        showRedEnvelopeDialog(VideoRoomRedEnvelopeView.c.BIG, datBean?.redpackage_list?.firstOrNull()?.id, mIsFromRedEnvelopeEntry, false)
                    }
                }
            }
        }
        AppMethodBeat.o(280584);
    }

    /**
     * svg 花环显示
     */
    fun showWreath(svgaUrl: String?, imageUrl: String?) {
        AppMethodBeat.i(280585);
        // Without an SVGA URL, the static role image is shown in place of the animation.
        if (TextUtils2.isEmptyText(svgaUrl)) {
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).visibility = View.GONE
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).stopEffect()
            setSvgaRole(binding?.findViewById(R.id.iv_role) as ImageView?, imageUrl)
            AppMethodBeat.o(280585);
            return
        }
        // The URL may resolve to no usable local path, and that case gets the same static-image
        // fallback.
        val svgaPath = EffectPathResolver.resolveEffectPath(svgaUrl)
        if (TextUtils2.isEmptyText(svgaPath)) {
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).visibility = View.GONE
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).stopEffect()
            setSvgaRole(binding?.findViewById(R.id.iv_role) as ImageView?, imageUrl)
            AppMethodBeat.o(280585);
            return
        }

        (binding?.findViewById(R.id.svgIv_manage) as CustomSVGAImageView?)?.visibility = View.VISIBLE
        (binding?.findViewById(R.id.svgIv_manage) as CustomSVGAImageView?)?.setmLoops(-1)
        (binding?.findViewById(R.id.svgIv_manage) as CustomSVGAImageView?)?.showEffectWithPath(svgaPath, null)
        AppMethodBeat.o(280585);
    }

    fun toTime(time: Long): String {
        AppMethodBeat.i(280586);
        val minutes: Long = TimeUnit.SECONDS.toMinutes(time)
        // Minutes come from the full seconds value, while the seconds part is time mod 60 (the mod
        // 3600 step doesn't change it). Example: 3725 gives "62:05", so minutes are never wrapped
        // into hours.
        val second = time % 3600 % 60
        // Each field is zero-padded to two digits only when it is below 10. A negative input is
        // not handled and yields a string such as "0-1:0-5".
        val time1 = "" + (if (minutes < 10L) "0" else "") + minutes.toString() + ":" + (if (second < 10L) "0" else "") + second
        AppMethodBeat.o(280586);
        return time1
    }

    /**
     * Shows the request-mic badge with a 3dp stroke when rowRoom is positive. Otherwise the badge
     * is hidden.
     */
    fun upDateRowRoom(rowRoom: Int) {
        AppMethodBeat.i(280587);
        (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.visibility = if (rowRoom > 0) {
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.setNormalStrokeWidth(DensityUtils.dp(3))
            View.VISIBLE
        } else
            View.GONE
        AppMethodBeat.o(280587);
    }
}
