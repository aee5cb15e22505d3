/*
 * A concrete binding for the dialog item layout: it finds its views once and has no data
 * expressions to apply. The static viewIndexMap gives each child view id a slot, and mapBindings
 * fills a 13-slot array from the root's view tree. The array constructor then casts each slot into
 * the parent's fields. dirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemDialogViewBindingImpl extends DaltaviaItemDialogViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    AppMethodBeat.i(310806);
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    // Slots start at 1 because slot 0 is kept for the root. For example, the id put at 6 is later
    // cast to TextView and stored as daltaviaDialogItemAge.
    viewIndexMap.put(2131237908, 1);
    viewIndexMap.put(2131237902, 2);
    viewIndexMap.put(2131237954, 3);
    viewIndexMap.put(2131237907, 4);
    viewIndexMap.put(2131237915, 5);
    viewIndexMap.put(2131237901, 6);
    viewIndexMap.put(2131237904, 7);
    viewIndexMap.put(2131237909, 8);
    viewIndexMap.put(2131237910, 9);
    viewIndexMap.put(2131237911, 10);
    viewIndexMap.put(2131237903, 11);
    viewIndexMap.put(2131237913, 12);
    AppMethodBeat.o(310806);
  }

  public long dirtyFlags;

  public DaltaviaItemDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 13 is the twelve mapped ids plus the root slot. A smaller count would leave
    // bindings[12] out of range in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
    AppMethodBeat.i(310807);
    AppMethodBeat.o(310807);
  }

  public DaltaviaItemDialogViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order, so each cast must stay with its slot. Slot 0, the
    // root, becomes daltaviaDialogItemLayout, and slot 1 becomes daltaviaDialogItemNumber. Passing
    // 0 local fields means no observable object is watched.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        );
    AppMethodBeat.i(310808);
    // A value of -1 sets every flag bit until invalidateAll, two lines down, narrows it to 1.
    this.dirtyFlags = -1;
    this.daltaviaDialogItemLayout.setTag(null);
    // Records this binding on the root view so that a later bind call on the same view can find
    // it.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310808);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310809);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so hasPendingBindings
    // reports true until that pass runs.
    requestRebind();
    AppMethodBeat.o(310809);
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
    // Accepts any id and value and stores nothing, because executeBindings reads no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports no change needing a rebind, which fits the zero local fields passed
    // to the parent.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a binding pass only resets the dirty state.
      this.dirtyFlags = 0;
    }
  }
}
