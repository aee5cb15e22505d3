/*
 * Gives typed access to the three image views of the strict_flash_adapter_item layout, either by
 * inflating that layout or by attaching to a view already built from it. The one- and
 * three-argument inflate methods and the one-argument bind fill in DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * view fields are final and set only in the constructor, so a subclass must find the views before
 * calling super.
 */
package me.daltavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StrictFlashAdapterItemBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView imageLeft;
    @NonNull
    public final android.widget.ImageView imageRight;
    @NonNull
    public final android.widget.ImageView imageTv;
    
    /**
     * The three views arrive in field order (left, right, then tv), and _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    public StrictFlashAdapterItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageLeft
        , android.widget.ImageView imageRight
        , android.widget.ImageView imageTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTv = imageTv;
    }
    
    @NonNull
    public static StrictFlashAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StrictFlashAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StrictFlashAdapterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StrictFlashAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters. The cast holds only while this layout id resolves to a subclass of
        // this type.
        return ((StrictFlashAdapterItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.strict_flash_adapter_item, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static StrictFlashAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((StrictFlashAdapterItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.strict_flash_adapter_item, null, false, component));
    }
    @Deprecated
    public static StrictFlashAdapterItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches to a view already inflated from strict_flash_adapter_item instead of inflating
        // a new one, so the caller owns that view tree.
        return (StrictFlashAdapterItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, me.daltavia.R.layout.strict_flash_adapter_item);
    }
}
