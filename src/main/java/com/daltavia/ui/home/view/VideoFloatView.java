/*
 * A draggable floating card that fetches a list of LiveStatus entries, pages their avatars with a
 * timer-driven auto-scroll, and slides in and out from the screen edge. setView starts a fetch,
 * unless PopupGuard reports it is within its limit. The response refills the shared list, then
 * notifyViewSetData redraws texts and restarts the timer, and showView or hideView runs depending
 * on the list and the shouldShow flag. Folding shrinks the inner layout's width and expanding
 * reverses it, and each settled position is reported to BaseLiveInviteDialog. destroy should be
 * called to drop pending handler posts and stop the timer thread.
 */
package com.daltavia.ui.home.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureTextInfo;
import com.daltavia.ui.home.BlindDateMomentActivity;
import com.daltavia.ui.live.video.BaseLiveInviteDialog;
import com.daltavia.ui.me.bean.LiveStatus;

import app.di.PopupGuard;
import app.network.api.ApiClient;
import app.network.api.HomeMeApiKt;
import app.core.base.sensors.SensorsTracker;
import app.media.file.ActivityUtils;
import app.media.file.DensityUtils;
import app.core.uikit.view.configure.manager.ConfigureManager;
import app.core.util.Logger2;
import app.util.PrefUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.daltavia.databinding.DaltaviaViewVideoFloatViewBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Hosts one inflated binding root as its only child. It intercepts touches so the whole card can
 * be dragged while taps still reach the child's click listener.
 */
@NBSInstrumented
public class VideoFloatView extends LinearLayout {
    private final String TAG;
    /**
     * Screen size read from preferences in init, used as the drag bounds in handleTouch and the
     * snap target on release.
     */
    private int width, height;
    private int statusBarHeight;
    /**
     * The same list instance is handed to the adapter in init and refilled in place on each
     * response.
     */
    private List<LiveStatus> blindDateMomentList = new ArrayList<>();
    private AvatarViewPagerAdapter avatarViewPagerAdapter;
    /**
     * Full card width (148dp) minus avatar width (48dp) is the distance the layout slides to the
     * side or shrinks by when folding.
     */
    private final int viewWidth;
    private final int avatarWidth;
    /**
     * Overshoot distance for animToSide before the settle slide.
     */
    private int foldWidth;
    /**
     * Used as raw pixels, not converted from dp, in the release snap.
     */
    private int margin = 8;
    /**
     * Replaced on each refresh or restart, since a cancelled Timer cannot schedule new tasks.
     */
    private Timer timer;
    /**
     * Set by setView and showView and cleared by hideView. The response handler and the end of the
     * out animation both check it, so a show requested during a hide keeps the card visible.
     */
    private boolean shouldShow = false;
    /**
     * Bound to the looper of the thread that constructs the view, and used only for the delayed
     * settle slide in animToSide.
     */
    private Handler handler = new Handler();
    private int mCurExposeTabId;
    private int mCurExposeSecondTabId;
    /**
     * Checked only when the second tab id is 2, to pick between two exposure labels.
     */
    private int mTabCupidCount;

    // 动画相关
    private final AnimatorSet mAnimatorSet = new AnimatorSet();
    /**
     * Has no target or property; only its fraction drives updateBaseLayoutWidth, and reversing it
     * restores the width.
     */
    private ObjectAnimator mInteractViewStateAnimator;
    private static final int STATE_EXPAND = 0;
    private static final int STATE_FOLD = 1;
    private static final long ANIMA_DURATION = 250L;
    /**
     * Calls reverseExpand. It is posted on the inner layout's handler with a 2 second delay and
     * removed whenever a fold or drag happens.
     */
    private Runnable mReverseAnimatorRunnable;
    private Animation outAnimation;
    /**
     * True while the inner layout is at full width. It decides which snap x the release animation
     * uses.
     */
    private Boolean isExpand = true;
    /**
     * Sentinel -1 means the original width has not been captured yet; the first animation frame
     * records it.
     */
    private long baseLayoutWidth = -1;

    private int friendNum = 0;

    public boolean isMiniStatus = false;

    // UI配置中心key
    private String uiConfigKey = "home_video_float_view";

    /**
     * Each constructor computes the same pixel sizes before calling init, because init builds
     * animators that rely on them.
     */
    public VideoFloatView(Context context) {
        super(context);
        TAG = VideoFloatView.class.getSimpleName();
        viewWidth = DensityUtils.dp2px(148);
        avatarWidth = DensityUtils.dp2px(48);
        foldWidth = DensityUtils.dp2px(8);
        init(context);
    }

    public VideoFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TAG = VideoFloatView.class.getSimpleName();
        viewWidth = DensityUtils.dp2px(148);
        avatarWidth = DensityUtils.dp2px(48);
        foldWidth = DensityUtils.dp2px(8);
        init(context);
    }

    public VideoFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TAG = VideoFloatView.class.getSimpleName();
        viewWidth = DensityUtils.dp2px(148);
        avatarWidth = DensityUtils.dp2px(48);
        foldWidth = DensityUtils.dp2px(8);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TAG = VideoFloatView.class.getSimpleName();
        viewWidth = DensityUtils.dp2px(148);
        avatarWidth = DensityUtils.dp2px(48);
        foldWidth = DensityUtils.dp2px(8);
        init(context);
    }

    /**
     * Null until init inflates it, which is why destroy checks it.
     */
    private DaltaviaViewVideoFloatViewBinding self;

    /**
     * Slides in to x = viewWidth - avatarWidth (100dp), leaving only the avatar in view, or out to
     * x = 0.
     */
    private void slideBaseLayout(boolean isSlideIn) {
        if (isSlideIn) {
            self.baseLayout.animate().setInterpolator(new DecelerateInterpolator()).setDuration(150).x(viewWidth - avatarWidth).start();
        } else {
            self.baseLayout.animate().setInterpolator(new DecelerateInterpolator()).setDuration(150).x(0).start();
        }
    }

    /**
     * Two-phase slide. Going to the side targets 100dp + 8dp = 108dp, and going back targets -8dp;
     * after ANIMA_DURATION, slideBaseLayout settles to 100dp or 0. The background and count swap
     * happen before sliding back and only after sliding to the side, so the avatar-only styling
     * never shows on the full card.
     */
    private void animToSide(boolean toSide) {
        int targetPosition = toSide ? viewWidth - avatarWidth + foldWidth : -foldWidth;
        if (!toSide) {
            self.layoutAvatar.setBackgroundResource(0);
            self.baseLayout.setBackgroundResource(R.drawable.daltavia_img_blind_date_float_bg_new);
            self.textCounts.setVisibility(GONE);
        }
        self.baseLayout.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(ANIMA_DURATION)
                .x(targetPosition)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (toSide) {
                            self.layoutAvatar.setBackgroundResource(R.drawable.icon_blind_moment_avatar_bg);
                            self.baseLayout.setBackgroundResource(0);
                            self.textCounts.setVisibility(VISIBLE);
                            String counts = blindDateMomentList.size() > 99
                                    ? blindDateMomentList.size() + "" : blindDateMomentList.size() + "";
                            self.textCounts.setText(counts);
                        }

                        // 有动画的情况下设置新位置
                        int[] location = new int[2];
                        // Reported at the end of the overshoot phase so the dialog uses the card's
                        // new screen spot.
                        findViewById(R.id.base_layout).getLocationOnScreen(location);
                        BaseLiveInviteDialog.Companion.setFloatViewPosition(location[0], location[1]);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();

        // 执行暂时虚拟动画
        if (handler != null) {
            // The delay matches the first phase's duration, so the settle starts as the overshoot
            // ends.
            handler.postDelayed(() -> slideBaseLayout(toSide), ANIMA_DURATION);
        }
    }

    /**
     * Shrinks linearly from the captured width by (viewWidth - avatarWidth) times the fraction.
     * For an original width of 148dp, fraction 0.5 gives 98dp and fraction 1 gives 48dp. Running
     * the animator in reverse walks the fraction back to 0 and restores the original width.
     */
    private void updateBaseLayoutWidth(ValueAnimator animation) {
        if (baseLayoutWidth == -1) {
            baseLayoutWidth = self.baseLayout.getLayoutParams().width;
        }

        ViewGroup.LayoutParams layout = self.baseLayout.getLayoutParams();
        layout.width = (int) (baseLayoutWidth - (viewWidth - avatarWidth) * animation.getAnimatedFraction());
        self.baseLayout.setLayoutParams(layout);
    }

    /**
     * Drag state shared between the touch phases. dX and dY are the offset from the finger to the
     * view origin, so the grabbed point stays under the finger.
     */
    public float dX, dY;
    public int lastAction;
    public float startRawX, startRawY;

    /**
     * Maps the current tab pair to an exposure label and tracks it. Pairs outside the checked
     * ranges are logged and dropped, and pairs without a label are not tracked. For example, tab 1
     * with second tab 2 and a cupid count of 4 tracks the team label, while any other count leaves
     * the label empty.
     */
    private void dotExposeShow() {
        Logger2.debug(TAG, "dotExpose() .. ");
        Logger2.debug(TAG, "dotExposeShow :: tabId = " + mCurExposeTabId + ", secondTabId = " + mCurExposeSecondTabId);
        if (mCurExposeTabId < 0 || mCurExposeTabId > 1 || mCurExposeSecondTabId < 0 || mCurExposeSecondTabId > 3) {
            Logger2.warn(TAG, "dotExposeShow :: fail  " +
                    "curExposeTabId = " + mCurExposeTabId + ", curExposeSecondTabId = " + mCurExposeSecondTabId);
            return;
        }

        String label = "";
        // 首页tab
        if (mCurExposeTabId == 0) {
            if (mCurExposeSecondTabId == 0) {
                label = "首页推荐";
            } else if (mCurExposeSecondTabId == 1) {
                label = "首页同城";
            }
            // 相亲tab
        } else if (mCurExposeTabId == 1) {
            if (mCurExposeSecondTabId == 0) {
                label = "相亲tab";
            } else if (mCurExposeSecondTabId == 1) {
                label = "专属tab";
            } else if (mCurExposeSecondTabId == 2) {
                // 包含3, 4
                if (mTabCupidCount == 3) {
                    label = "交友tab";
                } else if (mTabCupidCount == 4) {
                    label = "小队tab";
                }
            } else if (mCurExposeSecondTabId == 3) {
                label = "交友tab";
            }
            // 消息tab
        } else if (mCurExposeTabId == 3) {
            label = "消息";
        }

        if (!TextUtils.isEmpty(label)) {
            SensorsTracker.trackerInstance.trackExpose(label, "与你匹配的人正在相亲");
        }

    }

    /**
     * Stops animations, removes everything posted to this view's own handler (such as the settle
     * slide), and cancels the timer. Callbacks posted on the inner layout's handler are not
     * touched here.
     */
    public void destroy() {
        clearAnimation();
        if (self != null) {
            self.baseLayout.clearAnimation();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        pauseTimer();
    }

    /**
     * Only acts when folded, so repeated delayed posts cannot reverse an already expanded layout.
     */
    private void reverseExpand() {
        if (!isExpand) {
            mInteractViewStateAnimator.reverse();
            isExpand = true;
        }
    }

    /**
     * Skipped when the inner layout has no handler, which happens while it is detached from a
     * window.
     */
    private void expandViewDelay() {
        Logger2.debug(TAG, "expandViewDelay");
        if (self.baseLayout.getHandler() != null) {
            self.baseLayout.getHandler().postDelayed(mReverseAnimatorRunnable, 2000);
        }
    }

    /**
     * Starts the width shrink followed by the jiggle, but only when expanded and not already
     * running. It also cancels any pending expand so the card does not spring back open.
     */
    private void foldViewImmediately() {
        if (!mAnimatorSet.isStarted() && isExpand) {
            isExpand = false;
            mAnimatorSet.start();
            if (self.baseLayout.getHandler() != null) {
                self.baseLayout.getHandler().removeCallbacks(mReverseAnimatorRunnable);
            }
        }
    }

    private Runnable mRunnable = this::resetMiniStatus;

    /**
     * Clears the mini flag and slides the inner layout back from the edge with the overshoot.
     */
    private void resetMiniStatus() {
        isMiniStatus = false;
        animToSide(false);
    }

    /**
     * True while no fetch is in flight. It blocks duplicate requests and tells onChangeSecondTab
     * that a response is still pending.
     */
    private boolean requestEnd = true;

    /**
     * The context is kept for the validity check in the callbacks and for launching the activity
     * from the click listener.
     */
    private void getBlindDateMoment(Context context) {
        if (!requestEnd) {
            return;
        }
        requestEnd = false;
        HomeMeApiKt.getBlindDateMoments(ApiClient.getApi(), 1, false, "").enqueue(new Callback<List<LiveStatus>>() {
            @Override
            public void onResponse(Call<List<LiveStatus>> call, Response<List<LiveStatus>> response) {
                // Reset before the validity check, so a dead activity does not block every later
                // fetch.
                requestEnd = true;
                if (!ActivityUtils.isValid(context))
                    return;
                if (response.isSuccessful()) {
                    // Refilled in place, because the adapter was built around this same list
                    // instance.
                    blindDateMomentList.clear();
                    blindDateMomentList.addAll(response.body());
                    notifyViewSetData(context);
                    // An empty result hides the card; a non-empty one shows it only if showing is
                    // still wanted.
                    if (blindDateMomentList.isEmpty()) {
                        hideView();
                    } else {
                        if (shouldShow) {
                            showView();
                        }
                    }
                } else {
                    Logger2.info(TAG, "BlindDateMomentFloatView -> getBlindDateMoment :: onResponse :: error body = " + ApiClient.getErrorMessage(getContext(), response));
                }
            }

            @Override
            public void onFailure(Call<List<LiveStatus>> call, Throwable t) {
                requestEnd = true;
                if (!ActivityUtils.isValid(context))
                    return;
                Logger2.info(TAG, "BlindDateMomentFloatView -> getBlindDateMoment :: onFailure :: message = " + t.getMessage());
            }
        });
    }

    /**
     * Returns true only on ACTION_UP after a real drag. Intercepting then cancels the child's
     * gesture, so a drag does not also fire the click, while a tap returns false and reaches the
     * child.
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                dX = getX() - startRawX;
                dY = getY() - startRawY;
                lastAction = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                float newX = rawX + dX;
                float newY = rawY + dY;

                ViewPropertyAnimator _anim = animate();
                // Clamps x to [0, width - getWidth()] and y to [0, height - getHeight() -
                // statusBarHeight]. With the default width 480 and a view 300 wide, x is capped at
                // 180.
                if (newX < 0) {
                    newX = 0;
                } else if (newX > width - getWidth()) {
                    newX = width - getWidth();
                }
                _anim = _anim.x(newX);
                if (newY < 0) {
                    newY = 0;
                } else if (newY > height - getHeight() - statusBarHeight) {
                    newY = height - getHeight() - statusBarHeight;
                }
                // A zero duration moves the view at once, following the finger.
                _anim.y(newY)
                        .setDuration(0)
                        .start();

                Logger2.debug(TAG, "move remove runnable");
                // Dragging cancels any pending expand; the release re-posts it.
                if (self.baseLayout.getHandler() != null) {
                    self.baseLayout.getHandler().removeCallbacks(mReverseAnimatorRunnable);
                }

                // 移动距离超过10表示滑动过
                if (Math.abs(startRawX - rawX) > 10 || Math.abs(startRawY - rawY) > 10) {
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Snaps to the right edge by the visible width. At 3x density with width 1080,
                // expanded gives 1080 - 444 - 8 = 628, and folded gives 1080 - 144 - 8 = 928.
                int endX = 0;
                if (isExpand) {
                    endX = width - viewWidth - margin;
                } else {
                    endX = width - avatarWidth - margin;
                }

                Logger2.debug(TAG, "Action up");
                // 根据x的坐标调整x的值
                animate().setInterpolator(new DecelerateInterpolator())
                        .setDuration(200)
                        .x(endX)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // The position is reported only after a drag; a tap leaves it
                                // unchanged.
                                if (lastAction == MotionEvent.ACTION_MOVE) {
                                    // 说明拖动过，拖动后设置一下位置
                                    int[] location = new int[2];
                                    findViewById(R.id.base_layout).getLocationOnScreen(location);
                                    BaseLiveInviteDialog.Companion.setFloatViewPosition(location[0], location[1]);
                                }

                                // 移动抬手会延迟缩放
                                if (self.baseLayout.getHandler() != null) {
                                    self.baseLayout.getHandler().removeCallbacks(mReverseAnimatorRunnable);
                                    self.baseLayout.getHandler().postDelayed(mReverseAnimatorRunnable, 2 * 1000);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();

                if (lastAction == MotionEvent.ACTION_MOVE)
                    return true;
                break;
            // Other actions, including cancel, are never intercepted.
            default:
                return false;
        }
        return false;
    }

    /**
     * Inflates without attaching, then adds the root, so the binding's root becomes this layout's
     * child. The screen size defaults to 480x800 and the status bar to 0 when preferences hold
     * nothing. The inner layout starts hidden, with the default coordinate reported until showView
     * runs.
     */
    private void init(Context context) {
        self = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_video_float_view, this, false);

        width = PrefUtils.getIntDefault(context, "screen_width", 480);
        height = PrefUtils.getIntDefault(context, "screen_height", 800);
        statusBarHeight = PrefUtils.getIntDefault(context, "statusbar_height", 0);
        PopupGuard.resetGotBlindDateMomentTime();

        self.baseLayout.setVisibility(GONE);
        BaseLiveInviteDialog.Companion.setFloatViewPosition(BaseLiveInviteDialog.Companion.getFloatViewDefaultCoordinate(), BaseLiveInviteDialog.Companion.getFloatViewDefaultCoordinate());

        avatarViewPagerAdapter = new AvatarViewPagerAdapter(getContext(), self.avatarViewPager, blindDateMomentList);
        self.avatarViewPager.setAdapter(avatarViewPagerAdapter);
        addView(self.getRoot());

        initInteractViewStateAnimator();

        // 获取后台配置，设置界面
        refreshConfigUI();
    }

    // 动画相关

    private void initInteractViewStateAnimator() {
        // The set plays the width shrink and then a 300ms translationX jiggle from 0 to -8 and
        // back to 0. The expand runnable reverses only the width animator, so the jiggle is not
        // replayed on expand.
        mInteractViewStateAnimator = new ObjectAnimator();
        mInteractViewStateAnimator.setInterpolator(new DecelerateInterpolator());
        mInteractViewStateAnimator.setFloatValues(1.0f);
        mInteractViewStateAnimator.setDuration(ANIMA_DURATION);
        mInteractViewStateAnimator.addUpdateListener(this::updateBaseLayoutWidth);

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(self.baseLayout, "translationX", 0.0f, -8.0f, 0.0f);
        translationAnimator.setDuration(ANIMA_DURATION + 50);

        mAnimatorSet.playSequentially(mInteractViewStateAnimator, translationAnimator);

        mReverseAnimatorRunnable = this::reverseExpand;
    }

    /**
     * Expanding is delayed by 2 seconds and folding is immediate; values other than the two state
     * constants are ignored.
     */
    public void interactViewState(int state) {
        switch (state) {
            case STATE_EXPAND:
                expandViewDelay();
                break;
            case STATE_FOLD:
                foldViewImmediately();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it moves the pager back to item 0 and rebuilds the
     * timer. Auto-scroll every 2 seconds, starting after 2 seconds, runs only when there is more
     * than one entry. The texts depend on friendNum: above 0, the count is capped, so 150 shows as
     * "99+". Otherwise a single entry gets a plain string and larger lists get a formatted count.
     */
    private void notifyViewSetData(Context context) {
        Logger2.info(TAG, "BlindDateMomentFloatView -> notifyViewSetData :: blindDateMomentList size = " + blindDateMomentList.size());
        if (blindDateMomentList.size() == 0) {
            return;
        }

        avatarViewPagerAdapter.setBlindDateMomentList(blindDateMomentList);
        // 起始位置为0
        int position = 0;
        if (1073741823 - blindDateMomentList.size() <= 3) {
            int remainder = 1073741823 % blindDateMomentList.size();
        }
        self.avatarViewPager.setCurrentItem(position, true);

        // The old timer is cancelled before replacement so its thread stops.
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer = new Timer();
        }

        // 多于一个，才轮询;
        if (blindDateMomentList.size() > 1) {
            timer.scheduleAtFixedRate(new AutoScrollTask(this), 2 * 1000, 2 * 1000);
        }

        self.normalTips.setVisibility(VISIBLE);
        self.newmemberTips.setVisibility(GONE);

        // 刷新文案
        if (friendNum > 0) {
            self.nicknameText.setText("你的好友");
            String count = String.valueOf(friendNum);
            if (friendNum > 99) {
                count = "99+";
            }
            String likeOrOnSeat = "正在相亲";
            self.blindDateCountText.setText(getContext().getString(R.string.blind_date_moment_count2, count, likeOrOnSeat));
        } else {
            self.nicknameText.setText("与你匹配的");
            String tipContent = blindDateMomentList.size() == 1 ? "正在相亲"
                    : getContext().getString(R.string.blind_date_moment_count, blindDateMomentList.size(), "正在相亲");
            self.blindDateCountText.setText(tipContent);
        }

        // Replaced on each refresh; it tracks a click and opens the moment activity with the
        // fetch's context.
        self.getRoot().setOnClickListener(v -> {
            Logger2.info(TAG, "BlindDateMomentFloatView -> notifyViewSetData :: onClick ::");
            SensorsTracker tracker = SensorsTracker.trackerInstance;
            tracker.trackClick(tracker.getCurrentPage(), "好友脚印");
            context.startActivity(new Intent(context, BlindDateMomentActivity.class));
        });
    }

    /**
     * While initialising with a fetch still in flight, it only records the tabs, so the exposure
     * is sent once showView runs after the response. In other cases it records and exposes only
     * when the card is on screen; when the card is hidden the stored tabs stay unchanged.
     */
    public void onChangeSecondTab(int tabId, int secondTabId, boolean isIniting) {
        Logger2.debug(TAG, "onChangeSecondTab :: tabId = " + tabId + ", secondTabId = " + secondTabId + ", isInit = " + isIniting);
        if (isIniting && !requestEnd) {
            mCurExposeTabId = tabId;
            mCurExposeSecondTabId = secondTabId;
            return;
        }
        if (getVisibility() == View.VISIBLE && (self.baseLayout.getVisibility() == View.VISIBLE)) {
            Logger2.debug(TAG, "onChangeSecondTab :: isShow out , so just expose ");
            mCurExposeTabId = tabId;
            mCurExposeSecondTabId = secondTabId;
            dotExposeShow();
        }
    }

    /**
     * If the inner layout is already not visible, this only resets the reported position and the
     * showing flag. Otherwise it plays the out animation and cancels the timer at once. The layout
     * is hidden only when the animation ends and shouldShow is still false.
     */
    public void hideView() {
        shouldShow = false;
        if (self.baseLayout.getVisibility() != View.VISIBLE) {
            BaseLiveInviteDialog.Companion.setFloatViewPosition(BaseLiveInviteDialog.Companion.getFloatViewDefaultCoordinate(), BaseLiveInviteDialog.Companion.getFloatViewDefaultCoordinate());
            isShowing = false;
            return;
        }
        if (null == outAnimation) {
            outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.mi_right_out);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (shouldShow) return;
                    self.baseLayout.setVisibility(View.GONE);
                    BaseLiveInviteDialog.Companion.setFloatViewPosition(BaseLiveInviteDialog.Companion.getFloatViewDefaultCoordinate(), BaseLiveInviteDialog.Companion.getFloatViewDefaultCoordinate());
                    isShowing = false;
                    PopupGuard.resetGotBlindDateMomentTime();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        // Prevents restarting an out animation already in progress.
        if (outAnimation.hasStarted() && !outAnimation.hasEnded()) {
            return;
        }
        self.baseLayout.startAnimation(outAnimation);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private boolean isShowing;

    /**
     * Also requires this view itself to be visible, since the flag tracks only the inner layout.
     */
    public boolean isShowing() {
        return isShowing && getVisibility() == View.VISIBLE;
    }

    /**
     * When already visible, it only refreshes the reported position and exposure. Otherwise it
     * makes the layout visible before measuring, since a hidden view has no screen location. A
     * view Animation does not move layout bounds, so the location read before the slide-in is
     * where the card ends up.
     */
    public void showView() {
        shouldShow = true;
        View floatView = findViewById(R.id.base_layout);
        int[] location = new int[2];
        if (self.baseLayout.getVisibility() == View.VISIBLE) {
            floatView.getLocationOnScreen(location);
            BaseLiveInviteDialog.Companion.setFloatViewPosition(location[0], location[1]);
            dotExposeShow();
            isShowing = true;
            return;
        }

        self.baseLayout.setVisibility(View.VISIBLE);
        floatView.getLocationOnScreen(location);
        BaseLiveInviteDialog.Companion.setFloatViewPosition(location[0], location[1]);
        isShowing = true;
        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mi_right_in);
        self.baseLayout.startAnimation(showAnim);

        dotExposeShow();
    }

    /**
     * Runs on the timer's thread and holds the view weakly so the timer does not keep it alive. It
     * posts each page change to the view's thread and stops advancing once the next item would
     * reach 10000; for example, 9998 moves to 9999 and 9999 stays.
     */
    public static class AutoScrollTask extends TimerTask {

        public WeakReference<VideoFloatView> viewRef;

        public AutoScrollTask(VideoFloatView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            if (viewRef != null && viewRef.get() != null) {
                VideoFloatView _view = viewRef.get();
                _view.post(() -> {
                    if (_view.self.avatarViewPager.getCurrentItem() + 1 < 10000) {
                        _view.self.avatarViewPager.setCurrentItem(_view.self.avatarViewPager.getCurrentItem() + 1);
                    }
                });
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拦截touch event
        return handleTouch(ev);
    }

    /**
     * Acts only when a timer reference exists, as after pauseTimer. Once hideView has nulled the
     * timer, this does nothing until notifyViewSetData creates a new one.
     */
    public void restartTimer() {
        if (timer != null) {
            timer = new Timer();
            if (blindDateMomentList.size() > 1) {
                timer.scheduleAtFixedRate(new AutoScrollTask(this), 2 * 1000, 2 * 1000);
            }
        }
    }

    /**
     * Cancels but keeps the reference, which is what lets restartTimer build a fresh timer later.
     */
    public void pauseTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Colour and background calls go to the inner layout instead of this container.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        self.baseLayout.setNormalBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resId) {
        self.baseLayout.setBackgroundResource(resId);
    }

    public void setTabCupidCount(int count) {
        Logger2.debug(TAG, "setTabCupidCount = " + count);
        mTabCupidCount = count;
    }

    public void setTextColor(@ColorInt int color) {
        self.nicknameText.setTextColor(color);
        self.blindDateCountText.setTextColor(color);
    }

    /**
     * Marks the card as wanted and stores the tabs for exposure. It fetches only when PopupGuard
     * allows it; otherwise it exposes again if the card is already on screen.
     */
    public void setView(Context context, int tabId, int secondTabId) {
        shouldShow = true;

        mCurExposeTabId = tabId;
        mCurExposeSecondTabId = secondTabId;

        if (!PopupGuard.inGetBlindDateMomentLimit()) {
            getBlindDateMoment(context);
        } else if (getVisibility() == View.VISIBLE && (self.baseLayout.getVisibility() == View.VISIBLE)) {
            dotExposeShow();
        }
    }

    public void showMiniView(int state) {
        interactViewState(state);
    }

    /**
     * 刷新UI配置
     */
    private void refreshConfigUI() {
        // Any failure in the lookup or colour parsing is caught and logged, leaving the inflated
        // defaults. Each colour is applied only when it passes verifyColor.
        try {
            ConfigureTextInfo config = ConfigureManager.getInstance().getTextInfo(uiConfigKey);
            if (config != null) {
                // 背景颜色配置
                String bgColorStr = config.getBgcolor();
                // 默认文本颜色配置
                String colorStr = config.getColor();
                Logger2.info(TAG, "refreshConfigUI:: config bgColor=" + bgColorStr + ",color=" + colorStr);
                if (verifyColor(bgColorStr)) {
                    setBackgroundColor(Color.parseColor(bgColorStr));
                }
                if (verifyColor(colorStr)) {
                    setTextColor(Color.parseColor(colorStr));
                }
            } else {
                Logger2.info(TAG, "refreshConfigUI:: config is null");
            }
        } catch (Exception e) {
            Logger2.error(TAG, "refreshConfigUI:: error= " + e.getMessage());
        }
    }

    /**
     * 验证颜色参数是否正确
     */
    private boolean verifyColor(String color) {
        // 颜色值验证
        String colorPattern = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$";
        // Accepts only "#" followed by 3 or 6 hex digits; "#1A2B3C" passes, while null and 8-digit
        // forms with alpha such as "#801A2B3C" are rejected and logged.
        boolean isVerify = color != null && color.matches(colorPattern);
        if (!isVerify) {
            Logger2.error(TAG, "verifyColor:: color=" + color + " is wrong");
        }
        return isVerify;
    }

}
