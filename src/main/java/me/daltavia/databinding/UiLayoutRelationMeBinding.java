/*
 * Base binding for a layout that exposes a barrier, included date-time, head and message-status
 * bindings, and a RelationFriendView as public final fields filled by the constructor. The static
 * inflate and bind overloads all funnel into inflateInternal or the library bind with the layout
 * ui_layout_relation_me. They use the default component when none is given.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.RelationFriendView;

public abstract class UiLayoutRelationMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final RelationFriendView relationFriend;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed slots the
   * subclass may use.
   */
  public UiLayoutRelationMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      RelationFriendView relationFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.relationFriend = relationFriend;
  }

  @NonNull
  public static UiLayoutRelationMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutRelationMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (UiLayoutRelationMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_relation_me, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutRelationMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutRelationMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return (UiLayoutRelationMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_relation_me, null, false, component);
  }

  public static UiLayoutRelationMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutRelationMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (UiLayoutRelationMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_relation_me);
  }
}
