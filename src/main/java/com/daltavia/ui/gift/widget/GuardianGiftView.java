/*
 * Shows gift entries in two containers from an inflated data-binding layout. Each add method
 * clears its container and inflates one item layout per gift, with the icon loaded as a circle and
 * a default avatar as placeholder. A null or empty list returns before clearing, so the previous
 * items stay visible.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.bean.Gift;

import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemGuradianGift2Binding;
import me.daltavia.databinding.DaltaviaItemGuradianGiftBinding;
import me.daltavia.databinding.DaltaviaViewGuardianGiftBinding;

public class GuardianGiftView extends RelativeLayout {
    private DaltaviaViewGuardianGiftBinding binding;

    public GuardianGiftView(Context context) {
        super(context);
        AppMethodBeat.i(265611);
        init();
        AppMethodBeat.o(265611);
    }

    public GuardianGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(265612);
        init();
        AppMethodBeat.o(265612);
    }

    public GuardianGiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(265613);
        init();
        AppMethodBeat.o(265613);
    }

    private void init() {
        AppMethodBeat.i(265616);
        // Every constructor calls this, so binding is set before either add method can run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_guardian_gift, this, true);
        AppMethodBeat.o(265616);
    }

    /**
     * Adds every gift with its count to the guardian container.
     */
    public void addGuardGiftItem(List<Gift> giftList) {
        AppMethodBeat.i(265614);
        if (giftList == null || giftList.size() == 0) {
            AppMethodBeat.o(265614);
            return;
        }
        binding.layoutGuradianGift.removeAllViews();
        for (int i = 0; i < giftList.size(); i++) {
            final DaltaviaItemGuradianGiftBinding bingding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_item_guradian_gift, binding.layoutGuradianGift, false);
            // Building a string turns the count into text, so setText does not treat an int as a
            // string resource id.
            bingding.textCount.setText("" + giftList.get(i).gift_count);
            ImageLoader.getInstance().loadCircleUrl(getContext(), bingding.imageGift, giftList.get(i).icon_url + "",
                    R.drawable.mi_img_avatar_default);
            binding.layoutGuradianGift.addView(bingding.getRoot());
        }
        AppMethodBeat.o(265614);
    }


    /**
     * Adds icons only, for at most itemNum gifts; e.g. 10 gifts with itemNum 4 show the first 4.
     * An itemNum of zero or less clears the container and adds nothing.
     */
    public void addNormalGiftItem(List<Gift> giftList, int itemNum) {
        AppMethodBeat.i(265615);
        if (giftList == null || giftList.size() == 0) {
            AppMethodBeat.o(265615);
            return;
        }

        binding.layoutNormalGift.removeAllViews();
        for (int i = 0; i < (giftList.size() > itemNum ? itemNum : giftList.size()); i++) {
            final DaltaviaItemGuradianGift2Binding bingding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_item_guradian_gift2, binding.layoutNormalGift, false);

            ImageLoader.getInstance().loadCircleUrl(getContext(), bingding.imageGift, giftList.get(i).icon_url + "",
                    R.drawable.mi_img_avatar_default);
            binding.layoutNormalGift.addView(bingding.getRoot());
        }
        AppMethodBeat.o(265615);
    }

}
