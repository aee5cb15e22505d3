/*
 * A RelativeLayout that hosts a video surface and drives a PlayerService created from
 * ExoPlayerService through PlayerEngine when the view is built. play adds a transparent
 * SurfaceView, gives it and the listener to the service, then starts playback, unless the new URL
 * matches the current one up to its query string. hideLoading reveals the surface, and destroy
 * stops the service, removes all children and clears pullUrl. loading and infoText are not set to
 * views here, so calls on them do nothing unless a caller assigns them.
 */
package com.daltavia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.ybq.android.spinkit.SpinKitView
import com.daltavia.apm.core.tools.monitor.jobs.function.RecordCost
import com.daltavia.core.configuration.bean.modular.PlayerConfig
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember

import app.util.ConfigManager
import app.core.util.Logger2
import app.media.player.core.api.PlayerListener
import app.media.player.core.api.PlayerService
import app.media.player.core.factory.PlayerEngine
import app.media.player.core.impl.ExoPlayerService

class RtmpPlayer : RelativeLayout {
    private val TAG = RtmpPlayer::class.java.simpleName
    var loading: SpinKitView? = null
    var infoText: TextView? = null
    var openTimeOut: Boolean? = null
    var listener: PlayerListener? = null
    var pullUrl: String? = null
    var surfaceView: SurfaceView? = null

    val EXO_PLATER = "exo"
    val BYTEDANCE_PLAYER = "bytedance"
    /**
     * Falls back to an empty V3ModuleConfig when ConfigManager returns null, so config itself is
     * never null, though the nested player settings may be.
     */
    val config: V3ModuleConfig = ConfigManager.getV3ModuleConfig() ?: V3ModuleConfig()
    val defaultImpl: String? = config.android_module_config?.player?.player_impl_default
    val playerImplSettings: List<PlayerConfig.PlayerImpl>? = config.android_module_config?.player?.player_impl_setting
    var playerService: PlayerService = PlayerEngine.create(ExoPlayerService::class.java)

    // The scene follows the concrete player implementation that was created
    var playerScene: String? = let {
        val id = ExtCurrentMember.mine(context).member_id?.take(2)?.toIntOrNull()
        // Property initializers run in order, so playerService already exists here; the result is
        // computed once, and reassigning playerService later does not update it.
        when (playerService) {
            is ExoPlayerService -> EXO_PLATER
            else -> BYTEDANCE_PLAYER
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    private fun addSurfaceView() {
        surfaceView = SurfaceView(context)
        surfaceView?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        surfaceView?.setBackgroundColor(Color.TRANSPARENT)
        // Alpha 0 keeps the surface invisible until hideLoading sets it to 1.
        surfaceView?.alpha = 0F
        // surfaceView was just assigned above, so the non-null assertion holds.
        playerService.setSurfaceView(surfaceView!!)
        addView(surfaceView)
    }

    @RecordCost
    fun destroy(reason: String? = "") {
        Logger2.debug(TAG, "destroy :: reason = $reason")
        visibility = View.INVISIBLE
        playerService.destroy()
        removeAllViews()
        // With pullUrl null, sameCDN returns false for any non-null URL, so the next play
        // restarts; play(null, …) still returns early because null equals null.
        pullUrl = null
        loading = null
        surfaceView = null
    }

    fun hideLoading() {
        Logger2.info(TAG, "hideLoading ::")
        surfaceView?.alpha = 1F
        infoText?.text = ""
        // After destroy, removeAllViews leaves childCount at 0, so loading is left untouched.
        if (childCount > 0) {
            loading?.visibility = View.GONE
        }
    }

    fun isWorking(): Boolean {
        return playerService.isPlaying()
    }

    fun play(pullUrl: String?, listener: PlayerListener, isOpenTimeout: Boolean = false) {
        // For example, "u?t=1" while "u?t=2" is playing is treated as the same stream and ignored.
        if (sameCDN(this.pullUrl, pullUrl)) {
            Logger2.warn(TAG, "play :: already playing")
            return
        }
        Logger2.debug(TAG, "pullUrl = $pullUrl")
        this.pullUrl = pullUrl
        this.listener = listener
        openTimeOut = isOpenTimeout
        visibility = View.VISIBLE
        addSurfaceView()
        playerService.setPlayerListener(listener)
        // A null URL skips setPlayUrl, but start still runs.
        pullUrl?.let { playerService.setPlayUrl(it) }
        playerService.start(isOpenTimeout)
    }

    fun sameCDN(originUrl: String?, pullUrl: String?): Boolean {
        if (originUrl == pullUrl) {
            return true
        }
        if (originUrl == null || pullUrl == null) {
            return false
        }
        // Only the part before the first "?" is compared: "a/live?x=1" and "a/live?y=2" both give
        // "a/live", so this returns true.
        return originUrl.split("?").first() == pullUrl.split("?").first()
    }

    fun showLoading() {
        Logger2.info(TAG, "showLoading ::")
        if (childCount > 0) {
            loading?.visibility = View.VISIBLE
        }
    }
}
