/*
 * Abstract binding for the live_more_tools_fragment layout, exposing two ImageViews, two
 * ConstraintLayouts, a CircularProgressBar, a TextView and a StateTextView. bind and inflate
 * without a component argument use DataBindingUtil's default component and forward it to the
 * deprecated overloads. Those overloads call into ViewDataBinding with the layout id and cast the
 * result to this type.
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

import com.daltavia.ui.live.video.widget.presenterView.CircularProgressBar;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class LiveMoreToolsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivMoreTools;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final CircularProgressBar pbRecording;
    @NonNull
    public final ConstraintLayout rlPbRecording;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final StateTextView tvCupidTopic;

    /**
     * The int is passed to ViewDataBinding as the observed-field count; the seven views are stored
     * in parameter order and never reassigned.
     */
    public LiveMoreToolsFragmentBinding(Object obj, View view, int i, ImageView ivCancel, ImageView ivMoreTools, ConstraintLayout layoutRoot, CircularProgressBar pbRecording, ConstraintLayout rlPbRecording, TextView tvCountDown, StateTextView tvCupidTopic) {
        super(obj, view, i);
        this.ivCancel = ivCancel;
        this.ivMoreTools = ivMoreTools;
        this.layoutRoot = layoutRoot;
        this.pbRecording = pbRecording;
        this.rlPbRecording = rlPbRecording;
        this.tvCountDown = tvCountDown;
        this.tvCupidTopic = tvCupidTopic;
    }

    /**
     * Binds an existing view tree from live_more_tools_fragment with the default component.
     */
    public static LiveMoreToolsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent may be null; the boolean controls whether the inflated root is attached to it.
     */
    @NonNull
    public static LiveMoreToolsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMoreToolsFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the binding for this layout id being of this type.
        return (LiveMoreToolsFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.live_more_tools_fragment);
    }

    @Deprecated
    @NonNull
    public static LiveMoreToolsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the layout into the given parent using the supplied component.
        return (LiveMoreToolsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_more_tools_fragment, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent, so the returned root is detached.
     */
    @NonNull
    public static LiveMoreToolsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMoreToolsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so placing the root in a hierarchy is left to
        // the caller.
        return (LiveMoreToolsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_more_tools_fragment, null, false, obj);
    }
}
