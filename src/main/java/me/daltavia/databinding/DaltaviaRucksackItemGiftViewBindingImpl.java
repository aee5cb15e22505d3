/*
 * Concrete binding for the item layout. A static id table sends seven views to slots 1 to 7 of an
 * eight-slot array, and slot 0 holds the root RelativeLayout, kept here as rootLayout. Binding
 * work is only a dirty flag, set by invalidateAll and cleared by executeBindings, because the
 * layout has no variables or observable fields.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.RepeatClickView;

public class DaltaviaRucksackItemGiftViewBindingImpl
  extends DaltaviaRucksackItemGiftViewBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Only the value 1 is set after construction; reads and writes outside the constructor happen
   * under synchronized(this).
   */
  public long mDirtyFlags;
  /**
   * Taken from bindings[0]; the abstract parent has no field for the root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;
  
  static
  {
    AppMethodBeat.i(310945);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, the first id goes to slot 1, which is cast to LinearLayout as
    // daltaviaItemGiftLayout; slot 7 becomes repeatClickView.
    sViewsWithIds.put(2131237986, 1);
    sViewsWithIds.put(2131237985, 2);
    sViewsWithIds.put(2131237979, 3);
    sViewsWithIds.put(2131237983, 4);
    sViewsWithIds.put(2131236096, 5);
    sViewsWithIds.put(2131236093, 6);
    sViewsWithIds.put(2131234872, 7);
    AppMethodBeat.o(310945);
  }
  
  public DaltaviaRucksackItemGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Eight slots, one for the root plus one for each of the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310946);
    AppMethodBeat.o(310946);
  }
  
  public DaltaviaRucksackItemGiftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (RepeatClickView)bindings[7], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (ImageView)bindings[2], (LinearLayout)bindings[1]);
    AppMethodBeat.i(310947);
    // The starting value -1 is replaced by 1 when invalidateAll runs below.
    this.mDirtyFlags = -1L;
    this.rootLayout = ((RelativeLayout)bindings[0]);
    // Clears the tag that mapBindings read; setRootTag then stores this binding on root so
    // DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310947);
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // With nothing to bind, executing only marks the pending work as done.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(310948);
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(310948);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Always false, because there are no observable fields whose changes could call for a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Any variable id is accepted, and the value is not kept.
    return true;
  }
}
