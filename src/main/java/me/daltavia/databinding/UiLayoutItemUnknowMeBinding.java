/*
 * Holds the one text view of the ui_layout_item_unknow_me layout. Its bind and inflate overloads
 * resolve a binding for that layout through ViewDataBinding and use DataBindingUtil's default
 * component when none is given.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemUnknowMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * The int is the count of local observable fields the base class tracks, as chosen by the
     * concrete subclass.
     */
    public UiLayoutItemUnknowMeBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.tvContent = textView;
    }

    public static UiLayoutItemUnknowMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemUnknowMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemUnknowMeBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of ui_layout_item_unknow_me; a binding of another type fails
        // at the cast.
        return (UiLayoutItemUnknowMeBinding) ViewDataBinding.bind(obj, view, R.layout.ui_layout_item_unknow_me);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemUnknowMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup gives layout params for the new root; z says whether the root is also attached
        // to it.
        return (UiLayoutItemUnknowMeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_unknow_me, viewGroup, z, obj);
    }

    @NonNull
    public static UiLayoutItemUnknowMeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemUnknowMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach; the caller places the returned root.
        return (UiLayoutItemUnknowMeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_unknow_me, null, false, obj);
    }
}
