/*
 * Shows a centered dialog with a member's circular avatar, nickname and an optional avatar ring,
 * plus refuse and accept buttons. The ring comes from the member's brand and is either an SVGA
 * effect resolved to a local path or a static decorate image. Refuse only records a "取消" click and
 * dismisses. Accept records "确定", notifies the listener and then dismisses. Setup through the base
 * dialog's hooks also records one exposure event, and any dismissal stops the ring effect.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import app.core.base.utils.text.StringUtils
import app.core.module.service.ServiceLocator
import app.core.base.image.loader.ImageLoader
import lib.common.core.analysis.constant.SensorsPosition
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import me.daltavia.R

class LivingHintDialog(
    private val mContext: Context,
    private val mMember: V2Member? = null,
    private val mLiveStatus: LiveStatus? = null,
    private val mPopupType: String? = null, // 埋点中的弹窗类型
    private val mListener: ConfirmListener? = null,
) : UiKitBaseDialog(
    mContext,
    com.obrovan.yueai.R.style.Theme_BaseDialog
) {

    /**
     * 设置头像外圈动画
     */
    private fun initAvatarRing() {

        // A null member or a member without a brand leaves both ring views as the layout defines
        // them.
        val avatarRing = mMember?.brand ?: return
        // The decorate image is the fallback in two cases: when svga_name is empty, or when it is
        // set but the resolver returns no local path.
        if (!StringUtils.isEmpty(avatarRing.svga_name)) {
            val svgaPath: String = EffectPathResolver.getPath(avatarRing.svga_name)
            if (StringUtils.isEmpty(svgaPath)) { // 没有本地 svga 文件路径
                if (!StringUtils.isEmpty(avatarRing.decorate)) { // 加载 decorate 图片
                    ImageLoader.load(
                        findViewById<View>(R.id.dialog_living_avatar_ring_iv) as ImageView,
                        avatarRing.decorate
                    )
                }
            } else { // 有本地 svga 文件路径时循环播放动画
                // The loop count is set on the effect view before showEffectWithPath starts
                // playback.
                findViewById<UiKitSVGAImageView>(R.id.dialog_living_avatar_ring_svga).setmLoops(-1)
                findViewById<UiKitSVGAImageView>(R.id.dialog_living_avatar_ring_svga)
                    .showEffectWithPath(svgaPath, null, null, null)
            }
        } else {
            if (!StringUtils.isEmpty(avatarRing.decorate)) { // 加载 decorate 图片
                ImageLoader.load(
                    findViewById<View>(R.id.dialog_living_avatar_ring_iv) as ImageView,
                    avatarRing.decorate
                )
            }
        }
    }

    /**
     * 设置点击事件
     */
    private fun initListener() {

        // Refuse never calls mListener, so a caller only learns about acceptance.
        findViewById<FrameLayout>(R.id.dialog_living_refuse_bt).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {

                // 埋点
                trackClickEvent("取消")
                dismiss()
            }
        })
        // Accept uses NoDoubleClickListener while refuse uses a plain click listener.
        findViewById<FrameLayout>(R.id.dialog_living_accept_bt).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 埋点
                trackClickEvent("确定")
                // The callback runs before dismiss(), so the dialog is still showing inside
                // onAccept. With no listener, accepting behaves like refusing except for the
                // tracked button text.
                mListener?.onAccept()
                dismiss()
            }
        })
        // This listener runs however the dialog is dismissed, including the button handlers above.
        // The ?. means a null result from the view lookup is simply skipped.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                findViewById<UiKitSVGAImageView>(R.id.dialog_living_avatar_ring_svga)?.stopEffect()
            }
        })
    }

    /**
     * 设置头像和昵称
     */
    private fun initMemberInfo() {
        // 设置头像
        val avatarUrl: String? = mMember?.avatar_url
        // Only a null URL skips loading. An empty string is still passed to ImageLoader.
        if (avatarUrl != null) {
            ImageLoader.load(
                findViewById<View>(R.id.dialog_living_avatar_iv) as ImageView,
                avatarUrl,
                isCircle = true
            )
        }
        // A null member or nickname shows empty text.
        findViewById<TextView>(R.id.dialog_living_nickname_tv).text = mMember?.nickname ?: ""
    }

    /**
     * 设置视图
     */
    private fun initView() {
        // Member info is set before the ring, and both are set before listeners are attached in
        // initDataAndView.
        initMemberInfo()
        initAvatarRing()
    }

    /**
     * The exposure event is sent each time this hook runs, after views and listeners are ready.
     */
    override fun initDataAndView() {
        initView()
        initListener()

        // 埋点
        trackExposeEvent()
    }

    override fun setUiBeforShow() {
        setDialogSize(0.82, 0.0)
        setDialogRudis(8f)
        setDimAmount(0f)
        setBackgroundTransparent(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_living_hint
    }

    /// 抽取共通的埋点参数
    private fun addCommonParams(eventMessage: EventMessage): EventMessage {
        // popup_type can be null when no type was passed. Both click and exposure events carry
        // these two keys.
        return eventMessage
            .put("popup_type", mPopupType)
            .put("popup_position", SensorsPosition.CENTER.value)
    }

    // 点击取消、确定按钮
    private fun trackClickEvent(buttonContent: String) {
        // 埋点
        val event = addCommonParams(EventMessage("inviting_popup_click"))
            .put("button_content", buttonContent)
            .put("room_type", mLiveStatus?.getSensorRoomType())
        // When no TrackApi is registered the event is built but not sent.
        val tracker: AnalyticsTracker? = ServiceLocator.get(TrackApi::class.java)
        tracker?.track(event)
    }

    // 曝光事件埋点
    private fun trackExposeEvent() {
        // 埋点
        val event = addCommonParams(EventMessage("inviting_popup_expose"))
            .put("room_type", mLiveStatus?.getSensorRoomType())
        val tracker: AnalyticsTracker? = ServiceLocator.get(TrackApi::class.java)
        tracker?.track(event)
    }

    // 回调接口
    interface ConfirmListener {
        /**
         * Called only from the accept button, before the dialog dismisses itself.
         */
        fun onAccept()
    }
}
