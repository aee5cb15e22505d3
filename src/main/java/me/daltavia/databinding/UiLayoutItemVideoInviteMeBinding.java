/*
 * Declares the typed view holder for a video invite message sent by the current user. It exposes
 * six views: a time barrier, three included bindings (date/time, own head, message status), the
 * video item row and its text. The inflate overloads load ui_layout_item_video_invite_me through
 * inflateInternal, the bind overloads attach to an existing root view, and the overloads without a
 * component use DataBindingUtil's default. The concrete subclass looks the views up and passes
 * them to the constructor in this order.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding定义：我发出的视频邀请消息项
 * 对应布局：{@code R.layout.ui_layout_item_video_invite_me}
 */
public abstract class UiLayoutItemVideoInviteMeBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    /**
     * Included layouts are exposed as bindings, not views, so callers reach their child views
     * through them.
     */
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;
    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;
    @NonNull
    public final LinearLayout msgItemVideoLayout;
    @NonNull
    public final TextView tvMsgItemVideo;

    /**
     * The argument order must match the subclass's super call, which passes barrier, date/time,
     * head, status, row and text from slots 5, 2, 3, 4, 6 and 7.
     */
    public UiLayoutItemVideoInviteMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
        UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
        LinearLayout msgItemVideoLayout, TextView tvMsgItemVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeStatus = includeStatus;
        this.msgItemVideoLayout = msgItemVideoLayout;
        this.tvMsgItemVideo = tvMsgItemVideo;
    }

    @NonNull
    public static UiLayoutItemVideoInviteMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Lets callers skip the component argument; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemVideoInviteMeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached: the two-argument overload passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemVideoInviteMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemVideoInviteMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_video_invite_me, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemVideoInviteMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemVideoInviteMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_video_invite_me, null, false, component);
    }

    public static UiLayoutItemVideoInviteMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemVideoInviteMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of ui_layout_item_video_invite_me, the layout id
        // passed here.
        return (UiLayoutItemVideoInviteMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_video_invite_me);
    }
}
