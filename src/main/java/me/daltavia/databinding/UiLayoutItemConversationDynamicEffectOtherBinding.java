/*
 * Declares the view fields for R.layout.ui_layout_item_conversation_dynamic_effect_other, along
 * with the static factories that inflate or bind it.
 * UiLayoutItemConversationDynamicEffectOtherBindingImpl fills these fields from its mapped slots.
 * Every factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component. Those overloads reach ViewDataBinding's inflateInternal or
 * bind with this layout id.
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

import me.daltavia.R;

@SuppressWarnings("unchecked")
public abstract class UiLayoutItemConversationDynamicEffectOtherBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final ImageView ivShake;
    @NonNull
    public final UiKitEmojiconGifTextView tvContent;

    /**
     * Stores the views that the subclass casts from its binding array. _localFieldCount tells the
     * base how many fields are observed; the Impl passes 2, one per include.
     */
    public UiLayoutItemConversationDynamicEffectOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTime
        , UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadOtherBinding includeHead
        , ImageView ivShake
        , UiKitEmojiconGifTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.ivShake = ivShake;
        this.tvContent = tvContent;
    }

    //static binding getter
    @NonNull
    public static UiLayoutItemConversationDynamicEffectOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationDynamicEffectOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        return ViewDataBinding.<UiLayoutItemConversationDynamicEffectOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_dynamic_effect_other, null, false, component);
    }
    @NonNull
    public static UiLayoutItemConversationDynamicEffectOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout params, but the caller
        // must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemConversationDynamicEffectOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemConversationDynamicEffectOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_dynamic_effect_other, root, attachToRoot, component);
    }
    /**
     * The view must be the root of this layout. The base finds or creates the binding for the
     * layout id, and the result is cast to this type.
     */
    public static UiLayoutItemConversationDynamicEffectOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiLayoutItemConversationDynamicEffectOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemConversationDynamicEffectOtherBinding)bind(component, view, R.layout.ui_layout_item_conversation_dynamic_effect_other);
    }
}
