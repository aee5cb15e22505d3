/*
 * Supplies the data binding lookups for a module that declares no bound layouts, so its layout,
 * tag and binder queries end in 0 or null. Its real content is the one-entry BR name table and a
 * dependency list naming the baseAdapters mapper. Each method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o under one fixed id, and o is called before every return or
 * throw.
 */
package com.obrovan.base.player;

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
     * Backs convertBrIdToString and holds only id 0, mapped to "_all", so SparseArray.get returns
     * null for any other id.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brNameById;

        static {
            AppMethodBeat.i(58228);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNameById = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(58228);
        }
    }

    /**
     * Tag-to-layout-id table read by getLayoutId; because it is empty, every non-null tag resolves
     * to 0.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByName;

        static {
            AppMethodBeat.i(58229);
            layoutIdByName = new HashMap<>(0);
            AppMethodBeat.o(58229);
        }
    }

    static {
        AppMethodBeat.i(58230);
        layoutIdFlags = new SparseIntArray(0);
        AppMethodBeat.o(58230);
    }

    /**
     * Builds a new one-element list on each call, naming the baseAdapters mapper as this module's
     * only dependency.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(58231);
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        AppMethodBeat.o(58231);
        return result;
    }

    /**
     * The BrIdLookup nested class is initialized on its first use, so its table is built on the
     * first call here rather than when this class loads.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(58232);
        String str = BrIdLookup.brNameById.get(localId);
        AppMethodBeat.o(58232);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(58233);
        // layoutIdFlags is empty, so get returns 0 for every id and null comes back; because the
        // || short-circuits, getTag is called only when the flag is positive.
        if (layoutIdFlags.get(layoutId) <= 0 || view.getTag() != null) {
            AppMethodBeat.o(58233);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(58233);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(58234);
        // A null or empty array returns null before views[0] is read, which keeps that index in
        // range.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(58234);
            return null;
        } else if (layoutIdFlags.get(layoutId) <= 0 || views[0].getTag() != null) {
            AppMethodBeat.o(58234);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(58234);
            throw runtimeException;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        AppMethodBeat.i(58235);
        int i = 0;
        // A null tag returns 0 before any map lookup; an unlisted tag also leaves i at 0, so 0
        // means no layout for that tag.
        if (tag == null) {
            AppMethodBeat.o(58235);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        if (tmpVal != null) {
            i = tmpVal.intValue();
        }
        AppMethodBeat.o(58235);
        return i;
    }
}
