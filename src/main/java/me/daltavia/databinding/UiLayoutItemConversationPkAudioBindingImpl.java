/*
 * Locates the eleven views of one layout in a single mapBindings pass, casts them into the base
 * binding's fields and runs a rebind cycle that only toggles one dirty bit. The static block
 * builds the id-to-slot map, and the two-argument constructor hands it to mapBindings. The
 * three-argument constructor places the views, clears the root tag, stores the binding on the root
 * and calls invalidateAll.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.view.common.LiveVideoSvgView;

public class UiLayoutItemConversationPkAudioBindingImpl extends UiLayoutItemConversationPkAudioBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each AppMethodBeat.i has an AppMethodBeat.o with the same number closing the same block;
    // keep them paired.
    AppMethodBeat.i(310154);
    sIncludes = null;
    // Ten ids map to slots 1 to 10 and the root takes slot 0, hence the array size 11 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233401, 1);
    sViewsWithIds.put(2131237767, 2);
    sViewsWithIds.put(2131233325, 3);
    sViewsWithIds.put(2131232922, 4);
    sViewsWithIds.put(2131233556, 5);
    sViewsWithIds.put(2131235604, 6);
    sViewsWithIds.put(2131233418, 7);
    sViewsWithIds.put(2131236674, 8);
    sViewsWithIds.put(2131236755, 9);
    sViewsWithIds.put(2131232241, 10);
    AppMethodBeat.o(310154);
  }

  public UiLayoutItemConversationPkAudioBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310155);
    AppMethodBeat.o(310155);
  }

  public UiLayoutItemConversationPkAudioBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, id 2131237767 maps to slot 2, which is cast to UiKitWaveView for viewWave,
    // while slot 10 becomes groupEnd; the casts must change together with the map.
    super(bindingComponent, root, 0, (Barrier) bindings[10], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (LinearLayout) bindings[7], (RelativeLayout) bindings[5], (LiveVideoSvgView) bindings[6], (TextView) bindings[8], (UiKitEmojiconTextView) bindings[9], (UiKitWaveView) bindings[2]);
    AppMethodBeat.i(310156);
    this.itemLayout.setTag(null);
    // Lets DataBindingUtil.getBinding return this object from the root view.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310156);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310157);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310157);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the bit, so hasPendingBindings turns false; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
