/*
 * Abstract binding for the dialog_friendship_level layout. It holds twelve views, from the root
 * ConstraintLayout to the list and its overlay views, as final public fields. Static bind and
 * inflate factories resolve the layout by id through ViewDataBinding and cast the result. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

public abstract class DialogFriendshipLevelBinding extends ViewDataBinding {

    /**
     * Root of the layout; the generated subclass passes slot 0 here.
     */
    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final ImageView ivCoverTip;

    @NonNull
    public final ImageView ivIntro;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View layoutBg;

    @NonNull
    public final RelativeLayout layoutBottomCover;

    @NonNull
    public final View layoutStatusBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewTouch;

    /**
     * Assigns the views in parameter order; the subclass must pass its slots in exactly this
     * order, or views of matching types would silently swap.
     */
    public DialogFriendshipLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout baseLayout, ImageView ivCoverTip, ImageView ivIntro, ImageView ivTitle, View layoutBg, RelativeLayout layoutBottomCover, View layoutStatusBar, RecyclerView recyclerView, TextView tvContent, TextView tvTag, View viewBg, View viewTouch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.ivCoverTip = ivCoverTip;
        this.ivIntro = ivIntro;
        this.ivTitle = ivTitle;
        this.layoutBg = layoutBg;
        this.layoutBottomCover = layoutBottomCover;
        this.layoutStatusBar = layoutStatusBar;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.viewBg = viewBg;
        this.viewTouch = viewTouch;
    }

    /**
     * The view must come from dialog_friendship_level, because the forwarded call binds against
     * that layout id.
     */
    public static DialogFriendshipLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFriendshipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFriendshipLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFriendshipLevelBinding) ViewDataBinding.bind(component, view, R.layout.dialog_friendship_level);
    }

    @Deprecated
    @NonNull
    public static DialogFriendshipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFriendshipLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_friendship_level, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFriendshipLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFriendshipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so no container layout parameters are applied.
        return (DialogFriendshipLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_friendship_level, null, false, component);
    }
}
