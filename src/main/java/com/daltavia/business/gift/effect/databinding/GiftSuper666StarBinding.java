/*
 * Binds the gift_super_666_star layout. bind takes its RelativeLayout root, finds layout_star and
 * then star0 through star4 by id, and builds the binding from the root plus these six views. The
 * lookups run one after another, and the first absent view ends the chain with a
 * NullPointerException naming its id. inflate builds the layout and hands it to bind, and getRoot
 * returns the stored root through getRootLayout.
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
import com.daltavia.business.gift.effect.R;

public final class GiftSuper666StarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout starLayout;
    @NonNull
    public final ImageView star0Image;
    @NonNull
    public final ImageView star1Image;
    @NonNull
    public final ImageView star2Image;
    @NonNull
    public final ImageView star3Image;
    @NonNull
    public final ImageView star4Image;

    /**
     * The argument order matches bind: root, star container, then stars 0 to 4. The five ImageView
     * parameters share a type, so a swap would still compile and silently reorder the stars.
     */
    public GiftSuper666StarBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5) {
        this.rootLayout = relativeLayout;
        this.starLayout = relativeLayout2;
        this.star0Image = imageView;
        this.star1Image = imageView2;
        this.star2Image = imageView3;
        this.star3Image = imageView4;
        this.star4Image = imageView5;
    }

    @NonNull
    public static GiftSuper666StarBinding bind(@NonNull View view) {
        AppMethodBeat.i(250970);
        // id always names the view being looked up, so on failure it still holds the id that was
        // not found.
        int id = R.id.layout_star;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
        if (relativeLayout != null) {
            id = R.id.star0;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.star1;
                ImageView imageView2 = (ImageView) view.findViewById(id);
                if (imageView2 != null) {
                    id = R.id.star2;
                    ImageView imageView3 = (ImageView) view.findViewById(id);
                    if (imageView3 != null) {
                        id = R.id.star3;
                        ImageView imageView4 = (ImageView) view.findViewById(id);
                        if (imageView4 != null) {
                            id = R.id.star4;
                            ImageView imageView5 = (ImageView) view.findViewById(id);
                            if (imageView5 != null) {
                                // The root cast throws ClassCastException if the layout root is
                                // not a RelativeLayout.
                                GiftSuper666StarBinding giftSuper666StarBinding = new GiftSuper666StarBinding((RelativeLayout) view, relativeLayout, imageView, imageView2, imageView3, imageView4, imageView5);
                                AppMethodBeat.o(250970);
                                return giftSuper666StarBinding;
                            }
                        }
                    }
                }
            }
        }
        // For example, with layout_star, star0 and star1 present but star2 absent, id equals
        // R.id.star2 and the message names that resource.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        AppMethodBeat.o(250970);
        throw nullPointerException;
    }

    @NonNull
    public static GiftSuper666StarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(250973);
        // Inflating without attaching makes inflate return the layout's root rather than the
        // parent. The manual addView that follows handles attaching and needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.gift_super_666_star, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        GiftSuper666StarBinding bind = bind(inflate);
        AppMethodBeat.o(250973);
        return bind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250971);
        // This returns the same RelativeLayout that bind received as its view.
        RelativeLayout rootLayout = getRootLayout();
        AppMethodBeat.o(250971);
        return rootLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
}
