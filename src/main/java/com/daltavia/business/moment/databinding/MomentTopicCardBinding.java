/*
 * Exposes a CardView as the root view of a ViewBinding; getRoot delegates to getRootLayout, which
 * returns the public rootLayout field, and nothing else is bound.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentTopicCardBinding implements ViewBinding {

    @NonNull
    public CardView rootLayout;

    @NonNull
    public CardView getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Trace enter and exit share this id and bracket the delegation.
        AppMethodBeat.i(251853);
        CardView rootLayout = getRootLayout();
        AppMethodBeat.o(251853);
        return rootLayout;
    }
}
