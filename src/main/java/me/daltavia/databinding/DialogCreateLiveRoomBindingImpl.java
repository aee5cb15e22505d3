/*
 * Maps the create-live-room dialog's views from an inflated hierarchy into the abstract binding
 * and keeps the pending-binding flag. The first constructor runs mapBindings over the id table and
 * delegates to the array constructor. That constructor casts each slot, tags the root and marks
 * everything dirty through invalidateAll. executeBindings then only clears the flag, since no view
 * values are computed.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogCreateLiveRoomBindingImpl extends DialogCreateLiveRoomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309524);
    sIncludes = null;
    // The ids fill slots 1 to 8, and slot 0 holds the root, giving the total of 9 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.tv_name, 1);
    sViewsWithIds.put(me.daltavia.R.id.iv_close, 2);
    sViewsWithIds.put(me.daltavia.R.id.rv_class, 3);
    sViewsWithIds.put(me.daltavia.R.id.v_line, 4);
    sViewsWithIds.put(me.daltavia.R.id.tv_room_name, 5);
    sViewsWithIds.put(me.daltavia.R.id.layout_edit, 6);
    sViewsWithIds.put(me.daltavia.R.id.et_room_name, 7);
    sViewsWithIds.put(me.daltavia.R.id.btn_create, 8);
    AppMethodBeat.o(309524);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds -1 only until the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public DialogCreateLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    // This statement can only run after this(...), which must come first in a delegating
    // constructor.
    AppMethodBeat.i(309525);
    AppMethodBeat.o(309525);
  }
  public DialogCreateLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Casting by slot means the table above decides which view each field gets. btnCreate comes
    // from slot 8 and tvName from slot 1, so the arguments here do not run in slot order.
    super(bindingComponent, root_, 0
        , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (com.daltavia.core.uikit.view.stateview.StateConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        );
    AppMethodBeat.i(309526);
    // The FrameLayout root is kept here because the base class has no field for it. setRootTag
    // then records this binding on the root view.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
    AppMethodBeat.o(309526);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309527);
    synchronized(this) {
      // Resetting to exactly 1 marks the binding dirty. requestRebind then asks the base class to
      // schedule a pass that ends in executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309527);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag stays non-zero from construction or invalidateAll until executeBindings has run.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports success every time.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass: no view is updated here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observable is ever registered.
    return false;
  }
}
