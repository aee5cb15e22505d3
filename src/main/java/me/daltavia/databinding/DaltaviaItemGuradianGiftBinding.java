/*
 * Gives typed access to an image, a count text and their RelativeLayout container for one layout,
 * and offers static factories to inflate that layout or attach to existing views. Every short
 * overload adds DataBindingUtil's default component and delegates. The longer ones pass a single
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast to this class. The
 * fields are filled once, through the constructor, by DaltaviaItemGuradianGiftBindingImpl.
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

/**
 * The concrete implementation of the binding is {@link DaltaviaItemGuradianGiftBindingImpl}.
 */
public abstract class DaltaviaItemGuradianGiftBinding extends ViewDataBinding{
    /**
     * Final and non-null, so each view reference is fixed for the life of the binding.
     */
    @NonNull
    public final ImageView imageGift;
    @NonNull
    public final RelativeLayout layoutGift;
    @NonNull
    public final TextView textCount;
    /**
     * The parameter order imageGift, layoutGift, textCount must match the super call in
     * DaltaviaItemGuradianGiftBindingImpl.
     */
    public DaltaviaItemGuradianGiftBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageGift, RelativeLayout layoutGift,
             TextView textCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGift = imageGift;
        this.layoutGift = layoutGift;
        this.textCount = textCount;
    }

    /**
     * Use this for a view tree already inflated from this layout.
     */
    public static DaltaviaItemGuradianGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemGuradianGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemGuradianGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shares its id with the bind overload below. The id differs from the one in
        // DaltaviaItemGuradianGift2Binding even though the fields are the same.
        return (DaltaviaItemGuradianGiftBinding) ViewDataBinding.inflateInternal(inflater, 2131428719,
                root, attachToRoot, component);
    }

    @Deprecated
    public static DaltaviaItemGuradianGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form with an explicit component, which the one-argument bind fills with the
        // default.
        return (DaltaviaItemGuradianGiftBinding)bind(component, view, 2131428719);
    }

    @NonNull
    public static DaltaviaItemGuradianGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemGuradianGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach false return a detached root without parent-derived layout
        // parameters.
        return (DaltaviaItemGuradianGiftBinding) ViewDataBinding.inflateInternal(inflater, 2131428719, null, false, component);
    }

}
