/*
 * Wraps the root of the gift_rose_effect layout, a LinearLayout, with no child views looked up, so
 * bind only checks and casts. inflate builds the layout, adds it to the parent if asked, then
 * passes its root to bind.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.effect.R;

public final class GiftRoseEffectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public GiftRoseEffectBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static GiftRoseEffectBinding bind(@NonNull View view) {
        AppMethodBeat.i(250966);
        // A null view throws NullPointerException with the message "rootView". A root that is not
        // a LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            GiftRoseEffectBinding giftRoseEffectBinding = new GiftRoseEffectBinding((LinearLayout) view);
            AppMethodBeat.o(250966);
            return giftRoseEffectBinding;
        }
        NullPointerException nullPointerException = new NullPointerException("rootView");
        AppMethodBeat.o(250966);
        throw nullPointerException;
    }

    @NonNull
    public static GiftRoseEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(250969);
        // Attach stays false so the returned view is the layout root. With attachToParent true, a
        // parent must be given, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.gift_rose_effect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        GiftRoseEffectBinding bind = bind(inflate);
        AppMethodBeat.o(250969);
        return bind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250967);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(250967);
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }
}
