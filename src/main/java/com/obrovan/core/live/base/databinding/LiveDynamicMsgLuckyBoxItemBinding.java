/*
 * Declares the typed view handles for the lucky box message item and the static entry points that
 * produce them. Every inflate overload ends in inflateInternal with
 * R.layout.live_dynamic_msg_lucky_box_item, and every bind overload ends in ViewDataBinding.bind
 * with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms do the actual
 * work. The constructor only stores the views that the concrete subclass casts out of the mapped
 * view array.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;

public abstract class LiveDynamicMsgLuckyBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomAvatarWithRoleView avatar;
    @NonNull
    public final LinearLayout llLuckyBox;
    @NonNull
    public final TextView tvSendGiftMsg;

    /**
     * Parameters follow field-name order, not the slot order of the mapped array.
     * LiveDynamicMsgLuckyBoxItemBindingImpl does the matching and passes 0 observed fields.
     */
    public LiveDynamicMsgLuckyBoxItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomAvatarWithRoleView avatar, LinearLayout llLuckyBox,
            TextView tvSendGiftMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.llLuckyBox = llLuckyBox;
        this.tvSendGiftMsg = tvSendGiftMsg;
    }

    @NonNull
    public static LiveDynamicMsgLuckyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form with attachToRoot false when the item will be added to a container later,
        // so the root's XML layout params are resolved against root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDynamicMsgLuckyBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgLuckyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, LayoutInflater does not apply the root's XML layout params, so the
        // caller must supply params when adding the view.
        return inflateInternal(inflater, R.layout.live_dynamic_msg_lucky_box_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgLuckyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.live_dynamic_msg_lucky_box_item, root, attachToRoot, component);
    }

    public static LiveDynamicMsgLuckyBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveDynamicMsgLuckyBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to build for a view that was
        // already inflated.
        return (LiveDynamicMsgLuckyBoxItemBinding)bind(component, view, R.layout.live_dynamic_msg_lucky_box_item);
    }
}
