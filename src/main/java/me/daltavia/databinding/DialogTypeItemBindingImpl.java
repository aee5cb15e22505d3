/*
 * Concrete binding for dialog_type_item: it finds the layout's views once, hands them to the base
 * class fields, and tracks whether a rebind is pending through a single dirty flag. Construction
 * runs mapBindings over the root with the id table built in the static block. The array
 * constructor then casts each slot to its view type, clears the root tag, records the binding on
 * the root and calls invalidateAll. There are no variables or observable fields, so
 * executeBindings only clears the flag, and every access to mDirtyFlags locks this.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogTypeItemBindingImpl extends DialogTypeItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309617);
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
    // ids take slots 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_pay, 2);
    sViewsWithIds.put(R.id.pay_line, 3);
    sViewsWithIds.put(R.id.rl_wechat, 4);
    sViewsWithIds.put(R.id.wechat_image_icon, 5);
    sViewsWithIds.put(R.id.tv_wechat, 6);
    sViewsWithIds.put(R.id.leave_wechat, 7);
    sViewsWithIds.put(R.id.wechat_icon, 8);
    sViewsWithIds.put(R.id.rl_ail, 9);
    sViewsWithIds.put(R.id.al_image_icon, 10);
    sViewsWithIds.put(R.id.ali_tv, 11);
    sViewsWithIds.put(R.id.leave_ali, 12);
    sViewsWithIds.put(R.id.ali_icon, 13);
    sViewsWithIds.put(R.id.pay_methods_buy, 14);
    AppMethodBeat.o(309617);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags;

  public DialogTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at index 0 plus the 14 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309618);
    AppMethodBeat.o(309618);
  }

  public DialogTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 10, mapped
    // from R.id.al_image_icon, fills alImageIcon, and slot 1 (R.id.iv_close) fills ivClose.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (TextView) bindings[11]
        , (ImageView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (View) bindings[3]
        , (Button) bindings[14]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        );
    AppMethodBeat.i(309619);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag left on the root container, then setRootTag ties this binding to root so
    // later lookups from that view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309619);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309620);
    synchronized(this) {
      // The catch ends the AppMethodBeat trace before rethrowing, so the i call here is matched by
      // an o even on failure.
      try {
        mDirtyFlags = 0x1L;
      } catch (Throwable ex) {
        AppMethodBeat.o(309620);
        throw ex;
      }
    }
    // Schedules executeBindings instead of running it now; hasPendingBindings reports true until
    // that runs.
    requestRebind();
    AppMethodBeat.o(309620);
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
    // This binding holds no variable fields, so the value is dropped and true is returned for any
    // id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind; the base was given
    // zero local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flag is the whole job; hasPendingBindings then returns
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
