/*
 * Declares a data-binding mapper that has no layouts of its own and knows one binding-variable
 * name, so its lookups fall back to 0 or null. `collectDependencies` returns seven other mappers
 * for the data-binding framework to consult. `getLayoutId` and `convertBrIdToString` read the two
 * nested static tables. Both `getDataBinder` overloads check only the tag rule and then return
 * null. The tables are static and built once, when each holding class is first used.
 */
package com.daltavia.abtest;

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
   * Maps a layout id to a positive value when its root view must carry a tag. It is created empty,
   * so `get` returns 0 for every id and the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredIds;
  static {
    AppMethodBeat.i(245470);
    tagRequiredIds = new SparseIntArray(0);
    AppMethodBeat.o(245470);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(245471);
    // The capacity of 7 matches the seven mappers added below, which are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    AppMethodBeat.o(245471);
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(245475);
    // A null tag returns 0 at once, the same answer an unknown tag gets below.
    if (tag == null) {
      AppMethodBeat.o(245475);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and unboxing it would throw, so it is mapped to 0. With the empty
    // table, every tag yields 0.
    int returnVal = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(245475);
    return returnVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(245472);
    // `SparseArray.get` returns null for an absent key, so only id 0 resolves (to "_all"); any
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    AppMethodBeat.o(245472);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws only when the layout id is registered as needing a tag and the view has none.
    // Otherwise it returns null, as this mapper builds no bindings.
    AppMethodBeat.i(245473);
    // Check tag requirements.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      RuntimeException e = new RuntimeException("view must have a tag");
      AppMethodBeat.o(245473);
      throw e;
    }
    AppMethodBeat.o(245473);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(245474);
    // A null or empty array returns null before `views[0]` is read, which would otherwise throw.
    if(views == null || views.length == 0) {
        AppMethodBeat.o(245474);
        return null;
    }
    // Check tag requirements.
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      RuntimeException e = new RuntimeException("view must have a tag");
      AppMethodBeat.o(245474);
      throw e;
    }
    AppMethodBeat.o(245474);
    return null;
  }

  /**
   * A nested holder class is initialised on first access, so this table is built only when
   * `convertBrIdToString` first runs.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(245468);
      sKeys = new SparseArray<>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(245468);
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(245469);
      // Left empty, which is why `getLayoutId` returns 0 for every non-null tag.
      sKeys = new HashMap<>(0);
      AppMethodBeat.o(245469);
    }
  }
}
