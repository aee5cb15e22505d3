/*
 * Keeps direct references to the nine views of one conversation list item, and creates an instance
 * by inflating the item or by attaching to an existing view. Every factory passes the same numeric
 * id, 2131428407, to ViewDataBinding and casts what comes back to this type. The overloads without
 * a component use DataBindingUtil's default component; the overloads that accept a component are
 * deprecated.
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

public abstract class UiLayoutItemConversationBeLikedListBinding extends ViewDataBinding {

    /**
     * Like each view field below, it is assigned once in the constructor and marked NonNull, which
     * holds only if the subclass passes views it found in the item.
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
     * Stores views a subclass has already looked up; _localFieldCount is forwarded so that
     * ViewDataBinding can size its observable-field tracking, and the subclass here passes 0.
     */
    public UiLayoutItemConversationBeLikedListBinding(Object _bindingComponent, View _root,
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
     * Same as the deprecated two-argument bind with DataBindingUtil's default component.
     */
    public static UiLayoutItemConversationBeLikedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemConversationBeLikedListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemConversationBeLikedListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this item's id; the cast expects a view
        // inflated from the matching layout.
        return (UiLayoutItemConversationBeLikedListBinding)bind(component, view, 2131428407);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationBeLikedListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the item and binds it at once; with attachToRoot false, root
        // only lends layout parameters and the item is not added to it.
        return (UiLayoutItemConversationBeLikedListBinding)ViewDataBinding.inflateInternal(inflater, 2131428407, root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutItemConversationBeLikedListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationBeLikedListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the item comes back detached and without parent layout
        // parameters, so the caller must attach it.
        return (UiLayoutItemConversationBeLikedListBinding)ViewDataBinding.inflateInternal(inflater, 2131428407, null, false, component);
    }
}
