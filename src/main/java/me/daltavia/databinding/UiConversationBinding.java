/*
 * Declares typed handles for the views of the ui_conversation layout, along with the static
 * factories that produce them. Callers get an instance either by inflating the layout or by
 * binding an already inflated root. Both routes end in ViewDataBinding, which uses
 * R.layout.ui_conversation to pick the concrete subclass, and that subclass fills the fields. The
 * two stub handles, vbBanner and vbPermission, stay uninflated until a caller inflates them
 * through the proxy.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

public abstract class UiConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fBaseLayout;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshView;

  @NonNull
  public final ViewStubProxy vbBanner;

  @NonNull
  public final ViewStubProxy vbPermission;

  /**
   * Each view is assigned exactly once here. _localFieldCount is the number of observable fields
   * the subclass watches, and the subclass in this package passes 0.
   */
  public UiConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fBaseLayout, Loading loading, RecyclerView recyclerView,
      RefreshLayout refreshView, ViewStubProxy vbBanner, ViewStubProxy vbPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fBaseLayout = fBaseLayout;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.vbBanner = vbBanner;
    this.vbPermission = vbPermission;
  }

  /**
   * Uses the app-wide default component. The view must be the root of a ui_conversation layout, or
   * the lookup by layout id will not return this type.
   */
  public static UiConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiConversationBinding)bind(component, view, R.layout.ui_conversation);
  }

  @Deprecated
  @NonNull
  public static UiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets the inflater build layout params from that
    // root, but the view is not added to it.
    return (UiConversationBinding)ViewDataBinding.<UiConversationBinding>inflateInternal(inflater, R.layout.ui_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static UiConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container, and the returned view is detached.
    return (UiConversationBinding)ViewDataBinding.<UiConversationBinding>inflateInternal(inflater, R.layout.ui_conversation, null, false, component);
  }
}
