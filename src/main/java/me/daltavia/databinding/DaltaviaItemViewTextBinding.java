/*
 * Gives typed access to seven views of the daltavia_item_view_text layout: three TextViews, an
 * ImageView, two plain Views and a RelativeLayout. The layout's root is not among these fields.
 * The bind overloads resolve through ViewDataBinding.bind and the inflate overloads through
 * ViewDataBinding.inflateInternal, both with R.layout.daltavia_item_view_text. Overloads without a
 * component argument take DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaItemViewTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView arrowLeftText;
    @NonNull
    public final View bottomDivide;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final View upDivide;

    /**
     * Only stores what the subclass found. upDivide and bottomDivide are typed as plain View, so
     * they are used only as views, with no widget-specific calls.
     */
    public DaltaviaItemViewTextBinding(Object obj, View view, int i, TextView arrowLeftText, View bottomDivide, RelativeLayout itemLayout, TextView leftText, ImageView rightArrow, TextView rightText, View upDivide) {
        super(obj, view, i);
        this.arrowLeftText = arrowLeftText;
        this.bottomDivide = bottomDivide;
        this.itemLayout = itemLayout;
        this.leftText = leftText;
        this.rightArrow = rightArrow;
        this.rightText = rightText;
        this.upDivide = upDivide;
    }

    /**
     * Use this for a view that already exists, such as one inflated by a parent layout. It must
     * come from this layout file.
     */
    public static DaltaviaItemViewTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemViewTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaItemViewTextBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id chooses the concrete class that ViewDataBinding.bind creates, and that is
        // what makes this cast hold.
        return (DaltaviaItemViewTextBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_item_view_text);
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemViewTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaItemViewTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_view_text, viewGroup, z, obj);
    }

    @NonNull
    public static DaltaviaItemViewTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemViewTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DaltaviaItemViewTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_view_text, null, false, obj);
    }
}
