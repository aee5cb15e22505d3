/*
 * Declares the three view fields of the daltavia_view_laughter layout: imageGift, laughterLayout
 * and text. The constructor stores the views a subclass passes in. The static bind and inflate
 * overloads all resolve to ViewDataBinding.bind or inflateInternal for that layout id and cast the
 * result. The ones without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaViewLaughterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final RelativeLayout laughterLayout;

  @NonNull
  public final TextView text;

  /**
   * In the shown subclass, laughterLayout receives the root view itself, in slot 0, rather than a
   * child.
   */
  public DaltaviaViewLaughterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGift, RelativeLayout laughterLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGift = imageGift;
    this.laughterLayout = laughterLayout;
    this.text = text;
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static DaltaviaViewLaughterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewLaughterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DaltaviaViewLaughterBinding)bind(component, view, R.layout.daltavia_view_laughter);
  }

  @NonNull
  public static DaltaviaViewLaughterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, by way of the deprecated component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewLaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewLaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which holds only if the layout id matches the binding
    // class.
    return (DaltaviaViewLaughterBinding)inflateInternal(inflater, R.layout.daltavia_view_laughter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewLaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DaltaviaViewLaughterBinding)inflateInternal(inflater, R.layout.daltavia_view_laughter, null, false, component);
  }
}
