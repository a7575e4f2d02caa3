/*
 * Creates binding objects for this module's layouts in two lookups. A layout resource id is mapped
 * to a small local id, and a switch then checks the root view's tag before constructing the
 * matching BindingImpl. Layouts this module does not know return null, which leaves them to the
 * mappers listed in collectDependencies. getLayoutId and convertBrIdToString give the reverse
 * maps, from tag to layout id and from BR id to variable name.
 */
package com.veltaza.module_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_live.databinding.ActivityAddAlbumBindingImpl;
import com.veltaza.module_live.databinding.ActivityAddVideoAlbumBindingImpl;
import com.veltaza.module_live.databinding.ActivityManageAlbumBindingImpl;
import com.veltaza.module_live.databinding.LayoutCommonBottomOpDialogBindingImpl;
import com.veltaza.module_live.databinding.ActivityAlbumBindingImpl;
import com.veltaza.module_live.databinding.ActivityMyAlbumBindingImpl;
import com.veltaza.module_live.databinding.FragmentBuyAlbumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (the album screens) to their binding classes. Other
 * layouts go to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYADDALBUM = 1;

  private static final int LAYOUT_ACTIVITYADDVIDEOALBUM = 2;

  private static final int LAYOUT_ACTIVITYMANAGEALBUM = 3;

  private static final int LAYOUT_ACTIVITYMYALBUM = 4;

  private static final int LAYOUT_FRAGMENTBUYALBUM = 5;

  private static final int LAYOUT_ACTIVITYALBUM = 6;

  private static final int LAYOUT_LAYOUTCOMMONBOTTOMOPDIALOG = 7;

  /**
   * Its capacity of 7 matches the seven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_album, LAYOUT_ACTIVITYADDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video_album, LAYOUT_ACTIVITYADDVIDEOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_album, LAYOUT_ACTIVITYMANAGEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_album, LAYOUT_FRAGMENTBUYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_bottom_op_dialog, LAYOUT_LAYOUTCOMMONBOTTOMOPDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any layout outside the table, which skips the switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a tag on its root view. The tag must equal the exact
      // "layout/<name>_0" string, or the matching case throws.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws rather than returning null, so the caller cannot try another mapper for a known
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDALBUM: {
          if ("layout/activity_add_album_0".equals(tag)) {
            return new ActivityAddAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVIDEOALBUM: {
          if ("layout/activity_add_video_album_0".equals(tag)) {
            return new ActivityAddVideoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_video_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEALBUM: {
          if ("layout/activity_manage_album_0".equals(tag)) {
            return new ActivityManageAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if ("layout/activity_my_album_0".equals(tag)) {
            return new ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYALBUM: {
          if ("layout/fragment_buy_album_0".equals(tag)) {
            return new FragmentBuyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONBOTTOMOPDIALOG: {
          if ("layout/layout_common_bottom_op_dialog_0".equals(tag)) {
            return new LayoutCommonBottomOpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_bottom_op_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, so other mappers get their turn.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first root has a tag, then returns null. The
    // method never builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The reverse of the switch's tag check. For example, "layout/activity_album_0" gives
    // R.layout.activity_album, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Known ids map as 0 to "_all" and 9
    // to "vm".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the three mappers that handle layouts this module does not bind: the base adapters,
    // the library module and module_common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    result.add(new com.veltaza.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the map is built only when the class is first used, as Java class
   * initialisation works.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_add_album_0", R.layout.activity_add_album);
      sKeys.put("layout/activity_add_video_album_0", R.layout.activity_add_video_album);
      sKeys.put("layout/activity_manage_album_0", R.layout.activity_manage_album);
      sKeys.put("layout/activity_my_album_0", R.layout.activity_my_album);
      sKeys.put("layout/fragment_buy_album_0", R.layout.fragment_buy_album);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/layout_common_bottom_op_dialog_0", R.layout.layout_common_bottom_op_dialog);
    }
  }
}
