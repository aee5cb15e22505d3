/*
 * Binds the gift_sweethearts_super_effect layout: a RelativeLayout root holding star images, a
 * card background and card layout, two GiftEffectFlowerViews, heart, rose-heart and text images,
 * two GiftAvatarViews and a name TextView. inflate creates the tree and hands it to bind. bind
 * checks seventeen IDs in a fixed order, throws on the first one missing, and passes the views in
 * constructor order. The root fills both rootView and cardLayout, and the child under
 * gift_cardLayout must exist even though no field keeps it.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.widget.GiftAvatarView;
import com.daltavia.business.gift.effect.R;
import com.daltavia.business.gift.effect.view.GiftEffectFlowerView;

/**
 * Every field is final and non-null after bind, because any missing or mistyped child stops bind
 * before the constructor runs.
 */
public final class GiftSweetheartsSuperEffectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomStar;

  /**
   * Not a child view: bind passes the root here, so cardLayout and rootView refer to the same
   * RelativeLayout. The child with ID gift_cardLayout is a separate view and is not stored.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * flowerEffectView and pinkFlowerEffectView share one type, so the IDs used for them in bind are
   * the only thing that tells them apart.
   */
  @NonNull
  public final GiftEffectFlowerView flowerEffectView;

  @NonNull
  public final ImageView giftCardBg;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final GiftAvatarView leftAvatar;

  /**
   * Three left star images and two right ones, plus topStar and bottomStar, make seven star
   * ImageViews in all.
   */
  @NonNull
  public final ImageView leftStar1;

  @NonNull
  public final ImageView leftStar2;

  @NonNull
  public final ImageView leftStar3;

  /**
   * nameText is the only TextView in the binding.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final GiftAvatarView rightAvatar;

  @NonNull
  public final ImageView rightStar1;

  @NonNull
  public final ImageView rightStar2;

  @NonNull
  public final ImageView rosesHeartImg;

  @NonNull
  public final ImageView textImg;

  /**
   * topStar comes from gift_topStar while bottomStar comes from bottomStar, one ID with the gift_
   * prefix and one without, so the layout must declare both spellings.
   */
  @NonNull
  public final ImageView topStar;

  @NonNull
  public final GiftEffectFlowerView pinkFlowerEffectView;

  // giftCardLayout is taken but not kept
  public GiftSweetheartsSuperEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomStar, @NonNull RelativeLayout cardLayout,
      @NonNull GiftEffectFlowerView flowerEffectView, @NonNull ImageView giftCardBg,
      @NonNull RelativeLayout giftCardLayout, @NonNull ImageView heartImg,
      @NonNull GiftAvatarView leftAvatar,
      @NonNull ImageView leftStar1, @NonNull ImageView leftStar2, @NonNull ImageView leftStar3,
      @NonNull TextView nameText, @NonNull GiftAvatarView rightAvatar,
      @NonNull ImageView rightStar1, @NonNull ImageView rightStar2,
      @NonNull ImageView rosesHeartImg, @NonNull ImageView textImg, @NonNull ImageView topStar,
      @NonNull GiftEffectFlowerView pinkFlowerEffectView) {
    // Nineteen parameters feed eighteen fields. Many neighbouring parameters share ImageView, so
    // swapped arguments still compile, and only the order in bind keeps each star and image on its
    // own field.
    this.rootView = rootView;
    this.bottomStar = bottomStar;
    this.cardLayout = cardLayout;
    this.flowerEffectView = flowerEffectView;
    this.giftCardBg = giftCardBg;
    this.heartImg = heartImg;
    this.leftAvatar = leftAvatar;
    this.leftStar1 = leftStar1;
    this.leftStar2 = leftStar2;
    this.leftStar3 = leftStar3;
    this.nameText = nameText;
    this.rightAvatar = rightAvatar;
    this.rightStar1 = rightStar1;
    this.rightStar2 = rightStar2;
    this.rosesHeartImg = rosesHeartImg;
    this.textImg = textImg;
    this.topStar = topStar;
    this.pinkFlowerEffectView = pinkFlowerEffectView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Matrix trace markers bracketing the getter with one number.
    AppMethodBeat.i(250999);
    RelativeLayout root = getRootLayout();
    AppMethodBeat.o(250999);
    return root;
  }

  @NonNull
  public static GiftSweetheartsSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251001);
    // The parent is passed with false so the root gets layout params from it, and the inflated
    // root, not the parent, comes back for bind to search.
    View root = inflater.inflate(R.layout.gift_sweethearts_super_effect, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    GiftSweetheartsSuperEffectBinding localGiftSweetheartsSuperEffectBinding = bind(root);
    AppMethodBeat.o(251001);
    return localGiftSweetheartsSuperEffectBinding;
  }

  @NonNull
  public static GiftSweetheartsSuperEffectBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(250998);
    int id = R.id.bottomStar;
    // bottomStar is the first ID checked, so a tree missing several views reports this one first
    // if it is among them.
    ImageView bottomStar = rootView.findViewById(id);
    if (bottomStar == null) {
      // getResourceName turns the int ID into its package:type/name form for the message, and the
      // message is built only when a view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }

    // Taken from the root by a cast with no lookup; a root that is not a RelativeLayout throws
    // ClassCastException here, before any further ID is checked.
    RelativeLayout cardLayout = (RelativeLayout) rootView;
    id = R.id.flowerEffectView;
    GiftEffectFlowerView flowerEffectView = rootView.findViewById(id);
    if (flowerEffectView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_cardBg;
    ImageView giftCardBg = rootView.findViewById(id);
    if (giftCardBg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_cardLayout;
    // Required even though the constructor drops it. Example: a tree lacking gift_cardLayout fails
    // here with that resource name, after bottomStar, flowerEffectView and gift_cardBg were found.
    RelativeLayout giftCardLayout = rootView.findViewById(id);
    if (giftCardLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_heartImg;
    ImageView heartImg = rootView.findViewById(id);
    if (heartImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_leftAvatar;
    GiftAvatarView leftAvatar = rootView.findViewById(id);
    if (leftAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    // leftStar1 to leftStar3 are checked in numeric order, so if gift_leftStar2 and gift_leftStar3
    // are both absent, the message names gift_leftStar2.
    id = R.id.gift_leftStar1;
    ImageView leftStar1 = rootView.findViewById(id);
    if (leftStar1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_leftStar2;
    ImageView leftStar2 = rootView.findViewById(id);
    if (leftStar2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_leftStar3;
    ImageView leftStar3 = rootView.findViewById(id);
    if (leftStar3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_nameText;
    // Unlike the plain sweethearts binding, this binding stores the name TextView in a field.
    TextView nameText = rootView.findViewById(id);
    if (nameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    // rightAvatar shares GiftAvatarView with leftAvatar; only the ID decides which side each field
    // gets.
    id = R.id.gift_rightAvatar;
    GiftAvatarView rightAvatar = rootView.findViewById(id);
    if (rightAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_rightStar1;
    ImageView rightStar1 = rootView.findViewById(id);
    if (rightStar1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_rightStar2;
    ImageView rightStar2 = rootView.findViewById(id);
    if (rightStar2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_rosesHeartImg;
    ImageView rosesHeartImg = rootView.findViewById(id);
    if (rosesHeartImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_textImg;
    ImageView textImg = rootView.findViewById(id);
    if (textImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    id = R.id.gift_topStar;
    ImageView topStar = rootView.findViewById(id);
    if (topStar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }
    // This is the last lookup; getting past it means all seventeen IDs resolved.
    id = R.id.pinkFlowerEffectView;
    GiftEffectFlowerView pinkFlowerEffectView = rootView.findViewById(id);
    if (pinkFlowerEffectView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250998);
      throw localNullPointerException;
    }

    // The root is passed twice, once cast here as rootView and once already cast as cardLayout,
    // and giftCardLayout is passed even though the constructor stores nothing from it.
    GiftSweetheartsSuperEffectBinding localGiftSweetheartsSuperEffectBinding = new GiftSweetheartsSuperEffectBinding((RelativeLayout) rootView, bottomStar, cardLayout, flowerEffectView, giftCardBg, giftCardLayout, heartImg, leftAvatar, leftStar1, leftStar2, leftStar3, nameText, rightAvatar, rightStar1, rightStar2, rosesHeartImg, textImg, topStar, pinkFlowerEffectView);
    // The success path closes the trace pair here; each failure path closed it just before
    // throwing.
    AppMethodBeat.o(250998);
    return localGiftSweetheartsSuperEffectBinding;
  }
}
