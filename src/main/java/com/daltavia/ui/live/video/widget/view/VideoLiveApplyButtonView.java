/*
 * A button that lets the current member apply for the video mic in a live video room. setUp binds
 * the room and clears the requested flag when the member already holds the male or female seat. It
 * then shows the apply state, installs the click handler and switches to the applied state if the
 * room lists the member in its queue. A click logs tracking events and posts applyVideoMic through
 * Retrofit; success marks the request and shows the applied look, and failure shows an error. The
 * optional RequestCallback2 gets onStart before the call and onFinish before onSuccess, and setUp
 * must run before any click because the request reads the room id.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.obrovan.yueai.R;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.CurrentMember;

import app.network.api.ApiClient;
import app.analytics.Analytics;
import app.core.base.track.ActionTracker;
import app.base.callback.RequestCallback2;
import app.core.util.Logger2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLiveApplyButtonView extends AppCompatButton {
    private static final String TAG = VideoLiveApplyButtonView.class.getSimpleName();
    /**
     * Bound by setUp; apiRequestApply reads its room_id, so it is null until setUp has run.
     */
    private VideoRoom videoRoom;
    /**
     * Loaded once at construction; setUp compares its id against both stage seats.
     */
    private CurrentMember currentMember;
    /**
     * Becomes true only after a successful apply; while true, setToApply returns early and keeps
     * the applied text and background.
     */
    private boolean isRequest = false;

    public VideoLiveApplyButtonView(Context context) {
        super(context);
        init();
    }

    public VideoLiveApplyButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoLiveApplyButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so currentMember is set before setUp can use it.
     */
    private void init() {
        currentMember = ExtCurrentMember.mine(getContext());
    }

    /**
     * Restores the enabled apply look unless an apply has already succeeded.
     */
    private void setToApply() {
        if (isRequest) {
            return;
        }

        Logger2.log(TAG, "setToApply");
        setBackgroundResource(R.drawable.daltavia_selector_large_btn);
        setText(R.string.start_request_video_apply);
        setEnabled(true);
    }


    /**
     * Disabled dark state, shown after a successful apply or when the room reports the member as
     * queued.
     */
    public void setApplyed() {
        Logger2.log(TAG, "setApplyed");
        setText(R.string.request_video_applyed);
        setEnabled(false);
        setBackgroundResource(R.drawable.daltavia_selector_dark_btn);
    }

    public void setUp(VideoRoom videoRoom, RequestCallback2 callBack) {
        this.videoRoom = videoRoom;
        Log.i(TAG, "setUp: " + (videoRoom.getFemale() == null) + "  " + (videoRoom.getMale() == null));

        // A member already seated as male or female gets the flag cleared, so setToApply below
        // shows the apply look again.
        if (videoRoom.getMale() != null && currentMember.id.equals(videoRoom.getMale().member_id)) {
            isRequest = false;
        }

        if (videoRoom.getFemale() != null && currentMember.id.equals(videoRoom.getFemale().member_id)) {
            isRequest = false;
        }

        // The queue check at the end runs after this, so a queued member ends up in the applied
        // state.
        setToApply();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.PageTracker.track(ActionTracker.EventName.CLICK_APPLY_MIC.getValue());
                Logger2.log(TAG, "click this");
                // Resets the look before the request; after a success the flag makes this a no-op.
                setToApply();
                apiRequestApply(callBack);
            }
        });

        if (ExtVideoRoomKt.isInQueue(videoRoom, getContext())) {
            setApplyed();
        }
    }

    private void apiRequestApply(RequestCallback2 callback) {
        // Stays disabled until the response arrives, which blocks repeat taps during the request.
        setEnabled(false);
        if (callback != null) callback.onStart();

        Map<String, String> map = new HashMap<>();
        map.put("tag", "VideoLiveVideoApplyView");
        map.put("room_id", videoRoom.room_id);
        Analytics.getTracker().track("/feature/live/action/apply_video_mic", map);

        // The member id is read again from ExtCurrentMember here, not from the cached
        // currentMember.
        ApiClient.api().applyVideoMic(videoRoom.room_id, ExtCurrentMember.mine(getContext()).id).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                // Re-enabled first; on success setApplyed disables it again, and on an error
                // response it stays enabled so the member can retry.
                setEnabled(true);
                if (callback != null) callback.onFinish();
                if (response.isSuccessful()) {
                    isRequest = true;
                    setApplyed();
                    if (callback != null) callback.onSuccess(response.body());
                } else {
                    // Non-2xx responses go to the tagged error display, which also receives the
                    // fallback message string.
                    ApiClient.showResponseErrorWithTag(getContext(), "click_apply_video%page_live_video_room", getContext().getString(R.string.video_call_send_invite_no_roses), response, null);
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                setEnabled(true);
                if (callback != null) callback.onFinish();
                ApiClient.showRequestError(getContext(), "请求失败", t);
            }
        });
    }

}
