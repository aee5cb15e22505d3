/*
 * A banner slides in from the top to announce a sweetheart relation between two members, stays for
 * twelve seconds, and lets the user tap through to a room. showMsg stores the context, the message
 * and the startNewLive flag, fills both avatars and the text, calls show(), and installs the click
 * listener. A tap runs fetchRoomInfo, which requests room info only when startNewLive is set, a
 * room id exists and no earlier request is pending. On success, it closes several live screens,
 * records a tracking event and opens the room one second later. The show and hide animation flow
 * is handled by the handler, the two animations and hideViewRunnable, which are set up in init().
 */
package com.daltavia.ui.live.base.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.ui.live.audio.seven.bean.Room;

import app.media.file.ActivityUtils;
import app.media.file.AvatarUrlHelper;
import app.media.file.TextUtils2;
import app.core.ui.live.view.callback.FloatViewCallback;
import app.core.util.Logger2;
import app.util.LiveRoomLauncher;
import app.network.api.ApiClient;
import app.common.live.data.mode.stat.ChatAvatarTracker;
import shared.base.module.report.chat.entry.source.ChatListTracking.ChatAvatarTrackerType;

import me.daltavia.databinding.DaltaviaItemTopSweetheartFloatBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class TopSweetheartFloatView extends RelativeLayout {
    private final String TAG;
    private DaltaviaItemTopSweetheartFloatBinding binding;
    private Handler handler;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Runnable hideViewRunnable;
    private FloatViewCallback callback;
    /**
     * customMsg, startNewLive and mContext are written by showMsg and read later when the banner
     * is tapped, so a tap acts on the most recent showMsg call.
     */
    private CustomMsg customMsg;
    private boolean startNewLive;
    /**
     * This is the context passed to showMsg. It is used for the liveness checks and for opening
     * the room, while the other calls use the view's own getContext().
     */
    private Context mContext;
    /**
     * This is true when no getRoomInfo call is pending. It is cleared before the call is enqueued
     * and set back in both onResponse and onFailure, so repeated taps while waiting do nothing.
     */
    private boolean requestEnd = true;

    public TopSweetheartFloatView(Context context) {
        super(context);
        TAG = TopSweetheartFloatView.class.getSimpleName();
        handler = new Handler();
        init();
    }

    public TopSweetheartFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TAG = TopSweetheartFloatView.class.getSimpleName();
        handler = new Handler();
        init();
    }


    private void slideOut() {
        startAnimation(slideOutAnim);
    }

    @SensorsDataInstrumented
    private void onLayoutClick(View view) {
        fetchRoomInfo();
    }


    /**
     * The method returns silently when startNewLive is false, when the message or its
     * relation_members is missing, or when the room id is empty.
     */
    private void fetchRoomInfo() {
        if (!startNewLive || customMsg == null || customMsg.relation_members == null) {
            return;
        }
        String roomId = customMsg.relation_members.getRoomId();
        if (TextUtils2.isEmptyText(roomId)) {
            return;
        }
        if (!requestEnd) {
            return;
        }
        requestEnd = false;

        // The third argument is the current time in whole seconds, because integer division drops
        // the milliseconds. For example, 5250 ms becomes 5.
        ApiClient.getApi().getRoomInfo(roomId, false, System.currentTimeMillis() / 1000, "default").enqueue(new Callback<Room>() {
            @Override
            public void onResponse(Call<Room> call, Response<Room> response) {
                // The flag is reset before the liveness check, so an early return cannot block
                // later taps.
                requestEnd = true;

                // The response is dropped if the context passed to showMsg is no longer alive.
                if (!ActivityUtils.isContextAlive(mContext)) {
                    return;
                }

                if (response.isSuccessful()) {
                    Room room = response.body();
                    if (room == null) {
                        return;
                    }
                    // Other live screens are closed before a new room is opened.
                    LiveRoomLauncher.finishBaseLiveRoom(getContext());
                    LiveRoomLauncher.stopVideoLive(getContext());
                    LiveRoomLauncher.exitSmallTeamChat(getContext());
                    LiveRoomLauncher.stopLoveVideo(getContext());
                    LiveRoomLauncher.finishLiveRoomActivity(getContext());
                    LiveRoomLauncher.finishStrictVideo(getContext());
                    ChatAvatarTracker.track(ChatAvatarTrackerType.SWEETHEART_FLOAT.getValue());

                    // The lambda reads the customMsg field when it runs after 1000 ms, so a
                    // showMsg call in between changes which message is passed.
                    handler.postDelayed(() -> LiveRoomLauncher.openSevenRoom(mContext, room, customMsg), 1000);
                } else {
                    // Responses that are not successful go to ApiClient's shared error handler
                    // instead of opening a room.
                    ApiClient.handleErrorResponse(getContext(), response);
                }
            }

            @Override
            public void onFailure(Call<Room> call, Throwable t) {
                requestEnd = true;
                if (!ActivityUtils.isContextAlive(mContext)) {
                    return;
                }
                ApiClient.handleRequestFailure(getContext(), "请求失败", t);
            }
        });
    }

    private CharSequence fromHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }


    /**
     * A new message restarts the countdown, and the banner stays 12000 ms before sliding out.
     */
    private void show() {
        // 重置动画
        handler.removeCallbacks(hideViewRunnable);
        slideOutAnim.reset();
        slideInAnim.reset();

        startAnimation(slideInAnim);
        setVisibility(VISIBLE);
        handler.removeCallbacks(hideViewRunnable);
        handler.postDelayed(hideViewRunnable, 12000);
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_item_top_sweetheart_float, this, true);
        slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_in_top);
        slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_out_top);
        // The view starts hidden until a message passes the checks in showMsg.
        setVisibility(GONE);
        if (hideViewRunnable == null) {
            hideViewRunnable = () -> slideOut();
            // 设置入场和出场动画监听器
            slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE is set only after the exit animation finishes, and then the owner is
                    // told the banner is hidden.
                    setVisibility(GONE);

                    if (callback != null) {
                        callback.onHidden(TopSweetheartFloatView.this);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            slideInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }


    }


    /**
     * The fields are stored before validation, so a rejected message still replaces the state a
     * tap on an earlier banner would use.
     */
    public void showMsg(Context context, CustomMsg customMsg, boolean startNewLive, FloatViewCallback callback) {
        this.callback = callback;
        Logger2.d(TAG, "showMsg :: customMsg = " + customMsg);
        this.mContext = context;
        this.customMsg = customMsg;
        this.startNewLive = startNewLive;
        if (customMsg == null || customMsg.relation_members == null) {
            return;
        }

        // 左侧头像
        String leftAvatar = AvatarUrlHelper.getResizedUrl(customMsg.relation_members.member == null ? "" : customMsg.relation_members.member.getAvatar_url(),
                binding.leftAvatar.binding.imgAvatar.getLayoutParams().width,
                binding.leftAvatar.binding.imgAvatar.getLayoutParams().height);
        // The left avatar shows relation_members.member, and an empty URL is passed when that
        // member is missing.
        binding.leftAvatar
                .setAvatarBackground(R.drawable.daltavia_shape_purple_ring)
                .setAvatar(leftAvatar)
                .setGuardIcon(R.drawable.daltavia_icon_sweetheart);

        // 右侧头像
        String rightAvatar = AvatarUrlHelper.getResizedUrl(customMsg.relation_members.target == null ? "" : customMsg.relation_members.target.getAvatar_url(),
                binding.rightAvatar.binding.imgAvatar.getLayoutParams().width,
                binding.rightAvatar.binding.imgAvatar.getLayoutParams().height);
        // The right avatar shows relation_members.target and is built the same way as the left
        // one.
        binding.rightAvatar
                .setAvatarBackground(R.drawable.daltavia_shape_purple_ring)
                .setAvatar(rightAvatar)
                .setGuardIcon(R.drawable.daltavia_icon_sweetheart);

        String leftNickname = customMsg.relation_members.member == null ? null : customMsg.relation_members.member.nickname;
        String rightNickname = customMsg.relation_members.target == null ? null : customMsg.relation_members.target.nickname;

        Logger2.d(TAG, "showMsg :: leftNickname = " + leftNickname + ", rightNickname = " + rightNickname);
        // Both nicknames are required. Without them, show() is skipped and no click listener is
        // set.
        if (TextUtils2.isEmptyText(leftNickname) || TextUtils2.isEmptyText(rightNickname)) {
            return;
        }

        // The string resource takes the left nickname and then the right one, and the result is
        // parsed as HTML.
        String content = getContext().getString(R.string.top_sweetheart_float_text, leftNickname, rightNickname);
        Logger2.d(TAG, "showMsg :: content = " + content);

        binding.contentText.setText(fromHtml(content));

        show();


        // The listener is installed only for messages that were shown. Each tap goes through
        // fetchRoomInfo and its pending-request guard.
        binding.baseLayout.setOnClickListener(view -> onLayoutClick(view));
    }
}
