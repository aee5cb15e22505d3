/*
 * Binds the views of the gift_super_effect_200 layout, a RelativeLayout root holding a
 * GiftPeriscopeLayout and an ImageView. inflate builds the tree from the layout and passes it to
 * bind, and bind also serves callers that already hold an inflated tree. bind finds each child by
 * ID and either returns a binding holding all of them or throws before any binding exists. The
 * final fields are set once in the constructor and point into that one tree.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.widget.GiftPeriscopeLayout;
import com.daltavia.business.gift.effect.R;

public final class GiftSuperEffect200Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GiftPeriscopeLayout favorLayout;

  @NonNull
  public final ImageView giftW0;

  public GiftSuperEffect200Binding(@NonNull RelativeLayout rootView,
      @NonNull GiftPeriscopeLayout favorLayout, @NonNull ImageView giftW0) {
    this.rootView = rootView;
    this.favorLayout = favorLayout;
    this.giftW0 = giftW0;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Matching i and o calls with one number bracket the body for Matrix tracing.
    AppMethodBeat.i(250979);
    RelativeLayout root = getRootLayout();
    AppMethodBeat.o(250979);
    return root;
  }

  @NonNull
  public static GiftSuperEffect200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(250981);
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gift_super_effect_200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftSuperEffect200Binding localGiftSuperEffect200Binding = bind(root);
    AppMethodBeat.o(250981);
    return localGiftSuperEffect200Binding;
  }

  @NonNull
  public static GiftSuperEffect200Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(250978);
    int id = R.id.gift_favor;
    GiftPeriscopeLayout favorLayout = rootView.findViewById(id);
    // o runs before the throw, so the trace pair is also closed on the failure path.
    if (favorLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250978);
      throw localNullPointerException;
    }
    id = R.id.gift_w0;
    ImageView giftW0 = rootView.findViewById(id);
    if (giftW0 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250978);
      throw localNullPointerException;
    }
    // The root must itself be a RelativeLayout, or this cast throws ClassCastException after both
    // lookups have passed.
    GiftSuperEffect200Binding localGiftSuperEffect200Binding = new GiftSuperEffect200Binding((RelativeLayout) rootView, favorLayout, giftW0);
    AppMethodBeat.o(250978);
    return localGiftSuperEffect200Binding;
  }
}
