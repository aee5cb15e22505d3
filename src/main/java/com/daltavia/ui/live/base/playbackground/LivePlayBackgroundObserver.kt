/*
 * Marks the main and sub live players to keep playing while the page is shown, and clears that
 * mark when the page stops unless something still needs playback. onResume sets both players' flag
 * to true; onStop asks shouldKeepPlaying and sets both to false only when it says no. Either
 * player may be null and is then skipped.
 */
package com.daltavia.ui.live.base.playbackground

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import app.di.PopupGuard
import lib.core.live.base.play.background.player.LivePlayerController
import lib.core.live.base.play.background.strategy.PlayStateProvider
import lib.core.live.base.play.background.strategy.PlaybackBackgroundHelper

/**
 * 直播后台播放策略
 *
 * 回到页面时恢复播放标志，离开页面时若无需继续播放则关闭播放标志
 **/
class LivePlayBackgroundObserver(
        var mainPlayer: LivePlayerController?,
        var subPlayer: LivePlayerController?,
        var playStateProvider: PlayStateProvider?) : IBaseLifeCyclePresenter {


    /**
     * The returned member is not stored; only the call is made at construction.
     */
    init {
        // 当前用户信息
        ExtCurrentMember.mine(PopupGuard.appContext)
    }

    var backgroundHelper = PlaybackBackgroundHelper()

    /**
     * 是否需要继续播放
     */
    fun shouldKeepPlaying(): Boolean {
        // The checks run in order, and the first true one ends the method without consulting the
        // later ones.
        if (PopupGuard.isAppVisible) {
            return true
        }
        if (backgroundHelper.shouldKeepPlaying()) {
            return true
        }
        // A null provider counts as false here.
        return playStateProvider?.shouldKeepPlaying() == true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //回到页面时，将播放标志位置为true
        mainPlayer?.setKeepPlaying(true)
        subPlayer?.setKeepPlaying(true)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Example: if the app is hidden, the helper says false and the provider is null, both
        // flags are cleared.
        if (!shouldKeepPlaying()) {
            mainPlayer?.setKeepPlaying(false)
            subPlayer?.setKeepPlaying(false)
        }

    }


}
