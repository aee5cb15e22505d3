package com.daltavia.core.market;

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

/**
 * Data binding mapper for the market module that supplies no layouts itself. Its tag-required and
 * layout tables are empty, so getDataBinder returns null and getLayoutId returns 0, while
 * collectDependencies names nine mappers, including the account one, for the runtime to search.
 * Only BR id 0 has a name, "_all". Each method is wrapped in AppMethodBeat.i and .o with one id,
 * and .o is called ahead of every return or throw so no entry is left without an exit.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredIds;
    
    static {
        AppMethodBeat.i(257126);
        // Created empty, so get(n) returns the default 0 for every layout id, and the tag checks
        // in both getDataBinder overloads do not fire.
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(257126);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(257127);
        // The capacity of 9 equals the number added. This list includes the account mapper but not
        // the common.bean one.
        final ArrayList<DataBinderMapper> list = new ArrayList<>(9);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        list.add(new com.daltavia.base.common.DataBinderMapperImpl());
        list.add(new com.daltavia.base.log.DataBinderMapperImpl());
        list.add(new com.daltavia.base.network.DataBinderMapperImpl());
        list.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        list.add(new com.daltavia.core.account.DataBinderMapperImpl());
        list.add(new com.daltavia.core.common.DataBinderMapperImpl());
        list.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(257127);
        return list;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        AppMethodBeat.i(257128);
        // Absent keys give null, so only id 0 resolves, to "_all".
        final String s = InnerBrLookup.sKeys.get(n);
        AppMethodBeat.o(257128);
        return s;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        AppMethodBeat.i(257129);
        if (DataBinderMapperImpl.tagRequiredIds.get(n) > 0) {
            if (view.getTag() == null) {
                final RuntimeException ex = new RuntimeException("view must have a tag");
                AppMethodBeat.o(257129);
                throw ex;
            }
        }
        AppMethodBeat.o(257129);
        // Returning null reports that this mapper cannot bind layout n, so the runtime tries the
        // dependency mappers instead.
        return null;
    }
    
    @Override
    public int getLayoutId(final String s) {
        AppMethodBeat.i(257131);
        if (s == null) {
            AppMethodBeat.o(257131);
            return 0;
        }
        // A missing tag gives null, which is replaced by 0 before any unboxing. With an empty map,
        // getLayoutId("layout/row") returns 0.
        final Integer n = InnerLayoutIdLookup.sKeys.get(s);
        int n2;
        if (n != null) {
            n2 = n;
        }
        else {
            n2 = 0;
        }
        AppMethodBeat.o(257131);
        return n2;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        AppMethodBeat.i(257130);
        // This guard precedes the tag check because that check reads array[0]. A null or empty
        // array simply yields no binding.
        if (array == null || array.length == 0) {
            AppMethodBeat.o(257130);
            return null;
        }
        if (DataBinderMapperImpl.tagRequiredIds.get(n) > 0) {
            if (array[0].getTag() == null) {
                final RuntimeException ex = new RuntimeException("view must have a tag");
                AppMethodBeat.o(257130);
                throw ex;
            }
        }
        AppMethodBeat.o(257130);
        return null;
    }
    
    public static class InnerBrLookup
    {
        public static final SparseArray<String> sKeys;
        
        static {
            AppMethodBeat.i(257124);
            (sKeys = new SparseArray<>(1)).put(0, "_all");
            AppMethodBeat.o(257124);
        }
    }
    
    public static class InnerLayoutIdLookup
    {
        public static final HashMap<String, Integer> sKeys;
        
        static {
            AppMethodBeat.i(257125);
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(257125);
        }
    }
}
