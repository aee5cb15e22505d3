/*
 * Typed binding for the ui_part_message_invite_video layout, holding its InviteVideoBtnView as
 * btnInviteVideo. Construction only stores that view. The static factories inflate or bind with
 * this layout id, and the overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent() and then delegate to the version that takes one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.InviteVideoBtnView;

import me.daltavia.R;

public abstract class UiPartMessageInviteVideoBinding extends ViewDataBinding {

    @NonNull
    public final InviteVideoBtnView btnInviteVideo;

    public UiPartMessageInviteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, InviteVideoBtnView inviteVideoBtnView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInviteVideo = inviteVideoBtnView;
    }

    @Deprecated
    public static UiPartMessageInviteVideoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id picks the binding class for the view, so the view should come from this
        // layout.
        return (UiPartMessageInviteVideoBinding) ViewDataBinding.bind(obj, view, R.layout.ui_part_message_invite_video);
    }

    @NonNull
    public static UiPartMessageInviteVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiPartMessageInviteVideoBinding bind(@NonNull View view) {
        // The non-deprecated entry for existing views, which adds the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiPartMessageInviteVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // obj is the component, and attachToRoot decides whether the view is added to root or root
        // only supplies layout params.
        return (UiPartMessageInviteVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_invite_video, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static UiPartMessageInviteVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (UiPartMessageInviteVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_invite_video, null, false, obj);
    }

    @NonNull
    public static UiPartMessageInviteVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
