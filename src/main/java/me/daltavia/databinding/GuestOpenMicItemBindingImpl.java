/*
 * Concrete binding for the four-view layout. mapBindings scans the root tree into a five-slot
 * array: slot 0 holds the FrameLayout root and slots 1 to 4 come from the id table in the static
 * block. The constructor casts each slot into the parent's fields. There are no variables or
 * observed fields, so mDirtyFlags is the only state: the constructor and invalidateAll set it,
 * executeBindings zeroes it, and hasPendingBindings reads it under the same lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateButton;

public class GuestOpenMicItemBindingImpl extends GuestOpenMicItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309675);
    sIncludes = null;
    // view ids mapped to their binding indexes
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131232517, 1);
    sViewsWithIds.put(2131237410, 2);
    sViewsWithIds.put(2131231125, 3);
    sViewsWithIds.put(2131231127, 4);
    AppMethodBeat.o(309675);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public GuestOpenMicItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309676);
    AppMethodBeat.o(309676);
  }

  public GuestOpenMicItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. bindings[3] and bindings[4]
    // become btNegative and btPositive, bindings[1] becomes imageUser and bindings[2] becomes
    // tvTitle. Reordering the static table changes which view each field receives.
    super(bindingComponent, root, 0, (StateButton) bindings[3], (StateButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]
        );
    AppMethodBeat.i(309677);
    // initialize mDirtyFlags
    mDirtyFlags = -1L;
    // The root of the layout must be a FrameLayout, or this cast throws ClassCastException.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309677);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309678);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(309678);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    // There is nothing to push into views, so clearing the flag is the whole bind pass; afterwards
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
