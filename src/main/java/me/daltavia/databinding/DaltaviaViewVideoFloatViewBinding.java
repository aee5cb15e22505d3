/*
 * Exposes the daltavia_view_video_float_view layout as nine typed views, including a
 * ConstraintLayout Group, a MarqueeView, state-aware layout and text views, and an
 * UnScrollableViewPager, each set once by the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so every inflate call ends in
 * ViewDataBinding.inflateInternal and every bind call ends in ViewDataBinding.bind, both with this
 * layout id. Callers need no particular order of calls.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.abtest.sayhello.view.UnScrollableViewPager;
import com.daltavia.view.common.MarqueeView;

import me.daltavia.R;

/**
 * Abstract because the slot mapping and dirty-flag handling belong to a subclass; this type only
 * holds the views.
 */
public abstract class DaltaviaViewVideoFloatViewBinding extends ViewDataBinding {

    @NonNull
    public final UnScrollableViewPager avatarViewPager;
    @NonNull
    public final StateConstraintLayout baseLayout;
    @NonNull
    public final TextView blindDateCountText;
    @NonNull
    public final ConstraintLayout layoutAvatar;
    @NonNull
    public final ConstraintLayout layoutInfo;
    @NonNull
    public final TextView newmemberTips;
    @NonNull
    public final MarqueeView nicknameText;
    /**
     * A Group draws nothing itself; in a ConstraintLayout, changing its visibility changes the
     * visibility of every view it references.
     */
    @NonNull
    public final Group normalTips;
    @NonNull
    public final StateTextView textCounts;

    /**
     * Stores views the subclass has already resolved; _localFieldCount is handed to
     * ViewDataBinding to size its tracking of observable fields.
     */
    public DaltaviaViewVideoFloatViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, UnScrollableViewPager avatarViewPager,
            StateConstraintLayout baseLayout, TextView blindDateCountText,
            ConstraintLayout layoutAvatar, ConstraintLayout layoutInfo, TextView newmemberTips,
            MarqueeView nicknameText, Group normalTips, StateTextView textCounts) {
        // Java requires the super call first, so the root is registered before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarViewPager = avatarViewPager;
        this.baseLayout = baseLayout;
        this.blindDateCountText = blindDateCountText;
        this.layoutAvatar = layoutAvatar;
        this.layoutInfo = layoutInfo;
        this.newmemberTips = newmemberTips;
        this.nicknameText = nicknameText;
        this.normalTips = normalTips;
        this.textCounts = textCounts;
    }

    @NonNull
    public static DaltaviaViewVideoFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaltaviaViewVideoFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view comes back detached, and its root XML layout
        // params are not applied.
        return ViewDataBinding.<DaltaviaViewVideoFloatViewBinding>inflateInternal(inflater, R.layout.daltavia_view_video_float_view, null, false, component);
    }

    @NonNull
    public static DaltaviaViewVideoFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supply root so its layout params are applied; attachToRoot decides whether the view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaltaviaViewVideoFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is forwarded unchanged.
        return ViewDataBinding.<DaltaviaViewVideoFloatViewBinding>inflateInternal(inflater, R.layout.daltavia_view_video_float_view, root, attachToRoot, component);
    }

    public static DaltaviaViewVideoFloatViewBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoFloatViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from daltavia_view_video_float_view, or the cast fails.
        return (DaltaviaViewVideoFloatViewBinding)bind(component, view, R.layout.daltavia_view_video_float_view);
    }
}
