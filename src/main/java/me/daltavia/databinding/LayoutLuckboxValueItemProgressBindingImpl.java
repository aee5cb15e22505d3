/*
 * Concrete progress item binding that maps the inflated tree into five slots, keeps the root
 * container in its own field and tracks one dirty bit. The static block fixes which id lands in
 * which slot, the two-argument constructor fills the slots through mapBindings, and the
 * three-argument one casts them into the parent's fields. Nothing reads a variable or an
 * observable field, so executeBindings only clears the flag that invalidateAll set.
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
import com.daltavia.ui.live.video.widget.presenterView.LuckieValueTagView;

import me.daltavia.R;

public class LayoutLuckboxValueItemProgressBindingImpl extends LayoutLuckboxValueItemProgressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309770);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not the field order: iv_progresser_bg is slot 1 but is passed as
    // the second view argument, while iv_progresser is slot 2 and is passed first.
    sViewsWithIds.put(R.id.iv_progresser_bg, 1);
    sViewsWithIds.put(R.id.iv_progresser, 2);
    sViewsWithIds.put(R.id.iv_progresser_masker, 3);
    sViewsWithIds.put(R.id.tag_view_last, 4);
    AppMethodBeat.o(309770);
  }

  /**
   * Root of the tree, taken from slot 0 of the mapped array; the parent class has no field for it,
   * so it is kept here.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flags
  public long mDirtyFlags;

  public LayoutLuckboxValueItemProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root at 0 and the four ids above at 1 through 4; a smaller count would
    // put slot 4 outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309771);
    AppMethodBeat.o(309771);
  }

  public LayoutLuckboxValueItemProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (LuckieValueTagView) bindings[4]);
    AppMethodBeat.i(309772);
    // All bits start set; invalidateAll then replaces them with bit 0 and asks for a rebind.
    mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309772);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309773);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309773);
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
