/*
 * Builds the binding objects for two item layouts of this module and chains twelve other mappers
 * for everything else. The static table turns a layout resource into local id 1 or 2.
 * getDataBinder then uses that id and the root view's tag to pick which binding class to
 * construct. getLayoutId maps a tag string back to its layout resource. The array overload checks
 * the tag but builds no binding for either layout. Each method pairs AppMethodBeat.i and
 * AppMethodBeat.o under one number, calling o on every return and throw path.
 */
package com.daltavia.feature.home.guest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.home.guest.databinding.HomeGuestItemMemberBindingImpl;
import com.daltavia.feature.home.guest.databinding.HomeGuestItemMemberListAlbumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys, and 0 must keep
   * meaning "not this module's layout".
   */
  private static final int LAYOUT_HOMEGUESTITEMMEMBER = 1;

  private static final int LAYOUT_HOMEGUESTITEMMEMBERLISTALBUM = 2;

  public static final SparseIntArray layoutToBindingId;

  static {
    AppMethodBeat.i(261359);
    // For example, R.layout.home_guest_item_member maps to 1, the album layout maps to 2, and any
    // other layout id reads as 0.
    layoutToBindingId = new SparseIntArray(2);
    layoutToBindingId.put(R.layout.home_guest_item_member, LAYOUT_HOMEGUESTITEMMEMBER);
    layoutToBindingId.put(R.layout.home_guest_item_member_list_album, LAYOUT_HOMEGUESTITEMMEMBERLISTALBUM);
    AppMethodBeat.o(261359);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261360);
    // The capacity of 12 equals the mappers added. The list includes the home.common mapper, which
    // brings its own seven dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.home.common.DataBinderMapperImpl());
    AppMethodBeat.o(261360);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(261361);
    // Only id 0 is stored, so any other id returns null.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(261361);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261362);
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag cannot be matched to a binding, so this
      // is treated as an error rather than returning null.
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261362);
        throw runtimeException;
      }
      // The tag must equal the exact "_0" string. For example, a layoutId of
      // home_guest_item_member gives local id 1, and the tag "layout/home_guest_item_member_0"
      // yields a HomeGuestItemMemberBindingImpl. Any other tag throws IllegalArgumentException,
      // with the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEGUESTITEMMEMBER: {
          if ("layout/home_guest_item_member_0".equals(tag)) {
            HomeGuestItemMemberBindingImpl impl = new HomeGuestItemMemberBindingImpl(bindingComponent, view);
            AppMethodBeat.o(261362);
            return impl;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for home_guest_item_member is invalid. Received: " + tag);
          AppMethodBeat.o(261362);
          throw illegalArgumentException;
        }
        case  LAYOUT_HOMEGUESTITEMMEMBERLISTALBUM: {
          if ("layout/home_guest_item_member_list_album_0".equals(tag)) {
            HomeGuestItemMemberListAlbumBindingImpl impl = new HomeGuestItemMemberListAlbumBindingImpl(bindingComponent, view);
            AppMethodBeat.o(261362);
            return impl;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for home_guest_item_member_list_album is invalid. Received: " + tag);
          AppMethodBeat.o(261362);
          throw illegalArgumentException;
        }
      }
    }
    // Reached only for layouts absent from the table, because each of the two switch cases returns
    // or throws.
    AppMethodBeat.o(261362);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261363);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261363);
      return null;
    }
    // For either registered layout this only checks the first view's tag. No switch follows, so
    // even a correctly tagged array returns null.
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261363);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261363);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261364);
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      AppMethodBeat.o(261364);
      return 0;
    }
    // For example, "layout/home_guest_item_member_0" gives R.layout.home_guest_item_member, while
    // an unknown string gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int _return = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261364);
    return _return;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(261358);
      sKeys = new HashMap<String, Integer>(2);
      // These tag strings must stay identical to the ones compared in getDataBinder; changing one
      // without the other breaks the lookup in that direction.
      sKeys.put("layout/home_guest_item_member_0", R.layout.home_guest_item_member);
      sKeys.put("layout/home_guest_item_member_list_album_0", R.layout.home_guest_item_member_list_album);
      AppMethodBeat.o(261358);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(261357);
      sKeys = new SparseArray<String>(1);
      // Key 0 is the only entry convertBrIdToString can resolve.
      sKeys.put(0, "_all");
      AppMethodBeat.o(261357);
    }
  }
}
