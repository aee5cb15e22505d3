/*
 * Concrete binding for say_hello_button, built by the module mapper from an inflated root.
 * mapBindings collects two views: the FrameLayout root at index 0 and the say_hello_bt ImageView
 * at index 1. The second constructor hands these views to the base class and to mboundView0. No
 * variable is stored, so the methods only set or clear the single dirty bit in mDirtyFlags, each
 * under synchronized(this).
 */
package com.daltavia.feature.moment.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.moment.common.R;

public class SayHelloButtonBindingImpl extends SayHelloButtonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(261645);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ImageView goes to index 1 of the bindings array, because index 0 is the root.
    sViewsWithIds.put(R.id.say_hello_bt, 1);
    AppMethodBeat.o(261645);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public SayHelloButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array, covering indexes 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(261646);
    AppMethodBeat.o(261646);
  }
  public SayHelloButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    AppMethodBeat.i(261647);
    // -1 sets every dirty bit, and invalidateAll then narrows it to 0x1.
    this.mDirtyFlags = -1;
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the layout tag frees the root's tag, and setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(261647);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(261648);
    // The catch closes the trace before rethrowing anything thrown while the flag is set.
    try {
      synchronized(this) {
            mDirtyFlags = 0x1L;
        }
    } catch (Throwable t) {
      AppMethodBeat.o(261648);
      throw t;
    }
    requestRebind();
    AppMethodBeat.o(261648);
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
      // Returns true for any id without storing the value.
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
      // Nothing is bound, so execution only clears the flags, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
