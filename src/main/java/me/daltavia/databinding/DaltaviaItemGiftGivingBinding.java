/*
 * Keeps typed references to the twelve views of the daltavia_item_gift_giving layout, among them a
 * GuardianGiftView and a plain View. The constructor assigns each field once. A caller obtains an
 * instance by binding an existing view of that layout or by inflating it. Every overload that
 * takes no component argument passes DataBindingUtil.getDefaultComponent() to the deprecated form,
 * which does the actual lookup or inflation.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.GuardianGiftView;

import me.daltavia.R;

/**
 * Binding for the daltavia_item_gift_giving layout; fields are the layout's views, assigned once and
 * non-null.
 */
public abstract class DaltaviaItemGiftGivingBinding extends ViewDataBinding {
  @NonNull
  public final GuardianGiftView giftView;

  @NonNull
  public final ImageView imageGuardianAngel;

  @NonNull
  public final ImageView imageGuardianAngel2;

  @NonNull
  public final RelativeLayout layoutGivingAvatar;

  /**
   * layoutItem is the layout's root, since the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  /**
   * standard is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View standard;

  @NonNull
  public final TextView textRoseCount;

  @NonNull
  public final ImageView daltaviaItemGivingAvatar;

  @NonNull
  public final TextView daltaviaItemGivingDate;

  @NonNull
  public final ImageView daltaviaItemGivingMatchmakerIcon;

  @NonNull
  public final TextView daltaviaItemGivingNickname;

  @NonNull
  public final ImageView daltaviaItemGivingSex;

  /**
   * The views must be supplied in this parameter order. Several parameters share a type (five
   * ImageView, three TextView, two RelativeLayout), so a misordered call still compiles and puts
   * the views in the wrong fields. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  public DaltaviaItemGiftGivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuardianGiftView giftView, ImageView imageGuardianAngel, ImageView imageGuardianAngel2,
      RelativeLayout layoutGivingAvatar, RelativeLayout layoutItem, View standard,
      TextView textRoseCount, ImageView daltaviaItemGivingAvatar, TextView daltaviaItemGivingDate,
      ImageView daltaviaItemGivingMatchmakerIcon, TextView daltaviaItemGivingNickname,
      ImageView daltaviaItemGivingSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftView = giftView;
    this.imageGuardianAngel = imageGuardianAngel;
    this.imageGuardianAngel2 = imageGuardianAngel2;
    this.layoutGivingAvatar = layoutGivingAvatar;
    this.layoutItem = layoutItem;
    this.standard = standard;
    this.textRoseCount = textRoseCount;
    this.daltaviaItemGivingAvatar = daltaviaItemGivingAvatar;
    this.daltaviaItemGivingDate = daltaviaItemGivingDate;
    this.daltaviaItemGivingMatchmakerIcon = daltaviaItemGivingMatchmakerIcon;
    this.daltaviaItemGivingNickname = daltaviaItemGivingNickname;
    this.daltaviaItemGivingSex = daltaviaItemGivingSex;
  }

  /**
   * Binds an existing view inflated from daltavia_item_gift_giving using the default component.
   */
  public static DaltaviaItemGiftGivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated view gets layout parameters from root but stays
   * unattached.
   */
  @NonNull
  public static DaltaviaItemGiftGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemGiftGivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through the given component with this layout's id. The cast relies on the binding for
    // that id being of this class.
    return (DaltaviaItemGiftGivingBinding)bind(component, view, R.layout.daltavia_item_gift_giving);
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemGiftGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal combines inflating the layout id and binding the new view with the
    // component.
    return (DaltaviaItemGiftGivingBinding)inflateInternal(inflater, R.layout.daltavia_item_gift_giving, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemGiftGivingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the result is a detached root whose layout parameters are not
    // resolved. The caller has to add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemGiftGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the same unattached result as the one-argument overload.
    return (DaltaviaItemGiftGivingBinding)inflateInternal(inflater, R.layout.daltavia_item_gift_giving, null, false, component);
  }
}
