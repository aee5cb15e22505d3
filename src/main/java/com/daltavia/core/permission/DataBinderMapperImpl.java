/*
 * Resolves the permission module's three data-bound layouts to their binding classes. getLayoutId
 * turns a tag such as "layout/activity_permission_0" into a layout resource id through
 * InnerLayoutIdLookup. getDataBinder turns a layout resource id into a case number from 1 to 3
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag equals the expected string, and
 * constructs the matching BindingImpl. Layout ids not in the table give null, and
 * collectDependencies lists seven further mappers. The tag strings in InnerLayoutIdLookup and in
 * the switch must stay identical, or a correctly tagged view is rejected.
 */
package com.daltavia.core.permission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.permission.databinding.ActivityPermissionBindingImpl;
import com.daltavia.core.permission.databinding.DialogModulePermissionLayoutBindingImpl;
import com.daltavia.core.permission.databinding.DialogModulePermissionRequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers 1 to 3 here must match the switch cases in getDataBinder; an id missing from
     * the table reads as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        AppMethodBeat.i(257318);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_module_permission_layout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_module_permission_request, 3);
        AppMethodBeat.o(257318);
    }

    public static class BrLookup {
        /**
         * Only variable id 0 has a name, "_all".
         */
        public static final SparseArray<String> sKeys;

        static {
            AppMethodBeat.i(257316);
            sKeys = new SparseArray(1);
            sKeys.put(0, "_all");
            AppMethodBeat.o(257316);
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against, and each maps to the
         * layout resource id that INTERNAL_LAYOUT_ID_LOOKUP keys on.
         */
        public static final HashMap<String, Integer> sKeys;

        static {
            AppMethodBeat.i(257317);
            sKeys = new HashMap(3);
            sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
            sKeys.put("layout/dialog_module_permission_layout_0", R.layout.dialog_module_permission_layout);
            sKeys.put("layout/dialog_module_permission_request_0", R.layout.dialog_module_permission_request);
            AppMethodBeat.o(257317);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(257319);
        // Capacity 7 matches the seven mappers added, and a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltavia.base.common.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.DataBinderMapperImpl());
        result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        AppMethodBeat.o(257319);
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        AppMethodBeat.i(257320);
        // Returns null for any id other than 0.
        String tmpStr = (String)BrLookup.sKeys.get(id);
        AppMethodBeat.o(257320);
        return tmpStr;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(257321);
        // For example, R.layout.dialog_module_permission_layout gives 2, while an id from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view of a known layout must carry a tag to reach the switch; an untagged one
            // throws a RuntimeException.
            Object tag = view.getTag();
            if (tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(257321);
                throw e;
            } else {
                // Every case either returns a binding or throws, and the table holds only the
                // values 1 to 3, so no default branch is reached for a known layout.
                switch (localizedLayoutId) {
                    case 1:
                        // The tag must equal this string exactly. A view tagged
                        // "layout/activity_permission_0" gets an ActivityPermissionBindingImpl,
                        // and any other tag throws IllegalArgumentException naming the layout and
                        // the tag received.
                        if ("layout/activity_permission_0".equals(tag)) {
                            ViewDataBinding localize = new ActivityPermissionBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(257321);
                            return localize;
                        } else {
                            IllegalArgumentException e = new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                            AppMethodBeat.o(257321);
                            throw e;
                        }
                    case 2:
                        if ("layout/dialog_module_permission_layout_0".equals(tag)) {
                            ViewDataBinding localize = new DialogModulePermissionLayoutBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(257321);
                            return localize;
                        } else {
                            IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_module_permission_layout is invalid. Received: " + tag);
                            AppMethodBeat.o(257321);
                            throw e;
                        }
                    case 3:
                        if ("layout/dialog_module_permission_request_0".equals(tag)) {
                            ViewDataBinding localize = new DialogModulePermissionRequestBindingImpl(bindingComponent, view);
                            AppMethodBeat.o(257321);
                            return localize;
                        } else {
                            IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_module_permission_request is invalid. Received: " + tag);
                            AppMethodBeat.o(257321);
                            throw e;
                        }
                }
            }
        }

        // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
        AppMethodBeat.o(257321);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(257322);
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is inspected.
                Object tag = views[0].getTag();
                if (tag == null) {
                    RuntimeException e = new RuntimeException("view must have a tag");
                    AppMethodBeat.o(257322);
                    throw e;
                }
            }

            AppMethodBeat.o(257322);
            return null;
        } else {
            AppMethodBeat.o(257322);
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(257323);
        // A null tag maps to 0 without a lookup.
        if (tag == null) {
            AppMethodBeat.o(257323);
            return 0;
        } else {
            Integer tmpVal = (Integer)InnerLayoutIdLookup.sKeys.get(tag);
            // Absent tags give 0. "layout/dialog_module_permission_request_0" gives
            // R.layout.dialog_module_permission_request, while "layout/activity_permission"
            // without the suffix gives 0.
            int tmpVal_1 = tmpVal == null ? 0 : tmpVal;
            AppMethodBeat.o(257323);
            return tmpVal_1;
        }
    }
}
