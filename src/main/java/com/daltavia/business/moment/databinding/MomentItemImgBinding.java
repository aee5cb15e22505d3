/*
 * Returns a RelativeLayout from rootView as the ViewBinding root; getRoot delegates to
 * getRootLayout between matching AppMethodBeat markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentItemImgBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Entry and exit marks share one id so the trace can match them.
        AppMethodBeat.i(251789);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(251789);
        return relativeLayout;
    }

}
