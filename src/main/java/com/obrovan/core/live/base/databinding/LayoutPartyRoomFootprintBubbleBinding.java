/*
 * Exposes the footprint bubble's root through the ViewBinding interface. getRoot returns whatever
 * FrameLayout the public, mutable rootLayout field holds at the time of the call.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LayoutPartyRoomFootprintBubbleBinding implements ViewBinding{

    @NonNull
    public FrameLayout rootLayout;


    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58322);
        View root = getRootLayout();
        AppMethodBeat.o(58322);
        return root;
    }

}
