/*
 * Maps this module's two data-binding layouts to their generated binding classes and lists the
 * mappers of the modules it depends on. A framework layout id is first turned into a local number,
 * 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked against
 * the expected "layout/<name>_0" value before the matching binding class is built. getLayoutId
 * goes the other way, from that tag string back to the layout id, through InnerLayoutIdLookup.
 * Every method pairs an AppMethodBeat.i call with an o call that uses the same number, and each
 * return or throw path calls o first.
 */
package com.daltavia.home_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltavia.home_api.databinding.HomeCardFragmentBindingImpl;
import com.daltavia.home_api.databinding.HomeCardViewInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean "not a layout of this module".
     */
    private static final int LAYOUT_HOMECARDFRAGMENT = 1;

    private static final int LAYOUT_HOMECARDVIEWINFO = 2;

    /**
     * Keys are generated R.layout ids and values are the local numbers above; the table is filled
     * once in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261820);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltavia.home_api.R.layout.home_card_fragment, LAYOUT_HOMECARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltavia.home_api.R.layout.home_card_view_info, LAYOUT_HOMECARDVIEWINFO);
        com.tencent.matrix.trace.core.AppMethodBeat.o(261820);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261821);
        // The capacity of 14 matches the fourteen mappers added below, and a new list is built on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltavia.base.common.DataBinderMapperImpl());
        result.add(new com.daltavia.base.log.DataBinderMapperImpl());
        result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        result.add(new com.daltavia.base.network.DataBinderMapperImpl());
        result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        result.add(new com.daltavia.business.moment.DataBinderMapperImpl());
        result.add(new com.daltavia.core.account.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.DataBinderMapperImpl());
        result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        result.add(new com.daltavia.feature.home.common.DataBinderMapperImpl());
        result.add(new com.daltavia.home_card.DataBinderMapperImpl());
        com.tencent.matrix.trace.core.AppMethodBeat.o(261821);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261822);
        // SparseArray.get yields null for any id other than 0, the only entry in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        com.tencent.matrix.trace.core.AppMethodBeat.o(261822);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261823);
        // Example: R.layout.home_card_view_info maps to 2, while a layout from another module maps
        // to 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound root view carries its layout tag, so the layout cannot be checked without
            // it; this case throws instead of returning null.
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                com.tencent.matrix.trace.core.AppMethodBeat.o(261823);
                throw e;
            }
            switch(localizedLayoutId) {
                case  LAYOUT_HOMECARDFRAGMENT: {
                // The tag must equal this exact string, not just belong to the right layout id; a
                // tag with any other value falls through to the IllegalArgumentException.
                if ("layout/home_card_fragment_0".equals(tag)) {
                    ViewDataBinding returnViewDataBinding = new HomeCardFragmentBindingImpl(component, view);
                    com.tencent.matrix.trace.core.AppMethodBeat.o(261823);
                    return returnViewDataBinding;
                }
                IllegalArgumentException e = new IllegalArgumentException("The tag for home_card_fragment is invalid. Received: " + tag);
                com.tencent.matrix.trace.core.AppMethodBeat.o(261823);
                throw e;
            }
            case  LAYOUT_HOMECARDVIEWINFO: {
                if ("layout/home_card_view_info_0".equals(tag)) {
                    ViewDataBinding returnViewDataBinding = new HomeCardViewInfoBindingImpl(component, view);
                    com.tencent.matrix.trace.core.AppMethodBeat.o(261823);
                    return returnViewDataBinding;
                }
                IllegalArgumentException e = new IllegalArgumentException("The tag for home_card_view_info is invalid. Received: " + tag);
                com.tencent.matrix.trace.core.AppMethodBeat.o(261823);
                throw e;
            }
        }
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(261823);
        return null;
    }

    /**
     * Holds the id-to-name table that convertBrIdToString reads; only id 0 is known.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            com.tencent.matrix.trace.core.AppMethodBeat.i(261818);
            sKeys.put(0, "_all");
            com.tencent.matrix.trace.core.AppMethodBeat.o(261818);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261825);
        // Null and unknown tags both give 0, which callers read as "no layout in this module".
        if(tag == null) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(261825);
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        int tmpLocalId = tmpVal == null ? 0 : tmpVal;
        com.tencent.matrix.trace.core.AppMethodBeat.o(261825);
        return tmpLocalId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261824);
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
        com.tencent.matrix.trace.core.AppMethodBeat.o(261824);
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and no case here builds a binding, so even a
        // tagged first view ends at the null return below.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                com.tencent.matrix.trace.core.AppMethodBeat.o(261824);
                throw e;
            }
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(261824);
        return null;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings checked in getDataBinder;
         * its values are R.layout ids, not the local numbers.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            com.tencent.matrix.trace.core.AppMethodBeat.i(261819);
            sKeys.put("layout/home_card_fragment_0", com.daltavia.home_api.R.layout.home_card_fragment);
            sKeys.put("layout/home_card_view_info_0", com.daltavia.home_api.R.layout.home_card_view_info);
            com.tencent.matrix.trace.core.AppMethodBeat.o(261819);
        }
    }
}
