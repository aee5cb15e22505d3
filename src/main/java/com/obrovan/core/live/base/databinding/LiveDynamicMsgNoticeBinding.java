/*
 * Declares the typed views of the notice message layout and the static ways to obtain them.
 * Inflation goes through inflateInternal with R.layout.live_dynamic_msg_notice, and binding an
 * existing view goes through ViewDataBinding.bind with that id. The component-free overloads fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The constructor
 * keeps the three views that the subclass supplies.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;

public abstract class LiveDynamicMsgNoticeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutWelcome;
    @NonNull
    public final TextView textWelcomeAudio;
    @NonNull
    public final TextView textWelcomeLive;

    /**
     * Arguments arrive in field-name order (layoutWelcome, textWelcomeAudio, textWelcomeLive),
     * independent of their slot numbers in LiveDynamicMsgNoticeBindingImpl.
     */
    public LiveDynamicMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutWelcome, TextView textWelcomeAudio, TextView textWelcomeLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWelcome = layoutWelcome;
        this.textWelcomeAudio = textWelcomeAudio;
        this.textWelcomeLive = textWelcomeLive;
    }

    @NonNull
    public static LiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot true also adds the inflated view to root. With false,
        // root only shapes the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's XML layout params are not applied.
        return inflateInternal(inflater, R.layout.live_dynamic_msg_notice, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.live_dynamic_msg_notice, root, attachToRoot, component);
    }

    public static LiveDynamicMsgNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveDynamicMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout. The layout id selects
        // the binding class.
        return (LiveDynamicMsgNoticeBinding)bind(component, view, R.layout.live_dynamic_msg_notice);
    }
}
