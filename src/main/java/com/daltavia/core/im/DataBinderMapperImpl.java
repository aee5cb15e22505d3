package com.daltavia.core.im;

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
 * Data binding mapper for the im module with empty layout and tag tables. Both getDataBinder
 * overloads therefore return null once the tag check passes, and getLayoutId returns 0.
 * collectDependencies lists eight other mappers for the runtime to search instead. BR id 0 maps to
 * "_all" and is its only known name. AppMethodBeat.i and .o calls share an id per method, and .o
 * runs before each return or throw so entries and exits stay paired.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    public static final SparseIntArray tagRequiredIds;
    
    static {
        AppMethodBeat.i(256756);
        // Empty at creation, so get(n) falls back to 0 for any layout id, and neither tag check
        // below can throw.
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(256756);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(256757);
        // Eight mappers, matching the initial capacity. Unlike the effect and market mappers, this
        // list does not include the analysis mapper.
        final ArrayList<DataBinderMapper> list = new ArrayList<>(8);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.daltavia.apm.core.DataBinderMapperImpl());
        list.add(new com.daltavia.base.common.DataBinderMapperImpl());
        list.add(new com.daltavia.base.log.DataBinderMapperImpl());
        list.add(new com.daltavia.base.network.DataBinderMapperImpl());
        list.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        list.add(new com.daltavia.core.common.DataBinderMapperImpl());
        list.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        AppMethodBeat.o(256757);
        return list;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        AppMethodBeat.i(256758);
        // Returns "_all" for id 0 and null for any other id, since SparseArray.get yields null
        // when a key is absent.
        final String s = InnerBrLookup.sKeys.get(n);
        AppMethodBeat.o(256758);
        return s;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        AppMethodBeat.i(256759);
        if (DataBinderMapperImpl.tagRequiredIds.get(n) > 0) {
            if (view.getTag() == null) {
                final RuntimeException ex = new RuntimeException("view must have a tag");
                AppMethodBeat.o(256759);
                throw ex;
            }
        }
        AppMethodBeat.o(256759);
        // Null tells the runtime this mapper has no binding for layout n, so it moves on to the
        // dependency mappers.
        return null;
    }
    
    @Override
    public int getLayoutId(final String s) {
        AppMethodBeat.i(256761);
        if (s == null) {
            AppMethodBeat.o(256761);
            return 0;
        }
        // A null lookup result is mapped to 0 rather than unboxed. Because the map starts empty,
        // any tag, e.g. "layout/item", gives 0.
        final Integer n = InnerLayoutIdLookup.sKeys.get(s);
        int n2;
        if (n != null) {
            n2 = n;
        }
        else {
            n2 = 0;
        }
        AppMethodBeat.o(256761);
        return n2;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        AppMethodBeat.i(256760);
        // Returning early on a null or empty array avoids indexing array[0] in the tag check that
        // follows.
        if (array == null || array.length == 0) {
            AppMethodBeat.o(256760);
            return null;
        }
        if (DataBinderMapperImpl.tagRequiredIds.get(n) > 0) {
            if (array[0].getTag() == null) {
                final RuntimeException ex = new RuntimeException("view must have a tag");
                AppMethodBeat.o(256760);
                throw ex;
            }
        }
        AppMethodBeat.o(256760);
        return null;
    }
    
    public static class InnerBrLookup
    {
        public static final SparseArray<String> sKeys;
        
        static {
            AppMethodBeat.i(256754);
            (sKeys = new SparseArray<>(1)).put(0, "_all");
            AppMethodBeat.o(256754);
        }
    }
    
    public static class InnerLayoutIdLookup
    {
        public static final HashMap<String, Integer> sKeys;
        
        static {
            AppMethodBeat.i(256755);
            sKeys = new HashMap<String, Integer>(0);
            AppMethodBeat.o(256755);
        }
    }
}
