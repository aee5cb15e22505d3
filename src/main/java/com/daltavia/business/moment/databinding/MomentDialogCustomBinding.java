/*
 * Serves a RelativeLayout stored in rootView as this binding's root; getRoot delegates to
 * getRootLayout inside paired AppMethodBeat calls.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDialogCustomBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The entry and exit markers share an id so the trace can measure this call.
        AppMethodBeat.i(251745);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(251745);
        return relativeLayout;
    }

}
