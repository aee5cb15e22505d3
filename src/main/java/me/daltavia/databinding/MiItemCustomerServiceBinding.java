/*
 * Declares a typed holder for a layout whose only exposed view is its root LinearLayout, kept in
 * layoutCustomerService. The static bind and inflate overloads without a component look up
 * DataBindingUtil's default component. They forward to the deprecated overloads, which call into
 * ViewDataBinding with this layout's constant and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MiItemCustomerServiceBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout layoutCustomerService;
  
  public MiItemCustomerServiceBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutCustomerService)
  {
    // localFieldCount counts observable fields; the implementation passes 0.
    super(bindingComponent, root, localFieldCount);
    this.layoutCustomerService = layoutCustomerService;
  }
  
  public static MiItemCustomerServiceBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MiItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiItemCustomerServiceBinding bind(@NonNull View view, @Nullable Object component)
  {
    // This constant must stay equal to the one in both inflateInternal calls, so that bind and
    // inflate resolve the same layout.
    return (MiItemCustomerServiceBinding)bind(component, view, 2131428119);
  }
  
  @Deprecated
  @NonNull
  public static MiItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return (MiItemCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, 2131428119, parent, attachToParent, component);
  }
  
  @NonNull
  public static MiItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static MiItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with a null parent, so the returned root is unattached.
    return (MiItemCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, 2131428119, null, false, component);
  }
}
