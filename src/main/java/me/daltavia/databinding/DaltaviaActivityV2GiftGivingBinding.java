/*
 * Abstract binding for the gift-giving layout. Its single field, rlGiftGivingView, is the layout's
 * root GiftGivingView and is supplied by a subclass through the constructor. Static inflate and
 * bind factories forward calls that lack a component, adding
 * DataBindingUtil.getDefaultComponent(), to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.daltavia_activity_v2_gift_giving.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.GiftGivingView;

import me.daltavia.R;

/**
 * Binding for R.layout.daltavia_activity_v2_gift_giving, whose only bound view is the root
 * GiftGivingView.
 */
public abstract class DaltaviaActivityV2GiftGivingBinding extends ViewDataBinding {
	@NonNull
	public final GiftGivingView rlGiftGivingView;

	/**
	 * DaltaviaActivityV2GiftGivingBindingImpl passes 0 for _localFieldCount because nothing is
	 * observed.
	 */
	public DaltaviaActivityV2GiftGivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
		GiftGivingView rlGiftGivingView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rlGiftGivingView = rlGiftGivingView;
	}

	/**
	 * root is the optional parent. The layout is attached to it only when attachToRoot is true.
	 */
	@NonNull
	public static DaltaviaActivityV2GiftGivingBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DaltaviaActivityV2GiftGivingBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DaltaviaActivityV2GiftGivingBinding>inflateInternal(inflater, R.layout.daltavia_activity_v2_gift_giving, root, attachToRoot, component);
	}

	@NonNull
	public static DaltaviaActivityV2GiftGivingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DaltaviaActivityV2GiftGivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
			) {
		// Uses no parent and attachToRoot false, so the GiftGivingView comes back detached.
		return ViewDataBinding.<DaltaviaActivityV2GiftGivingBinding>inflateInternal(inflater, R.layout.daltavia_activity_v2_gift_giving, null, false, component);
	}

	/**
	 * The view must be the root of daltavia_activity_v2_gift_giving.
	 */
	public static DaltaviaActivityV2GiftGivingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DaltaviaActivityV2GiftGivingBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the binding found for the view was created for the gift-giving layout.
		return (DaltaviaActivityV2GiftGivingBinding)bind(component, view, R.layout.daltavia_activity_v2_gift_giving);
	}
}
