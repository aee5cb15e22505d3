/*
 * Typed references to the twenty-six views of one layout, which ViewLoveVideoBottomBindingImpl
 * casts from its slot array and passes to the constructor. Several views come in pairs with a New
 * suffix, such as buyBtn and buyBtnNew or timeText and timeTextNew. Both views of each pair are
 * held at the same time, and nothing here picks between them. The shorter inflate and bind
 * overloads supply DataBindingUtil's default component. The deprecated ones pass the layout id to
 * ViewDataBinding, which inflates or binds and returns the matching subclass.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.ui.live.base.view.SingleRepeatClickView;

public abstract class ViewLoveVideoBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayoutNew;

  /**
   * Typed as SingleRepeatClickView so callers can use its own methods without casting; the
   * subclass cast of bindings[23] throws if the layout puts another class there.
   */
  @NonNull
  public final SingleRepeatClickView btnSingleRose;

  @NonNull
  public final ImageView buyBtn;

  @NonNull
  public final ImageView buyBtnNew;

  @NonNull
  public final ImageView hangUpBtn;

  @NonNull
  public final ImageView hangUpBtnNew;

  @NonNull
  public final LinearLayout hangUpLayout;

  @NonNull
  public final TextView hangUpText;

  @NonNull
  public final TextView hangUpTextNew;

  @NonNull
  public final ImageView imageGiftNew;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutBuyNew;

  @NonNull
  public final LinearLayout layoutGiftNew;

  @NonNull
  public final LinearLayout layoutSingleRose;

  /**
   * Typed as StateLinearLayout; the subclass gets it by casting bindings[10].
   */
  @NonNull
  public final StateLinearLayout layoutTimeElope;

  @NonNull
  public final LinearLayout layoutToVideo;

  /**
   * Typed as plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View liveLoveBottomChatDot;

  @NonNull
  public final ImageView liveLoveBottomChatIv;

  @NonNull
  public final LinearLayout liveLoveBottomChatLl;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView textTimeElope;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTextNew;

  @NonNull
  public final ImageView toVideoIv;

  @NonNull
  public final TextView toVideoTv;

  /**
   * Parameters follow the ASCII order of the field names, and the cast list in
   * ViewLoveVideoBottomBindingImpl must match it. Many neighbouring parameters share a type, so a
   * swap compiles and binds the wrong view.
   */
  public ViewLoveVideoBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout bottomLayoutNew,
      SingleRepeatClickView btnSingleRose, ImageView buyBtn, ImageView buyBtnNew,
      ImageView hangUpBtn, ImageView hangUpBtnNew, LinearLayout hangUpLayout, TextView hangUpText,
      TextView hangUpTextNew, ImageView imageGiftNew, LinearLayout layoutBuy,
      LinearLayout layoutBuyNew, LinearLayout layoutGiftNew, LinearLayout layoutSingleRose,
      StateLinearLayout layoutTimeElope, LinearLayout layoutToVideo, View liveLoveBottomChatDot,
      ImageView liveLoveBottomChatIv, LinearLayout liveLoveBottomChatLl, TextView textNotice,
      TextView textTimeElope, TextView timeText, TextView timeTextNew, ImageView toVideoIv,
      TextView toVideoTv) {
    // The subclass passes 0 here because it registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayoutNew = bottomLayoutNew;
    this.btnSingleRose = btnSingleRose;
    this.buyBtn = buyBtn;
    this.buyBtnNew = buyBtnNew;
    this.hangUpBtn = hangUpBtn;
    this.hangUpBtnNew = hangUpBtnNew;
    this.hangUpLayout = hangUpLayout;
    this.hangUpText = hangUpText;
    this.hangUpTextNew = hangUpTextNew;
    this.imageGiftNew = imageGiftNew;
    this.layoutBuy = layoutBuy;
    this.layoutBuyNew = layoutBuyNew;
    this.layoutGiftNew = layoutGiftNew;
    this.layoutSingleRose = layoutSingleRose;
    this.layoutTimeElope = layoutTimeElope;
    this.layoutToVideo = layoutToVideo;
    this.liveLoveBottomChatDot = liveLoveBottomChatDot;
    this.liveLoveBottomChatIv = liveLoveBottomChatIv;
    this.liveLoveBottomChatLl = liveLoveBottomChatLl;
    this.textNotice = textNotice;
    this.textTimeElope = textTimeElope;
    this.timeText = timeText;
    this.timeTextNew = timeTextNew;
    this.toVideoIv = toVideoIv;
    this.toVideoTv = toVideoTv;
  }

  @NonNull
  public static ViewLoveVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoveVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Detached result: the parent is null and attachToRoot is false, so the caller adds the root
    // view to a hierarchy.
    return ViewDataBinding.<ViewLoveVideoBottomBinding>inflateInternal(inflater, 2131428591, null, false, component);
  }

  @NonNull
  public static ViewLoveVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root's role depends on attachToRoot as in the
    // four-argument twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoveVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
    return ViewDataBinding.<ViewLoveVideoBottomBinding>inflateInternal(inflater, 2131428591, root, attachToRoot, component);
  }

  public static ViewLoveVideoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoveVideoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Shares the layout id with both inflate paths, so an existing tree binds to the same subclass
    // that inflation would create.
    return (ViewLoveVideoBottomBinding) ViewDataBinding.bind(component, view, 2131428591);
  }
}
