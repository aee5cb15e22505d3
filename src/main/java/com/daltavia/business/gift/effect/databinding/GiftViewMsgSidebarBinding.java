/*
 * Wraps the inflated gift message sidebar layout in an object that holds direct references to its
 * root RelativeLayout and eight required child views. Callers get one from inflate, which inflates
 * the layout and then delegates to bind, or by calling bind on a view already inflated from that
 * layout. bind looks up every child by id once, so later code reads the fields instead of
 * searching again. It fails fast with the resource name of the first id it cannot find.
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
import com.daltavia.business.gift.effect.R;
import com.daltavia.core.uikit.view.effect.EffectView;

/** View binding for the gift_view_msg_sidebar layout. */
public final class GiftViewMsgSidebarBinding implements ViewBinding {
  /**
   * Same object the factory methods pass to bind; getRoot returns it typed as View.
   */
  @NonNull public final RelativeLayout rootView;

  /**
   * Child RelativeLayout with id content, separate from the root itself.
   */
  @NonNull public final RelativeLayout content;

  @NonNull public final ImageView iconRose;

  @NonNull public final ImageView imgAvatar;

  @NonNull public final LinearLayout layoutRoseCounts;

  @NonNull
  public final EffectView svgaImageView;

  @NonNull public final TextView txtNick;

  @NonNull public final TextView txtRoseCount;

  @NonNull public final TextView txtToNick;

  public GiftViewMsgSidebarBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content,
      @NonNull ImageView iconRose,
      @NonNull ImageView imgAvatar,
      @NonNull LinearLayout layoutRoseCounts,
      @NonNull EffectView svgaImageView,
      @NonNull TextView txtNick,
      @NonNull TextView txtRoseCount,
      @NonNull TextView txtToNick) {
    this.rootView = rootView;
    this.content = content;
    this.iconRose = iconRose;
    this.imgAvatar = imgAvatar;
    this.layoutRoseCounts = layoutRoseCounts;
    this.svgaImageView = svgaImageView;
    this.txtNick = txtNick;
    this.txtRoseCount = txtRoseCount;
    this.txtToNick = txtToNick;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Required by ViewBinding; returns the same rootView as getRootView, between paired trace entry
   * and exit calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251003);
    RelativeLayout root = getRootView();
    AppMethodBeat.o(251003);
    return root;
  }

  @NonNull
  public static GiftViewMsgSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(251004);
    GiftViewMsgSidebarBinding inflate = inflate(inflater, null, false);
    AppMethodBeat.o(251004);
    return inflate;
  }

  @NonNull
  public static GiftViewMsgSidebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251005);
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching
    // happens separately below, so the inflated root, not the parent, is what reaches bind.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_view_msg_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftViewMsgSidebarBinding bind = bind(root);
    AppMethodBeat.o(251005);
    return bind;
  }

  @NonNull
  public static GiftViewMsgSidebarBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(251002);
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // missing view. For example, a null from R.id.iconRose skips the remaining lookups with id
    // still equal to R.id.iconRose.
    missingId: {
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconRose;
      ImageView iconRose = rootView.findViewById(id);
      if (iconRose == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutRoseCounts;
      LinearLayout layoutRoseCounts = rootView.findViewById(id);
      if (layoutRoseCounts == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      EffectView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.txtNick;
      TextView txtNick = rootView.findViewById(id);
      if (txtNick == null) {
        break missingId;
      }

      id = R.id.txtRoseCount;
      TextView txtRoseCount = rootView.findViewById(id);
      if (txtRoseCount == null) {
        break missingId;
      }

      id = R.id.txtToNick;
      TextView txtToNick = rootView.findViewById(id);
      if (txtToNick == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout, as the root of this layout is;
      // any other view type throws ClassCastException.
      GiftViewMsgSidebarBinding binding = new GiftViewMsgSidebarBinding((RelativeLayout) rootView,
          content, iconRose, imgAvatar, layoutRoseCounts, svgaImageView, txtNick, txtRoseCount,
          txtToNick);
      AppMethodBeat.o(251002);
      return binding;
    }
    // Turns the failing id into its resource name for the message. The trace exit is recorded
    // before throwing so entry and exit stay paired.
    String missingId = rootView.getResources().getResourceName(id);
    RuntimeException runtimeException =
        new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(251002);
    throw runtimeException;
  }
}
