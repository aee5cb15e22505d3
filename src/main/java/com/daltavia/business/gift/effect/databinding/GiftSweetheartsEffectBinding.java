/*
 * Binds the gift_sweethearts_effect layout, whose RelativeLayout root holds a card background, a
 * card layout, a flower effect view, heart, angel, rose-heart and text images, two GiftAvatarViews
 * and a name TextView. inflate creates the tree and hands it to bind. bind checks each ID in a
 * fixed order, throws on the first missing one, and then passes everything to the constructor. All
 * eleven looked-up children must exist, but the binding keeps nine of them, plus the root under
 * two fields.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Each field is final and non-null once built, because bind throws rather than passing a null
 * view.
 */
public final class GiftSweetheartsEffectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardBgLayout;

  /**
   * Holds the root itself, not a child: bind passes the cast root here, so rightView and rootView
   * are the same object.
   */
  @NonNull
  public final RelativeLayout rightView;

  @NonNull
  public final GiftEffectFlowerView flowerEffectView;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final ImageView leftAngelImg;

  /**
   * leftAvatar and rightAvatar share the GiftAvatarView type, so only the ID used in bind decides
   * which side each field holds.
   */
  @NonNull
  public final GiftAvatarView leftAvatar;

  @NonNull
  public final ImageView rightAngelImg;

  @NonNull
  public final GiftAvatarView rightAvatar;

  @NonNull
  public final ImageView rosesHeartImg;

  @NonNull
  public final ImageView textImg;

  // cardLayout and nameText are taken but not kept
  public GiftSweetheartsEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardBgLayout, @NonNull RelativeLayout cardLayout,
      @NonNull RelativeLayout rightView, @NonNull GiftEffectFlowerView flowerEffectView,
      @NonNull ImageView heartImg, @NonNull ImageView leftAngelImg,
      @NonNull GiftAvatarView leftAvatar, @NonNull TextView nameText,
      @NonNull ImageView rightAngelImg, @NonNull GiftAvatarView rightAvatar,
      @NonNull ImageView rosesHeartImg, @NonNull ImageView textImg) {
    // Adjacent parameters of one type, such as cardLayout and rightView or heartImg and
    // leftAngelImg, still compile when swapped, so the argument order in bind alone ties each view
    // to its field.
    this.rootView = rootView;
    this.cardBgLayout = cardBgLayout;
    this.rightView = rightView;
    this.flowerEffectView = flowerEffectView;
    this.heartImg = heartImg;
    this.leftAngelImg = leftAngelImg;
    this.leftAvatar = leftAvatar;
    this.rightAngelImg = rightAngelImg;
    this.rightAvatar = rightAvatar;
    this.rosesHeartImg = rosesHeartImg;
    this.textImg = textImg;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace markers for the getter; the same number goes to i and o.
    AppMethodBeat.i(250995);
    RelativeLayout root = getRootLayout();
    AppMethodBeat.o(250995);
    return root;
  }

  @NonNull
  public static GiftSweetheartsEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(250997);
    // Passing parent with false lets the root take its layout params from the parent and returns
    // the inflated root rather than the parent, which bind needs in order to find the children.
    View root = inflater.inflate(R.layout.gift_sweethearts_effect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    GiftSweetheartsEffectBinding localGiftSweetheartsEffectBinding = bind(root);
    AppMethodBeat.o(250997);
    return localGiftSweetheartsEffectBinding;
  }

  @NonNull
  public static GiftSweetheartsEffectBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(250994);
    int id = R.id.gift_cardBg;
    LinearLayout cardBgLayout = rootView.findViewById(id);
    // Example: if gift_cardBg is absent, bind stops here with that resource name in the message,
    // and none of the later IDs are checked.
    if (cardBgLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_cardLayout;
    // Its absence still fails the whole bind, even though callers cannot reach this view through
    // the binding afterwards.
    RelativeLayout cardLayout = rootView.findViewById(id);
    if (cardLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }

    // rightView has no lookup: the root is cast and used directly, which throws ClassCastException
    // before any later lookup if the root is not a RelativeLayout.
    RelativeLayout rightView = (RelativeLayout) rootView;
    id = R.id.gift_flowerEffectView;
    // A view of a class other than GiftEffectFlowerView under this ID throws ClassCastException on
    // assignment.
    GiftEffectFlowerView flowerEffectView = rootView.findViewById(id);
    if (flowerEffectView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_heartImg;
    ImageView heartImg = rootView.findViewById(id);
    if (heartImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_leftAngelImg;
    ImageView leftAngelImg = rootView.findViewById(id);
    if (leftAngelImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_leftAvatar;
    GiftAvatarView leftAvatar = rootView.findViewById(id);
    if (leftAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_nameText;
    // Like cardLayout, this view is required here even though no field holds it afterwards.
    TextView nameText = rootView.findViewById(id);
    if (nameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_rightAngelImg;
    ImageView rightAngelImg = rootView.findViewById(id);
    if (rightAngelImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_rightAvatar;
    GiftAvatarView rightAvatar = rootView.findViewById(id);
    if (rightAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_rosesHeartImg;
    ImageView rosesHeartImg = rootView.findViewById(id);
    if (rosesHeartImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }
    id = R.id.gift_textImg;
    ImageView textImg = rootView.findViewById(id);
    if (textImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250994);
      throw localNullPointerException;
    }

    // Thirteen arguments in constructor order; the root appears twice, once cast here as rootView
    // and once already cast as rightView.
    GiftSweetheartsEffectBinding localGiftSweetheartsEffectBinding = new GiftSweetheartsEffectBinding((RelativeLayout) rootView, cardBgLayout, cardLayout, rightView, flowerEffectView, heartImg, leftAngelImg, leftAvatar, nameText, rightAngelImg, rightAvatar, rosesHeartImg, textImg);
    // o is reached here only on success; each failure path called it before its throw.
    AppMethodBeat.o(250994);
    return localGiftSweetheartsEffectBinding;
  }
}
