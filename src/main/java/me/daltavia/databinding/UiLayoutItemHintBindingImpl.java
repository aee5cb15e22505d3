/*
 * Concrete binding for the hint layout's views. A static block lays out five slots, mapBindings
 * fills them from the root, and the constructor casts each slot into the base class fields. Only
 * the nested date-time binding is observed: its change callback sets bit 0x1. invalidateAll sets
 * 0x2 and cascades into the child, and executeBindings resets the flags before running the child's
 * bindings. No view here is filled from data.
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

public class UiLayoutItemHintBindingImpl extends UiLayoutItemHintBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  // bit 0x1: includeDateTime changed, bit 0x2: everything invalidated
  public long mDirtyFlags;

  static {
    AppMethodBeat.i(310290);
    // Five slots: 0 for the root ConstraintLayout, 1 for the included date-time layout, and 2 to 4
    // for the three views with ids below; the count given to mapBindings must equal this.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Marks the include under slot 0 to be placed in slot 1 and bound with the date-time layout
    // constant.
    sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time"}, 
            new int[] {1}, 
            new int[] {2131428491});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot; for example, the third entry places its view in slot 4, which the
    // constructor casts to the hint TextView.
    sViewsWithIds.put(2131231008, 2);
    sViewsWithIds.put(2131234452, 3);
    sViewsWithIds.put(2131234451, 4);
    AppMethodBeat.o(310290);
  }

  public UiLayoutItemHintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array is built by mapBindings before the delegated constructor runs, because this() has
    // to come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310291);
    AppMethodBeat.o(310291);
  }

  public UiLayoutItemHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for includeDateTime. Slot 4 goes to the TextView
    // parameter and slot 3 to the LinearLayout, the reverse of their slot order.
    super(bindingComponent, root, 1
        , (Barrier) bindings[2]
        , (UiPartLayoutDateTimeBinding) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        );
    AppMethodBeat.i(310292);
    // Starts fully dirty; invalidateAll below then sets the flags to exactly 0x2.
    this.mDirtyFlags = -1L;
    // Links the child to this binding before it is invalidated below.
    setContainedBinding(this.includeDateTime);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310292);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310295);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child too means one scheduled pass refreshes both bindings.
    includeDateTime.invalidateAll();
    requestRebind();
    AppMethodBeat.o(310295);
  }

  @Override
  public boolean hasPendingBindings() {
    AppMethodBeat.i(310294);
    synchronized(this) {
      if (mDirtyFlags != 0) {
        AppMethodBeat.o(310294);
        return true;
      }
    }
    // The child's own pending work also counts as pending for this binding.
    if (includeDateTime.hasPendingBindings()) {
      AppMethodBeat.o(310294);
      return true;
    }
    AppMethodBeat.o(310294);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    AppMethodBeat.i(310297);
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the child on the same lifecycle owner as this binding.
    includeDateTime.setLifecycleOwner(lifecycleOwner);
    AppMethodBeat.o(310297);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(310296);
    switch (localFieldId) {
      // Only local field 0, the date-time child, is handled; other ids return false and schedule
      // nothing.
      case 0 :
        boolean bool = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
        AppMethodBeat.o(310296);
        return bool;
    }
    AppMethodBeat.o(310296);
    return false;
  }

  public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
    // A true result makes the base class request a rebind, so only fieldId 0 marks bit 0x1 and
    // causes one.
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
    AppMethodBeat.i(310293);
    synchronized(this) {
      // Resetting the flags first means a change that arrives while the child runs sets a new bit
      // instead of being erased.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeDateTime);
    AppMethodBeat.o(310293);
  }
}
