/*
 * Declares the typed binding for the count-down layout: two view fields, set once by the
 * constructor, plus static factories that either inflate the layout or bind a root that is already
 * inflated. Every overload ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id. The shorter forms only supply DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaViewVideoLiveCountDownBinding extends ViewDataBinding {
    @NonNull
    public final TextView timerText;
    @NonNull
    public final Button useRoses;

    public DaltaviaViewVideoLiveCountDownBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView timerText, Button useRoses) {
        // _localFieldCount is passed on so the base class can size its table of observed fields;
        // the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.timerText = timerText;
        this.useRoses = useRoses;
    }

    @NonNull
    public static DaltaviaViewVideoLiveCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoLiveCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // a parent and comes back detached.
        return ViewDataBinding.<DaltaviaViewVideoLiveCountDownBinding>inflateInternal(inflater, R.layout.daltavia_view_video_live_count_down, null, false, component);
    }

    @NonNull
    public static DaltaviaViewVideoLiveCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was last set through
        // DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewVideoLiveCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DaltaviaViewVideoLiveCountDownBinding>inflateInternal(inflater, R.layout.daltavia_view_video_live_count_down, root, attachToRoot, component);
    }

    /**
     * The view must be the root of daltavia_view_video_live_count_down, or the cast fails.
     */
    public static DaltaviaViewVideoLiveCountDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoLiveCountDownBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class registered for this layout id and builds
        // it over the view.
        return (DaltaviaViewVideoLiveCountDownBinding)bind(component, view, R.layout.daltavia_view_video_live_count_down);
    }
}
