/*
 * Wraps the distance section of the card. bind takes the section's root view, looks up each
 * required child by id and builds a holder whose fields point at those children. The root is used
 * twice: as rootView, which getRoot returns, and as distanceRootLayout. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by a NullPointerException naming
 * that view's resource. No dirty state or tags are involved, and the fields are set once and never
 * change.
 */
package com.daltavia.home_api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.home_api.R;

public final class HomeCardViewInfoDistanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout distanceRootLayout;

  @NonNull
  public final LinearLayout cardInfoDistanceLl;

  @NonNull
  public final TextView cardInfoDistanceTv;

  @NonNull
  public final View cardInfoOnlineIc;

  @NonNull
  public final LinearLayout cardInfoOnlineLl;

  @NonNull
  public final TextView cardInfoOnlineTv;

  /**
   * Stores references only; callers pass views that were already found in the same hierarchy, as
   * bind does.
   */
  public HomeCardViewInfoDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout distanceRootLayout,
      @NonNull LinearLayout cardInfoDistanceLl, @NonNull TextView cardInfoDistanceTv,
      @NonNull View cardInfoOnlineIc, @NonNull LinearLayout cardInfoOnlineLl,
      @NonNull TextView cardInfoOnlineTv) {
    this.rootView = rootView;
    this.distanceRootLayout = distanceRootLayout;
    this.cardInfoDistanceLl = cardInfoDistanceLl;
    this.cardInfoDistanceTv = cardInfoDistanceTv;
    this.cardInfoOnlineIc = cardInfoOnlineIc;
    this.cardInfoOnlineLl = cardInfoOnlineLl;
    this.cardInfoOnlineTv = cardInfoOnlineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(261909);
    LinearLayout linearLayout = this.rootView;
    AppMethodBeat.o(261909);
    return linearLayout;
  }

  @NonNull
  public static HomeCardViewInfoDistanceBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(261908);
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a view that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.card_info_distance_ll;
      // findViewById searches the root itself as well as its descendants, so the root matches this
      // id if it carries it.
      LinearLayout cardInfoDistanceLl = rootView.findViewById(id);
      if (cardInfoDistanceLl == null) {
        // Leaving the labelled block skips the constructor and falls through to the error, with id
        // still naming this lookup.
        break missingId;
      }

      id = R.id.card_info_distance_tv;
      TextView cardInfoDistanceTv = rootView.findViewById(id);
      if (cardInfoDistanceTv == null) {
        break missingId;
      }

      id = R.id.card_info_online_ic;
      View cardInfoOnlineIc = rootView.findViewById(id);
      if (cardInfoOnlineIc == null) {
        break missingId;
      }

      id = R.id.card_info_online_ll;
      LinearLayout cardInfoOnlineLl = rootView.findViewById(id);
      if (cardInfoOnlineLl == null) {
        break missingId;
      }

      id = R.id.card_info_online_tv;
      TextView cardInfoOnlineTv = rootView.findViewById(id);
      if (cardInfoOnlineTv == null) {
        break missingId;
      }

      // The root is passed twice: once as the holder's root and once, through rootView1, as
      // distanceRootLayout.
      HomeCardViewInfoDistanceBinding localhomeCardViewInfoDistanceBinding = new HomeCardViewInfoDistanceBinding((LinearLayout) rootView, rootView1, cardInfoDistanceLl, cardInfoDistanceTv, cardInfoOnlineIc, cardInfoOnlineLl, cardInfoOnlineTv);
      AppMethodBeat.o(261908);
      return localhomeCardViewInfoDistanceBinding;
    }
    // Example: if the online text view is absent, id is R.id.card_info_online_tv, and the message
    // ends with a resource name of the form package:id/card_info_online_tv.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // o is called before the throw, so every exit closes the trace opened at the top.
    AppMethodBeat.o(261908);
    throw localNullPointerException;
  }
}
