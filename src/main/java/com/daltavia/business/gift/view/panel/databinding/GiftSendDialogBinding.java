/*
 * Wraps the gift_send_dialog layout and keeps typed references to its title, content text,
 * checkbox row, divider and two button views. inflate builds the view tree and passes its root to
 * bind; bind can also be called directly on a tree the caller already has. bind looks up each
 * required child by ID and then either returns a binding whose fields point into that tree or
 * throws, naming the first ID it could not find. Each method except getRootView wraps its body in
 * an AppMethodBeat.i and .o pair, and every exit path, including the throw, runs the .o call.
 */
package com.daltavia.business.gift.view.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.view.panel.R;

public final class GiftSendDialogBinding implements ViewBinding {
  /**
   * This is the same object bind was given, cast to LinearLayout, so getRoot and getRootView both
   * return it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomDivide;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleText;

  public GiftSendDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivide,
      @NonNull LinearLayout btnLayout, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkBoxLayout, @NonNull TextView contentText,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomDivide = bottomDivide;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.contentText = contentText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * ViewBinding requires a plain View return type here; getRootView returns the same object typed
   * as LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251315);
    LinearLayout tmpRet = getRootView();
    AppMethodBeat.o(251315);
    return tmpRet;
  }

  @NonNull
  public static GiftSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(251316);
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root stays detached until the caller adds it somewhere.
    GiftSendDialogBinding tmpRet = inflate(inflater, null, false);
    AppMethodBeat.o(251316);
    return tmpRet;
  }

  @NonNull
  public static GiftSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251317);
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.gift_send_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    GiftSendDialogBinding tmpRet = bind(root);
    AppMethodBeat.o(251317);
    return tmpRet;
  }

  @NonNull
  public static GiftSendDialogBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(251314);
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // For example, if gift_checkBox is absent, id is R.id.gift_checkBox at the break and the
    // message names that entry.
    missingId: {
      id = R.id.gift_bottomDivide;
      View bottomDivide = rootView.findViewById(id);
      if (bottomDivide == null) {
        break missingId;
      }

      id = R.id.gift_btnLayout;
      // A view that exists under this ID but has another type causes a ClassCastException, not the
      // missing-view error.
      LinearLayout btnLayout = (LinearLayout) rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.gift_checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.gift_checkBoxLayout;
      LinearLayout checkBoxLayout = (LinearLayout) rootView.findViewById(id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.gift_contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.gift_negativeButton;
      TextView negativeButton = (TextView) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.gift_positiveButton;
      TextView positiveButton = (TextView) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.gift_titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      GiftSendDialogBinding tmpRet = new GiftSendDialogBinding((LinearLayout) rootView, bottomDivide,
          btnLayout, checkBox, checkBoxLayout, contentText, negativeButton, positiveButton,
          titleText);
      AppMethodBeat.o(251314);
      return tmpRet;
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like ":id/gift_checkBox".
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException tmpRet = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(251314);
    throw tmpRet;
  }
}
