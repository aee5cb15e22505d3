/*
 * Holds typed references to the views of the gift_guardian_angel_super_effect layout, so callers
 * reach them without repeated lookups. inflate builds the layout and hands its root to bind. bind
 * casts the root to RelativeLayout, then finds thirteen child views by id in a fixed order and
 * stops at the first absent one with a NullPointerException naming that id. When all are found,
 * bind calls the constructor, which only stores the references. getRoot and getRootLayout return
 * the stored root, and AppMethodBeat.i and AppMethodBeat.o bracket bind, inflate and getRoot.
 */
package com.daltavia.business.gift.effect.databinding;

import com.daltavia.business.gift.effect.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.effect.view.GiftEffectFlowerView;

public final class GiftGuardianAngelSuperEffectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final GiftEffectFlowerView flowerEffectView;
    @NonNull
    public final RelativeLayout heartWingsLayout;
    @NonNull
    public final ImageView leftAvatarImage;
    @NonNull
    public final ImageView leftBgImage;
    @NonNull
    public final ImageView leftWingsImage;
    /**
     * When built by bind, this is the same object as rootLayout, because bind passes the root for
     * both of the first two parameters.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView rightAvatarImage;
    @NonNull
    public final ImageView rightBgImage;
    @NonNull
    public final ImageView rightWingsImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView star0Image;
    @NonNull
    public final ImageView star1Image;
    @NonNull
    public final ImageView star2Image;
    @NonNull
    public final ImageView star3Image;

    /**
     * Parameters run root, then rootView, then the children in the order bind finds them, which
     * differs from the field declaration order. Callers must keep this order: most parameters
     * share the ImageView type, so a swapped pair would still compile and wire the wrong views.
     */
    public GiftGuardianAngelSuperEffectBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull GiftEffectFlowerView giftEffectFlowerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout3, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10) {
        this.rootLayout = relativeLayout;
        this.rootView = relativeLayout2;
        this.flowerEffectView = giftEffectFlowerView;
        this.leftAvatarImage = imageView;
        this.leftBgImage = imageView2;
        this.leftWingsImage = imageView3;
        this.rightAvatarImage = imageView4;
        this.rightBgImage = imageView5;
        this.rightWingsImage = imageView6;
        this.bgLayout = linearLayout;
        this.heartWingsLayout = relativeLayout3;
        this.star0Image = imageView7;
        this.star1Image = imageView8;
        this.star2Image = imageView9;
        this.star3Image = imageView10;
    }

    @NonNull
    public static GiftGuardianAngelSuperEffectBinding bind(@NonNull View view) {
        AppMethodBeat.i(250962);
        // The cast throws ClassCastException if the layout root is not a RelativeLayout. The same
        // object later fills both rootLayout and rootView.
        RelativeLayout rootLayout = (RelativeLayout) view;
        // id is updated before each lookup, so it holds the id of the view last searched for. When
        // a lookup fails, the error message below names that view.
        int id = R.id.gift_flowerEffectView;
        // findViewById searches the root and its descendants. Each later lookup runs only if every
        // earlier one returned a view.
        GiftEffectFlowerView giftEffectFlowerView = (GiftEffectFlowerView) view.findViewById(id);
        if (giftEffectFlowerView != null) {
            id = R.id.gift_imageLeftAvatar;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.gift_imageLeftBg;
                ImageView imageView2 = (ImageView) view.findViewById(id);
                if (imageView2 != null) {
                    id = R.id.gift_imageLeftWings;
                    ImageView imageView3 = (ImageView) view.findViewById(id);
                    if (imageView3 != null) {
                        id = R.id.gift_imageRightAvatar;
                        ImageView imageView4 = (ImageView) view.findViewById(id);
                        if (imageView4 != null) {
                            id = R.id.gift_imageRightBg;
                            ImageView imageView5 = (ImageView) view.findViewById(id);
                            if (imageView5 != null) {
                                id = R.id.gift_imageRightWings;
                                ImageView imageView6 = (ImageView) view.findViewById(id);
                                if (imageView6 != null) {
                                    id = R.id.gift_layout_bg;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                                    if (linearLayout != null) {
                                        id = R.id.gift_layout_heart_wings;
                                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
                                        if (relativeLayout != null) {
                                            id = R.id.gift_Star0;
                                            ImageView imageView7 = (ImageView) view.findViewById(id);
                                            if (imageView7 != null) {
                                                id = R.id.gift_Star1;
                                                ImageView imageView8 = (ImageView) view.findViewById(id);
                                                if (imageView8 != null) {
                                                    id = R.id.gift_Star2;
                                                    ImageView imageView9 = (ImageView) view.findViewById(id);
                                                    if (imageView9 != null) {
                                                        id = R.id.gift_Star3;
                                                        ImageView imageView10 = (ImageView) view.findViewById(id);
                                                        if (imageView10 != null) {
                                                            // This is reached only when all thirteen lookups
                                                            // succeed. The root is passed twice, once for each
                                                            // root field.
                                                            GiftGuardianAngelSuperEffectBinding giftGuardianAngelSuperEffectBinding = new GiftGuardianAngelSuperEffectBinding(rootLayout, rootLayout, giftEffectFlowerView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, relativeLayout, imageView7, imageView8, imageView9, imageView10);
                                                            AppMethodBeat.o(250962);
                                                            return giftGuardianAngelSuperEffectBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the flower view and left avatar are found but gift_imageLeftBg is not,
        // id still equals R.id.gift_imageLeftBg and the message ends with that resource's full
        // name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        AppMethodBeat.o(250962);
        throw nullPointerException;
    }

    @NonNull
    public static GiftGuardianAngelSuperEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(250965);
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // while still using the parent for layout parameters. The root is then added by hand when
        // requested.
        View inflate = layoutInflater.inflate(R.layout.gift_guardian_angel_super_effect, viewGroup, false);
        // With attachToParent true, a null viewGroup makes addView throw NullPointerException, so
        // a parent is required whenever attaching.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        GiftGuardianAngelSuperEffectBinding bind = bind(inflate);
        AppMethodBeat.o(250965);
        return bind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250963);
        // This returns the same object as getRootLayout; only the trace calls are added around the
        // delegation.
        RelativeLayout rootLayout = getRootLayout();
        AppMethodBeat.o(250963);
        return rootLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }
}
