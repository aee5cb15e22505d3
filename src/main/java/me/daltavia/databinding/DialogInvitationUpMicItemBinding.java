/*
 * Exposes the views of dialog_invitation_up_mic_item as final typed fields, including the accept
 * and cancel RelativeLayouts, and provides inflate and bind helpers for that layout. The shorter
 * overloads fill in the default DataBindingComponent and, for the one-argument inflate, a null
 * parent with no attachment. They then call the deprecated overload that reaches ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DialogInvitationUpMicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvRose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes ivImageIcon, llBottomBtn, rlAccept, rlCancel, tvRose and tvTitle in this
   * order, so a new view must be added here and at the matching position in the subclass call.
   */
  public DialogInvitationUpMicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageIcon, LinearLayout llBottomBtn, RelativeLayout rlAccept,
      RelativeLayout rlCancel, TextView tvRose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageIcon = ivImageIcon;
    this.llBottomBtn = llBottomBtn;
    this.rlAccept = rlAccept;
    this.rlCancel = rlCancel;
    this.tvRose = tvRose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInvitationUpMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvitationUpMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvitationUpMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root serves just for layout
    // parameters.
    return ViewDataBinding.<DialogInvitationUpMicItemBinding>inflateInternal(inflater, R.layout.dialog_invitation_up_mic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInvitationUpMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvitationUpMicItemBinding>inflateInternal(inflater, R.layout.dialog_invitation_up_mic_item, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout; falls back to the default component.
   */
  public static DialogInvitationUpMicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitationUpMicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout ID to this type.
    return (DialogInvitationUpMicItemBinding)bind(component, view, R.layout.dialog_invitation_up_mic_item);
  }
}
