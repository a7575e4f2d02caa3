/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local constant from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks that the root view's tag is the expected "layout/<name>_0" string before building
 * the matching BindingImpl. getLayoutId goes from tag back to layout id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies names four other mappers to be used
 * alongside this one.
 */
package com.veltaza.module_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_common.databinding.ActivitMyWebBindingImpl;
import com.veltaza.module_common.databinding.ActivityPictureBindingImpl;
import com.veltaza.module_common.databinding.ActivityPictureListBindingImpl;
import com.veltaza.module_common.databinding.ActivityX5WebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITMYWEB = 1;

  private static final int LAYOUT_ACTIVITYPICTURE = 2;

  private static final int LAYOUT_ACTIVITYPICTURELIST = 3;

  private static final int LAYOUT_ACTIVITYX5WEB = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activit_my_web, LAYOUT_ACTIVITMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_list, LAYOUT_ACTIVITYPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5_web, LAYOUT_ACTIVITYX5WEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the four gives 0, skips every check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout id is known at this point, so a missing tag is an error rather than a reason to
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the exact tag string for each layout is accepted; for example, activity_picture with
      // any tag other than "layout/activity_picture_0" throws IllegalArgumentException showing the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITMYWEB: {
          if ("layout/activit_my_web_0".equals(tag)) {
            return new ActivitMyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activit_my_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURELIST: {
          if ("layout/activity_picture_list_0".equals(tag)) {
            return new ActivityPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEB: {
          if ("layout/activity_x5_web_0".equals(tag)) {
            return new ActivityX5WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_web is invalid. Received: " + tag);
        }
      }
    }
    // Layouts this module does not own return null, and this mapper builds no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For every input this overload returns null; the lookup only serves to throw when a known
    // layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both give 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 9, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below; their order is the order of the returned
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selrilio.ease_call_kit.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name, read by convertBrIdToString. Ids 0 to 9 are present.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aliyunPlayerLandViewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "handlers");
      sKeys.put(4, "item");
      sKeys.put(5, "items");
      sKeys.put(6, "model");
      sKeys.put(7, "selectedItem");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId; the keys are the same four tags that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activit_my_web_0", com.veltaza.module_circle.R.layout.activit_my_web);
      sKeys.put("layout/activity_picture_0", com.veltaza.module_circle.R.layout.activity_picture);
      sKeys.put("layout/activity_picture_list_0", com.veltaza.module_circle.R.layout.activity_picture_list);
      sKeys.put("layout/activity_x5_web_0", com.veltaza.module_circle.R.layout.activity_x5_web);
    }
  }
}
