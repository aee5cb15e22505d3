/*
 * Concrete binding for the invite dialog layout. A static table maps the layout's view ids to
 * array slots, mapBindings fills that array from the inflated tree, and the constructor hands the
 * slots to the parent in its field order. No variables are bound, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings does nothing but clear that flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.LiveVideoSvgView;

public class DaltaviaDialogJoinSmallTeamInviteBindingImpl extends DaltaviaDialogJoinSmallTeamInviteBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // AppMethodBeat.i and AppMethodBeat.o calls sharing one id bracket this block and each method
    // body below.
    AppMethodBeat.i(310786);
    // Keys are view ids and values are slots in the bindings array. Slots 1 to 8 are used here;
    // slot 0 is kept for the root layout, which has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_close_bt, 1);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_name_tv, 2);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_title_tv, 3);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_desc_tv, 4);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_button, 5);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_avatar_iv, 6);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_role_iv, 7);
    sViewsWithIds.put(me.daltavia.R.id.st_invite_dialog_avatar_svga, 8);
    AppMethodBeat.o(310786);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public DaltaviaDialogJoinSmallTeamInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the eight ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310787);
    AppMethodBeat.o(310787);
  }
  public DaltaviaDialogJoinSmallTeamInviteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields. Each cast must match the slot in sViewsWithIds:
    // st_invite_dialog_avatar_iv maps to 6, so bindings[6] becomes stInviteDialogAvatarIv, and
    // st_invite_dialog_close_bt maps to 1, so bindings[1] becomes stInviteDialogCloseBt.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LiveVideoSvgView) bindings[8]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        , (TextView) bindings[3]
        );
    AppMethodBeat.i(310788);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer sets every bit after super returns, and this call narrows the
        // value to 1 and schedules the first pass.
        invalidateAll();
    AppMethodBeat.o(310788);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310789);
    synchronized(this) {
            // Bit 0 is the only flag used, since the layout has nothing finer to track.
            dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310789);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction until executeBindings runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; nothing is written to the views here.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
