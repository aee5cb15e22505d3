/*
 * Concrete binding for the media selector layout, which holds only a root ConstraintLayout and has
 * no variables or observed fields. Construction maps the layout's views into an array, keeps
 * element 0 as the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share the dirtyFlags bitmask under the object's own lock, and executeBindings
 * only clears it because nothing is bound.
 */
package com.daltavia.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UikitComponentMediaSelectorBindingImpl extends UikitComponentMediaSelectorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIds = null;
  /**
   * Bitmask of pending work: 0 means no bindings are pending, and any set bit makes
   * hasPendingBindings report true.
   */
  public long dirtyFlags;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public UikitComponentMediaSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for one slot, which receives the root view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    AppMethodBeat.i(259281);
    AppMethodBeat.o(259281);
  }
  public UikitComponentMediaSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    AppMethodBeat.i(259282);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the layout marker from the root view before setRootTag tags the
    // root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(259282);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(259283);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(259283);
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
