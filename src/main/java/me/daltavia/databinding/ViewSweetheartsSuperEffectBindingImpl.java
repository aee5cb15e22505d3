/*
 * Finds the views of one layout in a single walk of the tree and passes them to the parent's
 * fields. mapBindings fills an 18-slot array from the id-to-slot table built in the static block,
 * with the root in slot 0. The array constructor then casts each slot to its field's type. The
 * layout binds no variables, so the only state is mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewSweetheartsSuperEffectBindingImpl extends ViewSweetheartsSuperEffectBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots 1 to 17; slot 0 is kept for the root, which is why the array below has 18
   * entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each i call is matched by an o call with the same number, bracketing the block for method
    // tracing.
    AppMethodBeat.i(310759);
    sIncludes = null;
    // view ids mapped to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131232313, 1);
    sViewsWithIds.put(2131235172, 2);
    sViewsWithIds.put(2131231266, 3);
    sViewsWithIds.put(2131231264, 4);
    sViewsWithIds.put(2131234906, 5);
    sViewsWithIds.put(2131233613, 6);
    sViewsWithIds.put(2131234492, 7);
    sViewsWithIds.put(2131235720, 8);
    sViewsWithIds.put(2131236018, 9);
    sViewsWithIds.put(2131233622, 10);
    sViewsWithIds.put(2131233623, 11);
    sViewsWithIds.put(2131233624, 12);
    sViewsWithIds.put(2131234914, 13);
    sViewsWithIds.put(2131234915, 14);
    sViewsWithIds.put(2131231089, 15);
    sViewsWithIds.put(2131234668, 16);
    sViewsWithIds.put(2131231970, 17);
    AppMethodBeat.o(310759);
  }

  // directly bind it to view.
  public ViewSweetheartsSuperEffectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs before this(...) because its result is the constructor argument. Every id
    // in sViewsWithIds must exist under root, or its slot stays null and the matching @NonNull
    // field is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310760);
    AppMethodBeat.o(310760);
  }

  public ViewSweetheartsSuperEffectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers come from sViewsWithIds: the view with the first mapped id fills slot 1 and
    // becomes heartImg, while the root in slot 0 becomes effectLayout. The 0 means no observed
    // local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.daltavia.ui.gift.widget.FlowerEffectView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (com.daltavia.view.common.CustomAvatarWithRole) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (com.daltavia.ui.gift.widget.FlowerEffectView) bindings[16]
        , (com.daltavia.view.common.CustomAvatarWithRole) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        );
    AppMethodBeat.i(310761);
    // Clearing the root's tag before setRootTag lets this binding be stored on the root, where
    // DataBindingUtil.getBinding(root) finds it.
    this.effectLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310761);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310762);
    try {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
    } catch (Throwable e) {
      // o is called before rethrowing so the trace entry and exit stay paired even on failure.
      AppMethodBeat.o(310762);
      throw e;
    }
    // requestRebind sits outside the lock, so scheduling never holds the monitor.
    requestRebind();
    AppMethodBeat.o(310762);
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
    // No variables exist, so the id and value are ignored and true comes back for any input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so running the bindings only resets the flag that hasPendingBindings
    // reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
