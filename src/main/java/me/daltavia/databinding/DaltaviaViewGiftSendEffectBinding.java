/*
 * Holds the six gift effect views of daltavia_view_gift_send_effect as typed final fields and
 * provides static factories for a binding of that layout. bind wraps an existing root view and
 * inflate builds the hierarchy from the resource. The non-deprecated forms fill in
 * DataBindingUtil's default component and call the deprecated ones, which reach ViewDataBinding's
 * bind or inflateInternal and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.GuardianAngelEffectView;
import com.daltavia.ui.gift.widget.SendGiftsView;
import com.daltavia.ui.gift.widget.ShowRoseEffectView;
import com.daltavia.ui.gift.widget.SuperGiftView;
import com.daltavia.ui.gift.widget.SweetheartsEffectView;
import com.daltavia.ui.gift.widget.SweetheartsSuperEffectView;

import me.daltavia.R;

/**
 * Typed holders for the six gift effect views of daltavia_view_gift_send_effect; all are non-null
 * final fields.
 */
public abstract class DaltaviaViewGiftSendEffectBinding extends ViewDataBinding {

    @NonNull
    public final GuardianAngelEffectView guardianAngelEffectView;

    @NonNull
    public final SendGiftsView sendGiftsView;

    @NonNull
    public final ShowRoseEffectView showRoseEffectView;

    @NonNull
    public final SuperGiftView superGiftView;

    @NonNull
    public final SweetheartsEffectView sweetheartsEffectView;

    @NonNull
    public final SweetheartsSuperEffectView sweetheartsSuperEffectView;

    /**
     * The caller passes each effect view already cast to its widget class; the parameters are in
     * alphabetical order of field name, not layout order.
     */
    public DaltaviaViewGiftSendEffectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GuardianAngelEffectView guardianAngelEffectView,
        SendGiftsView sendGiftsView, ShowRoseEffectView showRoseEffectView,
        SuperGiftView superGiftView, SweetheartsEffectView sweetheartsEffectView,
        SweetheartsSuperEffectView sweetheartsSuperEffectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guardianAngelEffectView = guardianAngelEffectView;
        this.sendGiftsView = sendGiftsView;
        this.showRoseEffectView = showRoseEffectView;
        this.superGiftView = superGiftView;
        this.sweetheartsEffectView = sweetheartsEffectView;
        this.sweetheartsSuperEffectView = sweetheartsSuperEffectView;
    }

    public static DaltaviaViewGiftSendEffectBinding bind(@NonNull View view) {
        // Binds with the default component; view should be the root of an inflated
        // daltavia_view_gift_send_effect.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false means parent only supplies layout params; true adds the new root to
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewGiftSendEffectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // R.layout.daltavia_view_gift_send_effect selects the binding to build, and the result is
        // cast to this type.
        return (DaltaviaViewGiftSendEffectBinding) bind(component, view, R.layout.daltavia_view_gift_send_effect);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged to inflateInternal.
        return (DaltaviaViewGiftSendEffectBinding) inflateInternal(inflater, R.layout.daltavia_view_gift_send_effect, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewGiftSendEffectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attach give the same detached result as the one-argument inflate.
        return (DaltaviaViewGiftSendEffectBinding) inflateInternal(inflater, R.layout.daltavia_view_gift_send_effect, null, false, component);
    }
}
