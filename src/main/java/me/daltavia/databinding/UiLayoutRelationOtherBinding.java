/*
 * Base binding for a layout exposing a barrier, a date-time include, a head include and a
 * RelationFriendView as public final fields. Every inflate and bind overload resolves to the
 * ui_layout_relation_other layout. The forms without a component supply DataBindingUtil's default
 * one.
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

public abstract class UiLayoutRelationOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final RelationFriendView relationFriend;

  /**
   * Stores the mapped views as given; the subclass casts them out of its binding array before
   * calling here.
   */
  public UiLayoutRelationOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, RelationFriendView relationFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.relationFriend = relationFriend;
  }

  @NonNull
  public static UiLayoutRelationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and cast the inflated result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static UiLayoutRelationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutRelationOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_relation_other, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutRelationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutRelationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return (UiLayoutRelationOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_relation_other, null, false, component);
  }

  public static UiLayoutRelationOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutRelationOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view of this layout rather than inflating one.
    return (UiLayoutRelationOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_relation_other);
  }
}
