/*
 * Gives typed access to the views of the live_single_team_fragment layout: a root
 * ConstraintLayout, a plain container View, a PeachNumberView and a SingleTeamAvatarView. Every
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * this layout id, and the result is cast to this abstract type. The overloads without a component
 * argument insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload
 * that takes one. The views arrive from a concrete subclass through the constructor.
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

import com.daltavia.ui.live.video.single_team.SingleTeamAvatarView;
import com.daltavia.ui.live.video.widget.presenterView.PeachNumberView;

import me.daltavia.R;

public abstract class LiveSingleTeamFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View singlePeachTeamNumContainer;
    @NonNull
    public final PeachNumberView singlePeachTeamNumView;
    @NonNull
    public final SingleTeamAvatarView singleTeamAvatarView;

    /**
     * Each view is stored once in a final field. The argument order is root, number container,
     * number view, then avatar view.
     */
    public LiveSingleTeamFragmentBinding(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, View numContainerView, PeachNumberView peachNumberView, SingleTeamAvatarView singleTeamAvatarView) {
        super(component, view, localFieldCount);
        this.layoutRoot = constraintLayout;
        this.singlePeachTeamNumContainer = numContainerView;
        this.singlePeachTeamNumView = peachNumberView;
        this.singleTeamAvatarView = singleTeamAvatarView;
    }

    public static LiveSingleTeamFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSingleTeamFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated live_single_team_fragment. A view
        // from another layout would produce a different binding type.
        return (LiveSingleTeamFragmentBinding) ViewDataBinding.bind(component, view, R.layout.live_single_team_fragment);
    }

    @NonNull
    public static LiveSingleTeamFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveSingleTeamFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Because no parent is given and nothing is attached, the caller must add the returned
        // root to a container.
        return (LiveSingleTeamFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_single_team_fragment, null, false, component);
    }

    @NonNull
    public static LiveSingleTeamFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveSingleTeamFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, viewGroup only provides layout params. With true, the root is
        // also added to it.
        return (LiveSingleTeamFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_single_team_fragment, viewGroup, attachToParent, component);
    }
}
