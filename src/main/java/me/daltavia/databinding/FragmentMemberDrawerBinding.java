/*
 * Holds the two views of the fragment_member_drawer layout as final fields and offers static
 * factories that either inflate that layout or attach to a root view that already exists. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_member_drawer and cast the
 * result. A concrete subclass fills the fields through the constructor, so callers reach the views
 * without looking them up by id.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

import me.daltavia.R;

/**
 * Abstract, so every instance comes from a subclass that supplies the looked-up views to the
 * constructor.
 */
public abstract class FragmentMemberDrawerBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's view array, not slot 1.
   */
  @NonNull
  public final StateLinearLayout memberDrawerContentLayout;

  @NonNull
  public final View memberDrawerLeftBlank;

  public FragmentMemberDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLinearLayout memberDrawerContentLayout, View memberDrawerLeftBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberDrawerContentLayout = memberDrawerContentLayout;
    this.memberDrawerLeftBlank = memberDrawerLeftBlank;
  }

  /**
   * The view is expected to be the root of the fragment_member_drawer layout.
   */
  public static FragmentMemberDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMemberDrawerBinding)bind(component, view, R.layout.fragment_member_drawer);
  }

  @NonNull
  public static FragmentMemberDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
   * layout params and the view stays detached.
   */
  @NonNull
  public static FragmentMemberDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMemberDrawerBinding)inflateInternal(inflater, R.layout.fragment_member_drawer, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentMemberDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMemberDrawerBinding)inflateInternal(inflater, R.layout.fragment_member_drawer, null, false, component);
  }
}
