/*
 * Binds the gift_super_effect_666 layout: a RelativeLayout root with a bottom view, a car image, a
 * GiftPeriscopeLayout, a heart RelativeLayout and a GiftEffectStarView. inflate creates the tree
 * from the layout and hands it to bind. bind resolves the five children by ID in a fixed order and
 * builds the binding only once all are found. Because the first absent ID throws at once, an error
 * names just that ID even if later ones are missing too.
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
import com.daltavia.business.gift.effect.view.GiftEffectStarView;

public final class GiftSuperEffect666Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under the bottomView ID is accepted; the other children
   * must match their declared classes.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView car;

  @NonNull
  public final GiftPeriscopeLayout favor;

  @NonNull
  public final RelativeLayout layoutHeart;

  @NonNull
  public final GiftEffectStarView star;

  public GiftSuperEffect666Binding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull ImageView car, @NonNull GiftPeriscopeLayout favor,
      @NonNull RelativeLayout layoutHeart, @NonNull GiftEffectStarView star) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.car = car;
    this.favor = favor;
    this.layoutHeart = layoutHeart;
    this.star = star;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Matrix trace markers; the number in i must match the one in o.
    AppMethodBeat.i(250983);
    RelativeLayout root = getRootLayout();
    AppMethodBeat.o(250983);
    return root;
  }

  @NonNull
  public static GiftSuperEffect666Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(250985);
    // The parent is still given with attachToParent false so LayoutInflater can build the root's
    // layout params from it; with a null parent those root attributes are dropped.
    View root = inflater.inflate(R.layout.gift_super_effect_666, parent, false);
    // Adding happens here, after inflation, so a true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    GiftSuperEffect666Binding localGiftSuperEffect666Binding = bind(root);
    AppMethodBeat.o(250985);
    return localGiftSuperEffect666Binding;
  }

  @NonNull
  public static GiftSuperEffect666Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(250982);
    int id = R.id.bottomView;
    View bottomView = rootView.findViewById(id);
    if (bottomView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250982);
      throw localNullPointerException;
    }
    id = R.id.car;
    // findViewById is generic, so a view with this ID whose class is not ImageView throws
    // ClassCastException at this assignment instead of reaching the null check.
    ImageView car = rootView.findViewById(id);
    if (car == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250982);
      throw localNullPointerException;
    }
    id = R.id.favor;
    GiftPeriscopeLayout favor = rootView.findViewById(id);
    if (favor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250982);
      throw localNullPointerException;
    }
    id = R.id.layout_heart;
    RelativeLayout layoutHeart = rootView.findViewById(id);
    if (layoutHeart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250982);
      throw localNullPointerException;
    }
    id = R.id.star;
    GiftEffectStarView star = rootView.findViewById(id);
    if (star == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250982);
      throw localNullPointerException;
    }
    // Arguments follow the constructor's parameter order, and the root is cast, so the layout's
    // top element must be a RelativeLayout.
    GiftSuperEffect666Binding localGiftSuperEffect666Binding = new GiftSuperEffect666Binding((RelativeLayout) rootView, bottomView, car, favor, layoutHeart, star);
    AppMethodBeat.o(250982);
    return localGiftSuperEffect666Binding;
  }
}
