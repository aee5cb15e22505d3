/*
 * Wraps an inflated input dialog layout whose root is a RelativeLayout holding an EditText and a
 * confirm TextView. inflate always inflates detached and then calls bind. bind looks up both child
 * views by id and throws a NullPointerException naming the first id it cannot find. root and
 * container end up as the same view.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;

/**
 * 输入弹窗的ViewBinding
 */
public final class UikitBaseInputDialogBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView confirmText;

  public UikitBaseInputDialogBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull EditText etDialogInput,
      @NonNull TextView tvDialogConfirm) {
    this.root = root;
    this.container = container;
    this.inputText = etDialogInput;
    this.confirmText = tvDialogConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(259270);
    RelativeLayout rootLayout = getRootLayout();
    AppMethodBeat.o(259270);
    return rootLayout;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static UikitBaseInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(259272);
    // Inflates without attaching so the returned view is the layout root, then adds it by hand;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_base_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    UikitBaseInputDialogBinding binding = bind(root);
    AppMethodBeat.o(259272);
    return binding;
  }

  @NonNull
  public static UikitBaseInputDialogBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(259269);
    // rootView must be a RelativeLayout, or the cast throws ClassCastException.
    RelativeLayout container = (RelativeLayout) rootView;
    // id is updated before each lookup, so on failure it holds the id that was missing; if
    // et_dialog_input is found but tv_dialog_confirm is not, the message names tv_dialog_confirm.
    int id = R.id.et_dialog_input;
    EditText etDialogInput = rootView.findViewById(id);
    if (etDialogInput != null) {
      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = rootView.findViewById(id);
      if (tvDialogConfirm != null) {
        UikitBaseInputDialogBinding binding = new com.daltavia.core.uikit.databinding.UikitBaseInputDialogBinding(
            (RelativeLayout) rootView, container, etDialogInput,
            tvDialogConfirm);
        AppMethodBeat.o(259269);
        return binding;
      }
    }

    // The trace exit runs before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(259269);
    throw exception;
  }
}
