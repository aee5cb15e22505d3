/*
 * Wraps the tags section of the card. bind casts the root to LinearLayout, requires a title text
 * view and a BaseFlowLayout child, and builds a holder that exposes the root twice (as rootView
 * and cardInfoTagsLl) plus the flow layout. A missing child ends the lookup early and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.daltavia.home_api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.BaseFlowLayout;
import com.daltavia.home_api.R;

public final class HomeCardViewInfoTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardInfoTagsLl;

  @NonNull
  public final BaseFlowLayout cardInfoTagsVg;

  /**
   * The title view is accepted but not stored; only the root and the flow layout become fields.
   */
  public HomeCardViewInfoTagsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardInfoTagsLl, @NonNull TextView cardInfoTagsTitleTv,
      @NonNull BaseFlowLayout cardInfoTagsVg) {
    this.rootView = rootView;
    this.cardInfoTagsLl = cardInfoTagsLl;
    this.cardInfoTagsVg = cardInfoTagsVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(261917);
    LinearLayout linearLayout = this.rootView;
    AppMethodBeat.o(261917);
    return linearLayout;
  }

  @NonNull
  public static HomeCardViewInfoTagsBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(261916);
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any
      // missing-view check.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.card_info_tags_title_tv;
      TextView cardInfoTagsTitleTv = rootView.findViewById(id);
      if (cardInfoTagsTitleTv == null) {
        break missingId;
      }

      id = R.id.card_info_tags_vg;
      // The lookup is typed as BaseFlowLayout; a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      BaseFlowLayout cardInfoTagsVg = rootView.findViewById(id);
      if (cardInfoTagsVg == null) {
        break missingId;
      }

      HomeCardViewInfoTagsBinding localhomeCardViewInfoTagsBinding = new HomeCardViewInfoTagsBinding((LinearLayout) rootView, rootView1, cardInfoTagsTitleTv, cardInfoTagsVg);
      AppMethodBeat.o(261916);
      return localhomeCardViewInfoTagsBinding;
    }
    // id is card_info_tags_title_tv or card_info_tags_vg, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(261916);
    throw localNullPointerException;
  }
}
