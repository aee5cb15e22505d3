/*
 * View binding for the moment_guest_fragment_moment_list layout, which holds its root
 * ConstraintLayout and five child views. inflate always inflates without attaching, attaches the
 * root itself if asked, and then hands the root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. getRoot returns the same ConstraintLayout as getRootLayout.
 */
package com.daltavia.feature.moment.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitPlaceholderView;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;
import com.daltavia.feature.moment.guest.R;

public final class MomentGuestFragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final UiKitPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  /**
   * Stores the views without checks; the non-null guarantee comes from bind, which only calls this
   * after every lookup has succeeded.
   */
  public MomentGuestFragmentMomentListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull UiKitLoadingView loadingView, @NonNull FrameLayout overlayLayout,
      @NonNull UiKitPlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull UiKitRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.overlayLayout = overlayLayout;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so both accessors return the same ConstraintLayout instance.
    AppMethodBeat.i(261801);
    ConstraintLayout localVar = getRootLayout();
    AppMethodBeat.o(261801);
    return localVar;
  }

  @NonNull
  public static MomentGuestFragmentMomentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(261803);
    // Passing false lets the parent supply layout params while leaving the view unattached;
    // attaching is done only in the branch below.
    View root = inflater.inflate(R.layout.moment_guest_fragment_moment_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    MomentGuestFragmentMomentListBinding localVar = bind(root);
    AppMethodBeat.o(261803);
    return localVar;
  }

  @NonNull
  public static MomentGuestFragmentMomentListBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(261800);
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block, so the code after the block runs only
    // on failure. For example, if placeholder_view is absent, loading_view and overlay_layout have
    // already been found, id holds R.id.placeholder_view, and that name goes into the exception.
    missingId: {
      id = R.id.loading_view;
      UiKitLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      FrameLayout overlayLayout = rootView.findViewById(id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      UiKitPlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      UiKitRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      MomentGuestFragmentMomentListBinding localVar = new MomentGuestFragmentMomentListBinding((ConstraintLayout) rootView,
          loadingView, overlayLayout, placeholderView, recyclerView, refreshLayout);
      AppMethodBeat.o(261800);
      return localVar;
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException localVar = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(261800);
    throw localVar;
  }
}
