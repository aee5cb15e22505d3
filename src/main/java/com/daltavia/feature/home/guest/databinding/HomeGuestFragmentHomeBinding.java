/*
 * Wraps the home fragment layout and exposes the filter button, tab layout and view pager as typed
 * fields on a ConstraintLayout root. bind is the one place that resolves and checks the children,
 * and both inflate overloads inflate the layout and hand its root to bind. A missing child raises
 * a NullPointerException carrying that child's resource name. As a result, a layout edit that
 * drops or renames one of these ids fails as soon as the layout is bound, not later on first use.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitTabLayout;
import com.daltavia.feature.home.guest.R;

public final class HomeGuestFragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView filterBtn;

    @NonNull
    public final UiKitTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public HomeGuestFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterBtn,
            @NonNull UiKitTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.filterBtn = filterBtn;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same instance as getRootLayout, only typed as View to satisfy ViewBinding.
        AppMethodBeat.i(261403);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(261403);
        return root;
    }

    /**
     * Children are checked in the order filter button, tab layout, view pager, and the first
     * missing one ends the search.
     */
    @NonNull
    public static HomeGuestFragmentHomeBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(261402);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.filter_btn;
            ImageView filterBtn = (ImageView) rootView.findViewById(id);
            if (filterBtn == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            UiKitTabLayout tabLayout = (UiKitTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All three lookups succeeded by this point; the cast assumes rootView is the layout's
            // ConstraintLayout root.
            HomeGuestFragmentHomeBinding binding = new HomeGuestFragmentHomeBinding((ConstraintLayout) rootView,
                    filterBtn, tabLayout, viewPager);
            AppMethodBeat.o(261402);
            return binding;
        }

        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // pager yields a message ending in view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(261402);
        throw exception;
    }

    @NonNull
    public static HomeGuestFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(261404);
        HomeGuestFragmentHomeBinding binding = inflate(inflater, (ViewGroup) null, false);
        AppMethodBeat.o(261404);
        return binding;
    }

    /**
     * With attachToParent false, the caller gets a detached view and must add it to a container
     * itself; with true, the root is appended after parent's existing children.
     */
    @NonNull
    public static HomeGuestFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(261405);
        // Inflated without attaching, so bind always receives this layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.home_guest_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        HomeGuestFragmentHomeBinding binding = bind(root);
        AppMethodBeat.o(261405);
        return binding;
    }
}
