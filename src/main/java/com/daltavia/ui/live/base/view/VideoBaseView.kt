/*
 * Abstract layout that puts one live member's video into a LinearLayout supplied by the subclass.
 * It shows one of three things: a CDN loading placeholder, a local camera preview, or a remote
 * texture taken from the RTC service. refreshVideo is the entry point. It resets when the CDN flag
 * flips, returns early when the member id matches the one already shown, and otherwise clears the
 * layout and attaches a new TextureView. reset clears the pending hide runnable, the child views
 * and liveMember together. Subclasses supply the container and the loading visuals.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.core.account.login.LoginState
import app.media.file.DebounceHandler
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import app.common.feature.log.LogManager
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member

abstract class VideoBaseView : RelativeLayout {

    var liveMember: LiveMember? = null
    private var mCameraView: TextureView? = null
    private var mRtcService: IRtcService? = null
    var cdnMode = false
    /**
     * Runs cdnLoadingRunnable on the main looper; reset removes it, so a scheduled hide does not
     * fire against views that have already been cleared.
     */
    private val handler = DebounceHandler(Looper.getMainLooper())
    /**
     * Read once when the view is built; refreshVideo compares it with member ids to choose between
     * push and pull and to decide on transparency.
     */
    private val mLoginUid = LoginState.getLoginUid()
    /**
     * When true, pulled remote views of other members are added at alpha 0 and become opaque only
     * when toggleLoading hides loading.
     */
    var setAlpha = false

    //cdn加载动画
    private val cdnLoadingRunnable: Runnable = Runnable {
        LogManager.getLogger().v(TAG, "Runnable :: hide loading")
        hideLoading()
    }

    /**
     * Includes the subclass name and the view tag, so logs from several instances on screen can be
     * told apart.
     */
    private val TAG: String
        get() = "VideoBaseView(${javaClass.simpleName}/$tag)"

    abstract fun setBreakRule(flag: Boolean)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private fun reset(reason: String) {
        LogManager.getLogger().v(TAG, "reset :: reason = $reason  id = ${liveMember?.member_id}")

        handler.removeCallbacks(cdnLoadingRunnable)

        getVideoLayout()?.removeAllViews()
        liveMember = null
        hideLoading()
    }

    /**
     * Type 0 shows loading; any other value hides it and, with setAlpha on, returns the first
     * child of the video layout to full opacity, undoing the alpha 0 set in refreshVideo.
     */
    fun toggleLoading(type: Int, member: V2Member?) {
        if (type == 0) {
            LogManager.getLogger().v(TAG, "toggleLoading :: showLoading, member = ${member?.id}")
            showLoading(member)
        } else {
            LogManager.getLogger().v(TAG, "toggleLoading :: hideLoading, member = ${member?.id}")
            hideLoading()
            // A null layout counts as zero children, so nothing is touched.
            if (setAlpha && getVideoLayout()?.childCount ?: 0 > 0) {
                getVideoLayout()?.getChildAt(0)?.alpha = 1f
            }
        }
    }

    open fun clearVideoViews() {
        LogManager.getLogger().d(TAG, "clearVideoViews ::")

        reset("external call")
    }

    /**
     * Always replaces mCameraView; if the layout is null the new view is neither attached nor
     * passed to the RTC service.
     */
    private fun startPreview() {
        mCameraView = TextureView(context)

        getVideoLayout()?.also {
            LogManager.getLogger().v(TAG, "startPreview :: add TextureView ${mCameraView?.hashCode()}")

            it.addView(mCameraView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mCameraView?.let { mRtcService?.setLocalPreview(it) }
        } ?: LogManager.getLogger().e(TAG, "startPreview :: rootLayout == null")
    }

    /**
     * Returns true only when both ids are non-empty and equal; a null or empty id on either side
     * gives false.
     */
    fun isBeforeMember(member: CurrentMember?): Boolean {
        if (member == null || TextUtils2.isEmptyText(member.id) || liveMember == null || TextUtils2.isEmptyText(liveMember!!.member_id)) {
            return false
        }
        return member.id == liveMember!!.member_id
    }

    /**
     * Unlike the CurrentMember overload, empty ids are not rejected here, so two empty ids compare
     * as the same member.
     */
    fun isBeforeMember(member: LiveMember?): Boolean {
        val oldId = liveMember?.member_id
        val newId = member?.member_id
        return if (oldId != null && newId != null) newId == oldId else false
    }

    open fun refreshVideo(cdnMode: Boolean, member: LiveMember, rtcService: IRtcService) {
        LogManager.getLogger().v(TAG, "refreshVideo :: cdnMode = $cdnMode, memberId = ${member.member_id}, thisID = ${liveMember?.member_id}   liveMode = ${rtcService.getLiveMode()}")

        this.mRtcService = rtcService
        //1.模式发生了改变
        var modeChanged = false
        // A mode flip resets first, which nulls liveMember, so the id check below always reports a
        // change; modeChanged then stops a second reset further down.
        if (this.cdnMode != cdnMode) {
            reset("cnd mode change to $cdnMode")
            modeChanged = true
        }

        this.cdnMode = cdnMode

        //2. id是否发生了变化
        val idChanged = !isBeforeMember(member)

        // Assigned before the early returns, so the unchanged, CDN and video-disabled paths all
        // still record the member.
        this.liveMember = member

        // Example: a second refresh for member "42" in the same mode returns here and keeps the
        // existing view.
        if (!idChanged) {
            LogManager.getLogger().v(TAG, "refreshVideo :: nothing changed, liveMember = ${member.member_id}, isVideoEnabled = ${rtcService.isVideoEnabled()}")
            return
        }

        // 混合流的控制
        if (cdnMode) {
            // No view is attached in CDN mode; loading is shown now and hidden by
            // cdnLoadingRunnable, scheduled 500 ms later through the debounce handler.
            showLoading(member.toV2Member())
            handler.debounce(cdnLoadingRunnable, 500L)

            LogManager.getLogger().d(TAG, "refreshVideo :: CND : liveMember = ${member.member_id}, rtcService = ${rtcService.getServiceType()}")
            return
        }

        // Returns before any reset, so views already in the layout stay in place.
        if (!rtcService.isVideoEnabled()) {
            LogManager.getLogger().w(TAG, "refreshVideo :: video not enabled, skipped")
            return
        }

        //非混合流（CDN）
        if (member.member_id == mLoginUid && rtcService.isEnabledCustomVideoCapture()) {
            // Push path: the logged-in user's own stream with custom capture gets a local preview
            // instead of a pulled texture.
            LogManager.getLogger().d(TAG, "refreshVideo :: PUSH, rtcService = ${rtcService.getServiceType()}")

            if (!modeChanged) {
                reset("push id change to ${member.member_id}")
            }
            // reset nulls liveMember, so it is assigned again after the reset; the pull branch
            // does the same.
            this.liveMember = member

            startPreview()
        } else {
            if (!modeChanged) {
                reset("pull id change to ${member.member_id}")
            }

            //在这里赋值！！！！
            this.liveMember = member

            // If the service returns no texture for the converted id, nothing is added, but
            // loading is still shown below.
            val cameraView = rtcService.getTextureView(MemberIdConverter.convert(member.member_id, MemberIdConverter.IdType.MEMBER))
            cameraView?.let {
                LogManager.getLogger().d(TAG, "refreshVideo :: PULL, liveMember = ${member.member_id}, rtcService = ${rtcService.getServiceType()}, textureView = ${cameraView.javaClass.simpleName}")

                getVideoLayout()?.addView(cameraView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                if (member.member_id != mLoginUid && setAlpha) {
                    cameraView.alpha = 0f
                }
            }
            // Loading stays visible after a pull; hiding it, and restoring alpha, is left to
            // toggleLoading.
            showLoading(member.toV2Member())
        }
    }

    /**
     * A null result means no video view can be attached; startPreview logs an error in that case.
     */
    abstract fun getVideoLayout(): LinearLayout?
    abstract fun showLoading()
    abstract fun showLoading(member: V2Member?)
    /**
     * Default does nothing; subclasses override it to show a placeholder built from an avatar and
     * text.
     */
    open fun showLoading(avatar: String?, text: String = "") {}
    abstract fun hideLoading()
}
