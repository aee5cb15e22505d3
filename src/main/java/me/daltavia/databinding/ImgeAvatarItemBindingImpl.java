/*
 * Concrete binding for the one-view layout. mapBindings scans the root tree into a two-slot array,
 * with the ConstraintLayout root in slot 0 and the view whose id is listed in the static block in
 * slot 1. There are no variables or observed fields, so mDirtyFlags alone tracks pending work: it
 * is set on construction and by invalidateAll, and cleared by executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImgeAvatarItemBindingImpl extends ImgeAvatarItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309679);
    sIncludes = null;
    // view ids mapped to their binding indexes
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131232395, 1);
    AppMethodBeat.o(309679);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ImgeAvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 is the array size: one root slot plus one id entry. Adding an id to the table
    // without raising this count would write to a slot index out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309680);
    AppMethodBeat.o(309680);
  }

  public ImgeAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        );
    AppMethodBeat.i(309681);
    // initialize mDirtyFlags
    mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags was just -1 (all bits set), and this call narrows it to 1. Both values are
    // non-zero, so hasPendingBindings stays true until executeBindings clears the flag.
    invalidateAll();
    AppMethodBeat.o(309681);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309682);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(309682);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
