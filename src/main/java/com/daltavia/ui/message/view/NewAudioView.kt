/*
 * Renders a chat voice-message bubble that plays its audio through a shared MusicPlayer and
 * animates its icons while playing. A click checks live-group and microphone-permission state,
 * then playAudio points the player at this view's URL and toggles play or pause. Player callbacks
 * drive two flags. mIsPlaying mirrors whether playback is running, and end tells the icon loop
 * started by onPrepared whether to keep cycling or restore the idle icons. setMediaPlayer and
 * setUrl supply the player and source a click uses, and setType picks the side, the icons and
 * which duration label shows.
 */
package com.daltavia.ui.message.view

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.base.toast.ToastUtils
import app.main.ui.live.video.focus.AudioFocusHelper
import app.base.feature.live.group.floating.LiveGroupStatus
import app.live.pkrtc.ModuleStarter
import app.core.feature.live.common.permission.PermissionScene
import app.core.feature.live.common.permission.PermissionType
import app.core.module.message.chat.item.audio.AudioMessageHelper
import app.core.module.message.player.MusicPlayer
import app.core.util.Logger2
import app.util.PrefUtils
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.obrovan.yueai.R as YueaiR
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

/**
 * It listens as an ExoPlayer AnalyticsListener for state, timeline and error events, and as a
 * MusicPlayer.PlayerListener whose stop() ends the icon loop. It is registered with the player
 * only inside playAudio.
 */
class NewAudioView : LinearLayout, AnalyticsListener, MusicPlayer.PlayerListener {
    /**
     * Icons animated in turn by startAnimation: index 0 is the second icon and index 1 is the main
     * icon. It stays null until the first onPrepared builds it.
     */
    private var imageViews: Array<ImageView>? = null
    /**
     * playAudio sets this at once and reads it to choose between play and pause.
     * onPlayerStateChanged later overwrites it, and it is cleared on error or when the icon loop
     * stops with end set.
     */
    private var mIsPlaying = false
    private var mMusicPlayer: MusicPlayer? = null
    /**
     * Whole seconds rounded up; only onPrepared writes it, and only when isOld is set.
     */
    private var mTotalDuration = 0
    private var mUrl: String? = null
    private var mView: View? = null
    /**
     * When true, onPrepared takes the duration from the player and the finished loop clears both
     * duration labels. When false, the labels keep whatever setAudioDuration last received from
     * outside.
     */
    var isOld = true
    private val TAG = NewAudioView::class.java.simpleName
    /**
     * Stop flag for the icon loop. onPrepared clears it, while player end, paused ready state,
     * error and stop() set it. The loop halts at the next fade end, not immediately. It starts
     * true, so a view that was never prepared counts as idle.
     */
    private var end = true

    /**
     * Every constructor ends in init, so the layout is inflated and the click handler set however
     * the view is created.
     */
    constructor(context: Context?) : super(context) {
        AppMethodBeat.i(298958)
        init()
        AppMethodBeat.o(298958)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(298959)
        init()
        AppMethodBeat.o(298959)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(298960)
        init()
        AppMethodBeat.o(298960)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        AppMethodBeat.i(298961)
        init()
        AppMethodBeat.o(298961)
    }

    private fun init() {
        AppMethodBeat.i(298966)
        // With this view passed as root, the inflated children are attached here and the returned
        // root is this view. Every later findViewById goes through mView.
        mView = View.inflate(context, 2131428699, this)
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AppMethodBeat.i(298954)
                // A running live group blocks playback with a toast. Each early return closes its
                // own AppMethodBeat.o, so the i and o calls stay paired.
                if (LiveGroupStatus.isLiving()) {
                    ToastUtils.show(context.getString(YueaiR.string.live_group_living_cannot_use_audio))
                    AppMethodBeat.o(298954)
                    return
                }
                // Playback starts only if the microphone is blocked neither by scene nor by type;
                // otherwise the click does nothing.
                if (!ModuleStarter.isSceneBlocked(PermissionScene.USE_MIC) && !ModuleStarter.isTypeBlocked(PermissionType.USE_MIC)) {
                    val audioFocus = AudioFocusHelper.LifecycleTracker
                    // Focus is marked suspended only when the tracker is active. The pause, end
                    // and error paths call restore() only when isSuspended is set, so an inactive
                    // tracker is never restored.
                    if (audioFocus.isActive()) {
                        audioFocus.isSuspended = true
                    }
                    this@NewAudioView.playAudio()
                    AppMethodBeat.o(298954)
                    return
                }
                AppMethodBeat.o(298954)
            }
        })
        Logger2.d(TAG, "init :: ")
        AppMethodBeat.o(298966)
    }

    fun isPlaying(): Boolean {
        return mIsPlaying
    }

    /**
     * Resets both flags, so the next click plays again and the icon loop stops after its current
     * fade. It shows a failure toast and gives back audio focus if it was suspended.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        AppMethodBeat.i(298967)
        mIsPlaying = false
        ToastUtils.show("播放失败")
        end = true
        val audioFocus = AudioFocusHelper.LifecycleTracker
        if (audioFocus.isSuspended) {
            audioFocus.restore()
        }
        Logger2.d(TAG, "onPlayerError :: error -> $error")
        AppMethodBeat.o(298967)
    }

    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        AppMethodBeat.i(298968)
        // True only while the player intends to play and is buffering or ready. For example,
        // BUFFERING with playWhenReady false gives false, so the next click calls play rather than
        // pause.
        mIsPlaying = playbackState == Player.STATE_BUFFERING && playWhenReady || playbackState == Player.STATE_READY && playWhenReady
        // STATE_READY with playWhenReady set restarts the icon animation and, with isOld set,
        // refreshes the duration from the player. A paused STATE_READY lets the animation finish.
        if (playbackState == Player.STATE_READY && playWhenReady) {
            onPrepared()
        } else if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_READY) {
            // Reaching STATE_ENDED stops the loop the same way as a paused ready state. The idle
            // icons come back after the running fade, not at once.
            end = true
        }
        val audioFocus = AudioFocusHelper.LifecycleTracker
        // Focus is given back here only on STATE_ENDED. A pause through playAudio restores it
        // there, and a failure restores it in onPlayerError.
        if (playbackState == Player.STATE_ENDED) {
            if (audioFocus.isSuspended) {
                audioFocus.restore()
            }
        }
        Logger2.d(TAG, "onPlayerStateChanged :: playWhenReady -> " + playWhenReady + "  playbackState -> " + playbackState + " " + TAG + " -> " + hashCode() + " isPlaying -> " + mIsPlaying)
        AppMethodBeat.o(298968)
    }

    /**
     * Every timeline change calls onPrepared, which clears end and starts the icon loop again from
     * index 0.
     */
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
        AppMethodBeat.i(298970)
        onPrepared()
        AppMethodBeat.o(298970)
    }

    /**
     * With isOld set and a player reporting 2300, 2300 / 1000.0 = 2.3 rounds up to 3 and the
     * labels show 3 ". With no player the value is 0 and the labels are emptied.
     */
    private fun onPrepared() {
        AppMethodBeat.i(298969)
        Logger2.d(TAG, "onPrepared :: ")
        if (isOld) {
            mTotalDuration = Math.ceil(
                    mMusicPlayer?.let { it.getDuration() / 1000.toDouble() } ?: 0.0).toInt()
            setAudioDuration(mTotalDuration)
        }
        // Hides the second and main icons so the loop can reveal them one at a time. The first
        // icon is never hidden here and stays shown throughout.
        val container = mView
        if (container != null) {
            val secondIconView = container.findViewById(R.id.audio_item_second_icon) as ImageView?
            if (secondIconView != null) {
                secondIconView.visibility = INVISIBLE
            }
        }
        if (container != null) {
            val iconView = container.findViewById(R.id.audio_item_icon) as ImageView?
            if (iconView != null) {
                iconView.visibility = INVISIBLE
            }
        }
        // Rebuilt from the layout on each call. The order matters because startAnimation treats
        // index 0 as the second icon and index 1 as the main icon.
        imageViews = arrayOf(mView!!.findViewById(R.id.audio_item_second_icon) as ImageView,
                mView!!.findViewById(R.id.audio_item_icon) as ImageView)
        // Cleared before the first step, so the chain keeps going until a state change, error or
        // stop() sets it again.
        end = false
        startAnimation(0)
        AppMethodBeat.o(298969)
    }

    private fun playAudio() {
        AppMethodBeat.i(298971)
        Logger2.d(TAG, "playAudio :: has playing = " + PrefUtils.getBooleanDefault(context, "audio_playing", false))
        // Pauses whatever the shared player was doing before it is pointed at this view's source.
        mMusicPlayer?.pause()
        // Every listener, this view or another that played before, is removed before this view is
        // added, so only this view follows the player and repeated clicks never register it twice.
        mMusicPlayer?.removeListeners()
        // The source is set on every click, including the click that pauses.
        mMusicPlayer?.setUri(Uri.parse(mUrl))
        mMusicPlayer?.addListener(this)
        Logger2.d(TAG, "playAudio :: mIsPlaying -> $mIsPlaying")
        val audioFocus = AudioFocusHelper.LifecycleTracker
        // The choice rests on this view's own flag. It flips immediately, so a second quick click
        // pauses even before any state callback arrives.
        if (!mIsPlaying) {
            mMusicPlayer?.play()
            mIsPlaying = true
        } else {
            mMusicPlayer?.pause()
            mIsPlaying = false
            if (audioFocus.isSuspended) {
                audioFocus.restore()
            }
        }
        AppMethodBeat.o(298971)
    }

    /**
     * For 5 the text is 5 "; zero or negative clears it. Both labels get the same text, and
     * setType decides which one is visible.
     */
    fun setAudioDuration(seconds: Int) {
        AppMethodBeat.i(298972)
        val audioText = if (seconds > 0) "$seconds \"" else ""
        val container = mView
        if (container != null) {
            val leftDurationView = container.findViewById(R.id.tv_audio_item_left_duration) as TextView?
            leftDurationView?.text = audioText
        }
        if (container != null) {
            val rightDurationView = container.findViewById(R.id.tv_audio_item_right_duration) as TextView?
            rightDurationView?.text = audioText
        }
        AppMethodBeat.o(298972)
    }

    /**
     * Only stores the player. This view registers as its listener on the next click, in playAudio,
     * not here.
     */
    fun setMediaPlayer(musicPlayer: MusicPlayer?) {
        AppMethodBeat.i(298973)
        mMusicPlayer = musicPlayer
        Logger2.d(TAG, "setMediaPlayer: $mMusicPlayer")
        AppMethodBeat.o(298973)
    }

    /**
     * Left aligns the content left, hides the left label and shows the right one; any other
     * position mirrors this. Both labels are emptied, so a duration written before setType is
     * lost.
     */
    fun setType(type: AudioMessageHelper.Position) {
        AppMethodBeat.i(298974)
        val container = mView

        if (type == AudioMessageHelper.Position.Left) {
            if (container != null) {
                val iconView = container.findViewById(R.id.audio_item_icon) as ImageView?
                if (iconView != null) {
                    iconView.setImageResource(YueaiR.drawable.daltavia_icon_audio_left)
                }
            }
            if (container != null) {
                val firstIconView = container.findViewById(R.id.audio_item_first_icon) as ImageView?
                if (firstIconView != null) {
                    firstIconView.setImageResource(YueaiR.drawable.daltavia_icon_audio_left_1st)
                }
            }
            if (container != null) {
                val secondIconView = container.findViewById(R.id.audio_item_second_icon) as ImageView?
                if (secondIconView != null) {
                    secondIconView.setImageResource(YueaiR.drawable.daltavia_icon_audio_left_2st)
                }
            }
            if (container != null) {
                val audioRoot = container.findViewById(R.id.audio_root) as LinearLayout?
                audioRoot?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            if (container != null) {
                val leftDurationView = container.findViewById(R.id.tv_audio_item_left_duration) as TextView?
                leftDurationView?.text = ""
            }
            if (container != null) {
                val leftDurationView = container.findViewById(R.id.tv_audio_item_left_duration) as TextView?
                leftDurationView?.visibility = View.GONE
            }
            if (container != null) {
                val rightDurationView = container.findViewById(R.id.tv_audio_item_right_duration) as TextView?
                rightDurationView?.text = ""
            }
            if (container != null) {
                val rightDurationView = container.findViewById(R.id.tv_audio_item_right_duration) as TextView?
                rightDurationView?.visibility = View.VISIBLE
            }
        } else {
            if (container != null) {
                val iconView = container.findViewById(R.id.audio_item_icon) as ImageView?
                if (iconView != null) {
                    iconView.setImageResource(YueaiR.drawable.daltavia_icon_audio_right)
                }
            }
            if (container != null) {
                val firstIconView = container.findViewById(R.id.audio_item_first_icon) as ImageView?
                if (firstIconView != null) {
                    firstIconView.setImageResource(YueaiR.drawable.daltavia_icon_audio_right_1st)
                }
            }
            if (container != null) {
                val secondIconView = container.findViewById(R.id.audio_item_second_icon) as ImageView?
                if (secondIconView != null) {
                    secondIconView.setImageResource(YueaiR.drawable.daltavia_icon_audio_right_2st)
                }
            }
            if (container != null) {
                val audioRoot = container.findViewById(R.id.audio_root) as LinearLayout?
                audioRoot?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
            if (container != null) {
                val rightDurationView = container.findViewById(R.id.tv_audio_item_right_duration) as TextView?
                rightDurationView?.text = ""
            }
            if (container != null) {
                val rightDurationView = container.findViewById(R.id.tv_audio_item_right_duration) as TextView?
                rightDurationView?.visibility = View.GONE
            }
            if (container != null) {
                val leftDurationView = container.findViewById(R.id.tv_audio_item_left_duration) as TextView?
                leftDurationView?.text = ""
            }
            if (container != null) {
                val leftDurationView = container.findViewById(R.id.tv_audio_item_left_duration) as TextView?
                leftDurationView?.visibility = View.VISIBLE
            }
        }
        AppMethodBeat.o(298974)
    }

    /**
     * Read only when playAudio runs, so a new URL takes effect on the next click.
     */
    fun setUrl(url: String?) {
        mUrl = url
    }

    /**
     * Only sets end and does not touch playback. The icons return to idle once the running fade
     * finishes.
     */
    override fun stop() {
        AppMethodBeat.i(298976)
        end = true
        Logger2.d(TAG, "stop :: ")
        AppMethodBeat.o(298976)
    }

    // Plays the fade animation on the icons in turn, starting over after the last one, until playback ends.
    private fun startAnimation(index: Int) {
        var index = index
        AppMethodBeat.i(298975)
        // Indices past 1 wrap to 0. After the main icon's step, the call with 2 restarts at the
        // second icon.
        if (index > 1) {
            index = 0
        }
        // A fresh Animation is loaded for each step, and its listener schedules the next one. The
        // loop is therefore a chain of callbacks rather than a repeating animation.
        val animation = AnimationUtils.loadAnimation(context, YueaiR.anim.daltavia_audio_alpha_anim)
        if (imageViews != null && imageViews!![index] != null) {
            imageViews!![index].startAnimation(animation)
        }
        // Captures the wrapped index for the listener, since index is a reassigned var.
        val animIndex = index
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(298955)
                if (imageViews != null && imageViews!![animIndex] != null) {
                    // Clears the finished animation from its icon before deciding whether to
                    // continue.
                    imageViews!![animIndex].clearAnimation()
                }
                // With end set, all three icons become visible again and the labels are emptied
                // when isOld is set. mIsPlaying drops, and no further step is scheduled, which
                // ends the chain.
                if (end) {
                    val container = mView
                    if (container != null) {
                        val iconView = container.findViewById(R.id.audio_item_icon) as ImageView?
                        if (iconView != null) {
                            iconView.visibility = VISIBLE
                        }
                    }
                    if (container != null) {
                        val firstIconView = container.findViewById(R.id.audio_item_first_icon) as ImageView?
                        if (firstIconView != null) {
                            firstIconView.visibility = VISIBLE
                        }
                    }
                    if (container != null) {
                        val secondIconView = container.findViewById(R.id.audio_item_second_icon) as ImageView?
                        if (secondIconView != null) {
                            secondIconView.visibility = VISIBLE
                        }
                    }
                    if (isOld) {
                        if (container != null) {
                            val leftDurationView = container.findViewById(R.id.tv_audio_item_left_duration) as TextView?
                            leftDurationView?.text = ""
                        }
                        if (container != null) {
                            val rightDurationView = container.findViewById(R.id.tv_audio_item_right_duration) as TextView?
                            rightDurationView?.text = ""
                        }
                    }
                    mIsPlaying = false
                } else {
                    // After the main icon's fade, both revealed icons are hidden again so the next
                    // cycle reveals them afresh. Steps run 0, 1, hide, 0, 1, hide, and so on.
                    if (animIndex == 1) {
                        val container = mView
                        if (container != null) {
                            val secondIconView = container.findViewById(R.id.audio_item_second_icon) as ImageView?
                            if (secondIconView != null) {
                                secondIconView.visibility = INVISIBLE
                            }
                        }
                        if (container != null) {
                            val iconView = container.findViewById(R.id.audio_item_icon) as ImageView?
                            if (iconView != null) {
                                iconView.visibility = INVISIBLE
                            }
                        }
                    }
                    startAnimation(animIndex + 1)
                }
                AppMethodBeat.o(298955)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(298956)
                AppMethodBeat.o(298956)
            }

            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(298957)
                // Makes the icon visible as its fade begins, undoing the INVISIBLE set in
                // onPrepared or after step 1.
                if (imageViews != null && imageViews!![animIndex] != null) {
                    imageViews!![animIndex].visibility = VISIBLE
                }
                AppMethodBeat.o(298957)
            }
        })
        AppMethodBeat.o(298975)
    }
}
