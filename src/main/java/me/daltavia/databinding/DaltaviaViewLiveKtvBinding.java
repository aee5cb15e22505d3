/*
 * Declares the binding for the KTV lyric layout, whose only exposed view is a FrameLayout field,
 * together with the static ways to obtain one. The overloads without a component argument fetch
 * the default component and delegate to the deprecated overloads. Those call the ViewDataBinding
 * helpers with this layout's id and cast the result to this type. A subclass constructor fills the
 * field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaViewLiveKtvBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout liveKtvLyricLayout;

    public static DaltaviaViewLiveKtvBinding bind(@NonNull View view) {
        // Delegates to bind(View, Object), so the view must be the root of this layout or the cast
        // there fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewLiveKtvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to inflate(LayoutInflater, Object), which inflates with no parent and does not
        // attach the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewLiveKtvBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DaltaviaViewLiveKtvBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_view_live_ktv);
    }

    @NonNull
    public static DaltaviaViewLiveKtvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the inflated root is added to viewGroup; when false, viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLiveKtvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaViewLiveKtvBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_live_ktv, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLiveKtvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DaltaviaViewLiveKtvBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_live_ktv, null, false, obj);
    }

    public DaltaviaViewLiveKtvBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        // The int passes through to ViewDataBinding as the count of locally observed fields.
        super(obj, view, i);
        this.liveKtvLyricLayout = frameLayout;
    }
}
