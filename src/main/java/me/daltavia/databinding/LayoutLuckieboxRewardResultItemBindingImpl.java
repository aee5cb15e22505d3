/*
 * Concrete binding for the reward-result item layout, with no variables and no observed fields. A
 * static table assigns four view ids to slots 1 to 4, and mapBindings fills a five-slot array in
 * which slot 0 holds the root. The array constructor casts each slot into the parent's typed
 * fields. mDirtyFlags tracks whether a rebind is pending, and every read and write of it happens
 * under the instance lock.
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

public class LayoutLuckieboxRewardResultItemBindingImpl extends LayoutLuckieboxRewardResultItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    AppMethodBeat.i(309798);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233119, 1);
    sViewsWithIds.put(2131236304, 2);
    sViewsWithIds.put(2131233120, 3);
    sViewsWithIds.put(2131233142, 4);
    AppMethodBeat.o(309798);
  }

  public LayoutLuckieboxRewardResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers the four ids in the table plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309799);
    AppMethodBeat.o(309799);
  }

  public LayoutLuckieboxRewardResultItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots do not follow field order: slot 2 becomes tvCount, slot 3 ivRewardGift and slot 4
    // ivRosePrice, while slot 0, the root, becomes clContainer.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    AppMethodBeat.i(309800);
    this.mDirtyFlags = -1L;
    // Removes the tag left on the root by mapBindings before this binding registers itself on the
    // root.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309800);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309801);
    synchronized(this) {
        // Resets the flags from the all-set value left by the constructor to a single pending bit
        // and requests a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309801);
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
    // Reports success for any variable id without storing anything, because the layout declares
    // none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so executing bindings only marks the state clean.
      mDirtyFlags = 0;
    }
  }
}
