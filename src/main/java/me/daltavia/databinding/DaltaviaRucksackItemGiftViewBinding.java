/*
 * Holds references to seven views of one layout: an image, two description texts, a count, an
 * expiry text, a repeat-click view and their LinearLayout. A generated subclass fills these
 * references in. Every static bind and inflate overload uses one fixed layout id. The short
 * overloads take DataBindingUtil's default component and forward to the deprecated ones, which
 * call the data-binding runtime and cast the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.RepeatClickView;

/**
 * The root RelativeLayout is not exposed at this level; only the subclass keeps a reference to it.
 */
public abstract class DaltaviaRucksackItemGiftViewBinding
  extends ViewDataBinding
{
  /**
   * Fields are final and set once, so each one refers to the view tree this binding was built
   * with.
   */
  @NonNull
  public final RepeatClickView repeatClickView;
  @NonNull
  public final TextView tvExpire;
  @NonNull
  public final TextView tvGiftCount;
  @NonNull
  public final TextView daltaviaItemExclusiveGiftDesc;
  @NonNull
  public final TextView daltaviaItemGiftDesc;
  @NonNull
  public final ImageView daltaviaItemGiftImg;
  @NonNull
  public final LinearLayout daltaviaItemGiftLayout;
  
  /**
   * Arguments follow field order; the four TextView parameters share a type, so swapping two of
   * them compiles but binds the wrong view.
   */
  public DaltaviaRucksackItemGiftViewBinding(Object bindingComponent, View root, int localFieldCount, RepeatClickView repeatClickView, TextView tvExpire, TextView tvGiftCount, TextView daltaviaItemExclusiveGiftDesc, TextView daltaviaItemGiftDesc, ImageView daltaviaItemGiftImg, LinearLayout daltaviaItemGiftLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.repeatClickView = repeatClickView;
    this.tvExpire = tvExpire;
    this.tvGiftCount = tvGiftCount;
    this.daltaviaItemExclusiveGiftDesc = daltaviaItemExclusiveGiftDesc;
    this.daltaviaItemGiftDesc = daltaviaItemGiftDesc;
    this.daltaviaItemGiftImg = daltaviaItemGiftImg;
    this.daltaviaItemGiftLayout = daltaviaItemGiftLayout;
  }
  
  /**
   * Binds an existing view tree using the default component, which stays null unless the app sets
   * one.
   */
  public static DaltaviaRucksackItemGiftViewBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DaltaviaRucksackItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DaltaviaRucksackItemGiftViewBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Uses the same layout id as every inflate overload in this class, and casts the runtime's
    // result to this type.
    return (DaltaviaRucksackItemGiftViewBinding)bind(component, view, 2131428801);
  }
  
  @Deprecated
  @NonNull
  public static DaltaviaRucksackItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (DaltaviaRucksackItemGiftViewBinding)ViewDataBinding.inflateInternal(inflater, 2131428801, parent, attachToParent, component);
  }
  
  /**
   * Inflates with no parent and without attaching, so the root comes back detached and with no
   * layout params.
   */
  @NonNull
  public static DaltaviaRucksackItemGiftViewBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DaltaviaRucksackItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (DaltaviaRucksackItemGiftViewBinding)ViewDataBinding.inflateInternal(inflater, 2131428801, null, false, component);
  }
}
