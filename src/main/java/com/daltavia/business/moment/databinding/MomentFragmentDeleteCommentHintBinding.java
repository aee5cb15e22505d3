/*
 * Wraps a RelativeLayout held in rootView as the ViewBinding root; getRoot delegates to
 * getRootLayout and surrounds the call with matching trace markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentFragmentDeleteCommentHintBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251765);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(251765);
        return relativeLayout;
    }

}
