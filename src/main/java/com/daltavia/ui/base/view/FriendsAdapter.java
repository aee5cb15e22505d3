/*
 * RecyclerView adapter that shows members as rows with avatar, nickname, age, height, location and
 * a sex icon. Rows come from one data-bound layout, so every holder is a FriendViewHolder and the
 * cast in onBindViewHolder holds. Taps on the row and on the invite text are forwarded to a
 * FriendActionListener set with setListener. The inviteMode flag, fixed at construction, decides
 * whether rows show the invite text or a right-hand description.
 */
package com.daltavia.ui.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.V2Member;

import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaShowAddDataBinding;

public class FriendsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Assigned from the constructor argument and read on every count and bind, so it must not be
     * null, and changes show only after the adapter is notified.
     */
    public List<V2Member> members;
    public boolean inviteMode;

    public interface FriendActionListener {
        void onInviteClick(V2Member member);

        void onItemClick(V2Member member);
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {

        public DaltaviaShowAddDataBinding binding;

        public FriendViewHolder(DaltaviaShowAddDataBinding itemView) {
            super(itemView.getRoot());
            AppMethodBeat.i(264183);
            binding = itemView;
            AppMethodBeat.o(264183);
        }
    }

    /**
     * Read when a tap happens rather than when the row is bound, so a listener set after binding
     * still receives clicks; with none set, taps are ignored.
     */
    public FriendActionListener listener;

    public void setListener(FriendActionListener listener) {
        this.listener = listener;
    }

    public FriendsAdapter(Context context, List<V2Member> members, boolean inviteMode) {
        this.context = context;
        this.members = members;
        this.inviteMode = inviteMode;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(264184);
        int size = members.size();
        AppMethodBeat.o(264184);
        return size;
    }

    public final void bindMember(FriendViewHolder holder, V2Member member, int position) {
        AppMethodBeat.i(264185);
        // A null entry binds nothing; the early return still calls AppMethodBeat.o with the same
        // id as the i above, keeping the pair balanced.
        if (member == null) {
            AppMethodBeat.o(264185);
            return;
        }
        ImageLoader.getInstance().loadCircleUrl(context, holder.binding.addDataItemAvatar, member.getAvatar_url() + "", R.drawable.daltavia_img_avatar_bg);

        holder.binding.conversationItemUnread.setVisibility(View.GONE);
        holder.binding.addDataItemNickname.setText(TextUtils.isEmpty(member.nickname) ? "" : member.nickname);
        // Fields are joined as they are, except a null location, which is shown as empty text, e.g.
        // "25岁 | 170cm | ".
        holder.binding.addDataItemText.setText(member.age + "岁" + " | " + member.height + "cm" + " | " + (member.location == null ? "" : member.location));

        // Each click listener captures this row's member, so rebinding a recycled holder replaces
        // the listeners and clicks report the member now shown.
        holder.binding.textInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(264181);
                if (listener != null) {
                    listener.onInviteClick(member);
                }
                AppMethodBeat.o(264181);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(264182);
                if (listener != null) {
                    listener.onItemClick(member);
                }
                AppMethodBeat.o(264182);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.binding.conversationItemSexIcon.setVisibility(View.VISIBLE);
        // Only 0 selects the male icon; any other value shows the female icon.
        if (member.sex == 0) {
            holder.binding.conversationItemSexIcon.setBackgroundResource(R.drawable.daltavia_img_sex_male_icon);
        } else {
            holder.binding.conversationItemSexIcon.setBackgroundResource(R.drawable.daltavia_img_sex_female_icon);
        }

        // inviteMode is fixed for the adapter, so every row takes the same branch: invite mode
        // shows the invite text and divider, otherwise the divider is hidden and rightDesc, or
        // empty text when missing, fills textDesc3.
        if (inviteMode) {
            holder.binding.textInvite.setVisibility(View.VISIBLE);
            holder.binding.textDivider2.setVisibility(View.VISIBLE);
        } else {
            holder.binding.textDivider2.setVisibility(View.GONE);
            holder.binding.textDesc3.setText(TextUtils.isEmpty(member.rightDesc) ? "" : member.rightDesc);
        }
        AppMethodBeat.o(264185);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(264186);
        bindMember((FriendViewHolder) holder, members.get(position), position);
        AppMethodBeat.o(264186);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(264187);
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        DaltaviaShowAddDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_show_add_data, parent, false);

        FriendViewHolder friendViewHolder = new FriendViewHolder(binding);

        AppMethodBeat.o(264187);
        return friendViewHolder;
    }
}
