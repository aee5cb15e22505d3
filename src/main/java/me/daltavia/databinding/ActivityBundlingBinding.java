/*
 * Exposes the nine members of the activity_bundling layout as final fields: an EditText,
 * TextViews, LinearLayout sections, a Loading view, and navi, the binding of an included
 * daltavia_item_navi layout. Static factories either wrap an existing view or inflate the layout.
 * Overloads without a component forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_bundling and cast the result. A concrete subclass supplies the located members
 * through the constructor, which only stores them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.Loading;

import me.daltavia.R;

public abstract class ActivityBundlingBinding extends ViewDataBinding {
  @NonNull
  public final EditText alipayId;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView idCardName;

  @NonNull
  public final LinearLayout idCardNameLayout;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Holds the included layout's binding, not a view; that layout's views are reached through
   * navi's own fields.
   */
  @NonNull
  public final DaltaviaItemNaviBinding navi;

  @NonNull
  public final Loading progressBar;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TextView saveState;

  /**
   * Arguments are stored by position, so a caller must keep this declared order. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  public ActivityBundlingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alipayId, LinearLayout alipayLayout, TextView idCardName,
      LinearLayout idCardNameLayout, LinearLayout layoutInfo, DaltaviaItemNaviBinding navi,
      Loading progressBar, LinearLayout saveLayout, TextView saveState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayId = alipayId;
    this.alipayLayout = alipayLayout;
    this.idCardName = idCardName;
    this.idCardNameLayout = idCardNameLayout;
    this.layoutInfo = layoutInfo;
    this.navi = navi;
    this.progressBar = progressBar;
    this.saveLayout = saveLayout;
    this.saveState = saveState;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityBundlingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundlingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBundlingBinding)bind(component, view, R.layout.activity_bundling);
  }

  @Deprecated
  @NonNull
  public static ActivityBundlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBundlingBinding)inflateInternal(inflater, R.layout.activity_bundling, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the forwarded call passes null and false for attachToRoot.
   */
  @NonNull
  public static ActivityBundlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBundlingBinding)inflateInternal(inflater, R.layout.activity_bundling, null, false, component);
  }
}
