/*
 * Declares a data-binding mapper with no layouts of its own and one binding-variable name, so its
 * lookups fall back to 0 or null. `collectDependencies` returns four other mappers for the
 * framework to consult. `getLayoutId` and `convertBrIdToString` read the nested static tables,
 * which are built once, when each holding class is first used. Both `getDataBinder` overloads only
 * check the tag rule and return null.
 */
package com.daltavia.apm.core;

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
   * Maps a layout id to a positive value when its root view must be tagged. It is created empty,
   * so every lookup returns 0 and no tag check throws.
   */
  public static final SparseIntArray tagRequiredIds;
  static {
    AppMethodBeat.i(245527);
    tagRequiredIds = new SparseIntArray(0);
    AppMethodBeat.o(245527);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(245528);
    // The capacity of 4 equals the number of mappers added below, in the order they are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    AppMethodBeat.o(245528);
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(245532);
    // A null tag returns 0 before the map lookup, matching the result for an unknown tag.
    if (tag == null) {
      AppMethodBeat.o(245532);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which would throw when unboxed, so it becomes 0. The empty table
    // makes this 0 for every tag.
    int returnVal = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(245532);
    return returnVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(245529);
    // Only id 0 has an entry ("_all"); any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    AppMethodBeat.o(245529);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The exception is thrown only for a registered layout whose view lacks a tag. In every other
    // case the result is null.
    AppMethodBeat.i(245530);
    // Check tag requirements.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      RuntimeException e = new RuntimeException("view must have a tag");
      AppMethodBeat.o(245530);
      throw e;
    }
    AppMethodBeat.o(245530);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(245531);
    // A null or empty array returns null before `views[0]` is indexed.
    if(views == null || views.length == 0) {
        AppMethodBeat.o(245531);
        return null;
    }
    // Check tag requirements.
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      RuntimeException e = new RuntimeException("view must have a tag");
      AppMethodBeat.o(245531);
      throw e;
    }
    AppMethodBeat.o(245531);
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(245525);
      sKeys = new SparseArray<>(1);
      // Id 0 maps to "_all", the table's one entry.
      sKeys.put(0, "_all");
      AppMethodBeat.o(245525);
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(245526);
      // Left empty, so `getLayoutId` answers 0 for every non-null tag.
      sKeys = new HashMap<>(0);
      AppMethodBeat.o(245526);
    }
  }
}
