/*
 * Declares the data-binding type for the live_ui_audience_matchmaker_appraise layout. It holds
 * eleven public final view references and static factories that either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding.inflateInternal or to the base bind. The class is
 * abstract, so instances come from a subclass that resolves the views and passes them to the
 * constructor.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.core.live.base.R;
import com.daltavia.core.uikit.view.BaseFlowLayout;

public abstract class LiveUiAudienceMatchmakerAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appraiseLayout;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BaseFlowLayout optionsFlowLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvAppraiseTitle;

  @NonNull
  public final TextView tvAnonymousSubmit;

  @NonNull
  public final TextView tvAppraiseTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The view parameters are positional, so a subclass must pass them in exactly this order.
   * _localFieldCount tells the base class how many observable fields it will watch.
   */
  public LiveUiAudienceMatchmakerAppraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appraiseLayout, LinearLayout closeBtn,
      ImageView closeImg, EditText etOtherReason, ImageView ivAvatar, BaseFlowLayout optionsFlowLayout,
      RelativeLayout rootLayout, RecyclerView rvAppraiseTitle, TextView tvAnonymousSubmit,
      TextView tvAppraiseTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseLayout = appraiseLayout;
    this.closeBtn = closeBtn;
    this.closeImg = closeImg;
    this.etOtherReason = etOtherReason;
    this.ivAvatar = ivAvatar;
    this.optionsFlowLayout = optionsFlowLayout;
    this.rootLayout = rootLayout;
    this.rvAppraiseTitle = rvAppraiseTitle;
    this.tvAnonymousSubmit = tvAnonymousSubmit;
    this.tvAppraiseTitle = tvAppraiseTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static LiveUiAudienceMatchmakerAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUiAudienceMatchmakerAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveUiAudienceMatchmakerAppraiseBinding>inflateInternal(inflater, R.layout.live_ui_audience_matchmaker_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static LiveUiAudienceMatchmakerAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUiAudienceMatchmakerAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's layout_ attributes are not turned into layout params,
    // and whoever adds the view must set them.
    return ViewDataBinding.<LiveUiAudienceMatchmakerAppraiseBinding>inflateInternal(inflater, R.layout.live_ui_audience_matchmaker_appraise, null, false, component);
  }

  public static LiveUiAudienceMatchmakerAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveUiAudienceMatchmakerAppraiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for view under this layout id; the cast holds
    // only if view was inflated from this layout.
    return (LiveUiAudienceMatchmakerAppraiseBinding)bind(component, view, R.layout.live_ui_audience_matchmaker_appraise);
  }
}
