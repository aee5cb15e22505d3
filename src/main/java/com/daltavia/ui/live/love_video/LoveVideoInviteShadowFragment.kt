/*
 * Plays a looping beep while a call invite is showing, by attaching a fragment with no view so
 * that the player follows the fragment's lifecycle. showFragment adds the fragment only when the
 * setting_play_beep preference is true and no fragment with the same tag is already attached. The
 * player is created lazily on first access, started in onResume, paused in onPause and released in
 * onDestroy. Every player action goes through internalHandle, which logs any exception and
 * swallows it.
 */
package com.daltavia.ui.live.love_video

import android.app.Activity
import android.app.Fragment
import android.media.MediaPlayer

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

import app.common.util.SpUtils
import app.common.live.support.LogHelper

/**
 * @desc : 电话呼叫中，播放音频 fragment
 */
class LoveVideoInviteShadowFragment : Fragment() {

    companion object {
        /**
         * The same string serves as the fragment tag and the log tag, and the duplicate check in
         * showFragment relies on it.
         */
        const val TAG = "OnCallBeepFragment"

        fun showFragment(activity: Activity) {
            AppMethodBeat.i(277467)
            val isShow = SpUtils.getBoolean(activity, "setting_play_beep", false)
            LogHelper.logger.verbose(TAG, "show fragment :: is show $isShow")
            if (isShow) {
                val fragmentManager = activity.fragmentManager
                if (fragmentManager.findFragmentByTag(TAG) == null) {
                    try {
                        fragmentManager
                            .beginTransaction()
                            .add(LoveVideoInviteShadowFragment(), TAG)
                            .commitAllowingStateLoss()
                        LogHelper.logger.verbose(TAG, "show fragment :: success")
                    } catch (e: Exception) {
                        LogHelper.logger.exception(TAG, e, "show fragment failure", false)
                    }
                }
            }
            AppMethodBeat.o(277467)
        }
    }

    /**
     * Stays null if creation throws, including when create returns null and setting isLooping then
     * fails. The lazy delegate never retries after that.
     */
    private val mBeepPlayer: MediaPlayer? by lazy {
        AppMethodBeat.i(277471)
        var player: MediaPlayer? = null
        internalHandle("create") {
            val tmpPlayer = MediaPlayer.create(activity, R.raw.on_call_beep)
            tmpPlayer.isLooping = true
            player = tmpPlayer
        }
        AppMethodBeat.o(277471)
        player
    }

    /**
     * Runs the block and logs either success or the caught exception, tagged with the action name,
     * so a failure never reaches the lifecycle method.
     */
    private fun internalHandle(action: String, block: () -> Unit) {
        AppMethodBeat.i(277488)
        try {
            block()
            LogHelper.logger.verbose(TAG, "$action audio player :: success")
        } catch (e: Exception) {
            LogHelper.logger.exception(TAG, e, "$action audio player :: failure :: ", false)
        }
        AppMethodBeat.o(277488)
    }

    override fun onDestroy() {
        AppMethodBeat.i(277489)
        super.onDestroy()
        internalHandle("release") { mBeepPlayer?.release() }
        AppMethodBeat.o(277489)
    }

    override fun onPause() {
        AppMethodBeat.i(277491)
        super.onPause()
        val beepPlayer = mBeepPlayer
        // Pauses only while the player is playing, so pause is never called on a player that is
        // stopped or not yet started.
        if (beepPlayer?.isPlaying == true) {
            internalHandle("pause") { beepPlayer.pause() }
        }
        AppMethodBeat.o(277491)
    }

    override fun onResume() {
        AppMethodBeat.i(277492)
        super.onResume()
        val beepPlayer = mBeepPlayer
        if (beepPlayer != null) {
            // The player from create is already prepared, so playback starts (or resumes) directly.
            beepPlayer.setOnPreparedListener { player ->
                AppMethodBeat.i(277478)
                internalHandle("start") { player.start() }
                AppMethodBeat.o(277478)
            }
            internalHandle("start") { beepPlayer.start() }
        }
        AppMethodBeat.o(277492)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(277490)
        super.onDestroyView()
        AppMethodBeat.o(277490)
    }
}
