/*
 * Holds typed references to the views of a guest card item layout, all under a StateRelativeLayout
 * root. These include a background, logo and avatar image, hello and next buttons, two edit
 * buttons, three recommendation image and text pairs, several info text views and their
 * containers. The constructor only stores each view argument in its matching final field, so the
 * argument order is the contract with DialogStrictlySelectGuestsItemBindingImpl, which passes
 * slots of its bindings array in that order. The static inflate and bind overloads all go through
 * ViewDataBinding with one layout id and cast the result to this type. No bindable variable is
 * declared; the class exposes only the view fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.me.view.BaseInfoView;

public abstract class DialogStrictlySelectGuestsItemBinding extends ViewDataBinding {

  /**
   * Parameters are positional: the Impl passes slot 1 as bgStrictlyCard, slot 28 as
   * btnStrictlySelectGuestsHello and slot 0 as root. Swapping two parameters of the same type
   * still compiles but puts the wrong views in those fields.
   */
  public DialogStrictlySelectGuestsItemBinding(Object object, View view, int i,

                                               ImageView bgStrictlyCard,

                                               StateLinearLayout btnStrictlySelectGuestsHello,

                                               StateLinearLayout btnStrictlySelectGuestsNext,

                                               StateTextView btnStrictlySelectGuestsRecomEdit,

                                               StateTextView btnStrictlySelectGuestsRecomEdit2,

                                               ImageView ivStrictlyLogo,

                                               ImageView ivStrictlySelectGuestsAvatar,

                                               ImageView ivStrictlySelectGuestsRecomContent1,

                                               ImageView ivStrictlySelectGuestsRecomContent2,

                                               ImageView ivStrictlySelectGuestsRecomContent3,

                                               LinearLayout layoutStrictlySelectGuestsAgeAuth,

                                               StateLinearLayout layoutStrictlySelectGuestsAuth,

                                               LinearLayout layoutStrictlySelectGuestsInfo,

                                               LinearLayout layoutStrictlySelectGuestsMonologue,

                                               LinearLayout layoutStrictlySelectGuestsNext,

                                               CardView layoutStrictlySelectGuestsRecom,

                                               LinearLayout layoutStrictlySelectGuestsRecomContent,

                                               LinearLayout layoutStrictlySelectGuestsTag,

                                               StateRelativeLayout root,

                                               BaseInfoView tvStrictlySelectGuestsAge,

                                               StateTextView tvStrictlySelectGuestsEducation,

                                               TextView tvStrictlySelectGuestsHello,

                                               StateTextView tvStrictlySelectGuestsHometown,

                                               TextView tvStrictlySelectGuestsInfo,

                                               TextView tvStrictlySelectGuestsMonologue,

                                               TextView tvStrictlySelectGuestsNickname,

                                               StateTextView tvStrictlySelectGuestsProfession,

                                               TextView tvStrictlySelectGuestsRecomContent1,

                                               TextView tvStrictlySelectGuestsRecomContent2,

                                               TextView tvStrictlySelectGuestsRecomContent3) {
    // i is handed to ViewDataBinding as the local field count; the Impl passes 0.
    super(object, view, i);
    this.bgStrictlyCard = bgStrictlyCard;
    this.btnStrictlySelectGuestsHello = btnStrictlySelectGuestsHello;
    this.btnStrictlySelectGuestsNext = btnStrictlySelectGuestsNext;
    this.btnStrictlySelectGuestsRecomEdit = btnStrictlySelectGuestsRecomEdit;
    this.btnStrictlySelectGuestsRecomEdit2 = btnStrictlySelectGuestsRecomEdit2;
    this.ivStrictlyLogo = ivStrictlyLogo;
    this.ivStrictlySelectGuestsAvatar = ivStrictlySelectGuestsAvatar;
    this.ivStrictlySelectGuestsRecomContent1 = ivStrictlySelectGuestsRecomContent1;
    this.ivStrictlySelectGuestsRecomContent2 = ivStrictlySelectGuestsRecomContent2;
    this.ivStrictlySelectGuestsRecomContent3 = ivStrictlySelectGuestsRecomContent3;
    this.layoutStrictlySelectGuestsAgeAuth = layoutStrictlySelectGuestsAgeAuth;
    this.layoutStrictlySelectGuestsAuth = layoutStrictlySelectGuestsAuth;
    this.layoutStrictlySelectGuestsInfo = layoutStrictlySelectGuestsInfo;
    this.layoutStrictlySelectGuestsMonologue = layoutStrictlySelectGuestsMonologue;
    this.layoutStrictlySelectGuestsNext = layoutStrictlySelectGuestsNext;
    this.layoutStrictlySelectGuestsRecom = layoutStrictlySelectGuestsRecom;
    this.layoutStrictlySelectGuestsRecomContent = layoutStrictlySelectGuestsRecomContent;
    this.layoutStrictlySelectGuestsTag = layoutStrictlySelectGuestsTag;
    this.root = root;
    this.tvStrictlySelectGuestsAge = tvStrictlySelectGuestsAge;
    this.tvStrictlySelectGuestsEducation = tvStrictlySelectGuestsEducation;
    this.tvStrictlySelectGuestsHello = tvStrictlySelectGuestsHello;
    this.tvStrictlySelectGuestsHometown = tvStrictlySelectGuestsHometown;
    this.tvStrictlySelectGuestsInfo = tvStrictlySelectGuestsInfo;
    this.tvStrictlySelectGuestsMonologue = tvStrictlySelectGuestsMonologue;
    this.tvStrictlySelectGuestsNickname = tvStrictlySelectGuestsNickname;
    this.tvStrictlySelectGuestsProfession = tvStrictlySelectGuestsProfession;
    this.tvStrictlySelectGuestsRecomContent1 = tvStrictlySelectGuestsRecomContent1;
    this.tvStrictlySelectGuestsRecomContent2 = tvStrictlySelectGuestsRecomContent2;
    this.tvStrictlySelectGuestsRecomContent3 = tvStrictlySelectGuestsRecomContent3;
  }

  /**
   * Comes from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final ImageView bgStrictlyCard;
  /**
   * The hello and next buttons come from slots 28 and 27. They are declared as StateLinearLayout,
   * so the layout views at those ids must be of that class or the Impl's cast fails.
   */
  @NonNull
  public final StateLinearLayout btnStrictlySelectGuestsHello;
  @NonNull
  public final StateLinearLayout btnStrictlySelectGuestsNext;
  /**
   * The two edit buttons come from slots 21 and 13 respectively, and both are StateTextView.
   */
  @NonNull
  public final StateTextView btnStrictlySelectGuestsRecomEdit;
  @NonNull
  public final StateTextView btnStrictlySelectGuestsRecomEdit2;
  /**
   * The logo and avatar come from slots 2 and 3, right after the background in slot 1.
   */
  @NonNull
  public final ImageView ivStrictlyLogo;
  @NonNull
  public final ImageView ivStrictlySelectGuestsAvatar;
  /**
   * Recommendation text and image views alternate in slots 15 through 20, text first. Content 1 is
   * text slot 15 and image slot 16, content 2 is slots 17 and 18, and content 3 is slots 19 and
   * 20.
   */
  @NonNull
  public final ImageView ivStrictlySelectGuestsRecomContent1;
  @NonNull
  public final ImageView ivStrictlySelectGuestsRecomContent2;
  @NonNull
  public final ImageView ivStrictlySelectGuestsRecomContent3;
  /**
   * Slot 5 is a plain LinearLayout, unlike layoutStrictlySelectGuestsAuth in slot 7, which is a
   * StateLinearLayout.
   */
  @NonNull
  public final LinearLayout layoutStrictlySelectGuestsAgeAuth;
  @NonNull
  public final StateLinearLayout layoutStrictlySelectGuestsAuth;
  /**
   * The info, monologue and next containers come from slots 24, 22 and 26. The info and monologue
   * text views inside them are slots 25 and 23.
   */
  @NonNull
  public final LinearLayout layoutStrictlySelectGuestsInfo;
  @NonNull
  public final LinearLayout layoutStrictlySelectGuestsMonologue;
  @NonNull
  public final LinearLayout layoutStrictlySelectGuestsNext;
  /**
   * Slot 12 is the only CardView; the recommendation content container is slot 14 and the tag
   * container is slot 8.
   */
  @NonNull
  public final CardView layoutStrictlySelectGuestsRecom;
  @NonNull
  public final LinearLayout layoutStrictlySelectGuestsRecomContent;
  @NonNull
  public final LinearLayout layoutStrictlySelectGuestsTag;
  /**
   * Slot 0, which mapBindings fills with the layout root itself rather than through an id lookup.
   * The Impl clears this view's tag before calling setRootTag.
   */
  @NonNull
  public final StateRelativeLayout root;
  /**
   * Slot 6, typed as BaseInfoView rather than as a text view.
   */
  @NonNull
  public final BaseInfoView tvStrictlySelectGuestsAge;
  /**
   * Education, hometown and profession are StateTextViews in slots 11, 10 and 9. Nickname is a
   * plain TextView in slot 4, and hello is one in slot 29, the last slot.
   */
  @NonNull
  public final StateTextView tvStrictlySelectGuestsEducation;
  @NonNull
  public final TextView tvStrictlySelectGuestsHello;
  @NonNull
  public final StateTextView tvStrictlySelectGuestsHometown;
  @NonNull
  public final TextView tvStrictlySelectGuestsInfo;
  @NonNull
  public final TextView tvStrictlySelectGuestsMonologue;
  @NonNull
  public final TextView tvStrictlySelectGuestsNickname;
  @NonNull
  public final StateTextView tvStrictlySelectGuestsProfession;
  @NonNull
  public final TextView tvStrictlySelectGuestsRecomContent1;
  @NonNull
  public final TextView tvStrictlySelectGuestsRecomContent2;
  @NonNull
  public final TextView tvStrictlySelectGuestsRecomContent3;

  @Deprecated
  public static DialogStrictlySelectGuestsItemBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
    // The component argument is forwarded to ViewDataBinding.bind together with this layout's id,
    // and the cast fails if the binding returned is of another type.
    return (DialogStrictlySelectGuestsItemBinding) ViewDataBinding.bind(component, view, 2131427622);
  }

  @Deprecated
  @NonNull
  public static DialogStrictlySelectGuestsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way the returned
    // binding wraps the newly inflated views.
    return (DialogStrictlySelectGuestsItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427622, root, attachToRoot, component);

  }

  @Deprecated
  @NonNull
  public static DialogStrictlySelectGuestsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return (DialogStrictlySelectGuestsItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427622, null, false, component);

  }

  @NonNull
  public static DialogStrictlySelectGuestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was set, and that
    // null is passed on as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static DialogStrictlySelectGuestsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStrictlySelectGuestsItemBinding bind(@NonNull View view) {
    // Goes through the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
