/*
 * Exposes the traffic-card tip bubble's root through the ViewBinding interface. getRoot returns
 * whatever FrameLayout the public, mutable rootLayout field holds at call time.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LayoutGetTrafficCardTipBubbleBinding implements ViewBinding{

    @NonNull
    public FrameLayout rootLayout;


    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58318);
        View root = getRootLayout();
        AppMethodBeat.o(58318);
        return root;
    }

}
