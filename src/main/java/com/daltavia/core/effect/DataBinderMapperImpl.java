package com.daltavia.core.effect;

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
 * Data binding mapper for the effect module. Its own tables hold no layouts and no tag-required
 * ids, so both getDataBinder overloads end in null after a tag check, and getLayoutId yields 0.
 * Actual lookups go to the nine mappers that collectDependencies hands the runtime. The only
 * variable name it resolves is id 0, "_all". AppMethodBeat.i and .o bracket each method with
 * matching ids, and every early return or throw calls .o first, so each entry gets a paired exit.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredIds;
    
    static {
        AppMethodBeat.i(256451);
        // Built empty, so get(n) returns SparseIntArray's default 0 for any layout id, and the
        // "view must have a tag" checks below are skipped.
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(256451);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(256452);
        // Capacity 9 matches the nine mappers added, which the runtime consults for bindings this
        // module does not supply.
        final ArrayList<DataBinderMapper> list = new ArrayList<>(9);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        list.add(new com.daltavia.base.common.DataBinderMapperImpl());
        list.add(new com.daltavia.base.log.DataBinderMapperImpl());
        list.add(new com.daltavia.base.network.DataBinderMapperImpl());
        list.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        list.add(new com.daltavia.core.common.DataBinderMapperImpl());
        list.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        list.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(256452);
        return list;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        AppMethodBeat.i(256453);
        // Only key 0 is present, so any other id gets null from SparseArray.get.
        final String s = InnerBrLookup.sKeys.get(n);
        AppMethodBeat.o(256453);
        return s;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        AppMethodBeat.i(256454);
        if (DataBinderMapperImpl.tagRequiredIds.get(n) > 0) {
            if (view.getTag() == null) {
                final RuntimeException ex = new RuntimeException("view must have a tag");
                AppMethodBeat.o(256454);
                throw ex;
            }
        }
        AppMethodBeat.o(256454);
        // Null means this mapper has no binding for layout n, leaving the lookup to the dependency
        // mappers.
        return null;
    }
    
    @Override
    public int getLayoutId(final String s) {
        AppMethodBeat.i(256456);
        if (s == null) {
            AppMethodBeat.o(256456);
            return 0;
        }
        // A missing key yields null, which is turned into 0 instead of being unboxed. With the map
        // empty, getLayoutId("layout/x") returns 0.
        final Integer n = InnerLayoutIdLookup.sKeys.get(s);
        int n2;
        if (n != null) {
            n2 = n;
        }
        else {
            n2 = 0;
        }
        AppMethodBeat.o(256456);
        return n2;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        AppMethodBeat.i(256455);
        // This guard has to come first because the tag check below reads array[0]. Only the first
        // view's tag is examined.
        if (array == null || array.length == 0) {
            AppMethodBeat.o(256455);
            return null;
        }
        if (DataBinderMapperImpl.tagRequiredIds.get(n) > 0) {
            if (array[0].getTag() == null) {
                final RuntimeException ex = new RuntimeException("view must have a tag");
                AppMethodBeat.o(256455);
                throw ex;
            }
        }
        AppMethodBeat.o(256455);
        return null;
    }
    
    public static class InnerBrLookup
    {
        public static final SparseArray<String> sKeys;
        
        static {
            AppMethodBeat.i(256449);
            (sKeys = new SparseArray<>(1)).put(0, "_all");
            AppMethodBeat.o(256449);
        }
    }
    
    public static class InnerLayoutIdLookup
    {
        public static final HashMap<String, Integer> sKeys;
        
        static {
            AppMethodBeat.i(256450);
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(256450);
        }
    }
}
