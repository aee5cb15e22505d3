/*
 * Binds the gift_super_effect_1314 layout, whose RelativeLayout root holds a GiftPeriscopeLayout
 * and six wave images. bind looks up gift_favor and then gift_w0 through gift_w5 in order, each
 * only after the previous one is found. It throws a NullPointerException naming the first id that
 * is absent. On success the constructor stores the root and the seven children. inflate creates
 * the layout and delegates to bind, and getRoot returns the stored root.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.widget.GiftPeriscopeLayout;
import com.daltavia.business.gift.effect.R;

public final class GiftSuperEffect1314Binding implements ViewBinding {
    @NonNull
    public final GiftPeriscopeLayout favorLayout;
    @NonNull
    public final ImageView wave0Image;
    @NonNull
    public final ImageView wave1Image;
    @NonNull
    public final ImageView wave2Image;
    @NonNull
    public final ImageView wave3Image;
    @NonNull
    public final ImageView wave4Image;
    @NonNull
    public final ImageView wave5Image;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Arguments come as root, periscope layout, then waves 0 to 5 in lookup order. The six
     * ImageView parameters are interchangeable to the compiler, so their order is only kept by
     * matching bind.
     */
    public GiftSuperEffect1314Binding(@NonNull RelativeLayout relativeLayout, @NonNull GiftPeriscopeLayout giftPeriscopeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6) {
        this.rootLayout = relativeLayout;
        this.favorLayout = giftPeriscopeLayout;
        this.wave0Image = imageView;
        this.wave1Image = imageView2;
        this.wave2Image = imageView3;
        this.wave3Image = imageView4;
        this.wave4Image = imageView5;
        this.wave5Image = imageView6;
    }

    @NonNull
    public static GiftSuperEffect1314Binding bind(@NonNull View view) {
        AppMethodBeat.i(250974);
        // id is reassigned before every lookup, so after a failed lookup it names exactly the view
        // that was missing.
        int id = R.id.gift_favor;
        GiftPeriscopeLayout giftPeriscopeLayout = (GiftPeriscopeLayout) view.findViewById(id);
        if (giftPeriscopeLayout != null) {
            id = R.id.gift_w0;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.gift_w1;
                ImageView imageView2 = (ImageView) view.findViewById(id);
                if (imageView2 != null) {
                    id = R.id.gift_w2;
                    ImageView imageView3 = (ImageView) view.findViewById(id);
                    if (imageView3 != null) {
                        id = R.id.gift_w3;
                        ImageView imageView4 = (ImageView) view.findViewById(id);
                        if (imageView4 != null) {
                            id = R.id.gift_w4;
                            ImageView imageView5 = (ImageView) view.findViewById(id);
                            if (imageView5 != null) {
                                id = R.id.gift_w5;
                                ImageView imageView6 = (ImageView) view.findViewById(id);
                                if (imageView6 != null) {
                                    // The root is cast here, so a layout whose root is not a
                                    // RelativeLayout fails with ClassCastException only after all
                                    // children are found.
                                    GiftSuperEffect1314Binding giftSuperEffect1314Binding = new GiftSuperEffect1314Binding((RelativeLayout) view, giftPeriscopeLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6);
                                    AppMethodBeat.o(250974);
                                    return giftSuperEffect1314Binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if gift_favor and gift_w0 through gift_w2 are found but gift_w3 is not, id
        // equals R.id.gift_w3 and the message carries that resource's full name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        AppMethodBeat.o(250974);
        throw nullPointerException;
    }

    @NonNull
    public static GiftSuperEffect1314Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(250977);
        // Passing false keeps the returned view as the layout root while still applying the
        // parent's layout parameters.
        View inflate = layoutInflater.inflate(R.layout.gift_super_effect_1314, viewGroup, false);
        // When attaching, viewGroup must be non-null, otherwise addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        GiftSuperEffect1314Binding bind = bind(inflate);
        AppMethodBeat.o(250977);
        return bind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250975);
        // This delegates to getRootLayout, so both accessors return the same object.
        RelativeLayout rootLayout = getRootLayout();
        AppMethodBeat.o(250975);
        return rootLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
}
