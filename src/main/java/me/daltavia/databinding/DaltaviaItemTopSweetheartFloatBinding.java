/*
 * Gives typed access to six views of the daltavia_item_top_sweetheart_float layout and offers
 * static factories that bind an existing root or inflate the layout. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.daltavia_item_top_sweetheart_float and cast the result to this type. A subclass
 * resolves the views and passes them to the constructor in its parameter order.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.CustomAvatarWithRole;

import me.daltavia.R;

/**
 * Holds the views of daltavia_item_top_sweetheart_float. Each field is assigned once in the
 * constructor.
 */
public abstract class DaltaviaItemTopSweetheartFloatBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final CustomAvatarWithRole leftAvatar;
    @NonNull
    public final CustomAvatarWithRole rightAvatar;

    /**
     * ViewDataBinding is set up with localFieldCount, then each view is stored as given. A
     * subclass must pass the views in exactly this parameter order.
     */
    public DaltaviaItemTopSweetheartFloatBinding(Object component, View view, int localFieldCount, RelativeLayout baseLayout, LinearLayout contentLayout, TextView contentText, TextView descText, CustomAvatarWithRole leftAvatar, CustomAvatarWithRole rightAvatar) {
        super(component, view, localFieldCount);
        this.baseLayout = baseLayout;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.descText = descText;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
    }

    /**
     * Binds with the default component. The view must be the layout's root, as the two-argument
     * overload requires.
     */
    public static DaltaviaItemTopSweetheartFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemTopSweetheartFloatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null viewGroup gives the root its layout parameters. With attachToParent true, the
     * root is also added to it.
     */
    @NonNull
    public static DaltaviaItemTopSweetheartFloatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaItemTopSweetheartFloatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of daltavia_item_top_sweetheart_float. The result is cast to this
        // type.
        return (DaltaviaItemTopSweetheartFloatBinding) ViewDataBinding.bind(component, view, R.layout.daltavia_item_top_sweetheart_float);
    }

    @NonNull
    @Deprecated
    public static DaltaviaItemTopSweetheartFloatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DaltaviaItemTopSweetheartFloatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_top_sweetheart_float, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DaltaviaItemTopSweetheartFloatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent given, the root is neither attached nor given parent layout parameters.
        return (DaltaviaItemTopSweetheartFloatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_top_sweetheart_float, null, false, component);
    }
}
