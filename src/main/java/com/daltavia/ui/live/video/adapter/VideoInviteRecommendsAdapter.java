/*
 * Builds a list of recommended members. Each row shows an avatar, a nickname, a one-line profile
 * summary and a CheckBox. Tick state lives in checkedStates and is keyed by adapter position, not
 * by member. onBindViewHolder passes the position into bindItem, and its CheckBox listener writes
 * into that map. getCheckedMemberIds later turns the true entries back into member ids by indexing
 * members. Because keys are positions, replacing or reordering members without clearing the map
 * leaves ticks on whatever member now sits at each index.
 */
package com.daltavia.ui.live.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Member;

import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.daltavia.databinding.DaltaviaItemSelfChooseDialogBinding;

public class VideoInviteRecommendsAdapter extends RecyclerView.Adapter {
    public final String tag = VideoInviteRecommendsAdapter.class.getSimpleName();

    public List<Member> members;
    public Context context;
    /**
     * Maps position to tick state. An entry is written whenever a bound row's box changes state,
     * and nothing in this class removes entries.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap<>();

    public VideoInviteRecommendsAdapter(Context context, List<Member> members) {
        AppMethodBeat.i(283351);
        this.context = context;
        this.members = members;
        AppMethodBeat.o(283351);
    }

    /**
     * Collects the ids at positions whose entry is true and skips any position at or beyond the
     * current list size. The order follows HashMap iteration, not row order. Example: with states
     * {0=true, 3=false, 5=true} and four members, only member 0's id is returned, because position
     * 5 is out of range.
     */
    public List<String> getCheckedMemberIds() {
        AppMethodBeat.i(283352);
        List<String> checkList = new ArrayList<>();
        for (Integer key : checkedStates.keySet()) {
            Logger2.d(tag, "getCheckList :: key = " + key + ", checked = " + checkedStates.get(key));
            // Every value comes from a primitive boolean in the listener, so unboxing here never
            // meets null.
            if (checkedStates.get(key)) {
                int index = key;
                Logger2.d(tag, "getCheckList :: index = " + index);
                if (members.size() > index) {
                    checkList.add(members.get(index).member_id);
                }
            }
        }
        Logger2.d(tag, "getCheckList :: checkList size = " + checkList.size());
        AppMethodBeat.o(283352);
        return checkList;
    }

    /**
     * Fills one row and wires its two inputs. The row click only flips the CheckBox, so a tap on
     * the row and a tap on the box both end in the same listener that records the state for index.
     */
    public final void bindItem(final RecommendViewHolder holder, Member member, final int index) {
        AppMethodBeat.i(283354);
        ImageLoader.getInstance().loadCircleUrl(context, holder.avatarView, member.avatar_url, R.drawable.daltavia_img_avatar_bg);
        holder.nicknameText.setText(TextUtils2.isEmptyText(member.nickname) ? "" : member.nickname);
        // Each part after age is prefixed with " | ", and zeros and empty strings drop out.
        // Example: age 28, height 170, location "A" and an empty salary give "28 | 170 | A".
        String ageText = member.age == 0 ? "" : "" + member.age;
        String heightText = member.height == 0 ? "" : " | " + member.height;
        String locationText = TextUtils2.isEmptyText(member.location) ? "" : " | " + member.location;
        String salaryText = TextUtils2.isEmptyText(member.salary) ? "" : " | " + member.salary;
        holder.infoText.setText(ageText.concat(heightText).concat(locationText).concat(salaryText));

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(283348);
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                AppMethodBeat.o(283348);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A fresh listener replaces the one left by the holder's previous position, so the index
        // captured here is always this bind's position.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppMethodBeat.i(283349);
                checkedStates.put(index, isChecked);
                AppMethodBeat.o(283349);
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        // Known positions are restored. An unvisited position is shown unticked, and the listener
        // above records any change of the recycled CheckBox for the new index.
        holder.checkBox.setChecked(checkedStates.containsKey(index) && checkedStates.get(index));
        AppMethodBeat.o(283354);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(283353);
        int size = members.size();
        AppMethodBeat.o(283353);
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(283355);
        bindItem((RecommendViewHolder) holder, members.get(position), position);
        AppMethodBeat.o(283355);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(283356);
        LayoutInflater inflater = LayoutInflater.from(context);
        DaltaviaItemSelfChooseDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.daltavia_item_self_choose_dialog,
                parent,
                false
        );
        RecommendViewHolder holder = new RecommendViewHolder(binding);
        AppMethodBeat.o(283356);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever the list shifts.
        return position;
    }

    /**
     * Caches the binding's views once per holder so that bindItem does not look them up on every
     * bind.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public TextView infoText;
        public ImageView avatarView;
        public TextView nicknameText;
        public CheckBox checkBox;

        public RecommendViewHolder(@NonNull DaltaviaItemSelfChooseDialogBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(283350);
            infoText = binding.baseInfoText;
            avatarView = binding.ivItemViewInviteAvater;
            nicknameText = binding.tvItemViewInviteNickname;
            checkBox = binding.cbItemViewInviteSelect;
            rootLayout = binding.layoutVideoinviteDialog;
            AppMethodBeat.o(283350);
        }
    }


}
