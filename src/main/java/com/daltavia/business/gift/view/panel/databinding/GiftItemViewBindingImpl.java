/*
 * Concrete binding for gift_item_view that finds the layout's views once and keeps the dirty-flag
 * bookkeeping the data binding base class expects. The static viewIdIndex tells mapBindings which
 * array slot each view id fills. The second constructor then hands those slots to the base class
 * fields. No variables or observed fields are handled, so invalidating, rebinding and executing
 * only set and clear dirtyFlags without touching any view.
 */
package com.daltavia.business.gift.view.panel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.widget.GiftRepeatClickView;
import com.daltavia.business.gift.view.panel.R;
import com.daltavia.core.uikit.view.effect.EffectView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class GiftItemViewBindingImpl extends GiftItemViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    AppMethodBeat.i(251294);
    includes = null;
    // Fills slots 1 to 8 by view id; slot 0 is left for the root, which gives the array length 9
    // passed to mapBindings.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.gift_item_layout, 1);
    viewIdIndex.put(R.id.gift_img, 2);
    viewIdIndex.put(R.id.gift_effect_view, 3);
    viewIdIndex.put(R.id.gift_item_exclusive_desc, 4);
    viewIdIndex.put(R.id.gift_item_nameplate_tag, 5);
    viewIdIndex.put(R.id.gift_item_desc, 6);
    viewIdIndex.put(R.id.gift_item_number, 7);
    viewIdIndex.put(R.id.gift_repeatClickView, 8);
    AppMethodBeat.o(251294);
  }
  @NonNull
  public final RelativeLayout rootLayout;
  public long dirtyFlags;
  public GiftItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdIndex));
    AppMethodBeat.i(251295);
    AppMethodBeat.o(251295);
  }

  public GiftItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, slot 3 holds the view with id
    // gift_effect_view and becomes giftEffectView.
    super(bindingComponent, root, 0
        , (EffectView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (StateTextView) bindings[5]
        , (TextView) bindings[7]
        , (GiftRepeatClickView) bindings[8]
        );
    AppMethodBeat.i(251296);
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag the mapper checked, then setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // dirtyFlags starts at -1 and is replaced by 1 here, so hasPendingBindings reports true until
    // executeBindings sets it to 0.
    invalidateAll();
    AppMethodBeat.o(251296);
  }

  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(251297);
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
      AppMethodBeat.o(251297);
    } catch (Throwable exception) {
      throw exception;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports true without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
