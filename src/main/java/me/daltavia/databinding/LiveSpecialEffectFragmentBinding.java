/*
 * Gives typed access to the views of the live_special_effect_fragment layout: a root
 * ConstraintLayout plus GuardianAngelEnterView, LuckyBoxGiftCrossView and MysteryBoxCrossView. The
 * static bind and inflate overloads each end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id and cast the result to this abstract type.
 * The overloads without a component argument look up DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overload. A concrete subclass provides the views through the
 * constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.GuardianAngelEnterView;
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView;
import com.daltavia.ui.gift.widget.MysteryBoxCrossView;

import me.daltavia.R;

public abstract class LiveSpecialEffectFragmentBinding extends ViewDataBinding {
    @NonNull
    public final GuardianAngelEnterView guardianAngelEnterView;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LuckyBoxGiftCrossView luckyboxcrossview;
    @NonNull
    public final MysteryBoxCrossView mysteryboxcrossview;

    /**
     * Each view is stored once in a final field. The argument order is guardian view, root, lucky
     * box view, then mystery box view.
     */
    public LiveSpecialEffectFragmentBinding(Object component, View view, int localFieldCount, GuardianAngelEnterView guardianAngelEnterView, ConstraintLayout constraintLayout, LuckyBoxGiftCrossView luckyBoxGiftCrossView, MysteryBoxCrossView mysteryBoxCrossView) {
        super(component, view, localFieldCount);
        this.guardianAngelEnterView = guardianAngelEnterView;
        this.layoutRoot = constraintLayout;
        this.luckyboxcrossview = luckyBoxGiftCrossView;
        this.mysteryboxcrossview = mysteryBoxCrossView;
    }

    public static LiveSpecialEffectFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSpecialEffectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of this layout. A view from a different
        // layout would bind to another type.
        return (LiveSpecialEffectFragmentBinding) ViewDataBinding.bind(component, view, R.layout.live_special_effect_fragment);
    }

    @NonNull
    public static LiveSpecialEffectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveSpecialEffectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Nothing is attached because no parent is given. The caller must place the returned root
        // in its own container.
        return (LiveSpecialEffectFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_special_effect_fragment, null, false, component);
    }

    @NonNull
    public static LiveSpecialEffectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveSpecialEffectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to viewGroup. With false, viewGroup only
        // shapes the root's layout params.
        return (LiveSpecialEffectFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_special_effect_fragment, viewGroup, attachToParent, component);
    }
}
