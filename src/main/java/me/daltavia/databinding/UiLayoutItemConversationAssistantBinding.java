/*
 * Holds direct references to the nine views of one conversation list item, and creates an instance
 * either by inflating the item or by attaching to a view that is already inflated. Every factory
 * hands the same numeric id, 2131428406, to ViewDataBinding and casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component, and the
 * overloads that take one are deprecated.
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

public abstract class UiLayoutItemConversationAssistantBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor; the NonNull annotations depend on the
     * subclass passing views it actually found in the inflated item.
     */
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
     * Receives views a subclass has already located. _localFieldCount goes to ViewDataBinding,
     * which sizes its tracking of observable fields from it; the subclass in this package passes
     * 0.
     */
    public UiLayoutItemConversationAssistantBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout,
            ImageView ivHead, ConstraintLayout layoutHead, LinearLayout layoutInformation,
            TextView tvDate, TextView tvName, UiKitEmojiconTextView tvPreview,
            TextView tvUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEnd = groupEnd;
        this.itemLayout = itemLayout;
        this.ivHead = ivHead;
        this.layoutHead = layoutHead;
        this.layoutInformation = layoutInformation;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPreview = tvPreview;
        this.tvUnread = tvUnread;
    }

    /**
     * Shortcut for the deprecated two-argument bind, using DataBindingUtil's default component.
     */
    public static UiLayoutItemConversationAssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemConversationAssistantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemConversationAssistantBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to the static bind of ViewDataBinding with this item's id; the cast assumes
        // the view came from the matching layout.
        return (UiLayoutItemConversationAssistantBinding)bind(component, view, 2131428406);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationAssistantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates and binds in one step; attachToRoot decides whether the new
        // item is added to root, or whether root only supplies layout parameters.
        return (UiLayoutItemConversationAssistantBinding)ViewDataBinding.inflateInternal(inflater, 2131428406, root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutItemConversationAssistantBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationAssistantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the item is created detached and without parent layout
        // parameters, and the caller must add it.
        return (UiLayoutItemConversationAssistantBinding)ViewDataBinding.inflateInternal(inflater, 2131428406, null, false, component);
    }
}
