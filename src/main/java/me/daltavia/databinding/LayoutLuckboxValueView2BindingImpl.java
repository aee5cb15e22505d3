/*
 * Concrete value view binding: the static table assigns four ids to slots 1 to 4, mapBindings
 * fills a five-slot array with the root container at slot 0, and the array constructor casts each
 * slot into the parent's fields. The root is the parent's clContainer field, so no separate root
 * field is kept. One dirty bit, read and written under the object's monitor, is the only binding
 * state, and executeBindings just clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LayoutLuckboxValueView2BindingImpl extends LayoutLuckboxValueView2Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309778);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Changing a slot number here means changing the matching cast: ll_tags_container at 1 feeds
    // llTagsContainer and tv_luckie_value at 4 feeds tvLuckieValue.
    sViewsWithIds.put(R.id.ll_tags_container, 1);
    sViewsWithIds.put(R.id.v_circle_bg_start, 2);
    sViewsWithIds.put(R.id.iv_start_star, 3);
    sViewsWithIds.put(R.id.tv_luckie_value, 4);
    AppMethodBeat.o(309778);
  }

  // dirty flags
  public long mDirtyFlags;

  public LayoutLuckboxValueView2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309779);
    AppMethodBeat.o(309779);
  }

  public LayoutLuckboxValueView2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4], (View) bindings[2]);
    AppMethodBeat.i(309780);
    // Every bit is set first; invalidateAll leaves only bit 0 and requests the first rebind.
    mDirtyFlags = -1L;
    // Clears the container's tag, then setRootTag stores this binding on the root.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309780);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309781);
    // Bit 0 is set under the lock before requestRebind, so hasPendingBindings is already true
    // while the rebind is pending.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309781);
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
    // There is nothing to apply to the views, so clearing the flag ends the rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
