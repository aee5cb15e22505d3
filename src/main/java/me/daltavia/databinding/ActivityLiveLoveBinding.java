/*
 * Declares typed handles to the live love layout's root, its fragment container and the included
 * title bar binding, plus static factories that build or attach an instance. The non-deprecated
 * factories fill in DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with R.layout.activity_live_love
 * and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class ActivityLiveLoveBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final FrameLayout fragmentLayout;

    @NonNull
    public final MiItemNavibarBinding titleBar;

    /**
     * The int is the number of local fields the binding observes and is passed straight to
     * ViewDataBinding.
     */
    public ActivityLiveLoveBinding(Object obj, View view, int i, RelativeLayout relativeLayout, FrameLayout frameLayout, MiItemNavibarBinding miItemNavibarBinding) {
        super(obj, view, i);
        this.baseLayout = relativeLayout;
        this.fragmentLayout = frameLayout;
        this.titleBar = miItemNavibarBinding;
    }

    /**
     * Attaches a binding to a view already inflated from activity_live_love, using the default
     * component.
     */
    public static ActivityLiveLoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveLoveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveLoveBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityLiveLoveBinding) ViewDataBinding.bind(obj, view, R.layout.activity_live_love);
    }

    @NonNull
    public static ActivityLiveLoveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, the same as the four-argument form with null
        // and false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveLoveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityLiveLoveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_love, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveLoveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityLiveLoveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_love, viewGroup, z, obj);
    }
}
