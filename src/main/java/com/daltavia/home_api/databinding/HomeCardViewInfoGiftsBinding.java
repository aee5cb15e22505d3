/*
 * Wraps the gifts section of the card. bind finds four required children by id and throws a
 * NullPointerException naming the first one that is missing; otherwise it builds the holder. Only
 * the root, the container and the RecyclerView are kept as fields. The arrow, more and title views
 * must exist for bind to succeed, but the constructor does not store them, so they can only be
 * reached through the root.
 */
package com.daltavia.home_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.home_api.R;

public final class HomeCardViewInfoGiftsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardInfoGiftsLl;

  @NonNull
  public final RecyclerView cardInfoGiftsRv;

  public HomeCardViewInfoGiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardInfoGiftsArrowIv, @NonNull RelativeLayout cardInfoGiftsLl,
      @NonNull TextView cardInfoGiftsMoreTv, @NonNull RecyclerView cardInfoGiftsRv,
      @NonNull TextView cardInfoGiftsTitleTv) {
    this.rootView = rootView;
    this.cardInfoGiftsLl = cardInfoGiftsLl;
    this.cardInfoGiftsRv = cardInfoGiftsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    AppMethodBeat.i(261913);
    RelativeLayout relativeLayout = this.rootView;
    AppMethodBeat.o(261913);
    return relativeLayout;
  }

  @NonNull
  public static HomeCardViewInfoGiftsBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(261912);
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_info_gifts_arrow_iv;
      ImageView cardInfoGiftsArrowIv = rootView.findViewById(id);
      if (cardInfoGiftsArrowIv == null) {
        break missingId;
      }

      // Here the cast comes after the first lookup, so a missing arrow is reported even when the
      // root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.card_info_gifts_more_tv;
      TextView cardInfoGiftsMoreTv = rootView.findViewById(id);
      if (cardInfoGiftsMoreTv == null) {
        break missingId;
      }

      id = R.id.card_info_gifts_rv;
      // The lookup is typed as RecyclerView; a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      RecyclerView cardInfoGiftsRv = rootView.findViewById(id);
      if (cardInfoGiftsRv == null) {
        break missingId;
      }

      id = R.id.card_info_gifts_title_tv;
      TextView cardInfoGiftsTitleTv = rootView.findViewById(id);
      if (cardInfoGiftsTitleTv == null) {
        break missingId;
      }

      // rootView1 is the same object as the root and becomes cardInfoGiftsLl.
      HomeCardViewInfoGiftsBinding localhomeCardViewInfoGiftsBinding = new HomeCardViewInfoGiftsBinding((RelativeLayout) rootView, cardInfoGiftsArrowIv, rootView1, cardInfoGiftsMoreTv, cardInfoGiftsRv, cardInfoGiftsTitleTv);
      AppMethodBeat.o(261912);
      return localhomeCardViewInfoGiftsBinding;
    }
    // id still holds the lookup that failed, for example R.id.card_info_gifts_rv when the list is
    // absent, so getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(261912);
    throw localNullPointerException;
  }
}
