/*
 * Holds typed references to the three views of one layout, plus the static factories that inflate
 * that layout or attach to an already inflated view. The short overloads pass DataBindingUtil's
 * default component to the longer ones. The longer ones hand a fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this class.
 * DaltaviaItemGuradianGift2BindingImpl supplies the views through the constructor, giving the root
 * view as layoutGift.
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
 * The concrete implementation of the binding is {@link DaltaviaItemGuradianGift2BindingImpl}.
 */
public abstract class DaltaviaItemGuradianGift2Binding extends ViewDataBinding{
    /**
     * Each field is final and set once by the constructor, and the non-null annotations require
     * the subclass to pass all three views.
     */
    @NonNull
    public final ImageView imageGift;
    @NonNull
    public final RelativeLayout layoutGift;
    @NonNull
    public final TextView textCount;
    /**
     * Views must arrive in the order imageGift, layoutGift, textCount, matching the super call in
     * DaltaviaItemGuradianGift2BindingImpl.
     */
    public DaltaviaItemGuradianGift2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageGift, RelativeLayout layoutGift,
             TextView textCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGift = imageGift;
        this.layoutGift = layoutGift;
        this.textCount = textCount;
    }

    /**
     * Attaches to a view tree that was already inflated from this layout.
     */
    public static DaltaviaItemGuradianGift2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemGuradianGift2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemGuradianGift2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The id here must equal the one in bind so that both paths yield this class. It differs
        // from the id used by DaltaviaItemGuradianGiftBinding.
        return (DaltaviaItemGuradianGift2Binding) ViewDataBinding.inflateInternal(inflater, 2131428720,
                root, attachToRoot, component);
    }

    @Deprecated
    public static DaltaviaItemGuradianGift2Binding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form takes an explicit component, and the one-argument bind passes the
        // default one.
        return (DaltaviaItemGuradianGift2Binding)bind(component, view, 2131428720);
    }

    @NonNull
    public static DaltaviaItemGuradianGift2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemGuradianGift2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached root whose layout parameters are not
        // derived from a parent.
        return (DaltaviaItemGuradianGift2Binding) ViewDataBinding.inflateInternal(inflater, 2131428720, null, false, component);
    }

}
