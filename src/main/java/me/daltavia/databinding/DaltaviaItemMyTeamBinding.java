/*
 * Exposes typed, final references to four views (an ImageView, a Loading view, a RecyclerView and
 * a TextView) plus static factories that create the binding. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overload that
 * takes one. That overload passes a fixed layout id to ViewDataBinding and casts the result. The
 * constructor stores its arguments unchecked, and the subclass decides which view fills which
 * field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;

public abstract class DaltaviaItemMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final Loading load;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textTitle;

  public DaltaviaItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, Loading load, RecyclerView recyclerview, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.load = load;
    this.recyclerview = recyclerview;
    this.textTitle = textTitle;
  }

  public static DaltaviaItemMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id is repeated in both deprecated inflate overloads, and all three must
    // match.
    return (DaltaviaItemMyTeamBinding)ViewDataBinding.bind(component, view, 2131428748);
  }

  @NonNull
  public static DaltaviaItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DaltaviaItemMyTeamBinding)ViewDataBinding.inflateInternal(inflater, 2131428748, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent and no attachment, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DaltaviaItemMyTeamBinding)ViewDataBinding.inflateInternal(inflater, 2131428748, null, false, component);
  }
}
