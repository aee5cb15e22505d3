/*
 * Declares the typed base of the data binding for the live_dynamic_msg_item layout. It exposes the
 * avatar, message text, emoji image, nameplate tip views and enter-room button of a dynamic
 * message row as final fields. The constructor only stores the view references the concrete
 * subclass resolves from the inflated tree. The static inflate and bind overloads without a
 * component pass the library's default component to deprecated twins, which ask ViewDataBinding to
 * inflate or bind by this layout's resource ID.
 */
package com.obrovan.core.live.base.databinding;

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

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;
import com.obrovan.core.liveroom.ui.common.CustomSelectableTextView;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

public abstract class LiveDynamicMsgItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomAvatarWithRoleView customAvatarWithRole;
    @NonNull
    public final ImageView ivEnterRoom;
    @NonNull
    public final StateLinearLayout layoutEnterRoomBtn;
    @NonNull
    public final RelativeLayout layoutText;
    @NonNull
    public final LinearLayout layoutTextContent;
    @NonNull
    public final ImageView liveItemChatEmojiIv;
    @NonNull
    public final RelativeLayout rlNameplateTip;
    @NonNull
    public final TextView tvEnterRoom;
    @NonNull
    public final TextView tvNameplateTip;
    @NonNull
    public final TextView tvPolishNameplate;
    @NonNull
    public final CustomSelectableTextView txtMsg;

    /**
     * The views arrive in parameter order and are stored unchanged. Nothing here checks them for
     * null despite the NonNull annotations, so any absent view stays null.
     */
    public LiveDynamicMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAvatarWithRoleView customAvatarWithRole, ImageView ivEnterRoom, StateLinearLayout layoutEnterRoomBtn, RelativeLayout layoutText, LinearLayout layoutTextContent, ImageView liveItemChatEmojiIv, RelativeLayout rlNameplateTip, TextView tvEnterRoom, TextView tvNameplateTip, TextView tvPolishNameplate, CustomSelectableTextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customAvatarWithRole = customAvatarWithRole;
        this.ivEnterRoom = ivEnterRoom;
        this.layoutEnterRoomBtn = layoutEnterRoomBtn;
        this.layoutText = layoutText;
        this.layoutTextContent = layoutTextContent;
        this.liveItemChatEmojiIv = liveItemChatEmojiIv;
        this.rlNameplateTip = rlNameplateTip;
        this.tvEnterRoom = tvEnterRoom;
        this.tvNameplateTip = tvNameplateTip;
        this.tvPolishNameplate = tvPolishNameplate;
        this.txtMsg = txtMsg;
    }

    @NonNull
    public static LiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates live_dynamic_msg_item, attaching to root only when attachToRoot
        // is true, and returns the binding associated with that layout.
        return ViewDataBinding.<LiveDynamicMsgItemBinding>inflateInternal(inflater, R.layout.live_dynamic_msg_item, root, attachToRoot, component);
    }
    @NonNull
    public static LiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form has no parent, so layout parameters from the XML root are not
        // applied against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attach false leaves the new row detached. The caller, such as
        // a list adapter, must add the returned root.
        return ViewDataBinding.<LiveDynamicMsgItemBinding>inflateInternal(inflater, R.layout.live_dynamic_msg_item, null, false, component);
    }
    public static LiveDynamicMsgItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveDynamicMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding by layout ID, and the cast fails if that view was
        // inflated from another layout.
        return (LiveDynamicMsgItemBinding)bind(component, view, R.layout.live_dynamic_msg_item);
    }
}
