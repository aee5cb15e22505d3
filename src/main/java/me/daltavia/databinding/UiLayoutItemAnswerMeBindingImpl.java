/*
 * Concrete binding that ties two included child bindings to one parent and keeps them in step.
 * Static tables tell mapBindings where the includes and tvContent sit, and the constructor links
 * each child with setContainedBinding. mDirtyFlags holds three bits: 0x1 for a head change, 0x2
 * for a status change, and 0x4 set by invalidateAll. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to both children.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

public class UiLayoutItemAnswerMeBindingImpl extends UiLayoutItemAnswerMeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  @NonNull
  public final LinearLayout mboundView1;

  static  {
    AppMethodBeat.i(310026);
    int i = 5;
    // Sized 5 to match the five-slot array passed to mapBindings.
    IncludedLayouts includedLayouts = new IncludedLayouts(i);
    sIncludes = includedLayouts;

    // The first argument is the containing view's slot. The include inside bindings[0] lands at
    // slot 2 and the one inside bindings[1] at slot 3, which the constructor casts to includeHead
    // and includeStatus.
    includedLayouts.setIncludes(0, new String[] { "ui_part_layout_head_me" }, new int[] { 2 }, new int[] { 2131428492 });
    includedLayouts.setIncludes(1, new String[] { "ui_part_layout_message_status" }, new int[] { 3 }, new int[] { 2131428494 });
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // tvContent is found by id at slot 4, the last of the five.
    sViewsWithIds.put(2131236298, 4);
    AppMethodBeat.o(310026);
  }

  public UiLayoutItemAnswerMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310027);
    AppMethodBeat.o(310027);
  }

  public UiLayoutItemAnswerMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed local fields: id 0 is includeHead and id 1 is includeStatus,
    // matching the routing in onFieldChange.
    super(bindingComponent, root, 2, (UiPartLayoutHeadMeBinding)bindings[2], (UiPartLayoutMessageStatusBinding)bindings[3], (UiKitEmojiconGifTextView)bindings[4]);
    AppMethodBeat.i(310028);
    this.mDirtyFlags = -1L;
    // Marks each child as contained, so a rebind request from the child is routed to this parent.
    setContainedBinding(this.includeHead);
    setContainedBinding(this.includeStatus);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clears the view's tag once mapBindings has located it; setRootTag then puts this binding on
    // the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310028);
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310029);
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    // The children run after the parent's flags are cleared, so a child change arriving meanwhile
    // sets a fresh bit and stays pending.
    executeBindingsOn(this.includeHead);
    executeBindingsOn(this.includeStatus);
    AppMethodBeat.o(310029);
  }

  @Override
  public boolean hasPendingBindings() {
    // Every return path calls AppMethodBeat.o with the same number as this i call, so the pair
    // stays matched.
    AppMethodBeat.i(310030);
    synchronized(this) {
      // Checks its own flags first and then each child, so pending work anywhere below makes the
      // parent report true.
      if (this.mDirtyFlags != 0L) {
        AppMethodBeat.o(310030);
        return true;
      } 
    }
    if (this.includeHead.hasPendingBindings()) {
      AppMethodBeat.o(310030);
      return true;
    }
    if (this.includeStatus.hasPendingBindings()) {
      AppMethodBeat.o(310030);
      return true;
    }
    AppMethodBeat.o(310030);
    return false;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310031);
    synchronized(this) {
      // Assigns rather than ORs, replacing any head or status bit; both children are invalidated
      // right after.
      this.mDirtyFlags = 4L;
    }
    this.includeHead.invalidateAll();
    this.includeStatus.invalidateAll();
    requestRebind();
    AppMethodBeat.o(310031);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(310032);
    // Routes by local field id: 0 goes to the head handler, 1 to the status handler, and any other
    // id returns false, so no rebind is requested.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        AppMethodBeat.o(310032);
        return false;
      } 
      boolean statusChanged = onChangeStatus((UiPartLayoutMessageStatusBinding)object, fieldId);
      AppMethodBeat.o(310032);
      return statusChanged;
    } 
    boolean bool = onChangeHead((UiPartLayoutHeadMeBinding)object, fieldId);
    AppMethodBeat.o(310032);
    return bool;
  }

  public final boolean onChangeHead(UiPartLayoutHeadMeBinding object, int fieldId) {
    // Only fieldId 0 marks the parent dirty; for example, with flags at 4 a head change makes them
    // 5 and returns true. Other ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeStatus(UiPartLayoutMessageStatusBinding object, int fieldId) {
    // Same pattern with bit 0x2: flags of 0 become 2, and flags of 5 become 7.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    AppMethodBeat.i(310033);
    // Passes the owner to both children, so observers inside them follow the parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHead.setLifecycleOwner(lifecycleOwner);
    this.includeStatus.setLifecycleOwner(lifecycleOwner);
    AppMethodBeat.o(310033);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing anything, and always reports true.
    return true;
  }
}
