/*
 * Resolves the nine id-tagged views and the root ConstraintLayout of
 * member_fragment_guest_settings in one tree walk, casts them into the parent's fields, and
 * registers itself as the root's binding. The layout declares no variables, so the rebind cycle
 * only sets dirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.daltavia.feature.member.guest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.member.guest.R;

public class MemberFragmentGuestSettingsBindingImpl extends MemberFragmentGuestSettingsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(261541);
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id is given a slot from 1 to 9 that the constructor reads back with a cast. For
    // example, recommend_setting_switch_btn goes to slot 8 and becomes recommendSettingSwitchBtn.
    // If a view in the layout changes class, the matching cast throws ClassCastException.
    sViewsWithIds.put(R.id.guest_privacy_title_cl, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.guest_privacy_item_one, 4);
    sViewsWithIds.put(R.id.recommend_setting_layout, 5);
    sViewsWithIds.put(R.id.recommend_setting_title_tv, 6);
    sViewsWithIds.put(R.id.recommend_setting_desc_tv, 7);
    sViewsWithIds.put(R.id.recommend_setting_switch_btn, 8);
    sViewsWithIds.put(R.id.recommend_setting_separate_line, 9);
    AppMethodBeat.o(261541);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true before invalidateAll first
   * narrows it to one bit.
   */
  public long dirtyFlags = -1;
  public MemberFragmentGuestSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 10 slots: slot 0 for the root plus nine from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    AppMethodBeat.i(261542);
    AppMethodBeat.o(261542);
  }
  public MemberFragmentGuestSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[9]
        , (com.daltavia.core.uikit.view.UiKitSwitchButton) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    AppMethodBeat.i(261543);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag and then stores this binding on root through setRootTag, so a
    // later lookup of the root returns this instance.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(261543);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(261544);
    synchronized(this) {
        // Taking the lock makes the write visible to hasPendingBindings and executeBindings, which
        // read and clear the flag under the same monitor.
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(261544);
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
