/*
 * Opens the rose packet detail screen from a button, either after a network fetch or directly.
 * initView must run before the button responds, because it inflates the layout once and binds the
 * click to the packet passed in. A click shows a toast, runs getRosePacket (whose success opens
 * the screen), or opens the screen at once. All navigation starts through the caller's context
 * cast to Activity.
 */
package com.daltavia.ui.live.audio.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.core.base.track.ActionTracker.EventName
import app.core.base.sensors.page.PageTracker
import app.core.base.toast.ToastUtils
import app.network.api.ApiClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.packets.RosePacketDetailActivity
import com.daltavia.ui.packets.bean.RosePacketDetail
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.api.getRosePacket

/**
 * 红包详情的启动按钮.
 * 点击此按钮会获取红包详情或直接启动红包详情页.
 */
class RosePacketDetailButton : RelativeLayout {

    /**
     * Holds the child layout, which is inflated on the first initView and reused afterwards.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(269975)
        AppMethodBeat.o(269975)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(269976)
        AppMethodBeat.o(269976)
    }

    /**
     * 获取红包详情.
     */
    private fun getRosePacket(context: Context, rosePacketid: String) {
        AppMethodBeat.i(269981)
        // 红包详情请求
        ApiClient.getInstance().getRosePacket(rosePacketid).enqueue(object : Callback<RosePacketDetail?> {

            override fun onFailure(call: Call<RosePacketDetail?>?, t: Throwable?) {
                AppMethodBeat.i(269972)
                ApiClient.getErrorHandle(this@RosePacketDetailButton.context, "请求失败", t)
                AppMethodBeat.o(269972)
            }

            // Only the status is checked. On success the screen opens with the id and the
            // page_get_rose_packet source, and the body is not passed on. Navigation uses the
            // context argument, while errors use this view's own context.
            override fun onResponse(call: Call<RosePacketDetail?>?, response: Response<RosePacketDetail?>?) {
                AppMethodBeat.i(269973)
                if (response!!.isSuccessful) {
                    gotoRosePacketDetailActivity(context, rosePacketid, "page_get_rose_packet")
                } else {
                    ApiClient.getResponseErrorHandle(this@RosePacketDetailButton.context, response)
                }
                AppMethodBeat.o(269973)
            }
        })
        AppMethodBeat.o(269981)
    }

    /**
     * 启动红包详情页.
     * @param fromPage 跳转页面来源
     */
    private fun gotoRosePacketDetailActivity(context: Context?, rosePacketId: String?, fromPage: String?) {
        AppMethodBeat.i(269982)
        // The Intent is built from this view's context but started through the context argument,
        // which must be an Activity, because a non-Activity or null argument makes the cast throw.
        // The host Activity receives request code 206 in onActivityResult.
        val intent = Intent(this.context, RosePacketDetailActivity::class.java)
        intent.putExtra(ROSE_PACKET_ID, rosePacketId)
        intent.putExtra(FROM_PAGE, fromPage)
        (context as Activity).startActivityForResult(intent, 206)
        AppMethodBeat.o(269982)
    }

    fun initView(mContext: Context, rosePacket: RosePacketDetail?, isFromCupid: Boolean = false) {
        AppMethodBeat.i(269984)
        if (view == null) {
            view = inflate(context, R.layout.daltavia_view_live_audio_rose_packet_detail_button, this)
        }
        // setOnClickListener replaces any earlier listener, so each initView rebinds the click to
        // the rosePacket given here, and a changed packet needs another initView call.
        view?.findViewById<View?>(R.id.view_packet_bg)?.setOnClickListener {
            AppMethodBeat.i(269974)
            // 神策埋点: 点击红包按钮
            PageTracker.trackEvent(EventName.CLICK_ROSE_RED_BAG.getEventName())
            SensorsTracker.trackClickEvent(SensorsTracker.getCurrentPageName(), "玫瑰红包")

            // A null packet or an id of "0" only shows a toast. Otherwise canShowRosePacketView,
            // given the current member id, chooses between fetching first and opening directly
            // with no source page.
            if (rosePacket != null && rosePacket.id != "0") {
                if (rosePacket.canShowRosePacketView(ExtCurrentMember.mine(context)?.member_id ?: "")) {
                    getRosePacket(mContext, rosePacket.id ?: "0")
                } else {
                    gotoRosePacketDetailActivity(mContext, rosePacket.id ?: "0", null)
                }
            } else {
                ToastUtils.showToast("当前相亲房间暂无玫瑰红包")
            }
            AppMethodBeat.o(269974)
        }

        // The tints are only applied and never cleared here, so they stay on this inflated layout
        // even if a later call passes false.
        if(isFromCupid) {
            view?.findViewById<TextView?>(R.id.tv_packet_des)?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF694B5A"))
            view?.findViewById<TextView?>(R.id.tv_packet_des)?.backgroundTintMode = PorterDuff.Mode.DARKEN
            view?.findViewById<View?>(R.id.view_packet_bg)?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#33000000"))
            view?.findViewById<View?>(R.id.view_packet_bg)?.backgroundTintMode = PorterDuff.Mode.DARKEN
        }

        AppMethodBeat.o(269984)
    }

    /**
     * These are the keys for the extras put into the detail Intent.
     */
    companion object {

        private const val FROM_PAGE: String = "from_page"

        private const val ROSE_PACKET_ID: String = "rose_packet_id"
    }
}
