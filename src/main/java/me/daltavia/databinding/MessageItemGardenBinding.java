/*
 * Declares a typed holder for one inflated layout. It keeps six final, non-null view references:
 * an image, a ConstraintLayout container, three text views and a plain line view, each set once by
 * the constructor. Callers get an instance only through the static bind and inflate overloads. The
 * shorter overloads look up DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the shared layout constant to ViewDataBinding and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemGardenBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView ivContent;
  @NonNull
  public final ConstraintLayout layoutGarden;
  @NonNull
  public final TextView tvButton;
  @NonNull
  public final TextView tvLittleTitle;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewLine;
  
  public MessageItemGardenBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivContent, ConstraintLayout layoutGarden, TextView tvButton, TextView tvLittleTitle, TextView tvTitle, View viewLine)
  {
    // localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    this.ivContent = ivContent;
    this.layoutGarden = layoutGarden;
    this.tvButton = tvButton;
    this.tvLittleTitle = tvLittleTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }
  
  public static MessageItemGardenBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MessageItemGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MessageItemGardenBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The same constant appears here and in both inflateInternal calls, so bind and inflate refer
    // to one layout only while all three stay equal.
    return (MessageItemGardenBinding)bind(component, view, 2131428099);
  }
  
  @Deprecated
  @NonNull
  public static MessageItemGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    // Following LayoutInflater rules, attachToParent true adds the new root to parent; false lets
    // parent only supply layout parameters.
    return (MessageItemGardenBinding)ViewDataBinding.inflateInternal(inflater, 2131428099, parent, attachToParent, component);
  }
  
  @NonNull
  public static MessageItemGardenBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static MessageItemGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return (MessageItemGardenBinding)ViewDataBinding.inflateInternal(inflater, 2131428099, null, false, component);
  }
}
