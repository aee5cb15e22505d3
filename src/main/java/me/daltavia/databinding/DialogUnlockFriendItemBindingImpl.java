/*
 * Concrete binding for dialog_unlock_friend_item that locates its views, fills the base fields and
 * keeps a dirty flag for pending rebinds. The static block numbers the five view ids 1 to 5, and
 * mapBindings fills a six-slot array with the root at slot 0. The array constructor casts each
 * slot, registers the binding on the root and calls invalidateAll. With no variables or observed
 * fields, a rebind only clears the flag, and access to mDirtyFlags is synchronized on this.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogUnlockFriendItemBindingImpl extends DialogUnlockFriendItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309621);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_unlock, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    AppMethodBeat.o(309621);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags;

  public DialogUnlockFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root ConstraintLayout and 1 to 5 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309622);
    AppMethodBeat.o(309622);
  }

  public DialogUnlockFriendItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in base-constructor order: slot 1 (iv_bg) becomes ivBg, slot 5 (tv_cancel)
    // tvCancel, slot 3 tvContent, slot 2 tvTitle, slot 4 tvUnlock.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    AppMethodBeat.i(309623);
    // Starts with every bit set; invalidateAll immediately narrows it to 1, which still marks a
    // rebind as pending.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309623);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309624);
    synchronized(this) {
      // The catch ends the trace marker before rethrowing, so the i and o calls stay paired.
      try {
        mDirtyFlags = 0x1L;
      } catch (Throwable ex) {
        AppMethodBeat.o(309624);
        throw ex;
      }
    }
    requestRebind();
    AppMethodBeat.o(309624);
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
    // No variables are held, so any id is accepted and its value ignored.
    return true;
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
