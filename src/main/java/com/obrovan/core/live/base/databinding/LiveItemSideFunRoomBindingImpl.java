/*
 * Concrete binding for the side fun-room list item. mapBindings fills a twelve-slot array from the
 * tagged views. The constructor passes slots 1 to 11 to the parent class in its parameter order
 * and keeps slot 0 as the root ConstraintLayout. No variables or observed fields exist, so
 * invalidateAll only sets a dirty flag and requests a rebind. executeBindings clears that flag,
 * and hasPendingBindings reports whether it is still set.
 */
package com.obrovan.core.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class LiveItemSideFunRoomBindingImpl extends LiveItemSideFunRoomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(58445);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The table numbers slots 1 to 11, and slot 0 is the root, so mapBindings below allocates 12
    // entries. The slot order here is not the constructor's parameter order.
    sViewsWithIds.put(R.id.live_item_a_top_blank, 1);
    sViewsWithIds.put(R.id.live_item_a_avatar_iv, 2);
    sViewsWithIds.put(R.id.live_item_a_svga_iv, 3);
    sViewsWithIds.put(R.id.live_item_a_type_tv, 4);
    sViewsWithIds.put(R.id.live_item_a_team_tag_iv, 5);
    sViewsWithIds.put(R.id.live_item_a_tag_tv, 6);
    sViewsWithIds.put(R.id.live_item_a_tag_iv, 7);
    sViewsWithIds.put(R.id.daltavia_love_live_item_hot_tag, 8);
    sViewsWithIds.put(R.id.live_item_a_title_tv, 9);
    sViewsWithIds.put(R.id.live_item_a_nickname_tv, 10);
    sViewsWithIds.put(R.id.live_item_a_relationship_tv, 11);
    AppMethodBeat.o(58445);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public LiveItemSideFunRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    AppMethodBeat.i(58446);
    AppMethodBeat.o(58446);

  }
  public LiveItemSideFunRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot from the table above. For example, the avatar is slot 2 and the
    // nickname slot 10, so changing table entries without changing these indexes puts the wrong
    // view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (StateTextView) bindings[11]
        , (UiKitLiveVideoSvgView) bindings[3]
        , (ImageView) bindings[7]
        , (StateTextView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[9]
        , (View) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        );
    AppMethodBeat.i(58447);
    // The flag is all bits set only until invalidateAll, a few lines below, replaces it with 1.
    mDirtyFlags = -1;

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that later lookups of the root resolve to this
    // object.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(58447);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(58448);
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(58448);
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
        // Returns true for every id and stores nothing, since this class holds no variable state.
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated, so clearing the flag is all a rebind does, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
