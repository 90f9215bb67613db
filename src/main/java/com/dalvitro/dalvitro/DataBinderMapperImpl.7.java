package com.dalvitro.dalvitro;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Looks up layout resource IDs by tag string. The table lives in a private nested class so it is
 * only built when it is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps generated layout tag keys to their layout resource IDs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 264 equals the number of entries put below. HashMap rounds it up to 512
     * buckets, and with the default load factor of 0.75 it resizes only past 384 entries (512 ×
     * 0.75). So filling the 264 entries never triggers a rehash, and up to 120 more could be added
     * before one would. Raise this number when adding entries so that margin stays.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(264);
    static {
      // This block runs once, when InnerLayoutIdLookup is initialized. The JVM finishes class
      // initialization before any other thread can see sKeys, so every reader sees the full table.
      // If one of the R.layout fields here fails to resolve, the class fails to initialize and no
      // entry is available at all.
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
      // Keys are compared character by character, so "order_detail01_headview" sorts before
      // "order_detail_head_view" because '0' comes before '_'. Keep that byte order when inserting
      // new lines so the list stays sorted.
      sKeys.put("layout/order_detail01_headview_0", R.layout.order_detail01_headview);
      sKeys.put("layout/order_detail_head_view_0", R.layout.order_detail_head_view);
      // "popuwindow_country" sorts before "popuwindows_shoppingcart", and both sort before
      // "popwin_register" ('u' before 'w'). The keys here are the exact resource names, so they
      // appear as the files are named.
      sKeys.put("layout/popuwindow_country_0", R.layout.popuwindow_country);
      sKeys.put("layout/popuwindows_shoppingcart_0", R.layout.popuwindows_shoppingcart);
      sKeys.put("layout/popwin_register_0", R.layout.popwin_register);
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
      // This is entry 264, the last one, matching the capacity passed to the constructor. Adding
      // or removing a line here without adjusting that number leaves the map correct, but the
      // capacity no longer matches the entry count.
      sKeys.put("layout/view_view_pager_0", R.layout.view_view_pager);
    }
  }
}
