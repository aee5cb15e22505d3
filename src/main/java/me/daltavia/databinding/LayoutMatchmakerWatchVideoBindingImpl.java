/*
 * Concrete binding for the full-screen video layout that finds its seven views in one pass and
 * binds no data. The static table places six view ids in slots 1 to 6, mapBindings fills a
 * seven-slot array with the root in slot 0, and the array constructor casts the slots into the
 * parent's typed fields. mDirtyFlags is raised by invalidateAll, checked by hasPendingBindings and
 * cleared by executeBindings, always under the instance lock.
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
import com.daltavia.ui.base.view.EmptyControlVideoView;
import com.daltavia.ui.wallet.view.NoTouchSeekBar;
import com.daltavia.view.common.CustomVideoView;

public class LayoutMatchmakerWatchVideoBindingImpl extends LayoutMatchmakerWatchVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    AppMethodBeat.i(309802);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131237789, 1);
    sViewsWithIds.put(2131237788, 2);
    sViewsWithIds.put(2131232872, 3);
    sViewsWithIds.put(2131235334, 4);
    sViewsWithIds.put(2131236759, 5);
    sViewsWithIds.put(2131232767, 6);
    AppMethodBeat.o(309802);
  }

  public LayoutMatchmakerWatchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the six ids in the table plus slot 0 for the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309803);
    AppMethodBeat.o(309803);
  }

  public LayoutMatchmakerWatchVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map out of field order: slot 1 becomes vvFullScreenSpare and slot 2 vvFullScreen,
    // while slot 6 becomes ivBack and slot 0 the root clFullScreenBase. Every cast must match the
    // view type in the layout, or construction fails.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[3], (NoTouchSeekBar) bindings[4], (TextView) bindings[5], (EmptyControlVideoView) bindings[2], (CustomVideoView) bindings[1]);
    AppMethodBeat.i(309804);
    this.mDirtyFlags = -1L;
    // Clears the root's leftover tag so setRootTag can record this binding on the root instead.
    this.clFullScreenBase.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309804);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309805);
    synchronized(this) {
        // One bit marks the whole binding dirty because there are no separate variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309805);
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
    // Ignores the value and reports success for every id, since no variables exist in this layout.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, with a local field count of 0, so no change is ever
    // handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to run, a rebind just clears the dirty flags.
      mDirtyFlags = 0;
    }
  }
}
