/*
 * Concrete binding that collects the inflated views into the base class fields and tracks pending
 * work in a single dirty flag. The first constructor runs ViewDataBinding.mapBindings over the
 * root with the static id table to fill six slots, then passes the array to the second
 * constructor, which casts each slot into its field. executeBindings writes nothing to the views,
 * so a rebind only clears dirtyFlags. hasPendingBindings therefore reports true from invalidateAll
 * until that rebind runs.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageItemGardenBindingImpl
  extends MessageItemGardenBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdToIndex;
  /**
   * Non-zero means a rebind is outstanding; it is read and written under the instance lock.
   */
  public long dirtyFlags;
  
  static
  {
    AppMethodBeat.i(309918);
    includedLayouts = null;
    // Slot 0 is kept for the root, so the registered ids take indexes 1 to 5; that is why
    // mapBindings is asked for 6 slots.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131232820, 1);
    viewIdToIndex.put(2131237410, 2);
    viewIdToIndex.put(2131236570, 3);
    viewIdToIndex.put(2131237733, 4);
    viewIdToIndex.put(2131236250, 5);
    AppMethodBeat.o(309918);
  }
  
  public MessageItemGardenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Example: the view whose id is registered with index 3 lands in bindings[3], which the next
    // constructor casts to TextView and stores as tvLittleTitle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    AppMethodBeat.i(309919);
    AppMethodBeat.o(309919);
  }
  
  public MessageItemGardenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The argument order must follow the base constructor and the id table; if a slot holds a view
    // of another type, the cast throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[4]);
    AppMethodBeat.i(309920);
    // All bits start set; invalidateAll below replaces this with 1 and schedules the first rebind.
    dirtyFlags = -1L;
    // Clears the root view's tag before setRootTag stores this binding on that same view.
    layoutGarden.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309920);
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on any variable, so clearing the flag is the whole rebind.
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(309921);
    synchronized (this)
    {
      // The flag is assigned, not ORed, so repeated calls leave the same single pending bit.
      dirtyFlags = 1L;
    }
    // The flag is set before the rebind is requested, so a rebind that runs afterwards sees it as
    // non-zero.
    requestRebind();
    AppMethodBeat.o(309921);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldCount is 0, so nothing is observed and no field change ever marks the binding
    // dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Accepts any id and value without storing either, and reports every variable as handled.
    return true;
  }
}
