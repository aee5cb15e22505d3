/*
 * Fills the ten view fields of its base binding from one pass over the inflated layout and runs a
 * rebind cycle with no variables. The id map drives mapBindings, and the three-argument
 * constructor casts each slot to its field, clears the root tag and stores the binding on the
 * root. invalidateAll and executeBindings then set and clear one dirty bit.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

public class UiLayoutItemConversationOfficialBindingImpl extends UiLayoutItemConversationOfficialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310150);
    sIncludes = null;
    // Nine ids map to slots 1 to 9 and slot 0 is the root, giving the array size 10 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233401, 1);
    sViewsWithIds.put(2131232922, 2);
    sViewsWithIds.put(2131232800, 3);
    sViewsWithIds.put(2131233418, 4);
    sViewsWithIds.put(2131236674, 5);
    sViewsWithIds.put(2131236755, 6);
    sViewsWithIds.put(2131236319, 7);
    sViewsWithIds.put(2131237443, 8);
    sViewsWithIds.put(2131232241, 9);
    AppMethodBeat.o(310150);
  }

  public UiLayoutItemConversationOfficialBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310151);
    AppMethodBeat.o(310151);
  }

  public UiLayoutItemConversationOfficialBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order: slot 6, from id 2131236755, becomes tvPreview, and slot 8,
    // from id 2131237443, becomes tvUnread. A map entry changed without its cast puts the wrong
    // view in a field or throws ClassCastException.
    super(bindingComponent, root, 0, (Barrier) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (UiKitEmojiconTextView) bindings[6], (TextView) bindings[8]);
    AppMethodBeat.i(310152);
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310152);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310153);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only clears the bit.
    requestRebind();
    AppMethodBeat.o(310153);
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
    // Ignores the value and returns true for any id; nothing is stored for executeBindings to
    // read.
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
