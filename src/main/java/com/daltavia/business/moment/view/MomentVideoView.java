/*
 * Video player for moments, built on the GSY player base, that keeps a cover image on screen until
 * the first frame is drawn. It hides the bottom controls and start button in the playing,
 * preparing, paused and buffering states, and spins the loading indicator while it is shown.
 * byStartedClick records whether the user has interacted: a seek drag or a tap on the UI sets it,
 * and a return to the normal state clears it. When a fullscreen copy of the player is created, the
 * stored cover URL and default resource are loaded into it.
 */
package com.daltavia.business.moment.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.daltavia.business.moment.R;
import com.daltavia.feature.moment.common.view.MultiSampleVideoView;

import app.core.base.image.loader.ImageLoader;

public class MomentVideoView extends MultiSampleVideoView {
    private static final String TAG = MomentVideoView.class.getSimpleName();

    /**
     * Cover image taken from the layout's thumbImage view.
     */
    private ImageView mCoverImage;

    /**
     * Kept so startWindowFullscreen can load the same cover into the new fullscreen player.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;

    private View mSurfaceContainer;//管理强制横屏播放的容器


    /**
     * Set true by a seek drag or a UI toggle tap, and reset to false in changeUiToNormal.
     */
    public boolean byStartedClick; //是否点击的开始按钮

    public MomentVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MomentVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentVideoView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_video_view;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mSurfaceContainer = findViewById(R.id.surface_container);
        // The cover is shown when the player is idle, in the normal state, or in the error state,
        // so a failed video still displays its thumbnail.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }


    @Override
    public void setViewShowState(View view, int visibility) {
        // Calls that would hide the thumbnail layout are ignored, so the cover stays up until
        // onSurfaceUpdated hides it directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        // While visible, the loading indicator turns a full 360 degrees about its centre every
        // 1500 ms without end; hiding it clears the animation.
        if (view == mLoadingProgressBar) {
            if (visibility == VISIBLE) {
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setFillAfter(true);
                view.startAnimation(rotateAnimation);
            } else {
                view.clearAnimation();
            }
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Left empty so the parent does not change the start button image.
     */
    @Override
    public void updateStartImage() {

    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // During playback, only the video shows, with no bottom bar or start button.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);

        //全屏与非全屏使用不同的显示比例
        if (isIfCurrentIsFullscreen()) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        } else {
            GSYVideoType.setShowType(4);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onClickUiToggle() {
        //点击切换的时候屏幕还在锁定，则显示解锁UI
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            byStartedClick = true;
            super.onClickUiToggle();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧出来后，隐藏封面
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * 强制横屏播放的容器
     */
    public View getSurfaceContainer() {
        return mSurfaceContainer;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // After start, the thin bottom progress bar replaces the full control bar.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * Left empty, so the parent's rotation handling does not run on configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The floating small-window copy shows no start button.
        MomentVideoView mediaStoryVideoView = (MomentVideoView) super.showSmallVideo(size, actionBar, statusBar);
        mediaStoryVideoView.mStartButton.setVisibility(View.GONE);
        mediaStoryVideoView.mStartButton = null;
        return mediaStoryVideoView;
    }

    /**
     * 加载封面图
     */
    public void loadCoverImage(String originUrl, int defaultRes) {
        // The URL and resource are stored before loading so a fullscreen copy can repeat the same
        // cover.
        mCoverOriginUrl = originUrl;
        mDefaultRes = defaultRes;
        ImageLoader.load(mCoverImage, originUrl);
    }

    public ViewGroup getThumbView() {
        return mThumbImageViewLayout;
    }

    @Override
    public void setRotateViewAuto(boolean rotateViewAuto) {
        // Stores the flag directly, without calling the parent's setter.
        mRotateViewAuto = rotateViewAuto;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The parent returns a new player instance for fullscreen, which has no cover until this
        // view's stored URL is loaded into it.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        //全屏播放器同步封面
        MomentVideoView mediaStoryVideoView = (MomentVideoView) gsyBaseVideoPlayer;
        mediaStoryVideoView.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return gsyBaseVideoPlayer;
    }
}
