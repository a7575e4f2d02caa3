/*
 * Connects this module's 35 data-binding layouts to their binding classes through three tables
 * that cover the same layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local
 * id from 1 to 35. The switch in getDataBinder turns that local id, plus the root view's tag, into
 * a new binding object. InnerLayoutIdLookup turns a tag string back into the resource id, and
 * InnerBrLookup turns small property ids back into names. collectDependencies returns mappers from
 * eight other packages. All tables are static, filled once and only read afterwards, so a new
 * layout needs a matching entry in each of them.
 */
package com.veltaza.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.databinding.ActivityBankAuthCodeBindingImpl;
import com.veltaza.module_mine.databinding.ActivityBankListBindingImpl;
import com.veltaza.module_mine.databinding.ActivityBenefitDetailBindingImpl;
import com.veltaza.module_mine.databinding.ActivityBenefitExchangeBindingImpl;
import com.veltaza.module_mine.databinding.ActivityMineFansGroupBindingImpl;
import com.veltaza.module_mine.databinding.ActivityVerifyCardTypeBindingImpl;
import com.veltaza.module_mine.databinding.ActivityVerifyGangaotaiTypeBindingImpl;
import com.veltaza.module_mine.databinding.ActivityWalletCashDetailBindingImpl;
import com.veltaza.module_mine.databinding.DialogArtworkViolationComplaintBindingImpl;
import com.veltaza.module_mine.databinding.DialogArtworkViolationComplaintResultBindingImpl;
import com.veltaza.module_mine.databinding.DialogArtworkViolationReasonBindingImpl;
import com.veltaza.module_mine.databinding.DialogCreditScoreHistoryBindingImpl;
import com.veltaza.module_mine.databinding.FragmentArtworkBenefitHistoryBindingImpl;
import com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorAuthBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorCourseCategoryBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorCourseListBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorCourseSearchBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorDashBoardAnalyzeBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorDashBoardBenefitAnalyzeBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorDashBoardOverViewBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorDashboardBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorHomeBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreatorReadContractBindingImpl;
import com.veltaza.module_mine.databinding.FragmentCreditScoreBindingImpl;
import com.veltaza.module_mine.databinding.ItemArtworkBenefitHistoryBindingImpl;
import com.veltaza.module_mine.databinding.ItemArtworkViolationBindingImpl;
import com.veltaza.module_mine.databinding.ItemComplaintAddImgBindingImpl;
import com.veltaza.module_mine.databinding.ItemComplaintImgBindingImpl;
import com.veltaza.module_mine.databinding.ItemComplaintResultImgBindingImpl;
import com.veltaza.module_mine.databinding.ItemCreatorArtworkItemBindingImpl;
import com.veltaza.module_mine.databinding.ItemCreatorCourseBindingImpl;
import com.veltaza.module_mine.databinding.ItemCreatorCourseSearchHistoryBindingImpl;
import com.veltaza.module_mine.databinding.ItemCreditScoreHistoryBindingImpl;
import com.veltaza.module_mine.databinding.RealnameVerifyActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 35 with no gaps or repeats, and they only serve as switch keys
   * in getDataBinder. They start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. Both getDataBinder methods test for a value above 0 to tell a layout of this module from
   * any other id.
   */
  private static final int LAYOUT_ACTIVITYBANKAUTHCODE = 1;

  private static final int LAYOUT_ACTIVITYBANKLIST = 2;

  private static final int LAYOUT_ACTIVITYBENEFITDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBENEFITEXCHANGE = 4;

  private static final int LAYOUT_ACTIVITYMINEFANSGROUP = 5;

  private static final int LAYOUT_ACTIVITYVERIFYCARDTYPE = 6;

  private static final int LAYOUT_ACTIVITYVERIFYGANGAOTAITYPE = 7;

  private static final int LAYOUT_ACTIVITYWALLETCASHDETAIL = 8;

  private static final int LAYOUT_DIALOGARTWORKVIOLATIONCOMPLAINT = 9;

  private static final int LAYOUT_DIALOGARTWORKVIOLATIONCOMPLAINTRESULT = 10;

  private static final int LAYOUT_DIALOGARTWORKVIOLATIONREASON = 11;

  private static final int LAYOUT_DIALOGCREDITSCOREHISTORY = 12;

  private static final int LAYOUT_FRAGMENTARTWORKBENEFITHISTORY = 13;

  private static final int LAYOUT_FRAGMENTARTWORKSTATDETAIL = 14;

  private static final int LAYOUT_FRAGMENTCREATORAUTH = 15;

  private static final int LAYOUT_FRAGMENTCREATORCOURSECATEGORY = 16;

  private static final int LAYOUT_FRAGMENTCREATORCOURSELIST = 17;

  private static final int LAYOUT_FRAGMENTCREATORCOURSESEARCH = 18;

  private static final int LAYOUT_FRAGMENTCREATORDASHBOARDANALYZE = 19;

  private static final int LAYOUT_FRAGMENTCREATORDASHBOARDBENEFITANALYZE = 20;

  private static final int LAYOUT_FRAGMENTCREATORDASHBOARDOVERVIEW = 21;

  private static final int LAYOUT_FRAGMENTCREATORDASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTCREATORHOME = 23;

  private static final int LAYOUT_FRAGMENTCREATORREADCONTRACT = 24;

  private static final int LAYOUT_FRAGMENTCREDITSCORE = 25;

  private static final int LAYOUT_ITEMARTWORKBENEFITHISTORY = 26;

  private static final int LAYOUT_ITEMARTWORKVIOLATION = 27;

  private static final int LAYOUT_ITEMCOMPLAINTADDIMG = 28;

  private static final int LAYOUT_ITEMCOMPLAINTIMG = 29;

  private static final int LAYOUT_ITEMCOMPLAINTRESULTIMG = 30;

  private static final int LAYOUT_ITEMCREATORARTWORKITEM = 31;

  private static final int LAYOUT_ITEMCREATORCOURSE = 32;

  private static final int LAYOUT_ITEMCREATORCOURSESEARCHHISTORY = 33;

  private static final int LAYOUT_ITEMCREDITSCOREHISTORY = 34;

  /**
   * This is the highest local id. It equals the number of entries put into both lookup tables, and
   * the initial capacities of 35 below are sized to that count.
   */
  private static final int LAYOUT_REALNAMEVERIFYACTIVITY = 35;

  /**
   * Keyed by the layout resource id from R.layout and valued by one of the local ids above. It is
   * filled in the static block below when the class is initialized, before any instance method can
   * run, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one R.layout id with one local constant. A layout added here also needs a
    // case in the first getDataBinder switch and a tag entry in InnerLayoutIdLookup. With only
    // this entry, getDataBinder would find a positive local id, match no case, and fall through to
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_auth_code, LAYOUT_ACTIVITYBANKAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_detail, LAYOUT_ACTIVITYBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_exchange, LAYOUT_ACTIVITYBENEFITEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_fans_group, LAYOUT_ACTIVITYMINEFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_card_type, LAYOUT_ACTIVITYVERIFYCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_gangaotai_type, LAYOUT_ACTIVITYVERIFYGANGAOTAITYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_cash_detail, LAYOUT_ACTIVITYWALLETCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artwork_violation_complaint, LAYOUT_DIALOGARTWORKVIOLATIONCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artwork_violation_complaint_result, LAYOUT_DIALOGARTWORKVIOLATIONCOMPLAINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artwork_violation_reason, LAYOUT_DIALOGARTWORKVIOLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_score_history, LAYOUT_DIALOGCREDITSCOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artwork_benefit_history, LAYOUT_FRAGMENTARTWORKBENEFITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artwork_stat_detail, LAYOUT_FRAGMENTARTWORKSTATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_auth, LAYOUT_FRAGMENTCREATORAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_course_category, LAYOUT_FRAGMENTCREATORCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_course_list, LAYOUT_FRAGMENTCREATORCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_course_search, LAYOUT_FRAGMENTCREATORCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_dash_board_analyze, LAYOUT_FRAGMENTCREATORDASHBOARDANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_dash_board_benefit_analyze, LAYOUT_FRAGMENTCREATORDASHBOARDBENEFITANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_dash_board_over_view, LAYOUT_FRAGMENTCREATORDASHBOARDOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_dashboard, LAYOUT_FRAGMENTCREATORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_home, LAYOUT_FRAGMENTCREATORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_read_contract, LAYOUT_FRAGMENTCREATORREADCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_score, LAYOUT_FRAGMENTCREDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artwork_benefit_history, LAYOUT_ITEMARTWORKBENEFITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artwork_violation, LAYOUT_ITEMARTWORKVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_add_img, LAYOUT_ITEMCOMPLAINTADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_img, LAYOUT_ITEMCOMPLAINTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_result_img, LAYOUT_ITEMCOMPLAINTRESULTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creator_artwork_item, LAYOUT_ITEMCREATORARTWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creator_course, LAYOUT_ITEMCREATORCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creator_course_search_history, LAYOUT_ITEMCREATORCOURSESEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_score_history, LAYOUT_ITEMCREDITSCOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realname_verify_activity, LAYOUT_REALNAMEVERIFYACTIVITY);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.activity_bank_list gives
   * local id 2. A view tagged "layout/activity_bank_list_0" then yields a new
   * ActivityBankListBindingImpl, while any other tag throws. An id absent from the table gives 0
   * and goes straight to return null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any layoutId that was never put, which is every layout id not listed in
    // the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss. It
      // throws RuntimeException, while an unknown layout returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 35 has a case, and each case either returns a binding or throws.
      // Control therefore leaves the switch only when the id is absent from the lookup table,
      // which gives 0 and never enters this block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKAUTHCODE: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison instead of raising ClassCastException. The tag has already been checked for
          // null above.
          if ("layout/activity_bank_auth_code_0".equals(tag)) {
            return new ActivityBankAuthCodeBindingImpl(component, view);
          }
          // Reached when the view belongs to this layout but carries a different tag, such as one
          // with a suffix other than _0. The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_bank_auth_code is invalid. Received: " + tag);
        }
        // Cases 2 to 35 follow the same pattern as case 1: one exact tag comparison, one
        // constructor taking the component and the root view, and one throw naming the layout.
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFITDETAIL: {
          if ("layout/activity_benefit_detail_0".equals(tag)) {
            return new ActivityBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFITEXCHANGE: {
          if ("layout/activity_benefit_exchange_0".equals(tag)) {
            return new ActivityBenefitExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFANSGROUP: {
          if ("layout/activity_mine_fans_group_0".equals(tag)) {
            return new ActivityMineFansGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_fans_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCARDTYPE: {
          if ("layout/activity_verify_card_type_0".equals(tag)) {
            return new ActivityVerifyCardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYGANGAOTAITYPE: {
          if ("layout/activity_verify_gangaotai_type_0".equals(tag)) {
            return new ActivityVerifyGangaotaiTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_gangaotai_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETCASHDETAIL: {
          if ("layout/activity_wallet_cash_detail_0".equals(tag)) {
            return new ActivityWalletCashDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_cash_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTWORKVIOLATIONCOMPLAINT: {
          if ("layout/dialog_artwork_violation_complaint_0".equals(tag)) {
            return new DialogArtworkViolationComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_artwork_violation_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTWORKVIOLATIONCOMPLAINTRESULT: {
          if ("layout/dialog_artwork_violation_complaint_result_0".equals(tag)) {
            return new DialogArtworkViolationComplaintResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_artwork_violation_complaint_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTWORKVIOLATIONREASON: {
          if ("layout/dialog_artwork_violation_reason_0".equals(tag)) {
            return new DialogArtworkViolationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_artwork_violation_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITSCOREHISTORY: {
          if ("layout/dialog_credit_score_history_0".equals(tag)) {
            return new DialogCreditScoreHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_score_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTWORKBENEFITHISTORY: {
          if ("layout/fragment_artwork_benefit_history_0".equals(tag)) {
            return new FragmentArtworkBenefitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artwork_benefit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTWORKSTATDETAIL: {
          if ("layout/fragment_artwork_stat_detail_0".equals(tag)) {
            return new FragmentArtworkStatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artwork_stat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORAUTH: {
          if ("layout/fragment_creator_auth_0".equals(tag)) {
            return new FragmentCreatorAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORCOURSECATEGORY: {
          if ("layout/fragment_creator_course_category_0".equals(tag)) {
            return new FragmentCreatorCourseCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_course_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORCOURSELIST: {
          if ("layout/fragment_creator_course_list_0".equals(tag)) {
            return new FragmentCreatorCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORCOURSESEARCH: {
          if ("layout/fragment_creator_course_search_0".equals(tag)) {
            return new FragmentCreatorCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORDASHBOARDANALYZE: {
          if ("layout/fragment_creator_dash_board_analyze_0".equals(tag)) {
            return new FragmentCreatorDashBoardAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_dash_board_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORDASHBOARDBENEFITANALYZE: {
          if ("layout/fragment_creator_dash_board_benefit_analyze_0".equals(tag)) {
            return new FragmentCreatorDashBoardBenefitAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_dash_board_benefit_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORDASHBOARDOVERVIEW: {
          if ("layout/fragment_creator_dash_board_over_view_0".equals(tag)) {
            return new FragmentCreatorDashBoardOverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_dash_board_over_view is invalid. Received: " + tag);
        }
        // fragment_creator_dashboard and the fragment_creator_dash_board_ layouts above are
        // separate layouts, each with its own local id, tag and class. Their names differ by an
        // underscore, so a case copied between them must keep its own tag string.
        case  LAYOUT_FRAGMENTCREATORDASHBOARD: {
          if ("layout/fragment_creator_dashboard_0".equals(tag)) {
            return new FragmentCreatorDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORHOME: {
          if ("layout/fragment_creator_home_0".equals(tag)) {
            return new FragmentCreatorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORREADCONTRACT: {
          if ("layout/fragment_creator_read_contract_0".equals(tag)) {
            return new FragmentCreatorReadContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_read_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITSCORE: {
          if ("layout/fragment_credit_score_0".equals(tag)) {
            return new FragmentCreditScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTWORKBENEFITHISTORY: {
          if ("layout/item_artwork_benefit_history_0".equals(tag)) {
            return new ItemArtworkBenefitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artwork_benefit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTWORKVIOLATION: {
          if ("layout/item_artwork_violation_0".equals(tag)) {
            return new ItemArtworkViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artwork_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTADDIMG: {
          if ("layout/item_complaint_add_img_0".equals(tag)) {
            return new ItemComplaintAddImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_add_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTIMG: {
          if ("layout/item_complaint_img_0".equals(tag)) {
            return new ItemComplaintImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTRESULTIMG: {
          if ("layout/item_complaint_result_img_0".equals(tag)) {
            return new ItemComplaintResultImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_result_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORARTWORKITEM: {
          if ("layout/item_creator_artwork_item_0".equals(tag)) {
            return new ItemCreatorArtworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_artwork_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORCOURSE: {
          if ("layout/item_creator_course_0".equals(tag)) {
            return new ItemCreatorCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORCOURSESEARCHHISTORY: {
          if ("layout/item_creator_course_search_history_0".equals(tag)) {
            return new ItemCreatorCourseSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_course_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITSCOREHISTORY: {
          if ("layout/item_credit_score_history_0".equals(tag)) {
            return new ItemCreditScoreHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_score_history is invalid. Received: " + tag);
        }
        // This is the last local id, 35. A new layout would take 36 and need its own case after
        // this one.
        case  LAYOUT_REALNAMEVERIFYACTIVITY: {
          if ("layout/realname_verify_activity_0".equals(tag)) {
            return new RealnameVerifyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for realname_verify_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper holds no binding for that id.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It returns null for a null or empty
   * array and for unknown layouts. It also returns null for every layout of this module once the
   * first view has a tag, because no case here builds a binding from several views. The only other
   * outcome is the RuntimeException for a known layout whose first view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder by turning a root-view tag into its R.layout id. For
   * example, "layout/item_creator_course_0" yields R.layout.item_creator_course. Any tag not
   * listed yields 0, including a near miss such as "layout/item_creator_course_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup. That class, and with it
    // the map, is only initialized by a call with a non-null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, so an unknown tag returns 0 rather than
    // throwing NullPointerException. 0 is also the value the lookup table above gives for a
    // missing layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its id in InnerBrLookup. Ids 0 to 9 give the ten names listed
   * there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..9, because SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list with a new mapper for each dependent package, eight in total,
   * matching the initial capacity of 8. The list order follows the order of the adds, and this
   * mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selrilio.ease_call_kit.DataBinderMapperImpl());
    result.add(new com.torrelia.history_messsage.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    result.add(new com.veltaza.module_circle.DataBinderMapperImpl());
    result.add(new com.veltaza.module_common.DataBinderMapperImpl());
    result.add(new com.veltaza.module_live.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds ten property names keyed by ids 0 to 9. As a nested class, its static block runs only on
   * first access to sKeys. The array is therefore built on the first convertBrIdToString call, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 10 matches the ten puts below, so the backing arrays do not grow
     * while the block fills them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // The names are in ASCII order, with _all first because the underscore sorts before
      // lowercase letters, and the ids rise by one from 0. Lookups depend only on the id, not on
      // that order.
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
   * Tag-to-layout table used by getLayoutId. Like InnerBrLookup it is a nested holder, so its 35
   * entries are built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 35 up to a 64-slot table. With the default load factor of
     * 0.75, the resize threshold is 48, above the 35 entries, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must equal, character for character, the tag string compared in the matching
      // getDataBinder case. Each value must be the same R.layout id used in
      // INTERNAL_LAYOUT_ID_LOOKUP. Otherwise an id resolved here would send getDataBinder to a
      // different case or to an IllegalArgumentException.
      sKeys.put("layout/activity_bank_auth_code_0", com.veltaza.module_mine.R.layout.activity_bank_auth_code);
      sKeys.put("layout/activity_bank_list_0", com.veltaza.module_mine.R.layout.activity_bank_list);
      sKeys.put("layout/activity_benefit_detail_0", com.veltaza.module_mine.R.layout.activity_benefit_detail);
      sKeys.put("layout/activity_benefit_exchange_0", com.veltaza.module_mine.R.layout.activity_benefit_exchange);
      sKeys.put("layout/activity_mine_fans_group_0", com.veltaza.module_mine.R.layout.activity_mine_fans_group);
      sKeys.put("layout/activity_verify_card_type_0", com.veltaza.module_mine.R.layout.activity_verify_card_type);
      sKeys.put("layout/activity_verify_gangaotai_type_0", com.veltaza.module_mine.R.layout.activity_verify_gangaotai_type);
      sKeys.put("layout/activity_wallet_cash_detail_0", com.veltaza.module_mine.R.layout.activity_wallet_cash_detail);
      sKeys.put("layout/dialog_artwork_violation_complaint_0", com.veltaza.module_mine.R.layout.dialog_artwork_violation_complaint);
      sKeys.put("layout/dialog_artwork_violation_complaint_result_0", com.veltaza.module_mine.R.layout.dialog_artwork_violation_complaint_result);
      sKeys.put("layout/dialog_artwork_violation_reason_0", com.veltaza.module_mine.R.layout.dialog_artwork_violation_reason);
      sKeys.put("layout/dialog_credit_score_history_0", com.veltaza.module_mine.R.layout.dialog_credit_score_history);
      sKeys.put("layout/fragment_artwork_benefit_history_0", com.veltaza.module_mine.R.layout.fragment_artwork_benefit_history);
      sKeys.put("layout/fragment_artwork_stat_detail_0", com.veltaza.module_mine.R.layout.fragment_artwork_stat_detail);
      sKeys.put("layout/fragment_creator_auth_0", com.veltaza.module_mine.R.layout.fragment_creator_auth);
      sKeys.put("layout/fragment_creator_course_category_0", com.veltaza.module_mine.R.layout.fragment_creator_course_category);
      sKeys.put("layout/fragment_creator_course_list_0", com.veltaza.module_mine.R.layout.fragment_creator_course_list);
      sKeys.put("layout/fragment_creator_course_search_0", com.veltaza.module_mine.R.layout.fragment_creator_course_search);
      sKeys.put("layout/fragment_creator_dash_board_analyze_0", com.veltaza.module_mine.R.layout.fragment_creator_dash_board_analyze);
      sKeys.put("layout/fragment_creator_dash_board_benefit_analyze_0", com.veltaza.module_mine.R.layout.fragment_creator_dash_board_benefit_analyze);
      sKeys.put("layout/fragment_creator_dash_board_over_view_0", com.veltaza.module_mine.R.layout.fragment_creator_dash_board_over_view);
      sKeys.put("layout/fragment_creator_dashboard_0", com.veltaza.module_mine.R.layout.fragment_creator_dashboard);
      sKeys.put("layout/fragment_creator_home_0", com.veltaza.module_mine.R.layout.fragment_creator_home);
      sKeys.put("layout/fragment_creator_read_contract_0", com.veltaza.module_mine.R.layout.fragment_creator_read_contract);
      sKeys.put("layout/fragment_credit_score_0", com.veltaza.module_mine.R.layout.fragment_credit_score);
      sKeys.put("layout/item_artwork_benefit_history_0", com.veltaza.module_mine.R.layout.item_artwork_benefit_history);
      sKeys.put("layout/item_artwork_violation_0", com.veltaza.module_mine.R.layout.item_artwork_violation);
      sKeys.put("layout/item_complaint_add_img_0", com.veltaza.module_mine.R.layout.item_complaint_add_img);
      sKeys.put("layout/item_complaint_img_0", com.veltaza.module_mine.R.layout.item_complaint_img);
      sKeys.put("layout/item_complaint_result_img_0", com.veltaza.module_mine.R.layout.item_complaint_result_img);
      sKeys.put("layout/item_creator_artwork_item_0", com.veltaza.module_mine.R.layout.item_creator_artwork_item);
      sKeys.put("layout/item_creator_course_0", com.veltaza.module_mine.R.layout.item_creator_course);
      sKeys.put("layout/item_creator_course_search_history_0", com.veltaza.module_mine.R.layout.item_creator_course_search_history);
      sKeys.put("layout/item_credit_score_history_0", com.veltaza.module_mine.R.layout.item_credit_score_history);
      sKeys.put("layout/realname_verify_activity_0", com.veltaza.module_mine.R.layout.realname_verify_activity);
    }
  }
}
