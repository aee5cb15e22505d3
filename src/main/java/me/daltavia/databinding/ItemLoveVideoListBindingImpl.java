/*
 * Builds the love video list item binding from an inflated view tree. A static table gives each
 * child view id a slot from 1 to 7, and mapBindings fills an eight-slot array from the tree. The
 * constructor hands slots 1 to 7 to the parent's fields and keeps slot 0 as rootLayout. With no
 * variables or observed fields, the binding cycle only moves dirtyFlags: invalidateAll sets it to
 * 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether
 * it is non-zero. AppMethodBeat.i and AppMethodBeat.o calls with matching ids bracket the static
 * block, the constructors and invalidateAll.
 */
package me.daltavia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class ItemLoveVideoListBindingImpl extends ItemLoveVideoListBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIdIndex;

  // maps view ids to their index in the bindings array
  static {
    AppMethodBeat.i(309703);
    includedLayouts = null;
    viewIdIndex = new android.util.SparseIntArray();
    // Slot 0 is not listed because the constructor reads it as the root LinearLayout.
    viewIdIndex.put(R.id.love_video_item_top_blank, 1);
    viewIdIndex.put(R.id.love_video_item_avatar_iv, 2);
    viewIdIndex.put(R.id.love_video_item_svga_rl, 3);
    viewIdIndex.put(R.id.love_video_item_online_iv, 4);
    viewIdIndex.put(R.id.love_video_item_status_tv, 5);
    viewIdIndex.put(R.id.love_video_item_nickname_tv, 6);
    viewIdIndex.put(R.id.love_video_item_type_tv, 7);
    AppMethodBeat.o(309703);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 (every bit set), which the constructor's invalidateAll replaces with 1. Any
   * non-zero value means a rebind is pending.
   */
  public long dirtyFlags = -1L ;

  public ItemLoveVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 covers the root at slot 0 plus the seven ids in viewIdIndex at slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex));
    AppMethodBeat.i(309704);
    AppMethodBeat.o(309704);
  }

  public ItemLoveVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, the avatar ImageView is slot 2 but the
    // first view argument, while the top blank (slot 1) is the sixth.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6],
        (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (com.daltavia.view.common.LiveVideoSvgView) bindings[3], (android.view.View) bindings[1], (android.widget.TextView) bindings[7]
        );
    AppMethodBeat.i(309705);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309705);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309706);
    try {
      synchronized(this) {
        dirtyFlags = 1;
      }
    } catch (Throwable e) {
      // Closes the trace bracket before rethrowing, so every AppMethodBeat.i here is matched by an
      // o even on failure.
      AppMethodBeat.o(309706);
      throw e;
    }
    // Called outside the lock, after the flag is already set.
    requestRebind();
    AppMethodBeat.o(309706);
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
    // No field is observed (the constructor passes a local field count of 0), so no change ever
    // asks for a rebind.
    return false;
  }
}
