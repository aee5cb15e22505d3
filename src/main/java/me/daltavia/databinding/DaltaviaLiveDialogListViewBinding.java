/*
 * Gives typed access to the twelve named views of the daltavia_live_dialog_list_view layout: a
 * title, close controls, a RefreshLayout around a RecyclerView, two Loading views, an empty-state
 * text, and a button with its divider and a hint text. The layout's root is not a field here. Each
 * inflate overload goes through ViewDataBinding.inflateInternal and each bind overload through
 * ViewDataBinding.bind, both with this layout id. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

public abstract class DaltaviaLiveDialogListViewBinding extends ViewDataBinding {
    /**
     * ivClose and daltaviaDialogListClose are separate views: the first is an ImageView, the
     * second a RelativeLayout.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * progressBar and daltaviaDailogListLoading are both Loading views from separate ids. Use the
     * field that matches the view you mean, since their types give no way to tell them apart.
     */
    @NonNull
    public final Loading progressBar;
    @NonNull
    public final Loading daltaviaDailogListLoading;
    @NonNull
    public final TextView daltaviaDialogJoinTimesHint;
    @NonNull
    public final TextView daltaviaDialogListButton;
    @NonNull
    public final View daltaviaDialogListButtonDivider;
    @NonNull
    public final RelativeLayout daltaviaDialogListClose;
    @NonNull
    public final TextView daltaviaDialogListEmpty;
    @NonNull
    public final LinearLayout daltaviaDialogListLayout;
    /**
     * Sits inside daltaviaDialogListRefreshLayout, whose id is also mapped, so both the list and
     * its refresh wrapper can be reached directly.
     */
    @NonNull
    public final RecyclerView daltaviaDialogListRecycler;
    @NonNull
    public final RefreshLayout daltaviaDialogListRefreshLayout;
    @NonNull
    public final TextView daltaviaDialogListTitle;

    /**
     * The parameter order must match the casts in the subclass. Swapping two views of the same
     * type, such as the two Loading views or the TextViews, would still compile but would wire the
     * wrong view to a field.
     */
    public DaltaviaLiveDialogListViewBinding(Object obj, View view, int i, ImageView ivClose, Loading progressBar, Loading daltaviaDailogListLoading, TextView daltaviaDialogJoinTimesHint, TextView daltaviaDialogListButton, View daltaviaDialogListButtonDivider, RelativeLayout daltaviaDialogListClose, TextView daltaviaDialogListEmpty, LinearLayout daltaviaDialogListLayout, RecyclerView daltaviaDialogListRecycler, RefreshLayout daltaviaDialogListRefreshLayout, TextView daltaviaDialogListTitle) {
        super(obj, view, i);
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.daltaviaDailogListLoading = daltaviaDailogListLoading;
        this.daltaviaDialogJoinTimesHint = daltaviaDialogJoinTimesHint;
        this.daltaviaDialogListButton = daltaviaDialogListButton;
        this.daltaviaDialogListButtonDivider = daltaviaDialogListButtonDivider;
        this.daltaviaDialogListClose = daltaviaDialogListClose;
        this.daltaviaDialogListEmpty = daltaviaDialogListEmpty;
        this.daltaviaDialogListLayout = daltaviaDialogListLayout;
        this.daltaviaDialogListRecycler = daltaviaDialogListRecycler;
        this.daltaviaDialogListRefreshLayout = daltaviaDialogListRefreshLayout;
        this.daltaviaDialogListTitle = daltaviaDialogListTitle;
    }

    /**
     * The view must come from this layout, since ViewDataBinding.bind is given this layout id to
     * decide which binding class to build.
     */
    public static DaltaviaLiveDialogListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaLiveDialogListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaLiveDialogListViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the layout id yielding this binding type.
        return (DaltaviaLiveDialogListViewBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_live_dialog_list_view);
    }

    @Deprecated
    @NonNull
    public static DaltaviaLiveDialogListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaLiveDialogListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_live_dialog_list_view, viewGroup, z, obj);
    }

    @NonNull
    public static DaltaviaLiveDialogListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaLiveDialogListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument inflate with a null viewGroup and z set to false.
        return (DaltaviaLiveDialogListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_live_dialog_list_view, null, false, obj);
    }
}
