/*
 * Holds direct references to the nine views of a conversation list item, and builds an instance
 * either by inflating the item or by attaching to a view that is already inflated. All factories
 * give ViewDataBinding the same numeric id, 2131428408, and cast the result to this type.
 * Overloads without a component argument supply DataBindingUtil's default component; the overloads
 * taking one are deprecated.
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

public abstract class UiLayoutItemConversationChatmatchBinding extends ViewDataBinding {

    /**
     * Each view field is written once by the constructor; its NonNull marking holds only if the
     * subclass passes views located in the inflated item.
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
     * Takes views a subclass has already found; _localFieldCount is handed to ViewDataBinding to
     * size its observable-field tracking, and the subclass here passes 0.
     */
    public UiLayoutItemConversationChatmatchBinding(Object _bindingComponent, View _root,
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
     * Equivalent to the deprecated two-argument bind with DataBindingUtil's default component.
     */
    public static UiLayoutItemConversationChatmatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemConversationChatmatchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemConversationChatmatchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this item's id; the cast assumes the view was
        // inflated from the matching layout.
        return (UiLayoutItemConversationChatmatchBinding)bind(component, view, 2131428408);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationChatmatchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates and binds together; attachToRoot chooses between adding the
        // item to root and using root only for layout parameters.
        return (UiLayoutItemConversationChatmatchBinding)ViewDataBinding.inflateInternal(inflater, 2131428408, root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutItemConversationChatmatchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationChatmatchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the item detached and without parent layout parameters, so
        // attaching it is up to the caller.
        return (UiLayoutItemConversationChatmatchBinding)ViewDataBinding.inflateInternal(inflater, 2131428408, null, false, component);
    }
}
