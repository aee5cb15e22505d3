/*
 * Wraps a layout whose root is itself a CheckedTextView. getRoot and getRootLayout both return the
 * public, mutable rootView field as it stands when called.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ItemPresenterReportCenterBinding implements ViewBinding{

    @NonNull
    public CheckedTextView rootView;


    @NonNull
    public CheckedTextView getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58310);
        View root = getRootLayout();
        AppMethodBeat.o(58310);
        return root;
    }

}
