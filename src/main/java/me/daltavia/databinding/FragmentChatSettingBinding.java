/*
 * Holds typed references to the views of one chat-settings layout, so callers reach them without
 * findViewById, plus a bindable ChatSettingViewModel slot. The class is abstract, so anything
 * returned by the static methods must be an instance of a concrete subclass, and that subclass
 * implements setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with one
 * fixed layout resource id, and bind wraps an already inflated view using that same id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(), so only the
 * deprecated overloads let a caller pass its own binding component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;
import com.daltavia.ui.message.view.ChatSettingItemView;
import com.daltavia.ui.message.viewmodel.ChatSettingViewModel;

/**
 * Each view field is final and is set exactly once, by the constructor below, from views the
 * subclass has already located in the inflated tree.
 */
public abstract class FragmentChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ChatSettingItemView chatAutoSign;

  @NonNull
  public final ChatSettingItemView chatRelationFriend;

  @NonNull
  public final TextView chatSettingAge;

  @NonNull
  public final ImageView chatSettingAvatar;

  @NonNull
  public final TextView chatSettingBlack;

  @NonNull
  public final ChatSettingItemView chatSettingFollow;

  @NonNull
  public final ChatSettingItemView chatSettingFoot;

  @NonNull
  public final StateLinearLayout chatSettingLayoutAge;

  @NonNull
  public final StateRelativeLayout chatSettingLayoutMember;

  @NonNull
  public final StateTextView chatSettingLocation;

  @NonNull
  public final TextView chatSettingNickname;

  @NonNull
  public final ImageView chatSettingOnline;

  @NonNull
  public final MemberOnlineStatusTextView chatSettingOnlineDesc;

  @NonNull
  public final TextView chatSettingReport;

  @NonNull
  public final ImageView chatSettingSex;

  @NonNull
  public final RelativeLayout chatSettingTitle;

  @NonNull
  public final ImageView chatSettingTitleBack;

  @NonNull
  public final ChatSettingItemView chatSettingTop;

  @NonNull
  public final CustomSVGAImageView csivAvatarSvga;

  @NonNull
  public final LinearLayout llChatSetting;

  @NonNull
  public final FrameLayout rightLayoutAvatar;

  @NonNull
  public final TextView tvConversationSettingAction;

  @Bindable
  public ChatSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches; the
   * subclass passes 0. Arguments are stored purely by position. Several neighbouring parameters
   * share a type (four ChatSettingItemView, several TextView and ImageView), so a swapped argument
   * would still compile and would silently point a field at the wrong view.
   */
  public FragmentChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatSettingItemView chatAutoSign, ChatSettingItemView chatRelationFriend,
      TextView chatSettingAge, ImageView chatSettingAvatar, TextView chatSettingBlack,
      ChatSettingItemView chatSettingFollow, ChatSettingItemView chatSettingFoot,
      StateLinearLayout chatSettingLayoutAge, StateRelativeLayout chatSettingLayoutMember,
      StateTextView chatSettingLocation, TextView chatSettingNickname, ImageView chatSettingOnline,
      MemberOnlineStatusTextView chatSettingOnlineDesc, TextView chatSettingReport,
      ImageView chatSettingSex, RelativeLayout chatSettingTitle, ImageView chatSettingTitleBack,
      ChatSettingItemView chatSettingTop, CustomSVGAImageView csivAvatarSvga,
      LinearLayout llChatSetting, FrameLayout rightLayoutAvatar,
      TextView tvConversationSettingAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAutoSign = chatAutoSign;
    this.chatRelationFriend = chatRelationFriend;
    this.chatSettingAge = chatSettingAge;
    this.chatSettingAvatar = chatSettingAvatar;
    this.chatSettingBlack = chatSettingBlack;
    this.chatSettingFollow = chatSettingFollow;
    this.chatSettingFoot = chatSettingFoot;
    this.chatSettingLayoutAge = chatSettingLayoutAge;
    this.chatSettingLayoutMember = chatSettingLayoutMember;
    this.chatSettingLocation = chatSettingLocation;
    this.chatSettingNickname = chatSettingNickname;
    this.chatSettingOnline = chatSettingOnline;
    this.chatSettingOnlineDesc = chatSettingOnlineDesc;
    this.chatSettingReport = chatSettingReport;
    this.chatSettingSex = chatSettingSex;
    this.chatSettingTitle = chatSettingTitle;
    this.chatSettingTitleBack = chatSettingTitleBack;
    this.chatSettingTop = chatSettingTop;
    this.csivAvatarSvga = csivAvatarSvga;
    this.llChatSetting = llChatSetting;
    this.rightLayoutAvatar = rightLayoutAvatar;
    this.tvConversationSettingAction = tvConversationSettingAction;
  }

  /**
   * The subclass decides what setting a model does; here it only stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable ChatSettingViewModel viewModel);

  @Nullable
  public ChatSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131427667 is the layout resource id. The same number appears in the other inflateInternal
    // call and in bind, and all three must match for inflate and bind to refer to the same layout.
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, 2131427667, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, 2131427667, null, false, component);
  }

  /**
   * Used when the view already exists, for example after a fragment inflated it itself. It uses
   * the same default component as the inflate overloads.
   */
  public static FragmentChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast relies on the binding produced for
    // layout id 2131427667 being a FragmentChatSettingBinding.
    return (FragmentChatSettingBinding)bind(component, view, 2131427667);
  }
}
