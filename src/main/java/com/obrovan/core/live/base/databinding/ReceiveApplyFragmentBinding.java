/*
 * Binds the receive_apply_fragment layout by plain ViewBinding: a ConstraintLayout root plus seven
 * child views, two of them state-aware layouts and one a state-aware text view. inflate always
 * inflates without attaching, optionally adds the root to parent, then calls bind. bind looks up
 * each required id in a fixed order and throws on the first one missing, so a binding is built
 * only when every view exists. getRoot, inflate and bind each pair AppMethodBeat.i and .o with the
 * same id, including on the throwing paths.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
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
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public final class ReceiveApplyFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StateConstraintLayout inviteLayout;
    @NonNull
    public final TextView ageLocationText;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final StateTextView confirmText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView portraitImg;
    @NonNull
    public final StateConstraintLayout rootLayout;

    /**
     * Stores the views as given, with no lookup or check; bind is the path that ensures they are
     * all present.
     */
    public ReceiveApplyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull StateConstraintLayout inviteLayout, @NonNull TextView ageLocationText, @NonNull ImageView closeImg, @NonNull StateTextView confirmText, @NonNull TextView nameText, @NonNull ImageView portraitImg, @NonNull StateConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.inviteLayout = inviteLayout;
        this.ageLocationText = ageLocationText;
        this.closeImg = closeImg;
        this.confirmText = confirmText;
        this.nameText = nameText;
        this.portraitImg = portraitImg;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView, typed as View to satisfy ViewBinding.
        AppMethodBeat.i(58498);
        ConstraintLayout constraintLayout = this.getRootView();
        AppMethodBeat.o(58498);
        return constraintLayout;
    }

    @NonNull
    public static ReceiveApplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58500);
        // Passing parent with attach set to false lets parent build layout params from the root's
        // layout_ attributes, while leaving the add to the next step.
        View root = inflater.inflate(R.layout.receive_apply_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        ReceiveApplyFragmentBinding receiveApplyFragmentBinding = ReceiveApplyFragmentBinding.bind(root);
        AppMethodBeat.o(58500);
        return receiveApplyFragmentBinding;
    }

    @NonNull
    public static ReceiveApplyFragmentBinding bind(@NonNull View root) {
        AppMethodBeat.i(58497);
        int id = R.id.layout_invite;
        // Views are looked up in this order: invite layout, age/location, close, confirm, name,
        // portrait, root layout. If several are missing, only the first one is reported.
        StateConstraintLayout stateConstraintLayout = (StateConstraintLayout)root.findViewById(id);
        if (stateConstraintLayout == null) {
            // The message names the missing view by its full resource name, so an absent
            // layout_invite yields "Missing required view with ID: " followed by the package, then
            // :id/layout_invite.
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Closes the trace marker before throwing so every i call still has its matching o
            // call.
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_age_location;
        TextView textView = (TextView)root.findViewById(id);
        if (textView == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_close;
        ImageView imageView = (ImageView)root.findViewById(id);
        if (imageView == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_confirm;
        StateTextView stateTextView = (StateTextView)root.findViewById(id);
        if (stateTextView == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_name;
        TextView textView2 = (TextView)root.findViewById(id);
        if (textView2 == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_portrait;
        ImageView imageView2 = (ImageView)root.findViewById(id);
        if (imageView2 == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        id = R.id.root_layout;
        // findViewById also checks root itself, so the layout must contain a StateConstraintLayout
        // with this id, either as the root or as a descendant.
        StateConstraintLayout stateConstraintLayout2 = (StateConstraintLayout)root.findViewById(id);
        if (stateConstraintLayout2 == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58497);
            throw nullPointerException;
        }
        // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
        // with ClassCastException.
        ReceiveApplyFragmentBinding receiveApplyFragmentBinding = new ReceiveApplyFragmentBinding((ConstraintLayout)root, stateConstraintLayout, textView, imageView, stateTextView, textView2, imageView2, stateConstraintLayout2);
        AppMethodBeat.o(58497);
        return receiveApplyFragmentBinding;
    }
}
