/*
 * Shows a ranked list of members, each row with avatar, nickname, matchmaker badge, a row of
 * gifts, rose count, guardian angel icons, a rank crown or number, and an optional ring icon.
 * RecyclerView creates rows through createItemView and binds them through bindItem and
 * bindGiftItem, which reads every field of a GuradianGift entry. Tapping a row passes its member
 * to OnMemberClickListener. Tapping the ring icon tracks the click and opens
 * QuickPayWebViewActivity with a query built from the quick-pay URL, the member, targetId, the
 * ring gift and, when both are present, roomId and roomType. setShowRankCrown changes how rank 1
 * is drawn on binds made after the call.
 */
package com.daltavia.ui.gift.adapter;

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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.bean.GuradianGift;
import com.daltavia.ui.gift.widget.GuardianGiftView;
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity;
import com.daltavia.ui.me.bean.Member;

import app.base.core.image.loader.ImageUtils;
import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;
import app.core.feature.config.cache.AppConfigCache;
import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemV2GiftGivingBinding;

@NBSInstrumented
public class V2GiftGivingAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference from the constructor. A null list shows no rows.
     */
    public List<GuradianGift> gifts;
    public Context context;
    public OnMemberClickListener listener;
    /**
     * targetId, roomId and roomType are used only as query values in the ring click's quick-pay
     * URL.
     */
    public String targetId;
    public String roomId;
    public String roomType;
    /**
     * False unless setShowRankCrown is called. When true, rank 1 shows as a number instead of the
     * first-place crown.
     */
    public boolean showRankCrown;

    /**
     * Called with the tapped row's member, which bindGiftItem has already checked is non-null.
     */
    public interface OnMemberClickListener {
        void onMemberClick(Member member);
    }

    /**
     * showRankCrown is not set here and keeps its false default.
     */
    public V2GiftGivingAdapter(Context context, List<GuradianGift> gifts, String targetId, String roomId, String roomType, OnMemberClickListener listener) {
        this.context = context;
        this.gifts = gifts;
        this.listener = listener;
        this.targetId = targetId;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(265208);

        // A null list counts as empty, so no bind is ever requested for it.
        int onGetItemCount = gifts == null ? 0 : gifts.size();
        AppMethodBeat.o(265208);

        return onGetItemCount;
    }

    public final void bindGiftItem(GiftGivingViewHolder holder, int position) {
        AppMethodBeat.i(265209);

        // An empty list binds nothing. The position comes from RecyclerView within getItemCount.
        if (gifts == null || gifts.size() == 0) {
            AppMethodBeat.o(265209);
            return;
        }
        GuradianGift gift = gifts.get(position);
        // Rows whose member is null are left unbound and hidden, so a recycled holder does not
        // show or act on its previous content.
        if (gift.member == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            AppMethodBeat.o(265209);
            return;
        }
        // Visibility has to be restored because a recycled holder may have been hidden for a row
        // with no member.
        holder.itemView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadCircleUrl(context, holder.avatar, gift.member.avatar_url, R.drawable.daltavia_img_avatar_bg);
        holder.nickname.setText(gift.member.nickname);
        // The badge shows only for matchmakers. Its image is set on every bind either way: sex 0
        // gets the male image and any other value gets the female one.
        holder.matchmakerIcon.setVisibility(gift.member.is_matchmaker ? View.VISIBLE : View.GONE);
        if (gift.member.sex == 0) {
            holder.matchmakerIcon.setImageResource(R.drawable.daltavia_img_male_cupid);
        } else {
            holder.matchmakerIcon.setImageResource(R.drawable.daltavia_img_female_cupid);
        }
        // A new listener is set on each bind and captures this row's entry, so a recycled row
        // reports its current member.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(265206);
                if (listener != null) {
                    listener.onMemberClick(gift.member);
                }
                AppMethodBeat.o(265206);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // GuardianGiftView fills itself from this row's gift list. The second argument is fixed at
        // 4 for every row.
        holder.giftView.addNormalGiftItem(gift.gifts, 4);
        // Concatenating with "" passes a String, so the count is not read as a string resource id.
        holder.giftCountText.setText("" + gift.rose_count);
        // Both guardian angel icons follow the same flag.
        holder.guardianAngelIcon.setVisibility(gifts.get(position).guardian_angel ? View.VISIBLE : View.GONE);
        holder.guardianAngelIcon2.setVisibility(gifts.get(position).guardian_angel ? View.VISIBLE : View.GONE);
        bindRanking(gifts.get(position), holder.rankingCrown, holder.rankingText);

        // The ring shows only when the entry has a ring with a non-empty image URL. A GONE ring
        // receives no taps, so a listener set in an earlier bind does not fire.
        if (gifts.get(position).bosom_friend_highest_ring == null || TextUtils2.isEmptyText(gifts.get(position).bosom_friend_highest_ring.gift_url)) {
            holder.ringIcon.setVisibility(View.GONE);
        } else {
            holder.ringIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(holder.ringIcon, gifts.get(position).bosom_friend_highest_ring.gift_url);
            // The lambda captures the position and entry from this bind for use in
            // onGiftRingClick.
            holder.ringIcon.setOnClickListener(v -> onGiftRingClick(position, gift, v));
        }

        AppMethodBeat.o(265209);
    }

    @SensorsDataInstrumented
    private void onGiftRingClick(int position, GuradianGift gift, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(265210);

        // Nothing opens unless the ring has a non-empty gift_id. The click is then tracked under
        // the current page with the ring gift's name as the label.
        if (!TextUtils2.isEmptyText(gifts.get(position).bosom_friend_highest_ring.gift_id)) {
            SensorsTracker trackerInstance = SensorsTracker.trackerInstance;
            trackerInstance.trackClick(trackerInstance.getCurrentPage(), gifts.get(position).bosom_friend_highest_ring.gift_name);

            // The room parameters are added only when both are non-empty. For example, roomId "12"
            // with an empty roomType gives a URL that ends at gift_id.
            if (TextUtils2.isEmptyText(roomId) || TextUtils2.isEmptyText(roomType)) {
                QuickPayWebViewActivity.Companion.start(context, AppConfigCache.getQuickPayUrl() + "?member_id=" + gift.member.member_id + "&target_id=" + targetId + "&gift_id=" + gifts.get(position).bosom_friend_highest_ring.gift_id);
            } else {
                QuickPayWebViewActivity.Companion.start(context, AppConfigCache.getQuickPayUrl() + "?member_id=" + gift.member.member_id + "&target_id=" + targetId + "&gift_id=" + gifts.get(position).bosom_friend_highest_ring.gift_id + "&room_id=" + roomId + "&room_type=" + roomType);
            }
        }

        AppMethodBeat.o(265210);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Delegates directly to bindGiftItem.
     */
    public void bindItem(GiftGivingViewHolder holder, int position) {
        AppMethodBeat.i(265212);

        bindGiftItem(holder, position);

        AppMethodBeat.o(265212);
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it. viewType is
     * not read, so every row uses the same layout.
     */
    public GiftGivingViewHolder createItemView(ViewGroup viewGroup, int viewType) {
        AppMethodBeat.i(265214);

        DaltaviaItemV2GiftGivingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.daltavia_item_v2_gift_giving,
                viewGroup,
                false);
        GiftGivingViewHolder onCreateItemView = new GiftGivingViewHolder(binding);
        AppMethodBeat.o(265214);

        return onCreateItemView;
    }

    /**
     * If the entry or either view is null, nothing changes. Rank 2 or 3 always shows its crown,
     * and rank 1 shows one only while showRankCrown is false. Any other case shows the number
     * instead, so ranking 5 gives the text "5", and ranking 1 with showRankCrown true gives "1".
     */
    public final void bindRanking(GuradianGift info, ImageView rankingCrown, TextView rankingText) {
        AppMethodBeat.i(265215);

        if (info == null || rankingCrown == null || rankingText == null) {
            AppMethodBeat.o(265215);
            return;
        }

        if (!showRankCrown && info.ranking == 1) {
            setRankViewsVisible(true, rankingCrown, rankingText);
            rankingCrown.setImageResource(R.drawable.ic_gift_giving_ranking_1);
        } else if (info.ranking == 2) {
            setRankViewsVisible(true, rankingCrown, rankingText);
            rankingCrown.setImageResource(R.drawable.ic_gift_giving_ranking_2);
        } else if (info.ranking == 3) {
            setRankViewsVisible(true, rankingCrown, rankingText);
            rankingCrown.setImageResource(R.drawable.ic_gift_giving_ranking_3);
        } else {
            setRankViewsVisible(false, rankingCrown, rankingText);
            rankingText.setText("" + info.ranking);
        }

        AppMethodBeat.o(265215);
    }

    public void setShowRankCrown(boolean showRankCrown) {
        this.showRankCrown = showRankCrown;
    }

    /**
     * One of the two views is always visible. INVISIBLE is used instead of GONE so both keep their
     * layout space and the row does not shift between crown and number.
     */
    public final void setRankViewsVisible(boolean isShowRankCrown, ImageView rankingCrown, TextView rankingText) {
        AppMethodBeat.i(265216);

        if (rankingCrown == null || rankingText == null) {
            AppMethodBeat.o(265216);
            return;
        }

        if (isShowRankCrown) {
            rankingCrown.setVisibility(View.VISIBLE);
            rankingText.setVisibility(View.INVISIBLE);
        } else {
            rankingCrown.setVisibility(View.INVISIBLE);
            rankingText.setVisibility(View.VISIBLE);
        }

        AppMethodBeat.o(265216);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(265211);

        // The cast holds because onCreateViewHolder only creates GiftGivingViewHolder instances.
        bindItem((GiftGivingViewHolder) holder, position);

        AppMethodBeat.o(265211);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(265213);

        GiftGivingViewHolder onCreateViewHolder = createItemView(parent, viewType);
        AppMethodBeat.o(265213);

        return onCreateViewHolder;
    }

    /**
     * Copies the needed views out of the binding once at creation, so binds reach them without
     * going back through the binding, which is not kept.
     */
    public class GiftGivingViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView matchmakerIcon;
        public TextView nickname;
        public RelativeLayout itemLayout;
        public GuardianGiftView giftView;
        public ImageView guardianAngelIcon;
        public ImageView guardianAngelIcon2;
        public TextView giftCountText;
        public TextView rankingText;
        public ImageView rankingCrown;
        public ImageView ringIcon;

        public GiftGivingViewHolder(DaltaviaItemV2GiftGivingBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(265207);
            this.avatar = binding.daltaviaItemGivingAvatar;
            this.matchmakerIcon = binding.daltaviaItemGivingMatchmakerIcon;
            this.nickname = binding.daltaviaItemGivingNickname;
            TextView date = binding.daltaviaItemGivingDate;
            this.itemLayout = binding.layoutItem;
            this.giftView = binding.giftView;
            this.guardianAngelIcon = binding.imageGuardianAngel;
            this.guardianAngelIcon2 = binding.imageGuardianAngel2;
            this.giftCountText = binding.textGiftCount;
            this.rankingText = binding.tvRanking;
            this.rankingCrown = binding.ivRankingCrown;
            this.ringIcon = binding.ivRing;
            AppMethodBeat.o(265207);
        }
    }
}
