/*
 * Fills the company-edit binding's fields by casting the slots that mapBindings returns, then
 * tracks whether a binding pass is pending. Slot 0, the root FrameLayout, goes to the base class's
 * layoutRoot field, so no extra root field is needed. invalidateAll in the constructor marks the
 * binding dirty. executeBindings only clears that mark again.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogEditCompanyBindingImpl extends DialogEditCompanyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309528);
    sIncludes = null;
    // Six ids in slots 1 to 6 plus the root in slot 0 give the count of 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.layout_content, 1);
    sViewsWithIds.put(me.daltavia.R.id.iv_back, 2);
    sViewsWithIds.put(me.daltavia.R.id.tv_edit_company_title, 3);
    sViewsWithIds.put(me.daltavia.R.id.et_company, 4);
    sViewsWithIds.put(me.daltavia.R.id.tv_edit_company_desc, 5);
    sViewsWithIds.put(me.daltavia.R.id.btn_company_finish, 6);
    AppMethodBeat.o(309528);
  }

  /**
   * Overwritten with 1 by invalidateAll before the constructor returns.
   */
  public long dirtyFlags = -1;

  public DialogEditCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    // Placed after this(...) because Java requires the delegating call to come first.
    AppMethodBeat.i(309529);
    AppMethodBeat.o(309529);
  }
  public DialogEditCompanyBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slot 0 feeds layoutRoot directly. Other slots follow the id table, so etCompany comes from
    // slot 4 and layoutContent from slot 1.
    super(bindingComponent, root_, 0
        , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    AppMethodBeat.i(309530);
    // layoutRoot is already assigned by super, which makes it safe to clear its tag here, before
    // setRootTag stores this binding on it.
    this.layoutRoot.setTag(null);
    setRootTag(root_);
    invalidateAll();
    AppMethodBeat.o(309530);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309531);
    synchronized(this) {
      // Uses the same lock as hasPendingBindings and executeBindings, so the three never
      // interleave on dirtyFlags.
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309531);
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
    // Accepts any id and value, null included, and keeps none of them.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // No view is written, so a pass only resets the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count is 0.
    return false;
  }
}
