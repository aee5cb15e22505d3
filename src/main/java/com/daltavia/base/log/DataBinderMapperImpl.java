/*
 * Data-binding mapper for this module whose only dependency is the base adapters mapper. The BR
 * table maps id 0 to "_all", while the layout map and view-tag flags are created empty in static
 * initializers. So getLayoutId falls back to 0 for tags absent from the map, and both
 * getDataBinder overloads return null after an optional tag check. Each path through every method
 * closes its AppMethodBeat.i trace with the matching AppMethodBeat.o.
 */
package com.daltavia.base.log;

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
   * SparseIntArray.get yields 0 for an absent id, so the tag checks below run only for ids stored
   * with a positive value.
   */
  public static final SparseIntArray viewTagFlags;
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    static {
      AppMethodBeat.i(248049);
      final HashMap<String, Integer> tmpMap = new HashMap<String, Integer>(0);
      layoutIds = tmpMap;
      AppMethodBeat.o(248049);
    }
  }
  public static class BrIdMap {
    public static final SparseArray<String> brIds;
    static {
      AppMethodBeat.i(248048);
      final SparseArray<String> tmpMap = new SparseArray<String>(1);
      tmpMap.put(0, "_all");
      brIds = tmpMap;
      AppMethodBeat.o(248048);
    }
  }
  static {
    AppMethodBeat.i(248050);
    viewTagFlags = new SparseIntArray(0);
    AppMethodBeat.o(248050);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(248051);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(248051);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(248052);
    // SparseArray.get gives null for any id without an entry.
    String tmpVal = BrIdMap.brIds.get(id);
    AppMethodBeat.o(248052);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(248053);
    if (viewTagFlags.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
          AppMethodBeat.o(248053);
          throw e;
      }
    }
    AppMethodBeat.o(248053);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(248055);
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      AppMethodBeat.o(248055);
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(248055);
    return tmpId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(248054);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(248054);
        return null;
    }
    // views[0] exists here because null or empty arrays returned above; only the first view's tag
    // is tested.
    int tagId = viewTagFlags.get(layoutId);
    if (tagId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(248054);
        throw e;
      }
    }
    // Whether or not the tag check ran, no binding is produced for any layout id.
    AppMethodBeat.o(248054);
    return null;
  }
}
