/*
 * Concrete binding for the audio item layout: it maps the inflated tree into eight slots, links
 * four nested bindings to itself and keeps a dirty-bit mask so a rebind is scheduled whenever
 * anything changes. The layout binds no variables of its own, so executeBindings only clears the
 * mask and runs each nested binding. Nested bindings report changes through onFieldChange, which
 * sets one bit per include, while invalidateAll sets a separate bit and cascades to every include.
 * Methods bracket their work with AppMethodBeat.i and AppMethodBeat.o under one id and call o on
 * each exit, including rethrown errors.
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

public class UiLayoutItemAudioMeBindingImpl extends UiLayoutItemAudioMeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(310042);
    // Eight binding slots in total. Slot 0 is the root ConstraintLayout, which holds the
    // date-time, head and read-guide includes in slots 2, 3 and 5; slot 1, the content
    // LinearLayout, holds the status include in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me", "ui_part_layout_read_guide"},
            new int[] {2, 3, 5},
            new int[] {R.layout.ui_part_layout_date_time,
                R.layout.ui_part_layout_head_me,
                R.layout.ui_part_layout_read_guide});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {R.layout.ui_part_layout_message_status});
    // These views are found by id rather than by include: the barrier goes to slot 6 and the audio
    // view to slot 7, matching the casts in the three-argument constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier_time, 6);
    sViewsWithIds.put(R.id.msg_item_audio_new, 7);
    AppMethodBeat.o(310042);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is read guide, 0x2 date time, 0x4 head, 0x8 status and 0x10 full invalidation; it
   * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public UiLayoutItemAudioMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an Object[8] laid out by sIncludes and sViewsWithIds; the
    // AppMethodBeat calls come after this(...) because a delegating constructor call must be the
    // first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310043);
    AppMethodBeat.o(310043);
  }
  public UiLayoutItemAudioMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local field slots, one per nested binding, which onFieldChange indexes
    // from 0 to 3.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
        , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
        , (me.daltavia.databinding.UiPartLayoutReadGuideBinding) bindings[5]
        , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.daltavia.ui.message.view.NewAudioView) bindings[7]
        );
    AppMethodBeat.i(310044);
    // Links each nested binding to this one as its containing binding.
    setContainedBinding(this.includeDateTime);
    setContainedBinding(this.includeHead);
    setContainedBinding(this.includeReadGuide);
    setContainedBinding(this.includeStatus);
    // Clears the tags that were set on these views for locating them, so after setRootTag only the
    // root carries a binding tag.
    this.layoutContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must run after super(...) has set the include fields, because it calls invalidateAll on each
    // of them.
    invalidateAll();
    AppMethodBeat.o(310044);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310047);
    try {
      synchronized(this) {
            // Overwrites the mask rather than OR-ing into it: 0x10 alone marks everything stale,
            // so any include bits set earlier are dropped but still covered.
            mDirtyFlags = 0x10L;
      }
    } catch (Throwable error) {
      AppMethodBeat.o(310047);
      throw error;
    }
    includeDateTime.invalidateAll();
    includeHead.invalidateAll();
    includeStatus.invalidateAll();
    includeReadGuide.invalidateAll();
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
    AppMethodBeat.o(310047);
  }

  @Override
  public boolean hasPendingBindings() {
    AppMethodBeat.i(310046);
    try {
      synchronized(this) {
                // This binding's own mask is checked first; if it is clear, the includes are asked
                // in turn and the first true answer is returned.
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(310046);
                    return true;
                }
      }
    } catch (Throwable error) {
      AppMethodBeat.o(310046);
      throw error;
    }
    if (includeDateTime.hasPendingBindings()) {
        AppMethodBeat.o(310046);
        return true;
    } else if (includeHead.hasPendingBindings()) {
        AppMethodBeat.o(310046);
        return true;
    } else if (includeStatus.hasPendingBindings()) {
        AppMethodBeat.o(310046);
        return true;
    } else if (includeReadGuide.hasPendingBindings()) {
        AppMethodBeat.o(310046);
        return true;
    } else {
        AppMethodBeat.o(310046);
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for every variableId; this class holds no variable
    // fields to assign.
    return true;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310045);
    try {
      synchronized(this) {
            // The mask is cleared before the nested bindings run, so a change raised while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
      }
    } catch (Throwable error) {
      AppMethodBeat.o(310045);
      throw error;
    }
    // Runs each nested binding's pending work now, in the same order invalidateAll used.
    executeBindingsOn(includeDateTime);
    executeBindingsOn(includeHead);
    executeBindingsOn(includeStatus);
    executeBindingsOn(includeReadGuide);
    AppMethodBeat.o(310045);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(310048);
    boolean changed;
    // localFieldId is the slot a nested binding was registered under: 0 read guide, 1 date time, 2
    // head, 3 status; any other id reports no change.
    switch(localFieldId) {
      case 0:
        changed = onChangeIncludeReadGuide((me.daltavia.databinding.UiPartLayoutReadGuideBinding)object, fieldId);
        AppMethodBeat.o(310048);
        return changed;
      case 1:
        changed = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding)object, fieldId);
        AppMethodBeat.o(310048);
        return changed;
      case 2:
        changed = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding)object, fieldId);
        AppMethodBeat.o(310048);
        return changed;
      case 3:
        changed = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding)object, fieldId);
        AppMethodBeat.o(310048);
        return changed;
      default:
          AppMethodBeat.o(310048);
          return false;
    }

  }

  public final boolean onChangeIncludeReadGuide(UiPartLayoutReadGuideBinding IncludeReadGuide, int fieldId) {
    // Only fieldId 0 counts as a change. For example, a date-time report of field 0 goes through
    // onChangeIncludeDateTime and turns a mask of 0x0 into 0x2, while any other id leaves the mask
    // alone and returns false.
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

  public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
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

  public final boolean onChangeIncludeHead(UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags = this.mDirtyFlags | 4L;
        }
        return true;
      default:
        return false;
    }

  }

  public final boolean onChangeIncludeStatus(UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags = this.mDirtyFlags | 8L;
        }
        return true;
      default:
        return false;
    }

  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    AppMethodBeat.i(310049);
    // Sets the owner on this binding first, then on each nested binding, so observers inside the
    // includes follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeDateTime.setLifecycleOwner(lifecycleOwner);
    includeHead.setLifecycleOwner(lifecycleOwner);
    includeStatus.setLifecycleOwner(lifecycleOwner);
    includeReadGuide.setLifecycleOwner(lifecycleOwner);
    AppMethodBeat.o(310049);
  }
}
