/*
 * Concrete binding for the luckie box dialog layout: a static table maps view ids to array slots,
 * mapBindings fills that array from the view tree, and the constructor casts each slot and passes
 * it to the parent by position. No variables are bound and no fields are observed. The dirty-flag
 * cycle therefore only records whether a pass is pending: invalidateAll sets the flag and requests
 * a rebind, and executeBindings clears it. Class initialization builds the table before any
 * constructor can read it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLuckieBoxDialogBindingImpl extends LayoutLuckieBoxDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    com.tencent.matrix.trace.core.AppMethodBeat.i(309782);
    sIncludes = null;
    // Keys are view ids and values are slot indexes in the array mapBindings returns; slots 1 to
    // 22 are listed here, and the constructor reads each slot by these numbers, so the table and
    // the casts must change together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231759, 1);
    sViewsWithIds.put(2131231419, 2);
    sViewsWithIds.put(2131232780, 3);
    sViewsWithIds.put(2131237641, 4);
    sViewsWithIds.put(2131232787, 5);
    sViewsWithIds.put(2131232332, 6);
    sViewsWithIds.put(2131236774, 7);
    sViewsWithIds.put(2131236783, 8);
    sViewsWithIds.put(2131231181, 9);
    sViewsWithIds.put(2131237572, 10);
    sViewsWithIds.put(2131236748, 11);
    sViewsWithIds.put(2131236745, 12);
    sViewsWithIds.put(2131231182, 13);
    sViewsWithIds.put(2131236746, 14);
    sViewsWithIds.put(2131234751, 15);
    sViewsWithIds.put(2131237622, 16);
    sViewsWithIds.put(2131232943, 17);
    sViewsWithIds.put(2131234200, 18);
    sViewsWithIds.put(2131237645, 19);
    sViewsWithIds.put(2131237752, 20);
    sViewsWithIds.put(2131236938, 21);
    sViewsWithIds.put(2131236939, 22);
    com.tencent.matrix.trace.core.AppMethodBeat.o(309782);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public LayoutLuckieBoxDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 23 slots, one more than the highest index 22 in the table, which leaves slot 0 for
    // the root layout; the filled array goes to the three-argument constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    com.tencent.matrix.trace.core.AppMethodBeat.i(309783);
    com.tencent.matrix.trace.core.AppMethodBeat.o(309783);
  }
  public LayoutLuckieBoxDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing observable is bound. Each cast follows the table:
    // btnPlayOne is bindings[9], the view whose id maps to 9; a slot holding a different view type
    // would throw ClassCastException here.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageButton) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[17]
      , (com.daltavia.view.common.MarqueeView) bindings[18]
      , (com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[4]
      , (com.daltavia.ui.live.video.widget.presenterView.LuckieValueView) bindings[19]
      , (android.view.View) bindings[20]
      );
    com.tencent.matrix.trace.core.AppMethodBeat.i(309784);
    // invalidateAll below replaces this with 1, so a new binding reports pending work until
    // executeBindings runs.
    this.mDirtyFlags = -1L;
    // Slot 0 has no entry in the table; it holds the root RelativeLayout, which is kept only in
    // this subclass, and its tag is cleared once bound.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding so a later lookup on the same view finds it.
    setRootTag(root);
    invalidateAll();
    com.tencent.matrix.trace.core.AppMethodBeat.o(309784);
  }

  @Override
  public void invalidateAll() {
    com.tencent.matrix.trace.core.AppMethodBeat.i(309785);
    // Writes under the object lock that hasPendingBindings and executeBindings also take.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class instead of running it now.
    requestRebind();
    com.tencent.matrix.trace.core.AppMethodBeat.o(309785);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the 1 set at construction, means a pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a pass only resets the pending flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
