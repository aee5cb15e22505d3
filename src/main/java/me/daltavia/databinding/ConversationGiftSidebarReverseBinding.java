/*
 * Declares the binding type for a layout with five bound views: a RelativeLayout named content,
 * two ImageViews and two TextViews. The static bind and inflate overloads all pass the same fixed
 * layout id to ViewDataBinding.bind or ViewDataBinding.inflateInternal. They fill in
 * DataBindingUtil's default component when none is given and cast the result to this type; the
 * subclass supplies the views.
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

public abstract class ConversationGiftSidebarReverseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView iconRose;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final TextView txtRoseCount;
    @NonNull
    public final TextView txtToNick;

    /**
     * Views arrive in the order content, iconRose, imgAvatar, txtRoseCount, txtToNick; the
     * subclass takes them from bindings slots out of that order, so its call must keep this
     * parameter order.
     */
    public ConversationGiftSidebarReverseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout content, ImageView iconRose, ImageView imgAvatar, TextView txtRoseCount, TextView txtToNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.iconRose = iconRose;
        this.imgAvatar = imgAvatar;
        this.txtRoseCount = txtRoseCount;
        this.txtToNick = txtToNick;
    }

    public static ConversationGiftSidebarReverseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationGiftSidebarReverseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolved the view to a binding of this type for the fixed
        // layout id.
        return (ConversationGiftSidebarReverseBinding) ViewDataBinding.bind(component, view, 2131427483);
    }

    @NonNull
    public static ConversationGiftSidebarReverseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationGiftSidebarReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back detached.
        return (ConversationGiftSidebarReverseBinding) ViewDataBinding.inflateInternal(inflater, 2131427483, null, false, component);
    }

    @NonNull
    public static ConversationGiftSidebarReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationGiftSidebarReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root before the binding is returned.
        return (ConversationGiftSidebarReverseBinding) ViewDataBinding.inflateInternal(inflater, 2131427483, root, attachToRoot, component);
    }
}
