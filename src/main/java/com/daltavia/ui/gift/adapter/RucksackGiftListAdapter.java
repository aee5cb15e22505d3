/*
 * Shows a grid or list of gifts, each cell with an icon, name, remaining-count badge, expiry time
 * and an optional description tag whose colors can come from the gift data. A tap on a cell sends
 * the gift and its position to a PanelDataCallback. RecyclerView calls onCreateViewHolder, which
 * inflates the cell through createItemView and styles it by pageName. onBindViewHolder then goes
 * through bindItem, which applies itemWidth unless the old panel style is active, and then fills
 * the cell with bindGiftItem for a valid gift or blanks it with resetItemView. Until
 * setOnGiftClickListener is called, taps are only traced and tracked.
 */
package com.daltavia.ui.gift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.widget.GiftPanelTabView;
import com.daltavia.ui.gift.widget.RepeatClickView;
import com.daltavia.ui.gift.widget.RucksackGiftListItem;
import com.daltavia.ui.gift.widget.SendGiftsView;

import app.media.file.DateUtils;
import app.media.file.TextUtils2;
import core.common.ui.gift.panel.PanelDataCallback;
import app.util.ImageLoader;
import app.core.util.Logger2;

import java.util.Date;
import java.util.List;

import me.daltavia.databinding.DaltaviaRucksackItemGiftViewBindingImpl;

@NBSInstrumented
public class RucksackGiftListAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the static block to the class's simple name and used as the debug log tag in
     * applyItemWidth.
     */
    public static final String TAG;
    public List<Gift> gifts;
    /**
     * The constructor always overwrites this -1 default. If a caller passes -1, it equals
     * ViewGroup.LayoutParams.MATCH_PARENT, so applyItemWidth makes each cell as wide as its
     * parent.
     */
    public int itemWidth = -1;
    /**
     * Stays null until setOnGiftClickListener is called. onGiftClick checks for null, so taps
     * before then do nothing beyond tracking.
     */
    public PanelDataCallback listener;
    /**
     * Read only in createItemView to choose between the light and dark cell styling.
     */
    public String pageName;

    public Context context;

    static {
        AppMethodBeat.i(265194);
        TAG = RucksackGiftListAdapter.class.getSimpleName();
        AppMethodBeat.o(265194);
    }

    /**
     * The list is stored by reference, so later changes made through the caller's list appear on
     * the next bind. selected must be non-null because it is unboxed.
     */
    public RucksackGiftListAdapter(Context context, List<Gift> gifts, String pageName, Integer selected, int itemWidth) {
        AppMethodBeat.i(265195);
        this.context = context;
        this.gifts = gifts;
        this.pageName = pageName;
        // the selected value is only unboxed, not stored
        selected.intValue();
        this.itemWidth = itemWidth;
        AppMethodBeat.o(265195);
    }

    /**
     * Clears every value and click listener that a recycled cell could carry, so an invalid slot
     * shows as an empty cell that ignores taps. Text colors and the description background are
     * left as they were.
     */
    public final void resetItemView(RucksackGiftListItem itemView) {
        AppMethodBeat.i(265196);
        itemView.descText.setText("");
        itemView.giftImage.setImageDrawable(null);
        itemView.countText.setVisibility(View.GONE);
        itemView.repeatClickView.setVisibility(View.GONE);
        itemView.giftLayout.setOnClickListener(null);
        itemView.repeatClickView.setOnClickListener(null);
        itemView.exclusiveDescText.setVisibility(View.GONE);
        itemView.expireText.setVisibility(View.GONE);
        AppMethodBeat.o(265196);
    }

    public final void bindGiftItem(RucksackGiftListItem itemView, int position) {
        AppMethodBeat.i(265198);
        // An empty or null list binds nothing. bindItem has already checked that position is below
        // the list size.
        if (gifts == null || gifts.size() == 0) {
            AppMethodBeat.o(265198);
            return;
        }
        Gift gift = gifts.get(position);
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, itemView.giftImage, gift.icon_url, R.drawable.daltavia_img_reward_roses_icon);
        itemView.descText.setText(gift.name);
        // The badge appears only for a positive count. Counts of 10 and up get the wider
        // background, so 9 uses gift_count_bg and 12 uses gift_count_greater_10_bg.
        if (gift.rest_count > 0) {
            if (gift.rest_count >= 10) {
                itemView.countText.setBackgroundResource(R.drawable.gift_count_greater_10_bg);
            } else {
                itemView.countText.setBackgroundResource(R.drawable.gift_count_bg);
            }
            if (itemView.countText.getVisibility() == View.GONE) {
                itemView.countText.setVisibility(View.VISIBLE);
            }
            // Concatenating with "" passes a String. setText(int) would treat the count as a
            // string resource id.
            itemView.countText.setText("" + gift.rest_count);
        } else {
            itemView.countText.setVisibility(View.GONE);
        }

        if (gift.package_gift_expire > 0) {
            if (itemView.expireText.getVisibility() == View.GONE) {
                itemView.expireText.setVisibility(View.VISIBLE);
            }
            // The expiry is multiplied by 1000 to turn seconds into the milliseconds Date expects.
            // The text shows month.day hour:minute followed by 失效.
            itemView.expireText.setText(DateUtils.formatDate(new Date(gift.package_gift_expire * 1000), "MM.dd HH:mm") + "失效");
        } else {
            itemView.expireText.setVisibility(View.GONE);
        }

        // The repeat-click view is hidden on every bind, so a recycled cell never shows one left
        // over from another gift.
        itemView.repeatClickView.setVisibility(View.GONE);
        // The lambda captures this bind's gift and position. Rebinding the cell replaces it, so a
        // tap always reports what the cell currently shows.
        itemView.giftLayout.setOnClickListener(v -> onGiftClick(gift, position, v));

        itemView.exclusiveDescText.setVisibility(TextUtils2.isEmptyText(gift.desc) ? View.GONE : View.VISIBLE);
        itemView.exclusiveDescText.setText(!TextUtils2.isEmptyText(gift.desc) ? gift.desc : "");
        // The tag's background must be a GradientDrawable. The same object is recolored here and
        // set back at the end.
        GradientDrawable descBackground = (GradientDrawable) (itemView.exclusiveDescText.getBackground());
        // Custom colors apply only when both desc_bg and desc_color are present. The text color is
        // parsed first, and a bad desc_bg throws before setTextColor runs, so a parse error leaves
        // both colors unchanged and the exception is only printed.
        if (!TextUtils2.isEmptyText(gift.desc_bg) && !TextUtils2.isEmptyText(gift.desc_color)) {
            try {
                int textColor = Color.parseColor(gift.desc_color);
                descBackground.setColor(Color.parseColor(gift.desc_bg));
                itemView.exclusiveDescText.setTextColor(textColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // If either color string is missing, both fall back to the default tag background and
            // white text.
            descBackground.setColor(context.getResources().getColor(R.color.daltavia_send_gift_color8));
            itemView.exclusiveDescText.setTextColor(context.getResources().getColor(R.color.white_color));
        }

        itemView.exclusiveDescText.setBackground(descBackground);

        //连击回调
        itemView.repeatClickView.setListener(new RepeatClickView.RepeatClickListener() {

            @Override
            public void onRepeatClick() {
                AppMethodBeat.i(265193);
                // Replays a tap on the cell, so each repeat click goes through onGiftClick with
                // the same gift and position as a normal tap.
                itemView.giftLayout.performClick();
                AppMethodBeat.o(265193);
            }

            @Override
            public void onHide() {
                AppMethodBeat.i(265192);
                itemView.repeatClickView.setVisibility(View.GONE);
                AppMethodBeat.o(265192);
            }
        });
        AppMethodBeat.o(265198);
    }

    public void bindItem(RucksackGiftListItem itemView, int position) {
        AppMethodBeat.i(265201);
        // In the old panel style the cell keeps the width it was inflated with. Otherwise
        // itemWidth is forced on every bind.
        if (!GiftPanelTabView.Companion.isOldPanelStype()) {
            applyItemWidth(itemView.itemView);
        }

        // A slot is reset instead of bound when the position is past the end, the gift is null, or
        // gift_id is zero or negative.
        if (position < gifts.size() && gifts.get(position) != null && gifts.get(position).gift_id > 0) {
            bindGiftItem(itemView, position);
        } else {
            resetItemView(itemView);
        }
        AppMethodBeat.o(265201);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(265197);
        // A null list counts as empty, so RecyclerView never asks bindItem for any position.
        if (gifts == null) {
            AppMethodBeat.o(265197);
            return 0;
        }
        int size = gifts.size();
        AppMethodBeat.o(265197);
        return size;
    }

    @SensorsDataInstrumented
    private void onGiftClick(Gift giftInfo, int position, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(265199);
        if (listener != null ){
            listener.onGiftItemClick(giftInfo, position, null);
        }
        AppMethodBeat.o(265199);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it itself. The
     * conversation and mine pages get dark name text, red expiry text and the white selector.
     * Every other page gets the black selector and the layout's own text colors. Styling happens
     * only at creation, which works because pageName does not change after construction.
     */
    public RucksackGiftListItem createItemView(ViewGroup viewGroup, int viewType) {
        AppMethodBeat.i(265203);
        DaltaviaRucksackItemGiftViewBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.daltavia_rucksack_item_gift_view,
                viewGroup,
                false);
        RucksackGiftListItem itemView = new RucksackGiftListItem(binding);

        //背景颜色和选中颜色不同
        if (SendGiftsView.PageType.CONVERSATION.pageName.equals(pageName) ||
                SendGiftsView.PageType.MINE.pageName.equals(pageName)) {
            itemView.descText.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_303030));
            itemView.expireText.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color_FF0249));
            itemView.giftLayout.setBackgroundResource(R.drawable.white_gitf_item_selector);
        } else {
            itemView.giftLayout.setBackgroundResource(R.drawable.black_gitf_item_selector);
        }
        AppMethodBeat.o(265203);
        return itemView;
    }

    public void setOnGiftClickListener(PanelDataCallback listener) {
        this.listener = listener;
    }

    /**
     * Depends on the cell already having layout params, which inflating with a parent provides.
     * The width is written back and then logged.
     */
    public final void applyItemWidth(View itemView) {
        AppMethodBeat.i(265205);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = itemWidth;
        itemView.setLayoutParams(params);
        Logger2.debug(TAG, "onBindViewHolder :: itemWidth = " + itemWidth);
        AppMethodBeat.o(265205);
    }

    public void onPositionSelected(int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(265200);
        // The cast holds because onCreateViewHolder only creates RucksackGiftListItem holders.
        bindItem((RucksackGiftListItem) holder, position);
        AppMethodBeat.o(265200);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(265202);

        RucksackGiftListItem onCreateViewHolder = createItemView(parent, viewType);
        AppMethodBeat.o(265202);
        return onCreateViewHolder;
    }
}
