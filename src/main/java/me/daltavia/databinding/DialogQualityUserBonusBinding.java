/*
 * Abstract binding for the dialog_quality_user_bonus layout. It exposes a StateButton, the
 * ConstraintLayout clQualityUser, a RecyclerView and a description TextView as final fields. The
 * bind and inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.stateview.StateButton;

import me.daltavia.R;

public abstract class DialogQualityUserBonusBinding extends ViewDataBinding {

    @NonNull
    public final StateButton btnQualityUser;

    @NonNull
    public final ConstraintLayout clQualityUser;

    @NonNull
    public final RecyclerView rlQualityUser;

    @NonNull
    public final TextView tvQualityUserDesc;

    /**
     * Stores the four views in parameter order. The subclass passes its root view as
     * constraintLayout, so clQualityUser is the whole dialog rather than a child.
     */
    public DialogQualityUserBonusBinding(Object obj, View view, int i, StateButton stateButton, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.btnQualityUser = stateButton;
        this.clQualityUser = constraintLayout;
        this.rlQualityUser = recyclerView;
        this.tvQualityUserDesc = textView;
    }

    public static DialogQualityUserBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQualityUserBonusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from an inflated dialog_quality_user_bonus layout for the cast to hold.
     */
    @Deprecated
    public static DialogQualityUserBonusBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogQualityUserBonusBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_quality_user_bonus);
    }

    /**
     * z is attachToParent: when it is true and viewGroup is non-null, the root is added to
     * viewGroup.
     */
    @Deprecated
    @NonNull
    public static DialogQualityUserBonusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogQualityUserBonusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_quality_user_bonus, viewGroup, z, obj);
    }

    @NonNull
    public static DialogQualityUserBonusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQualityUserBonusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return (DialogQualityUserBonusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_quality_user_bonus, null, false, obj);
    }
}
