/*
 * Holds the view bindings for the live_return_gift_dialog_fragment layout: an avatar view, text
 * views for nickname, contribution and description, two gift cards that each have an image, a name
 * and a price, a confirm text and a close image. inflate creates the tree without attaching it,
 * adds it to the parent when asked, and hands it to bind. bind resolves sixteen child ids in a
 * nested chain and builds the holder only when every one of them is present. The first missing id
 * stops the chain and raises a NullPointerException that names it.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public final class LiveReturnGiftDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final CustomAvatarWithRoleView avatarView;
    @NonNull
    public final StateTextView confirmText;
    @NonNull
    public final TextView contributionText;
    /**
     * Found by R.id.layout_root through findViewById, which also checks the view it is called on.
     * So this is whichever view in the tree carries that id, and that can be the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView closeImage;
    /**
     * Always the same object as rootLayout, because bind passes rootLayout for both constructor
     * parameters.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final ImageView leftGiftImage;
    /**
     * The left and right gift cards are StateConstraintLayout instances. Each holds its own image,
     * name and price views, found separately by id.
     */
    @NonNull
    public final StateConstraintLayout leftGiftLayout;
    @NonNull
    public final TextView leftGiftNameText;
    @NonNull
    public final TextView leftGiftPriceText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView rightGiftImage;
    @NonNull
    public final StateConstraintLayout rightGiftLayout;
    @NonNull
    public final TextView rightGiftNameText;
    @NonNull
    public final TextView rightGiftPriceText;
    /**
     * The inflated root view, cast to ConstraintLayout in bind; a root of any other type fails
     * there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * barrier and descText are accepted so bind can require them, but no field keeps them. Every
     * other argument goes to the field of the matching name.
     */
    public LiveReturnGiftDialogFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomAvatarWithRoleView avatarView, @NonNull Barrier barrier, @NonNull ImageView closeImage, @NonNull ImageView leftGiftImage, @NonNull ImageView rightGiftImage, @NonNull StateConstraintLayout leftGiftLayout, @NonNull StateConstraintLayout rightGiftLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dialogLayout, @NonNull StateTextView confirmText, @NonNull TextView contributionText, @NonNull TextView descText, @NonNull TextView leftGiftNameText, @NonNull TextView leftGiftPriceText, @NonNull TextView nicknameText, @NonNull TextView rightGiftNameText, @NonNull TextView rightGiftPriceText) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.closeImage = closeImage;
        this.leftGiftImage = leftGiftImage;
        this.rightGiftImage = rightGiftImage;
        this.leftGiftLayout = leftGiftLayout;
        this.rightGiftLayout = rightGiftLayout;
        this.contentLayout = contentLayout;
        this.dialogLayout = dialogLayout;
        this.confirmText = confirmText;
        this.contributionText = contributionText;
        this.leftGiftNameText = leftGiftNameText;
        this.leftGiftPriceText = leftGiftPriceText;
        this.nicknameText = nicknameText;
        this.rightGiftNameText = rightGiftNameText;
        this.rightGiftPriceText = rightGiftPriceText;
    }

    @NonNull
    public static LiveReturnGiftDialogFragmentBinding bind(@NonNull View view) {
        AppMethodBeat.i(58457);
        // The checks run in the order of the nested ifs, so only the outermost missing id is
        // reported. For example, if avatar and text_nickname are both missing, the message names
        // avatar.
        CustomAvatarWithRoleView avatarView = (CustomAvatarWithRoleView) view.findViewById(R.id.avatar);
        if (avatarView != null) {
            // The barrier only needs to exist; it is passed to the constructor and then dropped.
            Barrier barrier = (Barrier) view.findViewById(R.id.barrier);
            if (barrier != null) {
                ImageView closeImage = (ImageView) view.findViewById(R.id.image_close);
                if (closeImage != null) {
                    ImageView leftGiftImage = (ImageView) view.findViewById(R.id.image_left_gift);
                    if (leftGiftImage != null) {
                        ImageView rightGiftImage = (ImageView) view.findViewById(R.id.image_right_gift);
                        if (rightGiftImage != null) {
                            // The two card containers are checked after all three images. A layout
                            // without the cards therefore fails here even if the images are
                            // present.
                            StateConstraintLayout leftGiftLayout = (StateConstraintLayout) view.findViewById(R.id.layout_left_gift);
                            if (leftGiftLayout != null) {
                                StateConstraintLayout rightGiftLayout = (StateConstraintLayout) view.findViewById(R.id.layout_right_gift);
                                if (rightGiftLayout != null) {
                                    // Eighth check. As with the field, the search covers the root
                                    // itself as well as its descendants.
                                    ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(R.id.layout_root);
                                    if (contentLayout != null) {
                                        // The root is cast only after the first eight lookups
                                        // succeed, so a root of the wrong type surfaces as
                                        // ClassCastException at this point, not before.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        StateTextView confirmText = (StateTextView) view.findViewById(R.id.text_confirm);
                                        if (confirmText != null) {
                                            TextView contributionText = (TextView) view.findViewById(R.id.text_contribution);
                                            if (contributionText != null) {
                                                // descText is required like the others, even though
                                                // the holder keeps no field for it.
                                                TextView descText = (TextView) view.findViewById(R.id.text_desc);
                                                if (descText != null) {
                                                    TextView leftGiftNameText = (TextView) view.findViewById(R.id.text_left_gift_name);
                                                    if (leftGiftNameText != null) {
                                                        TextView leftGiftPriceText = (TextView) view.findViewById(R.id.text_left_gift_price);
                                                        if (leftGiftPriceText != null) {
                                                            TextView nicknameText = (TextView) view.findViewById(R.id.text_nickname);
                                                            if (nicknameText != null) {
                                                                TextView rightGiftNameText = (TextView) view.findViewById(R.id.text_right_gift_name);
                                                                if (rightGiftNameText != null) {
                                                                    TextView rightGiftPriceText = (TextView) view.findViewById(R.id.text_right_gift_price);
                                                                    if (rightGiftPriceText != null) {
                                                                        // rootLayout is passed twice, once for rootLayout
                                                                        // and once for dialogLayout. barrier and descText go
                                                                        // in only to satisfy the constructor's signature.
                                                                        LiveReturnGiftDialogFragmentBinding binding = new LiveReturnGiftDialogFragmentBinding(rootLayout, avatarView, barrier, closeImage, leftGiftImage, rightGiftImage, leftGiftLayout, rightGiftLayout, contentLayout, rootLayout, confirmText, contributionText, descText, leftGiftNameText, leftGiftPriceText, nicknameText, rightGiftNameText, rightGiftPriceText);
                                                                        // Every exit from bind, whether it returns or
                                                                        // throws, calls AppMethodBeat.o first so the marker
                                                                        // opened on entry is closed.
                                                                        AppMethodBeat.o(58457);
                                                                        return binding;
                                                                    }
                                                                    // Reached when all fifteen earlier ids resolved and
                                                                    // only text_right_gift_price is absent.
                                                                    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_right_gift_price)));
                                                                    AppMethodBeat.o(58457);
                                                                    throw exception;
                                                                }
                                                                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_right_gift_name)));
                                                                AppMethodBeat.o(58457);
                                                                throw exception;
                                                            }
                                                            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_nickname)));
                                                            AppMethodBeat.o(58457);
                                                            throw exception;
                                                        }
                                                        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_left_gift_price)));
                                                        AppMethodBeat.o(58457);
                                                        throw exception;
                                                    }
                                                    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_left_gift_name)));
                                                    AppMethodBeat.o(58457);
                                                    throw exception;
                                                }
                                                // Reached when the first ten lookups, through
                                                // text_contribution, succeeded but text_desc did
                                                // not. A missing descText blocks the whole binding
                                                // even though no field keeps it.
                                                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_desc)));
                                                AppMethodBeat.o(58457);
                                                throw exception;
                                            }
                                            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_contribution)));
                                            AppMethodBeat.o(58457);
                                            throw exception;
                                        }
                                        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_confirm)));
                                        AppMethodBeat.o(58457);
                                        throw exception;
                                    }
                                    // Reached when both gift card layouts exist but nothing in the
                                    // tree carries layout_root.
                                    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_root)));
                                    AppMethodBeat.o(58457);
                                    throw exception;
                                }
                                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_right_gift)));
                                AppMethodBeat.o(58457);
                                throw exception;
                            }
                            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_left_gift)));
                            AppMethodBeat.o(58457);
                            throw exception;
                        }
                        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_right_gift)));
                        AppMethodBeat.o(58457);
                        throw exception;
                    }
                    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_left_gift)));
                    AppMethodBeat.o(58457);
                    throw exception;
                }
                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_close)));
                AppMethodBeat.o(58457);
                throw exception;
            }
            // The Barrier is a ConstraintLayout helper, not a visible widget, but its absence
            // still fails the binding.
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.barrier)));
            AppMethodBeat.o(58457);
            throw exception;
        }
        // The outermost failure: no avatar view was found, so no other id was checked.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.avatar)));
        AppMethodBeat.o(58457);
        throw exception;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58458);
        // Returns the same object as rootLayout and dialogLayout, widened to View for the
        // ViewBinding contract.
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58458);
        return layout;
    }

    @NonNull
    public static LiveReturnGiftDialogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(58460);
        // Inflates without attaching so bind sees the layout root, then attaches by hand. A null
        // viewGroup is acceptable only when attachToParent is false.
        View view = layoutInflater.inflate(R.layout.live_return_gift_dialog_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        LiveReturnGiftDialogFragmentBinding binding = bind(view);
        AppMethodBeat.o(58460);
        return binding;
    }
}
