/*
 * Builds the video invite item binding from an inflated view tree. The static block assigns
 * eighteen child view ids to slots 1 to 18, and mapBindings fills a nineteen-slot array from the
 * tree. The constructor casts each slot into its parent-class field, including slot 0, which
 * becomes layoutVideoinviteDialog, so this class keeps no separate root field. The rebind cycle
 * tracks only dirtyFlags: invalidateAll sets it to 1 and calls requestRebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class ItemViewVideoInviteBindingImpl extends ItemViewVideoInviteBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIdIndex;

  // maps view ids to their index in the bindings array
  static {
    AppMethodBeat.i(309707);
    includedLayouts = null;
    viewIdIndex = new android.util.SparseIntArray();
    // Slot 0 is not in this table because the constructor takes it as the root view.
    viewIdIndex.put(R.id.layout_videoinvite, 1);
    viewIdIndex.put(R.id.layout_avatar, 2);
    viewIdIndex.put(R.id.iv_new_male_ring, 3);
    viewIdIndex.put(R.id.iv_item_view_invite_avater, 4);
    viewIdIndex.put(R.id.iv_item_view_invite_like, 5);
    viewIdIndex.put(R.id.iv_item_view_invite_praise, 6);
    viewIdIndex.put(R.id.iv_new_male, 7);
    viewIdIndex.put(R.id.imgOnline, 8);
    viewIdIndex.put(R.id.tv_item_view_invite_nickname, 9);
    viewIdIndex.put(R.id.text_mode, 10);
    viewIdIndex.put(R.id.base_info_text, 11);
    viewIdIndex.put(R.id.iv_male_consume_grade, 12);
    viewIdIndex.put(R.id.image_enough_rose, 13);
    viewIdIndex.put(R.id.new_member_img, 14);
    viewIdIndex.put(R.id.image_have_buy_rose, 15);
    viewIdIndex.put(R.id.no_auth_icon_view, 16);
    viewIdIndex.put(R.id.iv_icon_data, 17);
    viewIdIndex.put(R.id.cb_item_view_invite_select, 18);
    AppMethodBeat.o(309707);
  }

  /**
   * Begins with every bit set. The constructor's invalidateAll then replaces it with 1, which
   * still reads as pending.
   */
  public long dirtyFlags = -1L ;

  public ItemViewVideoInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 19 covers the root at slot 0 plus slots 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdIndex));
    AppMethodBeat.i(309708);
    AppMethodBeat.o(309708);
  }

  public ItemViewVideoInviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, baseInfoText is
    // slot 11 because base_info_text was put at 11, cbItemViewInviteSelect is slot 18, and the
    // root slot 0 is the fifteenth view argument.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[11], (android.widget.CheckBox) bindings[18], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[8], (com.daltavia.core.uikit.view.stateview.StateImageView) bindings[17], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[7], (android.view.View) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[16], (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[10], (android.widget.TextView) bindings[9]
        );
    AppMethodBeat.i(309709);
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.layoutVideoinviteDialog.setTag(null);
    setRootTag(root);
    // Marks the binding dirty straight after construction, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
    AppMethodBeat.o(309709);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309710);
    try {
      synchronized(this) {
        dirtyFlags = 1;
      }
    } catch (Throwable e) {
      // Ends the trace bracket before rethrowing, so the i call at the top of the method is always
      // paired with an o.
      AppMethodBeat.o(309710);
      throw e;
    }
    // Runs after the lock is released, with the flag already set to 1.
    requestRebind();
    AppMethodBeat.o(309710);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0 ) {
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
    // Nothing is observed (local field count 0), so field changes never trigger a rebind.
    return false;
  }
}
