/*
 * Exposes a RelativeLayout as the root of a view binding through getRoot, which reads the public
 * rootView field via rootLayout inside Matrix trace markers.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveDialogMatchmakerAppraiseBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout rootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58402);
        RelativeLayout layout = this.rootLayout();
        AppMethodBeat.o(58402);
        return layout;
    }
}
