/*
 * Completes the info card dialog binding. A static table maps view ids to slots in a 64-entry
 * bindings array; the first constructor has mapBindings fill that array from the view tree, and
 * the second casts each slot into the matching base-class field. setVariable stores nothing and
 * executeBindings sets no view values, so the dirty-flag methods only track whether a rebind is
 * pending. mDirtyFlags is read and written under the instance lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveInfoCardDialogBindingImpl extends LiveInfoCardDialogBinding {
  /**
   * Null, so mapBindings is given no included-layout table to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; mapBindings looks up each view's id here
   * while it walks the tree.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309841);
    sIncludes = null;
    // The table fills slots 2 to 63, which is 62 entries. Slots 0 and 1 are not listed: the
    // constructor reads them as the outer RelativeLayout and rootLayout, which mapBindings finds
    // by view tag. Adding those two gives 64 slots, the size passed to mapBindings. For example,
    // id 2131230953 maps to slot 24, and the constructor casts slot 24 to ImageView for authIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233534, 2);
    sViewsWithIds.put(2131233508, 3);
    sViewsWithIds.put(2131233506, 4);
    sViewsWithIds.put(2131237940, 5);
    sViewsWithIds.put(2131234540, 6);
    sViewsWithIds.put(2131234436, 7);
    sViewsWithIds.put(2131235648, 8);
    sViewsWithIds.put(2131234563, 9);
    sViewsWithIds.put(2131237931, 10);
    sViewsWithIds.put(2131237946, 11);
    sViewsWithIds.put(2131237934, 12);
    sViewsWithIds.put(2131237937, 13);
    sViewsWithIds.put(2131237936, 14);
    sViewsWithIds.put(2131234767, 15);
    sViewsWithIds.put(2131232584, 16);
    sViewsWithIds.put(2131237942, 17);
    sViewsWithIds.put(2131232993, 18);
    sViewsWithIds.put(2131237932, 19);
    sViewsWithIds.put(2131235000, 20);
    sViewsWithIds.put(2131232884, 21);
    sViewsWithIds.put(2131236435, 22);
    sViewsWithIds.put(2131234539, 23);
    sViewsWithIds.put(2131230953, 24);
    sViewsWithIds.put(2131233200, 25);
    sViewsWithIds.put(2131237949, 26);
    sViewsWithIds.put(2131237948, 27);
    sViewsWithIds.put(2131237947, 28);
    sViewsWithIds.put(2131237925, 29);
    sViewsWithIds.put(2131237938, 30);
    sViewsWithIds.put(2131237945, 31);
    sViewsWithIds.put(2131237944, 32);
    sViewsWithIds.put(2131237943, 33);
    sViewsWithIds.put(2131237939, 34);
    sViewsWithIds.put(2131237953, 35);
    sViewsWithIds.put(2131232197, 36);
    sViewsWithIds.put(2131232196, 37);
    sViewsWithIds.put(2131232407, 38);
    sViewsWithIds.put(2131232224, 39);
    sViewsWithIds.put(2131232325, 40);
    sViewsWithIds.put(2131236489, 41);
    sViewsWithIds.put(2131232935, 42);
    sViewsWithIds.put(2131234644, 43);
    sViewsWithIds.put(2131236488, 44);
    sViewsWithIds.put(2131233643, 45);
    sViewsWithIds.put(2131236560, 46);
    sViewsWithIds.put(2131232972, 47);
    sViewsWithIds.put(2131234645, 48);
    sViewsWithIds.put(2131236559, 49);
    sViewsWithIds.put(2131231144, 50);
    sViewsWithIds.put(2131237930, 51);
    sViewsWithIds.put(2131237941, 52);
    sViewsWithIds.put(2131233366, 53);
    sViewsWithIds.put(2131237899, 54);
    sViewsWithIds.put(2131237900, 55);
    sViewsWithIds.put(2131237950, 56);
    sViewsWithIds.put(2131237933, 57);
    sViewsWithIds.put(2131237928, 58);
    sViewsWithIds.put(2131237926, 59);
    sViewsWithIds.put(2131237935, 60);
    sViewsWithIds.put(2131237927, 61);
    sViewsWithIds.put(2131235024, 62);
    sViewsWithIds.put(2131234758, 63);
    AppMethodBeat.o(309841);
  }

  /**
   * The LinearLayout in slot 1. It exists only in this subclass, not in the base binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags;

  /**
   * mapBindings walks root and returns an Object array of 64 slots, filled from sViewsWithIds and
   * from view tags. That array is then handed to the second constructor.
   */
  public LiveInfoCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309842);
    AppMethodBeat.o(309842);
  }

  public LiveInfoCardDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields, then each slot cast to its field's type, in the base
    // constructor's order. A slot that holds a different view type throws ClassCastException here.
    // A wrong index that points at a view of the same type binds the wrong view without any error.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[50]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (android.widget.HorizontalScrollView) bindings[36]
        , (android.widget.LinearLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (com.daltavia.ui.base.view.CustomPromptBubbleView) bindings[38]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[53]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[43]
        , (android.widget.ProgressBar) bindings[48]
        , (com.daltavia.view.common.Loading) bindings[63]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[62]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[29]
        , (android.widget.Button) bindings[59]
        , (com.daltavia.view.common.CustomAvatarWithRole) bindings[61]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.TextView) bindings[51]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[57]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[60]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[34]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[33]
        , (android.widget.ImageView) bindings[32]
        , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[31]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[28]
        , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[35]
        , (android.widget.RelativeLayout) bindings[0]
        );
    AppMethodBeat.i(309843);
    // With all bits set, the binding counts as dirty until invalidateAll below replaces the value
    // with 1.
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    // Clears the tags that mapBindings used to find these two views, now that fields hold them.
    this.rootLayout.setTag(null);
    this.daltaviaLivingBottomDialogLayout.setTag(null);
    // Links this binding to root, so the root view can later be mapped back to this binding.
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings.
    invalidateAll();
    AppMethodBeat.o(309843);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309844);
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
    AppMethodBeat.o(309844);
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings first runs.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
      mDirtyFlags = 0;
    }
  }
}
