/*
 * Answers data binding queries for a module with no bound layouts of its own, so its main content
 * is a list of three dependency mappers. Layout, tag and binder queries resolve to 0 or null, and
 * BR id 0 is the only id with a name. AppMethodBeat.i and AppMethodBeat.o wrap each method under
 * one fixed id, with o reached before every return and every throw.
 */
package com.obrovan.base.player.exoplayer;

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
    // Maps layout resource ids to local binding indices; this module has none.
    public static final SparseIntArray layoutIdFlags;

    /**
     * Only BR id 0 is present, as "_all"; any other id read through convertBrIdToString gives
     * null.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brNameById;

        static {
            AppMethodBeat.i(58242);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNameById = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(58242);
        }
    }

    /**
     * Empty, so getLayoutId returns 0 for every tag it is given.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByName;

        static {
            AppMethodBeat.i(58243);
            layoutIdByName = new HashMap<>(0);
            AppMethodBeat.o(58243);
        }
    }

    static {
        AppMethodBeat.i(58244);
        layoutIdFlags = new SparseIntArray(0);
        AppMethodBeat.o(58244);
    }

    /**
     * Returns a new three-element list on each call: the baseAdapters mapper, the
     * com.obrovan.base.player mapper (whose own list names baseAdapters again), and the
     * com.daltavia.base.log mapper.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(58245);
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obrovan.base.player.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        AppMethodBeat.o(58245);
        return result;
    }

    /**
     * Reading BrIdLookup here triggers that nested class's static block the first time, which
     * fills its table.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(58246);
        String str = BrIdLookup.brNameById.get(localId);
        AppMethodBeat.o(58246);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(58247);
        // With no entries in layoutIdFlags, get returns 0 and null is returned for any layoutId;
        // getTag is evaluated only when the flag is positive, because || stops at the first true
        // operand.
        if (layoutIdFlags.get(layoutId) <= 0 || view.getTag() != null) {
            AppMethodBeat.o(58247);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(58247);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(58248);
        // The null and empty checks come first so that views[0] is never read on an array with no
        // elements.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(58248);
            return null;
        } else if (layoutIdFlags.get(layoutId) <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(58248);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(58248);
            throw runtimeException;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(58249);
        int i = 0;
        // Null returns 0 at once; a tag missing from the map yields a null Integer, which is not
        // unboxed, so i stays 0.
        if (tag == null) {
            AppMethodBeat.o(58249);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        if (tmpVal != null) {
            i = tmpVal.intValue();
        }
        AppMethodBeat.o(58249);
        return i;
    }
}
