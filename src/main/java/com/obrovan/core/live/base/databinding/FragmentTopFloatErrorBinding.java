/*
 * Binds the top floating error layout, which has a state-aware container and its message text.
 * bind checks three ids, the container, the message text and a refresh message text, in that
 * order. It throws naming the first one that is absent. inflate creates the layout and delegates
 * to bind, and getRoot returns the outer ConstraintLayout.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public final class FragmentTopFloatErrorBinding implements ViewBinding{

    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final StateConstraintLayout floatErrorLayout;

    @NonNull
    public final StateTextView floatErrorText;

    /**
     * bind calls this with the searched root and the three views in lookup order. The caller must
     * pass the layout's outer view as rootLayout.
     */
    public FragmentTopFloatErrorBinding(@NonNull ConstraintLayout rootLayout, @NonNull StateConstraintLayout floatErrorLayout, @NonNull StateTextView floatErrorText, @NonNull StateTextView textRefreshErrorMsg) {
        this.rootLayout = rootLayout;
        this.floatErrorLayout = floatErrorLayout;
        this.floatErrorText = floatErrorText;
    }


    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58298);
        View root = getRootLayout();
        AppMethodBeat.o(58298);
        return root;
    }

    @NonNull
    public static FragmentTopFloatErrorBinding bind(@NonNull View root) {
        AppMethodBeat.i(58297);
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The break leaves this block with id equal to the failing lookup. For example, if only
        // text_refresh_error_msg is missing, the first two checks pass and the message names that
        // id.
        missingId: {
            id = R.id.layout_float_error_msg;
            StateConstraintLayout floatErrorLayout = root.findViewById(id);
            if (floatErrorLayout == null) {
                break missingId;
            }

            id = R.id.text_float_error_msg;
            StateTextView floatErrorText = root.findViewById(id);
            if (floatErrorText == null) {
                break missingId;
            }

            id = R.id.text_refresh_error_msg;
            StateTextView textRefreshErrorMsg = root.findViewById(id);
            if (textRefreshErrorMsg == null) {
                break missingId;
            }

            // Reached only when all three lookups found views. The cast still throws
            // ClassCastException if the outer view is not a ConstraintLayout.
            FragmentTopFloatErrorBinding result = new FragmentTopFloatErrorBinding((ConstraintLayout) root, floatErrorLayout, floatErrorText, textRefreshErrorMsg);
            AppMethodBeat.o(58297);
            return result;
        }
        // Resource names use the package:type/entry form, giving a message readable without
        // looking up numeric ids.
        String missingId = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(58297);
        throw npe;
    }

    @NonNull
    public static FragmentTopFloatErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58300);
        // Attach is kept false so the returned view is the layout root for bind. Adding to the
        // parent happens separately and only on request.
        View root = inflater.inflate(R.layout.fragment_top_float_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentTopFloatErrorBinding result = bind(root);
        AppMethodBeat.o(58300);
        return result;
    }

}
