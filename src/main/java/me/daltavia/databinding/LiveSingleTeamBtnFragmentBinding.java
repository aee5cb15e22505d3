/*
 * Gives typed access to the views of the live_single_team_btn_fragment layout: a root
 * ConstraintLayout, an image, a StateTextView and a TextView. Each static bind or inflate overload
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id, and the
 * result is cast to this abstract type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one. A
 * concrete subclass supplies the views through the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class LiveSingleTeamBtnFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageJoinSingleTeam;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final StateTextView tvFollow;
    @NonNull
    public final TextView tvJoinSingleTeam;

    /**
     * Each view is stored once in a final field. Callers must pass the arguments in the order
     * image, root, follow text, join text, which differs from the field order.
     */
    public LiveSingleTeamBtnFragmentBinding(Object component, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, StateTextView stateTextView, TextView textView) {
        super(component, view, localFieldCount);
        this.imageJoinSingleTeam = imageView;
        this.layoutRoot = constraintLayout;
        this.tvFollow = stateTextView;
        this.tvJoinSingleTeam = textView;
    }

    public static LiveSingleTeamBtnFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSingleTeamBtnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout. A view inflated from another
        // layout would yield a different binding type.
        return (LiveSingleTeamBtnFragmentBinding) ViewDataBinding.bind(component, view, R.layout.live_single_team_btn_fragment);
    }

    @NonNull
    public static LiveSingleTeamBtnFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveSingleTeamBtnFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and no attaching, the root gets no layout params from a parent. The
        // caller must add the returned root view to a container itself.
        return (LiveSingleTeamBtnFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_single_team_btn_fragment, null, false, component);
    }

    @NonNull
    public static LiveSingleTeamBtnFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveSingleTeamBtnFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout params for the root.
        return (LiveSingleTeamBtnFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_single_team_btn_fragment, viewGroup, attachToParent, component);
    }
}
