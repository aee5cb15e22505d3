/*
 * Wraps the live_gift_return_banner layout as a ViewBinding holding an avatar image, a gift icon,
 * a state-aware container and two text views. inflate creates the tree detached, optionally adds
 * it to the parent, then passes it to bind. bind finds each child by id and either builds the
 * binding or throws an exception naming the first absent id. getRoot returns the root
 * ConstraintLayout between AppMethodBeat trace calls.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;

public final class LiveGiftReturnBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageGiftIcon;

  @NonNull
  public final StateConstraintLayout layoutReturnGift;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * layoutRoot is accepted but not kept, and bind passes the same cast root view for both rootView
   * and layoutRoot.
   */
  public LiveGiftReturnBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageGiftIcon,
      @NonNull StateConstraintLayout layoutReturnGift, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageGiftIcon = imageGiftIcon;
    this.layoutReturnGift = layoutReturnGift;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(58434);
    ConstraintLayout layout = getRootLayout();
    AppMethodBeat.o(58434);
    return layout;
  }

  @NonNull
  public static LiveGiftReturnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58436);
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // which bind needs, and attaching is then done by hand. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_gift_return_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveGiftReturnBannerBinding binding = bind(root);
    AppMethodBeat.o(58436);
    return binding;
  }

  @NonNull
  public static LiveGiftReturnBannerBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58433);
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_gift_icon;
      ImageView imageGiftIcon = rootView.findViewById(id);
      if (imageGiftIcon == null) {
        break missingId;
      }

      id = R.id.layout_return_gift;
      StateConstraintLayout layoutReturnGift = rootView.findViewById(id);
      if (layoutReturnGift == null) {
        break missingId;
      }

      // The root itself is used as the layout_root view, so there is no lookup or null check. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned a view.
      LiveGiftReturnBannerBinding binding0 = new LiveGiftReturnBannerBinding((ConstraintLayout) rootView,
          imageAvatar, imageGiftIcon, layoutReturnGift, layoutRoot, textDesc, textTitle);
      AppMethodBeat.o(58433);
      return binding0;
    }
    // id still holds the last id tried, so the message names the view that was absent. For
    // example, if only text_desc is missing, the three earlier lookups pass and the message names
    // text_desc.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The trace exit is recorded before the throw so that it still pairs with the entry at the top
    // of bind.
    AppMethodBeat.o(58433);
    throw exception;
  }
}
