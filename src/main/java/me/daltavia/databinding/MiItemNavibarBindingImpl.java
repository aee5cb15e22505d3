/*
 * Concrete binding that resolves the fourteen views of its layout in one pass and tracks pending
 * work in one dirty flag. The static block registers thirteen view ids against slots 1 to 13.
 * mapBindings then fills a fourteen-slot array with the root at slot 0, and the second constructor
 * casts each slot into the matching base field. dirtyFlags is guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MiItemNavibarBindingImpl
  extends MiItemNavibarBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdToIndex;
  public long dirtyFlags;
  
  static
  {
    AppMethodBeat.i(309925);
    includedLayouts = null;
    // Slot numbers do not follow field order: index 12 feeds ivAutoRenewalSwitch and index 11
    // feeds ivRightButton in the constructor below, so the table and the casts must be edited
    // together.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131234314, 1);
    viewIdToIndex.put(2131234315, 2);
    viewIdToIndex.put(2131234320, 3);
    viewIdToIndex.put(2131234323, 4);
    viewIdToIndex.put(2131234321, 5);
    viewIdToIndex.put(2131234318, 6);
    viewIdToIndex.put(2131234322, 7);
    viewIdToIndex.put(2131234319, 8);
    viewIdToIndex.put(2131234316, 9);
    viewIdToIndex.put(2131234317, 10);
    viewIdToIndex.put(2131233127, 11);
    viewIdToIndex.put(2131232758, 12);
    viewIdToIndex.put(2131234313, 13);
    AppMethodBeat.o(309925);
  }
  
  public MiItemNavibarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 14 is root slot 0 plus the thirteen registered ids; a smaller count would leave no slot for
    // the highest index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
    AppMethodBeat.i(309926);
    AppMethodBeat.o(309926);
  }
  
  public MiItemNavibarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Example: the id registered with 4 lands in bindings[4], which is cast to LinearLayout and
    // stored as miNaviTitleLayout. A view of another type in that slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (ImageView)bindings[12], (ImageView)bindings[11], (View)bindings[13], (TextView)bindings[1], (ImageButton)bindings[2], (TextView)bindings[9], (ImageButton)bindings[10], (View)bindings[6], (View)bindings[8], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[7], (LinearLayout)bindings[4]);
    AppMethodBeat.i(309927);
    // All bits start set; invalidateAll below replaces this with 1 and requests the first rebind.
    dirtyFlags = -1L;
    // Clears the root's tag before setRootTag stores this binding on it.
    itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309927);
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound to the views, so the rebind only resets the flag.
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Non-zero from invalidateAll until executeBindings runs.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(309928);
    synchronized (this)
    {
      // The flag is assigned, not ORed, so any number of calls leaves one pending bit.
      dirtyFlags = 1L;
    }
    requestRebind();
    AppMethodBeat.o(309928);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No fields are observed, so this never requests a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for any id and discards the value.
    return true;
  }
}
