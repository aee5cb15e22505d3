/*
 * Finds the seven id-tagged views and the root ScrollView in one pass, casts them into the
 * parent's fields, and registers itself as the binding of that root. The layout has no variables
 * or expressions, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a single bit.
 */
package com.daltavia.feature.member.guest.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.member.guest.R;

public class FragmentGuestTabMeBindingImpl extends FragmentGuestTabMeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the bindings[] indexes the constructor reads. For example,
    // guest_me_item_arrow goes to slot 7, which the constructor casts to ImageView for
    // guestMeItemArrow. The i and o calls share one id to bracket the block for tracing.
    AppMethodBeat.i(261537);
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guest_avatar_layout, 1);
    sViewsWithIds.put(R.id.guest_me_avatar_iv, 2);
    sViewsWithIds.put(R.id.settings_list_layout, 3);
    sViewsWithIds.put(R.id.item_settings_layout, 4);
    sViewsWithIds.put(R.id.guest_me_item_icon, 5);
    sViewsWithIds.put(R.id.guest_me_item_desc, 6);
    sViewsWithIds.put(R.id.guest_me_item_arrow, 7);
    AppMethodBeat.o(261537);
  }

  @NonNull
  public final ScrollView rootView;
  /**
   * Starts at -1, with every bit set, so the binding reports pending work even before the
   * constructor's invalidateAll runs.
   */
  public long dirtyFlags = -1;
  public FragmentGuestTabMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills 8 slots: slot 0 holds the root and slots 1 to 7
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(261538);
    AppMethodBeat.o(261538);
  }
  public FragmentGuestTabMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    AppMethodBeat.i(261539);
    this.rootView = (android.widget.ScrollView) bindings[0];
    // Clearing the root tag and then calling setRootTag links this binding to root, so later
    // lookups of that view's binding return this object.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(261539);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(261540);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(261540);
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
  public void executeBindings() {
    // There is nothing to write to the views, so this only clears the flags, under the same lock
    // that invalidateAll uses.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
