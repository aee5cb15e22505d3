/*
 * Concrete binding for the layout above. mapBindings walks the root view tree once and sorts views
 * into a four-slot array: slot 0 holds the root and slots 1 to 3 are filled from the id table
 * built in the static block. The constructor then casts each slot to its field type. With no
 * variables and no observed fields, all binding state is the mDirtyFlags value: construction and
 * invalidateAll set it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitTabLayout;
import com.daltavia.core.uikit.view.UnscrollViewPager;

public class GuestAndTouristsItemBindingImpl extends GuestAndTouristsItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309671);
    sIncludes = null;
    // view ids mapped to their binding indexes
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay below the array size of 4 given to mapBindings. For example, the view
    // with the third id lands in bindings[3] and becomes the close field.
    sViewsWithIds.put(2131235559, 1);
    sViewsWithIds.put(2131237769, 2);
    sViewsWithIds.put(2131231492, 3);
    AppMethodBeat.o(309671);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public GuestAndTouristsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // this(...) must be the first statement, so mapBindings runs before the AppMethodBeat entry
    // marker below and is not inside that bracket.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309672);
    AppMethodBeat.o(309672);
  }

  public GuestAndTouristsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (UiKitTabLayout) bindings[1], (UnscrollViewPager) bindings[2]
        );
    AppMethodBeat.i(309673);
    // initialize mDirtyFlags
    mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root that mapBindings read, then setRootTag records this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309673);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309674);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(309674);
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
    // The variable and its id are ignored and true is returned for any input, because this layout
    // declares no variables to store.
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
  public long mDirtyFlags;
}
