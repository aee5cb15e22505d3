/*
 * Wraps the member list fragment layout, whose FrameLayout root holds a refresh layout, a recycler
 * view, and loading, placeholder and overlay views. bind requires five children and throws with
 * the resource name of the first one that is absent. The status view is optional: the constructor
 * looks it up instead, so if it is missing the field is left null rather than failing. Both
 * inflate overloads end in bind, and every public method pairs AppMethodBeat.i with
 * AppMethodBeat.o on one number.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitPlaceholderView;
import com.daltavia.feature.home.guest.R;

public final class HomeGuestFragmentMemberListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final UiKitPlaceholderView placeholderView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The only field that may be null; it is filled by a lookup in the constructor, not checked by
     * bind.
     */
    @Nullable
    public final View statusLayout;

    /**
     * Because the status lookup runs here, constructing with a root that lacks that id is allowed
     * and gives a null statusLayout.
     */
    public HomeGuestFragmentMemberListBinding(@NonNull FrameLayout rootView, @NonNull UiKitLoadingView loadingView,
            @NonNull FrameLayout overlayLayout, @NonNull UiKitPlaceholderView placeholderView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.overlayLayout = overlayLayout;
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = rootView.findViewById(R.id.status_layout);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The i and o markers share a number distinct from the other methods' numbers, so each
        // method's entry and exit pair up.
        AppMethodBeat.i(261407);
        FrameLayout root = getRootLayout();
        AppMethodBeat.o(261407);
        return root;
    }

    /**
     * Checks the loading, overlay, placeholder, recycler and refresh views in that order; if only
     * the recycler view is missing, id ends as recycler_view and the refresh view is never looked
     * up.
     */
    @NonNull
    public static HomeGuestFragmentMemberListBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(261406);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.loading_view;
            UiKitLoadingView loadingView = (UiKitLoadingView) rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.overlay_layout;
            FrameLayout overlayLayout = (FrameLayout) rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.placeholder_view;
            UiKitPlaceholderView placeholderView = (UiKitPlaceholderView) rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The status view is not part of this check and is found afterwards by the constructor
            // on the same root.
            HomeGuestFragmentMemberListBinding binding = new HomeGuestFragmentMemberListBinding((FrameLayout) rootView,
                    loadingView, overlayLayout, placeholderView, recyclerView, refreshLayout);
            AppMethodBeat.o(261406);
            return binding;
        }

        // Also the path when the very first lookup fails, since id already holds loading_view at
        // that point.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(261406);
        throw exception;
    }

    @NonNull
    public static HomeGuestFragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(261408);
        HomeGuestFragmentMemberListBinding binding = inflate(inflater, (ViewGroup) null, false);
        AppMethodBeat.o(261408);
        return binding;
    }

    @NonNull
    public static HomeGuestFragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(261409);
        // Inflated detached from parent whatever attachToParent says, so bind always sees this
        // layout's own FrameLayout root.
        View root = inflater.inflate(R.layout.home_guest_fragment_member_list, parent, false);
        if (attachToParent) {
            // Adding by hand after inflation places the root last among parent's children.
            parent.addView(root);
        }

        HomeGuestFragmentMemberListBinding binding = bind(root);
        AppMethodBeat.o(261409);
        return binding;
    }
}
