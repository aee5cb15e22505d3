/*
 * Concrete binding for the live matching layout. A static table ties six view ids to slots 1 to 6,
 * and mapBindings collects the matching views from the inflated tree into a seven-slot array. The
 * constructor passes those slots to the parent in its parameter order and keeps slot 0 as the
 * LinearLayout root. With no variables and no observed fields, the other methods only manage the
 * pending-rebind flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaFragmentLiveMatchingBindingImpl extends DaltaviaFragmentLiveMatchingBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310790);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.live_matching_back_bt, 1);
    sViewsWithIds.put(me.daltavia.R.id.live_matching_title_tv, 2);
    sViewsWithIds.put(me.daltavia.R.id.live_matching_avatar_iv, 3);
    sViewsWithIds.put(me.daltavia.R.id.live_matching_camera_tv, 4);
    sViewsWithIds.put(me.daltavia.R.id.live_matching_countdown_tv, 5);
    sViewsWithIds.put(me.daltavia.R.id.live_matching_goto_bt, 6);
    AppMethodBeat.o(310790);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public DaltaviaFragmentLiveMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: six ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310791);
    AppMethodBeat.o(310791);
  }
  public DaltaviaFragmentLiveMatchingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot numbers. live_matching_avatar_iv
    // sits in slot 3 yet is passed first, and live_matching_back_bt in slot 1 comes second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextureView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    AppMethodBeat.i(310792);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping, and setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass runs right after construction.
        invalidateAll();
    AppMethodBeat.o(310792);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310793);
    synchronized(this) {
            // Sets bit 0 under the lock, then requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310793);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout; every id is accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; the views get their content from callers through the public fields.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
