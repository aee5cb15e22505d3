/*
 * Concrete binding for activity_guest_home that the data binding runtime instantiates. mapBindings
 * collects the root ConstraintLayout and four id-mapped views into a five-slot array, and the
 * second constructor casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so the flag logic only tracks a pending rebind, and executeBindings simply
 * clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class ActivityGuestHomeBindingImpl extends ActivityGuestHomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The AppMethodBeat.i and AppMethodBeat.o pair with the same number marks this block for a
    // method tracer.
    AppMethodBeat.i(309430);
    sIncludes = null;
    // Maps view id to slot; slot 0 is the root and is not listed.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fragment_pager, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.button_bg_view, 3);
    sViewsWithIds.put(R.id.register_btn, 4);
    AppMethodBeat.o(309430);
  }

  public long mDirtyFlags;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGuestHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are the four listed ids plus the root.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5,
            sIncludes,
            sViewsWithIds));
    AppMethodBeat.i(309431);
    AppMethodBeat.o(309431);
  }

  public ActivityGuestHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order; buttonBgView is first but comes from
    // bindings[3] because R.id.button_bg_view maps to 3.
    super(bindingComponent, root, 0
       ,(android.view.View) bindings[3]
        ,(androidx.viewpager2.widget.ViewPager2) bindings[1]
        ,(android.widget.Button) bindings[4]
        ,(com.daltavia.ui.guest.view.HomeTabLayout) bindings[2]
        );
    AppMethodBeat.i(309432);
    // -1 sets every bit until invalidateAll below narrows it to 0x1.
    this.mDirtyFlags = -1;

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag left on the root element once mapping is finished.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the runtime can retrieve it from the view.
    setRootTag(root);
    // Last step, so the rebind it requests finds every field assigned.
    invalidateAll();
    AppMethodBeat.o(309432);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309433);
    synchronized(this) {
        // The one flag bit is written under the same lock that hasPendingBindings reads.
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings instead of calling it directly.
    requestRebind();
    AppMethodBeat.o(309433);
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
    // Reports success for any id while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables exist, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; after this, hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
