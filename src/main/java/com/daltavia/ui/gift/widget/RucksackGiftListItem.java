/*
 * Holds the child views of one rucksack gift item, taken once from its view binding so an adapter
 * can fill them without looking them up again.
 */
package com.daltavia.ui.gift.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.databinding.DaltaviaRucksackItemGiftViewBinding;

public class RucksackGiftListItem extends RecyclerView.ViewHolder {
    public final LinearLayout giftLayout;

    public final ImageView giftImage;

    public final TextView descText;

    public final TextView exclusiveDescText;

    public final TextView countText;

    public final TextView expireText;

    /**
     * Unlike the other fields, this one is not final, so it can be reassigned after construction.
     */
    public RepeatClickView repeatClickView;

    public RucksackGiftListItem(DaltaviaRucksackItemGiftViewBinding binding) {
        // The binding's root becomes this holder's item view.
        super(binding.getRoot());
        AppMethodBeat.i(265744);
        giftLayout = binding.daltaviaItemGiftLayout;
        giftImage = binding.daltaviaItemGiftImg;
        descText = binding.daltaviaItemGiftDesc;
        exclusiveDescText = binding.daltaviaItemExclusiveGiftDesc;
        countText = binding.tvGiftCount;
        expireText = binding.tvExpire;
        repeatClickView = binding.repeatClickView;
        AppMethodBeat.o(265744);
    }
}
