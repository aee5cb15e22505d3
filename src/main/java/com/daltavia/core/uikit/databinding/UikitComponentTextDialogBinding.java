/*
 * Holds a root RelativeLayout in rootView and returns it either under its own type or as the plain
 * View that ViewBinding requires.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitComponentTextDialogBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Matching i and o calls with one id mark getRoot's entry and exit for tracing.
    AppMethodBeat.i(259285);
    RelativeLayout relativeLayout = getRootView();
    AppMethodBeat.o(259285);
    return relativeLayout;
  }

}
