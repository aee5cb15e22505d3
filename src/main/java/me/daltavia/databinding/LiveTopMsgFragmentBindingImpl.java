/*
 * Binds live_top_msg_fragment, whose root TopFloatView is the only referenced view. With no id
 * table, mapBindings fills a one-slot array with the root, and the second constructor casts it
 * into topFloatView. Having no variables or observed fields, the binding tracks only mDirtyFlags
 * under its own lock. invalidateAll raises it to 1 and requests a rebind, executeBindings resets
 * it to 0 without touching any view, and hasPendingBindings is true only between those two calls.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.TopFloatView;

public class LiveTopMsgFragmentBindingImpl extends LiveTopMsgFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags;

  public LiveTopMsgFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309896);
    AppMethodBeat.o(309896);
  }

  public LiveTopMsgFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TopFloatView) bindings[0]
        );
    AppMethodBeat.i(309897);
    this.mDirtyFlags = -1L;
    this.topFloatView.setTag(null);
    setRootTag(root);
    // Starts the instance with a rebind pending, so hasPendingBindings stays true until the first
    // executeBindings.
    invalidateAll();
    AppMethodBeat.o(309897);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309898);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309898);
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
}
