/*
 * Concrete binding for gift_item_view_ruck that resolves the layout's views into an array once and
 * passes them to the base class fields. viewIdIndex assigns each view id a slot for mapBindings,
 * and slot 0 holds the root RelativeLayout. No variables or observed fields are handled, so the
 * binding lifecycle only moves dirtyFlags between nonzero and zero.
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

public class GiftItemViewRuckBindingImpl extends GiftItemViewRuckBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdIndex;
  static {
    AppMethodBeat.i(251298);
    includes = null;
    // Seven ids take slots 1 to 7 and the root takes slot 0, which gives the array length 8 passed
    // to mapBindings.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.gift_ruck_layout, 1);
    viewIdIndex.put(R.id.gift_ruck_img, 2);
    viewIdIndex.put(R.id.gift_ruck_exclusive_desc, 3);
    viewIdIndex.put(R.id.gift_ruck_desc, 4);
    viewIdIndex.put(R.id.tvGiftCount, 5);
    viewIdIndex.put(R.id.gift_ruck_tvExpire, 6);
    viewIdIndex.put(R.id.gift_ruck_repeatClickView, 7);
    AppMethodBeat.o(251298);
  }
  @NonNull
  public final RelativeLayout rootLayout;
  public long dirtyFlags;
  public GiftItemViewRuckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdIndex));
    AppMethodBeat.i(251299);
    AppMethodBeat.o(251299);
  }

  public GiftItemViewRuckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: slot 4 holds the view with id gift_ruck_desc and becomes giftRuckDesc, while slot 5
    // becomes tvGiftCount.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (GiftRepeatClickView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    AppMethodBeat.i(251300);
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag the mapper checked, then setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(251300);
  }

  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(251301);
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
      AppMethodBeat.o(251301);
    } catch (Throwable exception) {
      throw exception;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1 or the 1 set by invalidateAll, counts as
      // pending.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; executing only marks the binding clean.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
