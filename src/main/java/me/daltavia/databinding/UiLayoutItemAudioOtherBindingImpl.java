/*
 * Concrete binding for the second audio item layout, laid out in five slots with two nested
 * bindings. A dirty mask tracks changes: bit 0x1 for the date-time include, 0x2 for the head
 * include and 0x4 for full invalidation. Nested changes arrive through onFieldChange and set their
 * bit. executeBindings clears the mask and runs both nested bindings, since this layout binds no
 * variables of its own. Each method pairs AppMethodBeat.i and AppMethodBeat.o under one id and
 * calls o before each return or rethrow.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class UiLayoutItemAudioOtherBindingImpl extends UiLayoutItemAudioOtherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(310050);
    // Five slots: slot 0 is the root ConstraintLayout, which holds both includes, date time in
    // slot 1 and head in slot 2; unlike the other audio layout there is no nested content
    // container.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {R.layout.ui_part_layout_date_time,
                R.layout.ui_part_layout_head_other});
    // The barrier and the audio view are located by id into slots 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier_time, 3);
    sViewsWithIds.put(R.id.msg_item_audio_new, 4);
    AppMethodBeat.o(310050);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public UiLayoutItemAudioOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310051);
    AppMethodBeat.o(310051);
  }
  public UiLayoutItemAudioOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, 0 for date time and 1 for head, matching onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
        , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
        , (com.daltavia.ui.message.view.NewAudioView) bindings[4]
        );
    AppMethodBeat.i(310052);
    setContainedBinding(this.includeDateTime);
    setContainedBinding(this.includeHead);
    // Slot 0 is the root; clearing its tag leaves the one set by setRootTag as the only binding
    // tag on the tree.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last because it reaches into both include fields, which super(...) has just set.
    invalidateAll();
    AppMethodBeat.o(310052);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310055);
    try {
      synchronized(this) {
            // Overwrites the mask with the invalidate-all bit alone, so any pending include bits
            // are dropped but still covered.
            mDirtyFlags = 0x4L;
      }
    } catch (Throwable error) {
      AppMethodBeat.o(310055);
      throw error;
    }
    includeDateTime.invalidateAll();
    includeHead.invalidateAll();
    requestRebind();
    AppMethodBeat.o(310055);
  }

  @Override
  public boolean hasPendingBindings() {
    AppMethodBeat.i(310054);
    try {
      synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(310054);
                    return true;
                }
      }
    } catch (Throwable error) {
      AppMethodBeat.o(310054);
      throw error;
    }
    // Checks its own mask first, then date time, then head, and returns on the first one that is
    // pending.
    if (includeDateTime.hasPendingBindings()) {
        AppMethodBeat.o(310054);
        return true;
    } else if (includeHead.hasPendingBindings()) {
        AppMethodBeat.o(310054);
        return true;
    } else {
        AppMethodBeat.o(310054);
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId without storing anything and returns true.
    return true;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310053);
    try {
      synchronized(this) {
            // Cleared before the includes run, so changes they raise mid-run are recorded anew.
            mDirtyFlags = 0;
      }
    } catch (Throwable error) {
      AppMethodBeat.o(310053);
      throw error;
    }
    executeBindingsOn(includeDateTime);
    executeBindingsOn(includeHead);
    AppMethodBeat.o(310053);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(310056);
    boolean changed;
    // Slot 0 is date time and slot 1 is head; any other slot returns false without touching the
    // mask.
    switch(localFieldId) {
      case 0:
        changed = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding)object, fieldId);
        AppMethodBeat.o(310056);
        return changed;
      case 1:
        changed = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding)object, fieldId);
        AppMethodBeat.o(310056);
        return changed;
      default:
          AppMethodBeat.o(310056);
          return false;
    }

  }

  public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
    // fieldId 0 marks the whole include as changed: with the mask at 0x2, a date-time change gives
    // 0x3. Other field ids are ignored.
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        return true;
      default:
        return false;
    }

  }

  public final boolean onChangeIncludeHead(UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        return true;
      default:
        return false;
    }

  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    AppMethodBeat.i(310057);
    // The owner goes to this binding first, then to each include.
    super.setLifecycleOwner(lifecycleOwner);
    includeDateTime.setLifecycleOwner(lifecycleOwner);
    includeHead.setLifecycleOwner(lifecycleOwner);
    AppMethodBeat.o(310057);
  }
}
