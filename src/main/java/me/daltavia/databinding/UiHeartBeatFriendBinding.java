/*
 * Declares the typed view holder for one layout, with seven public final view references that are
 * set once in the constructor. Static factories either bind an existing view tree or inflate a new
 * one. The factories that take no component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads all pass the same integer constant to the library's
 * bind or inflateInternal and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

public abstract class UiHeartBeatFriendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fBaseLayout;

  @NonNull
  public final ImageView ivHeartBeatClose;

  @NonNull
  public final RelativeLayout llHeartBeatHint;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshView;

  /**
   * vbEmpty wraps a ViewStub, so the view behind it exists only after the stub is inflated; until
   * then, reach it through the proxy instead of assuming a view is present.
   */
  @NonNull
  public final ViewStubProxy vbEmpty;

  public UiHeartBeatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fBaseLayout, ImageView ivHeartBeatClose, RelativeLayout llHeartBeatHint,
      Loading loading, RecyclerView recyclerView, RefreshLayout refreshView,
      ViewStubProxy vbEmpty) {
    // The third argument tells the base class how many observable local fields this binding
    // tracks, and the base sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fBaseLayout = fBaseLayout;
    this.ivHeartBeatClose = ivHeartBeatClose;
    this.llHeartBeatHint = llHeartBeatHint;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.vbEmpty = vbEmpty;
  }

  public static UiHeartBeatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiHeartBeatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiHeartBeatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same integer constant as every inflate overload here, so a tree bound later and a
    // tree inflated here resolve to the same binding type.
    return (UiHeartBeatFriendBinding)bind(component, view, 2131428397);
  }

  @NonNull
  @Deprecated
  public static UiHeartBeatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiHeartBeatFriendBinding)inflateInternal(inflater, 2131428397, root, attachToRoot, component);
  }

  @NonNull
  public static UiHeartBeatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHeartBeatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached anywhere
    // and the caller must add it to a hierarchy.
    return (UiHeartBeatFriendBinding)inflateInternal(inflater, 2131428397, null, false, component);
  }
}
