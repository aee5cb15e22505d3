/*
 * Binds the receive_reception_fragment layout by plain ViewBinding around a ConstraintLayout root.
 * inflate always inflates without attaching, optionally adds the root to parent, then delegates to
 * bind. bind resolves seven ids in a fixed order and throws NullPointerException on the first
 * missing one. bind also requires tv_new_user and passes it to the constructor as the last
 * argument.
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
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

public final class ReceiveReceptionFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StateLinearLayout acceptLayout;
    @NonNull
    public final TextView ageLocationText;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView portraitImg;
    @NonNull
    public final StateConstraintLayout rootLayout;

    /**
     * Called from bind with every view already found; the arguments follow bind's lookup order.
     */
    public ReceiveReceptionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull StateLinearLayout acceptLayout, @NonNull TextView ageLocationText, @NonNull ImageView closeImg, @NonNull TextView nameText, @NonNull ImageView portraitImg, @NonNull StateConstraintLayout rootLayout, @NonNull TextView tvNewUser) {
        this.rootView = rootView;
        this.acceptLayout = acceptLayout;
        this.ageLocationText = ageLocationText;
        this.closeImg = closeImg;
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
        // Returns the same ConstraintLayout as getRootView, typed as View for the ViewBinding
        // contract.
        AppMethodBeat.i(58502);
        ConstraintLayout constraintLayout = this.getRootView();
        AppMethodBeat.o(58502);
        return constraintLayout;
    }

    @NonNull
    public static ReceiveReceptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58504);
        // The parent is given only so it can build layout params from the root's layout_
        // attributes; adding the view happens separately below.
        View root = inflater.inflate(R.layout.receive_reception_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        ReceiveReceptionFragmentBinding receiveReceptionFragmentBinding = ReceiveReceptionFragmentBinding.bind(root);
        AppMethodBeat.o(58504);
        return receiveReceptionFragmentBinding;
    }

    @NonNull
    public static ReceiveReceptionFragmentBinding bind(@NonNull View root) {
        AppMethodBeat.i(58501);
        int id = R.id.layout_accept;
        // Lookup order is accept layout, age/location, close, name, portrait, root layout, then
        // new-user text. A layout missing several of these reports only the first.
        StateLinearLayout stateLinearLayout = (StateLinearLayout)root.findViewById(id);
        if (stateLinearLayout == null) {
            // For an absent layout_accept, the message is "Missing required view with ID: "
            // followed by the full resource name ending in :id/layout_accept.
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Ends the trace marker before throwing so the i and o calls stay paired on the error
            // path.
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_age_location;
        TextView textView = (TextView)root.findViewById(id);
        if (textView == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_close;
        ImageView imageView = (ImageView)root.findViewById(id);
        if (imageView == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_name;
        TextView textView2 = (TextView)root.findViewById(id);
        if (textView2 == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        id = R.id.live_invite_voice_dialog_portrait;
        ImageView imageView2 = (ImageView)root.findViewById(id);
        if (imageView2 == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        id = R.id.root_layout;
        // findViewById includes root itself, so this matches a StateConstraintLayout with id
        // root_layout anywhere in the tree, the root included.
        StateConstraintLayout stateConstraintLayout = (StateConstraintLayout)root.findViewById(id);
        if (stateConstraintLayout == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        id = R.id.tv_new_user;
        // tv_new_user is checked like the other ids, so a layout without it fails binding even
        // though every earlier view was found.
        TextView textView3 = (TextView)root.findViewById(id);
        if (textView3 == null) {
            String resourceName = root.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            AppMethodBeat.o(58501);
            throw nullPointerException;
        }
        // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ReceiveReceptionFragmentBinding receiveReceptionFragmentBinding = new ReceiveReceptionFragmentBinding((ConstraintLayout)root, stateLinearLayout, textView, imageView, textView2, imageView2, stateConstraintLayout, textView3);
        AppMethodBeat.o(58501);
        return receiveReceptionFragmentBinding;
    }
}
