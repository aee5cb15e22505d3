/*
 * Wraps the live_invite_dialog layout as a ViewBinding exposing content and sub-content texts, a
 * consume description and two button containers. inflate creates the tree detached, optionally
 * attaches it to the parent, then calls bind. bind looks up eight children in a fixed order and
 * throws a NullPointerException naming the first one absent. getRoot returns the root
 * ConstraintLayout between AppMethodBeat enter and exit calls.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveInviteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout negativeLayout;

  @NonNull
  public final RelativeLayout positiveLayout;

  @NonNull
  public final TextView subContentText;

  @NonNull
  public final TextView textConsumeDesc;

  /**
   * Only five of the eight child views are stored. ivConsumeDesc, llBtn and tvInvitePositive are
   * accepted but not kept, so this binding does not expose them, even though bind requires them to
   * exist.
   */
  public LiveInviteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView ivConsumeDesc, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout negativeLayout, @NonNull RelativeLayout positiveLayout,
      @NonNull TextView subContentText, @NonNull TextView textConsumeDesc,
      @NonNull TextView tvInvitePositive) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.negativeLayout = negativeLayout;
    this.positiveLayout = positiveLayout;
    this.subContentText = subContentText;
    this.textConsumeDesc = textConsumeDesc;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(58442);
    ConstraintLayout layout = getRootLayout();
    AppMethodBeat.o(58442);
    return layout;
  }

  @NonNull
  public static LiveInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58444);
    // Inflating with attach false makes inflate return the dialog root rather than parent, and
    // bind depends on that. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveInviteDialogBinding binding = bind(root);
    AppMethodBeat.o(58444);
    return binding;
  }

  @NonNull
  public static LiveInviteDialogBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58441);
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so at a break id identifies the failing view. The
    // lookup order matches the constructor's argument order.
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_consume_desc;
      ImageView ivConsumeDesc = rootView.findViewById(id);
      if (ivConsumeDesc == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The rl_negative and rl_positive ids back negativeLayout and positiveLayout, so an error
      // message for either uses the rl_ name.
      id = R.id.rl_negative;
      RelativeLayout negativeLayout = rootView.findViewById(id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout positiveLayout = rootView.findViewById(id);
      if (positiveLayout == null) {
        break missingId;
      }

      id = R.id.subContentText;
      TextView subContentText = rootView.findViewById(id);
      if (subContentText == null) {
        break missingId;
      }

      id = R.id.text_consume_desc;
      TextView textConsumeDesc = rootView.findViewById(id);
      if (textConsumeDesc == null) {
        break missingId;
      }

      // This view is looked up only so that its absence fails bind; the constructor discards it.
      id = R.id.tv_invite_positive;
      TextView tvInvitePositive = rootView.findViewById(id);
      if (tvInvitePositive == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      LiveInviteDialogBinding binding0 = new LiveInviteDialogBinding((ConstraintLayout) rootView,
          contentText, ivConsumeDesc, llBtn, negativeLayout, positiveLayout, subContentText,
          textConsumeDesc, tvInvitePositive);
      AppMethodBeat.o(58441);
      return binding0;
    }
    // id belongs to the first missing child. For example, if only subContentText is absent, the
    // five earlier lookups pass and the message names subContentText.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The trace exit is logged before throwing so that it pairs with the entry call.
    AppMethodBeat.o(58441);
    throw exception;
  }
}
