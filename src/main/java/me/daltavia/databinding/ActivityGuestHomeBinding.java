/*
 * Gives typed access to four views of the activity_guest_home layout: a pager, a tab layout, a
 * register button and the view behind it. The static factories send R.layout.activity_guest_home
 * to the data binding runtime. The runtime creates the concrete subclass, whose constructor stores
 * each view in a final field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltavia.ui.guest.view.HomeTabLayout;

import me.daltavia.R;

public abstract class ActivityGuestHomeBinding extends ViewDataBinding {
  /**
   * Typed only as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View buttonBgView;

  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final HomeTabLayout tabLayout;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  public ActivityGuestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonBgView, ViewPager2 fragmentPager, Button registerBtn, HomeTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBgView = buttonBgView;
    this.fragmentPager = fragmentPager;
    this.registerBtn = registerBtn;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, so every field is set on return.
    return ViewDataBinding.<ActivityGuestHomeBinding>inflateInternal(inflater, R.layout.activity_guest_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestHomeBinding>inflateInternal(inflater, R.layout.activity_guest_home, null, false, component);
  }

  public static ActivityGuestHomeBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the runtime creates.
    return (ActivityGuestHomeBinding)bind(component, view, R.layout.activity_guest_home);
  }
}
