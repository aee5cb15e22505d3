/*
 * Binds the views of the live_dialog layout to typed fields. inflate creates the layout and passes
 * its root to bind. bind looks up every required view ID in a fixed order and either builds the
 * binding or throws for the first ID it cannot find. The constructor receives 18 views but keeps
 * only 11 of them as fields. The free icon, free text, button row, sub texts and title label are
 * still required by bind, even though they are not stored.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.DeleteLineTextView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveDialogBinding implements ViewBinding {

    /**
     * The layout's own root, returned by getRoot. bind passes the same object for both rootView
     * and rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomDivide;

    @NonNull
    public final View btnsDividerView;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final RelativeLayout rlNegative;

    @NonNull
    public final RelativeLayout rlPositive;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textNegative;

    @NonNull
    public final TextView textPositive;

    @NonNull
    public final DeleteLineTextView textSubContent;

    @NonNull
    public final TextView textTitle;

    /**
     * Parameters without a matching field, such as freeIcon, llBtn and titleLabel, are dropped
     * here. Removing them from the layout would still make bind throw.
     */
    public LiveDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivide,
            @NonNull View btnsDividerView, @NonNull RelativeLayout freeIcon,
            @NonNull TextView freeText, @NonNull ConstraintLayout rootLayout,
            @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llBtn,
            @NonNull RelativeLayout rlNegative, @NonNull RelativeLayout rlPositive,
            @NonNull TextView textContent, @NonNull TextView textNegative,
            @NonNull TextView textPositive, @NonNull DeleteLineTextView textSubContent,
            @NonNull TextView textSubNegative, @NonNull TextView textSubPositive,
            @NonNull TextView textTitle, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.bottomDivide = bottomDivide;
        this.btnsDividerView = btnsDividerView;
        this.layoutRoot = layoutRoot;
        this.rlNegative = rlNegative;
        this.rlPositive = rlPositive;
        this.textContent = textContent;
        this.textNegative = textNegative;
        this.textPositive = textPositive;
        this.textSubContent = textSubContent;
        this.textTitle = textTitle;
    }


    /**
     * Returns the root without the trace bracket, and getRoot delegates to it.
     */
    @NonNull
    public ConstraintLayout rootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Matrix trace entry and exit markers wrap the call under a numeric ID.
        AppMethodBeat.i(58398);
        ConstraintLayout layout = rootLayout();
        AppMethodBeat.o(58398);
        return layout;
    }

    @NonNull
    public static LiveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58400);
        // The view is always inflated unattached, and then added by hand if asked. This way the
        // inflated view, not the parent, is what gets passed to bind. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.live_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required view is absent, and in that case the root may already have
        // been added to parent.
        LiveDialogBinding binding = bind(root);
        AppMethodBeat.o(58400);
        return binding;
    }

    @NonNull
    public static LiveDialogBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(58397);
        int id;
        // Each lookup stores its ID in id before searching. The first miss breaks out of this
        // block with id still naming the view that was not found.
        missingId: {
            id = R.id.bottomDivide;
            View bottomDivide = rootView.findViewById(id);
            if (bottomDivide == null) {
                break missingId;
            }

            id = R.id.btnsDividerView;
            View btnsDividerView = rootView.findViewById(id);
            if (btnsDividerView == null) {
                break missingId;
            }

            id = R.id.free_icon;
            RelativeLayout freeIcon = rootView.findViewById(id);
            if (freeIcon == null) {
                break missingId;
            }

            id = R.id.free_text;
            TextView freeText = rootView.findViewById(id);
            if (freeText == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. This cast sits outside the missing-ID
            // checks, so a different root type fails with a ClassCastException instead.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.layout_root;
            RelativeLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.rl_negative;
            RelativeLayout rlNegative = rootView.findViewById(id);
            if (rlNegative == null) {
                break missingId;
            }

            id = R.id.rl_positive;
            RelativeLayout rlPositive = rootView.findViewById(id);
            if (rlPositive == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_negative;
            TextView textNegative = rootView.findViewById(id);
            if (textNegative == null) {
                break missingId;
            }

            id = R.id.text_positive;
            TextView textPositive = rootView.findViewById(id);
            if (textPositive == null) {
                break missingId;
            }

            id = R.id.text_subContent;
            DeleteLineTextView textSubContent = rootView.findViewById(id);
            if (textSubContent == null) {
                break missingId;
            }

            id = R.id.text_sub_negative;
            TextView textSubNegative = rootView.findViewById(id);
            if (textSubNegative == null) {
                break missingId;
            }

            id = R.id.text_sub_positive;
            TextView textSubPositive = rootView.findViewById(id);
            if (textSubPositive == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            // rootLayout is passed twice, first as the kept rootView field and then as the unused
            // rootLayout parameter.
            LiveDialogBinding binding=new LiveDialogBinding(rootLayout, bottomDivide, btnsDividerView,
                    freeIcon, freeText, rootLayout, layoutRoot, llBtn, rlNegative,
                    rlPositive, textContent, textNegative, textPositive, textSubContent,
                    textSubNegative, textSubPositive, textTitle, titleLabel);
            // The trace exit is recorded on both the return path and the throw path, so each entry
            // is matched.
            AppMethodBeat.o(58397);
            return binding;
        }
        // For example, if only text_title is missing, every earlier lookup succeeds and id holds
        // R.id.text_title here. getResourceName then gives its package:id/text_title name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(58397);
        throw exception;
    }
}
