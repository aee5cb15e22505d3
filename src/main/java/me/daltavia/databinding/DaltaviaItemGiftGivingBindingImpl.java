/*
 * A concrete binding for the gift-giving item layout that finds its views once and has no data
 * expressions. viewIndexMap assigns each child id a slot, and mapBindings walks the root's tree to
 * fill a 12-slot array. The array constructor casts the slots into the parent's fields and marks
 * the binding dirty. invalidateAll and executeBindings then just set and clear dirtyFlags.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.daltavia.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.GuardianGiftView;

public class DaltaviaItemGiftGivingBindingImpl extends DaltaviaItemGiftGivingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    AppMethodBeat.i(310810);
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    // The first entry uses the R.id constant, while the rest use literal ids. Slot numbers start
    // at 1 because slot 0 holds the root.
    viewIndexMap.put(R.id.standard, 1);
    // The id put at 2 is later cast to RelativeLayout and becomes layoutGivingAvatar.
    viewIndexMap.put(2131233395, 2);
    viewIndexMap.put(2131232440, 3);
    viewIndexMap.put(2131232439, 4);
    viewIndexMap.put(2131237989, 5);
    viewIndexMap.put(2131237991, 6);
    viewIndexMap.put(2131237992, 7);
    viewIndexMap.put(2131237993, 8);
    viewIndexMap.put(2131232187, 9);
    viewIndexMap.put(2131237990, 10);
    viewIndexMap.put(2131235887, 11);
    AppMethodBeat.o(310810);
  }

  public long dirtyFlags;

  public DaltaviaItemGiftGivingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 12 covers the eleven mapped ids plus the root. Any smaller count would put
    // bindings[11] out of range below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexMap));
    AppMethodBeat.i(310811);
    AppMethodBeat.o(310811);
  }

  public DaltaviaItemGiftGivingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast is tied to its slot, not to the parameter order. For example, slot 9 must hold a
    // GuardianGiftView, or the cast throws ClassCastException, and slot 0, the root, becomes
    // layoutItem. Zero local fields are declared to the parent.
    super(bindingComponent, root, 0
        , (GuardianGiftView) bindings[9]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (View) bindings[1]
        , (TextView) bindings[11]
        , (ImageView) bindings[5]
        , (TextView) bindings[10]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        );
    AppMethodBeat.i(310812);
    // Starts with all flag bits set, and invalidateAll then narrows the value to 1.
    this.dirtyFlags = -1;
    this.layoutItem.setTag(null);
    // Stores this binding on the root so that a later bind call on that view can return it.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310812);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310813);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The rebind is only scheduled here, and hasPendingBindings stays true until executeBindings
    // clears the flag.
    requestRebind();
    AppMethodBeat.o(310813);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id and value is accepted and nothing is stored, since no variable is ever read.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A binding pass has nothing to write into the views and only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
