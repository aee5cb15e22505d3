/*
 * Returns a LinearLayout as the ViewBinding root: getRoot calls getRootLayout to read the public
 * rootLayout field, and the class binds no child views.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentTopicItemViewBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Exit is recorded before returning so the trace pair stays balanced.
        AppMethodBeat.i(251857);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251857);
        return rootLayout;
    }
}
