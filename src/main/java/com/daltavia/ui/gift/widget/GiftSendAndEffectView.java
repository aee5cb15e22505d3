/*
 * Supplies the base gift view with its concrete effect views, read from an inflated data-binding
 * layout. Each getter returns a field of binding, so it works only after inflateGiftSendAndEffect
 * has run; before that binding is null and the getter throws a NullPointerException.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.databinding.DaltaviaViewGiftSendEffectBinding;

public class GiftSendAndEffectView extends BaseGiftSendAndEffectView {

    /**
     * Set by inflateGiftSendAndEffect; public, so outside code can reach views in the layout
     * directly.
     */
    public DaltaviaViewGiftSendEffectBinding binding;
    public GiftSendAndEffectView(Context context) {
        super(context);
    }

    public GiftSendAndEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GuardianAngelEffectView getGuardianAngelEffectView() {
        return binding.guardianAngelEffectView;
    }

    @Override
    public SendGiftsView getSendGiftsView() {
        return binding.sendGiftsView;
    }

    @Override
    public ShowRoseEffectView getShowRoseEffectView() {
        return binding.showRoseEffectView;
    }

    @Override
    public SuperGiftView getSuperGiftView() {
        return binding.superGiftView;
    }

    @Override
    public SweetheartsEffectView getSweetheartsEffectView() {
        return binding.sweetheartsEffectView;
    }

    @Override
    public SweetheartsSuperEffectView getSweetheartsSuperEffectView() {
        return binding.sweetheartsSuperEffectView;
    }

    @Override
    public void inflateGiftSendAndEffect() {
        AppMethodBeat.i(265530);
        // Passing this with true attaches the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_gift_send_effect, this, true);
        AppMethodBeat.o(265530);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(265531);
        super.onDetachedFromWindow();
        stopGiftEffect();
        AppMethodBeat.o(265531);
    }
}
