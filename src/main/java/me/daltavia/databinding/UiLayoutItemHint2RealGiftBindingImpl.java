/*
 * Concrete binding for the same layout. The static block says which slot of the bindings array
 * each view lands in, mapBindings fills that array from the root view, and the constructor hands
 * the slots to the base class. It sets no view from data itself; its only observed member is the
 * nested date-time binding, whose changes set a dirty bit. executeBindings clears the bits and
 * runs the child's pending work. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemHint2RealGiftBindingImpl extends UiLayoutItemHint2RealGiftBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  // bit 0x1: includeDateTime changed, bit 0x2: everything invalidated
  public long mDirtyFlags;

  static {
    AppMethodBeat.i(310282);
    // Six slots: 0 is the root ConstraintLayout, 1 the included date-time layout, and 2 to 5 the
    // views listed in sViewsWithIds; this size must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // An include found under slot 0 is stored in slot 1 and bound with the date-time binding for
    // the given layout constant.
    sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time"}, 
            new int[] {1}, 
            new int[] {2131428491});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot; for example, the first goes to slot 2, which the
    // constructor casts to Barrier.
    sViewsWithIds.put(2131231008, 2);
    sViewsWithIds.put(2131233467, 3);
    sViewsWithIds.put(2131236777, 4);
    sViewsWithIds.put(2131236776, 5);
    AppMethodBeat.o(310282);
  }

  public UiLayoutItemHint2RealGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // this() must be the first statement, so the bindings array is built before any trace call and
    // the trace pair runs only after the other constructor finishes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310283);
    AppMethodBeat.o(310283);
  }

  public UiLayoutItemHint2RealGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, covering includeDateTime as field 0. Slots are not passed in
    // order: slot 5 becomes the info text view and slot 4 the title, so any change to the id map
    // needs these casts checked.
    super(bindingComponent, root, 1
        , (Barrier) bindings[2]
        , (UiPartLayoutDateTimeBinding) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    AppMethodBeat.i(310284);
    // -1 marks every bit dirty until invalidateAll below narrows the flags to 0x2.
    this.mDirtyFlags = -1L;
    // Registers the child with this binding before invalidateAll calls into it.
    setContainedBinding(this.includeDateTime);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root, so the view is not mapped again.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on that view can find it.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310284);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310287);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so both are refreshed in the same rebind.
    includeDateTime.invalidateAll();
    requestRebind();
    AppMethodBeat.o(310287);
  }

  @Override
  public boolean hasPendingBindings() {
    AppMethodBeat.i(310286);
    synchronized(this) {
      if (mDirtyFlags != 0) {
        AppMethodBeat.o(310286);
        return true;
      }
    }
    // Checked outside the lock, since the child keeps its own dirty state.
    if (includeDateTime.hasPendingBindings()) {
      AppMethodBeat.o(310286);
      return true;
    }
    AppMethodBeat.o(310286);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    AppMethodBeat.i(310289);
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the child observes the same lifecycle as this binding.
    includeDateTime.setLifecycleOwner(lifecycleOwner);
    AppMethodBeat.o(310289);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(310288);
    switch (localFieldId) {
      // Local field 0 is includeDateTime, the only field counted in the constructor; any other id
      // falls through and returns false.
      case 0 :
        boolean bool = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
        AppMethodBeat.o(310288);
        return bool;
    }
    AppMethodBeat.o(310288);
    return false;
  }

  public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
    // Returning true tells the base class to schedule a rebind, so only fieldId 0 both sets bit
    // 0x1 and triggers one; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310285);
    synchronized(this) {
      // Flags are cleared before the child runs, so a change raised during the child's pass sets a
      // fresh bit rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeDateTime);
    AppMethodBeat.o(310285);
  }
}
