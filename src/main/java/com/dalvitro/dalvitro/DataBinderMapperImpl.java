package com.dalvitro.dalvitro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.databinding.ActivityBehindcmBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityBioeditBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityClogpersonageBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCollectionFlashBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCountriesBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityEditProfileBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityFacebookliveBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityFollowingBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityKlarnaBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLivevideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLogisticscompanyBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLookbookBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMainBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMeasurementsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMyponitsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMypreferenceBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityNameeditBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityNicknameBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityNotificationSettingBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOotdBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOotddetailsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOrdersBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPlayvideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPointshistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPonitsruleBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPreviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityProductRateBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityProductrateallBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityReturnlogisticsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityReturnlogisticsagainBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityShowcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivitySuggetionv2BindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityUpdateReturnLogisticsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityVendorsBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemCreditBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemOnlyTextBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemProductBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemProductListBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemSmallImageBindingImpl;
import com.dalvitro.dalvitro.databinding.DialogFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.DrawerMenuBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentClogBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentDetaiClogBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentHometabBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentMeBindingImpl;

/**
 * Maps an internal layout number plus the root view's tag to the matching binding class for the
 * data binding library's DataBinderMapper. The method here covers numbers 1 to 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for layout ids 1 to 50, checks the view's
   * layout tag, and returns the matching view binding, or null when no layout id matches.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
      // Numbers 1 to 50 follow the alphabetical order of the layout names, from activity_behindcm
      // to fragment_me. Each number belongs to exactly one layout, so an id must agree with
      // whatever produced internalId. Renumbering a case on its own would pair a view with the
      // wrong binding class, and that case's tag check would then reject the view.
      switch(internalId) {
        // Every case body ends in a return or a throw, so no case falls through into the next. A
        // new case must keep that shape. A body that only returned conditionally would drop into
        // the following case and run that layout's tag check instead.
        case  1: {
          // The literal is compared against the tag by value. A null or non-String tag is
          // therefore just unequal and reaches the exception below rather than a
          // NullPointerException. Only the exact "_0" form of the tag is accepted. A view tagged
          // with any other suffix for the same layout name is rejected.
          if ("layout/activity_behindcm_0".equals(tag)) {
            // The binding is built only after the tag matches. A binding class is therefore never
            // handed a root view inflated from a different layout.
            return new ActivityBehindcmBindingImpl(component, view);
          }
          // A known id with a wrong tag is a hard failure, while an unknown id yields null. The
          // received tag is appended to the message, so a view that had no tag shows up as
          // "Received: null".
          throw new IllegalArgumentException("The tag for activity_behindcm is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_bioedit_0".equals(tag)) {
            return new ActivityBioeditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bioedit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_clogpersonage_0".equals(tag)) {
            return new ActivityClogpersonageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clogpersonage is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_collection_flash_0".equals(tag)) {
            return new ActivityCollectionFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_flash is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_countries_0".equals(tag)) {
            return new ActivityCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countries is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_facebooklive_0".equals(tag)) {
            return new ActivityFacebookliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebooklive is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_following_0".equals(tag)) {
            return new ActivityFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_klarna_0".equals(tag)) {
            return new ActivityKlarnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_klarna is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_livevideo_0".equals(tag)) {
            return new ActivityLivevideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livevideo is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_logisticscompany_0".equals(tag)) {
            return new ActivityLogisticscompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logisticscompany is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_lookbook_0".equals(tag)) {
            return new ActivityLookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookbook is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_measurements_0".equals(tag)) {
            return new ActivityMeasurementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurements is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_myponits_0".equals(tag)) {
            return new ActivityMyponitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myponits is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_mypreference_0".equals(tag)) {
            return new ActivityMypreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypreference is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_nameedit_0".equals(tag)) {
            return new ActivityNameeditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nameedit is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_ootd_0".equals(tag)) {
            return new ActivityOotdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ootd is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_ootddetails_0".equals(tag)) {
            return new ActivityOotddetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ootddetails is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_orders_0".equals(tag)) {
            return new ActivityOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_playvideo_0".equals(tag)) {
            return new ActivityPlayvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playvideo is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_pointshistory_0".equals(tag)) {
            return new ActivityPointshistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pointshistory is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_ponitsrule_0".equals(tag)) {
            return new ActivityPonitsruleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ponitsrule is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_product_rate_0".equals(tag)) {
            return new ActivityProductRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_rate is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_productrateall_0".equals(tag)) {
            return new ActivityProductrateallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_productrateall is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_returnlogistics_0".equals(tag)) {
            return new ActivityReturnlogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_returnlogistics is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_returnlogisticsagain_0".equals(tag)) {
            return new ActivityReturnlogisticsagainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_returnlogisticsagain is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_showcase_0".equals(tag)) {
            return new ActivityShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_suggetionv2_0".equals(tag)) {
            return new ActivitySuggetionv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggetionv2 is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_update_return_logistics_0".equals(tag)) {
            return new ActivityUpdateReturnLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_return_logistics is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_vendors_0".equals(tag)) {
            return new ActivityVendorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendors is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/alert_item_collection_0".equals(tag)) {
            return new AlertItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_collection is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/alert_item_coupon_0".equals(tag)) {
            return new AlertItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_coupon is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/alert_item_credit_0".equals(tag)) {
            return new AlertItemCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_credit is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/alert_item_only_text_0".equals(tag)) {
            return new AlertItemOnlyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_only_text is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/alert_item_product_0".equals(tag)) {
            return new AlertItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_product is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/alert_item_product_list_0".equals(tag)) {
            return new AlertItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_product_list is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/alert_item_small_image_0".equals(tag)) {
            return new AlertItemSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_small_image is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_filter_view_0".equals(tag)) {
            return new DialogFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_view is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/drawer_menu_0".equals(tag)) {
            return new DrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_clog_0".equals(tag)) {
            return new FragmentClogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clog is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_detai_clog_0".equals(tag)) {
            return new FragmentDetaiClogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detai_clog is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_hometab_0".equals(tag)) {
            return new FragmentHometabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometab is invalid. Received: " + tag);
        }
        // 50 is the highest id handled here. A layout numbered 51 or above gets no binding from
        // this switch and ends at the null return unless a case is added for it.
        case  50: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
      }
      // This is reached only when internalId matches no case, which includes 0, negative numbers
      // and anything above 50. The tag is never examined on this path. The caller receives null
      // instead of an exception and must handle a missing binding itself.
      return null;
  }

}
