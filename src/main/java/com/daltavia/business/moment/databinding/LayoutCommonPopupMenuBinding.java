/*
 * Wraps a CardView root for view binding; getRoot returns it as a plain View and getRootView
 * returns it as a CardView.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LayoutCommonPopupMenuBinding implements ViewBinding {
    @NonNull
    public CardView rootView;

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    /**
     * Reads through getRootView, bracketed by AppMethodBeat.i/o trace calls, so it returns the
     * same object as the typed getter.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        AppMethodBeat.i(251657);
        CardView cardView = getRootView();
        AppMethodBeat.o(251657);
        return cardView;
    }
}
