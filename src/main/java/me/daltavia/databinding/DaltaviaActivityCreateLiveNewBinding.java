/*
 * Abstract binding for the create-live layout. It holds ten view references as final fields, which
 * a subclass supplies through the constructor, and offers static factories that inflate or bind
 * that layout. Each inflate overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin passes
 * R.layout.daltavia_activity_create_live_new to ViewDataBinding.inflateInternal. bind takes the
 * same route through ViewDataBinding.bind and casts the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for R.layout.daltavia_activity_create_live_new; each field is the view with the matching
 * id, filled once in the constructor and never reassigned.
 */
public abstract class DaltaviaActivityCreateLiveNewBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout roomModelLayout;

	@NonNull
	public final Spinner roomSpinner;

	@NonNull
	public final LinearLayout roomTypeLayout;

	@NonNull
	public final Spinner roomTypeSpinner;

	/**
	 * This is the layout's root view. The subclass fills it from bindings slot 0, while the other
	 * fields come from slots found by id.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final Spinner rtcSpinner;

	@NonNull
	public final LinearLayout rtcTypeLayout;

	@NonNull
	public final TextView daltaviaLiveAngelHint;

	@NonNull
	public final Button daltaviaLiveCreateButton;

	@NonNull
	public final EditText daltaviaLiveCreateEdit;

	/**
	 * _localFieldCount is the number of observable slots the base class tracks.
	 * DaltaviaActivityCreateLiveNewBindingImpl passes 0 because it watches nothing.
	 */
	public DaltaviaActivityCreateLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
		LinearLayout roomModelLayout, Spinner roomSpinner, LinearLayout roomTypeLayout, Spinner roomTypeSpinner,
		ConstraintLayout root, Spinner rtcSpinner, LinearLayout rtcTypeLayout, TextView daltaviaLiveAngelHint,
		Button daltaviaLiveCreateButton, EditText daltaviaLiveCreateEdit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.roomModelLayout = roomModelLayout;
		this.roomSpinner = roomSpinner;
		this.roomTypeLayout = roomTypeLayout;
		this.roomTypeSpinner = roomTypeSpinner;
		this.root = root;
		this.rtcSpinner = rtcSpinner;
		this.rtcTypeLayout = rtcTypeLayout;
		this.daltaviaLiveAngelHint = daltaviaLiveAngelHint;
		this.daltaviaLiveCreateButton = daltaviaLiveCreateButton;
		this.daltaviaLiveCreateEdit = daltaviaLiveCreateEdit;
	}

	/**
	 * Here root is the parent ViewGroup to inflate into, not the root field. With attachToRoot
	 * false, the parent only supplies layout parameters.
	 */
	@NonNull
	public static DaltaviaActivityCreateLiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DaltaviaActivityCreateLiveNewBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DaltaviaActivityCreateLiveNewBinding>inflateInternal(inflater, R.layout.daltavia_activity_create_live_new, root, attachToRoot, component);
	}

	@NonNull
	public static DaltaviaActivityCreateLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DaltaviaActivityCreateLiveNewBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the returned layout root is detached
		// and its layout parameters are not resolved against any parent.
		return ViewDataBinding.<DaltaviaActivityCreateLiveNewBinding>inflateInternal(inflater, R.layout.daltavia_activity_create_live_new, null, false, component);
	}

	/**
	 * Delegates with the default component. The view passed in should be the inflated root of
	 * daltavia_activity_create_live_new.
	 */
	public static DaltaviaActivityCreateLiveNewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast assumes bind returns a binding created for daltavia_activity_create_live_new.
	 */
	@Deprecated
	public static DaltaviaActivityCreateLiveNewBinding bind(@NonNull View view, @Nullable Object component) {
		return (DaltaviaActivityCreateLiveNewBinding)bind(component, view, R.layout.daltavia_activity_create_live_new);
	}
}
