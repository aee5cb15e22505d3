/*
 * Reacts to MediaPlayer's prepared signal by updating the shared CustomVideoView state and its
 * inflated view. It hides the loading indicator and play icon, then marks the video as prepared.
 * It reports the prepared state and the starting progress to the listeners. It then starts a
 * one-thread scheduler whose ProgressTickRunnable reports progress every second.
 */
package com.daltavia.view.common

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import me.daltavia.R

class CustomVideoViewPreparedListener(val customVideoView: CustomVideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        AppMethodBeat.i(303385)
        Log.i(customVideoView.TAG, "onPrepared: ")
        // The background image is hidden 500 ms later rather than at once; this does nothing if
        // mHandler is null.
        customVideoView.mHandler?.postDelayed(PreparedHideBgRunnable(this), 500)
        customVideoView.view?.findViewById<Loading>(R.id.loading)?.hide()
        customVideoView.view?.findViewById<ImageView>(R.id.icon_play)?.visibility = View.GONE
        customVideoView.hasVideoPrepared = true
        customVideoView.listener?.onState(customVideoView.view?.findViewById(R.id.videoView), CustomVideoView.ON_PREPARED_STATE, 0)
        // Position and duration fall back to 0 when the view or its VideoView is not present.
        customVideoView.progresser?.onProgress(customVideoView.view?.findViewById(R.id.videoView), customVideoView.view?.findViewById<VideoView>(R.id.videoView)?.currentPosition
                ?: 0, customVideoView.view?.findViewById<VideoView>(R.id.videoView)?.duration ?: 0)
        // The next line overwrites scheduleAtFixedRate, so this call comes first while the earlier
        // executor is still referenced.
        customVideoView.shutDownService()
        customVideoView.scheduleAtFixedRate = Executors.newSingleThreadScheduledExecutor()
        // First tick after 1 second, then one every second, on the executor's own thread.
        customVideoView.scheduleAtFixedRate?.scheduleAtFixedRate(ProgressTickRunnable(this), 1, 1, TimeUnit.SECONDS)
        AppMethodBeat.o(303385)
    }
}
