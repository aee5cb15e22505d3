/*
 * Concrete binding for ui_layout_item_conversation_like_me_friend_foot. A static id-to-slot table
 * feeds mapBindings, which fills a ten-entry array from the inflated tree. The constructor casts
 * each slot into the superclass views. No variables or expressions are declared, so the dirty-flag
 * methods only record and clear a pending pass: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings resets to 0. AppMethodBeat.i and AppMethodBeat.o mark method entry and exit
 * for Matrix tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationLikeMeFriendFootBindingImpl extends UiLayoutItemConversationLikeMeFriendFootBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slots 1 to 9. The root takes slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310122); sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This first key also appears in the like_me table with the same slot 1. Each table is per
    // layout, so changing one does not affect the other.
    sViewsWithIds.put(2131233401, 1);
    // Example: the key mapped to 2 lands in bindings[2], which the constructor casts to ImageView
    // as ivHead.
    sViewsWithIds.put(2131232922, 2);
    sViewsWithIds.put(2131236228, 3);
    sViewsWithIds.put(2131233418, 4);
    sViewsWithIds.put(2131236674, 5);
    sViewsWithIds.put(2131236755, 6);
    sViewsWithIds.put(2131236591, 7);
    sViewsWithIds.put(2131237443, 8);
    sViewsWithIds.put(2131232241, 9);
    AppMethodBeat.o(310122);
  }

  /**
   * Nonzero means a pass is pending.
   */
  public long mDirtyFlags;

  public UiLayoutItemConversationLikeMeFriendFootBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, and no slot value may reach it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310123); AppMethodBeat.o(310123);
  }

  public UiLayoutItemConversationLikeMeFriendFootBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields, matching onFieldChange returning false. The cast indices must match the slot
    // values above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    AppMethodBeat.i(310124);
    // Every bit is set, then invalidateAll reduces the flags to 0x1.
    this.mDirtyFlags = -1L;
    // Drops the root's tag, and setRootTag then attaches this binding to the root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310124);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310125);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later pass.
    requestRebind();
    AppMethodBeat.o(310125);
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
    // With no declared variables, any id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
