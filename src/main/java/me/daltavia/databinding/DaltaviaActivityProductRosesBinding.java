/*
 * Abstract binding for the roses product layout. It exposes eight views plus a nested
 * MiItemNavibarWhiteBinding from an included layout, all final and supplied by a subclass
 * constructor. Static inflate and bind factories resolve against
 * R.layout.daltavia_activity_product_roses. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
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

import me.daltavia.R;

/**
 * Binding for R.layout.daltavia_activity_product_roses; daltaviaRosesNavi is a nested binding from an
 * included layout, not a plain view.
 */
public abstract class DaltaviaActivityProductRosesBinding extends ViewDataBinding {
	@NonNull
	public final ImageView banner;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final LinearLayout header;

	@NonNull
	public final LinearLayout layoutTop;

	@NonNull
	public final Loading roseLoading;

	@NonNull
	public final MiItemNavibarWhiteBinding daltaviaRosesNavi;

	@NonNull
	public final TextView daltaviaRosesPrivilege;

	@NonNull
	public final LinearLayout daltaviaRosesPrivilegeLayout;

	@NonNull
	public final RecyclerView daltaviaRosesProductsRv;

	/**
	 * _localFieldCount sets how many observable slots the base class tracks.
	 * DaltaviaActivityProductRosesBindingImpl passes 1, for the nested navigation binding.
	 */
	public DaltaviaActivityProductRosesBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView banner, RelativeLayout contentLayout, LinearLayout header, LinearLayout layoutTop,
		Loading roseLoading, MiItemNavibarWhiteBinding daltaviaRosesNavi, TextView daltaviaRosesPrivilege,
		LinearLayout daltaviaRosesPrivilegeLayout, RecyclerView daltaviaRosesProductsRv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
		this.contentLayout = contentLayout;
		this.header = header;
		this.layoutTop = layoutTop;
		this.roseLoading = roseLoading;
		this.daltaviaRosesNavi = daltaviaRosesNavi;
		this.daltaviaRosesPrivilege = daltaviaRosesPrivilege;
		this.daltaviaRosesPrivilegeLayout = daltaviaRosesPrivilegeLayout;
		this.daltaviaRosesProductsRv = daltaviaRosesProductsRv;
	}

	/**
	 * root is the optional parent ViewGroup. When attachToRoot is true the inflated layout is
	 * added to it; otherwise it only provides layout parameters.
	 */
	@NonNull
	public static DaltaviaActivityProductRosesBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DaltaviaActivityProductRosesBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DaltaviaActivityProductRosesBinding>inflateInternal(inflater, R.layout.daltavia_activity_product_roses, root, attachToRoot, component);
	}

	@NonNull
	public static DaltaviaActivityProductRosesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DaltaviaActivityProductRosesBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// Without a parent, the layout root's layout parameters are not generated, so a caller
		// that attaches it later must supply them.
		return ViewDataBinding.<DaltaviaActivityProductRosesBinding>inflateInternal(inflater, R.layout.daltavia_activity_product_roses, null, false, component);
	}

	/**
	 * The view must be the root of daltavia_activity_product_roses.
	 */
	public static DaltaviaActivityProductRosesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DaltaviaActivityProductRosesBinding bind(@NonNull View view, @Nullable Object component) {
		// Returns the binding for the given view and layout id; the cast assumes that binding is
		// of this layout's type.
		return (DaltaviaActivityProductRosesBinding)bind(component, view, R.layout.daltavia_activity_product_roses);
	}
}
