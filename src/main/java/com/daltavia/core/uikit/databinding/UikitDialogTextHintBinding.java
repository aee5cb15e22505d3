/*
 * Keeps a root ConstraintLayout in rootView; getRoot widens it to the View type that the
 * ViewBinding interface asks for.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitDialogTextHintBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRootView() {
    return this.rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The paired i and o calls share one id, so traces can match entry to exit.
    AppMethodBeat.i(259289);
    ConstraintLayout constraintLayout = getRootView();
    AppMethodBeat.o(259289);
    return constraintLayout;
  }

}
