/*
 * Exposes the root of the expanded mic-list layout through the ViewBinding interface. getRoot
 * returns whatever view the public, non-final rootLayout field holds at the moment of the call,
 * between paired trace markers.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class FragmentAudienceMicListExpandBinding implements ViewBinding{

    @NonNull
    public ConstraintLayout rootLayout;


    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58290);
        View root = getRootLayout();
        AppMethodBeat.o(58290);
        return root;
    }

}
