/*
 * Declares the typed view fields of the moment_activity_topic_detail layout and static factories
 * that inflate or bind that layout through the data-binding runtime. The constructor only stores
 * the views it receives; MomentActivityTopicDetailBindingImpl locates them in the inflated tree
 * and passes them in positional order. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and those twins call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result.
 */
package com.daltavia.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltavia.business.moment.R;

public abstract class MomentActivityTopicDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor; none is looked up again, so each
     * keeps pointing at the view found when the binding was built.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageButton backBtn;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final Barrier joinBarrier;
    @NonNull
    public final TextView joinCountHintTv;
    @NonNull
    public final TextView joinCountTv;
    @NonNull
    public final ConstraintLayout joinTagLayout;
    @NonNull
    public final TextView joinTagTv;
    @NonNull
    public final FrameLayout momentListContainerLayout;
    @NonNull
    public final TextView readCountHintTv;
    @NonNull
    public final TextView readCountTv;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final Toolbar toolbarLayout;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final ImageView topBgIv;
    @NonNull
    public final TextView topicDescriptionTv;
    @NonNull
    public final TextView topicTitleTv;
    @NonNull
    public final ImageView userAvatarIv;

    /**
     * Arguments are positional and must follow the field order exactly: two TextViews or
     * ConstraintLayouts passed in swapped slots would still compile but bind the wrong views. i11
     * goes to ViewDataBinding as its local observable-field count, which the Impl passes as 0.
     */
    public MomentActivityTopicDetailBinding(Object obj, View view, int i11, AppBarLayout appBarLayout, ImageButton imageButton, CollapsingToolbarLayout collapsingToolbarLayout, Barrier barrier, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, FrameLayout frameLayout, TextView textView4, TextView textView5, ConstraintLayout constraintLayout2, Toolbar toolbar, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, ImageView imageView2) {
        super(obj, view, i11);
        this.appbarLayout = appBarLayout;
        this.backBtn = imageButton;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.joinBarrier = barrier;
        this.joinCountHintTv = textView;
        this.joinCountTv = textView2;
        this.joinTagLayout = constraintLayout;
        this.joinTagTv = textView3;
        this.momentListContainerLayout = frameLayout;
        this.readCountHintTv = textView4;
        this.readCountTv = textView5;
        this.titleLayout = constraintLayout2;
        this.toolbarLayout = toolbar;
        this.toolbarTitleTv = textView6;
        this.topBgIv = imageView;
        this.topicDescriptionTv = textView7;
        this.topicTitleTv = textView8;
        this.userAvatarIv = imageView2;
    }

    /**
     * Requires a view inflated from moment_activity_topic_detail whose tag is still
     * "layout/moment_activity_topic_detail_0"; DataBinderMapperImpl throws for a missing or
     * different tag.
     */
    public static MomentActivityTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z11 is attachToParent: when true the inflated root is added to viewGroup, and when false
     * viewGroup only supplies layout parameters.
     */
    @NonNull
    public static MomentActivityTopicDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11) {
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object is the binding component, passed through untyped; ViewDataBinding.bind looks up
     * the binding for this layout id and the result is cast.
     */
    @Deprecated
    public static MomentActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MomentActivityTopicDetailBinding) ViewDataBinding.bind(obj, view, R.layout.moment_activity_topic_detail);
    }

    /**
     * Inflates this layout with the given component and binds the new tree in one step; the cast
     * holds because the mapper builds the Impl subclass for this layout.
     */
    @Deprecated
    @NonNull
    public static MomentActivityTopicDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11, @Nullable Object obj) {
        return (MomentActivityTopicDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.moment_activity_topic_detail, viewGroup, z11, obj);
    }

    /**
     * Shortcut with no parent and no attaching, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static MomentActivityTopicDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root gets no parent-derived layout parameters.
     */
    @Deprecated
    @NonNull
    public static MomentActivityTopicDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (MomentActivityTopicDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.moment_activity_topic_detail, null, false, obj);
    }
}
