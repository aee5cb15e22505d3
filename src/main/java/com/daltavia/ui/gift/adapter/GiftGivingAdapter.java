/*
 * Binds a RecyclerView list of GuradianGift entries, one row each, showing the giver's avatar,
 * nickname, sex and matchmaker icons, the entry's gifts in a GuardianGiftView, rose_count with a
 * fixed suffix, and guardian-angel badges. context, gifts and listener are public fields set by
 * the caller; context must be set before rows are created, because inflation uses it.
 * onCreateViewHolder and onBindViewHolder delegate to createItemHolder and bindItem, and bindItem
 * calls bindGift. A row tap reports that row's Member through OnMemberClickListener.
 */
package com.daltavia.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.bean.GuradianGift;
import com.daltavia.ui.gift.widget.GuardianGiftView;
import com.daltavia.ui.me.bean.Member;

import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemGiftGivingBinding;

public class GiftGivingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<GuradianGift> gifts;

    public OnMemberClickListener listener;

    public interface OnMemberClickListener {
        void onMemberClick(Member member);
    }

    /**
     * A null or empty list returns early; otherwise position must lie inside gifts, which holds
     * because getItemCount counts the same list. When member is null nothing is bound, so a
     * recycled holder keeps the previous row's views and click listener.
     */
    public final void bindGift(GiftGivingViewHolder holder, int position) {
        AppMethodBeat.i(265159);
        if (gifts == null || gifts.size() == 0) {
            AppMethodBeat.o(265159);
            return;
        }
        GuradianGift receivedGift = gifts.get(position);
        if (receivedGift.member != null) {
            ImageLoader.getInstance().loadCircleUrl(context, holder.avatar, receivedGift.member.avatar_url, R.drawable.daltavia_img_avatar_bg);
            holder.nickname.setText(receivedGift.member.nickname);
            // sex 0 picks the male drawable and any other value picks the female one; the
            // matchmaker icon below follows the same rule.
            holder.sexIcon.setImageResource(receivedGift.member.sex == 0 ? R.drawable.daltavia_img_sex_male_icon : R.drawable.daltavia_img_sex_female_icon);
            holder.matchmakerIcon.setVisibility(receivedGift.member.is_matchmaker ? View.VISIBLE : View.GONE);
            holder.matchmakerIcon.setImageResource(receivedGift.member.sex == 0 ? R.drawable.daltavia_img_male_cupid : R.drawable.daltavia_img_female_cupid);

            // A fresh listener replaces the previous bind's listener; it captures this
            // receivedGift, so a tap reports the member bound at that time.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AppMethodBeat.i(265156);
                    // With no listener set, a tap only runs the tracking calls.
                    if (listener != null) {
                        listener.onMemberClick(receivedGift.member);
                    }
                    AppMethodBeat.o(265156);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Passes the entry's own gift list along with the value 4.
            holder.giftView.addNormalGiftItem(receivedGift.gifts, 4);
            holder.date.setText(receivedGift.rose_count + "支");
            // Both badges follow guardian_angel: visible when it is true, gone when it is false.
            holder.guardianAngelIcon.setVisibility(gifts.get(position).guardian_angel ? View.VISIBLE : View.GONE);
            holder.guardianAngelIcon2.setVisibility(!gifts.get(position).guardian_angel ? View.GONE : View.VISIBLE);

        }
        AppMethodBeat.o(265159);
    }


    @Override
    public int getItemCount() {
        AppMethodBeat.i(265158);
        // A null list counts as zero rows.
        int length = gifts == null ? 0 : gifts.size();
        AppMethodBeat.o(265158);
        return length;
    }

    public void bindItem(GiftGivingViewHolder holder, int position) {
        AppMethodBeat.i(265161);
        bindGift(holder, position);
        AppMethodBeat.o(265161);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(265160);
        bindItem((GiftGivingViewHolder) holder, position);
        AppMethodBeat.o(265160);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(265162);
        GiftGivingViewHolder holder = createItemHolder(parent, viewType);
        AppMethodBeat.o(265162);
        return holder;
    }

    public GiftGivingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(265163);
        // Inflated against parent without attaching, since RecyclerView adds the row view itself;
        // the parent still supplies layout params.
        DaltaviaItemGiftGivingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_item_gift_giving, parent, false);
        GiftGivingViewHolder holder = new GiftGivingViewHolder(binding);
        AppMethodBeat.o(265163);
        return holder;
    }

    /**
     * Looks up the binding's views once at creation, so each rebind of a recycled row reuses these
     * references.
     */
    public class GiftGivingViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView matchmakerIcon;
        public TextView nickname;
        public ImageView sexIcon;
        public TextView date;
        public GuardianGiftView giftView;
        public ImageView guardianAngelIcon;
        public ImageView guardianAngelIcon2;
        public RelativeLayout layout;

        public GiftGivingViewHolder(DaltaviaItemGiftGivingBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(265157);
            avatar = binding.daltaviaItemGivingAvatar;
            matchmakerIcon = binding.daltaviaItemGivingMatchmakerIcon;
            nickname = binding.daltaviaItemGivingNickname;
            sexIcon = binding.daltaviaItemGivingSex;
            date = binding.daltaviaItemGivingDate;
            layout = binding.layoutItem;
            giftView = binding.giftView;
            guardianAngelIcon = binding.imageGuardianAngel;
            guardianAngelIcon2 = binding.imageGuardianAngel2;
            AppMethodBeat.o(265157);
        }
    }
}
