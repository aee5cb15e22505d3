/*
 * Binds the empty mic seat item layout, a ConstraintLayout root with one required image view.
 * inflate builds the tree from the item layout and passes it to bind, which returns the binding or
 * throws an exception naming the missing id.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveBaseItemEmptyMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  public LiveBaseItemEmptyMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Forwards to getRootLayout between trace calls that share one number.
    AppMethodBeat.i(58370);
    ConstraintLayout root = getRootLayout();
    AppMethodBeat.o(58370);
    return root;
  }

  @NonNull
  public static LiveBaseItemEmptyMicBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58369);
    // Breaks out to the error below when the view is missing.
    int id;
    // With a single lookup, any failure leaves id as R.id.image_view, so the message can name only
    // that view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only when image_view exists.
      LiveBaseItemEmptyMicBinding binding = new LiveBaseItemEmptyMicBinding((ConstraintLayout) rootView,
          imageView);
      AppMethodBeat.o(58369);
      return binding;
    }
    // getResourceName gives the qualified resource name for the message, and the exit call below
    // runs before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(58369);
    throw e;
  }

  @NonNull
  public static LiveBaseItemEmptyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58372);
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the manual addView.
    View root = inflater.inflate(R.layout.live_base_item_empty_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveBaseItemEmptyMicBinding binding = bind(root);
    AppMethodBeat.o(58372);
    return binding;
  }
}
