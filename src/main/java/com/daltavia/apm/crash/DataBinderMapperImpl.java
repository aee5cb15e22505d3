/*
 * Acts as this module's data binding mapper, whose own tables hold nothing but the name for BR id
 * 0, so its layout and binder lookups answer 0 or null. collectDependencies gives the binding
 * runtime three more mappers, from the base adapters, core and log modules, to consult. The two
 * getDataBinder overloads only enforce that a view carries a tag when its layout id has a positive
 * entry in viewsRequiringTag.
 */
package com.daltavia.apm.crash;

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
   * SparseIntArray.get returns 0 for an absent key, which both binders read as "no tag needed".
   */
  public static final SparseIntArray viewsRequiringTag;

  static {
    AppMethodBeat.i(246817);
    viewsRequiringTag = new SparseIntArray(0);
    AppMethodBeat.o(246817);
  }

  public DataBinderMapperImpl() {
  }

  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(246818);
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> dependencies = new ArrayList(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.daltavia.apm.core.DataBinderMapperImpl());
    dependencies.add(new com.daltavia.base.log.DataBinderMapperImpl());
    AppMethodBeat.o(246818);
    return dependencies;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(246820);
    int localizedLayoutId = viewsRequiringTag.get(layoutId);
    // With the empty table built in the static block, get returns 0, so this branch is skipped and
    // the method returns null.
    if (localizedLayoutId > 0 && view.getTag() == null) {
      RuntimeException e = new RuntimeException("view must have a tag");
      AppMethodBeat.o(246820);
      throw e;
    } else {
      AppMethodBeat.o(246820);
      return null;
    }
  }

  /**
   * Id 0 maps to "_all"; any other id is absent from BrIdStrings, so SparseArray.get returns null.
   */
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(246819);
    String localizedName = BrIdStrings.brIdStrings.get(localId);
    AppMethodBeat.o(246819);
    return localizedName;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(246821);
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if (views != null && views.length != 0) {
      int localizedLayoutId = viewsRequiringTag.get(layoutId);
      if (localizedLayoutId > 0 && views[0].getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(246821);
        throw e;
      } else {
        AppMethodBeat.o(246821);
        return null;
      }
    } else {
      AppMethodBeat.o(246821);
      return null;
    }
  }

  public int getLayoutId(String tag) {
    AppMethodBeat.i(246822);
    // Both a null tag and a tag missing from layoutIds give 0, so callers can't tell the two cases
    // apart.
    if (tag == null) {
      AppMethodBeat.o(246822);
      return 0;
    } else {
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      int tmpCode = tmpVal == null ? 0 : tmpVal;
      AppMethodBeat.o(246822);
      return tmpCode;
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      AppMethodBeat.i(246816);
      layoutIds = new HashMap(0);
      AppMethodBeat.o(246816);
    }
  }

  public static class BrIdStrings {
    public static final SparseArray<String> brIdStrings;

    static {
      AppMethodBeat.i(246815);
      brIdStrings = new SparseArray(1);
      brIdStrings.put(0, "_all");
      AppMethodBeat.o(246815);
    }
  }
}
