/*
 * Binds the views of the moment_theme_activity layout: inflate or inflateAndAttach build the view
 * tree, then bindViews finds eleven child views by id under the root, casts each to its widget
 * type and passes them with the root to the constructor. Lookups run in a fixed order and stop at
 * the first missing id, which is named in a NullPointerException. Each traced method brackets its
 * body with Matrix AppMethodBeat enter and exit calls sharing one id, and exit is recorded on both
 * the return and the throw path.
 */
package com.daltavia.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;
import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitPlaceholderView;

public final class MomentThemeActivityBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final UiKitPlaceholderView emptyView;

    @NonNull
    public final FrameLayout emptyWrapper;

    @NonNull
    public final TextView headerTitleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RecyclerView momentList;

    /**
     * Root of the inflated layout and the view getRoot returns; bindViews fills it by casting the
     * view it was given.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the order of the call in bindViews, not the field order; for example
     * textView is the description, textView2 the title and textView3 the header title from
     * rl_theme_moments_title.
     */
    public MomentThemeActivityBinding(@NonNull RelativeLayout relativeLayout, @NonNull UiKitPlaceholderView uiKitPlaceholderView, @NonNull ImageView imageView, @NonNull AppBarLayout appBarLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull UiKitLoadingView uiKitLoadingView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootLayout = relativeLayout;
        this.emptyView = uiKitPlaceholderView;
        this.backIcon = imageView;
        this.appBar = appBarLayout;
        this.descText = textView;
        this.emptyWrapper = frameLayout;
        this.loadingView = uiKitLoadingView;
        this.titleText = textView2;
        this.headerTitleText = textView3;
        this.momentList = recyclerView;
        this.dividerLine = view;
    }

    /**
     * Expects the root of moment_theme_activity, cast to RelativeLayout, so any other root type
     * throws ClassCastException; findViewById searches that root and its descendants.
     */
    @NonNull
    public static MomentThemeActivityBinding bindViews(@NonNull View view) {
        AppMethodBeat.i(251828);
        // i always holds the id of the latest lookup, so when one returns null the id left in i
        // names the missing view.
        int i = R.id.empty_view;
        UiKitPlaceholderView uiKitPlaceholderView = (UiKitPlaceholderView) view.findViewById(i);
        if (uiKitPlaceholderView != null) {
            i = R.id.iv_theme_moments_back;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.moment_theme_app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(i);
                if (appBarLayout != null) {
                    i = R.id.moment_theme_desc;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.moment_theme_empty_wrapper;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
                        if (frameLayout != null) {
                            i = R.id.moment_theme_loading;
                            UiKitLoadingView uiKitLoadingView = (UiKitLoadingView) view.findViewById(i);
                            if (uiKitLoadingView != null) {
                                i = R.id.moment_theme_title;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    i = R.id.rl_theme_moments_title;
                                    TextView textView3 = (TextView) view.findViewById(i);
                                    if (textView3 != null) {
                                        i = R.id.rv_theme_moments_list;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                        if (recyclerView != null) {
                                            i = R.id.v_theme_moments_line;
                                            View findViewById = view.findViewById(i);
                                            if (findViewById != null) {
                                                i = R.id.vg_theme_moments_content;
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view.findViewById(i);
                                                if (coordinatorLayout != null) {
                                                    // Reached only after all eleven lookups found a
                                                    // view, so no field of the binding is null.
                                                    MomentThemeActivityBinding momentThemeActivityBinding = new MomentThemeActivityBinding((RelativeLayout) view, uiKitPlaceholderView, imageView, appBarLayout, textView, frameLayout, uiKitLoadingView, textView2, textView3, recyclerView, findViewById, coordinatorLayout);
                                                    AppMethodBeat.o(251828);
                                                    return momentThemeActivityBinding;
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
        // Example: if moment_theme_desc is absent, control falls out of the nested ifs with i
        // equal to R.id.moment_theme_desc, and getResourceName turns that id into the name
        // appended to the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Exit is recorded before the throw so the trace pair stays balanced on failure.
        AppMethodBeat.o(251828);
        throw nullPointerException;
    }

    @NonNull
    public static MomentThemeActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(251830);
        // Null parent and false: the root is inflated with no parent and attached nowhere.
        MomentThemeActivityBinding inflateAndAttach = inflateAndAttach(layoutInflater, null, false);
        AppMethodBeat.o(251830);
        return inflateAndAttach;
    }

    @NonNull
    public static MomentThemeActivityBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(251831);
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent; that root is what bindViews casts and searches.
        View inflate = layoutInflater.inflate(R.layout.moment_theme_activity, viewGroup, false);
        // Attaching is done by hand when z is true, which needs a non-null viewGroup; the view is
        // added before it is bound.
        if (z) {
            viewGroup.addView(inflate);
        }
        MomentThemeActivityBinding bindViews = bindViews(inflate);
        AppMethodBeat.o(251831);
        return bindViews;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251829);
        RelativeLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251829);
        return rootLayout;
    }
}
