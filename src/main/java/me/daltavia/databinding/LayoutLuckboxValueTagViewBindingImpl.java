/*
 * Concrete value tag binding that turns the inflated tree into a four-slot array, casts the slots
 * into the parent's fields and keeps the root container separately. Its binding state is one dirty
 * bit guarded by the object's monitor: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view, since no
 * variable or observable field is read.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LayoutLuckboxValueTagViewBindingImpl extends LayoutLuckboxValueTagViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309774);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds iv_progress_tag and slot 2 holds iv_progress_got, the reverse of the parent's
    // parameter order, which is why the constructor casts bindings[2] first.
    sViewsWithIds.put(R.id.iv_progress_tag, 1);
    sViewsWithIds.put(R.id.iv_progress_got, 2);
    sViewsWithIds.put(R.id.tv_luckie_value, 3);
    AppMethodBeat.o(309774);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flags
  public long mDirtyFlags;

  public LayoutLuckboxValueTagViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 is one for the root plus three ids; it must grow if another id is added to
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309775);
    AppMethodBeat.o(309775);
  }

  public LayoutLuckboxValueTagViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
    AppMethodBeat.i(309776);
    // -1L sets all 64 bits before invalidateAll narrows the flags to bit 0.
    mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can mark the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309776);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309777);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309777);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
