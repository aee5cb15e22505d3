/*
 * Binds the member-list fragment layout, whose root is a FrameLayout holding a loading view, a
 * placeholder view, a RecyclerView and a refresh layout. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each child by id and either returns a
 * binding that holds them or throws an exception naming the first id it could not find. Each trace
 * entry call is matched by an exit call with the same number before every return or throw.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitPlaceholderView;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;

public final class LiveBaseFragmentMemberListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final UiKitPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView userListRecyclerView;

  @NonNull
  public final UiKitRefreshLayout userListRefreshLayout;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures each one was
   * found.
   */
  public LiveBaseFragmentMemberListBinding(@NonNull FrameLayout rootView,
      @NonNull UiKitLoadingView loadingView, @NonNull UiKitPlaceholderView placeholderView,
      @NonNull RecyclerView userListRecyclerView,
      @NonNull UiKitRefreshLayout userListRefreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.placeholderView = placeholderView;
    this.userListRecyclerView = userListRecyclerView;
    this.userListRefreshLayout = userListRefreshLayout;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The trace calls bracket the forwarding to getRootLayout, so ViewBinding callers get the same
    // FrameLayout as a plain View.
    AppMethodBeat.i(58354);
    FrameLayout root = getRootLayout();
    AppMethodBeat.o(58354);
    return root;
  }

  @NonNull
  public static LiveBaseFragmentMemberListBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58353);
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // When a lookup fails, the labeled block jumps straight past the return, and id still holds
    // the id that was being looked up. For example, if loading_view is found but placeholder_view
    // is not, id is R.id.placeholder_view at the break, and the message names that view.
    missingId: {
      id = R.id.loading_view;
      UiKitLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      UiKitPlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.user_list_recycler_view;
      RecyclerView userListRecyclerView = rootView.findViewById(id);
      if (userListRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_list_refresh_layout;
      UiKitRefreshLayout userListRefreshLayout = rootView.findViewById(id);
      if (userListRefreshLayout == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a FrameLayout fails with
      // ClassCastException, but only after all four lookups have succeeded.
      LiveBaseFragmentMemberListBinding binding =
        new LiveBaseFragmentMemberListBinding((FrameLayout) rootView, loadingView, placeholderView,
          userListRecyclerView, userListRefreshLayout);
      AppMethodBeat.o(58353);
      return binding;
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call runs before the throw, so the entry call at the top is closed on the failure
    // path too.
    AppMethodBeat.o(58353);
    throw e;
  }

  @NonNull
  public static LiveBaseFragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58356);
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. The attach is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_base_fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveBaseFragmentMemberListBinding binding = bind(root);
    AppMethodBeat.o(58356);
    return binding;
  }
}
