/*
 * Holds the view bindings for live_switch_mode_fragment: a ConstraintLayout root with one required
 * ImageView. inflate creates the tree without attaching it, adds it to the parent when asked, then
 * hands it to bind. bind finds iv_to_private, casts the root, and throws NullPointerException
 * naming iv_to_private if it is absent.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveSwitchModeFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView switchModeIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both views are stored as given. bind supplies the root cast to ConstraintLayout and the view
     * found by iv_to_private.
     */
    public LiveSwitchModeFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView switchModeIcon) {
        this.rootLayout = rootLayout;
        this.switchModeIcon = switchModeIcon;
    }

    @NonNull
    public static LiveSwitchModeFragmentBinding bind(@NonNull View view) {
        AppMethodBeat.i(58481);
        // This is the only id checked, so it is the only id the failure message can name.
        ImageView switchModeIcon = (ImageView) view.findViewById(R.id.iv_to_private);
        if (switchModeIcon != null) {
            // The root cast happens after the child lookup, so a root of the wrong type fails with
            // ClassCastException only once iv_to_private was found.
            LiveSwitchModeFragmentBinding binding = new LiveSwitchModeFragmentBinding((ConstraintLayout) view, switchModeIcon);
            AppMethodBeat.o(58481);
            return binding;
        }
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_to_private)));
        // The exit marker runs before the throw so it pairs with the entry call above.
        AppMethodBeat.o(58481);
        throw exception;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58482);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58482);
        return layout;
    }

    @NonNull
    public static LiveSwitchModeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(58484);
        // Inflates unattached so bind receives the layout's root. With attachToParent true,
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.live_switch_mode_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        LiveSwitchModeFragmentBinding binding = bind(view);
        AppMethodBeat.o(58484);
        return binding;
    }
}
