/*
 * Abstract data-binding type for the uikit_fragment_text_hint layout, exposing its nine views as
 * public final fields: the clDialogBase ConstraintLayout, the start and end Guidelines, the
 * closeImg ImageView, the title and content TextViews, and the single, negative and positive
 * Buttons. The constructor only stores the views it is handed, in the order of its parameters. The
 * static bind and inflate overloads supply the layout resource, take the binding component from
 * DataBindingUtil when none is given, and cast the ViewDataBinding result to this type.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;

public abstract class UikitFragmentTextHintBinding extends ViewDataBinding {

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final Button btSingle;

  @NonNull
  public final ConstraintLayout clDialogBase;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already looked up from the inflated layout. The parameters are ordered
   * alphabetically by field, not by position in the layout, so each argument must be matched to
   * its parameter by name.
   */
  public UikitFragmentTextHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNegative, Button btPositive, Button btSingle, ConstraintLayout clDialogBase,
      ImageView closeImg, Guideline end, Guideline start, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.btSingle = btSingle;
    this.clDialogBase = clDialogBase;
    this.closeImg = closeImg;
    this.end = end;
    this.start = start;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view inflated elsewhere from this layout, using the default component.
   */
  public static UikitFragmentTextHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitFragmentTextHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UikitFragmentTextHintBinding)bind(component, view, R.layout.uikit_fragment_text_hint);
  }

  @NonNull
  public static UikitFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UikitFragmentTextHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uikit_fragment_text_hint, null, false, component);
  }

  @NonNull
  public static UikitFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; when attachToRoot is true, the view is
    // also added to root.
    return (UikitFragmentTextHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uikit_fragment_text_hint, root, attachToRoot, component);
  }
}
