/*
 * Keeps one MusicPlayer for the whole process. getMusicPlayer builds it lazily from AppContext,
 * and release tears it down; onDestroy also calls release. After release the field is null, so the
 * next getMusicPlayer builds a new player, while any caller still holding the old reference has a
 * released instance. The other lifecycle callbacks only forward to the interface defaults.
 */
package com.daltavia.ui.message.adapter.message

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import app.di.AppContext
import app.core.module.message.player.MusicPlayer

object MusicPlayerManager : IBaseLifeCyclePresenter {
    /**
     * Null until the first getMusicPlayer call and again after each release.
     */
    @SuppressLint("StaticFieldLeak")
    private var musicPlayer: MusicPlayer? = null

    init {
        AppMethodBeat.i(294059)
        AppMethodBeat.o(294059)
    }

    fun getMusicPlayer(): MusicPlayer? {
        AppMethodBeat.i(294060)
        // Creates the player on the first call, or on the first call after a release.
        if (musicPlayer == null) {
            // Built from AppContext.getContext(), not from a caller's context, so callers pass
            // nothing in.
            musicPlayer = MusicPlayer(AppContext.getContext())
        }
        // Copying to a local lets the nullable var be returned as read at this point.
        val musicPlayer2 = musicPlayer
        AppMethodBeat.o(294060)
        return musicPlayer2
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(294061)
        super.onCreate(owner)
        AppMethodBeat.o(294061)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(294062)
        super.onDestroy(owner)
        release()
        AppMethodBeat.o(294062)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(294063)
        super.onPause(owner)
        AppMethodBeat.o(294063)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(294064)
        super.onResume(owner)
        AppMethodBeat.o(294064)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(294065)
        super.onStart(owner)
        AppMethodBeat.o(294065)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(294066)
        super.onStop(owner)
        AppMethodBeat.o(294066)
    }

    /**
     * Calling this when no player exists does nothing except reassign null.
     */
    fun release() {
        AppMethodBeat.i(294067)
        val musicPlayer2 = musicPlayer
        if (musicPlayer2 != null) {
            musicPlayer2.release()
        }
        // Clearing the field makes the next getMusicPlayer create a new player instead of
        // returning the released one.
        musicPlayer = null
        AppMethodBeat.o(294067)
    }
}
