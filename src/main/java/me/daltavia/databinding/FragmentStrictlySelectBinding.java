/*
 * Exposes the back icon, tab layout and view pager of fragment_strictly_select as final fields,
 * with static factories to inflate the layout or bind an existing root. The overloads without a
 * component fall through to deprecated ones using DataBindingUtil's default component. Those pass
 * R.layout.fragment_strictly_select to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. A subclass supplies the three views through the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltavia.core.uikit.view.UiKitTabLayout;

import me.daltavia.R;

/**
 * The constructor only stores what it is given; looking up the views is the subclass's job.
 */
public abstract class FragmentStrictlySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  /**
   * Taken from slot 2 of the subclass's array; slot 1 is icBack and slot 3 viewpager.
   */
  @NonNull
  public final UiKitTabLayout stlCupid;

  @NonNull
  public final ViewPager viewpager;

  public FragmentStrictlySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, UiKitTabLayout stlCupid, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.stlCupid = stlCupid;
    this.viewpager = viewpager;
  }

  /**
   * The view is expected to be the root of fragment_strictly_select.
   */
  public static FragmentStrictlySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrictlySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStrictlySelectBinding)bind(component, view, R.layout.fragment_strictly_select);
  }

  @NonNull
  public static FragmentStrictlySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentStrictlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrictlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStrictlySelectBinding)inflateInternal(inflater, R.layout.fragment_strictly_select, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false, so the result is
   * never attached.
   */
  @Deprecated
  @NonNull
  public static FragmentStrictlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStrictlySelectBinding)inflateInternal(inflater, R.layout.fragment_strictly_select, null, false, component);
  }
}
