/*
 * Makes a LinearLayout in rootView this binding's root; getRoot returns it via getRootLayout,
 * bracketed by AppMethodBeat entry and exit marks.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDialogDeleteCommentBottomBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        // Gives the concrete LinearLayout type, which getRoot widens to View.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251753);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(251753);
        return linearLayout;
    }

}
