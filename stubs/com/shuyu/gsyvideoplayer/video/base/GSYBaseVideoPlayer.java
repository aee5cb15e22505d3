// Stands in for GSYVideoPlayer (CarGuo's com.shuyu:GSYVideoPlayer, served by no registry here): the video view with its controls and state (it keeps state and callbacks; it decodes nothing).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final GSYVideoBaseManager DEFAULT_MANAGER = new GSYVideoBaseManager();

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mLooping;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mRotateViewAuto = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mShowPauseCover = true;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected ImageView mLockScreen;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Inflates getLayoutId() (when there is one) into the view. */
    public void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        // The title and back views are new detached views, and the start button, containers and
        // other view fields stay null, where the library finds them by id in the inflated layout.
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
    }

    public int getLayoutId() { return 0; }

    public GSYVideoViewBridge getGSYVideoManager() { return DEFAULT_MANAGER; }
    public int getFullId() { return View.NO_ID; }
    public int getSmallId() { return View.NO_ID; }
    public boolean backFromFull(Context context) { return false; }
    public void releaseVideos() { getGSYVideoManager().releaseMediaPlayer(); }
    /** Releases this view's player and leaves the view in its normal state. */
    public void release() { releaseVideos(); mCurrentState = CURRENT_STATE_NORMAL; }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        changeUiToNormal();
        return true;
    }

    /** Prepares the url on the manager and starts it, telling the callback each step. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            mCurrentState = CURRENT_STATE_ERROR;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mCurrentState = CURRENT_STATE_PREPAREING;
        changeUiToPreparingShow();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        // Runs synchronously here: onStartPrepared, prepare, onPrepared and the move to PLAYING
        // all happen within this one call, where the library prepares in the background and calls
        // onPrepared and starts only once the decoder reports it is ready.
        manager.prepare(mUrl, null, mLooping, 1f, mCache, null, null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        startAfterPrepared();
    }

    public void startAfterPrepared() {
        getGSYVideoManager().start();
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            changeUiToPauseShow();
        }
    }

    public void onVideoResume() { onVideoResume(true); }

    /**
     * The seek flag is ignored here, where the library first seeks back to the paused position
     * when the flag is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            mCurrentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingShow();
        }
    }

    public int getCurrentState() { return mCurrentState; }
    protected ImageView mFullscreenButton;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mAutoFullWithSize;
    protected boolean mReleaseWhenLossAudio = true;

    /** Sets the url up to be prepared only when playing starts (here as setUp: nothing is prepared before). */
    public boolean setUpLazy(String url, boolean cacheWithPlay, java.io.File cachePath, java.util.Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** Whether the view is preparing, playing, buffering or paused (not idle, complete or failed). */
    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public boolean isNeedShowWifiTip() { return mNeedShowWifiTip; }
    public void setNeedShowWifiTip(boolean needShowWifiTip) { mNeedShowWifiTip = needShowWifiTip; }
    public boolean isAutoFullWithSize() { return mAutoFullWithSize; }
    public void setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; }
    public boolean isReleaseWhenLossAudio() { return mReleaseWhenLossAudio; }
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { mReleaseWhenLossAudio = releaseWhenLossAudio; }
    public boolean isShowFullAnimation() { return mShowFullAnimation; }
    public boolean isRotateViewAuto() { return mRotateViewAuto; }
    public View getStartButton() { return mStartButton; }
    public void seekTo(long position) { getGSYVideoManager().seekTo(position); }
    public int getDuration() { return (int) getGSYVideoManager().getDuration(); }
    public int getCurrentPositionWhenPlaying() { return (int) getGSYVideoManager().getCurrentPosition(); }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; }
    public void setLooping(boolean looping) { mLooping = looping; }
    public boolean isLooping() { return mLooping; }
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }
    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }
    public void setPlayTag(String playTag) { mPlayTag = playTag; }
    public String getPlayTag() { return mPlayTag; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public int getPlayPosition() { return mPlayPosition; }
    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }
    public void setShowPauseCover(boolean showPauseCover) { mShowPauseCover = showPauseCover; }
    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }
    public TextView getTitleTextView() { return mTitleTextView; }
    public ImageView getBackButton() { return mBackButton; }

    /**
     * These are all empty here, where the library's standard player shows and hides its controls
     * for each state.
     */
    public void changeUiToNormal() {}
    public void changeUiToPreparingShow() {}
    public void changeUiToPlayingShow() {}
    public void changeUiToPauseShow() {}
    public void changeUiToPlayingBufferingShow() {}
    public void changeUiToCompleteShow() {}
    public void changeUiToError() {}
    public void updateStartImage() {}
    public void onClickUiToggle() {}
    public void touchDoubleUp() {}
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {}
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onSurfaceUpdated(Surface surface) {}

    public void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /** Full screen is not drawn by the stand-in: the same view is answered. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        return this;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return this;
    }
}
