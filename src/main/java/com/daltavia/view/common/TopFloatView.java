/*
 * Shows a card that slides in from the top to announce an incoming chat message, a new follower or
 * answer, a hint about a member, or a member coming online, and hides it on its own after five
 * seconds. Each public show method fills the shared avatar, nickname, description, arrow and
 * shake-button views, then calls show(), which starts the slide-in animation and schedules
 * hideViewRunnable. Swiping the card, tapping it, or the timer ends it through a slide-out
 * animation whose end listener sets the view to GONE. Tapping opens a conversation, a member page
 * or the suitor recommendation screen, depending on which show method last set the click listener.
 */
package com.daltavia.view.common;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.collection.ArraySet;

import com.obrovan.yueai.R;
import com.sensorsdata.analytics.android.sdk.util.ViewUtil;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.core.common.api.ResponseBaseBean;
import com.daltavia.core.common.listeners.NoDoubleClickListener;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtHintKt;
import com.daltavia.model.live.custom.bean.PeachOnlineMsg;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.message.activity.RecommendActivity;
import com.daltavia.ui.message.bean.CommonBean;
import com.daltavia.ui.message.bean.FloatHint;
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean;

import app.core.base.sensors.SensorsTracker;
import app.core.base.image.loader.ImageLoader;
import app.core.base.callback.ApiCallback;
import platform.shared.core.common.display.DisplayUtils;
import app.base.feature.live.room.anim.ShakeAnimHelper;
import app.core.main.message.model.ChatMessage;
import app.common.feature.message.bean.Conversation;
import app.base.feature.message.model.ConversationConverter;
import app.modules.feature.message.util.ChatRouter;
import app.media.file.TextUtils2;
import app.di.PopupGuard;
import app.core.util.Logger2;
import app.util.PageRouter;
import com.app.core.common.toast.MessageUtil;
import app.network.api.ApiClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * 接收到消息提示的悬浮视图
 */
public class TopFloatView extends RelativeLayout {

    /**
     * Swipe threshold in raw pixels, not dp, that onTouchEvent compares against the difference
     * between the touch-down point and the current point.
     */
    private static final int distance = 50;
    public static final String TAG = "TopFloatView";
    /**
     * Runs after a successful shake request in showMemberOnline, once the shake animation has had
     * time to play. It changes the card only if the response stored a CommonBean and the shake
     * button is still showing.
     */
    private final Runnable mSharkUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCommonBean != null && tvShake != null && tvShake.getVisibility() == View.VISIBLE) {
                final String chatId = mCommonBean.getChat_id();
                // A null chat id or "0" leaves the button unchanged, so the card keeps the click
                // listener from showMemberOnline.
                if (chatId != null && !"0".equals(chatId)) {
                    // 修改文案与图标, 点击可以进房间
                    tvShake.setText("发消息");
                    tvShake.setCompoundDrawablesRelative(null, null, null, null);
                    // Replaces the whole card's click listener, not just the button's, so a tap
                    // anywhere on the card now opens the chat.
                    setOnClickListener(new NoDoubleClickListener(1000L) {
                        @Override
                        public void onNoDoubleClick(@Nullable View v) {
                            // Cancels the pending five-second hide and starts the slide-out right
                            // away, so the card does not animate out a second time later.
                            if (hideViewRunnable != null) {
                                mUiHandler.removeCallbacks(hideViewRunnable);
                                hideViewRunnable.run();
                            }
                            if (v != null) {
                                ChatRouter.openConversation(
                                        getActivity(),
                                        chatId,
                                        true,
                                        "三方直播间",
                                        true
                                );
                            }
                        }
                    });
                }
            }
        }
    };
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private Runnable hideViewRunnable;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    private ImageView imgAvatar;
    private TextView txtDesc;
    private TextView txtNickName;
    private TextView tvShake;
    private ImageView imgArrow;
    private Animation out;
    private ObjectAnimator mShakeAnim;
    private String chatType;
    /**
     * Filled from the shakeMember response and read later by mSharkUpdateRunnable for the chat id.
     */
    private CommonBean mCommonBean = null;
    /**
     * Single-entry cache of the last conversation fetched on a message tap. A later tap on a
     * message from the same conversation id skips the network call.
     */
    private Conversation cacheConversation;
    /**
     * Touch-down (x1, y1) and latest move or up (x2, y2) coordinates that onTouchEvent uses to
     * detect a swipe direction.
     */
    public float x1 = 0f;
    public float x2 = 0f;
    public float y1 = 0f;
    public float y2 = 0f;
    /**
     * Message ids already handled by showMsg. Entries are only added, so a repeated message id is
     * never shown twice while this view exists.
     */
    private final ArraySet<String> msgIdMap = new ArraySet<>();

    public TopFloatView(Context context) {
        super(context);
        init();
    }

    public TopFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Target of hideViewRunnable. It plays slideOutAnim, which after init is never null, so it
     * reuses whichever slide-out moveView last loaded. After a sideways swipe, the timed hide
     * slides out in that same direction.
     */
    private void hideView() {
        clearAnimation();
        if (slideOutAnim == null) {
            slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_out_top);
        }
        // The listener is set again on every hide so the view always becomes GONE when the
        // animation ends, whichever resource slideOutAnim was loaded from.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Logger2.debug(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
                Logger2.debug(TAG, "onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(slideOutAnim);
        Logger2.debug(TAG, "hideViewRunnable");
    }

    /**
     * Click target set by showFollow. It opens the recommendation screen in suitor mode and passes
     * the member as an extra.
     */
    private void openSuitorRecommend(Member member, View view) {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, RecommendActivity.class);
        intent.putExtra("suitor", member);
        intent.putExtra("model", RecommendActivity.Model.SUITOR_MEMBERS);
        activity.startActivity(intent);
    }

    /**
     * Builds the tap handler for a chat-message popup. It logs the click, then opens the
     * conversation, from the cache when the id matches or else after fetching it.
     */
    private View.OnClickListener createMsgClickListener(String msgId, String msgType, String sensorRoomTitle) {
        return new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                // The flag tells the tracker whether the popup came from a "Hint" message type.
                boolean hint = "Hint".equals(msgType);
                SensorsTracker.trackerInstance.trackMessagePopup("客户端点击", hint);
                if (cacheConversation != null && msgId != null && msgId.equals(cacheConversation.getConversationId())) {
                    gotoConversation(cacheConversation, sensorRoomTitle);
                } else {
                    // On a cache miss the conversation is fetched asynchronously. The card stays
                    // visible and its hide timer keeps running until the response arrives.
                    ApiClient.getInstance().getConversation(msgId, true).enqueue(new Callback<V1HttpConversationBean>() {
                        @Override
                        public void onResponse(@NonNull Call<V1HttpConversationBean> call, @NonNull Response<V1HttpConversationBean> response) {
                            // Only a successful HTTP response overwrites the cache. Both an error
                            // status and a transport failure show the same retry toast.
                            if (response.isSuccessful()) {
                                // 设置缓存
                                cacheConversation = ConversationConverter.convert(response.body());
                                gotoConversation(cacheConversation, sensorRoomTitle);
                            } else {
                                MessageUtil.showToast("会话打开失败，请稍后重试");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<V1HttpConversationBean> call, @NonNull Throwable t) {
                            MessageUtil.showToast("会话打开失败，请稍后重试");
                        }
                    });
                }
            }
        };
    }

    /**
     * Hides the card instantly with no exit animation and cancels the timer, then opens the hinted
     * member's detail page.
     */
    private void onHintClicked(FloatHint fHint, View view) {
        mUiHandler.removeCallbacks(hideViewRunnable);
        setVisibility(View.GONE);
        PageRouter.openMemberDetailWithFrom(getActivity(), fHint.member_id, "float_view");
        SensorsTracker.trackerInstance.trackPopup("新女注册弹窗展示", "top", "她刚刚注册");
    }

    /**
     * Walks the ContextWrapper chain from the view's context for at most ten levels and returns
     * the first Activity it finds. It returns null if the chain ends, hits a context that is not a
     * wrapper, or is deeper than ten levels.
     */
    @Nullable
    private Activity getActivity() {
        Context context = getContext();
        int depth = 0;
        while (context != null && ++depth <= 10) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        return null;
    }

    /**
     * A non-empty title sends the user through ChatRouter with that title as the source. An empty
     * or null title uses the generic PageRouter route instead.
     */
    private void gotoConversation(Conversation conversation, String title) {
        if (!TextUtils2.isEmptyText(title)) {
            Activity activity = getActivity();
            ChatRouter.openConversation(
                    activity,
                    conversation.getConversationId(),
                    true,
                    title,
                    true
            );
        } else {
            PageRouter.INSTANCE.gotoConversation(conversation.getConversationId(), true, null, null);
        }

        // The exit animation is kept in the field out so onDetachedFromWindow can cancel it and
        // detach its listener.
        out = AnimationUtils.loadAnimation(getContext(), androidx.appcompat.R.anim.abc_slide_out_top);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Removes the pending timed hide so it cannot start another slide-out on top of this one.
        mUiHandler.removeCallbacks(hideViewRunnable);
        clearAnimation();
        startAnimation(out);
    }

    /**
     * Shared filler for the avatar-plus-two-lines layout. It makes all three views visible,
     * because other show methods may have hidden the description.
     */
    private void inflateCommonViews(String selfAvAtar, String selfNickName, String descText) {
        imgAvatar.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(imgAvatar, selfAvAtar, R.drawable.daltavia_img_avatar_bg, true);
        txtNickName.setVisibility(View.VISIBLE);
        txtNickName.setText(selfNickName);
        txtDesc.setVisibility(View.VISIBLE);
        txtDesc.setText(descText);
    }

    /**
     * Swipe-driven dismissal. Touch MOVE events arrive many times during one swipe, so the early
     * return stops the exit from restarting while the current slide-out is still playing.
     */
    private void moveView(int animResId) {
        if (slideOutAnim != null && getAnimation() == slideOutAnim) {
            return;
        }
        // Overwrites slideOutAnim with the direction-specific animation. Later calls to show() and
        // hideView operate on this instance.
        slideOutAnim = AnimationUtils.loadAnimation(getContext(), animResId);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mUiHandler.removeCallbacks(hideViewRunnable);
        clearAnimation();
        startAnimation(slideOutAnim);
    }

    /**
     * Only clears the drawables on the shake button. It changes neither the nickname nor any text
     * size.
     */
    private void resetNicknameTextSize() {
        tvShake.setCompoundDrawablesRelative(null, null, null, null);
    }

    /**
     * Rewinds both animations before starting the slide-in so a card that is re-shown mid-exit
     * starts clean. It restarts the five-second auto-hide and drops any pending shake-button
     * update from an earlier member-online card. It needs init to have loaded both animations.
     */
    private void show() {
        slideOutAnim.reset();
        slideInAnim.reset();
        startAnimation(slideInAnim);
        setVisibility(View.VISIBLE);
        mUiHandler.removeCallbacks(hideViewRunnable);
        mUiHandler.postDelayed(hideViewRunnable, 5000);
        tvShake.removeCallbacks(mSharkUpdateRunnable);
        Logger2.debug(TAG, "show");
    }

    /**
     * Null-safe because out stays null until gotoConversation runs. Clearing the listener stops a
     * cancelled animation's end callback from changing visibility after detach.
     */
    private void stopAnimation(Animation addFastGreetAnim) {
        if (addFastGreetAnim != null) {
            addFastGreetAnim.cancel();
            addFastGreetAnim.setAnimationListener(null);
        }
    }

    /**
     * Called by both constructors.
     */
    public void init() {
        slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_in_top);
        slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_out_top);
        // The card is inflated without a parent, then added with width -1 (match parent) and
        // height -2 (wrap content). Its margins are set afterwards on the layout params that
        // addView created.
        CardView cardView = (CardView) LayoutInflater.from(getContext())
                .inflate(R.layout.daltavia_popup_message_hint, null);
        RelativeLayout.LayoutParams layoutParams;
        imgAvatar = cardView.findViewById(R.id.img_avatar);
        txtDesc = cardView.findViewById(R.id.txt_desc);
        txtNickName = cardView.findViewById(R.id.txt_nickName);
        imgArrow = cardView.findViewById(R.id.img_arrow);
        addView(cardView, -1, -2);
        layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        int margin = DisplayUtils.dpToPx(16);
        int padding = DisplayUtils.dpToPx(7);
        layoutParams.setMargins(margin, padding, margin, padding);

        // Starts hidden; only show() makes the card visible.
        setVisibility(View.GONE);

        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Any hide must go through this single runnable instance, because removeCallbacks matches
        // the same object that postDelayed received.
        hideViewRunnable = this::hideView;
        // Searched from this view after the card is added, so it finds the button inside the
        // inflated card layout.
        tvShake = findViewById(R.id.tv_shake);
    }

    /**
     * Cancels the animations, timers and the shake animator so that no callback touches the view
     * after it leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(slideInAnim);
        stopAnimation(slideOutAnim);
        stopAnimation(out);
        mUiHandler.removeCallbacks(hideViewRunnable);
        if (tvShake != null) {
            tvShake.removeCallbacks(mSharkUpdateRunnable);
        }
        if (mShakeAnim != null && mShakeAnim.isRunning()) {
            mShakeAnim.cancel();
            mShakeAnim = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        // The vertical check comes first, so an upward swipe wins over a sideways one. For
        // example, down at (100, 200) and a move to (30, 190) gives 10 upward and 70 leftward, so
        // the card slides out to the left.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            x2 = event.getX();
            y2 = event.getY();
            if (y1 - y2 > distance) {
                moveView(R.anim.daltavia_slide_out_top);
                result = true;
            } else if (x1 - x2 > distance) {
                moveView(R.anim.daltavia_slide_out_left);
                result = true;
            } else if (x2 - x1 > distance) {
                moveView(R.anim.daltavia_slide_out_right);
                result = true;
            }
        }
        // A detected swipe consumes the event. Otherwise RelativeLayout handling runs, which is
        // what lets a plain tap reach the click listener.
        if (result) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows a follow notice, or with answer set an answered-question notice, with the arrow
     * visible and the shake button hidden. It does nothing while the window lacks focus.
     */
    public void showFollow(Member suitor, boolean answer) {
        if (!hasWindowFocus()) {
            return;
        }

        imgArrow.setVisibility(View.VISIBLE);
        tvShake.setVisibility(View.GONE);
        tvShake.setCompoundDrawablesRelative(null, null, null, null);
        inflateCommonViews(
                suitor.avatar_url,
                suitor.nickname,
                answer ? "回答了您的问题" : "追求了你"
        );
        show();
        // The click listener is set after show(), and any later show call replaces it.
        setOnClickListener(v -> openSuitorRecommend(suitor, v));
    }

    public void showHint(FloatHint hint) {
        if (!hasWindowFocus()) {
            return;
        }

        // Mutates the hint in place, keeping the first 30 characters plus "..." when longer. For
        // example, 45 characters become 33, while null, empty or short content passes through
        // unchanged.
        hint.content = TextUtils2.isEmptyText(hint.content) || hint.content.length() <= 30 ? hint.content : hint.content.substring(0, 30) + "...";
        resetNicknameTextSize();
        txtNickName.setText(hint.content);
        txtDesc.setVisibility(View.GONE);
        imgArrow.setVisibility(View.VISIBLE);
        imgAvatar.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(imgAvatar, hint.avatar_url, R.drawable.daltavia_img_avatar_bg, true);
        // The hint click goes to onHintClicked, which hides without animation.
        setOnClickListener(v -> onHintClicked(hint, v));
        show();
    }

    /**
     * Shows a tip that a member is online.
     */
    public void showMemberOnline(final PeachOnlineMsg msg) {
        if (!hasWindowFocus()) {
            return;
        }
        // Switches the card to the online layout: no arrow, and a shake button with an icon and
        // label.
        imgArrow.setVisibility(View.GONE);
        tvShake.setVisibility(View.VISIBLE);
        tvShake.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_shark_to_me_yellow, 0, 0, 0);
        tvShake.setText("戳戳");
        inflateCommonViews(
                msg.getAvatarUrl(),
                msg.getTitle(),
                "可以去戳戳TA"
        );
        show();
        setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                // Each tap restarts the five-second hide, giving the request time to finish before
                // the card leaves.
                mUiHandler.removeCallbacks(hideViewRunnable);
                mUiHandler.postDelayed(hideViewRunnable, 5000);

                mShakeAnim = ShakeAnimHelper.createShakeAnimator(tvShake);
                final long animTime = 400;
                final long startTime = System.currentTimeMillis();
                ApiClient.getInstance().shakeMember(msg.getTargetId()).enqueue(new ApiCallback<ResponseBaseBean<CommonBean>>(PopupGuard.getAppContext()) {
                    @Override
                    public boolean onIResult(@Nullable ResponseBaseBean<CommonBean> body, @Nullable ApiResult error, int exception) {
                        // A reply that arrives after the shake button is no longer visible is
                        // ignored, so a hidden card is not changed.
                        if (!ViewUtil.isViewSelfVisible(tvShake)) {
                            return false;
                        }
                        if (body != null && body.getCode() == 0) {
                            CommonBean data = body.getData();
                            TopFloatView.this.mCommonBean = data;
                            // 延迟更新文案与点击事件
                            tvShake.postDelayed(mSharkUpdateRunnable, startTime + animTime * 3 + 200 - System.currentTimeMillis());
                        } else if (error != null && error.code != 0) {
                            MessageUtil.showToast(error.getError());
                        }
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Gate order matters. The id is recorded before the focus check, so a message that arrives
     * while the window is unfocused is never shown later.
     */
    public void showMsg(ChatMessage chatMessage, String sensorRoomTitle) {
        if (msgIdMap.contains(chatMessage.getMsgId())) {
            return;
        }
        msgIdMap.add(chatMessage.getMsgId());
        if (!hasWindowFocus()) {
            return;
        }
        if (chatMessage.getNoPopup()) {
            return;
        }
        BaseMemberBean currentMember = ExtCurrentMember.mine(getContext());
        // A message whose sender id equals the signed-in member's id is not announced.
        if (chatMessage.getSelfMember() != null && currentMember != null && currentMember.id.equals(chatMessage.getSelfMemberId())) {
            return;
        }
        // Answer messages use the follow layout, and showFollow checks window focus again.
        if (chatMessage.getAnswer() != null) {
            showFollow(chatMessage.getSelfMember(), true);
            return;
        }
        if (chatMessage.getHyperlink() != null) {
            return;
        }

        tvShake.setVisibility(View.GONE);

        // Later checks overwrite earlier ones, so the last matching type wins in this order:
        // audio, image, location, gift, replace-speak, then a hint containing the chat-open
        // phrase.
        String descText = null;
        if (chatMessage.getAudio() != null) {
            descText = "[语音消息]";
        }
        if (chatMessage.getImage() != null) {
            // Image content under this fixed URL prefix is labelled as an animation, and any other
            // image as a picture.
            if (chatMessage.getImage().content != null && chatMessage.getImage().content.startsWith("http://dl2.weshineapp.com/gif/")) {
                descText = "[动画消息]";
            } else {
                descText = "[图片]";
            }
        }
        if (chatMessage.getDistance() != null) {
            descText = "[我的位置]";
        }
        if (chatMessage.getConsumeRecord() != null) {
            descText = "[送你礼物]";
        }
        if (chatMessage.getReplaceSpeak() != null) {
            descText = chatMessage.getReplaceSpeak().getTitle();
        }
        // The hint text is built twice, once for the check and once to strip the counterpart word
        // from the shown text.
        if (chatMessage.getHint() != null && ExtHintKt.getContent(chatMessage.getHint(), getContext(), chatMessage.getSelfMemberId()).contains("开启畅聊")) {
            descText = ExtHintKt.getContent(chatMessage.getHint(), getContext(), chatMessage.getSelfMemberId()).replace("对方", "");
        }
        // Plain text is used only when no earlier rule produced a label.
        if (TextUtils2.isEmptyText(descText) && chatMessage.getText() != null) {
            descText = chatMessage.getText().content;
        }

        // These two message types override every earlier label.
        if ("ChatSteamCardTop".equals(chatMessage.getMsgType())) {
            descText = "点击卡片，邀请对方一起进房聊天";
        }
        if ("DynamicEffect".equals(chatMessage.getMsgType())) {
            tvShake.setVisibility(View.VISIBLE);
            tvShake.setText("查看");
            descText = "戳了戳你";
        }

        // A message with no resolved description, or with no sender member, produces no popup, yet
        // its id stays recorded.
        if (descText != null && chatMessage.getSelfMember() != null) {
            chatType = chatMessage.getChatType();
            imgAvatar.setVisibility(View.VISIBLE);
            resetNicknameTextSize();
            ImageLoader.loadImage(imgAvatar, chatMessage.getSelfMember().avatar_url, R.drawable.daltavia_img_avatar_bg, true);
            txtDesc.setVisibility(View.VISIBLE);
            // Same 30-character truncation as showHint.
            descText = TextUtils2.isEmptyText(descText) || descText.length() <= 30 ? descText : descText.substring(0, 30) + "...";
            txtDesc.setText(descText);
            txtNickName.setText(chatMessage.getSelfMember().nickname);
            imgArrow.setVisibility(View.GONE);
            show();
            boolean hint = "Hint".equals(chatMessage.getMsgType());
            SensorsTracker.trackerInstance.trackMessagePopup("客户端展示", hint);
            // The listener captures the conversation id and message type of this message. A later
            // popup replaces it.
            setOnClickListener(createMsgClickListener(chatMessage.getConversationId(), chatMessage.getMsgType(), sensorRoomTitle));
        }
    }
}
