/*
 * Exposes the report-center item root through the ViewBinding interface. getRoot returns whatever
 * RelativeLayout the public, mutable rootLayout field holds at the time of the call.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ItemReportCenterBinding implements ViewBinding{

    @NonNull
    public RelativeLayout rootLayout;


    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58314);
        View root = getRootLayout();
        AppMethodBeat.o(58314);
        return root;
    }

}
