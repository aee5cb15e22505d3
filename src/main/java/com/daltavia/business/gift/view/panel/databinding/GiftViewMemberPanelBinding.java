/*
 * Binds the gift_view_member_panel layout, which has a RelativeLayout root and views for an
 * avatar, a name, a description and a panel name. bind searches the given tree for five IDs in a
 * fixed order and stops at the first one that is absent. It throws a NullPointerException whose
 * message carries that ID's resource name, so at most one missing view is reported per call. When
 * all five are found, bind passes them to the constructor; inflate reaches the same path after
 * inflating the layout.
 */
package com.daltavia.business.gift.view.panel.databinding;

import com.daltavia.business.gift.view.panel.R;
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

public final class GiftViewMemberPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView panelName;

  /**
   * The constructor receives memberLayout, but the binding does not store it; only avatar, desc,
   * name and panelName are reachable through fields.
   */
  public GiftViewMemberPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView desc, @NonNull LinearLayout memberLayout, @NonNull TextView name,
      @NonNull TextView panelName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.name = name;
    this.panelName = panelName;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251323);
    RelativeLayout tmpRet = getRootView();
    AppMethodBeat.o(251323);
    return tmpRet;
  }

  @NonNull
  public static GiftViewMemberPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251325);
    // The inflater is never asked to attach, so root is the layout's own RelativeLayout and not
    // parent.
    View root = inflater.inflate(R.layout.gift_view_member_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftViewMemberPanelBinding tmpRet = bind(root);
    AppMethodBeat.o(251325);
    return tmpRet;
  }

  @NonNull
  public static GiftViewMemberPanelBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(251322);
    int id;
    // The lookup order is avatar, desc, memberLayout, name, panelName. If desc and name are both
    // absent, id is gift_member_desc when the break runs, so only desc appears in the message.
    missingId: {
      id = R.id.gift_member_avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_member_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // bind fails if gift_member_layout is absent, even though the binding keeps no field for it.
      id = R.id.gift_member_layout;
      LinearLayout memberLayout = (LinearLayout) rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.gift_member_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.gift_member_panel_name;
      TextView panelName = (TextView) rootView.findViewById(id);
      if (panelName == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to trees whose root is a RelativeLayout.
      GiftViewMemberPanelBinding tmpRet = new GiftViewMemberPanelBinding((RelativeLayout) rootView,
          avatar, desc, memberLayout, name, panelName);
      AppMethodBeat.o(251322);
      return tmpRet;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException tmpRet = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(251322);
    throw tmpRet;
  }
}
