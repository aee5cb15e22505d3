/*
 * Binds single-team members into RecyclerView rows that show avatar, nickname, age, height,
 * location and VIP and matchmaker badges, and passes taps to an OnMemberActionListener.
 * onCreateViewHolder always builds a SingleGroupItemHolder, onBindViewHolder unwraps its binding,
 * and bindItem fills it from the member at that position. The showActions flag decides the wiring:
 * with it, the avatar, the row and an action button each lead to a different callback; without it,
 * the button is hidden and the row opens member detail. Each click listener is wrapped by
 * wrapNoDoubleClick, and each tap goes through an instrumented handler that checks for a null
 * listener first.
 */
package com.daltavia.ui.live.video.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.common.listeners.NoDoubleClickListener;
import com.daltavia.ui.live.base.bean.SingleTeamMember;
import com.daltavia.ui.message.bean.CommonBean;

import app.common.base.image.display.ImageDisplayUtil;
import app.media.file.TextUtils2;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemSingleTeamListBinding;

@NBSInstrumented
public class SingleTeamMoreMemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and read on every count and bind, so it must not be null for getItemCount
     * or bindItem.
     */
    public final List<SingleTeamMember> members;
    /**
     * Read during each bind; a change affects a row only when that row is bound again.
     */
    public boolean showActions;
    /**
     * Both colors are parsed once in the constructor: red for VIP nicknames, dark gray for the
     * rest.
     */
    public final int vipNameColor;
    public final int normalNameColor;
    public OnMemberActionListener listener;

    public SingleTeamMoreMemAdapter(boolean showActions, List<SingleTeamMember> members) {
        AppMethodBeat.i(283227);
        vipNameColor = Color.parseColor("#ff0000");
        normalNameColor = Color.parseColor("#474747");

        this.showActions = showActions;
        this.members = members;
        AppMethodBeat.o(283227);
    }

    public void setOnMemberActionListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each call makes a new NoDoubleClickListener built with 1000L. Its onNoDoubleClick passes the
     * view on to clickListener, so NoDoubleClickListener decides which taps get through.
     */
    public final NoDoubleClickListener wrapNoDoubleClick(@NonNull View.OnClickListener clickListener) {
        AppMethodBeat.i(283228);
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(283225);
                clickListener.onClick(v);
                AppMethodBeat.o(283225);
            }
        };
        AppMethodBeat.o(283228);
        return noDoubleClickListener;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(283229);
        int size = members.size();
        AppMethodBeat.o(283229);
        return size;
    }

    public final void bindItem(DaltaviaItemSingleTeamListBinding binding, final int position) {
        AppMethodBeat.i(283230);
        // A null member returns before any view is touched, so a recycled holder keeps the
        // previous member's content and listeners; Matrix out is called first so the in/out pair
        // still matches.
        final SingleTeamMember member = members.get(position);
        if (member == null) {
            AppMethodBeat.o(283230);
            return;
        }
        ImageDisplayUtil.loadImage(binding.daltaviaDialogItemAvatar, member.getAvatar_url(), R.drawable.daltavia_img_avatar_bg, true);

        binding.daltaviaDialogItemNickname.setText(member.nickname);
        // Sex 0 picks the male cupid image and any other value picks the female one; the icon is
        // visible only for matchmakers.
        binding.daltaviaDialogMatchmakerIcon.setVisibility(member.is_matchmaker ? View.VISIBLE : View.GONE);
        binding.daltaviaDialogMatchmakerIcon.setImageResource(member.sex == 0 ? R.drawable.daltavia_img_male_cupid : R.drawable.daltavia_img_female_cupid);
        binding.daltaviaDialogItemVip.setVisibility(member.vip ? View.VISIBLE : View.GONE);
        binding.daltaviaDialogItemNickname.setTextColor(member.vip ? vipNameColor : normalNameColor);
        // Age and height get fixed suffixes with a separator, so age 28 shows as 28岁 | and height
        // 170 as 170cm | .
        binding.daltaviaDialogItemAge.setText(member.age + "岁 | ");

        // Height is hidden when zero or negative, but its text is still set, so the hidden view
        // holds e.g. 0cm | .
        binding.daltaviaDialogItemHeight.setVisibility(member.height > 0 ? View.VISIBLE : View.GONE);
        binding.daltaviaDialogItemHeight.setText(member.height + "cm | ");
        // An empty location is set as empty text, so a recycled row does not keep an older
        // location.
        binding.daltaviaDialogItemProvince.setText(TextUtils2.isEmptyText(member.location) ? "" : member.location);
        // With actions on, the avatar opens member detail, the row opens the peach callback, and
        // the action button either greets or opens chat.
        if (showActions) {
            binding.daltaviaDialogItemAvatar.setOnClickListener(wrapNoDoubleClick(v -> onMemberDetailClick(member, v)));
            binding.daltaviaDialogItemLayout.setOnClickListener(wrapNoDoubleClick(v -> onMemberPeachClick(member, v)));
            binding.daltaviaDialogItemShark.setVisibility(View.VISIBLE);
            binding.daltaviaDialogItemShark.setOnClickListener(wrapNoDoubleClick(v -> onSharkClick(member, v)));
            // The label and icon follow the chat bean at bind time: with no bean the button shows
            // the poke text and the peach icon, and with a bean the icon is cleared and the text
            // is for sending a message. Call refreshMember after the bean changes so the label
            // matches what a tap does.
            if (member.getChatBean() == null) {
                binding.daltaviaDialogItemShark.setText("戳戳");
                binding.daltaviaDialogItemShark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_list_peach_shark, 0, 0, 0);
            } else {
                binding.daltaviaDialogItemShark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                binding.daltaviaDialogItemShark.setText("发消息");
            }
        } else {
            binding.daltaviaDialogItemShark.setVisibility(View.GONE);
            // Without actions the row opens member detail, the same callback the avatar uses when
            // actions are on.
            binding.daltaviaDialogItemLayout.setOnClickListener(wrapNoDoubleClick(v -> onMemberLayoutClick(member, v)));
        }
        AppMethodBeat.o(283230);
    }

    @SensorsDataInstrumented  
    private void onMemberDetailClick(SingleTeamMember member, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(283231);
        if (listener != null) {
            listener.onJumpToMemberDetail(member);
        }
        AppMethodBeat.o(283231);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented  
    private void onMemberPeachClick(SingleTeamMember member, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(283232);
        if (listener != null) {
            listener.onJumpToMemberPeach(member);
        }
        AppMethodBeat.o(283232);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented  
    private void onSharkClick(SingleTeamMember member, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(283233);
        if (listener != null) {
            // The chat bean is read again at tap time, so a bean set after the last bind sends the
            // tap to chat even while the label still shows the poke text.
            if (member.getChatBean() != null) {//会话
                listener.onJumpToChatDetail(member.getChatBean());
            } else {//  打招呼
                listener.onShakeUser(v, member);
            }
        }
        AppMethodBeat.o(283233);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented  
    private void onMemberLayoutClick(SingleTeamMember member, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(283234);
        if (listener != null) {
            listener.onJumpToMemberDetail(member);
        }
        AppMethodBeat.o(283234);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * indexOf compares with equals and returns the first match, so with members [a, b, a]
     * refreshing a rebinds only position 0; a member not in the list gives -1 and nothing is
     * refreshed.
     */
    public void refreshMember(SingleTeamMember member) {
        AppMethodBeat.i(283235);
        if (members != null) {
            int index = members.indexOf(member);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
        AppMethodBeat.o(283235);
    }

    /**
     * Sets the same field as setOnMemberActionListener, so the later call wins. Handlers read the
     * field at tap time, so a late set also works for rows already bound.
     */
    public void setListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(283236);
        // The cast holds because onCreateViewHolder returns a SingleGroupItemHolder for every view
        // type.
        bindItem(SingleGroupItemHolder.getBinding((SingleGroupItemHolder) holder), position);
        AppMethodBeat.o(283236);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(283237);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with the parent's context and does not attach, because RecyclerView adds the
        // row itself.
        SingleGroupItemHolder singleGroupItemHolder = new SingleGroupItemHolder(DaltaviaItemSingleTeamListBinding.inflate(inflater, parent, false));
        AppMethodBeat.o(283237);
        return singleGroupItemHolder;
    }

    /**
     * onShakeUser gets the tapped button view as well as the member; the other callbacks get only
     * a member or a chat bean.
     */
    public interface OnMemberActionListener {
        void onShakeUser(@NonNull View view, SingleTeamMember item);

        void onJumpToChatDetail(CommonBean chatBean);

        void onJumpToMemberDetail(SingleTeamMember item);

        void onJumpToMemberPeach(SingleTeamMember item);
    }

    public static class SingleGroupItemHolder extends RecyclerView.ViewHolder {
        public final DaltaviaItemSingleTeamListBinding binding;

        public SingleGroupItemHolder(@NonNull DaltaviaItemSingleTeamListBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(283226);
            this.binding = binding;
            AppMethodBeat.o(283226);
        }

        /**
         * Static accessor that returns the same value as reading the public binding field.
         */
        public static DaltaviaItemSingleTeamListBinding getBinding(SingleGroupItemHolder holder) {
            return holder.binding;
        }
    }
}
