/*
 * Supplies data-binding lookups for the gift common module, whose own lookup tables are empty
 * apart from the BR entry "_all". collectDependencies returns eleven mappers from the modules it
 * depends on. convertBrIdToString and getLayoutId answer from the nested static tables, while the
 * two getDataBinder overloads only enforce the tag rule in viewTagRequiredIds before returning
 * null. Each method opens and closes an AppMethodBeat trace with one number per method, closing it
 * on every return and throw.
 */
package com.daltavia.business.gift.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * While this stays empty, get returns 0 for every layout id and no view tag is demanded.
     */
    public static final SparseIntArray viewTagRequiredIds;

    static {
        AppMethodBeat.i(250538);
        viewTagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(250538);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(250539);
        // There are eleven slots for the eleven mappers added below. Each call builds new
        // instances.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(11);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.common.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.log.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.network.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.account.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.common.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        dataBinderMappers.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        AppMethodBeat.o(250539);
        return dataBinderMappers;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        AppMethodBeat.i(250540);
        // This returns null for any id other than 0.
        String localizedString = InnerBrLookup.sKeys.get(localizedId);
        AppMethodBeat.o(250540);
        return localizedString;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
                                         int layoutId) {
        AppMethodBeat.i(250541);
        int localizedLayoutId = viewTagRequiredIds.get(layoutId);
        // The tag test runs only for layouts mapped to a positive value. A tagless view then
        // raises a RuntimeException after the trace exit is logged.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                final RuntimeException runtimeException = new RuntimeException(
                        "view must have a tag");
                AppMethodBeat.o(250541);
                throw runtimeException;
            }
        }
        AppMethodBeat.o(250541);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(250543);
        // Null tags return 0 without touching the map.
        if (tag == null) {
            AppMethodBeat.o(250543);
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing is guarded, so an unknown tag maps to 0 instead of throwing
        // NullPointerException.
        int layoutId = (tmpVal == null) ? 0 : tmpVal;
        AppMethodBeat.o(250543);
        return layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
                                         int layoutId) {
        AppMethodBeat.i(250542);
        // Guarding against a null or empty array here keeps the views[0] read below from throwing.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(250542);
            return null;
        }
        int localizedLayoutId = viewTagRequiredIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                final RuntimeException runtimeException = new RuntimeException(
                        "view must have a tag");
                AppMethodBeat.o(250542);
                throw runtimeException;
            }
        }
        AppMethodBeat.o(250542);
        return null;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            AppMethodBeat.i(250537);
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(250537);
        }
    }

    public static class InnerBrLookup {
        /**
         * Holds only 0 -> "_all".
         */
        public static final SparseArray<String> sKeys;

        static {
            AppMethodBeat.i(250536);
            sKeys = new SparseArray<String>(1);
            sKeys.put(0, "_all");
            AppMethodBeat.o(250536);
        }
    }
}
