/*
 * Plain view binding for the card guide layout. bind finds its required child views under a root
 * that must be a ConstraintLayout and wraps them, throwing when any of them is absent. The lookups
 * run inside a labelled block. The first null result breaks out with id still set to the missing
 * view, and that view's resource name goes into the NullPointerException.
 */
package com.daltavia.home_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltavia.home_api.R;

public final class HomeCardViewGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView guideBgIv;

  public HomeCardViewGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideLayout, @NonNull ImageView guideBgIv,
      @NonNull ImageView guideIv, @NonNull TextView guideTitleTv) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.guideBgIv = guideBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    com.tencent.matrix.trace.core.AppMethodBeat.i(261893);
    ConstraintLayout p0 = rootView;
    com.tencent.matrix.trace.core.AppMethodBeat.o(261893);
    return p0;
  }

  @NonNull
  public static HomeCardViewGuideBinding bind(@NonNull View rootView) {
    com.tencent.matrix.trace.core.AppMethodBeat.i(261892);
    // A root of any other type throws ClassCastException here, before any child lookup;
    // guideLayout is the root itself.
    ConstraintLayout guideLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookup order decides the error: if both card_guide_bg_iv and card_guide_iv are absent, the
      // message names card_guide_bg_iv.
      id = R.id.card_guide_bg_iv;
      ImageView guideBgIv = rootView.findViewById(id);
      if (guideBgIv == null) {
        break missingId;
      }

      id = R.id.card_guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.card_guide_title_tv;
      TextView guideTitleTv = rootView.findViewById(id);
      if (guideTitleTv == null) {
        break missingId;
      }

      HomeCardViewGuideBinding p0 = new HomeCardViewGuideBinding((ConstraintLayout) rootView, guideLayout,
          guideBgIv, guideIv, guideTitleTv);
      com.tencent.matrix.trace.core.AppMethodBeat.o(261892);
      return p0;
    }
    // Reached only through break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException p1 = new NullPointerException("Missing required view with ID: ".concat(missingId));
    com.tencent.matrix.trace.core.AppMethodBeat.o(261892);
    throw p1;
  }
}
