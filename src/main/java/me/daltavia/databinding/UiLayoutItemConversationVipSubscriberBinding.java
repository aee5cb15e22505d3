/*
 * Declares the typed binding for one conversation list row: nine final view references, set once
 * by the constructor, and static factories that either inflate the row layout or attach to a view
 * tree that is already inflated. The overloads without a component argument forward to the
 * deprecated overloads that take one, passing DataBindingUtil's default component. Each factory
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and casts the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

/**
 * Abstract: instances come from the Impl subclass in this package, which finds each view in the
 * inflated tree and passes it up through the constructor.
 */
public abstract class UiLayoutItemConversationVipSubscriberBinding extends ViewDataBinding {
    @NonNull
    public final Barrier groupEnd;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ConstraintLayout layoutHead;
    @NonNull
    public final LinearLayout layoutInformation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final UiKitEmojiconTextView tvPreview;
    @NonNull
    public final TextView tvUnread;

    /**
     * The subclass must pass the views in exactly this order. obj is the binding component and i
     * is the count of locally observed fields; both go unchanged to ViewDataBinding.
     */
    public UiLayoutItemConversationVipSubscriberBinding(Object obj, View view, int i, Barrier barrier, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, TextView textView, TextView textView2, UiKitEmojiconTextView uiKitEmojiconTextView, TextView textView3) {
        super(obj, view, i);
        this.groupEnd = barrier;
        this.itemLayout = constraintLayout;
        this.ivHead = imageView;
        this.layoutHead = constraintLayout2;
        this.layoutInformation = linearLayout;
        this.tvDate = textView;
        this.tvName = textView2;
        this.tvPreview = uiKitEmojiconTextView;
        this.tvUnread = textView3;
    }

    @NonNull
    public static UiLayoutItemConversationVipSubscriberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is false, the row takes root's layout params but is
        // not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationVipSubscriberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory in this class passes the same layout id. If it changed in only one place,
        // inflate and bind would expect different layouts.
        return (UiLayoutItemConversationVipSubscriberBinding) ViewDataBinding.inflateInternal(inflater, 2131428430, root, attachToRoot, component);
    }

    public static UiLayoutItemConversationVipSubscriberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemConversationVipSubscriberBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate anything: view must already be the root of a tree inflated from this
        // layout.
        return (UiLayoutItemConversationVipSubscriberBinding) ViewDataBinding.bind(component, view, 2131428430);
    }

    @NonNull
    public static UiLayoutItemConversationVipSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationVipSubscriberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with root null and attachToRoot false, so the row gets
        // no parent layout params.
        return (UiLayoutItemConversationVipSubscriberBinding) ViewDataBinding.inflateInternal(inflater, 2131428430, null, false, component);
    }
}
