/*
 * Exposes the fifteen views of layout_boost_cupid_detail_view as final fields, including the
 * custom red-envelope, submit-board and recycler views. It also provides the bind and inflate
 * entry points that create the binding. The non-deprecated overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass this layout's id to the
 * ViewDataBinding helpers and cast the result, and the concrete subclass supplies every view
 * through the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeView;
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidSubmitBoardView;
import com.daltavia.view.common.CustomRecyclerView;

import me.daltavia.R;

/**
 * 爆点丘比特详情view
 */
public abstract class LayoutBoostCupidDetailViewBinding extends ViewDataBinding {

    /**
     * Custom widgets are stored under their own classes, so the subclass casts the mapped views to
     * them; a layout entry of another type would fail that cast with a ClassCastException.
     */
    @NonNull
    public final BoostCupidRedEnvelopeView boostCupidRedEnvelopeUser;

    @NonNull
    public final BoostCupidSubmitBoardView boostCupidSubmitBoardView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flMatcherImgContainer;

    // 用户背包
    @NonNull
    public final FrameLayout flUserBagView;

    // 关闭页面
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMatcherImg;

    // 游戏规则
    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final LinearLayout llSeeBoardLine;

    @NonNull
    public final LinearLayout llUserSeeBoard;

    @NonNull
    public final RelativeLayout rlDetailTop;

    @NonNull
    public final CustomRecyclerView rvBoostCupidData;

    @NonNull
    public final TextView tvBoostCupidTitle;

    @NonNull
    public final TextView tvSixClear;

    /**
     * The fifteen view arguments arrive in field order and each is stored unchanged; the local
     * field count goes to ViewDataBinding for its observed-field listeners.
     */
    public LayoutBoostCupidDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BoostCupidRedEnvelopeView boostCupidRedEnvelopeUser, BoostCupidSubmitBoardView boostCupidSubmitBoardView, View emptyView, FrameLayout flContent, FrameLayout flMatcherImgContainer, FrameLayout flUserBagView, ImageView ivClose, ImageView ivMatcherImg, ImageView ivRule, LinearLayout llSeeBoardLine, LinearLayout llUserSeeBoard, RelativeLayout rlDetailTop, CustomRecyclerView rvBoostCupidData, TextView tvBoostCupidTitle, TextView tvSixClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostCupidRedEnvelopeUser = boostCupidRedEnvelopeUser;
        this.boostCupidSubmitBoardView = boostCupidSubmitBoardView;
        this.emptyView = emptyView;
        this.flContent = flContent;
        this.flMatcherImgContainer = flMatcherImgContainer;
        this.flUserBagView = flUserBagView;
        this.ivClose = ivClose;
        this.ivMatcherImg = ivMatcherImg;
        this.ivRule = ivRule;
        this.llSeeBoardLine = llSeeBoardLine;
        this.llUserSeeBoard = llUserSeeBoard;
        this.rlDetailTop = rlDetailTop;
        this.rvBoostCupidData = rvBoostCupidData;
        this.tvBoostCupidTitle = tvBoostCupidTitle;
        this.tvSixClear = tvSixClear;
    }

    /**
     * Uses whatever component DataBindingUtil currently holds as its default, which may be null.
     */
    public static LayoutBoostCupidDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBoostCupidDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the shared bind helper to obtain the binding for a view
        // already inflated from this layout.
        return (LayoutBoostCupidDetailViewBinding)bind(component, view, R.layout.layout_boost_cupid_detail_view);
    }

    @NonNull
    public static LayoutBoostCupidDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBoostCupidDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // contributes layout parameters.
        return (LayoutBoostCupidDetailViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_detail_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBoostCupidDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBoostCupidDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and carries no parent-derived
        // layout parameters.
        return (LayoutBoostCupidDetailViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_detail_view, null, false, component);
    }
}
