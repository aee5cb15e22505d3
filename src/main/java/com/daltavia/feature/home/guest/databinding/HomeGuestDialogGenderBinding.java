/*
 * Wraps the gender dialog layout so callers reach its close icon and two gender views through
 * typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which
 * resolves each required child by id and either builds the wrapper or throws an exception naming
 * the first id it could not find. getRoot delegates to getRootLayout, so both return the same
 * ConstraintLayout. Every public entry point brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o on one shared number per method, and the o call comes before each return or
 * throw.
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
import com.daltavia.feature.home.guest.view.HomeGuestGenderView;

public final class HomeGuestDialogGenderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final HomeGuestGenderView femaleGenderView;

    @NonNull
    public final HomeGuestGenderView maleGenderView;

    /**
     * Expects views that bind has already checked for null; calling it directly skips that check.
     */
    public HomeGuestDialogGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull HomeGuestGenderView femaleGenderView, @NonNull HomeGuestGenderView maleGenderView,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.femaleGenderView = femaleGenderView;
        this.maleGenderView = maleGenderView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(261399);
        ConstraintLayout root = getRootLayout();
        AppMethodBeat.o(261399);
        return root;
    }

    /**
     * Looks up the children in a fixed order (close icon, female view, male view, title), and all
     * four, the title included, must exist; rootView itself must be a ConstraintLayout or the cast
     * below fails.
     */
    @NonNull
    public static HomeGuestDialogGenderBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(261398);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = (ImageView) rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.female_gender_view;
            HomeGuestGenderView femaleGenderView = (HomeGuestGenderView) rootView.findViewById(id);
            if (femaleGenderView == null) {
                break missingId;
            }

            id = R.id.male_gender_view;
            HomeGuestGenderView maleGenderView = (HomeGuestGenderView) rootView.findViewById(id);
            if (maleGenderView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            HomeGuestDialogGenderBinding binding = new HomeGuestDialogGenderBinding((ConstraintLayout) rootView, closeIv,
                    femaleGenderView, maleGenderView, titleTv);
            AppMethodBeat.o(261398);
            return binding;
        }

        // Reached only through a break, with id still holding the last id tried: if the female
        // view is missing, the message names female_gender_view and the male and title ids are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // The exit marker is recorded before the throw so it stays paired with the entry marker.
        AppMethodBeat.o(261398);
        throw exception;
    }

    @NonNull
    public static HomeGuestDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(261400);
        // No parent and no attachment, so the root gets no layout params from a container.
        HomeGuestDialogGenderBinding binding = inflate(inflater, (ViewGroup) null, false);
        AppMethodBeat.o(261400);
        return binding;
    }

    @NonNull
    public static HomeGuestDialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(261401);
        // The parent is passed only so the inflater can build layout params for it; attaching
        // happens separately below, so the returned view is the inflated layout root itself.
        View root = inflater.inflate(R.layout.home_guest_dialog_gender, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent is dereferenced here, so a parent is required in
            // that case.
            parent.addView(root);
        }

        HomeGuestDialogGenderBinding binding = bind(root);
        AppMethodBeat.o(261401);
        return binding;
    }
}
