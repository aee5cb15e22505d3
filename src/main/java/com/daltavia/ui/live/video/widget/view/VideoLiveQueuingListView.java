/*
 * A list of up to five queued members under a live video room, refreshed through notifyData. When
 * the room or its queue is missing or empty, notifyData clears and hides the list. Otherwise it
 * copies the first five VideoRoomQueue entries into mList, which the adapter shares, then
 * refreshes and shows the list. Tapping an entry sends a video invite through the API when the
 * stage allows it and shows a toast otherwise. Network results are reported with toasts or
 * ApiClient's error helpers.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrovan.yueai.R;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.ui.live.video.adapter.VideoLiveQueuingListAdapter;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomQueue;

import app.network.api.ApiClient;
import app.core.base.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.daltavia.databinding.DaltaviaViewVideoLiveQueuingListBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLiveQueuingListView extends LinearLayout {
    private static String TAG = VideoLiveQueuingListView.class.getSimpleName();
    private DaltaviaViewVideoLiveQueuingListBinding binding;
    private VideoLiveQueuingListAdapter videoLiveQueuingListAdapter;
    /**
     * The same list instance is given to the adapter in init, so notifyData changes it in place
     * and then notifies the adapter.
     */
    private List<VideoRoomQueue> mList = new ArrayList<>();

    public VideoLiveQueuingListView(Context context) {
        super(context);
        init();
    }

    public VideoLiveQueuingListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.daltavia_view_video_live_queuing_list, this, true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        binding.queuingRecyclerView.setLayoutManager(linearLayoutManager);
        videoLiveQueuingListAdapter= new VideoLiveQueuingListAdapter(getContext(), mList);
        binding.queuingRecyclerView.setAdapter(videoLiveQueuingListAdapter);
        // Stays hidden until notifyData receives a non-empty queue.
        setVisibility(GONE);

    }

    public void notifyData(VideoRoom videoRoom,boolean isWaitToNext){
        if (videoRoom == null || videoRoom.queues == null || videoRoom.queues.size() == 0) {
            mList.clear();
            videoLiveQueuingListAdapter.notifyDataSetChanged();
            setVisibility(GONE);
            return;
        }
        // The listener is rebuilt on each call so it captures the latest room, and isWaitToNext is
        // passed through to the adapter.
        videoLiveQueuingListAdapter.setClickListener(isWaitToNext,new VideoLiveQueuingListAdapter.QueueClickListener() {
            @Override
            public void onQueueClick(VideoRoomQueue queue) {
                // An invite is allowed when theOtherInStage holds for this entry or both seats are
                // empty; otherwise a toast says another user is on stage.
                if (ExtVideoRoomKt.theOtherInStage(videoRoom, queue) || (videoRoom.getFemale() == null && videoRoom.getMale() == null)) {
                    sendVideoInvite(videoRoom,queue);
                } else {
                    ToastUtils.show("场上有其他用户");
                }
            }
        });
        List<VideoRoomQueue> allQueues=videoRoom.queues;
        mList.clear();
        // The bound is min(size, 5): with 8 queued entries the first 5 show, with 3 all 3 show.
        for ( int i = 0; i < (allQueues.size() > 5 ? 5 : allQueues.size()); i++) {
            mList.add(allQueues.get(i));
        }
        videoLiveQueuingListAdapter.notifyDataSetChanged();
        setVisibility(VISIBLE);
    }
    private void sendVideoInvite(VideoRoom videoRoom,VideoRoomQueue queue) {
        // Returns quietly if either argument is null.
        if (videoRoom == null || queue == null) {
            return;
        }
        // Sends the invite from the room's own member id to the tapped queue_id.
        ApiClient.api().inviteVideo(videoRoom.room_id, videoRoom.member.member_id, queue.queue_id).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                if (response.isSuccessful()) {
                    ToastUtils.show("邀请成功");
                } else {
                    // Non-2xx responses go to ApiClient's generic response error, and network
                    // failures go to showRequestError below.
                    ApiClient.showResponseError(getContext(), response);
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                ApiClient.showRequestError(getContext(), "请求失败", t);
            }
        });
    }

}
