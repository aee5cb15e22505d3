/*
 * Concrete binding whose root view is the HintCardView itself. There are no includes and no
 * id-mapped views, so mapBindings produces a single slot. Nothing is observed or set from data;
 * invalidateAll sets one dirty bit and schedules a rebind, and executeBindings only clears that
 * bit.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.HintCardView;

public class UiLayoutItemHintCardBindingImpl extends UiLayoutItemHintCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // bit 0x1: everything invalidated
  public long mDirtyFlags;

  public UiLayoutItemHintCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310298);
    AppMethodBeat.o(310298);
  }

  public UiLayoutItemHintCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, and slot 0, the root, is cast to the HintCardView.
    super(bindingComponent, root, 0
        , (HintCardView) bindings[0]
        );
    AppMethodBeat.i(310299);
    // Starts fully dirty; invalidateAll then leaves only bit 0x1 set.
    this.mDirtyFlags = -1L;
    // Clears the root tag mapBindings relied on, since the root is the card.
    this.layoutHintCard.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310299);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310300);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310300);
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
    // No fields are observed, so no change ever triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no data bound, the pass only marks the binding clean, which makes hasPendingBindings
    // return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
