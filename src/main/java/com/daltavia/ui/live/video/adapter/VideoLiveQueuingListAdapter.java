/*
 * Shows a numbered queue of pairs, each row with a female and a male avatar, and forwards a row
 * tap to a QueueClickListener. onCreateViewHolder and onBindViewHolder delegate to
 * createQueueViewHolder and bindViewHolder, which in turn call bindItem. setClickListener stores
 * both the listener and whether rows accept taps. bindItem reads clickEnabled when a row is bound,
 * so an enable change reaches visible rows only on their next bind, whereas the listener itself is
 * read at tap time.
 */
package com.daltavia.ui.live.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.VideoRoomQueue;

import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemVideoLiveQueuingListBinding;

public class VideoLiveQueuingListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept as the caller's list. getItemCount reports 0 when it is null.
     */
    public final List<VideoRoomQueue> queues;
    public QueueClickListener clickListener;
    public boolean clickEnabled;

    public VideoLiveQueuingListAdapter(Context context, List<VideoRoomQueue> queues) {
        this.context = context;
        this.queues = queues;
    }

    public final void bindItem(QueueViewHolder holder, final int position) {
        AppMethodBeat.i(283372);
        // Numbering is 1-based, so position 0 shows "1".
        holder.orderNumberText.setText(position + 1 + "");
        if (context != null) {
            // Each queue entry needs non-null female and male members, since both avatar urls are
            // read directly.
            ImageLoader.getInstance().loadCircleUrl(context, holder.femaleAvatar, queues.get(position).female.avatar_url, R.drawable.daltavia_img_avatar_bg);
            ImageLoader.getInstance().loadCircleUrl(context, holder.maleAvatar, queues.get(position).male.avatar_url, R.drawable.daltavia_img_avatar_bg);
        }
        // Enabled and clickable both follow clickEnabled as it was at bind time.
        holder.queueLayout.setEnabled(clickEnabled);
        holder.queueLayout.setClickable(clickEnabled);
        holder.queueLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(283369);
                // position is the one captured at bind. The size check drops a tap whose index is
                // no longer in the list, and a null listener makes the tap do nothing.
                if (clickListener != null && position < queues.size()) {
                    clickListener.onQueueClick(queues.get(position));
                }
                AppMethodBeat.o(283369);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(283372);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(283371);
        int size = queues != null ? queues.size() : 0;
        AppMethodBeat.o(283371);
        return size;
    }

    /**
     * Call this before rows are bound for the enable flag to apply to them.
     */
    public void setClickListener(boolean enable, QueueClickListener listener) {
        this.clickListener = listener;
        this.clickEnabled = enable;
    }

    public interface QueueClickListener {
        void onQueueClick(VideoRoomQueue queue);
    }

    /**
     * Named entry point that onBindViewHolder routes through to reach bindItem.
     */
    public void bindViewHolder(QueueViewHolder holder, int position) {
        AppMethodBeat.i(283374);
        bindItem(holder, position);
        AppMethodBeat.o(283374);
    }

    /**
     * Inflates the row layout without attaching it to parent, which is how RecyclerView expects
     * item views.
     */
    public QueueViewHolder createQueueViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(283376);
        LayoutInflater inflater = LayoutInflater.from(context);

        DaltaviaItemVideoLiveQueuingListBinding viewBinding = DataBindingUtil.inflate(inflater,
                R.layout.daltavia_item_video_live_queuing_list,
                parent,
                false
        );

        QueueViewHolder holder = new QueueViewHolder(viewBinding);
        AppMethodBeat.o(283376);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(283373);
        bindViewHolder((QueueViewHolder) holder, position);
        AppMethodBeat.o(283373);
    }

    /**
     * Caches the binding's views once per holder so that bindItem does not look them up on every
     * bind.
     */
    public class QueueViewHolder extends RecyclerView.ViewHolder {
        public TextView orderNumberText;
        public ImageView femaleAvatar, maleAvatar;
        public RelativeLayout queueLayout;

        public QueueViewHolder(@NonNull DaltaviaItemVideoLiveQueuingListBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(283370);
            orderNumberText = binding.orderNumber;
            femaleAvatar = binding.femaleAvatar;
            maleAvatar = binding.maleAvatar;
            queueLayout = binding.layoutQueue;
            AppMethodBeat.o(283370);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(283375);
        QueueViewHolder holder = createQueueViewHolder(parent, viewType);
        AppMethodBeat.o(283375);
        return holder;
    }
}
