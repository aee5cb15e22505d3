/*
 * Concrete binding for a layout with no child views looked up by id. mapBindings fills a single
 * slot with the root, and the second constructor casts it into layoutCustomerService. Pending work
 * is tracked in dirtyFlags under the instance lock: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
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

public class MiItemCustomerServiceBindingImpl
  extends MiItemCustomerServiceBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Null because no child is looked up by id; only slot 0, the root, is ever filled.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex = null;
  public long dirtyFlags;
  
  public MiItemCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // A count of 1 makes bindings[0] the root, which the next constructor casts to LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    AppMethodBeat.i(309922);
    AppMethodBeat.o(309922);
  }
  
  public MiItemCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
    AppMethodBeat.i(309923);
    // All bits start set; invalidateAll below narrows this to 1 and schedules the first rebind.
    dirtyFlags = -1L;
    // Clears the root's tag so that setRootTag can store this binding on it.
    layoutCustomerService.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309923);
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from invalidateAll until executeBindings has run.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(309924);
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(309924);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldCount is 0, so no observed field exists to report a change.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Reports success for any id without storing the value.
    return true;
  }
}
