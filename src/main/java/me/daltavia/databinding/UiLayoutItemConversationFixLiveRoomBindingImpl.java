/*
 * Concrete binding for ui_layout_item_conversation_fix_live_room. A static table maps view ids to
 * slots in a fourteen-entry array. mapBindings fills that array from the inflated tree, and the
 * constructor casts each slot into the superclass fields. The layout declares no variables or
 * expressions, so the dirty flags only record whether a pass is pending. invalidateAll raises them
 * and requests a rebind, executeBindings clears them without touching any view, and
 * hasPendingBindings reports whether they are nonzero. AppMethodBeat.i and AppMethodBeat.o bracket
 * method bodies for Matrix method tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationFixLiveRoomBindingImpl extends UiLayoutItemConversationFixLiveRoomBinding {
  /**
   * No included layouts, so mapBindings has no include table to resolve.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are indices into the bindings array. No key maps to 0, because
   * slot 0 holds the root row view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310114); sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: the view with the first key lands in bindings[1], which the constructor casts to
    // ConstraintLayout and passes as layoutHead. Each value from 1 to 13 appears once.
    sViewsWithIds.put(2131233401, 1);
    sViewsWithIds.put(2131237767, 2);
    sViewsWithIds.put(2131233325, 3);
    sViewsWithIds.put(2131232922, 4);
    sViewsWithIds.put(2131233556, 5);
    sViewsWithIds.put(2131235604, 6);
    sViewsWithIds.put(2131233418, 7);
    sViewsWithIds.put(2131236674, 8);
    sViewsWithIds.put(2131236501, 9);
    sViewsWithIds.put(2131236755, 10);
    sViewsWithIds.put(2131236319, 11);
    sViewsWithIds.put(2131237443, 12);
    sViewsWithIds.put(2131232241, 13);
    AppMethodBeat.o(310114);
  }

  /**
   * Nonzero means a rebind is pending. The overridden methods read and write it under
   * synchronized(this).
   */
  public long mDirtyFlags;

  public UiLayoutItemConversationFixLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length, one above the highest slot value 13, so every value in sViewsWithIds
    // must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310115); AppMethodBeat.o(310115);
  }

  public UiLayoutItemConversationFixLiveRoomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts select slots by index. A slot that disagrees with sViewsWithIds would pass the wrong
    // view or throw ClassCastException. The 0 means no observable fields are registered, which is
    // why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.daltavia.view.common.LiveVideoSvgView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (com.daltavia.core.uikit.view.UiKitWaveView) bindings[2]
        );
    AppMethodBeat.i(310116);
    // All bits set here, then invalidateAll narrows the flags to 0x1.
    this.mDirtyFlags = -1L;
    // Clears the tag on the root row view, and setRootTag then records this binding on root so
    // DataBindingUtil.getBinding(root) finds it.
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310116);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310117);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it now.
    requestRebind();
    AppMethodBeat.o(310117);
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
    boolean variableSet = true;
      // No variables exist, so nothing is stored and true is returned for any id.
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
