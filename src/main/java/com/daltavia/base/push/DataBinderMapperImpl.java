/*
 * Supplies the data binding mapper for this package. It has no layouts and no binding ids beyond
 * the default entry, so it resolves nothing itself and passes the real work to the three mappers
 * that collectDependencies returns. Lookups go through three static tables: tagRequiredIds for the
 * tag check, BrIds.nameById for id-to-name, and LayoutIds.idByName for tag-to-layout-id. Each
 * method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same number, and
 * calls o before every return and throw.
 */
package com.daltavia.base.push;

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
     * Layout ids whose root view must carry a tag. It is created empty, so get returns 0 for every
     * id and the tag checks below never throw.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        AppMethodBeat.i(249248);
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(249248);
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls; the
     * mappers appear in the order they are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(249249);
        ArrayList<DataBinderMapper> mappers;
        mappers = new ArrayList<DataBinderMapper>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.daltavia.base.common.DataBinderMapperImpl());
        mappers.add(new com.daltavia.base.log.DataBinderMapperImpl());
        AppMethodBeat.o(249249);
        return mappers;
    }

    public static class BrIds {
        /**
         * Maps binding ids to names; only id 0 is present, mapped to "_all".
         */
        public static final SparseArray<String> nameById;

        static {
            AppMethodBeat.i(249246);
            nameById = new SparseArray<String>(1);
            nameById.put(0, "_all");
            AppMethodBeat.o(249246);
        }
    }

    public static class LayoutIds {
        /**
         * Maps layout tags to layout ids; it is created empty, so every lookup misses.
         */
        public static final HashMap<String, Integer> idByName;

        static {
            AppMethodBeat.i(249247);
            idByName = new HashMap<String, Integer>(0);
            AppMethodBeat.o(249247);
        }
    }

    /**
     * Returns "_all" for id 0 and null for any other id, because SparseArray.get yields null when
     * the key is absent.
     */
    @Override
    public String convertBrIdToString(int id) {
        AppMethodBeat.i(249250);
        String value;
        value = BrIds.nameById.get(id);
        AppMethodBeat.o(249250);
        return value;
    }

    /**
     * Always returns null, as this mapper knows no layouts. With the empty tag table the check
     * passes for every layoutId, so a view without a tag does not throw here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(249251);
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                RuntimeException exp = new RuntimeException("view must have a tag");
                AppMethodBeat.o(249251);
                throw exp;
            }
        }
        AppMethodBeat.o(249251);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(249252);
        // A null or empty array returns null before views[0] is read, which would otherwise fail.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(249252);
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                RuntimeException exp = new RuntimeException("view must have a tag");
                AppMethodBeat.o(249252);
                throw exp;
            }
        }
        AppMethodBeat.o(249252);
        return null;
    }

    /**
     * Returns 0 for a null tag and for any tag missing from idByName; with the table empty, every
     * call returns 0, and the null check on tmpVal keeps unboxing from failing.
     */
    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(249253);
        if (tag == null) {
            AppMethodBeat.o(249253);
            return 0;
        }
        Integer tmpVal = LayoutIds.idByName.get(tag);
        int result = tmpVal == null ? 0 : tmpVal;
        AppMethodBeat.o(249253);
        return result;
    }
}
