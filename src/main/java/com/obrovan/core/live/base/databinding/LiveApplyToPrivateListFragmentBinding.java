/*
 * Gives typed access to a list screen whose root is a FrameLayout, holding its close button,
 * RecyclerView and refresh container. inflate builds the view tree and hands it to bind. bind can
 * also be called on an existing root, and it throws a NullPointerException naming the first
 * required view it cannot find. Public methods are bracketed by paired AppMethodBeat enter and
 * exit calls.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;

public final class LiveApplyToPrivateListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  /**
   * emptyView is required by bind but is not stored in a field. When bind builds the object,
   * rootView and contentLayout refer to the same FrameLayout.
   */
  public LiveApplyToPrivateListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imageClose,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull UiKitRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(58330);
    FrameLayout root = getRootLayout();
    AppMethodBeat.o(58330);
    return root;
  }

  @NonNull
  public static LiveApplyToPrivateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58332);
    // Passing false lets parent supply layout parameters without attaching the view. The addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_apply_to_private_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveApplyToPrivateListFragmentBinding binding = bind(root);
    AppMethodBeat.o(58332);
    return binding;
  }

  @NonNull
  public static LiveApplyToPrivateListFragmentBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58329);

    // a missing required view throws NullPointerException
    int id = R.id.emptyView;
    // id is set before each lookup so the failure path names the view that was missing. For
    // example, if image_close is absent, id still holds R.id.image_close when control reaches the
    // exception.
    TextView emptyView = rootView.findViewById(R.id.emptyView);
    if (emptyView != null) {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(R.id.image_close);
      if (imageClose != null) {
        FrameLayout contentLayout = (FrameLayout) rootView;

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
          id = R.id.refreshLayout;
          UiKitRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
          if (refreshLayout != null) {
            LiveApplyToPrivateListFragmentBinding binding = new LiveApplyToPrivateListFragmentBinding((FrameLayout) rootView, emptyView,
                imageClose, contentLayout, recyclerView, refreshLayout);
            AppMethodBeat.o(58329);
            return binding;
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call comes before the throw, so the trace pair opened at the top of bind also
    // closes on failure.
    AppMethodBeat.o(58329);
    throw exception;
  }
}
