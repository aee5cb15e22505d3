/*
 * Binds the gift_super_svga layout, a FrameLayout root containing one EffectView stored as
 * svgaImage. inflate builds the tree and delegates to bind. bind finds the EffectView by ID and
 * throws with its resource name when it is absent, so a returned binding never holds a null view.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.effect.R;
import com.daltavia.core.uikit.view.effect.EffectView;

public final class GiftSuperSvgaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EffectView svgaImage;

  public GiftSuperSvgaBinding(@NonNull FrameLayout rootView, @NonNull EffectView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(250991);
    FrameLayout root = getRootLayout();
    AppMethodBeat.o(250991);
    return root;
  }

  @NonNull
  public static GiftSuperSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(250993);
    // Inflated without attaching, so bind receives the layout's own root rather than the parent;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.gift_super_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftSuperSvgaBinding localGiftSuperSvgaBinding = bind(root);
    AppMethodBeat.o(250993);
    return localGiftSuperSvgaBinding;
  }

  @NonNull
  public static GiftSuperSvgaBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(250990);
    int id = R.id.gift_svga;
    // A child under this ID whose class is not EffectView throws ClassCastException on assignment
    // instead of reaching the null check.
    EffectView svgaImage = rootView.findViewById(id);
    if (svgaImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250990);
      throw localNullPointerException;
    }

    // The root must be a FrameLayout for this cast to succeed.
    GiftSuperSvgaBinding localGiftSuperSvgaBinding = new GiftSuperSvgaBinding((FrameLayout) rootView, svgaImage);
    AppMethodBeat.o(250990);
    return localGiftSuperSvgaBinding;
  }
}
