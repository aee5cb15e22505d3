/*
 * Binds an item view whose root is a ConstraintLayout: bindViews finds six children by id, from
 * the create button down to the empty-sign view, and builds the binding only if all are present. A
 * missing id ends the lookups and is reported by resource name in a NullPointerException. The
 * caller supplies the view; nothing here inflates a layout, and getRoot returns the root through
 * getRootLayout.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;

public final class MomentThemeItemNoDataBinding implements ViewBinding {

    @NonNull
    public final View emptySignView;

    @NonNull
    public final ImageView createButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topMarginView;

    /**
     * Argument order mirrors bindViews: the two ImageViews are the create button then the icon,
     * the two TextViews the description then the title, and the two plain Views the top margin
     * then the empty sign.
     */
    public MomentThemeItemNoDataBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull View view, @NonNull View view2) {
        this.rootLayout = constraintLayout;
        this.createButton = imageView;
        this.descText = textView;
        this.iconView = imageView2;
        this.titleText = textView2;
        this.topMarginView = view;
        this.emptySignView = view2;
    }

    @NonNull
    public static MomentThemeItemNoDataBinding bindViews(@NonNull View view) {
        AppMethodBeat.i(251840);
        // i holds the id being looked up, so after a null result it identifies the failing view.
        int i = R.id.moment_theme_create_btn;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.moment_theme_desc;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.moment_theme_icon;
                ImageView imageView2 = (ImageView) view.findViewById(i);
                if (imageView2 != null) {
                    i = R.id.moment_theme_title;
                    TextView textView2 = (TextView) view.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.moment_theme_top_margin;
                        View findViewById = view.findViewById(i);
                        if (findViewById != null) {
                            i = R.id.v_theme_item_empty_sign;
                            View findViewById2 = view.findViewById(i);
                            if (findViewById2 != null) {
                                // The root is cast to ConstraintLayout here, after the lookups, so
                                // a wrong root type fails with ClassCastException only when all
                                // children exist.
                                MomentThemeItemNoDataBinding momentThemeItemNoDataBinding = new MomentThemeItemNoDataBinding((ConstraintLayout) view, imageView, textView, imageView2, textView2, findViewById, findViewById2);
                                AppMethodBeat.o(251840);
                                return momentThemeItemNoDataBinding;
                            }
                        }
                    }
                }
            }
        }
        // Example: without v_theme_item_empty_sign the first five lookups pass, i is
        // R.id.v_theme_item_empty_sign and its name is appended to the message; exit is traced
        // before the throw.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(251840);
        throw nullPointerException;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251841);
        ConstraintLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251841);
        return rootLayout;
    }
}
