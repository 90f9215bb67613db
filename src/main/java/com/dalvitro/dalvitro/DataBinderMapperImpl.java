/*
 * Turns layout resource ids into generated data-binding objects, and maps layout tag strings and
 * BR ids back to their keys for the data binding runtime. getDataBinder looks up an R.layout id in
 * INTERNAL_LAYOUT_ID_LOOKUP to get an internal number from 1 to 264, computes (number - 1) / 50 to
 * pick one of six switch methods, and that method checks the root view's tag before it constructs
 * the matching BindingImpl. getLayoutId runs the reverse path, from a tag string to an R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. Three things must agree: the number in the lookup, the case that holds that
 * number, and the tag string in both places. If they don't, a lookup returns null or throws.
 */
package com.dalvitro.dalvitro;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.dalvitro.dalvitro.databinding.FragmentNewBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentNotificationBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentOrderlistBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentProductBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentProductListBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentShopBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.HeadShowPreviewBindingImpl;
import com.dalvitro.dalvitro.databinding.HeadShowVoteBindingImpl;
import com.dalvitro.dalvitro.databinding.HeaderMeFragmentBindingImpl;
import com.dalvitro.dalvitro.databinding.HeaderProductDetailViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeAddbagHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeBillingaddressHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdercomfirmedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrderconfirmationHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrderdetailsTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdernumberHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdersubmittedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdertotalViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludePaymentorderHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeReturnorderHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeReturntotalViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSearchViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSecurecheckoutBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeShippingaddressHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeViewlineHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeWisilistBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagCreditBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagDomesticCountryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagEditBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagGiftInfoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagGiftlistBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryv2BindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagPaymentListBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagProductNoneBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagReturnInsuranceBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagShippingAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagSummaryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBoutiqueBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCardproductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemClearanceHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCleartitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionTypeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionVendorsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemColletionTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponProgressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponstimeWindowsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCreditViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDalinewTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDetailReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemEarlyBirdListBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFashionColltionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFlashsaleProductsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFreeprogramBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFreeshippingEnjoyBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemGalsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotCollecionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotSearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotcollectionHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotv2SearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotv3SearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemInputTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLilyapparelCollcitonBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLilyapparelTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemListAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLiveVideoliveBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLivevideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLookbookGalsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchv2ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMessageCodeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemNotificationSettingBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOodtsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdLevelBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdsProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderReturnBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderViewProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderv2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentv2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymenv2tViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPickViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPonitsHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPopuwindowsHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV2ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV3ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV4ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductAllViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductClogBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductMatchViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSelectViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductV2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewHorizontalBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductWisilistViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductflashViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductliveViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductv3ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPromtionimageBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemRankproductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemRecommendedProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSearchProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSearchWordBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectCouponexpiredBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectItemsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelfQuestionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShippingMethodBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCollectionGalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCrazyZoneBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShowsProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSimpleProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemTicketViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemTrackorderBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemValleygirlCollcitonBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemVendorspotlightViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemVoteshowViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemZoneProductBindingImpl;
import com.dalvitro.dalvitro.databinding.OrderDetail01HeadviewBindingImpl;
import com.dalvitro.dalvitro.databinding.OrderDetailHeadViewBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowCountryBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowsShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwinRegisterBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwinResetPasswardBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwwindowsCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ProductHeadReviewesBindingImpl;
import com.dalvitro.dalvitro.databinding.ProductHeadViewBindingImpl;
import com.dalvitro.dalvitro.databinding.PwinViewIndicatorBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopBoutiqueBarBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionBannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionFlashBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ShopDaliynewV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ShopGalshomeProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemAthomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemBannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemCardBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemClassifyBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemEditPicksBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemFlashDealBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemGalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemHomeTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemImgviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNewArrivalBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNewTrendingnowBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsListBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemVideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemViewflipperBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarFilterDialogBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarMainBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarShowcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarVoteBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewAllReviewHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewCountdownBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewDrawerFilterBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditVariantOutBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditgalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditproductBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditproductcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEmptyBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewFuncToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewIncludeSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewIndicatorBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewItemReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewModelInfoBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewNormalToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderConfirmHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderItemHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductOutSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectListBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductshowImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchResultBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewVariantSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper. Maps layout ids 151 to 200 to their generated binding
 * classes, checking the tag of each layout before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for layout ids 1 to 50, checks the view's
   * layout tag, and returns the matching view binding, or null when no layout id matches.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
      // Each case calls equals on the string literal rather than on the tag. A tag that isn't a
      // String therefore just fails the match and reaches the IllegalArgumentException, not a
      // ClassCastException. getDataBinder has already thrown for a null tag before calling this
      // method.
      switch(internalId) {
        // R.layout.activity_behindcm is stored as 1, the lowest number in
        // INTERNAL_LAYOUT_ID_LOOKUP. (1 - 1) / 50 = 0, so getDataBinder sends it to this first
        // group.
        case  1: {
          if ("layout/activity_behindcm_0".equals(tag)) {
            return new ActivityBehindcmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_behindcm is invalid. Received: " + tag);
        }
        // Suppose a view inflated from activity_behindcm is passed with R.layout.activity_bioedit.
        // Its tag layout/activity_behindcm_0 fails the check below, and the call throws naming
        // activity_bioedit.
        case  2: {
          if ("layout/activity_bioedit_0".equals(tag)) {
            return new ActivityBioeditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bioedit is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.activity_category_detail. The lookup gives 3, and (3 -
        // 1) / 50 = 0 selects this method.
        case  3: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        // R.layout.activity_clogpersonage maps to 4 in INTERNAL_LAYOUT_ID_LOOKUP, and 3 / 50 = 0
        // keeps it in this switch.
        case  4: {
          if ("layout/activity_clogpersonage_0".equals(tag)) {
            return new ActivityClogpersonageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clogpersonage is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_collection_flash, whose lookup number 5 gives (5 - 1) / 50
        // = 0.
        case  5: {
          if ("layout/activity_collection_flash_0".equals(tag)) {
            return new ActivityCollectionFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_flash is invalid. Received: " + tag);
        }
        // R.layout.activity_countries is number 6. A view whose tag names any other layout throws
        // the exception two lines down, with that tag in the message.
        case  6: {
          if ("layout/activity_countries_0".equals(tag)) {
            return new ActivityCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countries is invalid. Received: " + tag);
        }
        // The lookup stores R.layout.activity_edit_profile as 7. (7 - 1) / 50 = 0 routes it here.
        case  7: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // R.layout.activity_facebooklive maps to 8. If that lookup entry were renumbered without
        // moving this case, getDataBinder would stop reaching this branch.
        case  8: {
          if ("layout/activity_facebooklive_0".equals(tag)) {
            return new ActivityFacebookliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebooklive is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_following, stored as 9. Integer division 8 / 50 = 0.
        case  9: {
          if ("layout/activity_following_0".equals(tag)) {
            return new ActivityFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
        }
        // R.layout.activity_klarna maps to 10 in INTERNAL_LAYOUT_ID_LOOKUP. (10 - 1) / 50 = 0
        // keeps it in group 0.
        case  10: {
          if ("layout/activity_klarna_0".equals(tag)) {
            return new ActivityKlarnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_klarna is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/activity_klarna_0 arrives with R.layout.activity_livevideo.
        // The check below fails and the exception reports activity_livevideo as the expected
        // layout.
        case  11: {
          if ("layout/activity_livevideo_0".equals(tag)) {
            return new ActivityLivevideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livevideo is invalid. Received: " + tag);
        }
        // R.layout.activity_logisticscompany is number 12, and 11 / 50 = 0 routes it here.
        case  12: {
          if ("layout/activity_logisticscompany_0".equals(tag)) {
            return new ActivityLogisticscompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logisticscompany is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 13 for R.layout.activity_lookbook. (13 - 1) / 50 = 0.
        case  13: {
          if ("layout/activity_lookbook_0".equals(tag)) {
            return new ActivityLookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookbook is invalid. Received: " + tag);
        }
        // R.layout.activity_main maps to 14. Only the exact tag string below produces a binding;
        // any other tag throws.
        case  14: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_measurements, stored as 15. 14 / 50 = 0.
        case  15: {
          if ("layout/activity_measurements_0".equals(tag)) {
            return new ActivityMeasurementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurements is invalid. Received: " + tag);
        }
        // R.layout.activity_myponits maps to 16 in INTERNAL_LAYOUT_ID_LOOKUP. (16 - 1) / 50 = 0
        // selects this method.
        case  16: {
          if ("layout/activity_myponits_0".equals(tag)) {
            return new ActivityMyponitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myponits is invalid. Received: " + tag);
        }
        // The lookup stores R.layout.activity_mypreference as 17, and 16 / 50 = 0 routes it here.
        case  17: {
          if ("layout/activity_mypreference_0".equals(tag)) {
            return new ActivityMypreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypreference is invalid. Received: " + tag);
        }
        // R.layout.activity_nameedit is number 18. The same string is a key in
        // InnerLayoutIdLookup, so getLayoutId maps it back to R.layout.activity_nameedit.
        case  18: {
          if ("layout/activity_nameedit_0".equals(tag)) {
            return new ActivityNameeditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nameedit is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_nickname, stored as 19. (19 - 1) / 50 = 0.
        case  19: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        // R.layout.activity_notification_setting maps to 20, and 19 / 50 = 0 keeps it in the first
        // group.
        case  20: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.activity_ootd. The lookup gives 21, and (21 - 1) / 50
        // = 0.
        case  21: {
          if ("layout/activity_ootd_0".equals(tag)) {
            return new ActivityOotdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ootd is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/activity_ootd_0 is passed with
        // R.layout.activity_ootddetails. The tag check fails because the strings differ only in
        // their suffix, and the call throws.
        case  22: {
          if ("layout/activity_ootddetails_0".equals(tag)) {
            return new ActivityOotddetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ootddetails is invalid. Received: " + tag);
        }
        // R.layout.activity_orders maps to 23, and 22 / 50 = 0 routes it here.
        case  23: {
          if ("layout/activity_orders_0".equals(tag)) {
            return new ActivityOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_playvideo, stored as 24 in INTERNAL_LAYOUT_ID_LOOKUP. (24
        // - 1) / 50 = 0.
        case  24: {
          if ("layout/activity_playvideo_0".equals(tag)) {
            return new ActivityPlayvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playvideo is invalid. Received: " + tag);
        }
        // R.layout.activity_pointshistory is number 25. 24 / 50 = 0 keeps it in this method.
        case  25: {
          if ("layout/activity_pointshistory_0".equals(tag)) {
            return new ActivityPointshistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pointshistory is invalid. Received: " + tag);
        }
        // R.layout.activity_ponitsrule maps to 26. The tag below must match that spelling exactly,
        // since equals is case- and character-exact.
        case  26: {
          if ("layout/activity_ponitsrule_0".equals(tag)) {
            return new ActivityPonitsruleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ponitsrule is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 27 for R.layout.activity_preview. (27 - 1) / 50 = 0.
        case  27: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        // R.layout.activity_product_rate is stored as 28, and 27 / 50 = 0 routes it here.
        case  28: {
          if ("layout/activity_product_rate_0".equals(tag)) {
            return new ActivityProductRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_rate is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/activity_product_rate_0 arrives with
        // R.layout.activity_productrateall. It fails this check and throws naming
        // activity_productrateall.
        case  29: {
          if ("layout/activity_productrateall_0".equals(tag)) {
            return new ActivityProductrateallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_productrateall is invalid. Received: " + tag);
        }
        // R.layout.activity_returnlogistics maps to 30. (30 - 1) / 50 = 0 selects this switch.
        case  30: {
          if ("layout/activity_returnlogistics_0".equals(tag)) {
            return new ActivityReturnlogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_returnlogistics is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_returnlogisticsagain, stored as 31. 30 / 50 = 0.
        case  31: {
          if ("layout/activity_returnlogisticsagain_0".equals(tag)) {
            return new ActivityReturnlogisticsagainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_returnlogisticsagain is invalid. Received: " + tag);
        }
        // R.layout.activity_showcase maps to 32 in INTERNAL_LAYOUT_ID_LOOKUP, and 31 / 50 = 0
        // routes it here.
        case  32: {
          if ("layout/activity_showcase_0".equals(tag)) {
            return new ActivityShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.activity_suggetionv2. The lookup gives 33, and (33 -
        // 1) / 50 = 0.
        case  33: {
          if ("layout/activity_suggetionv2_0".equals(tag)) {
            return new ActivitySuggetionv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggetionv2 is invalid. Received: " + tag);
        }
        // R.layout.activity_update_return_logistics is number 34. 33 / 50 = 0 keeps it in the
        // first group.
        case  34: {
          if ("layout/activity_update_return_logistics_0".equals(tag)) {
            return new ActivityUpdateReturnLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_return_logistics is invalid. Received: " + tag);
        }
        // R.layout.activity_vendors maps to 35. Any tag other than the string below, including one
        // from another activity layout, throws.
        case  35: {
          if ("layout/activity_vendors_0".equals(tag)) {
            return new ActivityVendorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendors is invalid. Received: " + tag);
        }
        // Reached for R.layout.alert_item_collection, stored as 36. (36 - 1) / 50 = 0.
        case  36: {
          if ("layout/alert_item_collection_0".equals(tag)) {
            return new AlertItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_collection is invalid. Received: " + tag);
        }
        // R.layout.alert_item_coupon maps to 37, and 36 / 50 = 0 routes it here.
        case  37: {
          if ("layout/alert_item_coupon_0".equals(tag)) {
            return new AlertItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_coupon is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 38 for R.layout.alert_item_credit. (38 - 1) / 50 = 0.
        case  38: {
          if ("layout/alert_item_credit_0".equals(tag)) {
            return new AlertItemCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_credit is invalid. Received: " + tag);
        }
        // R.layout.alert_item_only_text is stored as 39. 38 / 50 = 0 selects this method.
        case  39: {
          if ("layout/alert_item_only_text_0".equals(tag)) {
            return new AlertItemOnlyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_only_text is invalid. Received: " + tag);
        }
        // R.layout.alert_item_product maps to 40 in INTERNAL_LAYOUT_ID_LOOKUP. (40 - 1) / 50 = 0.
        case  40: {
          if ("layout/alert_item_product_0".equals(tag)) {
            return new AlertItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_product is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/alert_item_product_0 is passed with
        // R.layout.alert_item_product_list. The check below fails and the call throws naming
        // alert_item_product_list.
        case  41: {
          if ("layout/alert_item_product_list_0".equals(tag)) {
            return new AlertItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_product_list is invalid. Received: " + tag);
        }
        // Reached for R.layout.alert_item_small_image, stored as 42. 41 / 50 = 0.
        case  42: {
          if ("layout/alert_item_small_image_0".equals(tag)) {
            return new AlertItemSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_small_image is invalid. Received: " + tag);
        }
        // R.layout.dialog_filter_view maps to 43, and (43 - 1) / 50 = 0 routes it here.
        case  43: {
          if ("layout/dialog_filter_view_0".equals(tag)) {
            return new DialogFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_view is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.drawer_menu. The lookup gives 44, and 43 / 50 = 0.
        case  44: {
          if ("layout/drawer_menu_0".equals(tag)) {
            return new DrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu is invalid. Received: " + tag);
        }
        // R.layout.fragment_category is number 45. (45 - 1) / 50 = 0 keeps it in the first group.
        case  45: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        // R.layout.fragment_clog maps to 46, and 45 / 50 = 0 routes it here.
        case  46: {
          if ("layout/fragment_clog_0".equals(tag)) {
            return new FragmentClogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clog is invalid. Received: " + tag);
        }
        // Reached for R.layout.fragment_detai_clog, stored as 47. (47 - 1) / 50 = 0.
        case  47: {
          if ("layout/fragment_detai_clog_0".equals(tag)) {
            return new FragmentDetaiClogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detai_clog is invalid. Received: " + tag);
        }
        // R.layout.fragment_home maps to 48 in INTERNAL_LAYOUT_ID_LOOKUP. 47 / 50 = 0 selects this
        // method.
        case  48: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/fragment_home_0 arrives with R.layout.fragment_hometab. It
        // fails this check and throws naming fragment_hometab.
        case  49: {
          if ("layout/fragment_hometab_0".equals(tag)) {
            return new FragmentHometabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometab is invalid. Received: " + tag);
        }
        // R.layout.fragment_me is number 50, the last in this group. (50 - 1) / 50 = 0, whereas
        // the next number gives 50 / 50 = 1.
        case  50: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
      }
      // Every number from 1 to 50 has a case above. Through getDataBinder, this null is reached
      // only if the lookup and these cases stop matching.
      return null;
  }


  // Maps layout ids 51 to 100 to their generated binding implementations, checking
  // the layout tag for each one and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles numbers 51 to 100, the group getDataBinder chooses when (number - 1) / 50 equals 1.
    // For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
    switch (internalId) {
      // R.layout.fragment_new maps to 51, the first number in this group. (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/fragment_new_0".equals(tag)) {
          return new FragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_notification, stored as 52. 51 / 50 = 1.
      case  52: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // R.layout.fragment_orderlist maps to 53, and (53 - 1) / 50 = 1 routes it here.
      case  53: {
        if ("layout/fragment_orderlist_0".equals(tag)) {
          return new FragmentOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orderlist is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_product. The lookup gives 54, and 53 / 50 = 1.
      case  54: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/fragment_product_0 is passed with
      // R.layout.fragment_product_list. The check below fails and the call throws naming
      // fragment_product_list.
      case  55: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      // R.layout.fragment_shop is number 56. (56 - 1) / 50 = 1 selects this method.
      case  56: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // R.layout.fragment_shoppingcart maps to 57 in INTERNAL_LAYOUT_ID_LOOKUP, and 56 / 50 = 1.
      case  57: {
        if ("layout/fragment_shoppingcart_0".equals(tag)) {
          return new FragmentShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
      }
      // Reached for R.layout.head_show_preview, stored as 58. (58 - 1) / 50 = 1.
      case  58: {
        if ("layout/head_show_preview_0".equals(tag)) {
          return new HeadShowPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_show_preview is invalid. Received: " + tag);
      }
      // R.layout.head_show_vote maps to 59, and 58 / 50 = 1 routes it here.
      case  59: {
        if ("layout/head_show_vote_0".equals(tag)) {
          return new HeadShowVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_show_vote is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 60 for R.layout.header_me_fragment. (60 - 1) / 50 = 1.
      case  60: {
        if ("layout/header_me_fragment_0".equals(tag)) {
          return new HeaderMeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_me_fragment is invalid. Received: " + tag);
      }
      // R.layout.header_product_detail_view is number 61. 60 / 50 = 1 keeps it in this switch.
      case  61: {
        if ("layout/header_product_detail_view_0".equals(tag)) {
          return new HeaderProductDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_product_detail_view is invalid. Received: " + tag);
      }
      // R.layout.include_addbag_head maps to 62. Only the exact tag string below yields a binding.
      case  62: {
        if ("layout/include_addbag_head_0".equals(tag)) {
          return new IncludeAddbagHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_addbag_head is invalid. Received: " + tag);
      }
      // Reached for R.layout.include_billingaddress_head, stored as 63. (63 - 1) / 50 = 1.
      case  63: {
        if ("layout/include_billingaddress_head_0".equals(tag)) {
          return new IncludeBillingaddressHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_billingaddress_head is invalid. Received: " + tag);
      }
      // R.layout.include_filter_view maps to 64, and 63 / 50 = 1 routes it here.
      case  64: {
        if ("layout/include_filter_view_0".equals(tag)) {
          return new IncludeFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_view is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_ordercomfirmed_head. The lookup gives 65, and 64
      // / 50 = 1.
      case  65: {
        if ("layout/include_ordercomfirmed_head_0".equals(tag)) {
          return new IncludeOrdercomfirmedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordercomfirmed_head is invalid. Received: " + tag);
      }
      // R.layout.include_orderconfirmation_head is number 66. Its tag differs from case 65's, so
      // the two views cannot be swapped without throwing.
      case  66: {
        if ("layout/include_orderconfirmation_head_0".equals(tag)) {
          return new IncludeOrderconfirmationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_orderconfirmation_head is invalid. Received: " + tag);
      }
      // R.layout.include_orderdetails_title maps to 67 in INTERNAL_LAYOUT_ID_LOOKUP. (67 - 1) / 50
      // = 1.
      case  67: {
        if ("layout/include_orderdetails_title_0".equals(tag)) {
          return new IncludeOrderdetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_orderdetails_title is invalid. Received: " + tag);
      }
      // Reached for R.layout.include_ordernumber_head, stored as 68. 67 / 50 = 1.
      case  68: {
        if ("layout/include_ordernumber_head_0".equals(tag)) {
          return new IncludeOrdernumberHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordernumber_head is invalid. Received: " + tag);
      }
      // R.layout.include_ordersubmitted_head maps to 69, and (69 - 1) / 50 = 1 routes it here.
      case  69: {
        if ("layout/include_ordersubmitted_head_0".equals(tag)) {
          return new IncludeOrdersubmittedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordersubmitted_head is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 70 for R.layout.include_ordertotal_view. 69 / 50 = 1.
      case  70: {
        if ("layout/include_ordertotal_view_0".equals(tag)) {
          return new IncludeOrdertotalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordertotal_view is invalid. Received: " + tag);
      }
      // R.layout.include_paymentorder_head is number 71. (71 - 1) / 50 = 1 selects this method.
      case  71: {
        if ("layout/include_paymentorder_head_0".equals(tag)) {
          return new IncludePaymentorderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_paymentorder_head is invalid. Received: " + tag);
      }
      // R.layout.include_returnorder_head maps to 72, and 71 / 50 = 1.
      case  72: {
        if ("layout/include_returnorder_head_0".equals(tag)) {
          return new IncludeReturnorderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_returnorder_head is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/include_ordertotal_view_0 arrives with
      // R.layout.include_returntotal_view. It fails this check and throws naming
      // include_returntotal_view.
      case  73: {
        if ("layout/include_returntotal_view_0".equals(tag)) {
          return new IncludeReturntotalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_returntotal_view is invalid. Received: " + tag);
      }
      // Reached for R.layout.include_search_view, stored as 74. (74 - 1) / 50 = 1.
      case  74: {
        if ("layout/include_search_view_0".equals(tag)) {
          return new IncludeSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_view is invalid. Received: " + tag);
      }
      // R.layout.include_searchresult_view maps to 75 in INTERNAL_LAYOUT_ID_LOOKUP, and 74 / 50 =
      // 1.
      case  75: {
        if ("layout/include_searchresult_view_0".equals(tag)) {
          return new IncludeSearchresultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_searchresult_view is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_securecheckout. The lookup gives 76, and (76 -
      // 1) / 50 = 1.
      case  76: {
        if ("layout/include_securecheckout_0".equals(tag)) {
          return new IncludeSecurecheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_securecheckout is invalid. Received: " + tag);
      }
      // R.layout.include_shippingaddress_head is number 77. 76 / 50 = 1 routes it here.
      case  77: {
        if ("layout/include_shippingaddress_head_0".equals(tag)) {
          return new IncludeShippingaddressHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shippingaddress_head is invalid. Received: " + tag);
      }
      // R.layout.include_viewline_head maps to 78, and (78 - 1) / 50 = 1.
      case  78: {
        if ("layout/include_viewline_head_0".equals(tag)) {
          return new IncludeViewlineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_viewline_head is invalid. Received: " + tag);
      }
      // Reached for R.layout.include_wisilist, stored as 79. 78 / 50 = 1.
      case  79: {
        if ("layout/include_wisilist_0".equals(tag)) {
          return new IncludeWisilistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_wisilist is invalid. Received: " + tag);
      }
      // R.layout.item_bag_coupon maps to 80. (80 - 1) / 50 = 1 keeps it in the second group.
      case  80: {
        if ("layout/item_bag_coupon_0".equals(tag)) {
          return new ItemBagCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_coupon is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 81 for R.layout.item_bag_credit. 80 / 50 = 1.
      case  81: {
        if ("layout/item_bag_credit_0".equals(tag)) {
          return new ItemBagCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_credit is invalid. Received: " + tag);
      }
      // R.layout.item_bag_domestic_country is number 82, and (82 - 1) / 50 = 1 routes it here.
      case  82: {
        if ("layout/item_bag_domestic_country_0".equals(tag)) {
          return new ItemBagDomesticCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_domestic_country is invalid. Received: " + tag);
      }
      // R.layout.item_bag_edit maps to 83 in INTERNAL_LAYOUT_ID_LOOKUP. 82 / 50 = 1.
      case  83: {
        if ("layout/item_bag_edit_0".equals(tag)) {
          return new ItemBagEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_edit is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_bag_gift_info, stored as 84. (84 - 1) / 50 = 1.
      case  84: {
        if ("layout/item_bag_gift_info_0".equals(tag)) {
          return new ItemBagGiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_gift_info is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/item_bag_gift_info_0 is passed with
      // R.layout.item_bag_giftlist. The check below fails and the call throws naming
      // item_bag_giftlist.
      case  85: {
        if ("layout/item_bag_giftlist_0".equals(tag)) {
          return new ItemBagGiftlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_giftlist is invalid. Received: " + tag);
      }
      // R.layout.item_bag_overseas_delivery maps to 86, and (86 - 1) / 50 = 1.
      case  86: {
        if ("layout/item_bag_overseas_delivery_0".equals(tag)) {
          return new ItemBagOverseasDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_overseas_delivery is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.item_bag_overseas_deliveryv2. The lookup gives 87, and
      // 86 / 50 = 1.
      case  87: {
        if ("layout/item_bag_overseas_deliveryv2_0".equals(tag)) {
          return new ItemBagOverseasDeliveryv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_overseas_deliveryv2 is invalid. Received: " + tag);
      }
      // R.layout.item_bag_payment_list is number 88. (88 - 1) / 50 = 1 selects this method.
      case  88: {
        if ("layout/item_bag_payment_list_0".equals(tag)) {
          return new ItemBagPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_payment_list is invalid. Received: " + tag);
      }
      // R.layout.item_bag_product maps to 89, and 88 / 50 = 1 routes it here.
      case  89: {
        if ("layout/item_bag_product_0".equals(tag)) {
          return new ItemBagProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_product is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/item_bag_product_0 arrives with
      // R.layout.item_bag_product_none. It fails this check and throws.
      case  90: {
        if ("layout/item_bag_product_none_0".equals(tag)) {
          return new ItemBagProductNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_product_none is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_bag_return_insurance, stored as 91. (91 - 1) / 50 = 1.
      case  91: {
        if ("layout/item_bag_return_insurance_0".equals(tag)) {
          return new ItemBagReturnInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_return_insurance is invalid. Received: " + tag);
      }
      // R.layout.item_bag_shipping_address maps to 92 in INTERNAL_LAYOUT_ID_LOOKUP, and 91 / 50 =
      // 1.
      case  92: {
        if ("layout/item_bag_shipping_address_0".equals(tag)) {
          return new ItemBagShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_shipping_address is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 93 for R.layout.item_bag_summary. (93 - 1) / 50 = 1.
      case  93: {
        if ("layout/item_bag_summary_0".equals(tag)) {
          return new ItemBagSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_summary is invalid. Received: " + tag);
      }
      // R.layout.item_boutique is number 94. 93 / 50 = 1 routes it here.
      case  94: {
        if ("layout/item_boutique_0".equals(tag)) {
          return new ItemBoutiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique is invalid. Received: " + tag);
      }
      // R.layout.item_cardproduct maps to 95, and (95 - 1) / 50 = 1.
      case  95: {
        if ("layout/item_cardproduct_0".equals(tag)) {
          return new ItemCardproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cardproduct is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_category, stored as 96. 95 / 50 = 1.
      case  96: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // R.layout.item_category_home maps to 97. Its tag must carry the _home suffix; the plain
      // item_category tag throws here.
      case  97: {
        if ("layout/item_category_home_0".equals(tag)) {
          return new ItemCategoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.item_category_title. The lookup gives 98, and (98 - 1) /
      // 50 = 1.
      case  98: {
        if ("layout/item_category_title_0".equals(tag)) {
          return new ItemCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
      }
      // R.layout.item_category_view is number 99. 98 / 50 = 1 selects this method.
      case  99: {
        if ("layout/item_category_view_0".equals(tag)) {
          return new ItemCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_view is invalid. Received: " + tag);
      }
      // R.layout.item_clearance_head maps to 100, the last number in this group. 99 / 50 = 1,
      // while 101 gives 100 / 50 = 2.
      case  100: {
        if ("layout/item_clearance_head_0".equals(tag)) {
          return new ItemClearanceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clearance_head is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 100 all have cases above. Through getDataBinder, this null is reached only if
    // the lookup and these cases stop matching.
    return null;
  }


  /**
   * Builds bindings for internal numbers 101 to 150, the group getDataBinder selects when (number
   * - 1) / 50 equals 2. Each case returns a new BindingImpl when the tag string matches exactly.
   * Otherwise it throws an IllegalArgumentException naming the expected layout and the received
   * tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // R.layout.item_cleartitle maps to 101, the first number in this group. (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/item_cleartitle_0".equals(tag)) {
          return new ItemCleartitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cleartitle is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_collection_select, stored as 102. 101 / 50 = 2.
      case  102: {
        if ("layout/item_collection_select_0".equals(tag)) {
          return new ItemCollectionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_select is invalid. Received: " + tag);
      }
      // R.layout.item_collection_type maps to 103, and (103 - 1) / 50 = 2 routes it here.
      case  103: {
        if ("layout/item_collection_type_0".equals(tag)) {
          return new ItemCollectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_type is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.item_collection_vendors. The lookup gives 104, and 103 /
      // 50 = 2.
      case  104: {
        if ("layout/item_collection_vendors_0".equals(tag)) {
          return new ItemCollectionVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_vendors is invalid. Received: " + tag);
      }
      // R.layout.item_colletion_title is number 105. The tag below uses the same spelling, so the
      // two must change together.
      case  105: {
        if ("layout/item_colletion_title_0".equals(tag)) {
          return new ItemColletionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_colletion_title is invalid. Received: " + tag);
      }
      // R.layout.item_coupon_progress maps to 106 in INTERNAL_LAYOUT_ID_LOOKUP. (106 - 1) / 50 =
      // 2.
      case  106: {
        if ("layout/item_coupon_progress_0".equals(tag)) {
          return new ItemCouponProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_progress is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_couponstime_windows, stored as 107. 106 / 50 = 2.
      case  107: {
        if ("layout/item_couponstime_windows_0".equals(tag)) {
          return new ItemCouponstimeWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couponstime_windows is invalid. Received: " + tag);
      }
      // R.layout.item_credit_view maps to 108, and (108 - 1) / 50 = 2 selects this method.
      case  108: {
        if ("layout/item_credit_view_0".equals(tag)) {
          return new ItemCreditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_view is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 109 for R.layout.item_dalinew_title. 108 / 50 = 2.
      case  109: {
        if ("layout/item_dalinew_title_0".equals(tag)) {
          return new ItemDalinewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dalinew_title is invalid. Received: " + tag);
      }
      // R.layout.item_detail_review is number 110. (110 - 1) / 50 = 2 routes it here.
      case  110: {
        if ("layout/item_detail_review_0".equals(tag)) {
          return new ItemDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_review is invalid. Received: " + tag);
      }
      // R.layout.item_early_bird_list maps to 111, and 110 / 50 = 2.
      case  111: {
        if ("layout/item_early_bird_list_0".equals(tag)) {
          return new ItemEarlyBirdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_early_bird_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_fashion_colltion, stored as 112. (112 - 1) / 50 = 2.
      case  112: {
        if ("layout/item_fashion_colltion_0".equals(tag)) {
          return new ItemFashionColltionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_colltion is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/include_filter_view_0 is passed with
      // R.layout.item_filter_view. The check below fails and the call throws naming
      // item_filter_view.
      case  113: {
        if ("layout/item_filter_view_0".equals(tag)) {
          return new ItemFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_view is invalid. Received: " + tag);
      }
      // R.layout.item_flashsale_products maps to 114 in INTERNAL_LAYOUT_ID_LOOKUP, and 113 / 50 =
      // 2.
      case  114: {
        if ("layout/item_flashsale_products_0".equals(tag)) {
          return new ItemFlashsaleProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flashsale_products is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.item_freeprogram. The lookup gives 115, and (115 - 1) /
      // 50 = 2.
      case  115: {
        if ("layout/item_freeprogram_0".equals(tag)) {
          return new ItemFreeprogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeprogram is invalid. Received: " + tag);
      }
      // R.layout.item_freeshipping_enjoy is number 116. 115 / 50 = 2 routes it here.
      case  116: {
        if ("layout/item_freeshipping_enjoy_0".equals(tag)) {
          return new ItemFreeshippingEnjoyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeshipping_enjoy is invalid. Received: " + tag);
      }
      // R.layout.item_gals_view maps to 117, and (117 - 1) / 50 = 2.
      case  117: {
        if ("layout/item_gals_view_0".equals(tag)) {
          return new ItemGalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gals_view is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_hot_collecion, stored as 118. 117 / 50 = 2.
      case  118: {
        if ("layout/item_hot_collecion_0".equals(tag)) {
          return new ItemHotCollecionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_collecion is invalid. Received: " + tag);
      }
      // R.layout.item_hot_search maps to 119. (119 - 1) / 50 = 2 selects this method.
      case  119: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 120 for R.layout.item_hotcollection_home. 119 / 50 = 2.
      case  120: {
        if ("layout/item_hotcollection_home_0".equals(tag)) {
          return new ItemHotcollectionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotcollection_home is invalid. Received: " + tag);
      }
      // R.layout.item_hotv2_search is number 121, and (121 - 1) / 50 = 2.
      case  121: {
        if ("layout/item_hotv2_search_0".equals(tag)) {
          return new ItemHotv2SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotv2_search is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/item_hotv2_search_0 arrives with R.layout.item_hotv3_search.
      // It fails this check and throws naming item_hotv3_search.
      case  122: {
        if ("layout/item_hotv3_search_0".equals(tag)) {
          return new ItemHotv3SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotv3_search is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_image, stored as 123. (123 - 1) / 50 = 2.
      case  123: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // R.layout.item_input_title maps to 124 in INTERNAL_LAYOUT_ID_LOOKUP, and 123 / 50 = 2.
      case  124: {
        if ("layout/item_input_title_0".equals(tag)) {
          return new ItemInputTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_title is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.item_lilyapparel_collciton. The lookup gives 125, and
      // (125 - 1) / 50 = 2.
      case  125: {
        if ("layout/item_lilyapparel_collciton_0".equals(tag)) {
          return new ItemLilyapparelCollcitonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lilyapparel_collciton is invalid. Received: " + tag);
      }
      // R.layout.item_lilyapparel_title is number 126. 125 / 50 = 2 routes it here.
      case  126: {
        if ("layout/item_lilyapparel_title_0".equals(tag)) {
          return new ItemLilyapparelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lilyapparel_title is invalid. Received: " + tag);
      }
      // R.layout.item_list_address maps to 127, and (127 - 1) / 50 = 2.
      case  127: {
        if ("layout/item_list_address_0".equals(tag)) {
          return new ItemListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_address is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_videolive, stored as 128. 127 / 50 = 2.
      case  128: {
        if ("layout/item_live_videolive_0".equals(tag)) {
          return new ItemLiveVideoliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_videolive is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/item_live_videolive_0 is passed with R.layout.item_livevideo.
      // The check below fails and the call throws.
      case  129: {
        if ("layout/item_livevideo_0".equals(tag)) {
          return new ItemLivevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livevideo is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 130 for R.layout.item_lookbook_gals_view. (130 - 1) / 50 =
      // 2.
      case  130: {
        if ("layout/item_lookbook_gals_view_0".equals(tag)) {
          return new ItemLookbookGalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lookbook_gals_view is invalid. Received: " + tag);
      }
      // R.layout.item_match_product is number 131, and 130 / 50 = 2 selects this method.
      case  131: {
        if ("layout/item_match_product_0".equals(tag)) {
          return new ItemMatchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_product is invalid. Received: " + tag);
      }
      // R.layout.item_matchv2_product maps to 132 in INTERNAL_LAYOUT_ID_LOOKUP. (132 - 1) / 50 =
      // 2.
      case  132: {
        if ("layout/item_matchv2_product_0".equals(tag)) {
          return new ItemMatchv2ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchv2_product is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_message_code, stored as 133. 132 / 50 = 2.
      case  133: {
        if ("layout/item_message_code_0".equals(tag)) {
          return new ItemMessageCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_code is invalid. Received: " + tag);
      }
      // R.layout.item_myponits_head maps to 134, and (134 - 1) / 50 = 2 routes it here.
      case  134: {
        if ("layout/item_myponits_head_0".equals(tag)) {
          return new ItemMyponitsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myponits_head is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/activity_notification_setting_0 arrives with
      // R.layout.item_notification_setting. It fails this check and throws.
      case  135: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      // R.layout.item_oodts_view is number 136. 135 / 50 = 2.
      case  136: {
        if ("layout/item_oodts_view_0".equals(tag)) {
          return new ItemOodtsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oodts_view is invalid. Received: " + tag);
      }
      // R.layout.item_ootd_level maps to 137, and (137 - 1) / 50 = 2.
      case  137: {
        if ("layout/item_ootd_level_0".equals(tag)) {
          return new ItemOotdLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ootd_level is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_ootd_view, stored as 138. 137 / 50 = 2 selects this method.
      case  138: {
        if ("layout/item_ootd_view_0".equals(tag)) {
          return new ItemOotdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ootd_view is invalid. Received: " + tag);
      }
      // R.layout.item_ootds_product maps to 139 in INTERNAL_LAYOUT_ID_LOOKUP, and (139 - 1) / 50 =
      // 2.
      case  139: {
        if ("layout/item_ootds_product_0".equals(tag)) {
          return new ItemOotdsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ootds_product is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 140 for R.layout.item_order_history. 139 / 50 = 2.
      case  140: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      // R.layout.item_order_product is number 141, and (141 - 1) / 50 = 2 routes it here.
      case  141: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      // R.layout.item_order_return maps to 142, and 141 / 50 = 2.
      case  142: {
        if ("layout/item_order_return_0".equals(tag)) {
          return new ItemOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_return is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_order_view, stored as 143. (143 - 1) / 50 = 2.
      case  143: {
        if ("layout/item_order_view_0".equals(tag)) {
          return new ItemOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_view is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/item_order_view_0 is passed with
      // R.layout.item_order_view_product. The check below fails and the call throws naming
      // item_order_view_product.
      case  144: {
        if ("layout/item_order_view_product_0".equals(tag)) {
          return new ItemOrderViewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_view_product is invalid. Received: " + tag);
      }
      // R.layout.item_orderv2_view maps to 145 in INTERNAL_LAYOUT_ID_LOOKUP. (145 - 1) / 50 = 2.
      case  145: {
        if ("layout/item_orderv2_view_0".equals(tag)) {
          return new ItemOrderv2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orderv2_view is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.item_payment_imgview. The lookup gives 146, and 145 / 50
      // = 2.
      case  146: {
        if ("layout/item_payment_imgview_0".equals(tag)) {
          return new ItemPaymentImgviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_imgview is invalid. Received: " + tag);
      }
      // R.layout.item_payment_view is number 147, and (147 - 1) / 50 = 2 selects this method.
      case  147: {
        if ("layout/item_payment_view_0".equals(tag)) {
          return new ItemPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_view is invalid. Received: " + tag);
      }
      // R.layout.item_paymentv2_view maps to 148, and 147 / 50 = 2.
      case  148: {
        if ("layout/item_paymentv2_view_0".equals(tag)) {
          return new ItemPaymentv2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paymentv2_view is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_paymenv2t_view, stored as 149. Its tag keeps that spelling,
      // distinct from case 148's.
      case  149: {
        if ("layout/item_paymenv2t_view_0".equals(tag)) {
          return new ItemPaymenv2tViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paymenv2t_view is invalid. Received: " + tag);
      }
      // R.layout.item_pick_view maps to 150, the last number in this group. 149 / 50 = 2, while
      // 151 gives 150 / 50 = 3.
      case  150: {
        if ("layout/item_pick_view_0".equals(tag)) {
          return new ItemPickViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_view is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 150 has a case above. Through getDataBinder, this null is reached
    // only if the lookup and the cases stop matching.
    return null;
  }


    /**
     * Despite its name, layoutId here holds the internal number 151 to 200 from
     * INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. getDataBinder calls this method when
     * (number - 1) / 50 equals 3, and each case applies the same exact tag check.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // R.layout.item_ponits_history maps to 151, the first number in this group. (151 - 1)
            // / 50 = 3.
            case 151: {
                if ("layout/item_ponits_history_0".equals(tag)) {
                    return new ItemPonitsHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ponits_history is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_popuwindows_home, stored as 152. 151 / 50 = 3.
            case 152: {
                if ("layout/item_popuwindows_home_0".equals(tag)) {
                    return new ItemPopuwindowsHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popuwindows_home is invalid. Received: " + tag);
            }
            // R.layout.item_pre_product maps to 153, and (153 - 1) / 50 = 3 routes it here.
            case 153: {
                if ("layout/item_pre_product_0".equals(tag)) {
                    return new ItemPreProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_product is invalid. Received: " + tag);
            }
            // Reached when layoutId is R.layout.item_pre_v2_product. The lookup gives 154, and 153
            // / 50 = 3.
            case 154: {
                if ("layout/item_pre_v2_product_0".equals(tag)) {
                    return new ItemPreV2ProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_v2_product is invalid. Received: " + tag);
            }
            // Suppose a view tagged layout/item_pre_v2_product_0 is passed with
            // R.layout.item_pre_v3_product. The check below fails and the call throws naming
            // item_pre_v3_product.
            case 155: {
                if ("layout/item_pre_v3_product_0".equals(tag)) {
                    return new ItemPreV3ProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_v3_product is invalid. Received: " + tag);
            }
            // R.layout.item_pre_v4_product is number 156. (156 - 1) / 50 = 3 selects this method.
            case 156: {
                if ("layout/item_pre_v4_product_0".equals(tag)) {
                    return new ItemPreV4ProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_v4_product is invalid. Received: " + tag);
            }
            // R.layout.item_product_all_view maps to 157 in INTERNAL_LAYOUT_ID_LOOKUP, and 156 /
            // 50 = 3.
            case 157: {
                if ("layout/item_product_all_view_0".equals(tag)) {
                    return new ItemProductAllViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_all_view is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_product_clog, stored as 158. (158 - 1) / 50 = 3.
            case 158: {
                if ("layout/item_product_clog_0".equals(tag)) {
                    return new ItemProductClogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_clog is invalid. Received: " + tag);
            }
            // R.layout.item_product_collection maps to 159, and 158 / 50 = 3 routes it here.
            case 159: {
                if ("layout/item_product_collection_0".equals(tag)) {
                    return new ItemProductCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_collection is invalid. Received: " + tag);
            }
            // Reached when the lookup yields 160 for R.layout.item_product_match_view. (160 - 1) /
            // 50 = 3.
            case 160: {
                if ("layout/item_product_match_view_0".equals(tag)) {
                    return new ItemProductMatchViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_match_view is invalid. Received: " + tag);
            }
            // R.layout.item_product_select_view is number 161, and 160 / 50 = 3.
            case 161: {
                if ("layout/item_product_select_view_0".equals(tag)) {
                    return new ItemProductSelectViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_select_view is invalid. Received: " + tag);
            }
            // R.layout.item_product_smartcard maps to 162. Only the exact tag below yields a
            // binding; any other tag throws.
            case 162: {
                if ("layout/item_product_smartcard_0".equals(tag)) {
                    return new ItemProductSmartcardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_smartcard is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_product_v2_view, stored as 163. (163 - 1) / 50 = 3.
            case 163: {
                if ("layout/item_product_v2_view_0".equals(tag)) {
                    return new ItemProductV2ViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_v2_view is invalid. Received: " + tag);
            }
            // Suppose a view tagged layout/item_product_v2_view_0 arrives with
            // R.layout.item_product_view. It fails this check and throws naming item_product_view.
            case 164: {
                if ("layout/item_product_view_0".equals(tag)) {
                    return new ItemProductViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
            }
            // Reached when layoutId is R.layout.item_product_view_home. The lookup gives 165, and
            // (165 - 1) / 50 = 3.
            case 165: {
                if ("layout/item_product_view_home_0".equals(tag)) {
                    return new ItemProductViewHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_view_home is invalid. Received: " + tag);
            }
            // R.layout.item_product_view_horizontal is number 166. 165 / 50 = 3 selects this
            // method.
            case 166: {
                if ("layout/item_product_view_horizontal_0".equals(tag)) {
                    return new ItemProductViewHorizontalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_view_horizontal is invalid. Received: " + tag);
            }
            // R.layout.item_product_wisilist_view maps to 167 in INTERNAL_LAYOUT_ID_LOOKUP, and
            // (167 - 1) / 50 = 3.
            case 167: {
                if ("layout/item_product_wisilist_view_0".equals(tag)) {
                    return new ItemProductWisilistViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_wisilist_view is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_productflash_view, stored as 168. 167 / 50 = 3.
            case 168: {
                if ("layout/item_productflash_view_0".equals(tag)) {
                    return new ItemProductflashViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_productflash_view is invalid. Received: " + tag);
            }
            // R.layout.item_productlive_view maps to 169, and (169 - 1) / 50 = 3 routes it here.
            case 169: {
                if ("layout/item_productlive_view_0".equals(tag)) {
                    return new ItemProductliveViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_productlive_view is invalid. Received: " + tag);
            }
            // Reached when the lookup yields 170 for R.layout.item_productv3_view. 169 / 50 = 3.
            case 170: {
                if ("layout/item_productv3_view_0".equals(tag)) {
                    return new ItemProductv3ViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_productv3_view is invalid. Received: " + tag);
            }
            // R.layout.item_promtionimage is number 171, and (171 - 1) / 50 = 3.
            case 171: {
                if ("layout/item_promtionimage_0".equals(tag)) {
                    return new ItemPromtionimageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promtionimage is invalid. Received: " + tag);
            }
            // R.layout.item_rankproduct_view maps to 172, and 171 / 50 = 3 selects this method.
            case 172: {
                if ("layout/item_rankproduct_view_0".equals(tag)) {
                    return new ItemRankproductViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rankproduct_view is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_recommended_product, stored as 173. (173 - 1) / 50 = 3.
            case 173: {
                if ("layout/item_recommended_product_0".equals(tag)) {
                    return new ItemRecommendedProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommended_product is invalid. Received: " + tag);
            }
            // Suppose a view tagged layout/item_detail_review_0 is passed with
            // R.layout.item_review. The check below fails and the call throws naming item_review.
            case 174: {
                if ("layout/item_review_0".equals(tag)) {
                    return new ItemReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
            }
            // Reached when layoutId is R.layout.item_search_product. The lookup gives 175, and
            // (175 - 1) / 50 = 3.
            case 175: {
                if ("layout/item_search_product_0".equals(tag)) {
                    return new ItemSearchProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
            }
            // R.layout.item_search_word is number 176. 175 / 50 = 3 routes it here.
            case 176: {
                if ("layout/item_search_word_0".equals(tag)) {
                    return new ItemSearchWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_word is invalid. Received: " + tag);
            }
            // R.layout.item_select_address maps to 177, and (177 - 1) / 50 = 3.
            case 177: {
                if ("layout/item_select_address_0".equals(tag)) {
                    return new ItemSelectAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_select_coupon, stored as 178. 177 / 50 = 3.
            case 178: {
                if ("layout/item_select_coupon_0".equals(tag)) {
                    return new ItemSelectCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
            }
            // Suppose a view tagged layout/item_select_coupon_0 arrives with
            // R.layout.item_select_couponexpired. It fails this check and throws.
            case 179: {
                if ("layout/item_select_couponexpired_0".equals(tag)) {
                    return new ItemSelectCouponexpiredBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_couponexpired is invalid. Received: " + tag);
            }
            // Reached when the lookup yields 180 for R.layout.item_select_items. (180 - 1) / 50 =
            // 3.
            case 180: {
                if ("layout/item_select_items_0".equals(tag)) {
                    return new ItemSelectItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_items is invalid. Received: " + tag);
            }
            // R.layout.item_self_question is number 181, and 180 / 50 = 3 selects this method.
            case 181: {
                if ("layout/item_self_question_0".equals(tag)) {
                    return new ItemSelfQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_self_question is invalid. Received: " + tag);
            }
            // R.layout.item_shipping_method maps to 182 in INTERNAL_LAYOUT_ID_LOOKUP. (182 - 1) /
            // 50 = 3.
            case 182: {
                if ("layout/item_shipping_method_0".equals(tag)) {
                    return new ItemShippingMethodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_shop_collection, stored as 183. 182 / 50 = 3.
            case 183: {
                if ("layout/item_shop_collection_0".equals(tag)) {
                    return new ItemShopCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_collection is invalid. Received: " + tag);
            }
            // R.layout.item_shop_collection_gals maps to 184. A view carrying the plain
            // item_shop_collection tag throws here.
            case 184: {
                if ("layout/item_shop_collection_gals_0".equals(tag)) {
                    return new ItemShopCollectionGalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_collection_gals is invalid. Received: " + tag);
            }
            // Reached when layoutId is R.layout.item_shop_crazy_zone. The lookup gives 185, and
            // 184 / 50 = 3.
            case 185: {
                if ("layout/item_shop_crazy_zone_0".equals(tag)) {
                    return new ItemShopCrazyZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_crazy_zone is invalid. Received: " + tag);
            }
            // R.layout.item_shoppingcart_gift is number 186, and (186 - 1) / 50 = 3.
            case 186: {
                if ("layout/item_shoppingcart_gift_0".equals(tag)) {
                    return new ItemShoppingcartGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shoppingcart_gift is invalid. Received: " + tag);
            }
            // R.layout.item_shows_product maps to 187, and 186 / 50 = 3 routes it here.
            case 187: {
                if ("layout/item_shows_product_0".equals(tag)) {
                    return new ItemShowsProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shows_product is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_simple_product, stored as 188. (188 - 1) / 50 = 3.
            case 188: {
                if ("layout/item_simple_product_0".equals(tag)) {
                    return new ItemSimpleProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_product is invalid. Received: " + tag);
            }
            // R.layout.item_ticket_view maps to 189 in INTERNAL_LAYOUT_ID_LOOKUP, and 188 / 50 =
            // 3.
            case 189: {
                if ("layout/item_ticket_view_0".equals(tag)) {
                    return new ItemTicketViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ticket_view is invalid. Received: " + tag);
            }
            // Reached when the lookup yields 190 for R.layout.item_trackorder. (190 - 1) / 50 = 3.
            case 190: {
                if ("layout/item_trackorder_0".equals(tag)) {
                    return new ItemTrackorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trackorder is invalid. Received: " + tag);
            }
            // R.layout.item_valleygirl_collciton is number 191. 190 / 50 = 3 selects this method.
            case 191: {
                if ("layout/item_valleygirl_collciton_0".equals(tag)) {
                    return new ItemValleygirlCollcitonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_valleygirl_collciton is invalid. Received: " + tag);
            }
            // R.layout.item_vendorspotlight_view maps to 192, and (192 - 1) / 50 = 3.
            case 192: {
                if ("layout/item_vendorspotlight_view_0".equals(tag)) {
                    return new ItemVendorspotlightViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendorspotlight_view is invalid. Received: " + tag);
            }
            // Reached for R.layout.item_voteshow_view, stored as 193. 192 / 50 = 3.
            case 193: {
                if ("layout/item_voteshow_view_0".equals(tag)) {
                    return new ItemVoteshowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_voteshow_view is invalid. Received: " + tag);
            }
            // R.layout.item_zone_product maps to 194, and (194 - 1) / 50 = 3 routes it here.
            case 194: {
                if ("layout/item_zone_product_0".equals(tag)) {
                    return new ItemZoneProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_zone_product is invalid. Received: " + tag);
            }
            // Reached when layoutId is R.layout.order_detail01_headview. The lookup gives 195, and
            // 194 / 50 = 3.
            case 195: {
                if ("layout/order_detail01_headview_0".equals(tag)) {
                    return new OrderDetail01HeadviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_detail01_headview is invalid. Received: " + tag);
            }
            // Suppose a view tagged layout/order_detail01_headview_0 is passed with
            // R.layout.order_detail_head_view. The check below fails and the call throws naming
            // order_detail_head_view.
            case 196: {
                if ("layout/order_detail_head_view_0".equals(tag)) {
                    return new OrderDetailHeadViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_head_view is invalid. Received: " + tag);
            }
            // R.layout.popuwindow_country maps to 197 in INTERNAL_LAYOUT_ID_LOOKUP. (197 - 1) / 50
            // = 3.
            case 197: {
                if ("layout/popuwindow_country_0".equals(tag)) {
                    return new PopuwindowCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popuwindow_country is invalid. Received: " + tag);
            }
            // Reached for R.layout.popuwindows_shoppingcart, stored as 198. 197 / 50 = 3.
            case 198: {
                if ("layout/popuwindows_shoppingcart_0".equals(tag)) {
                    return new PopuwindowsShoppingcartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popuwindows_shoppingcart is invalid. Received: " + tag);
            }
            // R.layout.popwin_register is number 199, and (199 - 1) / 50 = 3 selects this method.
            case 199: {
                if ("layout/popwin_register_0".equals(tag)) {
                    return new PopwinRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popwin_register is invalid. Received: " + tag);
            }
            // R.layout.popwin_reset_passward maps to 200, the last number in this group. 199 / 50
            // = 3, while 201 gives 200 / 50 = 4.
            case 200: {
                if ("layout/popwin_reset_passward_0".equals(tag)) {
                    return new PopwinResetPasswardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popwin_reset_passward is invalid. Received: " + tag);
            }
        }
        // Numbers 151 to 200 all have cases above. Through getDataBinder, this null is reached
        // only if the lookup and the cases stop matching.
        return null;
    }


  /**
   * Builds bindings for internal numbers 201 to 250, passed as localizedLayoutId when (number - 1)
   * / 50 equals 4. The value is the lookup's internal number, not an R.layout id. A mismatched tag
   * throws instead of returning.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // R.layout.popwwindows_coupon maps to 201, the first number in this group. (201 - 1) / 50
        // = 4.
        case  201: {
          if ("layout/popwwindows_coupon_0".equals(tag)) {
            return new PopwwindowsCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwwindows_coupon is invalid. Received: " + tag);
        }
        // Reached for R.layout.product_head_reviewes, stored as 202. 201 / 50 = 4.
        case  202: {
          if ("layout/product_head_reviewes_0".equals(tag)) {
            return new ProductHeadReviewesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_head_reviewes is invalid. Received: " + tag);
        }
        // R.layout.product_head_view maps to 203, and (203 - 1) / 50 = 4 routes it here.
        case  203: {
          if ("layout/product_head_view_0".equals(tag)) {
            return new ProductHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_head_view is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.pwin_view_indicator. The lookup gives 204, and 203 /
        // 50 = 4.
        case  204: {
          if ("layout/pwin_view_indicator_0".equals(tag)) {
            return new PwinViewIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pwin_view_indicator is invalid. Received: " + tag);
        }
        // R.layout.shop_boutique_bar is number 205. (205 - 1) / 50 = 4 selects this method.
        case  205: {
          if ("layout/shop_boutique_bar_0".equals(tag)) {
            return new ShopBoutiqueBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_boutique_bar is invalid. Received: " + tag);
        }
        // R.layout.shop_collection_banner maps to 206 in INTERNAL_LAYOUT_ID_LOOKUP, and 205 / 50 =
        // 4.
        case  206: {
          if ("layout/shop_collection_banner_0".equals(tag)) {
            return new ShopCollectionBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_collection_banner is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/activity_collection_flash_0 arrives with
        // R.layout.shop_collection_flash. It fails this check and throws naming
        // shop_collection_flash.
        case  207: {
          if ("layout/shop_collection_flash_0".equals(tag)) {
            return new ShopCollectionFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_collection_flash is invalid. Received: " + tag);
        }
        // R.layout.shop_collection_v2 maps to 208, and 207 / 50 = 4 routes it here.
        case  208: {
          if ("layout/shop_collection_v2_0".equals(tag)) {
            return new ShopCollectionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_collection_v2 is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 209 for R.layout.shop_daliynew_v2. (209 - 1) / 50 = 4.
        case  209: {
          if ("layout/shop_daliynew_v2_0".equals(tag)) {
            return new ShopDaliynewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_daliynew_v2 is invalid. Received: " + tag);
        }
        // R.layout.shop_galshome_product is number 210, and 209 / 50 = 4.
        case  210: {
          if ("layout/shop_galshome_product_0".equals(tag)) {
            return new ShopGalshomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_galshome_product is invalid. Received: " + tag);
        }
        // R.layout.shop_item_athome maps to 211, and (211 - 1) / 50 = 4 selects this method.
        case  211: {
          if ("layout/shop_item_athome_0".equals(tag)) {
            return new ShopItemAthomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_athome is invalid. Received: " + tag);
        }
        // Reached for R.layout.shop_item_banner, stored as 212. 211 / 50 = 4.
        case  212: {
          if ("layout/shop_item_banner_0".equals(tag)) {
            return new ShopItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_banner is invalid. Received: " + tag);
        }
        // R.layout.shop_item_card maps to 213 in INTERNAL_LAYOUT_ID_LOOKUP. (213 - 1) / 50 = 4.
        case  213: {
          if ("layout/shop_item_card_0".equals(tag)) {
            return new ShopItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_card is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.shop_item_classify. The lookup gives 214, and 213 / 50
        // = 4.
        case  214: {
          if ("layout/shop_item_classify_0".equals(tag)) {
            return new ShopItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_classify is invalid. Received: " + tag);
        }
        // R.layout.shop_item_edit_picks is number 215, and (215 - 1) / 50 = 4 routes it here.
        case  215: {
          if ("layout/shop_item_edit_picks_0".equals(tag)) {
            return new ShopItemEditPicksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_edit_picks is invalid. Received: " + tag);
        }
        // R.layout.shop_item_flash_deal maps to 216. Only the exact tag below yields a binding.
        case  216: {
          if ("layout/shop_item_flash_deal_0".equals(tag)) {
            return new ShopItemFlashDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_flash_deal is invalid. Received: " + tag);
        }
        // Reached for R.layout.shop_item_gals, stored as 217. (217 - 1) / 50 = 4.
        case  217: {
          if ("layout/shop_item_gals_0".equals(tag)) {
            return new ShopItemGalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_gals is invalid. Received: " + tag);
        }
        // R.layout.shop_item_home_title maps to 218, and 217 / 50 = 4.
        case  218: {
          if ("layout/shop_item_home_title_0".equals(tag)) {
            return new ShopItemHomeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_home_title is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 219 for R.layout.shop_item_imgview. (219 - 1) / 50 = 4.
        case  219: {
          if ("layout/shop_item_imgview_0".equals(tag)) {
            return new ShopItemImgviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_imgview is invalid. Received: " + tag);
        }
        // R.layout.shop_item_new_arrival is number 220. 219 / 50 = 4 selects this method.
        case  220: {
          if ("layout/shop_item_new_arrival_0".equals(tag)) {
            return new ShopItemNewArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_new_arrival is invalid. Received: " + tag);
        }
        // R.layout.shop_item_new_trendingnow maps to 221 in INTERNAL_LAYOUT_ID_LOOKUP, and (221 -
        // 1) / 50 = 4.
        case  221: {
          if ("layout/shop_item_new_trendingnow_0".equals(tag)) {
            return new ShopItemNewTrendingnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_new_trendingnow is invalid. Received: " + tag);
        }
        // Reached for R.layout.shop_item_none_view, stored as 222. 221 / 50 = 4.
        case  222: {
          if ("layout/shop_item_none_view_0".equals(tag)) {
            return new ShopItemNoneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_none_view is invalid. Received: " + tag);
        }
        // R.layout.shop_item_outfits maps to 223, and (223 - 1) / 50 = 4 routes it here.
        case  223: {
          if ("layout/shop_item_outfits_0".equals(tag)) {
            return new ShopItemOutfitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_outfits is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/shop_item_outfits_0 is passed with
        // R.layout.shop_item_outfits_list. The check below fails and the call throws naming
        // shop_item_outfits_list.
        case  224: {
          if ("layout/shop_item_outfits_list_0".equals(tag)) {
            return new ShopItemOutfitsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_outfits_list is invalid. Received: " + tag);
        }
        // R.layout.shop_item_pre_order is number 225, and (225 - 1) / 50 = 4.
        case  225: {
          if ("layout/shop_item_pre_order_0".equals(tag)) {
            return new ShopItemPreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_pre_order is invalid. Received: " + tag);
        }
        // R.layout.shop_item_video maps to 226, and 225 / 50 = 4 selects this method.
        case  226: {
          if ("layout/shop_item_video_0".equals(tag)) {
            return new ShopItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_video is invalid. Received: " + tag);
        }
        // Reached for R.layout.shop_item_viewflipper, stored as 227. (227 - 1) / 50 = 4.
        case  227: {
          if ("layout/shop_item_viewflipper_0".equals(tag)) {
            return new ShopItemViewflipperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_viewflipper is invalid. Received: " + tag);
        }
        // R.layout.toolbar_category maps to 228 in INTERNAL_LAYOUT_ID_LOOKUP, and 227 / 50 = 4.
        case  228: {
          if ("layout/toolbar_category_0".equals(tag)) {
            return new ToolbarCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_category is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.toolbar_filter_dialog. The lookup gives 229, and (229
        // - 1) / 50 = 4.
        case  229: {
          if ("layout/toolbar_filter_dialog_0".equals(tag)) {
            return new ToolbarFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_filter_dialog is invalid. Received: " + tag);
        }
        // R.layout.toolbar_home is number 230. 229 / 50 = 4 routes it here.
        case  230: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/toolbar_home_0 arrives with R.layout.toolbar_main. It fails
        // this check and throws naming toolbar_main.
        case  231: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
        // Reached for R.layout.toolbar_product, stored as 232. (232 - 1) / 50 = 4.
        case  232: {
          if ("layout/toolbar_product_0".equals(tag)) {
            return new ToolbarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product is invalid. Received: " + tag);
        }
        // R.layout.toolbar_showcase maps to 233, and 232 / 50 = 4 selects this method.
        case  233: {
          if ("layout/toolbar_showcase_0".equals(tag)) {
            return new ToolbarShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_showcase is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 234 for R.layout.toolbar_vote. (234 - 1) / 50 = 4.
        case  234: {
          if ("layout/toolbar_vote_0".equals(tag)) {
            return new ToolbarVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_vote is invalid. Received: " + tag);
        }
        // R.layout.view_all_review_head is number 235, and 234 / 50 = 4.
        case  235: {
          if ("layout/view_all_review_head_0".equals(tag)) {
            return new ViewAllReviewHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_review_head is invalid. Received: " + tag);
        }
        // R.layout.view_countdown maps to 236 in INTERNAL_LAYOUT_ID_LOOKUP. (236 - 1) / 50 = 4.
        case  236: {
          if ("layout/view_countdown_0".equals(tag)) {
            return new ViewCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_countdown is invalid. Received: " + tag);
        }
        // Reached for R.layout.view_drawer_filter, stored as 237. 236 / 50 = 4.
        case  237: {
          if ("layout/view_drawer_filter_0".equals(tag)) {
            return new ViewDrawerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawer_filter is invalid. Received: " + tag);
        }
        // R.layout.view_edit_variant maps to 238, and (238 - 1) / 50 = 4 routes it here.
        case  238: {
          if ("layout/view_edit_variant_0".equals(tag)) {
            return new ViewEditVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_variant is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/view_edit_variant_0 is passed with
        // R.layout.view_edit_variant_out. The check below fails and the call throws.
        case  239: {
          if ("layout/view_edit_variant_out_0".equals(tag)) {
            return new ViewEditVariantOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_variant_out is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.view_editgals. The lookup gives 240, and 239 / 50 = 4.
        case  240: {
          if ("layout/view_editgals_0".equals(tag)) {
            return new ViewEditgalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editgals is invalid. Received: " + tag);
        }
        // R.layout.view_editproduct is number 241. (241 - 1) / 50 = 4 selects this method.
        case  241: {
          if ("layout/view_editproduct_0".equals(tag)) {
            return new ViewEditproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editproduct is invalid. Received: " + tag);
        }
        // Suppose a view tagged layout/view_editproduct_0 arrives with
        // R.layout.view_editproductcase. It fails this check and throws naming
        // view_editproductcase.
        case  242: {
          if ("layout/view_editproductcase_0".equals(tag)) {
            return new ViewEditproductcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editproductcase is invalid. Received: " + tag);
        }
        // Reached for R.layout.view_empty, stored as 243. (243 - 1) / 50 = 4.
        case  243: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        // R.layout.view_func_toolbar maps to 244 in INTERNAL_LAYOUT_ID_LOOKUP, and 243 / 50 = 4.
        case  244: {
          if ("layout/view_func_toolbar_0".equals(tag)) {
            return new ViewFuncToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_func_toolbar is invalid. Received: " + tag);
        }
        // Reached when the lookup yields 245 for R.layout.view_include_select_variant. (245 - 1) /
        // 50 = 4.
        case  245: {
          if ("layout/view_include_select_variant_0".equals(tag)) {
            return new ViewIncludeSelectVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_include_select_variant is invalid. Received: " + tag);
        }
        // R.layout.view_indicator is number 246. A view carrying the pwin_view_indicator tag
        // throws here.
        case  246: {
          if ("layout/view_indicator_0".equals(tag)) {
            return new ViewIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
        }
        // R.layout.view_item_review maps to 247, and 246 / 50 = 4 routes it here.
        case  247: {
          if ("layout/view_item_review_0".equals(tag)) {
            return new ViewItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_review is invalid. Received: " + tag);
        }
        // Reached for R.layout.view_model_info, stored as 248. (248 - 1) / 50 = 4.
        case  248: {
          if ("layout/view_model_info_0".equals(tag)) {
            return new ViewModelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_model_info is invalid. Received: " + tag);
        }
        // R.layout.view_normal_toolbar maps to 249, and 248 / 50 = 4 selects this method.
        case  249: {
          if ("layout/view_normal_toolbar_0".equals(tag)) {
            return new ViewNormalToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_normal_toolbar is invalid. Received: " + tag);
        }
        // R.layout.view_order_confirm_head is number 250, the last in this group. 249 / 50 = 4,
        // while 251 gives 250 / 50 = 5.
        case  250: {
          if ("layout/view_order_confirm_head_0".equals(tag)) {
            return new ViewOrderConfirmHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_confirm_head is invalid. Received: " + tag);
        }
    }
    // Numbers 201 to 250 all have cases above. Through getDataBinder, this null is reached only if
    // the lookup and the cases stop matching.
    return null;
  }

  /**
   * Keys are R.layout resource ids and values are internal numbers from 1 to 264.
   * SparseIntArray.get returns 0 for a key it lacks, so getDataBinder reads 0 as "no binding here"
   * and returns null. Static initialisation runs in source order, so this field exists before the
   * static block below fills it. The capacity of 264 equals the number of puts, so filling it
   * needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);
  static {
    // Numbering starts at 1, not 0, because 0 is the value get returns for an absent key. A layout
    // numbered 0 could not be told apart from an unknown one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_behindcm, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bioedit, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clogpersonage, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_flash, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countries, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebooklive, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_klarna, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livevideo, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logisticscompany, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lookbook, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurements, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myponits, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypreference, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nameedit, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ootd, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ootddetails, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playvideo, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pointshistory, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ponitsrule, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_rate, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_productrateall, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_returnlogistics, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_returnlogisticsagain, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggetionv2, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_return_logistics, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendors, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_collection, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_coupon, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_credit, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_only_text, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_product, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_product_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_small_image, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_view, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_menu, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clog, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detai_clog, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometab, 49);
    // Number 50 still belongs to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, 50);
    // Number 51 starts the second group: (51 - 1) / 50 = 1, so this layout goes to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orderlist, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoppingcart, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_show_preview, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_show_vote, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_me_fragment, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product_detail_view, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_addbag_head, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_billingaddress_head, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filter_view, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ordercomfirmed_head, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_orderconfirmation_head, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_orderdetails_title, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ordernumber_head, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ordersubmitted_head, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ordertotal_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_paymentorder_head, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_returnorder_head, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_returntotal_view, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_view, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_searchresult_view, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_securecheckout, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shippingaddress_head, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_viewline_head, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_wisilist, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_coupon, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_credit, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_domestic_country, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_edit, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_gift_info, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_giftlist, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_overseas_delivery, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_overseas_deliveryv2, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_payment_list, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_product, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_product_none, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_return_insurance, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_shipping_address, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_summary, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boutique, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardproduct, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_home, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_title, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_view, 99);
    // Number 100 gives 99 / 50 = 1, so it is the last layout handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clearance_head, 100);
    // Number 101 gives 100 / 50 = 2, the first layout sent to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cleartitle, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_select, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_type, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_vendors, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colletion_title, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_progress, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couponstime_windows, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_view, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalinew_title, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_review, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_early_bird_list, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fashion_colltion, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_view, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flashsale_products, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freeprogram, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freeshipping_enjoy, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gals_view, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_collecion, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotcollection_home, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotv2_search, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotv3_search, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_title, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lilyapparel_collciton, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lilyapparel_title, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_address, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_videolive, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livevideo, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookbook_gals_view, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_product, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchv2_product, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_code, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myponits_head, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oodts_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ootd_level, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ootd_view, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ootds_product, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_return, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_view, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_view_product, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orderv2_view, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_imgview, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_view, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paymentv2_view, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paymenv2t_view, 149);
    // Number 150 gives 149 / 50 = 2, the last layout of internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_view, 150);
    // Number 151 gives 150 / 50 = 3, the first layout sent to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ponits_history, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popuwindows_home, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_product, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_v2_product, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_v3_product, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_v4_product, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_all_view, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_clog, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_collection, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_match_view, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_select_view, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_smartcard, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_v2_view, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_view, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_view_home, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_view_horizontal, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_wisilist_view, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_productflash_view, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_productlive_view, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_productv3_view, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promtionimage, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rankproduct_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_product, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_word, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupon, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_couponexpired, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_items, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_question, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_method, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_collection, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_collection_gals, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_crazy_zone, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_gift, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_product, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_product, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_view, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trackorder, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valleygirl_collciton, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendorspotlight_view, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voteshow_view, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_product, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail01_headview, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_head_view, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_country, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindows_shoppingcart, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwin_register, 199);
    // Number 200 gives 199 / 50 = 3, the last layout of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwin_reset_passward, 200);
    // Number 201 gives 200 / 50 = 4, the first layout sent to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwwindows_coupon, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_head_reviewes, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_head_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwin_view_indicator, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_boutique_bar, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_collection_banner, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_collection_flash, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_collection_v2, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_daliynew_v2, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_galshome_product, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_athome, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_banner, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_card, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_classify, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_edit_picks, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_flash_deal, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_gals, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_home_title, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_imgview, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_new_arrival, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_new_trendingnow, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_none_view, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_outfits, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_outfits_list, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_pre_order, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_video, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_viewflipper, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_category, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_filter_dialog, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_showcase, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_vote, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_review_head, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_countdown, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer_filter, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_variant, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_variant_out, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_editgals, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_editproduct, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_editproductcase, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_func_toolbar, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_select_variant, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_indicator, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_review, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_model_info, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_normal_toolbar, 249);
    // Number 250 gives 249 / 50 = 4, the last layout of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_confirm_head, 250);
    // Number 251 gives 250 / 50 = 5, the first layout handled by internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_item_head, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pre_order, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_head, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_image, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_out_select, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_select, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_select_list, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_productshow_image, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_history, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_result, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_variant, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopthelook_head, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_variant_select, 263);
    // Number 264 is the highest and gives 263 / 50 = 5. Adding a layout as 265 would still route
    // to index 5, but it also needs a case in internalGetViewDataBinding5 and a key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_view_pager, 264);
  }

  /**
   * Handles the last partial group, numbers 251 to 264. That is 264 - 250 = 14 cases, reached when
   * (number - 1) / 50 equals 5. It applies the same exact tag check as the other groups.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      // R.layout.view_order_item_head maps to 251, the first number in this group. (251 - 1) / 50
      // = 5.
      case  251: {
        if ("layout/view_order_item_head_0".equals(tag)) {
          return new ViewOrderItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_item_head is invalid. Received: " + tag);
      }
      // Reached for R.layout.view_pre_order, stored as 252. 251 / 50 = 5.
      case  252: {
        if ("layout/view_pre_order_0".equals(tag)) {
          return new ViewPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pre_order is invalid. Received: " + tag);
      }
      // R.layout.view_product_head maps to 253, and (253 - 1) / 50 = 5 routes it here.
      case  253: {
        if ("layout/view_product_head_0".equals(tag)) {
          return new ViewProductHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_head is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_product_image. The lookup gives 254, and 253 / 50 =
      // 5.
      case  254: {
        if ("layout/view_product_image_0".equals(tag)) {
          return new ViewProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_image is invalid. Received: " + tag);
      }
      // R.layout.view_product_out_select is number 255. (255 - 1) / 50 = 5 selects this method.
      case  255: {
        if ("layout/view_product_out_select_0".equals(tag)) {
          return new ViewProductOutSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_out_select is invalid. Received: " + tag);
      }
      // R.layout.view_product_select maps to 256 in INTERNAL_LAYOUT_ID_LOOKUP, and 255 / 50 = 5.
      case  256: {
        if ("layout/view_product_select_0".equals(tag)) {
          return new ViewProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select is invalid. Received: " + tag);
      }
      // Suppose a view tagged layout/view_product_select_0 arrives with
      // R.layout.view_product_select_list. It fails this check and throws naming
      // view_product_select_list.
      case  257: {
        if ("layout/view_product_select_list_0".equals(tag)) {
          return new ViewProductSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.view_productshow_image, stored as 258. (258 - 1) / 50 = 5.
      case  258: {
        if ("layout/view_productshow_image_0".equals(tag)) {
          return new ViewProductshowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_productshow_image is invalid. Received: " + tag);
      }
      // R.layout.view_search_history maps to 259, and 258 / 50 = 5 routes it here.
      case  259: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new ViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      // Reached when the lookup yields 260 for R.layout.view_search_result. (260 - 1) / 50 = 5.
      case  260: {
        if ("layout/view_search_result_0".equals(tag)) {
          return new ViewSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
      }
      // R.layout.view_select_variant is number 261. A view carrying the view_variant_select tag
      // from case 263 throws here.
      case  261: {
        if ("layout/view_select_variant_0".equals(tag)) {
          return new ViewSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_variant is invalid. Received: " + tag);
      }
      // R.layout.view_shopthelook_head maps to 262, and (262 - 1) / 50 = 5.
      case  262: {
        if ("layout/view_shopthelook_head_0".equals(tag)) {
          return new ViewShopthelookHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopthelook_head is invalid. Received: " + tag);
      }
      // Reached for R.layout.view_variant_select, stored as 263. 262 / 50 = 5.
      case  263: {
        if ("layout/view_variant_select_0".equals(tag)) {
          return new ViewVariantSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_variant_select is invalid. Received: " + tag);
      }
      // R.layout.view_view_pager maps to 264, the highest number in INTERNAL_LAYOUT_ID_LOOKUP.
      // (264 - 1) / 50 = 5.
      case  264: {
        if ("layout/view_view_pager_0".equals(tag)) {
          return new ViewViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_view_pager is invalid. Received: " + tag);
      }
    }
    // Numbers 251 to 264 all have cases above. Through getDataBinder, this null is reached only if
    // the lookup holds a number in this range without a matching case.
    return null;
  }

  /**
   * Creates the binding for a single root view. It first translates the resource id to an internal
   * number, then requires a tag, then dispatches by group. An unknown layoutId returns null
   * without touching the view. A known layout with an untagged view throws a RuntimeException. A
   * tag that doesn't match the layout throws the IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, get returns 0, which fails the check on the next
    // line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids are numbered from 1, so only a positive value means this mapper knows the layout.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so each group method compares against the same
      // object.
      final Object tag = view.getTag();
      // A null tag is rejected here, so the group methods never see one; their equals calls on
      // string literals would return false for it anyway.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The group index is (number - 1) / 50 with integer division. Without the - 1, number 50
      // would give index 1, and internalGetViewDataBinding1 would return null for it. Example:
      // R.layout.fragment_me maps to 50, (50 - 1) / 50 = 0, so method 0 handles it.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers numbers 51 to 100. For example, R.layout.item_bag_summary maps to 93, and
      // 92 / 50 = 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers numbers 101 to 150. For example, R.layout.item_image maps to 123, and 122 /
      // 50 = 2.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Index 3 covers numbers 151 to 200. For example, R.layout.item_review maps to 174, and 173
      // / 50 = 3.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Index 4 covers numbers 201 to 250. For example, R.layout.toolbar_main maps to 231, and 230
      // / 50 = 4.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      // Index 5 covers numbers 251 to 264. For example, R.layout.view_view_pager maps to 264, and
      // 263 / 50 = 5. With numbers capped at 264, no index above 5 can arise.
      if (methodIndex == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any index above 5, which
    // the current numbers never produce.
    return null;
  }

  /**
   * The overload for several root views only validates; every path through it returns null. It
   * throws only when the array has at least one view, the layout is known, and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The && chain runs left to right. A null array is checked before length, and length before
    // views[0] is read, so neither a null nor an empty array can cause NullPointerException or
    // ArrayIndexOutOfBoundsException. Only views[0]'s tag is inspected, so later views in the
    // array are never checked.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for a null or empty array, an unknown layout, or a tagged first view.
    return null;
  }

  /**
   * Converts a tag string such as "layout/fragment_me_0" back into R.layout.fragment_me. Returns 0
   * for a null tag or a string not among the 264 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so InnerLayoutIdLookup is not even loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers class initialisation of InnerLayoutIdLookup, which builds
    // all 264 entries once. Later calls reuse that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing; unboxing a missing entry directly would throw
    // NullPointerException. For example, an unknown string yields 0 rather than an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a BR id, for example 4 gives "data" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 48 yields null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers the data binding runtime should also consult, for layouts and BR ids
   * that this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  /**
   * Maps generated layout tag keys to their layout resource IDs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch cases test, and values are R.layout ids. The
     * capacity is 264, the number of puts below. The map is built only when getLayoutId first
     * reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(264);
    static {
      // Reverses INTERNAL_LAYOUT_ID_LOOKUP entry 1: the tag checked in case 1 resolves to
      // R.layout.activity_behindcm.
      sKeys.put("layout/activity_behindcm_0", R.layout.activity_behindcm);
      sKeys.put("layout/activity_bioedit_0", R.layout.activity_bioedit);
      sKeys.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
      sKeys.put("layout/activity_clogpersonage_0", R.layout.activity_clogpersonage);
      sKeys.put("layout/activity_collection_flash_0", R.layout.activity_collection_flash);
      sKeys.put("layout/activity_countries_0", R.layout.activity_countries);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_facebooklive_0", R.layout.activity_facebooklive);
      sKeys.put("layout/activity_following_0", R.layout.activity_following);
      sKeys.put("layout/activity_klarna_0", R.layout.activity_klarna);
      sKeys.put("layout/activity_livevideo_0", R.layout.activity_livevideo);
      sKeys.put("layout/activity_logisticscompany_0", R.layout.activity_logisticscompany);
      sKeys.put("layout/activity_lookbook_0", R.layout.activity_lookbook);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measurements_0", R.layout.activity_measurements);
      sKeys.put("layout/activity_myponits_0", R.layout.activity_myponits);
      sKeys.put("layout/activity_mypreference_0", R.layout.activity_mypreference);
      sKeys.put("layout/activity_nameedit_0", R.layout.activity_nameedit);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_ootd_0", R.layout.activity_ootd);
      sKeys.put("layout/activity_ootddetails_0", R.layout.activity_ootddetails);
      sKeys.put("layout/activity_orders_0", R.layout.activity_orders);
      sKeys.put("layout/activity_playvideo_0", R.layout.activity_playvideo);
      sKeys.put("layout/activity_pointshistory_0", R.layout.activity_pointshistory);
      sKeys.put("layout/activity_ponitsrule_0", R.layout.activity_ponitsrule);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_product_rate_0", R.layout.activity_product_rate);
      sKeys.put("layout/activity_productrateall_0", R.layout.activity_productrateall);
      sKeys.put("layout/activity_returnlogistics_0", R.layout.activity_returnlogistics);
      sKeys.put("layout/activity_returnlogisticsagain_0", R.layout.activity_returnlogisticsagain);
      sKeys.put("layout/activity_showcase_0", R.layout.activity_showcase);
      sKeys.put("layout/activity_suggetionv2_0", R.layout.activity_suggetionv2);
      sKeys.put("layout/activity_update_return_logistics_0", R.layout.activity_update_return_logistics);
      sKeys.put("layout/activity_vendors_0", R.layout.activity_vendors);
      sKeys.put("layout/alert_item_collection_0", R.layout.alert_item_collection);
      sKeys.put("layout/alert_item_coupon_0", R.layout.alert_item_coupon);
      sKeys.put("layout/alert_item_credit_0", R.layout.alert_item_credit);
      sKeys.put("layout/alert_item_only_text_0", R.layout.alert_item_only_text);
      sKeys.put("layout/alert_item_product_0", R.layout.alert_item_product);
      sKeys.put("layout/alert_item_product_list_0", R.layout.alert_item_product_list);
      sKeys.put("layout/alert_item_small_image_0", R.layout.alert_item_small_image);
      sKeys.put("layout/dialog_filter_view_0", R.layout.dialog_filter_view);
      sKeys.put("layout/drawer_menu_0", R.layout.drawer_menu);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_clog_0", R.layout.fragment_clog);
      sKeys.put("layout/fragment_detai_clog_0", R.layout.fragment_detai_clog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hometab_0", R.layout.fragment_hometab);
      // The tag for internal number 50, the last layout in the first switch group.
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_new_0", R.layout.fragment_new);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_orderlist_0", R.layout.fragment_orderlist);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shoppingcart_0", R.layout.fragment_shoppingcart);
      sKeys.put("layout/head_show_preview_0", R.layout.head_show_preview);
      sKeys.put("layout/head_show_vote_0", R.layout.head_show_vote);
      sKeys.put("layout/header_me_fragment_0", R.layout.header_me_fragment);
      sKeys.put("layout/header_product_detail_view_0", R.layout.header_product_detail_view);
      sKeys.put("layout/include_addbag_head_0", R.layout.include_addbag_head);
      sKeys.put("layout/include_billingaddress_head_0", R.layout.include_billingaddress_head);
      sKeys.put("layout/include_filter_view_0", R.layout.include_filter_view);
      sKeys.put("layout/include_ordercomfirmed_head_0", R.layout.include_ordercomfirmed_head);
      sKeys.put("layout/include_orderconfirmation_head_0", R.layout.include_orderconfirmation_head);
      sKeys.put("layout/include_orderdetails_title_0", R.layout.include_orderdetails_title);
      sKeys.put("layout/include_ordernumber_head_0", R.layout.include_ordernumber_head);
      sKeys.put("layout/include_ordersubmitted_head_0", R.layout.include_ordersubmitted_head);
      sKeys.put("layout/include_ordertotal_view_0", R.layout.include_ordertotal_view);
      sKeys.put("layout/include_paymentorder_head_0", R.layout.include_paymentorder_head);
      sKeys.put("layout/include_returnorder_head_0", R.layout.include_returnorder_head);
      sKeys.put("layout/include_returntotal_view_0", R.layout.include_returntotal_view);
      sKeys.put("layout/include_search_view_0", R.layout.include_search_view);
      sKeys.put("layout/include_searchresult_view_0", R.layout.include_searchresult_view);
      sKeys.put("layout/include_securecheckout_0", R.layout.include_securecheckout);
      sKeys.put("layout/include_shippingaddress_head_0", R.layout.include_shippingaddress_head);
      sKeys.put("layout/include_viewline_head_0", R.layout.include_viewline_head);
      sKeys.put("layout/include_wisilist_0", R.layout.include_wisilist);
      sKeys.put("layout/item_bag_coupon_0", R.layout.item_bag_coupon);
      sKeys.put("layout/item_bag_credit_0", R.layout.item_bag_credit);
      sKeys.put("layout/item_bag_domestic_country_0", R.layout.item_bag_domestic_country);
      sKeys.put("layout/item_bag_edit_0", R.layout.item_bag_edit);
      sKeys.put("layout/item_bag_gift_info_0", R.layout.item_bag_gift_info);
      sKeys.put("layout/item_bag_giftlist_0", R.layout.item_bag_giftlist);
      sKeys.put("layout/item_bag_overseas_delivery_0", R.layout.item_bag_overseas_delivery);
      sKeys.put("layout/item_bag_overseas_deliveryv2_0", R.layout.item_bag_overseas_deliveryv2);
      sKeys.put("layout/item_bag_payment_list_0", R.layout.item_bag_payment_list);
      sKeys.put("layout/item_bag_product_0", R.layout.item_bag_product);
      sKeys.put("layout/item_bag_product_none_0", R.layout.item_bag_product_none);
      sKeys.put("layout/item_bag_return_insurance_0", R.layout.item_bag_return_insurance);
      sKeys.put("layout/item_bag_shipping_address_0", R.layout.item_bag_shipping_address);
      sKeys.put("layout/item_bag_summary_0", R.layout.item_bag_summary);
      sKeys.put("layout/item_boutique_0", R.layout.item_boutique);
      sKeys.put("layout/item_cardproduct_0", R.layout.item_cardproduct);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_home_0", R.layout.item_category_home);
      sKeys.put("layout/item_category_title_0", R.layout.item_category_title);
      sKeys.put("layout/item_category_view_0", R.layout.item_category_view);
      // The tag for internal number 100, the last layout in the second switch group.
      sKeys.put("layout/item_clearance_head_0", R.layout.item_clearance_head);
      sKeys.put("layout/item_cleartitle_0", R.layout.item_cleartitle);
      sKeys.put("layout/item_collection_select_0", R.layout.item_collection_select);
      sKeys.put("layout/item_collection_type_0", R.layout.item_collection_type);
      sKeys.put("layout/item_collection_vendors_0", R.layout.item_collection_vendors);
      sKeys.put("layout/item_colletion_title_0", R.layout.item_colletion_title);
      sKeys.put("layout/item_coupon_progress_0", R.layout.item_coupon_progress);
      sKeys.put("layout/item_couponstime_windows_0", R.layout.item_couponstime_windows);
      sKeys.put("layout/item_credit_view_0", R.layout.item_credit_view);
      sKeys.put("layout/item_dalinew_title_0", R.layout.item_dalinew_title);
      sKeys.put("layout/item_detail_review_0", R.layout.item_detail_review);
      sKeys.put("layout/item_early_bird_list_0", R.layout.item_early_bird_list);
      sKeys.put("layout/item_fashion_colltion_0", R.layout.item_fashion_colltion);
      sKeys.put("layout/item_filter_view_0", R.layout.item_filter_view);
      sKeys.put("layout/item_flashsale_products_0", R.layout.item_flashsale_products);
      sKeys.put("layout/item_freeprogram_0", R.layout.item_freeprogram);
      sKeys.put("layout/item_freeshipping_enjoy_0", R.layout.item_freeshipping_enjoy);
      sKeys.put("layout/item_gals_view_0", R.layout.item_gals_view);
      sKeys.put("layout/item_hot_collecion_0", R.layout.item_hot_collecion);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_hotcollection_home_0", R.layout.item_hotcollection_home);
      sKeys.put("layout/item_hotv2_search_0", R.layout.item_hotv2_search);
      sKeys.put("layout/item_hotv3_search_0", R.layout.item_hotv3_search);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_input_title_0", R.layout.item_input_title);
      sKeys.put("layout/item_lilyapparel_collciton_0", R.layout.item_lilyapparel_collciton);
      sKeys.put("layout/item_lilyapparel_title_0", R.layout.item_lilyapparel_title);
      sKeys.put("layout/item_list_address_0", R.layout.item_list_address);
      sKeys.put("layout/item_live_videolive_0", R.layout.item_live_videolive);
      sKeys.put("layout/item_livevideo_0", R.layout.item_livevideo);
      sKeys.put("layout/item_lookbook_gals_view_0", R.layout.item_lookbook_gals_view);
      sKeys.put("layout/item_match_product_0", R.layout.item_match_product);
      sKeys.put("layout/item_matchv2_product_0", R.layout.item_matchv2_product);
      sKeys.put("layout/item_message_code_0", R.layout.item_message_code);
      sKeys.put("layout/item_myponits_head_0", R.layout.item_myponits_head);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
      sKeys.put("layout/item_oodts_view_0", R.layout.item_oodts_view);
      sKeys.put("layout/item_ootd_level_0", R.layout.item_ootd_level);
      sKeys.put("layout/item_ootd_view_0", R.layout.item_ootd_view);
      sKeys.put("layout/item_ootds_product_0", R.layout.item_ootds_product);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_return_0", R.layout.item_order_return);
      sKeys.put("layout/item_order_view_0", R.layout.item_order_view);
      sKeys.put("layout/item_order_view_product_0", R.layout.item_order_view_product);
      sKeys.put("layout/item_orderv2_view_0", R.layout.item_orderv2_view);
      sKeys.put("layout/item_payment_imgview_0", R.layout.item_payment_imgview);
      sKeys.put("layout/item_payment_view_0", R.layout.item_payment_view);
      sKeys.put("layout/item_paymentv2_view_0", R.layout.item_paymentv2_view);
      sKeys.put("layout/item_paymenv2t_view_0", R.layout.item_paymenv2t_view);
      // The tag for internal number 150, the last layout in the third switch group.
      sKeys.put("layout/item_pick_view_0", R.layout.item_pick_view);
      sKeys.put("layout/item_ponits_history_0", R.layout.item_ponits_history);
      sKeys.put("layout/item_popuwindows_home_0", R.layout.item_popuwindows_home);
      sKeys.put("layout/item_pre_product_0", R.layout.item_pre_product);
      sKeys.put("layout/item_pre_v2_product_0", R.layout.item_pre_v2_product);
      sKeys.put("layout/item_pre_v3_product_0", R.layout.item_pre_v3_product);
      sKeys.put("layout/item_pre_v4_product_0", R.layout.item_pre_v4_product);
      sKeys.put("layout/item_product_all_view_0", R.layout.item_product_all_view);
      sKeys.put("layout/item_product_clog_0", R.layout.item_product_clog);
      sKeys.put("layout/item_product_collection_0", R.layout.item_product_collection);
      sKeys.put("layout/item_product_match_view_0", R.layout.item_product_match_view);
      sKeys.put("layout/item_product_select_view_0", R.layout.item_product_select_view);
      sKeys.put("layout/item_product_smartcard_0", R.layout.item_product_smartcard);
      sKeys.put("layout/item_product_v2_view_0", R.layout.item_product_v2_view);
      sKeys.put("layout/item_product_view_0", R.layout.item_product_view);
      sKeys.put("layout/item_product_view_home_0", R.layout.item_product_view_home);
      sKeys.put("layout/item_product_view_horizontal_0", R.layout.item_product_view_horizontal);
      sKeys.put("layout/item_product_wisilist_view_0", R.layout.item_product_wisilist_view);
      sKeys.put("layout/item_productflash_view_0", R.layout.item_productflash_view);
      sKeys.put("layout/item_productlive_view_0", R.layout.item_productlive_view);
      sKeys.put("layout/item_productv3_view_0", R.layout.item_productv3_view);
      sKeys.put("layout/item_promtionimage_0", R.layout.item_promtionimage);
      sKeys.put("layout/item_rankproduct_view_0", R.layout.item_rankproduct_view);
      sKeys.put("layout/item_recommended_product_0", R.layout.item_recommended_product);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_search_product_0", R.layout.item_search_product);
      sKeys.put("layout/item_search_word_0", R.layout.item_search_word);
      sKeys.put("layout/item_select_address_0", R.layout.item_select_address);
      sKeys.put("layout/item_select_coupon_0", R.layout.item_select_coupon);
      sKeys.put("layout/item_select_couponexpired_0", R.layout.item_select_couponexpired);
      sKeys.put("layout/item_select_items_0", R.layout.item_select_items);
      sKeys.put("layout/item_self_question_0", R.layout.item_self_question);
      sKeys.put("layout/item_shipping_method_0", R.layout.item_shipping_method);
      sKeys.put("layout/item_shop_collection_0", R.layout.item_shop_collection);
      sKeys.put("layout/item_shop_collection_gals_0", R.layout.item_shop_collection_gals);
      sKeys.put("layout/item_shop_crazy_zone_0", R.layout.item_shop_crazy_zone);
      sKeys.put("layout/item_shoppingcart_gift_0", R.layout.item_shoppingcart_gift);
      sKeys.put("layout/item_shows_product_0", R.layout.item_shows_product);
      sKeys.put("layout/item_simple_product_0", R.layout.item_simple_product);
      sKeys.put("layout/item_ticket_view_0", R.layout.item_ticket_view);
      sKeys.put("layout/item_trackorder_0", R.layout.item_trackorder);
      sKeys.put("layout/item_valleygirl_collciton_0", R.layout.item_valleygirl_collciton);
      sKeys.put("layout/item_vendorspotlight_view_0", R.layout.item_vendorspotlight_view);
      sKeys.put("layout/item_voteshow_view_0", R.layout.item_voteshow_view);
      sKeys.put("layout/item_zone_product_0", R.layout.item_zone_product);
      sKeys.put("layout/order_detail01_headview_0", R.layout.order_detail01_headview);
      sKeys.put("layout/order_detail_head_view_0", R.layout.order_detail_head_view);
      sKeys.put("layout/popuwindow_country_0", R.layout.popuwindow_country);
      sKeys.put("layout/popuwindows_shoppingcart_0", R.layout.popuwindows_shoppingcart);
      sKeys.put("layout/popwin_register_0", R.layout.popwin_register);
      // The tag for internal number 200, the last layout in the fourth switch group.
      sKeys.put("layout/popwin_reset_passward_0", R.layout.popwin_reset_passward);
      sKeys.put("layout/popwwindows_coupon_0", R.layout.popwwindows_coupon);
      sKeys.put("layout/product_head_reviewes_0", R.layout.product_head_reviewes);
      sKeys.put("layout/product_head_view_0", R.layout.product_head_view);
      sKeys.put("layout/pwin_view_indicator_0", R.layout.pwin_view_indicator);
      sKeys.put("layout/shop_boutique_bar_0", R.layout.shop_boutique_bar);
      sKeys.put("layout/shop_collection_banner_0", R.layout.shop_collection_banner);
      sKeys.put("layout/shop_collection_flash_0", R.layout.shop_collection_flash);
      sKeys.put("layout/shop_collection_v2_0", R.layout.shop_collection_v2);
      sKeys.put("layout/shop_daliynew_v2_0", R.layout.shop_daliynew_v2);
      sKeys.put("layout/shop_galshome_product_0", R.layout.shop_galshome_product);
      sKeys.put("layout/shop_item_athome_0", R.layout.shop_item_athome);
      sKeys.put("layout/shop_item_banner_0", R.layout.shop_item_banner);
      sKeys.put("layout/shop_item_card_0", R.layout.shop_item_card);
      sKeys.put("layout/shop_item_classify_0", R.layout.shop_item_classify);
      sKeys.put("layout/shop_item_edit_picks_0", R.layout.shop_item_edit_picks);
      sKeys.put("layout/shop_item_flash_deal_0", R.layout.shop_item_flash_deal);
      sKeys.put("layout/shop_item_gals_0", R.layout.shop_item_gals);
      sKeys.put("layout/shop_item_home_title_0", R.layout.shop_item_home_title);
      sKeys.put("layout/shop_item_imgview_0", R.layout.shop_item_imgview);
      sKeys.put("layout/shop_item_new_arrival_0", R.layout.shop_item_new_arrival);
      sKeys.put("layout/shop_item_new_trendingnow_0", R.layout.shop_item_new_trendingnow);
      sKeys.put("layout/shop_item_none_view_0", R.layout.shop_item_none_view);
      sKeys.put("layout/shop_item_outfits_0", R.layout.shop_item_outfits);
      sKeys.put("layout/shop_item_outfits_list_0", R.layout.shop_item_outfits_list);
      sKeys.put("layout/shop_item_pre_order_0", R.layout.shop_item_pre_order);
      sKeys.put("layout/shop_item_video_0", R.layout.shop_item_video);
      sKeys.put("layout/shop_item_viewflipper_0", R.layout.shop_item_viewflipper);
      sKeys.put("layout/toolbar_category_0", R.layout.toolbar_category);
      sKeys.put("layout/toolbar_filter_dialog_0", R.layout.toolbar_filter_dialog);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/toolbar_product_0", R.layout.toolbar_product);
      sKeys.put("layout/toolbar_showcase_0", R.layout.toolbar_showcase);
      sKeys.put("layout/toolbar_vote_0", R.layout.toolbar_vote);
      sKeys.put("layout/view_all_review_head_0", R.layout.view_all_review_head);
      sKeys.put("layout/view_countdown_0", R.layout.view_countdown);
      sKeys.put("layout/view_drawer_filter_0", R.layout.view_drawer_filter);
      sKeys.put("layout/view_edit_variant_0", R.layout.view_edit_variant);
      sKeys.put("layout/view_edit_variant_out_0", R.layout.view_edit_variant_out);
      sKeys.put("layout/view_editgals_0", R.layout.view_editgals);
      sKeys.put("layout/view_editproduct_0", R.layout.view_editproduct);
      sKeys.put("layout/view_editproductcase_0", R.layout.view_editproductcase);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_func_toolbar_0", R.layout.view_func_toolbar);
      sKeys.put("layout/view_include_select_variant_0", R.layout.view_include_select_variant);
      sKeys.put("layout/view_indicator_0", R.layout.view_indicator);
      sKeys.put("layout/view_item_review_0", R.layout.view_item_review);
      sKeys.put("layout/view_model_info_0", R.layout.view_model_info);
      sKeys.put("layout/view_normal_toolbar_0", R.layout.view_normal_toolbar);
      // The tag for internal number 250, the last layout in the fifth switch group.
      sKeys.put("layout/view_order_confirm_head_0", R.layout.view_order_confirm_head);
      sKeys.put("layout/view_order_item_head_0", R.layout.view_order_item_head);
      sKeys.put("layout/view_pre_order_0", R.layout.view_pre_order);
      sKeys.put("layout/view_product_head_0", R.layout.view_product_head);
      sKeys.put("layout/view_product_image_0", R.layout.view_product_image);
      sKeys.put("layout/view_product_out_select_0", R.layout.view_product_out_select);
      sKeys.put("layout/view_product_select_0", R.layout.view_product_select);
      sKeys.put("layout/view_product_select_list_0", R.layout.view_product_select_list);
      sKeys.put("layout/view_productshow_image_0", R.layout.view_productshow_image);
      sKeys.put("layout/view_search_history_0", R.layout.view_search_history);
      sKeys.put("layout/view_search_result_0", R.layout.view_search_result);
      sKeys.put("layout/view_select_variant_0", R.layout.view_select_variant);
      sKeys.put("layout/view_shopthelook_head_0", R.layout.view_shopthelook_head);
      sKeys.put("layout/view_variant_select_0", R.layout.view_variant_select);
      // Last key, matching internal number 264. Every tag tested in the six switch methods appears
      // once in this map.
      sKeys.put("layout/view_view_pager_0", R.layout.view_view_pager);
    }
  }
  // Maps integer BR ids to data-binding variable names.
  private static class InnerBrLookup {
    /**
     * Holds 49 entries, ids 0 through 48, in an array sized for 50. Lookups by id use
     * SparseArray's binary search over its sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "gift");
      sKeys.put(2, "handler");
      sKeys.put(3, "alertModule");
      sKeys.put(4, "data");
      sKeys.put(5, "colletion");
      sKeys.put(6, "wishlist");
      sKeys.put(7, "orderItemModule");
      // "Product" here and "product" at id 23 are distinct keys. Because string comparison is
      // case-sensitive, each id returns its own capitalisation.
      sKeys.put(8, "Product");
      sKeys.put(9, "viewModule");
      sKeys.put(10, "orderStatus");
      sKeys.put(11, "productEntity");
      sKeys.put(12, "commentEntity");
      sKeys.put(13, "type");
      sKeys.put(14, "productDetailEntity");
      sKeys.put(15, "editProduct");
      sKeys.put(16, "billingaddress");
      sKeys.put(17, "promotionDelivery");
      sKeys.put(18, "pick");
      sKeys.put(19, "imageUrl");
      sKeys.put(20, "credit");
      sKeys.put(21, "orderHistoryEntity");
      sKeys.put(22, "alertEntity");
      // Differs from id 8 only in letter case, so the two names stay separate BR ids.
      sKeys.put(23, "product");
      sKeys.put(24, "address");
      sKeys.put(25, "orderNo");
      sKeys.put(26, "question");
      sKeys.put(27, "method");
      sKeys.put(28, "coupon");
      sKeys.put(29, "orderConfirmEntity");
      sKeys.put(30, "useCoupon");
      sKeys.put(31, "bagData");
      sKeys.put(32, "lastMessage");
      sKeys.put(33, "message");
      sKeys.put(34, "url");
      sKeys.put(35, "orderConfirm");
      sKeys.put(36, "ordernomodule");
      sKeys.put(37, "newUser");
      sKeys.put(38, "name");
      sKeys.put(39, "comment");
      sKeys.put(40, "orders");
      sKeys.put(41, "position");
      sKeys.put(42, "time");
      sKeys.put(43, "orderModule");
      sKeys.put(44, "ticketViewModule");
      sKeys.put(45, "word");
      sKeys.put(46, "orderDisList");
      sKeys.put(47, "m1073");
      // Id 48 is the highest registered, so convertBrIdToString(49) and above return null.
      sKeys.put(48, "promotion");
    }
  }
}
