/*
 * Concrete binding for ui_expression that finds the layout's 26 identified views plus the root and
 * passes them to the parent constructor. A static table maps each resource id to an array slot.
 * mapBindings then fills a 27-entry array from the inflated tree, and the array constructor casts
 * every slot to its field type. There are no variables or stubs, so the only state is the dirty
 * flag, which is set on construction and cleared by executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.view.common.CustomAvatarWithRole;

public class UiExpressionBindingImpl extends UiExpressionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    AppMethodBeat.i(310014);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view resource ids and values are slot numbers 1 to 26. Each slot must line up with
    // a cast in the array constructor: for example, slot 1 becomes daltaviaDialogManageLayout and
    // slot 26 becomes cover.
    sViewsWithIds.put(2131237940, 1);
    sViewsWithIds.put(2131233801, 2);
    sViewsWithIds.put(2131237931, 3);
    sViewsWithIds.put(2131236674, 4);
    sViewsWithIds.put(2131233417, 5);
    sViewsWithIds.put(2131237949, 6);
    sViewsWithIds.put(2131237948, 7);
    sViewsWithIds.put(2131237947, 8);
    sViewsWithIds.put(2131237925, 9);
    sViewsWithIds.put(2131237945, 10);
    sViewsWithIds.put(2131237944, 11);
    sViewsWithIds.put(2131237943, 12);
    sViewsWithIds.put(2131237938, 13);
    sViewsWithIds.put(2131236298, 14);
    sViewsWithIds.put(2131235042, 15);
    sViewsWithIds.put(2131233475, 16);
    sViewsWithIds.put(2131232965, 17);
    sViewsWithIds.put(2131236555, 18);
    sViewsWithIds.put(2131236553, 19);
    sViewsWithIds.put(2131233458, 20);
    sViewsWithIds.put(2131235089, 21);
    sViewsWithIds.put(2131233123, 22);
    sViewsWithIds.put(2131236818, 23);
    sViewsWithIds.put(2131236816, 24);
    sViewsWithIds.put(2131237927, 25);
    sViewsWithIds.put(2131231587, 26);
    AppMethodBeat.o(310014);
  }

  public UiExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 27 covers slot 0 for the root and the 26 mapped slots, so every index read in
    // the array constructor, up to 26, exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310015);
    AppMethodBeat.o(310015);
  }

  public UiExpressionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order. Slot 0 is the RelativeLayout
    // root, slot 5 becomes layoutInfo and slot 17 becomes ivLeft. If a slot holds a view of a
    // different type than its cast, construction fails here with a ClassCastException.
    super(bindingComponent, root, 0, (View) bindings[26], (ImageView) bindings[17], (ImageView) bindings[22], (LinearLayout) bindings[5], (TextView) bindings[20], (RelativeLayout) bindings[16], (StateLinearLayout) bindings[2], (FrameLayout) bindings[15], (RelativeLayout) bindings[21], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[9], (CustomAvatarWithRole) bindings[25], (ImageView) bindings[3], (StateTextView) bindings[13], (ConstraintLayout) bindings[1], (TextView) bindings[12], (ImageView) bindings[11], (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[10], (ImageView) bindings[8], (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[0]);
    AppMethodBeat.i(310016);
    this.mDirtyFlags = -1L;
    // The root's tag only served to recognise the layout while mapping, so it is cleared.
    // setRootTag then stores this binding on the root so it can be found from the view later.
    this.daltaviaLivingBottomDialogLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310016);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing to bind, running bindings only marks the binding clean, so hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310017);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later instead of calling it at once, so
    // several invalidations before that run lead to a single pass.
    requestRebind();
    AppMethodBeat.o(310017);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the parent was given a count of 0. No change is
    // ever reported as requiring a rebind.
    return false;
  }
}
