/*
 * Declares the typed binding for the queuing list layout, which exposes a single RecyclerView. The
 * static inflate overloads create the view tree from daltavia_view_video_live_queuing_list, and
 * bind wraps a root that already exists. The non-deprecated forms forward to deprecated ones,
 * supplying DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

public abstract class DaltaviaViewVideoLiveQueuingListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView queuingRecyclerView;

    public DaltaviaViewVideoLiveQueuingListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView queuingRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set only here, so it always refers to the view found when the
        // binding was built.
        this.queuingRecyclerView = queuingRecyclerView;
    }

    @NonNull
    public static DaltaviaViewVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the inflated root is returned detached.
        return ViewDataBinding.<DaltaviaViewVideoLiveQueuingListBinding>inflateInternal(inflater, R.layout.daltavia_view_video_live_queuing_list, null, false, component);
    }

    @NonNull
    public static DaltaviaViewVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the four-argument form called with DataBindingUtil's default component, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DaltaviaViewVideoLiveQueuingListBinding>inflateInternal(inflater, R.layout.daltavia_view_video_live_queuing_list, root, attachToRoot, component);
    }

    /**
     * The given view must be the root of daltavia_view_video_live_queuing_list, or the cast fails.
     */
    public static DaltaviaViewVideoLiveQueuingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoLiveQueuingListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class the library's registry builds. The cast is not
        // checked at compile time.
        return (DaltaviaViewVideoLiveQueuingListBinding)bind(component, view, R.layout.daltavia_view_video_live_queuing_list);
    }
}
