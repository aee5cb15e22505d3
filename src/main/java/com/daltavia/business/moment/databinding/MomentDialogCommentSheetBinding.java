/*
 * Exposes a LinearLayout from rootView as the ViewBinding root, handed out by getRoot via
 * getRootLayout between trace entry and exit markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDialogCommentSheetBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251741);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(251741);
        return linearLayout;
    }

}
