/*
 * Declares the typed base of the data binding for the live_dynamic_msg_gift_item layout. It holds
 * the binding of the normal gift sub-layout. Every inflate and bind overload that takes no
 * component passes the library's default component to its deprecated twin. The twins ask
 * ViewDataBinding to inflate or bind using this layout's resource ID and cast the result to this
 * type.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;

public abstract class LiveDynamicMsgGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final LiveBaseLayoutItemNormalGiftBinding llSendNormalGift;

    /**
     * Stores the nested binding for the normal gift sub-layout. The subclass passes null here when
     * that view is not in the tree.
     */
    public LiveDynamicMsgGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LiveBaseLayoutItemNormalGiftBinding llSendNormalGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSendNormalGift = llSendNormalGift;
    }


    @NonNull
    public static LiveDynamicMsgGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding the library associates with
        // it, attaching to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_dynamic_msg_gift_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveDynamicMsgGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is never attached, so the caller must add the returned
        // root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_dynamic_msg_gift_item, null, false, component);
    }

    public static LiveDynamicMsgGiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveDynamicMsgGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view already inflated from this layout. The cast fails if the library
        // maps the layout to a binding of another type.
        return (LiveDynamicMsgGiftItemBinding)bind(component, view, R.layout.live_dynamic_msg_gift_item);
    }
}
