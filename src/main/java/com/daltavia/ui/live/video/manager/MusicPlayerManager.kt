/*
 * Plays audio from a URL and links playback to a lifecycle owner it is registered with, so pause,
 * resume and destroy events pause, resume and release one MusicPlayer created in the constructor.
 */
package com.daltavia.ui.live.video.manager

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.module.message.player.MusicPlayer

class MusicPlayerManager(mContext: Context) : LifecycleObserver {
    private val player = MusicPlayer(mContext)

    init {
        player.setRepeatMode(1)
    }

    fun playUrl(url: String?) {
        player.setDataSource(Uri.parse(url))
        player.setVolume(0.7f)
        player.play()
    }

    /**
     * player is never reassigned, so after ON_DESTROY this instance holds only the released
     * player.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyView() {
        player.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseView() {
        player.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeView() {
        player.resume()
    }
}
