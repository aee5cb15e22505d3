/*
 * Abstract binding for an audio call fragment layout that exposes twelve views as final fields:
 * images, layout containers, three CustomSVGAImageView instances and two text views. Each inflate
 * overload falls back to the default binding component and inflates one fixed layout id through
 * inflateInternal. The bind overloads wrap an existing view with that same id. The concrete
 * subclass fills the fields by passing twelve mapped views to the constructor in declaration
 * order.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;

public abstract class LiveRtcAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageMatchmaker;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutAvatarStoker;

  @NonNull
  public final ConstraintLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutInviteDesc;

  /**
   * svgIvManage, svgaImageview and svgaImageviewSearch share the CustomSVGAImageView type, so a
   * mix-up among them in the constructor would not be caught by the compiler.
   */
  @NonNull
  public final CustomSVGAImageView svgIvManage;

  @NonNull
  public final CustomSVGAImageView svgaImageview;

  @NonNull
  public final CustomSVGAImageView svgaImageviewSearch;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow the field order, not the order of the subclass's id table, so the subclass
   * must pass each mapped slot to its matching parameter.
   */
  public LiveRtcAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar, ImageView imageMatchmaker, ImageView ivRole,
      ConstraintLayout layoutAvatar, RelativeLayout layoutAvatarStoker,
      ConstraintLayout layoutInvite, LinearLayout layoutInviteDesc, CustomSVGAImageView svgIvManage,
      CustomSVGAImageView svgaImageview, CustomSVGAImageView svgaImageviewSearch, TextView textDesc,
      TextView textTitle) {
    // _localFieldCount is the observed-field count; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageMatchmaker = imageMatchmaker;
    this.ivRole = ivRole;
    this.layoutAvatar = layoutAvatar;
    this.layoutAvatarStoker = layoutAvatarStoker;
    this.layoutInvite = layoutInvite;
    this.layoutInviteDesc = layoutInviteDesc;
    this.svgIvManage = svgIvManage;
    this.svgaImageview = svgaImageview;
    this.svgaImageviewSearch = svgaImageviewSearch;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LiveRtcAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRtcAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, which may be null, only supplies layout parameters and the
    // view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRtcAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in bind below so the same concrete binding type comes back
    // from either path.
    return ViewDataBinding.<LiveRtcAudioFragmentBinding>inflateInternal(inflater, 2131428053, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveRtcAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag always give a detached root.
    return ViewDataBinding.<LiveRtcAudioFragmentBinding>inflateInternal(inflater, 2131428053, null, false, component);
  }

  public static LiveRtcAudioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRtcAudioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the concrete binding for this layout id, which is then cast to this
    // abstract type.
    return (LiveRtcAudioFragmentBinding)bind(component, view, 2131428053);
  }
}
