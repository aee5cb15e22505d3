/*
 * Abstract binding for the dialog_gift_wall_item_layout layout. It exposes seven views: an avatar
 * image, a gift icon, the gift name, count and tag texts, and two plain views. Static factories
 * either bind an existing view or inflate the layout. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.dialog_gift_wall_item_layout to ViewDataBinding and cast the result.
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

public abstract class DialogGiftWallItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGiftIcon;

    /**
     * Typed as plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View llGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final View viewTop;

    /**
     * Stores the views in parameter order; a subclass must pass them in this order, or the two
     * ImageViews, the three TextViews or the two Views could be swapped without a type error.
     */
    public DialogGiftWallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivGiftIcon, View llGift, TextView tvGiftName, TextView tvGiftNum, TextView tvTag, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGiftIcon = ivGiftIcon;
        this.llGift = llGift;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
        this.tvTag = tvTag;
        this.viewTop = viewTop;
    }

    /**
     * The view must come from dialog_gift_wall_item_layout, because the forwarded call binds
     * against that layout id.
     */
    public static DialogGiftWallItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftWallItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGiftWallItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_gift_wall_item_layout);
    }

    @Deprecated
    @NonNull
    public static DialogGiftWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGiftWallItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_wall_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGiftWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds the returned root to its
        // container.
        return (DialogGiftWallItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_wall_item_layout, null, false, component);
    }
}
