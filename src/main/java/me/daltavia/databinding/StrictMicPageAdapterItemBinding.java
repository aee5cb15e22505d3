/*
 * Gives typed access to the single PkLiveVideoStrictView of the strict_mic_page_adapter_item
 * layout, created either by inflation or by binding an existing view. The shorter inflate and bind
 * methods supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and cast the result. pkLiveStrict is final and is filled only through the constructor.
 */
package me.daltavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StrictMicPageAdapterItemBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final com.daltavia.ui.live.pk_live.view.PkLiveVideoStrictView pkLiveStrict;
    
    /**
     * Only the pkLiveStrict view is kept; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public StrictMicPageAdapterItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.daltavia.ui.live.pk_live.view.PkLiveVideoStrictView pkLiveStrict
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkLiveStrict = pkLiveStrict;
    }
    
    @NonNull
    public static StrictMicPageAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StrictMicPageAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StrictMicPageAdapterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StrictMicPageAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast depends on the layout id resolving to a subclass of this type; attachToRoot
        // decides whether the new view joins root.
        return ((StrictMicPageAdapterItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.strict_mic_page_adapter_item, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static StrictMicPageAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Always passes a null parent and false, so the view comes back unattached and without
        // parent layout parameters.
        return ((StrictMicPageAdapterItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.strict_mic_page_adapter_item, null, false, component));
    }
    @Deprecated
    public static StrictMicPageAdapterItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (StrictMicPageAdapterItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, me.daltavia.R.layout.strict_mic_page_adapter_item);
    }
}
