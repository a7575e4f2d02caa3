/*
 * Maps this module's layout ids and root view tags to their binding classes, so the data binding
 * runtime can build a binding for an inflated view. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. getDataBinder switches on that constant, checks
 * the root view's tag and builds the matching BindingImpl. getLayoutId and convertBrIdToString
 * work the other way, from a tag string to a layout id and from a BR number to a variable name,
 * through two holder classes that are loaded lazily. collectDependencies returns one mapper
 * instance from each of eleven other packages.
 */
package com.veltaza.torrelia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.databinding.ActivityAliyunPlayerBindingImpl;
import com.veltaza.torrelia.databinding.ActivityAuthorizationBindingImpl;
import com.veltaza.torrelia.databinding.ActivityDebugControlPanelBindingImpl;
import com.veltaza.torrelia.databinding.ActivityDemoBindingImpl;
import com.veltaza.torrelia.databinding.ActivityShortVideoMainBindingImpl;
import com.veltaza.torrelia.databinding.FragmentFansTodayTaskBindingImpl;
import com.veltaza.torrelia.databinding.FragmentShortVideoFollowBindingImpl;
import com.veltaza.torrelia.databinding.FragmentVideoVipAuthorBindingImpl;
import com.veltaza.torrelia.databinding.PopupGiftRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYALIYUNPLAYER = 1;

  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 2;

  private static final int LAYOUT_ACTIVITYDEBUGCONTROLPANEL = 3;

  private static final int LAYOUT_ACTIVITYDEMO = 4;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOMAIN = 5;

  private static final int LAYOUT_FRAGMENTFANSTODAYTASK = 6;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOFOLLOW = 7;

  private static final int LAYOUT_FRAGMENTVIDEOVIPAUTHOR = 8;

  private static final int LAYOUT_POPUPGIFTRIGHT = 9;

  /**
   * Keyed by R.layout id and valued by the local constants; the capacity of 9 matches the nine
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aliyun_player, LAYOUT_ACTIVITYALIYUNPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_control_panel, LAYOUT_ACTIVITYDEBUGCONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_main, LAYOUT_ACTIVITYSHORTVIDEOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_today_task, LAYOUT_FRAGMENTFANSTODAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_follow, LAYOUT_FRAGMENTSHORTVIDEOFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_vip_author, LAYOUT_FRAGMENTVIDEOVIPAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift_right, LAYOUT_POPUPGIFTRIGHT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, skips the switch and falls through to return null,
    // e.g. a layout that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string, e.g. activity_demo binds only when the tag is
      // "layout/activity_demo_0". Any other tag on a known layout throws IllegalArgumentException
      // that includes the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALIYUNPLAYER: {
          if("layout/activity_aliyun_player_0".equals(tag)) {
            return new ActivityAliyunPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aliyun_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZATION: {
          if("layout/activity_authorization_0".equals(tag)) {
            return new ActivityAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGCONTROLPANEL: {
          if("layout/activity_debug_control_panel_0".equals(tag)) {
            return new ActivityDebugControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_control_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTVIDEOMAIN: {
          if("layout/activity_short_video_main_0".equals(tag)) {
            return new ActivityShortVideoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSTODAYTASK: {
          if("layout/fragment_fans_today_task_0".equals(tag)) {
            return new FragmentFansTodayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_today_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEOFOLLOW: {
          if("layout/fragment_short_video_follow_0".equals(tag)) {
            return new FragmentShortVideoFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOVIPAUTHOR: {
          if("layout/fragment_video_vip_author_0".equals(tag)) {
            return new FragmentVideoVipAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_vip_author is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGIFTRIGHT: {
          if("layout/popup_gift_right_0".equals(tag)) {
            return new PopupGiftRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_gift_right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null. When a tag is present, or
    // the id is unknown, the method still returns null, since no branch here builds a binding from
    // several views.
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
    // A null tag maps to 0, the same value returned for a tag that is absent from the map.
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/popup_gift_right_0" yields R.layout.popup_gift_right; the null check guards the
    // unboxing for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, e.g. 10, while 9 yields "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below, and each call creates new
    // instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selrilio.ease_call_kit.DataBinderMapperImpl());
    result.add(new com.torrelia.history_messsage.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    result.add(new com.veltaza.torrelia.im.DataBinderMapperImpl());
    result.add(new com.veltaza.module_circle.DataBinderMapperImpl());
    result.add(new com.veltaza.module_common.DataBinderMapperImpl());
    result.add(new com.veltaza.module_live.DataBinderMapperImpl());
    result.add(new com.veltaza.module_mine.DataBinderMapperImpl());
    result.add(new com.veltaza.module_shop.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a holder class, its static block runs on the first access to sKeys, so the table is built
   * only when convertBrIdToString is first called. Ids 0 to 9 mirror the BR constants and must be
   * kept in step with them.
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
   * Each key is the exact tag that the matching getDataBinder case accepts, mapped to its R.layout
   * id; like InnerBrLookup, the map is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_aliyun_player_0", com.veltaza.torrelia.R.layout.activity_aliyun_player);
      sKeys.put("layout/activity_authorization_0", com.veltaza.torrelia.R.layout.activity_authorization);
      sKeys.put("layout/activity_debug_control_panel_0", com.veltaza.torrelia.R.layout.activity_debug_control_panel);
      sKeys.put("layout/activity_demo_0", com.veltaza.torrelia.R.layout.activity_demo);
      sKeys.put("layout/activity_short_video_main_0", com.veltaza.torrelia.R.layout.activity_short_video_main);
      sKeys.put("layout/fragment_fans_today_task_0", com.veltaza.torrelia.R.layout.fragment_fans_today_task);
      sKeys.put("layout/fragment_short_video_follow_0", com.veltaza.torrelia.R.layout.fragment_short_video_follow);
      sKeys.put("layout/fragment_video_vip_author_0", com.veltaza.torrelia.R.layout.fragment_video_vip_author);
      sKeys.put("layout/popup_gift_right_0", com.veltaza.torrelia.R.layout.popup_gift_right);
    }
  }
}
