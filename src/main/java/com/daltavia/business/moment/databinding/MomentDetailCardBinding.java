/*
 * Serves a FrameLayout held in rootView as the ViewBinding root, returned by getRoot via
 * getRootLayout inside matching AppMethodBeat markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDetailCardBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // i and o share one id, which pairs this method's entry and exit in the trace.
        AppMethodBeat.i(251717);
        FrameLayout frameLayout = getRootLayout();
        AppMethodBeat.o(251717);
        return frameLayout;
    }

}
