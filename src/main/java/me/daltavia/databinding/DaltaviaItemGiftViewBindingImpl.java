/*
 * A concrete binding for the gift item layout. It finds each view once, keeps the root in its own
 * rootLayout field, and has no data expressions. viewIndexMap gives the eight child ids their
 * slots, and mapBindings fills a 9-slot array from the root's tree. The array constructor casts
 * the slots into fields, and dirtyFlags records whether a rebind is pending.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.RepeatClickView;
import com.daltavia.ui.gift.widget.ShapeableTextView;
import com.daltavia.view.common.LiveVideoSvgView;

public class DaltaviaItemGiftViewBindingImpl extends DaltaviaItemGiftViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    AppMethodBeat.i(310814);
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    // Child slots run from 1 to 8, and slot 0 is left for the root. For example, the id put at 8
    // is later cast to RepeatClickView.
    viewIndexMap.put(2131237986, 1);
    viewIndexMap.put(2131237985, 2);
    viewIndexMap.put(2131235613, 3);
    viewIndexMap.put(2131237979, 4);
    viewIndexMap.put(2131232660, 5);
    viewIndexMap.put(2131237983, 6);
    viewIndexMap.put(2131237987, 7);
    viewIndexMap.put(2131234872, 8);
    AppMethodBeat.o(310814);
  }

  public long dirtyFlags;

  /**
   * rootLayout holds slot 0, the layout's root, which the parent class has no field for.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public DaltaviaItemGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 covers eight child slots plus the root, matching the highest slot, 8, that the
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    AppMethodBeat.i(310815);
    AppMethodBeat.o(310815);
  }

  public DaltaviaItemGiftViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slots, not the field order. Slot 1 becomes daltaviaItemGiftLayout and slot
    // 8 becomes repeatClickView. A view of another type in any slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (ShapeableTextView) bindings[5]
        , (RepeatClickView) bindings[8]
        , (LiveVideoSvgView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        );
    AppMethodBeat.i(310816);
    // -1 sets every flag bit, and invalidateAll below then narrows the value to 1.
    this.dirtyFlags = -1;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so that a later bind call on it can return this
    // instance.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310816);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310817);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // This only schedules executeBindings, so hasPendingBindings stays true until that pass runs.
    requestRebind();
    AppMethodBeat.o(310817);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id and value are accepted and ignored, because nothing in executeBindings reads
    // them.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields tracked, a field change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the binding pass just resets dirtyFlags to clean.
      this.dirtyFlags = 0;
    }
  }
}
