/*
 * Concrete binding for ui_conversation that resolves the layout's views into the parent's fields
 * and tracks whether a rebind is pending. A static table maps five view ids to array slots. The
 * two-argument constructor walks the inflated tree with that table, then the array constructor
 * casts each slot into place and links the two stubs back to this binding. There are no layout
 * variables, so a rebind only clears the dirty flag and forwards to any binding a stub has
 * produced once inflated.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

public class UiConversationBindingImpl extends UiConversationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // The i and o calls carry the same number and bracket the table setup as one traced span for
    // the Matrix tracer. They do not change the table.
    AppMethodBeat.i(310009);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the array indices read in the three-argument constructor. For
    // example, vb_permission goes to slot 1 and becomes vbPermission, and vb_banner goes to slot 4
    // and becomes vbBanner.
    sViewsWithIds.put(R.id.vb_permission, 1);
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.vb_banner, 4);
    sViewsWithIds.put(R.id.loading, 5);
    AppMethodBeat.o(310009);
  }

  public UiConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length of 6 is slot 0 for the root plus the five mapped ids. mapBindings runs
    // inside the this(...) call, so the array exists before the super call casts its entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310010);
    AppMethodBeat.o(310010);
  }

  public UiConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Loading) bindings[5], (RecyclerView) bindings[3], (RefreshLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[4]), new ViewStubProxy((ViewStub) bindings[1]));
    AppMethodBeat.i(310011);
    // Any nonzero value marks work as pending. invalidateAll below then replaces it with 0x1 and
    // schedules the rebind.
    this.mDirtyFlags = -1L;
    // fBaseLayout comes from slot 0, which is the root itself. Its tag was only needed to
    // recognise the layout during mapping, so it is cleared here.
    this.fBaseLayout.setTag(null);
    // Linking each proxy to this binding lets the stub, once inflated, create its own binding with
    // this binding's component and expose it through getBinding.
    this.vbBanner.setContainingBinding(this);
    this.vbPermission.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310011);
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310012);
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated into a layout that has a binding. Each
    // check therefore skips stubs that have not been shown yet.
    if (vbBanner.getBinding() != null)    {
      ViewDataBinding.executeBindingsOn(vbBanner.getBinding());
    }
    if (vbPermission.getBinding() != null)    {
      ViewDataBinding.executeBindingsOn(vbPermission.getBinding());
    }
    AppMethodBeat.o(310012);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310013);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(310013);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: every id returns true and the value is discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
