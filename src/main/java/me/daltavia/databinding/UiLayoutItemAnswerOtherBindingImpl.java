/*
 * Concrete binding for the single-include layout. It maps a three-slot array holding the root, the
 * included head and tvContent, links the head as a contained child, and tracks pending work in
 * mDirtyFlags. Bit 0x1 records a head change and bit 0x2 is set by invalidateAll; executeBindings
 * clears both, then runs the head's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the head.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

public class UiLayoutItemAnswerOtherBindingImpl extends UiLayoutItemAnswerOtherBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  static  {
    AppMethodBeat.i(310034);
    int i = 3;
    // Sized 3 to match the slots passed to mapBindings.
    IncludedLayouts includedLayouts = new IncludedLayouts(i);
    sIncludes = includedLayouts;

    // The include inside the root, slot 0, is placed at slot 1 and becomes includeHead.
    includedLayouts.setIncludes(0, new String[] { "ui_part_layout_head_other" }, new int[] { 1 }, new int[] { 2131428493 });
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // tvContent is found by id at slot 2.
    sViewsWithIds.put(2131236298, 2);
    AppMethodBeat.o(310034);
  }

  public UiLayoutItemAnswerOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310035);
    AppMethodBeat.o(310035);
  }

  public UiLayoutItemAnswerOtherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of observed local fields; id 0 is includeHead, the only id onFieldChange
    // handles.
    super(bindingComponent, root, 1, (UiPartLayoutHeadOtherBinding)bindings[1], (UiKitEmojiconGifTextView)bindings[2]);
    AppMethodBeat.i(310036);
    this.mDirtyFlags = -1L;
    // Routes rebind requests from the head to this parent.
    setContainedBinding(this.includeHead);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so includeHead, already assigned by super, is invalidated along with this
    // binding.
    invalidateAll();
    AppMethodBeat.o(310036);
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310037);
    synchronized(this) {
      // Cleared before the child runs, so a head change during the child's run leaves a new bit
      // set.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.includeHead);
    AppMethodBeat.o(310037);
  }

  @Override
  public boolean hasPendingBindings() {
    AppMethodBeat.i(310038);
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        AppMethodBeat.o(310038);
        return true;
      } 
    }
    // The parent is pending if its own flags are set or the head still has work.
    if (this.includeHead.hasPendingBindings()) {
      AppMethodBeat.o(310038);
      return true;
    }
    AppMethodBeat.o(310038);
    return false;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310039);
    synchronized(this) {
      // Assigns rather than ORs: a pending 0x1 becomes 2, and the head is invalidated right after.
      this.mDirtyFlags = 2L;
    }
    this.includeHead.invalidateAll();
    requestRebind();
    AppMethodBeat.o(310039);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(310040);
    // Any id but 0 returns false, so no rebind is requested.
    if (localFieldId != 0) {
      AppMethodBeat.o(310040);
      return false;
    } 
    boolean bool = onChangeHead((UiPartLayoutHeadOtherBinding)object, fieldId);
    AppMethodBeat.o(310040);
    return bool;
  }

  public final boolean onChangeHead(UiPartLayoutHeadOtherBinding object, int fieldId) {
    // Only fieldId 0 counts: flags of 0 become 1, or flags of 2 become 3, and true is returned.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    AppMethodBeat.i(310041);
    // The head gets the same owner, so any observers it holds follow this parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHead.setLifecycleOwner(lifecycleOwner);
    AppMethodBeat.o(310041);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any variable id.
    return true;
  }
}
