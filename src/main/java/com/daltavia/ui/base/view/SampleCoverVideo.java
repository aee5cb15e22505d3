/*
 * Video player view built on MultiSampleVideoView that keeps a cover image over the video until
 * the playback surface updates, and hides the bottom bar and start button in the preparing,
 * playing and buffering states, and the bottom bar when paused. The cover URL given to
 * loadCoverImage is reapplied to the new player created for fullscreen, and the small-window
 * player has its start button removed. The public byStartedClick flag records whether the user
 * tapped the UI or dragged the seek bar, and is cleared when the UI returns to normal.
 */
package com.daltavia.ui.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.obrovan.yueai.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.util.ImageLoader;

public class SampleCoverVideo extends MultiSampleVideoView {
    private static final String TAG = SampleCoverVideo.class.getSimpleName();
    private ImageView mCoverImage;
    /**
     * Kept so startWindowFullscreen can load the same cover into the fullscreen player.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private View mSurfaceContainer;
    public boolean byStartedClick;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        AppMethodBeat.i(264386);
        AppMethodBeat.o(264386);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(264392);
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mSurfaceContainer = findViewById(R.id.surface_container);
        // The thumb layout is shown only when the state is -1, 0 or 7 at init; in other states it
        // keeps its layout visibility.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == 0
                        || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(264392);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_cover_video;
    }

    /**
     * 封面设置
     */
    public void loadCoverImage(String url, int res) {
        AppMethodBeat.i(264393);
        mCoverOriginUrl = url;
        mDefaultRes = res;
        Context context = getContext();
        ImageLoader.getInstance().loadUrl(context, mCoverImage, url);
        AppMethodBeat.o(264393);
    }

    public View getSurfaceContainer() {
        return mSurfaceContainer;
    }

    public ViewGroup getThumbView() {
        return mThumbImageViewLayout;
    }

    /**
     * Left empty, so the parent's handling of configuration changes is not run for this view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        AppMethodBeat.i(264396);
        super.onSurfaceUpdated(surface);
        // The only place the thumb layout is hidden, since setViewShowState refuses to hide it;
        // the cover thus stays until the surface reports an update.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
        AppMethodBeat.o(264396);
    }

    @Override
    public void changeUiToNormal() {
        AppMethodBeat.i(264387);
        super.changeUiToNormal();
        // Reset here so the flag reflects only user action since the UI last returned to normal.
        byStartedClick = false;
        AppMethodBeat.o(264387);
    }

    @Override
    public void changeUiToPreparingShow() {
        AppMethodBeat.i(264391);
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // Fullscreen uses show type 0 and the inline player type 4, set through a static call on
        // GSYVideoType rather than on this view.
        if (isIfCurrentIsFullscreen()) {
            GSYVideoType.setShowType(0);
        } else {
            GSYVideoType.setShowType(4);
        }
        AppMethodBeat.o(264391);
    }

    @Override
    public void changeUiToPlayingShow() {
        AppMethodBeat.i(264390);
        super.changeUiToPlayingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        AppMethodBeat.o(264390);
    }

    @Override
    public void changeUiToPauseShow() {
        AppMethodBeat.i(264388);
        super.changeUiToPauseShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        AppMethodBeat.o(264388);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        AppMethodBeat.i(264389);
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        AppMethodBeat.o(264389);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        AppMethodBeat.i(264397);
        // Requests to hide the thumb layout are dropped, so the parent's state changes cannot
        // uncover the video early; showing it still works.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            AppMethodBeat.o(264397);
            return;
        }
        super.setViewShowState(view, visibility);
        AppMethodBeat.o(264397);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onClickUiToggle() {
        AppMethodBeat.i(264394);
        // With fullscreen, screen lock and lock-on-fullscreen all true, a tap only shows the lock
        // button and neither toggles the UI nor sets byStartedClick.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            AppMethodBeat.o(264394);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle();
        AppMethodBeat.o(264394);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        AppMethodBeat.i(264395);
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
        AppMethodBeat.o(264395);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        AppMethodBeat.i(264400);
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast assumes the parent builds the fullscreen player as this same class; it gets the
        // saved URL and default resource.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;
        sampleCoverVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        AppMethodBeat.o(264400);
        return gsyBaseVideoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        AppMethodBeat.i(264398);
        GSYBaseVideoPlayer player = super.showSmallVideo(size, actionBar, statusBar);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) player;
        // The small player's start button is hidden and then dropped from that player.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        AppMethodBeat.o(264398);
        return player;
    }

    /**
     * 准备完成后隐藏底栏和播放按钮，显示底部进度条
     */
    @Override
    public void startAfterPrepared() {
        AppMethodBeat.i(264399);
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        AppMethodBeat.o(264399);
    }

    @Override
    public void setRotateViewAuto(boolean rotateViewAuto) {
        // Only stores the flag, without calling the parent setter.
        mRotateViewAuto = rotateViewAuto;
    }
}
