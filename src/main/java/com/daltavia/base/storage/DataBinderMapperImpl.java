/*
 * Supplies the data-binding lookups for this module and points the framework at two other mappers
 * for everything else. Its own tables are set up empty in static initialisers, apart from one
 * binding-id name. Lookups here therefore return 0 or null unless the tables are filled elsewhere.
 * collectDependencies() lists the base adapters mapper and the log module's mapper for the rest.
 */
package com.daltavia.base.storage;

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

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;
    static {
      AppMethodBeat.i(250081);
      layoutIds = new HashMap<String, Integer>(0);
      AppMethodBeat.o(250081);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames;
    static {
      AppMethodBeat.i(250080);
      // Id 0 maps to "_all"; convertBrIdToString returns null for any id not in this array.
      brIdNames = new SparseArray<String>(1);
      brIdNames.put(0, "_all");
      AppMethodBeat.o(250080);
    }
  }

  /**
   * Maps layout ids to a non-zero value when the layout's view must carry a tag;
   * SparseIntArray.get returns 0 for unknown ids, which means no tag check is done.
   */
  public static final SparseIntArray tagRequiredIds;
  static {
    AppMethodBeat.i(250082);
    tagRequiredIds = new SparseIntArray(0);
    AppMethodBeat.o(250082);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(250083);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    List<DataBinderMapper> list = result;
    AppMethodBeat.o(250083);
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(250085);
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        // AppMethodBeat.o is called before the throw so the entry and exit calls with the same id
        // stay matched on this path too.
        AppMethodBeat.o(250085);
        throw e;
      }
    }
    AppMethodBeat.o(250085);
    // No binding for the layout is created here; null is returned once the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(250087);
    // A null tag, or one not present in layoutIds, maps to 0.
    if (tag == null) {
      AppMethodBeat.o(250087);
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    int i = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(250087);
    return i;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(250084);
    String tmpVal = BrIdNames.brIdNames.get(localId);
    AppMethodBeat.o(250084);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(250086);
    // Null or empty arrays return null before views[0] is read, which would otherwise throw; only
    // the first view's tag is checked.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(250086);
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(250086);
        throw e;
      }
    }
    AppMethodBeat.o(250086);
    return null;
  }
}
