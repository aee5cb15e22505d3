/*
 * Builds the bag view binding from an inflated tree. The static table gives nine child ids the
 * slots 1 to 9, and mapBindings fills a ten-slot array. The constructor passes slots 1 to 9 to the
 * parent's fields and keeps slot 0 as the RelativeLayout rootLayout. Only dirtyFlags changes
 * during the rebind cycle: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * zeroes it, and hasPendingBindings reports whether it is non-zero. Paired AppMethodBeat.i and
 * AppMethodBeat.o calls with matching ids mark entry and exit of the static block, the
 * constructors and invalidateAll.
 */
package me.daltavia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LayoutBoostCupidBagView2BindingImpl extends LayoutBoostCupidBagView2Binding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIdIndex;

  // maps view ids to their index in the bindings array
  static {
    AppMethodBeat.i(309711);
    includedLayouts = null;
    viewIdIndex = new android.util.SparseIntArray();
    // Slot 0 is left out of this table because the constructor reads it as rootLayout.
    viewIdIndex.put(R.id.fl_bag, 1);
    viewIdIndex.put(R.id.iv_bag, 2);
    viewIdIndex.put(R.id.tv_balance_lottery_count, 3);
    viewIdIndex.put(R.id.fl_target, 4);
    viewIdIndex.put(R.id.tv_target_identity, 5);
    viewIdIndex.put(R.id.tv_target_label, 6);
    viewIdIndex.put(R.id.fl_me, 7);
    viewIdIndex.put(R.id.tv_self_identity, 8);
    viewIdIndex.put(R.id.iv_lottery, 9);
    AppMethodBeat.o(309711);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 1, so it stays
   * non-zero until executeBindings runs.
   */
  public long dirtyFlags = -1L ;

  public LayoutBoostCupidBagView2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 10 covers the root at slot 0 and the nine ids at slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndex));
    AppMethodBeat.i(309712);
    AppMethodBeat.o(309712);
  }

  public LayoutBoostCupidBagView2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order. For example, flMe is the second view argument but
    // slot 7, and ivLottery is the fifth argument but slot 9.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
    AppMethodBeat.i(309713);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309713);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309714);
    try {
      synchronized(this) {
        dirtyFlags = 1;
      }
    } catch (Throwable e) {
      // Closes the trace bracket before rethrowing, keeping each AppMethodBeat.i matched by an o.
      AppMethodBeat.o(309714);
      throw e;
    }
    // Called outside the synchronized block, once the flag already reads 1.
    requestRebind();
    AppMethodBeat.o(309714);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0 ) {
        // Any non-zero value counts as pending, including the initial -1.
        return true ;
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
    // There are no observed fields (local field count 0), so this never requests a rebind.
    return false;
  }
}
