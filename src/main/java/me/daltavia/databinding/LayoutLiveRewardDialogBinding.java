/*
 * Abstract binding for the layout_live_reward_dialog resource. It exposes a close ImageView and a
 * RedEnvelopeView, both fixed at construction by a subclass. The static inflate and bind helpers
 * all resolve through ViewDataBinding with this one layout id and cast the result to this type.
 * The short overloads add DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.base.view.RedEnvelopeView;

import me.daltavia.R;

public abstract class LayoutLiveRewardDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RedEnvelopeView redEnvelopeView;

    /**
     * The close button comes before the envelope view. Subclasses must keep this order when
     * passing their mapped views.
     */
    public LayoutLiveRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, RedEnvelopeView redEnvelopeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.redEnvelopeView = redEnvelopeView;
    }

    @NonNull
    public static LayoutLiveRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflation with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLiveRewardDialogBinding bind(@NonNull View view) {
        // Wraps an already-inflated dialog view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout id maps to a subclass of this type.
        return (LayoutLiveRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_reward_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return (LayoutLiveRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_reward_dialog, null, false, component);
    }

    @Deprecated
    public static LayoutLiveRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere against this layout id.
        return (LayoutLiveRewardDialogBinding) bind(component, view, R.layout.layout_live_reward_dialog);
    }
}
