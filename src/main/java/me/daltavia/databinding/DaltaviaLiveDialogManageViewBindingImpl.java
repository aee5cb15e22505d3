/*
 * Concrete binding for the dialog layout: the static block builds a table from view ids to slots,
 * the first constructor has mapBindings fill a 75-entry array from the root view using that table,
 * and the second constructor casts each slot into the parent's fields. No variables or observable
 * fields are declared, so the binding cycle only moves dirtyFlags: it starts at -1, invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0 without touching any
 * view. Each AppMethodBeat.i call is paired with an o call that carries the same number.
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

/**
 * Adds one view, containerLayout, that the parent type does not declare.
 */
public class DaltaviaLiveDialogManageViewBindingImpl extends DaltaviaLiveDialogManageViewBinding {
  /**
   * Set to null below, so mapBindings handles no included layouts for this binding.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Keys are view ids and values are slots in the bindings array, which mapBindings uses to place
   * views found by id; values run from 3 to 74, while slots 0 to 2 are the three views whose tags
   * the constructor later clears.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexMap;

  static {
    AppMethodBeat.i(310937);
    includedLayouts = null;
    // SparseIntArray.put replaces an existing key, so a repeated id would overwrite one slot and
    // leave another empty.
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(2131233549, 3);
    viewIdIndexMap.put(2131233548, 4);
    viewIdIndexMap.put(2131233534, 5);
    viewIdIndexMap.put(2131233508, 6);
    viewIdIndexMap.put(2131233506, 7);
    viewIdIndexMap.put(2131238067, 8);
    viewIdIndexMap.put(2131237940, 9);
    viewIdIndexMap.put(2131234540, 10);
    viewIdIndexMap.put(2131234436, 11);
    viewIdIndexMap.put(2131236347, 12);
    viewIdIndexMap.put(2131237929, 13);
    viewIdIndexMap.put(2131237931, 14);
    viewIdIndexMap.put(2131237946, 15);
    viewIdIndexMap.put(2131237934, 16);
    viewIdIndexMap.put(2131237937, 17);
    viewIdIndexMap.put(2131237936, 18);
    viewIdIndexMap.put(2131234767, 19);
    viewIdIndexMap.put(2131232584, 20);
    viewIdIndexMap.put(2131237942, 21);
    viewIdIndexMap.put(2131232993, 22);
    viewIdIndexMap.put(2131237932, 23);
    viewIdIndexMap.put(2131235000, 24);
    viewIdIndexMap.put(2131232884, 25);
    viewIdIndexMap.put(2131236435, 26);
    viewIdIndexMap.put(2131234539, 27);
    viewIdIndexMap.put(2131230953, 28);
    viewIdIndexMap.put(2131233200, 29);
    viewIdIndexMap.put(2131237949, 30);
    viewIdIndexMap.put(2131237948, 31);
    viewIdIndexMap.put(2131237947, 32);
    viewIdIndexMap.put(2131237925, 33);
    viewIdIndexMap.put(2131237938, 34);
    viewIdIndexMap.put(2131237945, 35);
    viewIdIndexMap.put(2131237944, 36);
    viewIdIndexMap.put(2131237943, 37);
    viewIdIndexMap.put(2131237939, 38);
    viewIdIndexMap.put(2131235048, 39);
    viewIdIndexMap.put(2131233204, 40);
    viewIdIndexMap.put(2131236884, 41);
    viewIdIndexMap.put(2131236955, 42);
    viewIdIndexMap.put(2131236673, 43);
    viewIdIndexMap.put(2131237953, 44);
    viewIdIndexMap.put(2131232197, 45);
    viewIdIndexMap.put(2131232196, 46);
    viewIdIndexMap.put(2131232407, 47);
    viewIdIndexMap.put(2131232224, 48);
    viewIdIndexMap.put(2131232325, 49);
    viewIdIndexMap.put(2131236489, 50);
    viewIdIndexMap.put(2131232935, 51);
    viewIdIndexMap.put(2131234644, 52);
    viewIdIndexMap.put(2131236488, 53);
    viewIdIndexMap.put(2131233643, 54);
    viewIdIndexMap.put(2131236560, 55);
    viewIdIndexMap.put(2131232972, 56);
    viewIdIndexMap.put(2131234645, 57);
    viewIdIndexMap.put(2131236559, 58);
    viewIdIndexMap.put(2131231144, 59);
    viewIdIndexMap.put(2131237930, 60);
    viewIdIndexMap.put(2131237941, 61);
    viewIdIndexMap.put(2131233366, 62);
    viewIdIndexMap.put(2131237899, 63);
    viewIdIndexMap.put(2131237900, 64);
    viewIdIndexMap.put(2131237951, 65);
    viewIdIndexMap.put(2131237952, 66);
    viewIdIndexMap.put(2131237933, 67);
    viewIdIndexMap.put(2131237928, 68);
    viewIdIndexMap.put(2131237926, 69);
    viewIdIndexMap.put(2131237935, 70);
    viewIdIndexMap.put(2131237927, 71);
    viewIdIndexMap.put(2131236351, 72);
    viewIdIndexMap.put(2131235024, 73);
    viewIdIndexMap.put(2131234758, 74);
    AppMethodBeat.o(310937);
  }

  /**
   * Any nonzero value means bindings are pending; bit 0x1 is the only flag this class ever sets.
   */
  public long dirtyFlags;

  /**
   * Filled from slot 2; only code that holds this concrete type can reach it.
   */
  @NonNull
  public final LinearLayout containerLayout;

  public DaltaviaLiveDialogManageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 75 is the size of the bindings array and must exceed every slot value in viewIdIndexMap,
    // whose highest is 74.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 75, includedLayouts, viewIdIndexMap));
    AppMethodBeat.i(310938);
    AppMethodBeat.o(310938);
  }

  public DaltaviaLiveDialogManageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the parent's parameter type at that position; for example slot 28
    // becomes authIcon, slot 0 becomes daltaviaLivingBottomDialogLayout and slot 8 becomes
    // daltaviaView.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[28],
        (android.widget.LinearLayout) bindings[59], (androidx.recyclerview.widget.RecyclerView) bindings[46]
        , (android.widget.HorizontalScrollView) bindings[45], (android.widget.LinearLayout) bindings[48]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49], (com.daltavia.ui.base.view.CustomPromptBubbleView) bindings[47]
        , (android.widget.RelativeLayout) bindings[20], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[56], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[40], (android.widget.LinearLayout) bindings[62], (android.view.View) bindings[7]
        , (android.view.View) bindings[6], (android.view.View) bindings[5], (android.view.View) bindings[4]
        , (android.view.View) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[54], (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[52], (android.widget.ProgressBar) bindings[57], (com.daltavia.view.common.Loading) bindings[74]
        , (android.widget.TextView) bindings[19], (android.widget.RelativeLayout) bindings[24], (android.widget.RelativeLayout) bindings[73]
        , (android.widget.RelativeLayout) bindings[39], (android.widget.TextView) bindings[12], (android.widget.ToggleButton) bindings[72]
        , (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[64], (android.widget.TextView) bindings[33], (android.widget.Button) bindings[69]
        , (com.daltavia.view.common.CustomAvatarWithRole) bindings[71], (android.widget.LinearLayout) bindings[68], (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[60], (android.widget.RelativeLayout) bindings[14], (android.widget.LinearLayout) bindings[23]
        , (android.view.View) bindings[67], (android.widget.TextView) bindings[16], (android.widget.Button) bindings[70]
        , (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[38], (android.widget.RelativeLayout) bindings[9], (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[37], (android.widget.ImageView) bindings[36]
        , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[35], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[32]
        , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[31], (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[66], (android.widget.TextView) bindings[44]
        , (android.widget.RelativeLayout) bindings[0], (android.view.View) bindings[8]);
    AppMethodBeat.i(310939);
    // -1 has every bit set, so bindings count as pending until invalidateAll below replaces it
    // with 1.
    dirtyFlags = -1;
    // Clears the tags on the three tagged views once mapping is done, leaving setTag free for
    // other use.
    this.llDaltaviaDialogManage.setTag(null);
    this.containerLayout = (LinearLayout) bindings[2];
    this.containerLayout.setTag(null);
    this.daltaviaLivingBottomDialogLayout.setTag(null);
    // Stores this binding on the root view so that a later lookup on that root can find it.
    setRootTag(root);
    // Schedules the first binding pass; with nothing to bind, that pass only clears dirtyFlags.
    invalidateAll();
    AppMethodBeat.o(310939);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310940);
    // Uses the same lock as hasPendingBindings and executeBindings, so a reset there cannot
    // interleave with this write.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind defers the pass instead of running executeBindings here.
    requestRebind();
    AppMethodBeat.o(310940);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the constructor's -1, reports pending bindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and value and stores nothing, since this class has no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is updated here.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable is registered and this
    // always returns false.
    return false;
  }
}
