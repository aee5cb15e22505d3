/*
 * Lists moment tags as RecyclerView rows in which one position at a time is marked selected.
 * bindTag sets each row's text, stores its position in the row's tag and marks the row selected
 * when its position equals selectedPosition. Tapping a tag's layout reports the tap to
 * OnTagClickListener, records that position as selected and refreshes every row so the old
 * selection clears. setTags replaces the whole list and refreshes.
 */
package com.daltavia.ui.live.video.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.MomentTag;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MomentTag> tags;
    public OnTagClickListener listener;
    /**
     * Starts at 0, so the first tag shows as selected before any tap.
     */
    public int selectedPosition;

    /**
     * The context argument is not used; the list stays empty until setTags is called.
     */
    public TopicAdapter(Context context) {
        AppMethodBeat.i(283246);
        tags = new ArrayList<>();
        AppMethodBeat.o(283246);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(283247);
        int size = tags.size();
        AppMethodBeat.o(283247);
        return size;
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(283248);
        bindTag((TagViewHolder) holder, position);
        AppMethodBeat.o(283248);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(283250);
        TagViewHolder holder = createTagViewHolder(parent, viewType);
        AppMethodBeat.o(283250);
        return holder;
    }

    public void bindTag(@NonNull TagViewHolder holder, final int position) {
        AppMethodBeat.i(283249);
        MomentTag tag = tags.get(position);
        holder.tagText.setText(tag.getName());
        holder.itemView.setTag(position);
        // The selection moves only while a listener is set; without one, a tap changes nothing.
        holder.tagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(283244);
                if (listener != null) {
                    listener.onTagClick(v, (Integer) v.getTag());
                    Log.e("selectedItemposition =",""+selectedPosition);
                    Log.e("position =",""+position);
                    selectedPosition = position;
                    Log.e("selectedItemposition =",""+selectedPosition);
                    // A full refresh rebinds every row, e.g. moving the selection from 2 to 4
                    // clears row 2 and marks row 4 on the next bind.
                    notifyDataSetChanged();
                }
                AppMethodBeat.o(283244);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Set on every bind, so a recycled row never keeps the selected state of the row it showed
        // before.
        holder.itemView.setSelected(position == selectedPosition);
        AppMethodBeat.o(283249);
    }

    @NonNull
    public TagViewHolder createTagViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(283251);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_post_moment_tag_item, parent, false);
        TagViewHolder tagViewHolder = new TagViewHolder(view);
        AppMethodBeat.o(283251);
        return tagViewHolder;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    /**
     * Keeps the given list by reference, and it must not be null because its size is read at once.
     * selectedPosition is kept, so the same index stays selected in the new list.
     */
    public void setTags(List<MomentTag> tags) {
        AppMethodBeat.i(283252);
        this.tags = tags;
        Log.e("list size = ",""+tags.size());
        notifyDataSetChanged();
        AppMethodBeat.o(283252);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public final TextView tagText;
        public final RelativeLayout tagLayout;

        /**
         * Looks up the text and layout views once per holder, so binds avoid repeated searches.
         */
        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(283245);
            tagText = itemView.findViewById(R.id.tv_item_tag);
            tagLayout=itemView.findViewById(R.id.tag_item_layout);
            AppMethodBeat.o(283245);
        }
    }
}
