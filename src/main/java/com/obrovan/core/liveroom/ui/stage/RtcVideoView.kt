/*
 * Shows one RTC participant in a stage slot, either as live video or as a placeholder image.
 * setRtcUserState is the entry point: for a "video" member it moves the engine's TextureView for
 * that member into videoLayout; for any other member it empties the layout and shows or hides the
 * avatar placeholder. mRtcSurfaceViewInfo records which encrypted user id is attached, so repeated
 * updates skip re-adding it and resetTextureView can rebuild it. New video starts transparent
 * until setFirstFrameValid runs. addVideoBusinessFragment separately hosts a routed fragment in a
 * child container keyed by this view's hashCode.
 */
package com.obrovan.core.liveroom.ui.stage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.feature.log.LogManager
import app.shared.common.utils.crypto.CryptoUtils
import app.core.base.image.loader.ImageLoader
import base.shared.core.utils.resource.ResourceHelper as ImgUtils
import app.core.module.router.ArouterHelper
import com.obrovan.core.live.base.databinding.LiveRtcViewVideoBinding
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.service.IRtcService

class RtcVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val TAG = RtcVideoView::class.java.simpleName + "(" + getTag() + ")"

    /**
     * Throws if _binding is null; _binding is inflated and attached in its initializer and not
     * reassigned here, so it is usable from construction on.
     */
    private val binding
        get() = _binding!!

    /**
     * The still-encrypted user id given to setRtcView paired with the TextureView now in
     * videoLayout; null while no video is attached.
     */
    private var mRtcSurfaceViewInfo: Pair<String, TextureView>? = null
    private var _binding: LiveRtcViewVideoBinding? =
        LiveRtcViewVideoBinding.inflate(LayoutInflater.from(context), this, true)

    private fun removeRtcView() {
        LogManager.getLogger().v(TAG, "removeRtcView ::")

        binding.videoLayout.removeAllViews()
        mRtcSurfaceViewInfo = null
    }

    private fun setRtcView(rtcUserId: String) {
        // The comparison uses the encrypted id as passed in, so a repeated state update for the
        // same member leaves the existing view untouched.
        val currentTextureViewId = mRtcSurfaceViewInfo?.first
        if (currentTextureViewId == rtcUserId) {
            LogManager.getLogger().v(TAG, "setRtcView :: already set, skipped")
            return
        }

        // A null decrypt result, non-numeric text and any value of 0 or below all end up at id <=
        // 0 and return before the current view is changed.
        val realUserId = CryptoUtils.decrypt(rtcUserId, CryptoUtils.CryptoKeyType.MEMBER)
        val id = realUserId?.toIntOrNull() ?: 0
        if (id <= 0) {
            LogManager.getLogger().e(TAG, "setRtcView :: invalid user id ${rtcUserId}")
            return
        }

        val sharedInstance = RtcService.getSharedInstance()
        // A missing shared engine instance also yields null here and takes the error branch.
        val textureView = sharedInstance?.getTextureView(id)

        if (textureView != null) {
            // Clears the previous member's video first, so the layout holds at most the one
            // TextureView recorded in mRtcSurfaceViewInfo.
            binding.videoLayout.removeAllViews()
            mRtcSurfaceViewInfo = rtcUserId to textureView
            textureView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // The view stays invisible until setFirstFrameValid restores alpha, either from the
            // 800 ms post below or from an earlier outside call.
            binding.videoLayout.alpha = 0F
            binding.videoLayout.addView(textureView)
            binding.videoLayout.postDelayed({ setFirstFrameValid() }, 800)

            LogManager.getLogger()
                .v(
                    TAG,
                    "setRtcView :: add rtc texture, id = ${id}, children = ${binding.videoLayout.children.joinToString { it::class.java.simpleName }}"
                )
        } else {
            LogManager.getLogger()
                .e(TAG, "setRtcView :: unable to get TextureView from rtc engine")
        }
    }

    /**
     * With isLoading true and a null placeholder nothing changes, so the previous image and
     * visibility stay. A value starting with "http" (https included) is loaded as a URL; anything
     * else is looked up as a drawable name.
     */
    private fun toggleLoading(isLoading: Boolean, placeHolder: String?) {
        LogManager.getLogger().v(TAG, "toggleLoading :: isLoading = $isLoading, placeHolder = ${placeHolder}")
        if (isLoading) {
            if (placeHolder != null) {
                binding.placeholderImage.isVisible = true
                if (placeHolder.startsWith("http")) {
                    ImageLoader.loadImage(binding.placeholderImage, placeHolder)
                } else {
                    binding.placeholderImage.setImageResource(ImgUtils.getDrawableId(placeHolder))
                }
            }
        } else {
            binding.placeholderImage.isVisible = false
            binding.placeholderImage.setImageBitmap(null)
        }
    }

    /**
     * Does nothing when no video is attached. removeRtcView clears the cached id first, so
     * setRtcView does not hit its "already set" skip and fetches a fresh TextureView from the
     * engine.
     */
    fun resetTextureView() {
        mRtcSurfaceViewInfo?.first?.also {
            LogManager.getLogger().v(TAG, "resetTextureView ::")

            removeRtcView()
            setRtcView(it)
        }
    }

    fun setFirstFrameValid() {
        binding.videoLayout.alpha = 1F
    }

    /**
     * For example, micType "video" attaches the video and hides the placeholder; any other type
     * removes the video and shows the avatar only when user.loading is true; null clears both.
     */
    fun setRtcUserState(user: RtcMember?) {
        LogManager.getLogger().i(TAG, "setRtcUserState :: user = $user")

        if (user != null) {
            when(user.micType) {
                "video" -> {
                    setRtcView(user.id)
                    toggleLoading(false, user.avatar)
                }

                else -> {
                    removeRtcView()
                    toggleLoading(user.loading, user.avatar)
                }
            }
        } else {
            removeRtcView()
            toggleLoading(false, null)
        }
    }

    fun addVideoBusinessFragment(fragmentManager: FragmentManager?) {
        // This view's tag picks the mic id: "Presenter" gives 1, "Male" 2, "Female" 3, and any
        // other or null tag 0.
        val micId = when (tag) {
            "Presenter" -> 1
            "Male" -> 2
            "Female" -> 3
            else -> 0
        }
        val fragment = ArouterHelper.build("/live/live_video_view").apply {
            withParam("micId", micId)
        }.navigate() as? Fragment

        // The container id and fragment tag both come from hashCode, so a second call on the same
        // view finds the fragment and adds nothing; a null fragmentManager also adds nothing.
        val existing = fragmentManager?.findFragmentByTag("live_video_view-${hashCode()}")
        if (existing == null && fragmentManager != null) {
            FrameLayout(context).also {
                it.id = hashCode()
                this.addView(it)
            }

            // Commits synchronously, so the fragment is attached before this returns, and does not
            // throw if state was already saved; a route result that is not a Fragment throws here.
            fragmentManager.beginTransaction()
                .add(
                    hashCode(),
                    fragment ?: throw NullPointerException("null cannot be cast to non-null type androidx.fragment.app.Fragment"),
                    "live_video_view-${hashCode()}"
                )
                .commitNowAllowingStateLoss()
        }
    }
}
