/*
 * Concrete binding for the white navigation layout. A static table maps fourteen view ids to slots
 * 1 through 14, and the constructor has ViewDataBinding.mapBindings fill a fifteen-slot array from
 * the root. It then hands the slots to the superclass in its parameter order. The layout has no
 * variables, so dirty tracking comes down to one bit, set by invalidateAll and cleared by
 * executeBindings, and no view is changed on rebind.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaItemNaviWhiteBindingImpl extends DaltaviaItemNaviWhiteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // AppMethodBeat.i and AppMethodBeat.o bracket the block with the same tag, one at entry and
    // one at exit.
    AppMethodBeat.i(310870);
    sIncludes = null;
    // Slot numbers here must match the indices the constructor reads; for example, bottom_divide
    // goes to slot 14, which the constructor casts to View for bottomDivide.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.daltavia_navi_left, 1);
    sViewsWithIds.put(R.id.daltavia_navi_left_img, 2);
    sViewsWithIds.put(R.id.daltavia_navi_left_text, 3);
    sViewsWithIds.put(R.id.daltavia_navi_conversation_area, 4);
    sViewsWithIds.put(R.id.daltavia_navi_conversation_target_nickname, 5);
    sViewsWithIds.put(R.id.daltavia_navi_conversation_status_image, 6);
    sViewsWithIds.put(R.id.daltavia_navi_conversation_status_text, 7);
    sViewsWithIds.put(R.id.daltavia_navi_title, 8);
    sViewsWithIds.put(R.id.daltavia_navi_right, 9);
    sViewsWithIds.put(R.id.layout_daltavia_navi_videoinvite, 10);
    sViewsWithIds.put(R.id.daltavia_navi_right_image, 11);
    sViewsWithIds.put(R.id.daltavia_navi_right_text, 12);
    sViewsWithIds.put(R.id.daltavia_navi_right_img, 13);
    sViewsWithIds.put(R.id.bottom_divide, 14);
    AppMethodBeat.o(310870);
  }

  public DaltaviaItemNaviWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count, slot 0 for the root plus the fourteen ids, so a new slot past 14 needs
    // this number raised too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310871);
    AppMethodBeat.o(310871);
  }

  public DaltaviaItemNaviWhiteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to its field type, so a view whose type in the layout changes makes the
    // cast throw ClassCastException here.
    super(bindingComponent, root, 0
        , (View) bindings[14]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (ImageButton) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[11]
        , (ImageButton) bindings[13]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[8]
        );
    AppMethodBeat.i(310872);
    // -1L marks every bit pending while the constructor runs; invalidateAll below then narrows it
    // to the single full-rebind bit.
    this.mDirtyFlags = -1L;
    this.daltaviaNaviRoot.setTag(null);
    // Tags the root with this binding so the binding can be found from the root view later.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310872);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310873);
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
    AppMethodBeat.o(310873);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the bit is all a rebind does here, since no view takes a bound value;
        // hasPendingBindings then returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  // dirty flag; 0x1L marks a full rebind
  public long mDirtyFlags;
}
