/*
 * Concrete binding whose static table places six views by id at bindings indices 1 to 6; the
 * constructor casts the mapped array into the parent's fields. mDirtyFlags is the shared pending
 * state: invalidateAll sets it and calls requestRebind. executeBindings clears it, then runs the
 * stub's binding if the stub has been inflated. setVariable and onFieldChange store and observe
 * nothing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

public class UiHeartBeatFriendBindingImpl extends UiHeartBeatFriendBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static  {
    AppMethodBeat.i(310021);
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Index 0 is absent from the table because mapBindings puts the root there, and bindings[0]
    // becomes fBaseLayout. Every index must stay below the size 7 passed to mapBindings.
    sViewsWithIds.put(2131233967, 1);
    sViewsWithIds.put(2131232932, 2);
    sViewsWithIds.put(2131234857, 3);
    sViewsWithIds.put(2131234841, 4);
    sViewsWithIds.put(2131234087, 5);
    sViewsWithIds.put(2131237647, 6);
    AppMethodBeat.o(310021);
  }

  public UiHeartBeatFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the seven-slot array from the view tree before delegating: slot 0 is the root, and
    // slots 1 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310022);
    AppMethodBeat.o(310022);
  }

  public UiHeartBeatFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the table's indices; for example, index 2 goes to ivHeartBeatClose and
    // index 6, a ViewStub, is wrapped in a new proxy. Changing an index in the table means
    // changing it here too.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (ImageView)bindings[2], (RelativeLayout)bindings[1], (Loading)bindings[5], (RecyclerView)bindings[4], (RefreshLayout)bindings[3], new ViewStubProxy((ViewStub)bindings[6]));
    AppMethodBeat.i(310023);
    this.mDirtyFlags = -1L;
    this.fBaseLayout.setTag(null);
    // Links the stub to this binding, so a binding created when the stub inflates has this one as
    // its container.
    this.vbEmpty.setContainingBinding(this);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last, after every field is assigned, so the rebind it requests sees a complete object.
    invalidateAll();
    AppMethodBeat.o(310023);
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(310024);
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    // getBinding stays null until the stub inflates with a binding layout; before that, only the
    // flags are cleared.
    if (this.vbEmpty.getBinding() != null)
      executeBindingsOn(this.vbEmpty.getBinding()); 
    AppMethodBeat.o(310024);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310025);
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(310025);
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
