/*
 * Turns a bag response into the flat, ordered list of row objects that a shopping-bag screen
 * renders, in one of two modes. Edit mode emits only domestic and overseas section headers with
 * BagEditVariant wrappers around active products; list mode emits the whole page from shipping
 * details down to the order summary. While it walks domestic cases and overseas delivery groups it
 * fills the public static counters and id strings of the class and lowers
 * BaseApplication.mSession.minLimitedPurchaseTime. At the end it stores the total item quantity in
 * the session and posts a sticky "bag_count" event.
 */
package com.dalvitro.dalvitro.mapper;

import android.text.TextUtils;

import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagCredits;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.BagGift;
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.BagCouponEntity;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.DeliveryItemsInfo;
import com.garrivan.domain.entity.DomesticDeliveryCasesEntity;
import com.garrivan.domain.entity.ItemsModule;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.ShopCartGiftListModule;
import com.garrivan.domain.entity.ShoppingFreeProgramModle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no instance state; its public static fields are written by mapper and keep their values
 * between calls, so they describe the last bag that was mapped.
 */
public class BagDataMapper {
    /**
     * Sum of quantity over every product of every domestic case and overseas group, active or not,
     * in either mode. It is copied into the session count at the end of mapper. Example:
     * quantities 2 (status 1) and 1 (status 3) give 3.
     */
    public static int bagItemCount;
    /**
     * List mode only: one per selected active line that counts as purchasable. Overseas selected
     * lines always count. A selected domestic line counts when it is not domestic-delivery, or
     * when domestic delivery is enabled and the address is missing, invalid or in the line's
     * country.
     */
    public static int selectProduct;
    /**
     * List mode only: adds one per selected active domestic line and one per active overseas line,
     * selected or not. Example: two active domestic lines with one selected, plus two unselected
     * active overseas lines, give 3.
     */
    public static int selectAllProduct;
    /**
     * Sum of quantity over selected active products in both modes, so a selected line of quantity
     * 3 adds 3, not 1.
     */
    public static int selectProductCount;
    /**
     * The edit-mode counterpart of selectProduct, applied only to domestic cases; overseas lines
     * never change it.
     */
    public static int selectUsaProduct;
    /**
     * Running count of active domestic lines across all cases in one call, selected or not, in
     * both modes. It also decides whether a domestic header is removed.
     */
    public static int selectUsaAllProduct;
    /**
     * Rebuilt in list mode. It holds a detached BagVariantNoneEntity copy of each inactive
     * product, in the same order the copies are appended to the row list.
     */
    public static List<BagVariantNoneEntity> listDelect = new ArrayList<>();
    /**
     * Filled only in edit mode, with the same BagEditVariant objects that are placed in the row
     * list.
     */
    public static List<BagEditVariant> listEditAll = new ArrayList<>();
    /**
     * List mode: variant ids, each followed by a comma. Domestic cases contribute every product,
     * active or not, while overseas groups contribute only active ones. Example: domestic 5
     * (active) and 6 (inactive), then overseas 7 (active), give "5,6,7,".
     */
    public static String variantIdALL = "";
    /**
     * Edit mode: active overseas variant ids joined by commas without a trailing comma, e.g.
     * "7,9". List mode resets it to the empty string and leaves it there.
     */
    public static String variantIdOther = "";
    /**
     * Read only for the payment row choice in list mode. When it is true, the payment row is added
     * even when the method list is null or empty. Nothing in this class assigns it.
     */
    public static boolean isLogin = false;


    /**
     * Returns null for a null bag without touching the statics, the session or the event bus.
     * Otherwise it builds rows in display order and updates the static fields above as a side
     * effect. A product with status 1 is treated as active everywhere; any other status means
     * inactive.
     */
    public static List<Object> mapper(BagEntity bagInfo, boolean isEdit) {
        if (bagInfo == null)
            return null;
        List<Object> list = new ArrayList<Object>();
        // Replaced before the mode check, so wrappers from an earlier call never carry over and
        // list mode leaves this list empty.
        listEditAll = new ArrayList<BagEditVariant>();
        // Edit mode emits only group headers and product wrappers: no message, coupon, gift,
        // payment, insurance or summary rows.
        if (isEdit) {
            bagItemCount = 0;
            // Each case adds its CountryDomestic header before its products, so the header always
            // comes before its own rows.
            if (bagInfo.domesticDeliveryCases != null) {//国内商品
                for (DomesticDeliveryCasesEntity domestic : bagInfo.domesticDeliveryCases) {
                    ShoppingCartWrapper.CountryDomestic countryDomestic = new ShoppingCartWrapper.CountryDomestic();
                    countryDomestic.icon = domestic.icon;
                    countryDomestic.title = domestic.title;
                    countryDomestic.price = domestic.domesticDeliveryShippingPrice;
                    list.add(countryDomestic);
                    if (domestic.shoppingCartProducts != null) {
                        StringBuffer buff = new StringBuffer();
                        for (BagVariantEntity bagVariantEntity : domestic.shoppingCartProducts) {
                            // Stamps the case's country onto every product, active or not. The
                            // address check below compares against this value.
                            bagVariantEntity.countryCode = domestic.countryCode;
                            if (bagVariantEntity.status == 1) {
                                if (bagVariantEntity.selected) {
                                    selectProductCount = selectProductCount + bagVariantEntity.quantity;
                                    if (bagVariantEntity.isDomesticDelivery) {
                                        if (bagVariantEntity.isDomesticDeliveryEnabled) {
                                            // The shippingDetail null test comes first, so country
                                            // is read only when a detail exists and its address is
                                            // valid. A selected domestic-delivery line counts when
                                            // delivery is enabled and there is no detail, the
                                            // address is invalid, or the country value equals the
                                            // line's country.
                                            if (bagInfo.shippingDetail == null || (!bagInfo.shippingDetail.isAddressValid()) || (bagInfo.shippingDetail.country.value.equals(bagVariantEntity.countryCode))) {
                                                selectUsaProduct = selectUsaProduct + 1;
                                            }
                                        }
                                    } else {
                                        selectUsaProduct = selectUsaProduct + 1;
                                    }
                                }

                                selectUsaAllProduct = selectUsaAllProduct + 1;
                                BagEditVariant bagEditVariant = new BagEditVariant();
                                bagEditVariant.bagVariantEntity = bagVariantEntity;
                                // editQuantity starts at the server quantity. The wrapper holds
                                // the entity object itself, so the row list and listEditAll share
                                // one wrapper per product.
                                bagEditVariant.editQuantity = bagVariantEntity.quantity;
                                list.add(bagEditVariant);
                                listEditAll.add(bagEditVariant);
                            }
                            buff.append(bagVariantEntity.variantId + ",");
                            if (bagVariantEntity.limitedTimePurchasePromotionPrice != null) {
                                // Keeps the earliest end time among products that have a
                                // limited-time price, inactive products included, with 0 meaning
                                // none recorded yet. The session value is not reset here, so it
                                // can only fall across calls. Example: session 0, then end times
                                // 500 and 300, give 500 and then 300.
                                if (BaseApplication.mSession.minLimitedPurchaseTime == 0 || BaseApplication.mSession.minLimitedPurchaseTime > bagVariantEntity.endLimitedTimePurchaseTime) {
                                    BaseApplication.mSession.minLimitedPurchaseTime = bagVariantEntity.endLimitedTimePurchaseTime;
                                }
                            }
                            bagItemCount = bagItemCount + bagVariantEntity.quantity;
                        }

                    }
                    // selectUsaAllProduct accumulates over all cases, so the header is removed
                    // only while no active domestic line has been seen yet in the call. A later
                    // case with no active products keeps its header once an earlier case had one.
                    // In edit mode the count also starts from the value left by the last list-mode
                    // call.
                    if (selectUsaAllProduct == 0) {
                        list.remove(countryDomestic);
                    }
                }
            }
            // Overseas groups come in two kinds. A group without a combinatorial promotion gets a
            // plain ItemsModule marker; a group with one gets a ShoppingFreeProgramModle header
            // holding per-group counts. A group whose product list is null adds no rows.
            if (bagInfo.overseasDelivery != null && bagInfo.overseasDelivery.deliveryItems != null && bagInfo.overseasDelivery.deliveryItems.size() > 0) {
                // One buffer is shared by all groups, so variantIdOther ends up covering every
                // group, not just the last.
                StringBuffer buff = new StringBuffer();
                for (DeliveryItemsInfo overseasDeliveryTitle : bagInfo.overseasDelivery.deliveryItems) {
                    if (overseasDeliveryTitle.combinatorialPromotion == null && overseasDeliveryTitle.shoppingCartProducts != null) {
                        // The marker is added even when the group has no active products; only
                        // promotion headers are removed when they turn out empty.
                        list.add(new ItemsModule());
                        for (BagVariantEntity overseasProduct1 : overseasDeliveryTitle.shoppingCartProducts) {
                            if (overseasProduct1.status == 1) {
                                // In edit mode, overseas lines update only selectProductCount;
                                // selectProduct and selectAllProduct keep whatever the last
                                // list-mode call left.
                                if (overseasProduct1.selected) {
                                    selectProductCount = selectProductCount + overseasProduct1.quantity;
                                }
                                buff.append(overseasProduct1.variantId + ",");
                                // Recomputed after each append, dropping the trailing comma: ids 7
                                // then 9 give "7" and then "7,9". If no overseas product is
                                // active, the previous value stays.
                                variantIdOther = buff.substring(0, buff.length() - 1);
                                BagEditVariant bagEditVariant = new BagEditVariant();
                                bagEditVariant.bagVariantEntity = overseasProduct1;
                                bagEditVariant.editQuantity = overseasProduct1.quantity;
                                list.add(bagEditVariant);
                                listEditAll.add(bagEditVariant);
                            }
                            if (overseasProduct1.limitedTimePurchasePromotionPrice != null) {
                                if (BaseApplication.mSession.minLimitedPurchaseTime == 0 || BaseApplication.mSession.minLimitedPurchaseTime > overseasProduct1.endLimitedTimePurchaseTime) {
                                    BaseApplication.mSession.minLimitedPurchaseTime = overseasProduct1.endLimitedTimePurchaseTime;
                                }
                            }

                            bagItemCount = bagItemCount + overseasProduct1.quantity;
                        }
                    }


                    if ((overseasDeliveryTitle.combinatorialPromotion != null) && (overseasDeliveryTitle.shoppingCartProducts != null)) {
                        ShoppingFreeProgramModle shoppingFreeProgramModle = new ShoppingFreeProgramModle();
                        shoppingFreeProgramModle.combinatorialPromotion = overseasDeliveryTitle.combinatorialPromotion;
                        list.add(shoppingFreeProgramModle);
                        for (BagVariantEntity programProducts : overseasDeliveryTitle.shoppingCartProducts) {
                            if (programProducts.status == 1) {
                                // reeProgramNumberAll counts the group's active lines and
                                // reeProgramNumber counts the selected ones among them. For
                                // example, three active lines with one selected give 3 and 1.
                                shoppingFreeProgramModle.reeProgramNumberAll = shoppingFreeProgramModle.reeProgramNumberAll + 1;
                                if (programProducts.selected) {
                                    shoppingFreeProgramModle.reeProgramNumber = shoppingFreeProgramModle.reeProgramNumber + 1;
                                    selectProductCount = selectProductCount + programProducts.quantity;
                                }
                                buff.append(programProducts.variantId + ",");
                                variantIdOther = buff.substring(0, buff.length() - 1);
                                BagEditVariant bagEditVariant = new BagEditVariant();
                                bagEditVariant.bagVariantEntity = programProducts;
                                bagEditVariant.editQuantity = programProducts.quantity;
                                list.add(bagEditVariant);
                                listEditAll.add(bagEditVariant);
                            }
                            if (programProducts.limitedTimePurchasePromotionPrice != null) {
                                if (BaseApplication.mSession.minLimitedPurchaseTime == 0 || BaseApplication.mSession.minLimitedPurchaseTime > programProducts.endLimitedTimePurchaseTime) {
                                    BaseApplication.mSession.minLimitedPurchaseTime = programProducts.endLimitedTimePurchaseTime;
                                }
                            }
                            // Set on every product of the group, inactive ones included. It reads
                            // the title through the promotion just copied, which the condition
                            // above guarantees is non-null.
                            programProducts.isUsedCombinatorTitle = shoppingFreeProgramModle.combinatorialPromotion.title;
                            bagItemCount = bagItemCount + programProducts.quantity;
                        }
                        // These counts are per group, unlike the domestic counter, so each empty
                        // promotion header is dropped on its own.
                        if (shoppingFreeProgramModle.reeProgramNumberAll == 0) {
                            list.remove(shoppingFreeProgramModle);
                        }
                    }
                }
            }
        } else {//list
            // Only this branch zeroes the other shared counters and replaces listDelect. The edit
            // branch zeroes only bagItemCount and adds onto the current values of the rest.
            listDelect = new ArrayList<BagVariantNoneEntity>();
            selectProductCount = 0;//选中商品数量
            bagItemCount = 0;
            selectUsaProduct = 0;
            selectUsaAllProduct = 0;
            variantIdOther = "";
            variantIdALL = "";
            selectProduct = 0;
            selectAllProduct = 0;
            // When a shipping detail is present, it becomes the first row.
            if (bagInfo.shippingDetail != null)
                list.add(bagInfo.shippingDetail);

            // Copies the top-level button onto messages before adding it, so the messages row
            // carries the button. The row is added only when shippingMsg is non-empty.
            if (bagInfo.messages != null && !TextUtils.isEmpty(bagInfo.messages.shippingMsg)) {
                bagInfo.messages.shippingMsgButton = bagInfo.shippingMsgButton;
                list.add(bagInfo.messages);
            }
            // A coupon progress row needs at least two nodes. It always gets a BagCouponEntity,
            // filled with message and link only when couponMsg, couponMsgLink and the getter's
            // result are all non-null. Without a progress row, a standalone BagCouponEntity row
            // appears only for a non-empty couponMsg, with its link set when one is available.
            if (bagInfo.messages != null && bagInfo.couponProgress != null && bagInfo.couponProgress.nodes.size() >= 2) {
                BagCouponEntity bagCouponEntity = new BagCouponEntity();
                if (bagInfo.messages != null && bagInfo.messages.couponMsg != null && bagInfo.messages.couponMsgLink != null && bagInfo.messages.getcouponMsgLink() != null) {
                    bagCouponEntity.couponMsg = bagInfo.messages.couponMsg;
                    bagCouponEntity.deepLinkEntity = bagInfo.messages.getcouponMsgLink();
                }
                bagInfo.couponProgress.bagCouponEntity = bagCouponEntity;
                list.add(bagInfo.couponProgress);
            } else {
                if (bagInfo.messages != null && !TextUtils.isEmpty(bagInfo.messages.couponMsg)) {
                    BagCouponEntity bagCouponEntity = new BagCouponEntity();
                    bagCouponEntity.couponMsg = bagInfo.messages.couponMsg;
                    if (bagInfo.messages.couponMsgLink != null && bagInfo.messages.getcouponMsgLink() != null) {
                        bagCouponEntity.deepLinkEntity = bagInfo.messages.getcouponMsgLink();
                    }
                    list.add(bagCouponEntity);
                }
            }
            // The gift list module wraps the whole giftList as one row; individual gifts follow as
            // separate rows.
            if (bagInfo.giftList != null && bagInfo.giftList.size() > 0) {
                ShopCartGiftListModule shopCartGiftListModule = new ShopCartGiftListModule();
                shopCartGiftListModule.listProduct = bagInfo.giftList;
                list.add(shopCartGiftListModule);
            }
            if (bagInfo.gifts != null) {
                // Only the first gift row is flagged true; three gifts give true, false, false.
                for (int i = 0; i < bagInfo.gifts.size(); i++) {
                    if (i == 0)
                        list.add(new BagGift(bagInfo.gifts.get(i), true));
                    else
                        list.add(new BagGift(bagInfo.gifts.get(i), false));

                }
            }
            // List mode adds active domestic products as the entities themselves, not as
            // BagEditVariant wrappers.
            if (bagInfo.domesticDeliveryCases != null) {//国内商品
                for (DomesticDeliveryCasesEntity domestic : bagInfo.domesticDeliveryCases) {
                    ShoppingCartWrapper.CountryDomestic countryDomestic = new ShoppingCartWrapper.CountryDomestic();
                    countryDomestic.icon = domestic.icon;
                    countryDomestic.title = domestic.title;
                    countryDomestic.price = domestic.domesticDeliveryShippingPrice;
                    list.add(countryDomestic);
                    if (domestic.shoppingCartProducts != null) {
                        StringBuffer buff = new StringBuffer();
                        for (BagVariantEntity bagVariantEntity : domestic.shoppingCartProducts) {
                            bagVariantEntity.countryCode = domestic.countryCode;
                            // Inactive domestic products add no row here; they return later as
                            // copies in the inactive section.
                            if (bagVariantEntity.status == 1) {
                                if (bagVariantEntity.selected) {
                                    selectAllProduct = selectAllProduct + 1;
                                    selectProductCount = selectProductCount + bagVariantEntity.quantity;
                                    if (bagVariantEntity.isDomesticDelivery) {
                                        if (bagVariantEntity.isDomesticDeliveryEnabled) {
                                            if (bagInfo.shippingDetail == null || (!bagInfo.shippingDetail.isAddressValid()) || (bagInfo.shippingDetail.country.value.equals(bagVariantEntity.countryCode))) {
                                                selectProduct = selectProduct + 1;
                                            }
                                        }
                                    } else {
                                        selectProduct = selectProduct + 1;
                                    }
                                }
                                selectUsaAllProduct = selectUsaAllProduct + 1;
                                list.add(bagVariantEntity);
                            }
                            buff.append(bagVariantEntity.variantId + ",");
                            if (bagVariantEntity.limitedTimePurchasePromotionPrice != null) {
                                if (BaseApplication.mSession.minLimitedPurchaseTime == 0 || BaseApplication.mSession.minLimitedPurchaseTime > bagVariantEntity.endLimitedTimePurchaseTime) {
                                    BaseApplication.mSession.minLimitedPurchaseTime = bagVariantEntity.endLimitedTimePurchaseTime;
                                }
                            }
                            bagItemCount = bagItemCount + bagVariantEntity.quantity;
                        }
                        // Appends this case's ids, inactive ones included, with their trailing
                        // commas kept.
                        variantIdALL = variantIdALL + buff;
                    }
                    // In list mode the counter starts at zero, so a leading case with no active
                    // products loses its header.
                    if (selectUsaAllProduct == 0) {
                        list.remove(countryDomestic);
                    }
                }
            }


            //国际
            if (bagInfo.overseasDelivery != null && bagInfo.overseasDelivery.deliveryItems != null && bagInfo.overseasDelivery.deliveryItems.size() > 0) {
                // The buffer is shared across groups and appended to variantIdALL once, after
                // every group, so overseas ids follow all domestic ids.
                StringBuffer buff = new StringBuffer();
                for (DeliveryItemsInfo overseasDeliveryTitle : bagInfo.overseasDelivery.deliveryItems) {

                    if (overseasDeliveryTitle.combinatorialPromotion == null && overseasDeliveryTitle.shoppingCartProducts != null) {
                        // Plain overseas groups add active products directly, feeding
                        // selectAllProduct for each one and selectProduct only for the selected
                        // ones.
                        list.add(new ItemsModule());
                        for (BagVariantEntity overseasProduct1 : overseasDeliveryTitle.shoppingCartProducts) {
                            if (overseasProduct1.status == 1) {
                                selectAllProduct = selectAllProduct + 1;
                                if (overseasProduct1.selected) {
                                    selectProduct = selectProduct + 1;
                                    selectProductCount = selectProductCount + overseasProduct1.quantity;
                                }
                                buff.append(overseasProduct1.variantId + ",");
                                // isColor is written on the entity itself: false for rows from
                                // plain groups, true for rows from promotion groups.
                                overseasProduct1.isColor = false;
                                list.add(overseasProduct1);
                            }
                            if (overseasProduct1.limitedTimePurchasePromotionPrice != null) {
                                if (BaseApplication.mSession.minLimitedPurchaseTime == 0 || BaseApplication.mSession.minLimitedPurchaseTime > overseasProduct1.endLimitedTimePurchaseTime) {
                                    BaseApplication.mSession.minLimitedPurchaseTime = overseasProduct1.endLimitedTimePurchaseTime;
                                }
                            }
                            bagItemCount = bagItemCount + overseasProduct1.quantity;
                        }
                    }

                    // Promotion groups follow the edit-branch rules but add the entities directly
                    // and also feed selectAllProduct and selectProduct.
                    if ((overseasDeliveryTitle.combinatorialPromotion != null) && (overseasDeliveryTitle.shoppingCartProducts != null)) {
                        ShoppingFreeProgramModle shoppingFreeProgramModle = new ShoppingFreeProgramModle();
                        shoppingFreeProgramModle.combinatorialPromotion = overseasDeliveryTitle.combinatorialPromotion;
                        list.add(shoppingFreeProgramModle);
                        for (BagVariantEntity programProducts : overseasDeliveryTitle.shoppingCartProducts) {
                            if (programProducts.status == 1) {
                                selectAllProduct = selectAllProduct + 1;
                                shoppingFreeProgramModle.reeProgramNumberAll = shoppingFreeProgramModle.reeProgramNumberAll + 1;
                                if (programProducts.selected) {
                                    shoppingFreeProgramModle.reeProgramNumber = shoppingFreeProgramModle.reeProgramNumber + 1;
                                    selectProduct = selectProduct + 1;
                                    selectProductCount = selectProductCount + programProducts.quantity;
                                }
                                buff.append(programProducts.variantId + ",");
                                programProducts.isColor = true;
                                list.add(programProducts);
                            }
                            if (programProducts.limitedTimePurchasePromotionPrice != null) {
                                if (BaseApplication.mSession.minLimitedPurchaseTime == 0 || BaseApplication.mSession.minLimitedPurchaseTime > programProducts.endLimitedTimePurchaseTime) {
                                    BaseApplication.mSession.minLimitedPurchaseTime = programProducts.endLimitedTimePurchaseTime;
                                }
                            }
                            programProducts.isUsedCombinatorTitle = shoppingFreeProgramModle.combinatorialPromotion.title;
                            bagItemCount = bagItemCount + programProducts.quantity;
                        }
                        // Each promotion header with no active product is removed, and its
                        // inactive products appear only later in the inactive section.
                        if (shoppingFreeProgramModle.reeProgramNumberAll == 0) {
                            list.remove(shoppingFreeProgramModle);
                        }
                    }
                }
                variantIdALL = variantIdALL + buff;
            }
            //失效的
            if (bagInfo.domesticDeliveryCases != null) {
                for (DomesticDeliveryCasesEntity domestic : bagInfo.domesticDeliveryCases) {

                    if (domestic.shoppingCartProducts != null) {
                        for (BagVariantEntity bagVariantEntity : domestic.shoppingCartProducts) {
                            if (bagVariantEntity.status != 1) {
                                BagVariantNoneEntity bagEditVariant = new BagVariantNoneEntity();
                                // countryCode is assigned twice. The second assignment reads the
                                // product's own field, which the active pass already set from this
                                // case, so both give the same value.
                                bagEditVariant.countryCode = domestic.countryCode;
                                bagEditVariant.variantId = bagVariantEntity.variantId;
                                bagEditVariant.productName = bagVariantEntity.productName;
                                bagEditVariant.price = bagVariantEntity.price;
                                bagEditVariant.promotionPrice = bagVariantEntity.promotionPrice;
                                bagEditVariant.shareDiscount = bagVariantEntity.shareDiscount;
                                bagEditVariant.originalShippingPrice = bagVariantEntity.originalShippingPrice;
                                bagEditVariant.shippingTime = bagVariantEntity.shippingTime;
                                bagEditVariant.inventory = bagVariantEntity.inventory;
                                bagEditVariant.color = bagVariantEntity.color;
                                bagEditVariant.size = bagVariantEntity.size;
                                bagEditVariant.sku = bagVariantEntity.sku;
                                bagEditVariant.msrp = bagVariantEntity.msrp;
                                bagEditVariant.quantity = bagVariantEntity.quantity;
                                bagEditVariant.productId = bagVariantEntity.productId;
                                bagEditVariant.realPrice = bagVariantEntity.realPrice;
                                bagEditVariant.promotionType = bagVariantEntity.promotionType;
                                bagEditVariant.status = bagVariantEntity.status;
                                bagEditVariant.imageUrl = bagVariantEntity.imageUrl;
                                bagEditVariant.storeId = bagVariantEntity.storeId;
                                bagEditVariant.discount = bagVariantEntity.discount;
                                bagEditVariant.itemPrice = bagVariantEntity.itemPrice;
                                bagEditVariant.productDiscountRate = bagVariantEntity.productDiscountRate;
                                bagEditVariant.couponDiscountRate = bagVariantEntity.couponDiscountRate;
                                bagEditVariant.paymentPrice = bagVariantEntity.paymentPrice;
                                bagEditVariant.discountDescription = bagVariantEntity.discountDescription;
                                bagEditVariant.isProductDiscount = bagVariantEntity.isProductDiscount;
                                bagEditVariant.estimatedShipping = bagVariantEntity.estimatedShipping;
                                bagEditVariant.selected = bagVariantEntity.selected;
                                bagEditVariant.isDomesticDeliveryEnabled = bagVariantEntity.isDomesticDeliveryEnabled;
                                bagEditVariant.isDomesticDelivery = bagVariantEntity.isDomesticDelivery;
                                bagEditVariant.countryCode = bagVariantEntity.countryCode;
                                bagEditVariant.limitedTimePurchasePromotionIcon = bagVariantEntity.limitedTimePurchasePromotionIcon;
                                bagEditVariant.endLimitedTimePurchaseTime = bagVariantEntity.endLimitedTimePurchaseTime;
                                bagEditVariant.promotionEndTime = bagVariantEntity.promotionEndTime;
                                bagEditVariant.limitedTimePurchasePromotionPrice = bagVariantEntity.limitedTimePurchasePromotionPrice;
                                bagEditVariant.promotionIcon = bagVariantEntity.promotionIcon;
                                list.add(bagEditVariant);
                                listDelect.add(bagEditVariant);
                            }
                        }
                    }
                }
            }

            if (bagInfo.overseasDelivery != null && bagInfo.overseasDelivery.deliveryItems != null && bagInfo.overseasDelivery.deliveryItems.size() > 0) {
                for (DeliveryItemsInfo overseasDeliveryTitle : bagInfo.overseasDelivery.deliveryItems) {
                    if (overseasDeliveryTitle.combinatorialPromotion == null && overseasDeliveryTitle.shoppingCartProducts != null) {
                        for (BagVariantEntity bagVariantEntity : overseasDeliveryTitle.shoppingCartProducts) {
                            if (bagVariantEntity.status != 1) {
                                BagVariantNoneEntity bagEditVariant = new BagVariantNoneEntity();
                                // Overseas copies take countryCode from the product as it arrived,
                                // since only domestic products have it stamped in this method.
                                bagEditVariant.countryCode = bagVariantEntity.countryCode;
                                bagEditVariant.variantId = bagVariantEntity.variantId;
                                bagEditVariant.productName = bagVariantEntity.productName;
                                bagEditVariant.price = bagVariantEntity.price;
                                bagEditVariant.promotionPrice = bagVariantEntity.promotionPrice;
                                bagEditVariant.shareDiscount = bagVariantEntity.shareDiscount;
                                bagEditVariant.originalShippingPrice = bagVariantEntity.originalShippingPrice;
                                bagEditVariant.shippingTime = bagVariantEntity.shippingTime;
                                bagEditVariant.inventory = bagVariantEntity.inventory;
                                bagEditVariant.color = bagVariantEntity.color;
                                bagEditVariant.size = bagVariantEntity.size;
                                bagEditVariant.sku = bagVariantEntity.sku;
                                bagEditVariant.msrp = bagVariantEntity.msrp;
                                bagEditVariant.quantity = bagVariantEntity.quantity;
                                bagEditVariant.productId = bagVariantEntity.productId;
                                bagEditVariant.realPrice = bagVariantEntity.realPrice;
                                bagEditVariant.promotionType = bagVariantEntity.promotionType;
                                bagEditVariant.status = bagVariantEntity.status;
                                bagEditVariant.imageUrl = bagVariantEntity.imageUrl;
                                bagEditVariant.storeId = bagVariantEntity.storeId;
                                bagEditVariant.discount = bagVariantEntity.discount;
                                bagEditVariant.itemPrice = bagVariantEntity.itemPrice;
                                bagEditVariant.productDiscountRate = bagVariantEntity.productDiscountRate;
                                bagEditVariant.couponDiscountRate = bagVariantEntity.couponDiscountRate;
                                bagEditVariant.paymentPrice = bagVariantEntity.paymentPrice;
                                bagEditVariant.discountDescription = bagVariantEntity.discountDescription;
                                bagEditVariant.isProductDiscount = bagVariantEntity.isProductDiscount;
                                bagEditVariant.estimatedShipping = bagVariantEntity.estimatedShipping;
                                bagEditVariant.selected = bagVariantEntity.selected;
                                bagEditVariant.isDomesticDeliveryEnabled = bagVariantEntity.isDomesticDeliveryEnabled;
                                bagEditVariant.isDomesticDelivery = bagVariantEntity.isDomesticDelivery;
                                bagEditVariant.countryCode = bagVariantEntity.countryCode;
                                bagEditVariant.limitedTimePurchasePromotionIcon = bagVariantEntity.limitedTimePurchasePromotionIcon;
                                bagEditVariant.endLimitedTimePurchaseTime = bagVariantEntity.endLimitedTimePurchaseTime;
                                bagEditVariant.promotionEndTime = bagVariantEntity.promotionEndTime;
                                bagEditVariant.limitedTimePurchasePromotionPrice = bagVariantEntity.limitedTimePurchasePromotionPrice;
                                bagEditVariant.promotionIcon = bagVariantEntity.promotionIcon;
                                listDelect.add(bagEditVariant);
                                list.add(bagEditVariant);
                            }
                        }
                    } else if ((overseasDeliveryTitle.combinatorialPromotion != null) && (overseasDeliveryTitle.shoppingCartProducts != null)) {
                        for (BagVariantEntity programProducts : overseasDeliveryTitle.shoppingCartProducts) {
                            if (programProducts.status != 1) {
                                BagVariantNoneEntity bagEditVariant = new BagVariantNoneEntity();
                                bagEditVariant.countryCode = programProducts.countryCode;
                                bagEditVariant.variantId = programProducts.variantId;
                                bagEditVariant.productName = programProducts.productName;
                                bagEditVariant.price = programProducts.price;
                                bagEditVariant.promotionPrice = programProducts.promotionPrice;
                                bagEditVariant.shareDiscount = programProducts.shareDiscount;
                                bagEditVariant.originalShippingPrice = programProducts.originalShippingPrice;
                                bagEditVariant.shippingTime = programProducts.shippingTime;
                                bagEditVariant.inventory = programProducts.inventory;
                                bagEditVariant.color = programProducts.color;
                                bagEditVariant.size = programProducts.size;
                                bagEditVariant.sku = programProducts.sku;
                                bagEditVariant.msrp = programProducts.msrp;
                                bagEditVariant.quantity = programProducts.quantity;
                                bagEditVariant.productId = programProducts.productId;
                                bagEditVariant.realPrice = programProducts.realPrice;
                                bagEditVariant.promotionType = programProducts.promotionType;
                                bagEditVariant.status = programProducts.status;
                                bagEditVariant.imageUrl = programProducts.imageUrl;
                                bagEditVariant.storeId = programProducts.storeId;
                                bagEditVariant.discount = programProducts.discount;
                                bagEditVariant.itemPrice = programProducts.itemPrice;
                                bagEditVariant.productDiscountRate = programProducts.productDiscountRate;
                                bagEditVariant.couponDiscountRate = programProducts.couponDiscountRate;
                                bagEditVariant.paymentPrice = programProducts.paymentPrice;
                                bagEditVariant.discountDescription = programProducts.discountDescription;
                                bagEditVariant.isProductDiscount = programProducts.isProductDiscount;
                                bagEditVariant.estimatedShipping = programProducts.estimatedShipping;
                                bagEditVariant.selected = programProducts.selected;
                                bagEditVariant.isDomesticDeliveryEnabled = programProducts.isDomesticDeliveryEnabled;
                                bagEditVariant.isDomesticDelivery = programProducts.isDomesticDelivery;
                                bagEditVariant.countryCode = programProducts.countryCode;
                                bagEditVariant.limitedTimePurchasePromotionIcon = programProducts.limitedTimePurchasePromotionIcon;
                                bagEditVariant.endLimitedTimePurchaseTime = programProducts.endLimitedTimePurchaseTime;
                                bagEditVariant.promotionEndTime = programProducts.promotionEndTime;
                                bagEditVariant.limitedTimePurchasePromotionPrice = programProducts.limitedTimePurchasePromotionPrice;
                                bagEditVariant.promotionIcon = programProducts.promotionIcon;
                                listDelect.add(bagEditVariant);
                                list.add(bagEditVariant);
                            }
                        }
                    }
                }
            }
            // Payment row: when isLogin is set, it is added with whatever list the bag has,
            // possibly null. Otherwise it is added only for a non-empty method list, whatever the
            // session's login state.
            if (isLogin) {
                list.add(new PaymentWrapper(bagInfo.payMethodList));
            } else if (bagInfo.payMethodList != null && !bagInfo.payMethodList.isEmpty() && BaseApplication.mSession.hasLogin()) {
                list.add(new PaymentWrapper(bagInfo.payMethodList));
            } else if (bagInfo.payMethodList != null && !bagInfo.payMethodList.isEmpty()) {
                list.add(new PaymentWrapper(bagInfo.payMethodList));
            }
            // The shipping method row is added at most once. It needs a shipping method, a
            // non-empty shoppingCartProductsByOverseas, a shipping detail with a valid address,
            // and at least one of those products with status 1. The empty branch covers a missing
            // detail when the first overseas group is a promotion group; the loop would add
            // nothing in that case either.
            if (bagInfo.shippingMethod != null && bagInfo.shoppingCartProductsByOverseas != null && bagInfo.shoppingCartProductsByOverseas.size() > 0) {

                if (bagInfo.shippingDetail == null && bagInfo.overseasDelivery != null && bagInfo.overseasDelivery.deliveryItems != null && bagInfo.overseasDelivery.deliveryItems.size() > 0 && bagInfo.overseasDelivery.deliveryItems.get(0).combinatorialPromotion != null) {

                } else {
                    for (int i = 0; i < (bagInfo.shoppingCartProductsByOverseas.size()); i++) {
                        if (bagInfo.shoppingCartProductsByOverseas.get(i).status == 1) {
                            if (bagInfo != null && bagInfo.shippingDetail != null && bagInfo.shippingDetail.isAddressValid()) {
                                list.add(bagInfo.shippingMethod);
                                // Stops at the first active product, so the row appears once
                                // however many products qualify.
                                break;
                            }
                        }
                    }

                }
            }
            // The insurance row exists only when shippingInsurancePrice2 is non-null. It then
            // carries the insurance, both messages and the must flag exactly as given.
            if (bagInfo.shippingInsurancePrice2 != null) {
                ShoppingCartWrapper.ShippingInsurance shippingInsurance = new ShoppingCartWrapper.ShippingInsurance();
                shippingInsurance.insurance = bagInfo.insurance;
                shippingInsurance.shippingInsurancePrice = bagInfo.shippingInsurancePrice2;
                shippingInsurance.shippingInsuranceMsg = bagInfo.shippingInsuranceMsg;
                shippingInsurance.shippingInsuranceMsg2 = bagInfo.shippingInsuranceMsg2;
                shippingInsurance.isShippingInsuranceMust = bagInfo.isShippingInsuranceMust;
                list.add(shippingInsurance);

            }
            // The coupon row is always added. Its couponMsg is null, not empty, when messages are
            // missing or have no coupon text.
            BagCoupon bagCoupon = new BagCoupon();
            if (bagInfo.messages != null && !TextUtils.isEmpty(bagInfo.messages.couponMsg)) {
                bagCoupon.couponMsg = bagInfo.messages.couponMsg;
            } else {
                bagCoupon.couponMsg = null;
            }
            bagCoupon.coupon = bagInfo.coupon;
            bagCoupon.coupon2 = bagInfo.coupon2;
            bagCoupon.canUseCouponCount = bagInfo.canUseCouponCount;
            list.add(bagCoupon);
            // The points row depends on the session's login state, not on isLogin.
            if (BaseApplication.mSession.hasLogin()) {
                BagCredits bagCredits = new BagCredits();
                bagCredits.canUsePoints = bagInfo.canUsePoints;
                bagCredits.expectedPointDiscount = bagInfo.expectedPointDiscount;
                bagCredits.expectedPoints = bagInfo.expectedPoints;
                bagCredits.openPointUse = bagInfo.openPointUse;
                list.add(bagCredits);
            }
            // The order summary is always the last row. It is added as is even when null, which
            // ArrayList accepts.
            list.add(bagInfo.orderSummary);
        }
        // Runs in both modes: the session count becomes the quantity summed in this call. Because
        // the event is sticky, subscribers that register later still receive the latest event.
        BaseApplication.mSession.shoppingCartItemCount = bagItemCount;
        EventBus.getDefault().postSticky(new MessageEvent("bag_count"));
        return list;
    }
}
