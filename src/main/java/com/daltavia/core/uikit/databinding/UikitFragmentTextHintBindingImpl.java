/*
 * Concrete binding for the text-hint dialog layout, which has no variables or observed fields and
 * so never writes to its views. The static block maps eight view ids to slots 1 to 8 of the
 * bindings array, with slot 0 holding the root. The constructor hands those slots to the
 * superclass, after which dirtyFlags only tracks whether a rebind is pending, under the object's
 * lock.
 */
package com.daltavia.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;

public class UikitFragmentTextHintBindingImpl extends UikitFragmentTextHintBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIds;
  public long dirtyFlags;
  static
  {
    AppMethodBeat.i(259340);
    includedLayouts = null;
    // Slot numbers are indexes into the array that mapBindings fills. For example, R.id.closeImg
    // maps to 3, which the constructor casts to the ImageView closeImg.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.start, 1);
    viewIds.put(R.id.end, 2);
    viewIds.put(R.id.closeImg, 3);
    viewIds.put(R.id.tv_title, 4);
    viewIds.put(R.id.tv_content, 5);
    viewIds.put(R.id.bt_single, 6);
    viewIds.put(R.id.bt_negative, 7);
    viewIds.put(R.id.bt_positive, 8);
    AppMethodBeat.o(259340);
  }

  public UikitFragmentTextHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    AppMethodBeat.i(259341);
    AppMethodBeat.o(259341);
  }
  public UikitFragmentTextHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass parameters, so slot 7 feeds btNegative and slot 2
    // feeds end. Swapping slots would put a view in the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    AppMethodBeat.i(259342);
    // All bits start set, so the binding reads as fully dirty until invalidateAll sets the mask to
    // 1.
    this.dirtyFlags = -1L;
    this.clDialogBase.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(259342);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(259343);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(259343);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
