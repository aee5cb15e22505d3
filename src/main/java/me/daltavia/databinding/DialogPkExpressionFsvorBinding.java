/*
 * Declares the typed view fields of a dialog layout and the static factories that inflate that
 * layout or attach to an existing view of it. Each factory ends in ViewDataBinding with one shared
 * layout id constant. The library constructs the concrete subclass, which passes cast views into
 * this constructor. The overloads that omit the component fill it in from DataBindingUtil's
 * default component.
 */
package me.daltavia.databinding;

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

/**
 * Abstract so that callers work with this type while the library creates the implementation that
 * maps the view slots onto these fields.
 */
public abstract class DialogPkExpressionFsvorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeftContent;
    @NonNull
    public final TextView tvRightContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Keeps each view as given after the base constructor stores component, root and local field
     * count. The parameter order must match the implementation's casts: four TextViews, four
     * ImageViews and three RelativeLayouts share types, so a swap would compile and bind the wrong
     * view.
     */
    public DialogPkExpressionFsvorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, LinearLayout dialogLayout, ImageView ivAvatar, ImageView ivLeft, ImageView ivRight, RelativeLayout rlAvatar, RelativeLayout rlLeft, RelativeLayout rlRight, TextView tvContent, TextView tvLeftContent, TextView tvRightContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.dialogLayout = dialogLayout;
        this.ivAvatar = ivAvatar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlAvatar = rlAvatar;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvContent = tvContent;
        this.tvLeftContent = tvLeftContent;
        this.tvRightContent = tvRightContent;
        this.tvTitle = tvTitle;
    }

    /**
     * With no parent, the root view's XML layout attributes yield no LayoutParams until it is
     * placed in a container.
     */
    @NonNull
    public static DialogPkExpressionFsvorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands inflateInternal a null parent and attachToRoot false, then casts the resulting binding
     * to this type.
     */
    @Deprecated
    @NonNull
    public static DialogPkExpressionFsvorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        //noinspection deprecation
        return (DialogPkExpressionFsvorBinding) ViewDataBinding.inflateInternal(inflater, 2131427603, null, false, component);
    }

    /**
     * A supplied parent decides the LayoutParams type for the root view, and attachToRoot true
     * also adds the inflated tree to it.
     */
    @NonNull
    public static DialogPkExpressionFsvorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPkExpressionFsvorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        //noinspection deprecation
        return (DialogPkExpressionFsvorBinding) ViewDataBinding.inflateInternal(inflater, 2131427603, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout rather than creating a new tree, with the
     * default component.
     */
    public static DialogPkExpressionFsvorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPkExpressionFsvorBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id shared by the inflate overloads, so both routes return this binding
        // type.
        return (DialogPkExpressionFsvorBinding) ViewDataBinding.bind(component, view, 2131427603);
    }
}
