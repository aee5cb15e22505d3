/*
 * Full-screen screen for a pending one-to-one video invitation, shown to either side. show()
 * passes a VideoBlindDateRequest in the intent. onCreate reads it, picks the caller layout (cancel
 * only) or the receiver layout (accept and refuse) by whether the current member is the initiator,
 * and starts a once-a-second countdown and an avatar wave animation. Buttons and the countdown
 * send accept, refuse or cancel through MemberActionHelper.postInviteAction, and
 * InviteRequestCallback reads the returned request to close the screen or join the video room. One
 * Handler carries the countdown and the delayed close, and finish() and onDestroy() clear it and
 * set it to null.
 */
package com.daltavia.ui.matchmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest;
import com.daltavia.ui.me.bean.CurrentMember;

import app.di.AppUtils;
import app.core.base.toast.ToastUtils;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.common.live.room.mic.apply.scene.SceneManager;
import app.core.listener.ClickListener;
import app.base.callback.RequestCallback2;
import app.core.user.request.conversation.MemberActionHelper;
import app.util.LiveRoomLauncher;
import app.util.ImageLoader;

import me.daltavia.databinding.ActivityChatVideoInviteBinding;

/**
 * Back presses do nothing, so the screen closes only through a button, the countdown or a server
 * reply.
 */
@NBSInstrumented
public class ChatVideoInviteActivity extends Activity implements View.OnClickListener {

    /**
     * Action values passed to postInviteAction. InviteRequestCallback keeps them to interpret the
     * reply.
     */
    private final String ACCEPT = "accept";
    private final String REFUSE = "refuse";
    private final String CANCEL = "cancel";
    private Context context;
    /**
     * Seconds left before the invite expires. Each countdown tick lowers it by one.
     */
    private int closeTime = 30;
    private CurrentMember currentMember;
    /**
     * Set in onCreate only after a request has been found. clickRequestApi ignores every action
     * while this is null.
     */
    private MemberActionHelper conversationRequestModule;
    /**
     * View binding for the invite layout, assigned first in onCreate.
     */
    private ActivityChatVideoInviteBinding self;
    private VideoBlindDateRequest videoBlindDateRequest;
    /**
     * Shared by the countdown and delaysFinish. finish() and onDestroy() set it to null, and
     * initView creates a new one if needed.
     */
    private Handler handler = new Handler();
    /**
     * Countdown tick that reposts itself every 1000 ms until closeTime reaches zero or the screen
     * is finishing.
     */
    private Runnable closeTimerRunnable = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInspect nBSRunnableInspect = this.runnableInspect;
            if (nBSRunnableInspect != null) {
                nBSRunnableInspect.preRunMethod();
            }
            AppMethodBeat.i(289257);
            // Once finish() has run, the tick stops without reposting, which ends the chain.
            if (ChatVideoInviteActivity.this.isFinishing()) {
                AppMethodBeat.o(289257);
                NBSRunnableInspect nBSRunnableInspect2 = this.runnableInspect;
                if (nBSRunnableInspect2 != null) {
                    nBSRunnableInspect2.sufRunMethod();
                    return;
                }
                return;
            }
            // Starting from 30, the ticks show 29s down to 1s. The thirtieth tick, about 30 s
            // after initView, reaches 0 and closes the screen.
            ChatVideoInviteActivity.this.closeTime = ChatVideoInviteActivity.this.closeTime - 1;
            if (ChatVideoInviteActivity.this.closeTime <= 0) {
                // Only the initiator sends a cancel on expiry; the receiver just closes. The
                // finish() call right after clears the handler, so the delayed close scheduled by
                // the cancel path never runs.
                if (ChatVideoInviteActivity.this.videoBlindDateRequest.isInitiator(ChatVideoInviteActivity.this.currentMember.id)) {
                    ChatVideoInviteActivity.this.clickRequestApi(ChatVideoInviteActivity.this.CANCEL);
                }
                ChatVideoInviteActivity.this.finish();
            } else {
                ChatVideoInviteActivity.this.self.timerText.setText(ChatVideoInviteActivity.this.closeTime + "s");
                ChatVideoInviteActivity.this.handler.postDelayed(this, 1000);
            }
            AppMethodBeat.o(289257);
            NBSRunnableInspect nBSRunnableInspect3 = this.runnableInspect;
            if (nBSRunnableInspect3 != null) {
                nBSRunnableInspect3.sufRunMethod();
            }
        }
    };
    public NBSTraceUnit _nbs_trace;

    /**
     * Sends one action for the current request, with different follow-up per action. Accept waits
     * for the reply. Refuse closes at once with no callback. Cancel, or any other value, closes
     * after a delay, though the reply may close the screen sooner.
     */
    private void clickRequestApi(String action) {
        AppMethodBeat.i(289266);
        if (this.conversationRequestModule == null) {
            AppMethodBeat.o(289266);
        } else if (this.ACCEPT.equals(action)) {
            // The accept is posted only when checkVideoPermission returns true. The listener
            // passed in only records tracking, and the screen stays open either way.
            if (AppUtils.checkVideoPermission(this, new ClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            })) {
                this.conversationRequestModule.postInviteAction(this.videoBlindDateRequest.id, action, new InviteRequestCallback(action));
            }
            AppMethodBeat.o(289266);
        } else if (this.REFUSE.equals(action)) {
            // A null callback means refusals get no loading indicator and no result handling.
            this.conversationRequestModule.postInviteAction(this.videoBlindDateRequest.id, action, null);
            finish();
            AppMethodBeat.o(289266);
        } else {
            this.conversationRequestModule.postInviteAction(this.videoBlindDateRequest.id, action, new InviteRequestCallback(action));
            // Besides this 2-second close, InviteRequestCallback may finish the screen sooner when
            // the reply arrives.
            delaysFinish();
            AppMethodBeat.o(289266);
        }
    }

    /**
     * Closes the screen 2000 ms later through the shared handler. A null handler means finish() or
     * onDestroy() has already run, so it finishes directly unless already finishing. A pending
     * close is dropped if the handler is cleared first.
     */
    private void delaysFinish() {
        AppMethodBeat.i(289267);
        if (this.handler == null) {
            if (!isFinishing()) {
                finish();
            }
            AppMethodBeat.o(289267);
            return;
        }
        this.handler.postDelayed(new Runnable() {
            public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect nBSRunnableInspect = this.runnableInspect;
                if (nBSRunnableInspect != null) {
                    nBSRunnableInspect.preRunMethod();
                }
                AppMethodBeat.i(289258);
                // Skips a second finish() when the screen is already closing another way.
                if (!ChatVideoInviteActivity.this.isFinishing()) {
                    ChatVideoInviteActivity.this.finish();
                }
                AppMethodBeat.o(289258);
                NBSRunnableInspect nBSRunnableInspect2 = this.runnableInspect;
                if (nBSRunnableInspect2 != null) {
                    nBSRunnableInspect2.sufRunMethod();
                }
            }
        }, 2000);
        AppMethodBeat.o(289267);
    }

    /**
     * Initiator layout: only cancel is shown and wired, and the avatar is the invitation target's.
     */
    private void initCallerView() {
        AppMethodBeat.i(289269);
        this.self.videoInviteRefuse.setVisibility(View.GONE);
        this.self.videoInviteAccept.setVisibility(View.GONE);
        this.self.videoInviteCancel.setVisibility(View.VISIBLE);
        this.self.videoInviteCancel.setOnClickListener(this);
        this.self.videoInviteDesc.setText(R.string.chat_video_invite_caller_desc);
        ImageLoader.getInstance().loadCircleUrl(this, this.self.otherAvatar, this.videoBlindDateRequest.target.getAvatar_url(), R.drawable.daltavia_img_avatar_bg);
        AppMethodBeat.o(289269);
    }

    /**
     * Invited-member layout: refuse and accept are shown and wired, and the avatar is the
     * initiator's.
     */
    private void initReceiverView() {
        AppMethodBeat.i(289270);
        this.self.videoInviteCancel.setVisibility(View.GONE);
        this.self.videoInviteRefuse.setVisibility(View.VISIBLE);
        this.self.videoInviteAccept.setVisibility(View.VISIBLE);
        this.self.videoInviteRefuse.setOnClickListener(this);
        this.self.videoInviteAccept.setOnClickListener(this);
        this.self.videoInviteDesc.setText(R.string.chat_video_invite_receiver_desc);
        ImageLoader.getInstance().loadCircleUrl(this, this.self.otherAvatar, this.videoBlindDateRequest.initiator.getAvatar_url(), R.drawable.daltavia_img_avatar_bg);
        AppMethodBeat.o(289270);
    }

    /**
     * Order of setup: pick the layout, make sure a handler exists, schedule the first tick one
     * second out, then start the wave animation.
     */
    private void initView() {
        AppMethodBeat.i(289271);
        if (this.videoBlindDateRequest.isInitiator(this.currentMember.id)) {
            initCallerView();
        } else {
            initReceiverView();
        }
        if (this.handler == null) {
            this.handler = new Handler();
        }
        this.handler.postDelayed(this.closeTimerRunnable, 1000);
        startWaveView();
        AppMethodBeat.o(289271);
    }

    /**
     * Starts the screen for one request. The extra key must match the one onCreate reads, and
     * onCreate reads the request back with getSerializableExtra.
     */
    public static void show(Context context, VideoBlindDateRequest request) {
        AppMethodBeat.i(289278);
        Intent intent = new Intent(context, ChatVideoInviteActivity.class);
        intent.setFlags(1342242816);
        intent.putExtra("video_blind_data_request", request);
        context.startActivity(intent);
        AppMethodBeat.o(289278);
    }

    /**
     * Reads a colour from the LiveAvatarView styleable with no attribute set, so only theme values
     * apply. It falls back to the yellow text colour and recycles the TypedArray after use.
     */
    private void startWaveView() {
        AppMethodBeat.i(289279);
        TypedArray obtainStyledAttributes = obtainStyledAttributes(null, me.daltavia.R.styleable.LiveAvatarView, 0, 0);
        this.self.otherAvatarBg.setColor(obtainStyledAttributes.getColor(7, ContextCompat.getColor(this, R.color.daltavia_text_yellow_color)));
        this.self.otherAvatarBg.setVisibility(View.VISIBLE);
        this.self.otherAvatarBg.setSpeed(800);
        this.self.otherAvatarBg.start();
        obtainStyledAttributes.recycle();
        AppMethodBeat.o(289279);
    }

    /**
     * Called from both finish() and onDestroy(), so it can run twice. The null checks let it run
     * whatever state the binding is in.
     */
    private void stopWaveView() {
        AppMethodBeat.i(289280);
        if (!(this.self == null || this.self.otherAvatarBg == null)) {
            this.self.otherAvatarBg.stop();
            this.self.otherAvatarBg.setVisibility(View.INVISIBLE);
        }
        AppMethodBeat.o(289280);
    }

    /**
     * Removes every pending tick and delayed close, then sets the handler to null, which later
     * calls take as the sign that the screen is closing. The transition animation is turned off.
     */
    @Override
    public void finish() {
        AppMethodBeat.i(289268);
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        stopWaveView();
        super.finish();
        overridePendingTransition(0, 0);
        AppMethodBeat.o(289268);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Maps each button to its action; any other view id is ignored.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(289272);
        switch (view.getId()) {
            case R.id.videoInviteAccept:
                clickRequestApi(this.ACCEPT);
                break;
            case R.id.videoInviteCancel:
                clickRequestApi(this.CANCEL);
                break;
            case R.id.videoInviteRefuse:
                clickRequestApi(this.REFUSE);
                break;
        }
        AppMethodBeat.o(289272);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(289273);
        super.onCreate(bundle);
        getWindow().addFlags(6815872);
        this.self = (ActivityChatVideoInviteBinding) DataBindingUtil.setContentView(this, 2131427371);
        this.context = this;
        this.videoBlindDateRequest = (VideoBlindDateRequest) getIntent().getSerializableExtra("video_blind_data_request");
        // A missing request finishes the screen and returns before the helper is created, so
        // clickRequestApi stays inert and the countdown never starts.
        if (this.videoBlindDateRequest == null) {
            finish();
            AppMethodBeat.o(289273);
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        this.conversationRequestModule = new MemberActionHelper(this, "page_chat_video_invite");
        this.currentMember = ExtCurrentMember.mine(this);
        initView();
        // The TWO_TOGETHER scene is set only after a valid request has set up the view.
        SceneManager.Companion.getInstance().setScene(SceneManager.Scene.TWO_TOGETHER);
        AppMethodBeat.o(289273);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(289274);
        // Repeats finish()'s cleanup so that no tick or delayed close runs after the activity is
        // destroyed.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        stopWaveView();
        super.onDestroy();
        AppMethodBeat.o(289274);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(289275);
        super.onPause();
        // Forwards the pause to an ActivityLifecycleListener from ServiceLocator when one is
        // registered.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        AppMethodBeat.o(289275);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(289276);
        super.onResume();
        // Forwards the resume to the registered ActivityLifecycleListener, if there is one.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        AppMethodBeat.o(289276);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        AppMethodBeat.i(289277);
        super.onStart();
        AppMethodBeat.o(289277);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Result handler for accept and cancel posts. It keeps the action that was sent so the same
     * reply status can be read differently for each.
     */
    public class InviteRequestCallback implements RequestCallback2 {
        public String action;

        public InviteRequestCallback(String action) {
            this.action = action;
        }

        @Override
        public void onFinish() {
            AppMethodBeat.i(289259);
            // onStart and onFinish show and hide the loading view around the request.
            ChatVideoInviteActivity.this.self.loading.hide();
            AppMethodBeat.o(289259);
        }

        /**
         * Errors are dropped. After an accept the screen stays open, and after a cancel it still
         * closes through the delayed finish.
         */
        @Override
        public void onError(String error) {
        }

        @Override
        public void onStart() {
            AppMethodBeat.i(289260);
            ChatVideoInviteActivity.this.self.loading.show();
            AppMethodBeat.o(289260);
        }

        @Override
        public void onSuccess(Object result) {
            AppMethodBeat.i(289262);
            // Expects the result to be a VideoBlindDateRequest, as the cast requires.
            handleRequestResult((VideoBlindDateRequest) result);
            AppMethodBeat.o(289262);
        }

        /**
         * Null results are ignored. An ACCEPT status closes the screen and joins the video room if
         * one is given, showing a toast first when our action was cancel. After our own accept,
         * any other status gets a matching toast and a delayed close. After a cancel, any
         * non-accept status closes the screen at once.
         */
        public void handleRequestResult(VideoBlindDateRequest videoBlindDataRequest) {
            AppMethodBeat.i(289261);
            if (videoBlindDataRequest == null) {
                AppMethodBeat.o(289261);
            } else if (VideoBlindDateRequest.Status.ACCEPT == videoBlindDataRequest.status) {
                if (ChatVideoInviteActivity.this.CANCEL.equals(this.action)) {
                    ToastUtils.show(R.string.chat_video_invite_cancel_return_accept);
                }
                ChatVideoInviteActivity.this.finish();
                // finish() runs before the join, and the join uses this activity as its context.
                if (videoBlindDataRequest.video_room != null) {
                    LiveRoomLauncher.joinVideoRoomIfNotBusy(ChatVideoInviteActivity.this.context, videoBlindDataRequest.video_room);
                }
                AppMethodBeat.o(289261);
            } else if (ChatVideoInviteActivity.this.ACCEPT.equals(this.action)) {
                if (VideoBlindDateRequest.Status.CANCEL == videoBlindDataRequest.status) {
                    ToastUtils.show(R.string.chat_video_invite_accept_return_cancel);
                } else if (VideoBlindDateRequest.Status.FAIL == videoBlindDataRequest.status) {
                    ToastUtils.show(R.string.chat_video_invite_live_all_on_video_stage);
                } else if (VideoBlindDateRequest.Status.CUPID_REST == videoBlindDataRequest.status) {
                    ToastUtils.show(R.string.chat_video_invite_accept_return_cupid_rest);
                } else {
                    // Statuses without a dedicated message are formatted into a generic string.
                    ToastUtils.showText(ChatVideoInviteActivity.this.getString(R.string.chat_video_invite_accept_return_other_status, videoBlindDataRequest.status));
                }
                // Closes after 2000 ms, or at once if the handler has already been cleared.
                ChatVideoInviteActivity.this.delaysFinish();
                AppMethodBeat.o(289261);
            } else {
                ChatVideoInviteActivity.this.finish();
                AppMethodBeat.o(289261);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports the gesture to the NBS agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touches that no child view handles are left unconsumed by the activity.
        return false;
    }
}
