/*
 * Holds references to the views of one gift list item, taken once from its data binding so the
 * adapter can fill them without looking them up again.
 */
package com.daltavia.ui.gift.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.LiveVideoSvgView;

import me.daltavia.databinding.DaltaviaItemGiftViewBinding;

public class GiftListItem extends RecyclerView.ViewHolder {
    public final LinearLayout giftLayout;
    public final ImageView giftImage;
    public final TextView giftDesc;
    public final TextView giftNumber;
    public final TextView exclusiveGiftDesc;
    /**
     * Unlike the text and image fields these are not final, so code with access to the holder can
     * replace them after construction.
     */
    public RepeatClickView repeatClickView;
    public LiveVideoSvgView svgaView;
    public ShapeableTextView nameplate;

    /**
     * The item's root view comes from the binding, so the holder and these fields always belong to
     * the same inflated layout.
     */
    public GiftListItem(DaltaviaItemGiftViewBinding itemBinding) {
        super(itemBinding.getRoot());
        AppMethodBeat.i(265487);
        giftLayout = itemBinding.daltaviaItemGiftLayout;
        giftImage = itemBinding.daltaviaItemGiftImg;
        giftDesc = itemBinding.daltaviaItemGiftDesc;
        giftNumber = itemBinding.daltaviaItemGiftNumber;
        exclusiveGiftDesc = itemBinding.daltaviaItemExclusiveGiftDesc;
        repeatClickView = itemBinding.repeatClickView;
        svgaView = itemBinding.svgaView;
        nameplate = itemBinding.itemNameplate;
        AppMethodBeat.o(265487);
    }
}
