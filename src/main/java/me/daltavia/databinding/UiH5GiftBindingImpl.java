/*
 * Concrete binding for ui_h5_gift in which the root is the only bound view. No id table is needed,
 * and the binding tracks nothing but a pending-rebind flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.ConversationGiftEffectView;

public class UiH5GiftBindingImpl extends UiH5GiftBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is looked up by id. mapBindings therefore fills only slot 0, with
   * the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags;

  public UiH5GiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 1 holds just the root, which the next constructor casts to
    // ConversationGiftEffectView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310018);
    AppMethodBeat.o(310018);
  }

  public UiH5GiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConversationGiftEffectView) bindings[0]);
    AppMethodBeat.i(310019);
    this.mDirtyFlags = -1L;
    // Clears the root's tag once mapping is done. setRootTag then attaches this binding to the
    // same view.
    this.layoutGift.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310019);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until executeBindings first runs, because invalidateAll
      // leaves the flag at 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310020);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310020);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
