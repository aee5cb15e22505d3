/*
 * Exposes the views of one conversation message item, including three child bindings for included
 * sub-layouts, and supplies factories that inflate the item or bind an existing view. The include
 * fields hold binding objects rather than views, so their views are reached through each child's
 * own fields. Every factory passes ViewDataBinding the numeric id 2131428409 and casts the result
 * to this type. The shorter overloads substitute DataBindingUtil's default component for the
 * deprecated component parameter.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

public abstract class UiLayoutItemConversationDynamicEffectMeBinding extends ViewDataBinding {

    /**
     * Set once by the constructor, like every field here, and marked NonNull on the assumption
     * that the subclass finds it in the item.
     */
    @NonNull
    public final Barrier barrierTime;

    /**
     * A child binding, not a View: code reaches the included views through its fields instead of
     * through this class.
     */
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;

    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;

    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;

    @NonNull
    public final ImageView ivShake;

    @NonNull
    public final UiKitEmojiconGifTextView tvContent;

    /**
     * The subclass passes the plain views together with a child binding it created for each
     * include; this constructor only stores them once super has taken the root and component.
     */
    public UiLayoutItemConversationDynamicEffectMeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrierTime,
            UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutHeadMeBinding includeHead,
            UiPartLayoutMessageStatusBinding includeStatus, ImageView ivShake,
            UiKitEmojiconGifTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.includeStatus = includeStatus;
        this.ivShake = ivShake;
        this.tvContent = tvContent;
    }

    /**
     * Shortcut for the deprecated two-argument bind with DataBindingUtil's default component.
     */
    public static UiLayoutItemConversationDynamicEffectMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemConversationDynamicEffectMeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemConversationDynamicEffectMeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this item's id; the cast expects a view
        // inflated from the matching layout.
        return (UiLayoutItemConversationDynamicEffectMeBinding)bind(component, view, 2131428409);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationDynamicEffectMeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates and binds in one call; attachToRoot decides whether the item
        // joins root or root only supplies layout parameters.
        return (UiLayoutItemConversationDynamicEffectMeBinding)ViewDataBinding.inflateInternal(inflater, 2131428409, root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutItemConversationDynamicEffectMeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationDynamicEffectMeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached item without parent layout parameters, so the
        // caller must attach it.
        return (UiLayoutItemConversationDynamicEffectMeBinding)ViewDataBinding.inflateInternal(inflater, 2131428409, null, false, component);
    }
}
