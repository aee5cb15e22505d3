/*
 * Binds the dialog_item_gift_giving_item layout, which declares no variables. The static table
 * maps four view ids to slots in a five-element array, mapBindings fills that array from the root,
 * and the constructor hands the slots to the parent's typed fields. One dirty bit drives the
 * rebind cycle: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view. Paired AppMethodBeat i and o calls with
 * matching numbers bracket several bodies for Matrix tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogItemGiftGivingItemBindingImpl extends DialogItemGiftGivingItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1 is ever set; any nonzero value means bindings are pending, and it is read and
   * written under the instance lock.
   */
  public long mDirtyFlags;

  /**
   * Root ConstraintLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    AppMethodBeat.i(309564);
    // No included layouts, so mapBindings resolves only the ids listed below.
    sIncludes = null;
    // Maps each id to a slot; for example, R.id.tv_submit goes to slot 3, which the constructor
    // casts to TextView for tvSubmit, while slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_select_all, 1);
    sViewsWithIds.put(R.id.iv_select_all, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
    sViewsWithIds.put(R.id.gif_recyclerView, 4);
    AppMethodBeat.o(309564);
  }

  public DialogItemGiftGivingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309565);
    AppMethodBeat.o(309565);
  }

  public DialogItemGiftGivingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, and the slot order must match sViewsWithIds or the casts
    // fail.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    AppMethodBeat.i(309566);
    // Marks everything dirty before invalidateAll narrows it to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309566);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309567);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
    AppMethodBeat.o(309567);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Any set bit counts, including the -1 set in the constructor.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and reports success, since the layout has no variables to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change is reported as not handled.
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          // Only clears the dirty flag, because there are no expressions to evaluate and no view
          // to update.
          mDirtyFlags = 0x0L;
      }
  }
}
