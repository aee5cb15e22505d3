/*
 * Binds an already inflated item whose root is a ConstraintLayout: bindViews looks up six child
 * views by id in a fixed order, stops at the first one missing and reports its resource name in a
 * NullPointerException, and otherwise passes them with the root to the constructor. No inflate
 * method is provided, so callers supply the root view themselves; getRoot returns that root
 * through getRootLayout.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;

public final class MomentThemeItemHasDataBinding implements ViewBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView pubButton;

    @NonNull
    public final RecyclerView topicList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topLine;

    /**
     * Arguments follow the call in bindViews: the LinearLayout from ll_theme_item_data_content
     * comes second, textView is the publish button and textView2 the title.
     */
    public MomentThemeItemHasDataBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.topicList = recyclerView;
        this.pubButton = textView;
        this.titleText = textView2;
        this.topLine = view;
    }

    /**
     * The root cast to ConstraintLayout happens only after all six lookups succeed.
     */
    @NonNull
    public static MomentThemeItemHasDataBinding bindViews(@NonNull View view) {
        AppMethodBeat.i(251836);
        // i is reassigned before each lookup so that on a null result it names the missing id.
        int i = R.id.ll_theme_item_data_content;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.moment_theme_icon;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.moment_theme_list;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                if (recyclerView != null) {
                    i = R.id.moment_theme_pub_btn;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.moment_theme_title;
                        TextView textView2 = (TextView) view.findViewById(i);
                        if (textView2 != null) {
                            i = R.id.moment_theme_top_line;
                            View findViewById = view.findViewById(i);
                            if (findViewById != null) {
                                // Reached only when every lookup found a view.
                                MomentThemeItemHasDataBinding momentThemeItemHasDataBinding = new MomentThemeItemHasDataBinding((ConstraintLayout) view, linearLayout, imageView, recyclerView, textView, textView2, findViewById);
                                AppMethodBeat.o(251836);
                                return momentThemeItemHasDataBinding;
                            }
                        }
                    }
                }
            }
        }
        // Example: if moment_theme_pub_btn is absent, the first three lookups succeed, i equals
        // R.id.moment_theme_pub_btn and that name ends the message; the trace exit below is
        // recorded before the throw.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(251836);
        throw nullPointerException;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251837);
        ConstraintLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251837);
        return rootLayout;
    }
}
