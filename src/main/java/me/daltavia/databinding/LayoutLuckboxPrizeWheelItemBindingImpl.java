/*
 * Concrete binding for the prize wheel item that maps inflated views into the parent's fields and
 * tracks a single dirty bit. The static block builds the id-to-slot table, mapBindings fills a
 * four-slot array from it with the root in slot 0, and the second constructor casts each slot into
 * place. Nothing here reads a variable or an observable field, so a rebind only clears the flag:
 * invalidateAll sets it and requests a rebind, executeBindings zeroes it, and hasPendingBindings
 * reports it.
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

public class LayoutLuckboxPrizeWheelItemBindingImpl extends LayoutLuckboxPrizeWheelItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309766);
    sIncludes = null;
    // Slot numbers must match the casts in the constructor: iv_gift_image goes to slot 1 and
    // becomes ivGiftImage, and tv_tag goes to slot 3 and becomes tvTag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gift_image, 1);
    sViewsWithIds.put(R.id.tv_luckbox_gift_name, 2);
    sViewsWithIds.put(R.id.tv_tag, 3);
    AppMethodBeat.o(309766);
  }

  // dirty flags
  public long mDirtyFlags;

  public LayoutLuckboxPrizeWheelItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 4 covers the root in slot 0 plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309767);
    AppMethodBeat.o(309767);
  }

  public LayoutLuckboxPrizeWheelItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    AppMethodBeat.i(309768);
    // Starts with every bit set; invalidateAll then narrows it to bit 0 and schedules the first
    // rebind.
    mDirtyFlags = -1L;
    // Clears the container's tag before setRootTag stores this binding on the root view.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309768);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309769);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309769);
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
