/*
 * Answers data-binding lookups for a module that declares no bound layouts, and lists the mappers
 * of the modules it depends on. Its three static tables are filled once in static initializers.
 * Every lookup ends in a default: a null binding, a null name for any id but 0, and layout id 0.
 */
package com.daltavia.base.media.processor.common;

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
   * Maps a layout id to this module's own index. It is created empty, so get returns the
   * SparseIntArray default of 0 for every key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Matrix trace enter and exit markers wrap each body under one number. Every exit path calls o
    // before it returns or throws, so each i has a matching o.
    AppMethodBeat.i(248758);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(248758);
  }

  public static class BrNames {
    public static final SparseArray<String> namesById;
    static {
      AppMethodBeat.i(248756);
      namesById = new SparseArray<>(1);
      // Only id 0 has a name: convertBrIdToString(0) gives "_all", and any other id, for example
      // 7, gives null.
      namesById.put(0, "_all");
      AppMethodBeat.o(248756);
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName;
    static {
      AppMethodBeat.i(248757);
      idsByName = new HashMap<>(0);
      AppMethodBeat.o(248757);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(248759);
    // The capacity of 4 matches the four mappers added. Each call builds a new list of new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    AppMethodBeat.o(248759);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(248760);
    String tmpVal = BrNames.namesById.get(id);
    AppMethodBeat.o(248760);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(248761);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the empty table, localizedLayoutId is 0, so the tag check is skipped and null is
    // returned.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248761);
        throw e;
      }
    }
    AppMethodBeat.o(248761);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(248762);
    // Returns early so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(248762);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248762);
        throw e;
      }
    }
    AppMethodBeat.o(248762);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(248763);
    // A null tag gives 0 without touching the map. An unknown tag also ends as 0 through the null
    // check below.
    if (tag == null) {
      AppMethodBeat.o(248763);
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(248763);
    return tmpId;
  }
}
