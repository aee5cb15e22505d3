/*
 * Holds typed references to a FrameLayout root and its two FrameLayout children, main_container
 * and rose_container, built by the static bind method. bind looks up each child by id and throws
 * when one is absent. getRoot returns the same root as getRootLayout inside an AppMethodBeat trace
 * pair.
 */
package com.daltavia.business.gift.api.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.api.R;

/**
 * A view binding for the gift effect fragment layout.
 */
public final class GiftEffectFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final FrameLayout roseContainer;

    public GiftEffectFragmentBinding(@NonNull FrameLayout rootLayout,
                                     @NonNull FrameLayout mainContainer,
                                     @NonNull FrameLayout roseContainer) {
        this.rootLayout = rootLayout;
        this.mainContainer = mainContainer;
        this.roseContainer = roseContainer;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250478);
        FrameLayout tmpRetValue = getRootLayout();
        AppMethodBeat.o(250478);
        return tmpRetValue;
    }

    @NonNull
    public static GiftEffectFragmentBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(250477);
        int id;
        // Each lookup stores its id before searching, so breaking out of the labeled block leaves
        // id on the first view not found.
        missingId:
        {
            id = R.id.main_container;
            FrameLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.rose_container;
            FrameLayout roseContainer = rootView.findViewById(id);
            if (roseContainer == null) {
                break missingId;
            }

            AppMethodBeat.o(250477);
            // rootView must itself be a FrameLayout, or the cast throws ClassCastException.
            return new GiftEffectFragmentBinding((FrameLayout) rootView, mainContainer,
                    roseContainer);
        }
        // getResourceName turns the numeric id into its package:type/name form, such as one ending
        // in id/rose_container, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        AppMethodBeat.o(250477);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
