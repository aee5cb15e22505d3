/*
 * Wraps the gender layout: a ConstraintLayout root holding one icon and one text view. inflate
 * inflates the layout without attaching it, adds the root to the parent only when asked, and then
 * calls bind. bind finds both children by id and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.home.guest.R;

public final class HomeGuestViewGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  public HomeGuestViewGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genderIcon, @NonNull TextView genderText) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for the ViewBinding interface.
    AppMethodBeat.i(261427);
    ConstraintLayout constraintLayout = getRootLayout();
    AppMethodBeat.o(261427);
    return constraintLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HomeGuestViewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(261428);
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    HomeGuestViewGenderBinding inflate = inflate(inflater, null, false);
    AppMethodBeat.o(261428);
    return inflate;
  }

  @NonNull
  public static HomeGuestViewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(261429);
    // Attaching is done separately after inflating, so root is always the layout's own view and
    // never the parent.
    View root = inflater.inflate(R.layout.home_guest_view_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    HomeGuestViewGenderBinding homeGuestViewGenderBinding = bind(root);
    AppMethodBeat.o(261429);
    return homeGuestViewGenderBinding;
  }

  @NonNull
  public static HomeGuestViewGenderBinding bind(@NonNull View rootView) {
    int id;
    AppMethodBeat.i(261426);

    // Each break leaves id at the lookup that failed; for example, a missing gender_tv leaves id
    // set to R.id.gender_tv, which the exception message then names.
    missingId: {
      id = R.id.gender_iv;
      ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type throws a
      // ClassCastException.
      HomeGuestViewGenderBinding homeGuestViewGenderBinding = new HomeGuestViewGenderBinding((ConstraintLayout) rootView, genderIcon,
          genderText);
      AppMethodBeat.o(261426);
      return homeGuestViewGenderBinding;
    }

    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    AppMethodBeat.o(261426);
    throw nullPointerException;
  }
}
