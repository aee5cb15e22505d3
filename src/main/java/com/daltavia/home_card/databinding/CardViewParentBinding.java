/*
 * Abstract binding for the card_view_parent layout that exposes its frame and two image views as
 * final fields. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.card_view_parent. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, which works because the
 * module's mapper returns a CardViewParentBindingImpl for this layout.
 */
package com.daltavia.home_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.home_card.R;

public abstract class CardViewParentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardGroupFl;
    @NonNull
    public final ImageView cardLikeIv;
    @NonNull
    public final ImageView cardUnlikeIv;

    /**
     * i is handed to ViewDataBinding as the count of observed local fields;
     * CardViewParentBindingImpl passes 0.
     */
    public CardViewParentBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.cardGroupFl = frameLayout;
        this.cardLikeIv = imageView;
        this.cardUnlikeIv = imageView2;
    }

    public static CardViewParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardViewParentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must already be inflated from card_view_parent with its layout tag still set,
        // or the mapper throws.
        return (CardViewParentBinding) ViewDataBinding.bind(obj, view, R.layout.card_view_parent);
    }

    @NonNull
    public static CardViewParentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardViewParentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CardViewParentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.card_view_parent, viewGroup, z, obj);
    }

    @NonNull
    public static CardViewParentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardViewParentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root is inflated detached and gets no layout params
        // from a parent.
        return (CardViewParentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.card_view_parent, null, false, obj);
    }
}
