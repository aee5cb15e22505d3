/*
 * Abstract binding for the dialog_flash_chat_rule layout, holding its close image and its
 * description text, with static bind and inflate factories. Each factory without a component
 * argument supplies DataBindingUtil's default component and forwards to the matching deprecated
 * overload. That overload passes the layout id to ViewDataBinding and casts the returned binding
 * to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DialogFlashChatRuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView textDesc;

    /**
     * The subclass supplies views it has already found; _localFieldCount is the number of
     * observable fields it tracks, which is 0 for the generated subclass.
     */
    public DialogFlashChatRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView textDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.textDesc = textDesc;
    }

    /**
     * The view must come from dialog_flash_chat_rule, because the forwarded call binds against
     * that layout id.
     */
    public static DialogFlashChatRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFlashChatRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFlashChatRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFlashChatRuleBinding) ViewDataBinding.bind(component, view, R.layout.dialog_flash_chat_rule);
    }

    @Deprecated
    @NonNull
    public static DialogFlashChatRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFlashChatRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_flash_chat_rule, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFlashChatRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFlashChatRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return (DialogFlashChatRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_flash_chat_rule, null, false, component);
    }
}
