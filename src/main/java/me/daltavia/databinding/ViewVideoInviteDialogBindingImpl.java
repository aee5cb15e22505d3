/*
 * Locates the dialog's views by id in one walk of the tree, passes twelve of them to the parent
 * and keeps the root itself as rootLayout. The static table gives each id a slot from 1 to 12, and
 * mapBindings fills a 13-entry array with the root at slot 0. The array constructor then casts and
 * distributes the entries. With no variables or observed fields, the only binding state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewVideoInviteDialogBindingImpl extends ViewVideoInviteDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Child ids take slots 1 to 12; slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310763);
    sIncludes = null;
    // view ids mapped to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131232306, 1);
    sViewsWithIds.put(2131235749, 2);
    sViewsWithIds.put(2131234842, 3);
    sViewsWithIds.put(2131234857, 4);
    sViewsWithIds.put(2131234841, 5);
    sViewsWithIds.put(2131237458, 6);
    sViewsWithIds.put(2131231082, 7);
    sViewsWithIds.put(2131231216, 8);
    sViewsWithIds.put(2131237731, 9);
    sViewsWithIds.put(2131237732, 10);
    sViewsWithIds.put(2131234087, 11);
    sViewsWithIds.put(2131234201, 12);
    AppMethodBeat.o(310763);
  }

  /**
   * Root of the tree, taken from slot 0; the parent class has no field for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  // directly bind it to view.
  public ViewVideoInviteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers slots 0 through 12; a mapped id missing under root leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310764);
    AppMethodBeat.o(310764);
  }

  public ViewVideoInviteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: the id mapped to 7 fills bindings[7], which becomes bottomDivide, while slot 1
    // becomes header.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.daltavia.ui.live.video.widget.view.VideoInviteDialogHeader) bindings[1]
        , (com.daltavia.view.common.Loading) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.daltavia.view.common.RefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    AppMethodBeat.i(310765);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it, so
    // DataBindingUtil.getBinding(root) can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass right after construction.
    invalidateAll();
    AppMethodBeat.o(310765);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310766);
    try {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
    } catch (Throwable e) {
      // o runs before the rethrow so the trace stays paired.
      AppMethodBeat.o(310766);
      throw e;
    }
    requestRebind();
    AppMethodBeat.o(310766);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value, because the layout declares nothing to set.
    boolean variableSet = true;
    return variableSet;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
