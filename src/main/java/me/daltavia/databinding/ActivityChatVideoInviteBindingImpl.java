/*
 * Concrete binding for activity_chat_video_invite that the data binding runtime creates. A static
 * table maps each view id to a slot. The public constructor has mapBindings walk the inflated tree
 * into a ten-slot array, with the root RelativeLayout in slot 0. The second constructor casts each
 * slot into the parent's fields. With no variables or observed fields, the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears that.
 */
package me.daltavia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class ActivityChatVideoInviteBindingImpl extends ActivityChatVideoInviteBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // AppMethodBeat.i and AppMethodBeat.o bracket the block with the same number so a method
    // tracer can time it; the constructors and invalidateAll follow the same pattern.
    AppMethodBeat.i(309422);
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array; slot 0 belongs to the root and
    // has no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.video_invite_layout, 1);
    sViewsWithIds.put(R.id.other_avatar_bg, 2);
    sViewsWithIds.put(R.id.other_avatar, 3);
    sViewsWithIds.put(R.id.video_invite_desc, 4);
    sViewsWithIds.put(R.id.video_invite_refuse, 5);
    sViewsWithIds.put(R.id.video_invite_accept, 6);
    sViewsWithIds.put(R.id.video_invite_cancel, 7);
    sViewsWithIds.put(R.id.timer_text, 8);
    sViewsWithIds.put(R.id.loading, 9);
    AppMethodBeat.o(309422);
  }

  public long mDirtyFlags;

  @NonNull
  public final RelativeLayout mboundView0;

  public ActivityChatVideoInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is the nine mapped ids plus the root in slot 0.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10,
            sIncludes,
            sViewsWithIds));
    AppMethodBeat.i(309423);
    AppMethodBeat.o(309423);
  }

  public ActivityChatVideoInviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example loading comes
    // first but is read from bindings[9] because R.id.loading maps to 9.
    super(bindingComponent, root, 0
       ,(com.daltavia.view.common.Loading) bindings[9]
        ,(android.widget.ImageView) bindings[3]
        ,(com.daltavia.core.uikit.view.UiKitWaveView) bindings[2]
        ,(android.widget.TextView) bindings[8]
        ,(android.widget.Button) bindings[6]
        ,(android.widget.Button) bindings[7]
        ,(android.widget.TextView) bindings[4]
        ,(android.widget.LinearLayout) bindings[1]
        ,(android.widget.Button) bindings[5]
        );
    AppMethodBeat.i(309424);
    // -1 sets every flag bit until invalidateAll below narrows the flags to the single bit 0x1.
    this.mDirtyFlags = -1;

    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag left on the root element once mapping is done.
    this.mboundView0.setTag(null);
    // Tags the root view with this binding so the runtime can look the binding up from the view
    // later.
    setRootTag(root);
    // Runs last, so the rebind it requests sees every field already assigned.
    invalidateAll();
    AppMethodBeat.o(309424);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309425);
    synchronized(this) {
        // 0x1 is the only flag this binding uses; writing it under the lock keeps
        // hasPendingBindings consistent when another thread calls invalidateAll.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it immediately.
    requestRebind();
    AppMethodBeat.o(309425);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No binding expressions exist, so the pass only resets the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
