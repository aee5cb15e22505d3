/*
 * Binds the seven views of the company-edit dialog layout, including an EditText, a finish button
 * and the FrameLayout root. Unlike some sibling bindings, the root is a public field here
 * (layoutRoot). The static bind overloads wrap an existing view, and the inflate overloads create
 * one from this layout through inflateInternal. Both fall back to DataBindingUtil's default
 * component when the caller passes none.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class DialogEditCompanyBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView btnCompanyFinish;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StateLinearLayout layoutContent;

  /**
   * This is the layout's root view, so it is the same object the binding's root refers to.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvEditCompanyDesc;

  @NonNull
  public final TextView tvEditCompanyTitle;

  /**
   * Receives views found by the subclass and stores each one unchanged. Because layoutRoot is a
   * plain field, the subclass can use it as soon as this constructor returns.
   */
  public DialogEditCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextView btnCompanyFinish, EditText etCompany, ImageView ivBack,
      StateLinearLayout layoutContent, FrameLayout layoutRoot, TextView tvEditCompanyDesc,
      TextView tvEditCompanyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompanyFinish = btnCompanyFinish;
    this.etCompany = etCompany;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvEditCompanyDesc = tvEditCompanyDesc;
    this.tvEditCompanyTitle = tvEditCompanyTitle;
  }

  /**
   * Only works for a view inflated from this layout, since the layout id below drives the lookup.
   */
  public static DialogEditCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditCompanyBinding)bind(component, view, me.daltavia.R.layout.dialog_edit_company);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogEditCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, root must be non-null for the view to be added.
   */
  @NonNull
  public static DialogEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditCompanyBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_edit_company, root, attachToRoot, component);
  }

  /**
   * Same inflation as the parent-less overload, but with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static DialogEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEditCompanyBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_edit_company, null, false, component);
  }
}
