/*
 * Gives typed access to a FrameLayout and a RecyclerView in one layout, with no bindable variable.
 * The inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent(), and
 * every path passes layout id 2131427669 either to inflateInternal or to bind.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommonParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views are stored by position, so the subclass must pass the container first and the
   * RecyclerView second.
   */
  public FragmentCommonParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFragmentContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCommonParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the resulting tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131427669 is the layout resource id; it must match the id used by the other inflate
    // overload and by bind.
    return ViewDataBinding.<FragmentCommonParentBinding>inflateInternal(inflater, 2131427669, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonParentBinding>inflateInternal(inflater, 2131427669, null, false, component);
  }

  public static FragmentCommonParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for layout id 2131427669 being a
    // FragmentCommonParentBinding.
    return (FragmentCommonParentBinding)bind(component, view, 2131427669);
  }
}
