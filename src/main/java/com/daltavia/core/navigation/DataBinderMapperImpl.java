/*
 * Serves as this module's data-binding mapper with no layouts of its own. Its layout table and its
 * tag table are both empty, so getDataBinder returns null for every layout id and getLayoutId
 * returns 0 for every tag. collectDependencies lists the base adapters mapper and one mapper from
 * the logging package for other layouts. The only variable id known here is 0, named "_all".
 */
package com.daltavia.core.navigation;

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
     * Maps a layout resource id to a local case number. It is empty here, so get returns its
     * default 0 for any id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        AppMethodBeat.i(257267);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
        AppMethodBeat.o(257267);
    }

    public static class BrLookup {
        /**
         * Maps a binding variable id to its name and holds only id 0 as "_all".
         */
        public static final SparseArray<String> sKeys;

        static {
            AppMethodBeat.i(257265);
            SparseArray<String> sparseArray = new SparseArray(1);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(257265);
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Maps a layout tag string to a layout resource id; it is empty here.
         */
        public static final HashMap<String, Integer> sKeys;

        static {
            AppMethodBeat.i(257266);
            sKeys = new HashMap(0);
            AppMethodBeat.o(257266);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(257268);
        ArrayList<DataBinderMapper> result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        AppMethodBeat.o(257268);
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        AppMethodBeat.i(257269);
        // SparseArray.get returns null for ids without an entry, so 0 gives "_all" and any other
        // id, say 7, gives null.
        String tmpStr = BrLookup.sKeys.get(id);
        AppMethodBeat.o(257269);
        return tmpStr;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(257270);
        // With the empty table this is 0 for every layoutId, so the tag check is skipped and null
        // is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                // The exit call comes before the throw, so the entry call at the top gets its
                // matching exit on this path too.
                AppMethodBeat.o(257270);
                throw e;
            }
        }
        AppMethodBeat.o(257270);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        AppMethodBeat.i(257271);
        // A null or empty array returns null without any lookup; otherwise only the first view's
        // tag is checked.
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    RuntimeException e = new RuntimeException("view must have a tag");
                    AppMethodBeat.o(257271);
                    throw e;
                }
            }

            AppMethodBeat.o(257271);
            return null;
        } else {
            AppMethodBeat.o(257271);
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(257272);
        if (tag == null) {
            AppMethodBeat.o(257272);
            return 0;
        } else {
            Integer tmpVal = (Integer)InnerLayoutIdLookup.sKeys.get(tag);
            // A tag absent from the map yields 0 instead of unboxing null, and while the map is
            // empty that is every tag.
            int tmpVal_1 = tmpVal == null ? 0 : tmpVal;
            AppMethodBeat.o(257272);
            return tmpVal_1;
        }
    }
}
