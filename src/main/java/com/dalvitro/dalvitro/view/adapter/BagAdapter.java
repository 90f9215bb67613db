/*
 * Drives the shopping-bag RecyclerView. Its rows come from a mixed List<Object>: address, products
 * and out-of-stock products, shipping, coupons, credits, insurance, payment, promotions, gifts and
 * recommendations. getItemViewType maps each entry to one of twenty view-type codes,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills it. The
 * owner calls setBagEntity and setList before rows bind, since many bind paths read bagEntity;
 * setList also appends recommendation and footer rows outside edit mode. User actions leave
 * through ShoppingCartFragment calls and three listener interfaces. The adapter keeps the chosen
 * PayMethod, the ticked edit-mode variants and a position-keyed map of countdown clocks that
 * stopClock halts. Bind code also writes back into PayMethod fields, BagEntity.differenceCoupon
 * and BaseApplication session values.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBagCouponBinding;
import com.dalvitro.dalvitro.databinding.ItemBagCreditBinding;
import com.dalvitro.dalvitro.databinding.ItemBagDomesticCountryBinding;
import com.dalvitro.dalvitro.databinding.ItemBagEditBinding;
import com.dalvitro.dalvitro.databinding.ItemBagGiftInfoBinding;
import com.dalvitro.dalvitro.databinding.ItemBagGiftlistBinding;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryBinding;
import com.dalvitro.dalvitro.databinding.ItemBagPaymentListBinding;
import com.dalvitro.dalvitro.databinding.ItemBagProductBinding;
import com.dalvitro.dalvitro.databinding.ItemBagProductNoneBinding;
import com.dalvitro.dalvitro.databinding.ItemBagReturnInsuranceBinding;
import com.dalvitro.dalvitro.databinding.ItemBagShippingAddressBinding;
import com.dalvitro.dalvitro.databinding.ItemBagSummaryBinding;
import com.dalvitro.dalvitro.databinding.ItemCouponProgressBinding;
import com.dalvitro.dalvitro.databinding.ItemFreeprogramBinding;
import com.dalvitro.dalvitro.databinding.ItemFreeshippingEnjoyBinding;
import com.dalvitro.dalvitro.databinding.ItemMessageCodeBinding;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewBinding;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewBinding;
import com.dalvitro.dalvitro.databinding.ItemRecommendedProductBinding;
import com.dalvitro.dalvitro.databinding.ItemSelectItemsBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagCredits;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.BagGift;
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;
import com.dalvitro.dalvitro.utils.NavigatorUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.ChangeProductDialog;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.SelectAddressActivity;
import com.dalvitro.dalvitro.view.activity.SelectCouponActivity;
import com.dalvitro.dalvitro.view.activity.SelectShippingMethodActivity;
import com.dalvitro.dalvitro.view.customview.ClockView5;
import com.dalvitro.dalvitro.view.customview.OrderDisplayView;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.garrivan.domain.entity.BagCouponEntity;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagMessageEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.DeepLinkEntity;
import com.garrivan.domain.entity.DisplayEntity;
import com.garrivan.domain.entity.ItemsModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderSummaryEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.ShippingMethodEntity;
import com.garrivan.domain.entity.ShopCartGiftListModule;
import com.garrivan.domain.entity.ShopCartImaViewModule;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.garrivan.domain.entity.ShoppingFreeProgramModle;
import com.garrivan.domain.entity.couponProgressModule;
import com.mercadopago.lite.model.PaymentMethod;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the delete text of product rows can use the adapter itself as
 * listener. onClick below tells views apart by id and recovers the affected entity from the view
 * tag.
 */
public class BagAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Each constant is a view-type code. getItemViewType returns it and both onCreateViewHolder
     * and onBindViewHolder switch on it, so a new row kind needs all three places updated. The
     * values must stay distinct because RecyclerView pools recycled holders by this code.
     */
    private static final int VIEW_TYPE_SHIPPING_ADDRESS = 0;
    private static final int VIEW_TYPE_DOMESTIC_DELIVERY = 1;
    private static final int VIEW_TYPE_PRODUCT = 2;
    private static final int VIEW_TYPE_SHIPPING_METHOD = 3;
    private static final int VIEW_TYPE_CREDIT = 4;
    private static final int VIEW_TYPE_COUPON = 5;
    private static final int VIEW_TYPE_ORDER_SUMMARY = 6;
    private static final int VIEW_TYPE_EDIT_PRODUCT = 7;
    private static final int VIEW_TYPE_GIFT = 8;
    private static final int VIEW_TYPE_SHIPPING_INSURANCE = 9;
    private static final int VIEW_TYPE_PAYMENT_LIST = 10;
    private static final int VIEW_TYPE_PRODUCT_NONE = 11;
    private static final int VIEW_TYPE_PRODUCT_FREE = 12;
    private static final int FREESHIPPING_PRODUCT = 13;
    private static final int VIEW_TYPE_ITEMS = 14;
    private static final int VIEW_TYPE_PRODUCTS = 15;
    private static final int VIEW_TYPE_PAYMNETVIEW = 16;
    private static final int FREESHIPPING_CODE = 17;
    private static final int VIEW_TYPE_GIFTLIST = 18;
    private static final int VIEW_TYPE_COUPONPROGRESS = 19;
    /**
     * PayMethod whose radio button is checked. It is set during binding when a method's id matches
     * bagEntity.selectedPayMethod.id, and replaced whenever a payment radio button is tapped.
     */
    private PayMethod currentPayment;
    /**
     * Rows in display order. Entries are of different classes, and the runtime class alone decides
     * the row type. setList keeps the very list object it is given and appends to it rather than
     * copying it.
     */
    private List<Object> list;
    /**
     * Taken from the RecyclerView parent in onCreateViewHolder, so it is null until the first
     * holder is created. Bind code and click handlers use it for resources, Glide loads and
     * starting activities.
     */
    private Context context;
    private OnVariantChangeListener onVariantChangeListener;
    private OnButtonClickListener onButtonClickListener;
    private OnRefreshBagListener onRefreshBagListener;
    /**
     * Pay methods from the last bound PaymentWrapper row, exposed through getCurrentPaymentList.
     * It stays null until a payment row has been bound while the fragment status is not 2.
     */
    private List<PayMethod> payMethodList;
    private OnButtonlectDelectAllClickListener onButtonDelectAllClickListener;
    /**
     * Radio buttons handed out while binding payment rows. A tap walks this list and checks only
     * the tapped button, which makes the separately inflated rows behave as one radio group.
     */
    private List<RadioButton> paymentRadioButtons = new ArrayList<>();
    private final ShoppingCartFragment fragment;
    private BagEntity bagEntity;
    public boolean isFlagUsa = false;
    /**
     * Set to true while binding a selected domestic-delivery product that cannot ship to the
     * current address. setList and setBagEntity reset it to false, so after a bind pass it shows
     * whether any such product was met.
     */
    public boolean isFlagUsaAddrss = false;
    /**
     * Set by handlerNum once an edited quantity has been parsed into a BagEditVariant.
     */
    public boolean edited = false;
    /**
     * Edit-mode rows (BagEditVariant) collected by setList from a non-empty list. The list is
     * cleared first, so it reflects only the latest such list.
     */
    private List<Object> bagEditVariants = new ArrayList<>();
    /**
     * Checkboxes of bound edit rows, each instance kept once. selectAllEditVariant reads them when
     * the mapper's full edit list is absent.
     */
    private List<CheckBox> editCheckBoxes = new ArrayList<>();
    /**
     * Edit variants the user has ticked. Each checkbox change keeps this in step, and
     * selectAllEditVariant rewrites it in one go.
     */
    private List<BagEditVariant> editSelectVariants = new ArrayList<>();
    /**
     * Mercado Pago methods drawn as thumbnails under the checked pay method with id "20", one per
     * entry and in order. PayMethod.selectPostion is an index into this list.
     */
    List<PaymentMethod> methodList;
    /**
     * Logos for the generic available-type payment branch, supplied through selectType. A null or
     * empty list leaves that branch without thumbnails.
     */
    List<PaymentTypeModule.ResultBean> selectType;
    /**
     * Status stored by currentStatus(); the insurance row hides its switch when it is 2. Product
     * rows ask fragment.getCurrentStatus() instead, and the payment row reads the static
     * ShoppingCartFragment.currentStatus, so these are three separate sources.
     */
    int currentStatus;
    /**
     * Countdown views keyed by adapter position. A rebind at the same position overwrites the
     * entry, and stopClock passes the key back to ClockView5.stop.
     */
    private SparseArray<ClockView5> clockViews = new SparseArray<>();

    public PayMethod getCurrentPayment() {
        return currentPayment;
    }

    public List<PayMethod> getCurrentPaymentList() {
        return payMethodList;

    }

    /**
     * The fragment is required. Bind code and helpers call it for status, the coupon pop-up,
     * product selection, activity results, insurance and credits; only useInsurance and useCredits
     * check it for null.
     */
    public BagAdapter(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    public List<Object> getBagEditVariants() {
        return bagEditVariants;
    }

    /**
     * Recommendation block that setList appends after the bag rows when its listProduct is
     * non-empty. The owner fills listProduct before calling setList for the row to appear.
     */
    public ShopCartReCommendedModule shopCartReCommendedModule = new ShopCartReCommendedModule();
    boolean flag = true;

    public List<BagEditVariant> getEditSelectVariants() {
        return editSelectVariants;
    }

    /**
     * Installs new rows and the Mercado Pago method list; nothing is notified here, so the caller
     * triggers the refresh. A list holding any BagEditVariant counts as edit mode: those entries
     * are copied into bagEditVariants and nothing is appended. Otherwise the recommendation row
     * (when it has products) and a ShopCartImaViewModule footer are added to the end of the
     * caller's own list. A null or empty list leaves bagEditVariants unchanged and appends
     * nothing.
     */
    public void setList(List<Object> list, List<PaymentMethod> methodList) {
        this.list = list;
        this.methodList = methodList;
        flag = true;
        if (list != null && list.size() > 0) {
            // Cleared only for a non-empty list, so passing an empty list keeps the previous edit
            // variants.
            bagEditVariants.clear();
            boolean isEdit = false;
            for (Object obj : list) {
                if (obj instanceof BagEditVariant) {
                    isEdit = true;
                    bagEditVariants.add(obj);
                }
            }

            // outside edit mode, append the recommendations and the footer image
            if (!isEdit) {
                if (list != null) {
                    // Added before the footer, so recommendations appear above it. A null or empty
                    // listProduct adds no recommendation row.
                    if (shopCartReCommendedModule != null && shopCartReCommendedModule.listProduct != null && shopCartReCommendedModule.listProduct.size() > 0) {
                        list.add(shopCartReCommendedModule);
                    }
                }
                // The footer maps to VIEW_TYPE_PAYMNETVIEW in getItemViewType and ends up as the
                // last row of the list.
                list.add(new ShopCartImaViewModule());
            }
        }
        // Cleared so that the product rows of the new list can set it again as they bind.
        isFlagUsaAddrss = false;
    }

    public List<Object> getList() {
        return list;
    }

    /**
     * Supplies the server-side bag state that many bind paths dereference: serverTime,
     * shippingDetail, the selected pay method, coupon and gift fields. Set it before those rows
     * bind. Like setList, it does not notify the RecyclerView.
     */
    public void setBagEntity(BagEntity bagEntity) {
        this.bagEntity = bagEntity;
        isFlagUsaAddrss = false;
    }

    /**
     * Stores the pay-type logos for the generic payment branch, then rebinds every row so the
     * payment list is redrawn with them.
     */
    public void selectType(List<PaymentTypeModule.ResultBean> selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    /**
     * Stores the status that decides whether the insurance switch is visible, then rebinds all
     * rows so it takes effect.
     */
    public void currentStatus(int status) {
        this.currentStatus = status;
        notifyDataSetChanged();
    }


    /**
     * Maps a view-type code to its generated binding and holder class. Each layout is inflated
     * with attachToRoot false, because RecyclerView attaches item views itself. The parent's
     * context is saved here for later binding and click handling.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case VIEW_TYPE_SHIPPING_ADDRESS:
                ItemBagShippingAddressBinding binding = ItemBagShippingAddressBinding.inflate(inflater, parent, false);
                holder = new AddressViewHolder(binding);
                break;
            case VIEW_TYPE_DOMESTIC_DELIVERY:
                ItemBagDomesticCountryBinding domesticCountryBinding = ItemBagDomesticCountryBinding.inflate(inflater, parent, false);
                holder = new CountryViewHolder(domesticCountryBinding);
                break;
            case VIEW_TYPE_PRODUCT:
                ItemBagProductBinding productBinding = ItemBagProductBinding.inflate(inflater, parent, false);
                holder = new BagProductViewHolder(productBinding);
                break;
            case VIEW_TYPE_SHIPPING_METHOD:
                ItemBagOverseasDeliveryBinding shippingBinding = ItemBagOverseasDeliveryBinding.inflate(inflater, parent, false);
                holder = new OverseasViewHolder(shippingBinding);
                break;
            case VIEW_TYPE_CREDIT:
                ItemBagCreditBinding creditBinding = ItemBagCreditBinding.inflate(inflater, parent, false);
                holder = new CreditsViewHolder(creditBinding);
                break;
            case VIEW_TYPE_COUPON:
                ItemBagCouponBinding couponBinding = ItemBagCouponBinding.inflate(inflater, parent, false);
                holder = new CouponViewHolder(couponBinding);
                break;
            case VIEW_TYPE_ORDER_SUMMARY:
                ItemBagSummaryBinding summaryBinding = ItemBagSummaryBinding.inflate(inflater, parent, false);
                holder = new OrderSummaryViewHolder(summaryBinding);
                break;
            case VIEW_TYPE_EDIT_PRODUCT:
                ItemBagEditBinding editBinding = ItemBagEditBinding.inflate(inflater, parent, false);
                holder = new EditViewHolder(editBinding);
                break;
            case VIEW_TYPE_GIFT:
                ItemBagGiftInfoBinding giftBinding = ItemBagGiftInfoBinding.inflate(inflater, parent, false);
                holder = new GiftViewHolder(giftBinding);
                break;
            case VIEW_TYPE_SHIPPING_INSURANCE:
                ItemBagReturnInsuranceBinding returnInsuranceBinding = ItemBagReturnInsuranceBinding.inflate(inflater, parent, false);
                holder = new InsuranceViewHolder(returnInsuranceBinding);
                break;
            case VIEW_TYPE_PAYMENT_LIST:
                ItemBagPaymentListBinding paymentListBinding = ItemBagPaymentListBinding.inflate(inflater, parent, false);
                holder = new PaymentListHolder(paymentListBinding);
                break;
            case VIEW_TYPE_PRODUCT_NONE:  //shopping bag 的无货数据
                ItemBagProductNoneBinding itemBagProductNoneBinding = ItemBagProductNoneBinding.inflate(inflater, parent, false);
                holder = new BagProductViewNoneHolder(itemBagProductNoneBinding);
                break;
            case VIEW_TYPE_PRODUCT_FREE:  //free shipping   programe
                ItemFreeprogramBinding freeprogramBinding = ItemFreeprogramBinding.inflate(inflater, parent, false);
                holder = new PaymentFreeListHolder(freeprogramBinding);
                break;
            case FREESHIPPING_PRODUCT:  //free shipping
                ItemFreeshippingEnjoyBinding freeshippingBinding = ItemFreeshippingEnjoyBinding.inflate(inflater, parent, false);
                holder = new FreeShippingEnjoyHoler(freeshippingBinding);
                break;
            case FREESHIPPING_CODE:  //coupon code 建议
                ItemMessageCodeBinding itemMessageCodeBinding = ItemMessageCodeBinding.inflate(inflater, parent, false);
                holder = new FreeShippingCodeHoler(itemMessageCodeBinding);
                break;
            case VIEW_TYPE_ITEMS:
                ItemSelectItemsBinding selectItemsBinding = ItemSelectItemsBinding.inflate(inflater, parent, false);
                holder = new ItemSelectHoler(selectItemsBinding);
                break;
            case VIEW_TYPE_PRODUCTS:
                ItemRecommendedProductBinding itemRecommendedProductBinding = ItemRecommendedProductBinding.inflate(inflater, parent, false);
                holder = new ItemRecommendedProductViewHoler(itemRecommendedProductBinding);
                break;

            case VIEW_TYPE_PAYMNETVIEW:
                ItemPaymentImgviewBinding itemPaymentImgviewBinding = ItemPaymentImgviewBinding.inflate(inflater, parent, false);
                holder = new ItemPaymentImgView(itemPaymentImgviewBinding);
                break;
            case VIEW_TYPE_COUPONPROGRESS:  //coupon 的进度条
                ItemCouponProgressBinding itemCouponProgressBinding = ItemCouponProgressBinding.inflate(inflater, parent, false);
                holder = new ItemCouPonProgressViewHolder(itemCouponProgressBinding);
                break;
            case VIEW_TYPE_GIFTLIST:  //gift list
                ItemBagGiftlistBinding itemBagGiftlistBinding = ItemBagGiftlistBinding.inflate(inflater, parent, false);
                holder = new ItemGiftListViewHolder(itemBagGiftlistBinding);
                break;

        }
        return holder;
    }

    /**
     * Looks up the row type and data for the position, then casts both to the pair that
     * getItemViewType links to that code. A list entry whose class and holder disagree would throw
     * ClassCastException. Holders are recycled, so branches set the visibility, checked state,
     * text and listeners they depend on. Several branches also rebuild child views from scratch
     * instead of trusting what a previous binding left behind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        Object data = list.get(position);
        switch (viewType) {
            case VIEW_TYPE_SHIPPING_ADDRESS:
                flag = true;
                ShippingAddressEntity addressEntity = (ShippingAddressEntity) data;
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                // The add-address area and the existing-address area open the same editAddress
                // flow. Which screen opens depends on login and fragment status.
                addressViewHolder.binding.setAddress(addressEntity);
                addressViewHolder.binding.rlAddressAdd.setOnClickListener(v -> {
                    editAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                addressViewHolder.binding.rlAddress.setOnClickListener(v -> {
                    editAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // executePendingBindings applies the binding variables at once, so the row has its
                // real content before RecyclerView measures and lays it out.
                addressViewHolder.binding.executePendingBindings();
                break;
            case VIEW_TYPE_DOMESTIC_DELIVERY:
                ShoppingCartWrapper.CountryDomestic countryDomestic = (ShoppingCartWrapper.CountryDomestic) data;
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                countryViewHolder.binding.setData(countryDomestic);
                countryViewHolder.binding.executePendingBindings();
                break;
            case VIEW_TYPE_PRODUCT:
                BagVariantEntity bagVariantEntity = (BagVariantEntity) data;
                BagProductViewHolder productViewHolder = (BagProductViewHolder) holder;
                // Wraps the entity so the layout and the reset button can read a derived variant
                // state. The wrapper also receives the bag's shipping address when bagEntity is
                // present.
                BagProductViewModule variantState = new BagProductViewModule(bagVariantEntity);
                if (bagEntity != null) {
                    variantState.setShippingAddressEntity(bagEntity.shippingDetail);
                }
                // isColor selects the highlight price colour; otherwise the default dark colour is
                // applied. Setting both cases matters because the holder may be recycled.
                if (bagVariantEntity.isColor) {
                    productViewHolder.getBinding().tvPrice.setTextColor(context.getResources().getColor(R.color.color_e64545));
                } else {
                    productViewHolder.getBinding().tvPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                productViewHolder.getBinding().ivProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterProductDetailPage(bagVariantEntity.productId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The reset action follows the wrapper's state. State 2 asks the variant listener
                // to switch shipping, state 3 passes the variant id and its inventory, and any
                // other state only records the click.
                productViewHolder.getBinding().tvReset.setOnClickListener(v -> {
                    if (variantState.getVariantState() == 2) {
                        if (onVariantChangeListener != null) {
                            onVariantChangeListener.onSwitchShip(bagVariantEntity.variantId);
                        }
                    } else if (variantState.getVariantState() == 3) {
                        if (onVariantChangeListener != null) {
                            onVariantChangeListener.onHandInventory(bagVariantEntity.variantId, bagVariantEntity.inventory);
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                productViewHolder.getBinding().sll.scrollAuto(1);
                // The entity travels on the view tag so the shared onClick can tell which variant
                // to delete.
                productViewHolder.getBinding().tvDelete.setTag(bagVariantEntity);
                productViewHolder.getBinding().tvDelete.setOnClickListener(this);
                productViewHolder.getBinding().ivMovewishlist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the all-click listener without a null check, so
                        // setOnButtonAllClickListener must run before a product row can be tapped.
                        onButtonDelectAllClickListener.moveWishListId(bagVariantEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // In fragment status 2 the selection icon stops reacting to taps; in any other
                // status it becomes clickable again.
                if (fragment.getCurrentStatus() == 2)
                    productViewHolder.getBinding().cbProduct.setClickable(false);
                else
                    productViewHolder.getBinding().cbProduct.setClickable(true);
                // A promotion end time takes priority over a limited-time purchase. The remaining
                // time is the end time minus BaseApplication's server time derived from
                // bagEntity.serverTime: an end of 1,000,000 against a server time of 940,000 gives
                // 60,000. That value goes to the clock, which is registered by position so
                // stopClock can halt it. bagEntity must be set here.
                if (bagVariantEntity.promotionEndTime != null) {
                    long time = bagVariantEntity.promotionEndTime - BaseApplication.getServerTime(bagEntity.serverTime);
                    Glide.with(context).load(bagVariantEntity.promotionIcon).into(productViewHolder.getBinding().ivIcon);
                    productViewHolder.getBinding().cvProduct.setTime(time, position);
                    clockViews.put(position, productViewHolder.getBinding().cvProduct);
                    // When the countdown finishes, the timer row is hidden and the bag reloaded.
                    // Both happen only when a refresh listener is set.
                    productViewHolder.getBinding().cvProduct.setTimeOverListener(() -> {
                        if (onRefreshBagListener != null) {
                            productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                            onRefreshBagListener.onRefresh();
                        }
                    });
                    productViewHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                } else {
                    // Limited-time purchase countdown, using the same subtraction with
                    // endLimitedTimePurchaseTime and its own icon.
                    if (bagVariantEntity.limitedTimePurchasePromotionPrice != null) {
                        long time = bagVariantEntity.endLimitedTimePurchaseTime - BaseApplication.getServerTime(bagEntity.serverTime);
                        productViewHolder.getBinding().cvProduct.setTime(time, position);
                        clockViews.put(position, productViewHolder.getBinding().cvProduct);
                        Glide.with(context).load(bagVariantEntity.limitedTimePurchasePromotionIcon).into(productViewHolder.getBinding().ivIcon);
                        // On expiry this path also zeroes the session's minLimitedPurchaseTime and
                        // BaseApplication.cartNotificationNum before refreshing. When
                        // BaseApplication.activityCount is 0 it sends a broadcast with action
                        // homekey.
                        productViewHolder.getBinding().cvProduct.setTimeOverListener(() -> {
                            if (onRefreshBagListener != null) {
                                productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                BaseApplication.mSession.minLimitedPurchaseTime = 0;
                                BaseApplication.cartNotificationNum = 0;
                                onRefreshBagListener.onRefresh();
                                if (BaseApplication.activityCount == 0) {
                                    Intent intent = new Intent();
                                    intent.setAction("homekey");
                                    context.sendBroadcast(intent);
                                }

                            }
                        });
                        productViewHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                    } else {
                        // With neither time set, the clock at this position is stopped and the
                        // timer row hidden, so a recycled holder does not keep another product's
                        // countdown.
                        productViewHolder.getBinding().cvProduct.stop(position);
                        productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);

                    }
                }
                // The icon shows as checked only when the entity is selected. A domestic-delivery
                // item also needs delivery enabled and either no shipping detail, an invalid
                // address, or an address country equal to the item's countryCode. Example: an
                // enabled item with countryCode CN and a valid US address shows unchecked and sets
                // isFlagUsaAddrss.
                if (bagVariantEntity.selected) {
                    if (bagVariantEntity.isDomesticDelivery) {
                        if (bagVariantEntity.isDomesticDeliveryEnabled && (
                                bagEntity.shippingDetail == null
                                        || !bagEntity.shippingDetail.isAddressValid()
                                        || bagEntity.shippingDetail.country.value.equals(bagVariantEntity.countryCode))) {
                            productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                        } else {
                            isFlagUsaAddrss = true;
                            productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                        }
                    } else {
                        productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                    }
                } else {
                    productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                }
                // Tapping anywhere on the row opens the product page, the same target as the
                // image.
                productViewHolder.getBinding().getRoot().setOnClickListener(v -> {
                    enterProductDetailPage(bagVariantEntity.productId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                productViewHolder.getBinding().cbProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the display rule. A domestic-delivery item that is disabled, or
                        // that has a valid address in another country, ignores the tap apart from
                        // tracking, so it cannot be selected. Otherwise the local flag flips first
                        // and the fragment receives the new value and the variant id.
                        if (bagVariantEntity.isDomesticDelivery && (!bagVariantEntity.isDomesticDeliveryEnabled || (bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid() && !bagEntity.shippingDetail.country.value.equals(bagVariantEntity.countryCode)))) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        bagVariantEntity.selected = !bagVariantEntity.selected;
                        changeProductSelect(bagVariantEntity.selected, bagVariantEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The quantity text opens ChangeProductDialog for this variant. On confirm, the
                // entity the dialog returns is sent to updataQuantity when a listener exists; both
                // confirm and cancel close the dialog.
                productViewHolder.getBinding().tvQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChangeProductDialog changeProductDialog = new ChangeProductDialog(context, bagVariantEntity);
                        changeProductDialog.setClickListener(new ChangeProductDialog.ClickListener() {
                            @Override
                            public void confirm(BagVariantEntity entity1) {
                                if (onButtonDelectAllClickListener != null)
                                    onButtonDelectAllClickListener.updataQuantity(entity1);
                                changeProductDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                changeProductDialog.dismiss();
                            }
                        });
                        changeProductDialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The minus button's action is chosen at bind time from the current quantity. At 1
                // it deletes the variant through onButtonClickListener; above 1 it decrements in
                // place and reports the new quantity. For example, a tap turns 3 into 2, and the
                // next rebind still picks the decrement action.
                productViewHolder.getBinding().imgMinus.setImageResource(R.drawable.ic_des);
                if (bagVariantEntity.quantity == 1) {
                    productViewHolder.getBinding().imgMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onButtonClickListener.onDeleteVariant(bagVariantEntity.variantId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    productViewHolder.getBinding().imgMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checked again inside the handler because the entity can change after
                            // binding, so this path never takes the quantity below 1.
                            if (bagVariantEntity.quantity != 1) {
                                bagVariantEntity.quantity--;
                                if (onButtonDelectAllClickListener != null)
                                    onButtonDelectAllClickListener.updataQuantity(bagVariantEntity);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

                productViewHolder.getBinding().imgAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No upper bound is checked here; the raised quantity goes straight to
                        // updataQuantity when a listener is set.
                        bagVariantEntity.quantity++;
                        if (onButtonDelectAllClickListener != null)
                            onButtonDelectAllClickListener.updataQuantity(bagVariantEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Edit passes the variant to editBag when a listener is set.
                productViewHolder.getBinding().linearEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonDelectAllClickListener != null)
                            onButtonDelectAllClickListener.editBag(bagVariantEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The view model is bound last, so the layout's expressions see the final state
                // together with the listeners set above.
                productViewHolder.getBinding().setProduct(variantState);
                productViewHolder.getBinding().executePendingBindings();


                break;
            case VIEW_TYPE_SHIPPING_METHOD:
                ShippingMethodEntity shippingMethodEntity = (ShippingMethodEntity) data;
                OverseasViewHolder shippingMethodEntityHolder = (OverseasViewHolder) holder;
                // The shipping-method row binds both the whole bag and the method entity that this
                // list entry holds.
                shippingMethodEntityHolder.getBinding().setBagData(bagEntity);
                shippingMethodEntityHolder.getBinding().setMethod(shippingMethodEntity);

                shippingMethodEntityHolder.getBinding().executePendingBindings();
                // A switch action is attached only when the bag offers more than one shipping
                // method and has shipping details. The method picker returns through the fragment
                // with request code 5, the same code editAddress uses.
                if (bagEntity != null && bagEntity.shippingMethodList != null && bagEntity.shippingMethodList.size() > 1 && bagEntity.shippingDetail != null) {


                    shippingMethodEntityHolder.getBinding().rlSwitchShippingMethod.setOnClickListener(v -> {
                        fragment.startActivityForResult(SelectShippingMethodActivity.Companion.navigator(context, shippingMethodEntity.id, bagEntity.shippingMethodList), 5);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // Tapping the plane icon only records the click.
                shippingMethodEntityHolder.getBinding().ivCartPlane.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // With a valid address, the row shows the method's shipping time and the overseas
                // label. Otherwise it hides the label and shows the select_all string in place of
                // a time.
                if (bagEntity != null && bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()) {
                    shippingMethodEntityHolder.getBinding().tvOverseasDelivery.setVisibility(View.VISIBLE);
                    shippingMethodEntityHolder.getBinding().tvShippingMethod.setText(shippingMethodEntity.shippingTime);
                } else {
                    shippingMethodEntityHolder.getBinding().tvOverseasDelivery.setVisibility(View.GONE);
                    shippingMethodEntityHolder.getBinding().tvShippingMethod.setText(context.getString(R.string.select_all));
                }
                break;
            case VIEW_TYPE_CREDIT:
                BagCredits credits = (BagCredits) data;
                CreditsViewHolder creditsViewHolder = (CreditsViewHolder) holder;
                creditsViewHolder.binding.setCredit(credits);
                // The info icon shows the text that the session's message map holds under key
                // M1136, and does nothing if that key is absent.
                creditsViewHolder.binding.ivCretis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEntity messageEntity = BaseApplication.mSession.allMessages.get("M1136");
                        if (messageEntity != null) {
                            showInsuranceDialog(messageEntity.message);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                creditsViewHolder.binding.executePendingBindings();
                // With no expected points, the switch is forced off and its listener turns it
                // straight back off on every change, so it cannot stay on. With points, each
                // change goes through useCredits to the fragment.
                if (credits.expectedPoints <= 0) {
                    creditsViewHolder.binding.sbUsePoint.setChecked(false);
                    creditsViewHolder.binding.sbUsePoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            creditsViewHolder.binding.sbUsePoint.setChecked(false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    });
                } else {
                    creditsViewHolder.binding.sbUsePoint.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        useCredits(buttonView, isChecked);
                    });
                }
                break;
            case VIEW_TYPE_COUPON:
                BagCoupon coupon = (BagCoupon) data;
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                couponViewHolder.binding.setCoupon(coupon);
                // An applied coupon is rendered as HTML in red: a bold couponName, then name, then
                // code in parentheses, with each part skipped when empty. Example: couponName
                // SAVE, name 10% off, code ABC gives SAVE 10% off (ABC). Without an applied
                // coupon, the row fills the bag_coupon_available format with the count of usable
                // coupons.
                if (coupon.coupon != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (!TextUtils.isEmpty(coupon.coupon.couponName))
                        stringBuffer.append("<font color='#e64545'><b>" + coupon.coupon.couponName + "</b></font>");
                    stringBuffer.append("<font color='#e64545'>");
                    if (!TextUtils.isEmpty(coupon.coupon.name))
                        stringBuffer.append(" " + coupon.coupon.name);
                    if (!TextUtils.isEmpty(coupon.coupon.code))
                        stringBuffer.append(" (" + coupon.coupon.code + ")");
                    stringBuffer.append("</font>");
                    couponViewHolder.binding.tvCoupon.setText(Html.fromHtml(stringBuffer.toString()));
                } else {
                    couponViewHolder.binding.tvCoupon.setText(Html.fromHtml(String.format(context.getString(R.string.bag_coupon_available), coupon.canUseCouponCount)));
                }
                Intent intent = new Intent(context, SelectCouponActivity.class);
                if (coupon.coupon != null && coupon.coupon.id != null)
                    intent.putExtra("id", coupon.coupon.id);
                if (coupon.coupon2 != null && coupon.coupon2.id != null)
                    intent.putExtra("id2", coupon.coupon2.id);
                // Tapping the coupon row asks the fragment for its coupon pop-up.
                couponViewHolder.binding.llCoupon.setOnClickListener(v -> {
                    fragment.showCouponsPopwWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                couponViewHolder.binding.executePendingBindings();
                break;
            case VIEW_TYPE_ORDER_SUMMARY:
                OrderSummaryEntity entity = (OrderSummaryEntity) data;
                OrderSummaryViewHolder holder1 = (OrderSummaryViewHolder) holder;
                // Summary lines are rebuilt on each bind. Old child views are removed, then one
                // OrderDisplayView is added per display entry, in list order.
                holder1.binding.llOrderDisplay.removeAllViews();
                for (DisplayEntity item : entity.display) {
                    OrderDisplayView view = new OrderDisplayView(context);
                    view.setDisplayText(item.label, item.value, item.asker, context);
                    // An entry whose trimmed label contains Order Total gets a separator line, and
                    // both its texts use the x11 dimension at normal weight. The match is on that
                    // exact English text and is case-sensitive.
                    if (!TextUtils.isEmpty(item.label) && item.label.trim().contains("Order Total")) {
                        view.setLineVisibility(View.VISIBLE);
                        int dp = (int) context.getResources().getDimension(R.dimen.x11);
                        view.setLabelTextAppearance(Typeface.NORMAL, dp);
                        view.setValueTextAppearance(Typeface.NORMAL, dp);
                    }
                    // The display view's share callback hands its URL to onShowInsuranceDialog on
                    // the all-click listener.
                    view.setOnSelectShareMethodListener(new OrderDisplayView.OnSelectShareMethod() {
                        @Override
                        public void onFacebookShare(String url) {
                            onButtonDelectAllClickListener.onShowInsuranceDialog(url);
                        }
                    });
                    holder1.binding.llOrderDisplay.addView(view);
                }
                holder1.binding.executePendingBindings();
                break;
            case VIEW_TYPE_EDIT_PRODUCT:
                EditViewHolder editViewHolder = (EditViewHolder) holder;
                BagEditVariant editVariants = (BagEditVariant) data;
                editViewHolder.getBinding().setEditProduct(editVariants);
                // The previous listener is removed before setChecked. This keeps the programmatic
                // check from firing a listener left on a recycled holder and changing
                // editSelectVariants.
                editViewHolder.getBinding().cbEditProduct.setOnCheckedChangeListener(null);
                if (isFlag)
                    editViewHolder.getBinding().cbEditProduct.setChecked(true);
                else
                    editViewHolder.getBinding().cbEditProduct.setChecked(false);
                // A user toggle is mirrored into editSelect and into editSelectVariants, which
                // holds each variant at most once.
                editViewHolder.getBinding().cbEditProduct.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    editVariants.editSelect = isChecked;
                    if (isChecked) {
                        if (!editSelectVariants.contains(editVariants)) {
                            editSelectVariants.add(editVariants);
                        }
                    } else {
                        editSelectVariants.remove(editVariants);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

                });

                // Each checkbox instance is stored once, so rebinding a recycled holder does not
                // add it again.
                if (!editCheckBoxes.contains(editViewHolder.getBinding().cbEditProduct))
                    editCheckBoxes.add(editViewHolder.getBinding().cbEditProduct);
                editViewHolder.getBinding().executePendingBindings();

                break;
            case VIEW_TYPE_GIFT:
                BagGift giftJsonObject = (BagGift) data;
                GiftViewHolder giftViewHolders = (GiftViewHolder) holder;
                giftViewHolders.getBinding().setGift(giftJsonObject);
                // Gift deletion passes the gift's variant id to onButtonClickListener, which must
                // be set.
                giftViewHolders.getBinding().ivDeleteProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClickListener.onDeleteGift(giftJsonObject.gift.variantId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                giftViewHolders.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_SHIPPING_INSURANCE:
                ShoppingCartWrapper.ShippingInsurance shippingInsuranceJsonObject = (ShoppingCartWrapper.ShippingInsurance) data;
                InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) holder;
                // The info icon shows shippingInsuranceMsg2 with the shipping_insurance string,
                // colons removed, as the dialog title.
                insuranceViewHolder.binding.ivInsurance.setOnClickListener(v -> {
                    showInsuranceDialog(shippingInsuranceJsonObject.shippingInsuranceMsg2, context.getString(R.string.shipping_insurance).replace(":", ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // When insurance is mandatory or status is 2, the switch is hidden but still set
                // to the mandatory flag. Otherwise it is shown and reflects the entity's own
                // insurance choice.
                if (shippingInsuranceJsonObject.isShippingInsuranceMust || currentStatus == 2) {
                    insuranceViewHolder.binding.scReturnInsurance.setVisibility(View.GONE);
                    insuranceViewHolder.binding.scReturnInsurance.setChecked(shippingInsuranceJsonObject.isShippingInsuranceMust);
                } else {
                    insuranceViewHolder.binding.scReturnInsurance.setVisibility(View.VISIBLE);
                    insuranceViewHolder.binding.scReturnInsurance.setChecked(shippingInsuranceJsonObject.insurance);
                }
                // shippingInsuranceMsg serves as a format string. Its single placeholder receives
                // the price wrapped in a red font tag, and the result is parsed as HTML.
                insuranceViewHolder.binding.tvReturnInsurancePrice.setText(Html.fromHtml(String.format(shippingInsuranceJsonObject.shippingInsuranceMsg, "<font color='#db5156'>" + shippingInsuranceJsonObject.shippingInsurancePrice.toString() + "</font>")));
                // Each flip reaches the fragment as 1 or 0 through useInsurance.
                insuranceViewHolder.binding.scReturnInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    useInsurance(isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                });
                insuranceViewHolder.binding.executePendingBindings();
                break;
            case VIEW_TYPE_PAYMENT_LIST:
                PaymentWrapper paymentWrapper = (PaymentWrapper) data;
                PaymentListHolder paymentListHolder = (PaymentListHolder) holder;
                // This row reads the static ShoppingCartFragment.currentStatus. In status 2 the
                // whole payment block is hidden and no method rows are built.
                if (ShoppingCartFragment.currentStatus == 2) {
                    paymentListHolder.binding.llPayHolder.setVisibility(View.GONE);
                    paymentListHolder.binding.llPayment.setVisibility(View.GONE);
                } else {
                    paymentListHolder.binding.llPayHolder.setVisibility(View.VISIBLE);
                    paymentListHolder.binding.llPayment.setVisibility(View.VISIBLE);
                    // Method rows are rebuilt on every bind. Each pay method gets freshly inflated
                    // views, so the listeners attached below start fresh rather than stacking on
                    // earlier ones.
                    paymentListHolder.binding.llPayment.removeAllViews();
                    // The preselected id comes from bagEntity.selectedPayMethod. With none it
                    // stays empty, no row starts checked, and currentPayment keeps its earlier
                    // value.
                    String selectPaymentId = "";
                    if (selectPaymentId == null || selectPaymentId == "") {
                        if (bagEntity != null && bagEntity.selectedPayMethod != null) {
                            if (bagEntity.selectedPayMethod.id != null)
                                selectPaymentId = bagEntity.selectedPayMethod.id;
                        }
                    }
                    LayoutInflater inflater = LayoutInflater.from(context);
                    payMethodList = paymentWrapper.payMethods;
                    for (PayMethod item : paymentWrapper.payMethods) {
                        ItemPaymentViewBinding payBinding = ItemPaymentViewBinding.inflate(inflater, paymentListHolder.binding.llPayment, false);
                        payBinding.tvPayName.setText(Html.fromHtml(item.name));
                        Glide.with(context).load(item.icon).into(payBinding.ivPayIcon);
                        // The matching row starts checked and becomes currentPayment, so
                        // getCurrentPayment reflects the bag's chosen method after a bind.
                        if (selectPaymentId.equals(item.id)) {
                            payBinding.rbPay.setChecked(true);
                            currentPayment = item;
                        } else {
                            payBinding.rbPay.setChecked(false);
                        }

                        // The lineCpf area shows the select_bb_message text through
                        // onButtonClickListener.
                        payBinding.lineCpf.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onButtonClickListener.onshowMeeasge(context.getString(R.string.select_bb_message));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // An empty promotion message hides its line; any other message is shown as
                        // HTML.
                        if (TextUtils.isEmpty(item.promotionMsg)) {
                            payBinding.tvMessage.setVisibility(View.GONE);
                        } else {
                            payBinding.tvMessage.setVisibility(View.VISIBLE);
                            payBinding.tvMessage.setText(Html.fromHtml(item.promotionMsg));
                        }
                        // Extra fields appear only under the checked row and depend on its id. The
                        // branches compare item.id with fixed strings first and otherwise fall
                        // back to the bag's available pay-method types.
                        if (item.id.equals("16") && payBinding.rbPay.isChecked()) {
                            payBinding.reCpf.setVisibility(View.VISIBLE);
                            payBinding.horizontalMexico.setVisibility(View.GONE);
                            payBinding.linearEmail.setVisibility(View.VISIBLE);
                            // For id 16 the email field is prefilled from the session customer's
                            // email. item.email receives customer.email only when the tested
                            // address contains none of the four listed domain fragments. The
                            // tested address is communicationEmail when it is set, and email
                            // otherwise.
                            if(BaseApplication.mSession.customer.email != null){
                                payBinding.editEmail.setText(BaseApplication.mSession.customer.email);
                                if(BaseApplication.mSession.customer.communicationEmail == null){
                                    String email = BaseApplication.mSession.customer.email;
                                    if(!email.contains("brand-one.example") && !email.contains("brand-two.example") && !email.contains("brand-three.example") && !email.contains("brand-four.example")){
                                        item.email = BaseApplication.mSession.customer.email;
                                    }
                                } else {
                                    String communicationEmail  = BaseApplication.mSession.customer.communicationEmail;
                                    if(!communicationEmail.contains("brand-one.example") && !communicationEmail.contains("brand-two.example") && !communicationEmail.contains("brand-three.example") && !communicationEmail.contains("brand-four.example")){
                                        item.email =  BaseApplication.mSession.customer.email;
                                    }
                                }
                            }
                        } else if (item.id.equals("19") && payBinding.rbPay.isChecked()) {
                            // For ids 19 and 21, the coupon line and the CPF area show only when
                            // showMercadopagoCouponField is true; the email field and the
                            // horizontal strip are hidden either way.
                            if (bagEntity.showMercadopagoCouponField) {
                                payBinding.lineCode.setVisibility(View.VISIBLE);
                                payBinding.reCpf.setVisibility(View.VISIBLE);
                            } else {
                                payBinding.reCpf.setVisibility(View.GONE);
                                payBinding.lineCode.setVisibility(View.GONE);
                            }
                            payBinding.linearEmail.setVisibility(View.GONE);
                            payBinding.horizontalMexico.setVisibility(View.GONE);
                        } else if (item.id.equals("21") && payBinding.rbPay.isChecked()) {
                            if (bagEntity.showMercadopagoCouponField) {
                                payBinding.lineCode.setVisibility(View.VISIBLE);
                                payBinding.reCpf.setVisibility(View.VISIBLE);
                            } else {
                                payBinding.reCpf.setVisibility(View.GONE);
                                payBinding.lineCode.setVisibility(View.GONE);
                            }

                            payBinding.linearEmail.setVisibility(View.GONE);
                            payBinding.horizontalMexico.setVisibility(View.GONE);
                        } else if (item.id.equals("20") && payBinding.rbPay.isChecked()) {
                            // Id 20 always shows the horizontal thumbnail strip and the CPF area;
                            // only the coupon line follows showMercadopagoCouponField.
                            if (bagEntity.showMercadopagoCouponField) {
                                payBinding.lineCode.setVisibility(View.VISIBLE);
                            } else {
                                payBinding.lineCode.setVisibility(View.GONE);
                            }
                            payBinding.linearEmail.setVisibility(View.GONE);
                            payBinding.horizontalMexico.setVisibility(View.VISIBLE);
                            payBinding.reCpf.setVisibility(View.VISIBLE);
                            List<ImageView> listImg = new ArrayList<>();
                            payBinding.linearAdd.removeAllViews();
                            // One thumbnail per Mercado Pago method, with the view tag holding its
                            // index. The entry at item.selectPostion gets a black background, and
                            // its id is written to item.paymethodId during binding, so a stored
                            // index yields a payment id without a tap. Example: selectPostion 2
                            // marks the third thumbnail and stores that method's id.
                            for (int i = 0; i < methodList.size(); i++) {
                                PaymentMethod method = methodList.get(i);
                                View inflate = LayoutInflater.from(context).inflate(R.layout.item_iv_backgroind, null);
                                ImageView img_View = inflate.findViewById(R.id.img_view);
                                LinearLayout linear_img = inflate.findViewById(R.id.linear_img);
                                linear_img.setTag(i);
                                Glide.with(context).load(method.getSecureThumbnail()).into(img_View);
                                payBinding.linearAdd.addView(inflate);
                                listImg.add(img_View);
                                if (item.selectPostion == i) {
                                    item.paymethodId = method.getId();
                                    img_View.setBackgroundResource(R.color.black);
                                } else {
                                    img_View.setBackgroundResource(0);
                                }
                                LinearLayout finalLinear_img = linear_img;
                                // A tap stores the method id and index on the PayMethod, then
                                // repaints every thumbnail in listImg so only the tapped one is
                                // black.
                                linear_img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        item.paymethodId = method.getId();
                                        int tag = (int) finalLinear_img.getTag();
                                        item.selectPostion = tag;
                                        for (int j = 0; j < listImg.size(); j++) {
                                            if (tag == j) {
                                                listImg.get(j).setBackgroundResource(R.color.black);
                                            } else {
                                                listImg.get(j).setBackgroundResource(0);
                                            }
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else if (bagEntity != null && bagEntity.getAvailablePayMethodType().contains(item.type) &&

                                payBinding.rbPay.isChecked()) {
                            // Generic branch for a checked method whose type appears in the bag's
                            // available pay-method types. The email, strip, CPF and document parts
                            // are hidden first and then reopened as needed below.
                            payBinding.linearEmail.setVisibility(View.GONE);
                            payBinding.horizontalMexico.setVisibility(View.GONE);
                            payBinding.reCpf.setVisibility(View.GONE);
                            payBinding.linearCpf.setVisibility(View.GONE);
                            List<ImageView> listImg = new ArrayList<>();
                            payBinding.linearAdd.removeAllViews();
                            // A shipping country other than BR shows the document field. A
                            // logged-in customer's stored document is prefilled and copied to
                            // item.document, unless it is the literal text undefined.
                            if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.country != null && !bagEntity.shippingDetail.country.value.equals("BR")) {
                                payBinding.reCpf.setVisibility(View.VISIBLE);
                                payBinding.linearCpf.setVisibility(View.VISIBLE);
                                if (BaseApplication.mSession.hasLogin() && BaseApplication.mSession.customer != null && BaseApplication.mSession.customer.document != null && !BaseApplication.mSession.customer.document.equals("undefined")) {
                                    item.document = BaseApplication.mSession.customer.document;
                                    payBinding.editCpf.setText(BaseApplication.mSession.customer.document);
                                }
                                // The label names the identity document for the shipping country;
                                // codes not listed fall back to CI/RUT.
                                switch (bagEntity.shippingDetail.country.value) {
                                    case "CL":
                                        payBinding.tvDocument.setText("CI/RUT");
                                        break;
                                    case "PY":
                                        payBinding.tvDocument.setText("Cédula de identidad");
                                        break;
                                    case "MA":
                                        payBinding.tvDocument.setText("CNIE");
                                        break;
                                    case "CO":
                                        payBinding.tvDocument.setText("Cédula de ciudadanía");
                                        break;
                                    case "TR":
                                        payBinding.tvDocument.setText("T.C. Kimlik No");
                                        break;
                                    case "IN":
                                        payBinding.tvDocument.setText("PAN");
                                        break;
                                    case "MX":
                                        payBinding.tvDocument.setText("CURP");
                                        break;
                                    case "AR":
                                        payBinding.tvDocument.setText("DNI or CUIT");
                                        break;
                                    case "PE":
                                        payBinding.tvDocument.setText("DNI");
                                        break;
                                    case "UY":
                                        payBinding.tvDocument.setText("Cédula de identidad");
                                        break;
                                    default:
                                        payBinding.tvDocument.setText("CI/RUT");
                                }


                            }


                            // When pay-type logos were supplied through selectType, the strip and
                            // CPF area are shown. Method id 25 is the exception and hides both.
                            if (selectType != null && selectType.size() > 0) {
                                payBinding.horizontalMexico.setVisibility(View.VISIBLE);
                                payBinding.reCpf.setVisibility(View.VISIBLE);
                                if (item.id.equals("25")) {
                                    payBinding.horizontalMexico.setVisibility(View.GONE);
                                    payBinding.reCpf.setVisibility(View.GONE);
                                }
                                // Works like the id 20 strip but over selectType: index tags, a
                                // black highlight at item.selectPostion, and paymethodId taken
                                // from resultBean.getId() both at bind time and on tap.
                                for (int i = 0; i < selectType.size(); i++) {
                                    PaymentTypeModule.ResultBean resultBean = selectType.get(i);
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_iv_selectpaymend, null);
                                    ImageView img_View = inflate.findViewById(R.id.img_view);
                                    LinearLayout linear_img = inflate.findViewById(R.id.linear_img);
                                    Glide.with(context).load(resultBean.getLogo()).into(img_View);
                                    payBinding.linearAdd.addView(inflate);
                                    listImg.add(img_View);
                                    linear_img.setTag(i);
                                    if (item.selectPostion == i) {
                                        item.paymethodId = resultBean.getId();
                                        img_View.setBackgroundResource(R.color.black);
                                    } else {
                                        img_View.setBackgroundResource(0);
                                    }
                                    linear_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            item.paymethodId = resultBean.getId();
                                            int tag = (int) linear_img.getTag();
                                            item.selectPostion = tag;
                                            for (int j = 0; j < listImg.size(); j++) {
                                                if (tag == j) {
                                                    listImg.get(j).setBackgroundResource(R.color.black);
                                                } else {
                                                    listImg.get(j).setBackgroundResource(0);
                                                }
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                }

                            }
                        } else {
                            // Unchecked rows, and checked methods that match no branch, hide the
                            // strip and the CPF area.
                            payBinding.horizontalMexico.setVisibility(View.GONE);
                            payBinding.reCpf.setVisibility(View.GONE);
                        }
                        // The PayMethod rides on the radio tag. A tap makes it currentPayment,
                        // reports its id through selectPaymentId, and checks only the tapped
                        // button among all collected buttons.
                        payBinding.rbPay.setTag(item);
                        paymentRadioButtons.add(payBinding.rbPay);
                        payBinding.rbPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPayment = (PayMethod) v.getTag();
                                onButtonDelectAllClickListener.selectPaymentId(currentPayment.id);
                                RadioButton currentRadioButton = (RadioButton) v;
                                for (RadioButton radioButton : paymentRadioButtons) {
                                    if (currentRadioButton.equals(radioButton)) {
                                        radioButton.setChecked(true);
                                    } else {
                                        radioButton.setChecked(false);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // A Mercado Pago coupon code already stored on the bag is prefilled when
                        // the coupon field is enabled.
                        if (bagEntity.showMercadopagoCouponField && bagEntity.mercadoPagoCouponCode != null) {
                            payBinding.editCode.setText(bagEntity.mercadoPagoCouponCode);
                        }

                        // Apply rejects an empty code with the type_available_code toast; any
                        // other text goes to useMercadoCoupon.
                        payBinding.btCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (payBinding.editCode.getText().toString().equals("")) {
                                    UIUitls.showToast(context.getString(R.string.type_available_code));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                onButtonDelectAllClickListener.useMercadoCoupon(payBinding.editCode.getText().toString());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });


                        // The help icon asks the all-click listener to show its M1024 message.
                        payBinding.ibCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onButtonDelectAllClickListener.showMessageM1024();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // The document and email fields write every edit straight into the
                        // PayMethod, which is where the typed values are kept for later reading.
                        payBinding.editCpf.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.document = s.toString();
                            }
                        });

                        payBinding.editEmail.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.email = s.toString();
                            }
                        });

                        paymentListHolder.binding.llPayment.addView(payBinding.getRoot());
                    }
                }

                break;
            case VIEW_TYPE_PRODUCT_NONE:  //无货
                BagVariantNoneEntity noneEntity = (BagVariantNoneEntity) data;
                BagProductViewNoneHolder noneHolder = (BagProductViewNoneHolder) holder;
                // Out-of-stock rows use their own view model, which receives the same optional
                // shipping address.
                BagProductNoneViewModule variantStateNone = new BagProductNoneViewModule(noneEntity);
                if (bagEntity != null) {
                    variantStateNone.setShippingAddressEntity(bagEntity.shippingDetail);
                }
                // Compares by reference with the first element of BagDataMapper.listDelect. Only
                // that entry shows the clear-all control, which places it at the head of the
                // out-of-stock group. This expects listDelect to be non-empty whenever such a row
                // binds.
                if (noneEntity == BagDataMapper.listDelect.get(0)) {
                    noneHolder.getBinding().lineClearAll.setVisibility(View.VISIBLE);
                } else {
                    noneHolder.getBinding().lineClearAll.setVisibility(View.GONE);
                }

                // Wish-list moves reuse the BagVariantEntity callback by building a bare entity
                // that holds only the variant and product ids.
                noneHolder.getBinding().ivMovewishlist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BagVariantEntity bagVariantEntity = new BagVariantEntity();
                        bagVariantEntity.variantId = noneEntity.variantId;
                        bagVariantEntity.productId = noneEntity.productId;
                        onButtonDelectAllClickListener.moveWishListId(bagVariantEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // setFlags replaces all paint flags with the underline flag.
                noneHolder.getBinding().tvClearall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                noneHolder.getBinding().tvClearall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear all hands over the whole shared listDelect, not only this entry.
                        onButtonDelectAllClickListener.onDeleteVariantAll(BagDataMapper.listDelect);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                noneHolder.getBinding().ivDeleteProduct.setOnClickListener(v -> {
                    onButtonClickListener.onDeleteVariant(noneEntity.variantId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // Same state rule as in-stock products: state 2 switches shipping and state 3
                // reports the inventory.
                noneHolder.getBinding().tvReset.setOnClickListener(v -> {
                    if (variantStateNone.getVariantState() == 2) {
                        if (onVariantChangeListener != null) {
                            onVariantChangeListener.onSwitchShip(noneEntity.variantId);
                        }
                    } else if (variantStateNone.getVariantState() == 3) {
                        if (onVariantChangeListener != null) {
                            onVariantChangeListener.onHandInventory(noneEntity.variantId, noneEntity.inventory);
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // More like this opens MoreLikeActivty with the product id in the productId extra.
                noneHolder.getBinding().tvMoreLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MoreLikeActivty.class);
                        intent.putExtra("productId", noneEntity.productId);
                        context.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Status 2 disables the selection icon here too.
                if (fragment.getCurrentStatus() == 2)
                    noneHolder.getBinding().cbProduct.setClickable(false);
                else
                    noneHolder.getBinding().cbProduct.setClickable(true);


                // Countdown handling matches the in-stock product row, including the session
                // resets and the homekey broadcast when a limited-time purchase expires.
                if (noneEntity.promotionEndTime != null) {
                    long time = noneEntity.promotionEndTime - BaseApplication.getServerTime(bagEntity.serverTime);
                    Glide.with(context).load(noneEntity.promotionIcon).into(noneHolder.getBinding().ivIcon);
                    noneHolder.getBinding().cvProduct.setTime(time, position);
                    clockViews.put(position, noneHolder.getBinding().cvProduct);
                    noneHolder.getBinding().cvProduct.setTimeOverListener(() -> {
                        if (onRefreshBagListener != null) {
                            noneHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                            onRefreshBagListener.onRefresh();
                        }
                    });
                    noneHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                } else {
                    if (noneEntity.limitedTimePurchasePromotionPrice != null) {
                        long time = noneEntity.endLimitedTimePurchaseTime - BaseApplication.getServerTime(bagEntity.serverTime);
                        noneHolder.getBinding().cvProduct.setTime(time, position);
                        clockViews.put(position, noneHolder.getBinding().cvProduct);
                        Glide.with(context).load(noneEntity.limitedTimePurchasePromotionIcon).into(noneHolder.getBinding().ivIcon);
                        noneHolder.getBinding().cvProduct.setTimeOverListener(() -> {
                            if (onRefreshBagListener != null) {
                                noneHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                BaseApplication.mSession.minLimitedPurchaseTime = 0;
                                BaseApplication.cartNotificationNum = 0;
                                onRefreshBagListener.onRefresh();
                                if (BaseApplication.activityCount == 0) {
                                    Intent homeIntent = new Intent();
                                    homeIntent.setAction("homekey");
                                    context.sendBroadcast(homeIntent);
                                }
                            }
                        });
                        noneHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                    } else {
                        noneHolder.getBinding().cvProduct.stop(position);
                        noneHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                    }
                }

                noneHolder.getBinding().getRoot().setOnClickListener(v -> {
                    enterProductDetailPage(noneEntity.productId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                noneHolder.getBinding().setProduct(variantStateNone);
                noneHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_PRODUCT_FREE:  //free shipping   programe
                ShoppingFreeProgramModle shoppingFreeProgramModle = (ShoppingFreeProgramModle) data;
                PaymentFreeListHolder freeListHolder = (PaymentFreeListHolder) holder;

                // Style 2 uses the second layout (linear02); any other style uses linear01. In
                // both, the check icon is ticked only when reeProgramNumber equals
                // reeProgramNumberAll, so 3 of 3 ticks and 2 of 3 does not.
                if (shoppingFreeProgramModle.combinatorialPromotion.style == 2) {
                    if (shoppingFreeProgramModle.reeProgramNumber == shoppingFreeProgramModle.reeProgramNumberAll) {
                        freeListHolder.binding.ivSelectv1.setImageResource(R.drawable.ic_check_l);
                    } else {
                        freeListHolder.binding.ivSelectv1.setImageResource(R.drawable.ic_uncheck_l);
                    }
                    freeListHolder.binding.ivShipArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shoppingFreeProgramModle.combinatorialPromotion.description != null)
                                showInsuranceDialog(shoppingFreeProgramModle.combinatorialPromotion.description, shoppingFreeProgramModle.combinatorialPromotion.title);


                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    freeListHolder.binding.linear02.setVisibility(View.VISIBLE);
                    freeListHolder.binding.linear01.setVisibility(View.GONE);
                    freeListHolder.binding.tvTitlev1.setText(shoppingFreeProgramModle.combinatorialPromotion.title);
                    freeListHolder.binding.ivFreev1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The free icon shows the promotion description through the all-click
                            // listener's dialog.
                            onButtonDelectAllClickListener.onShowInsuranceDialog(shoppingFreeProgramModle.combinatorialPromotion.description);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    freeListHolder.binding.ivSelectv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // Tapping the arrow follows the promotion's deep link through NavigatorUtils.
                    freeListHolder.binding.ivShipArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtils.Companion.navigate(shoppingFreeProgramModle.combinatorialPromotion.deepLink, context);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else {

                    freeListHolder.binding.linear01.setVisibility(View.VISIBLE);
                    freeListHolder.binding.linear02.setVisibility(View.GONE);
                    if (shoppingFreeProgramModle.reeProgramNumber == shoppingFreeProgramModle.reeProgramNumberAll) {
                        freeListHolder.binding.ivSelect.setImageResource(R.drawable.ic_check_l);
                    } else {
                        freeListHolder.binding.ivSelect.setImageResource(R.drawable.ic_uncheck_l);
                    }
                    freeListHolder.binding.tvTitle.setText(shoppingFreeProgramModle.combinatorialPromotion.title);
                    freeListHolder.binding.ivSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // Same deep-link action for the first layout.
                    freeListHolder.binding.ivShipArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtils.Companion.navigate(shoppingFreeProgramModle.combinatorialPromotion.deepLink, context);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                break;

            case FREESHIPPING_PRODUCT:  //free shipping
                BagMessageEntity bagMessageEntity = (BagMessageEntity) data;
                FreeShippingEnjoyHoler freeShippingEnjoyHoler = (FreeShippingEnjoyHoler) holder;
                // The shipping message is parsed as HTML. The add link is underlined and
                // anti-aliased, and reads as the add string followed by an arrow.
                freeShippingEnjoyHoler.binding.tvMessage.setText(Html.fromHtml(bagMessageEntity.shippingMsg));
                freeShippingEnjoyHoler.binding.tvAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
                freeShippingEnjoyHoler.binding.tvAdd.getPaint().setAntiAlias(true);
                freeShippingEnjoyHoler.binding.tvAdd.setText(context.getString(R.string.add) + " >");
                // shippingMsgButton selects the add action. 0 hides the link but keeps its space
                // (INVISIBLE), 1 opens the fragment's coupon pop-up, and any other value follows
                // shippingMsgLink or goes home when there is none.
                if (bagMessageEntity.shippingMsgButton == 0) {
                    freeShippingEnjoyHoler.binding.tvAdd.setVisibility(View.INVISIBLE);
                } else if (bagMessageEntity.shippingMsgButton == 1) {
                    freeShippingEnjoyHoler.binding.tvAdd.setVisibility(View.VISIBLE);
                    freeShippingEnjoyHoler.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//展示cupon的框
                            fragment.showCouponsPopwWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    freeShippingEnjoyHoler.binding.tvAdd.setVisibility(View.VISIBLE);
                    freeShippingEnjoyHoler.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//跳转链接
                            if (bagMessageEntity.shippingMsgLink != null && bagMessageEntity.getShippingMsgLink() != null) {
                                onButtonDelectAllClickListener.deepLink(bagMessageEntity.getShippingMsgLink());
                            } else {
                                onButtonDelectAllClickListener.goHome();

                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                }

                break;
            case FREESHIPPING_CODE:    //coupon code建议
                BagCouponEntity bagCouponEntity = (BagCouponEntity) data;
                FreeShippingCodeHoler freeShippingCodeHoler = (FreeShippingCodeHoler) holder;
                // The coupon suggestion text is parsed as HTML, and its add link is styled like
                // the free-shipping row.
                freeShippingCodeHoler.binding.tvMessage.setText(Html.fromHtml(bagCouponEntity.couponMsg));
                freeShippingCodeHoler.binding.tvAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
                freeShippingCodeHoler.binding.tvAdd.getPaint().setAntiAlias(true);
                freeShippingCodeHoler.binding.tvAdd.setText(context.getString(R.string.add) + " >");
                freeShippingCodeHoler.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The suggestion follows its deep link when one exists, and otherwise
                        // opens coupons.
                        if (bagCouponEntity.deepLinkEntity != null)
                            onButtonDelectAllClickListener.deepLink(bagCouponEntity.deepLinkEntity);
                        else
                            onButtonDelectAllClickListener.goCoupon();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;

            case VIEW_TYPE_PRODUCTS:
                ItemRecommendedProductViewHoler productViewHoler = (ItemRecommendedProductViewHoler) holder;
                ShopCartReCommendedModule reCommended = (ShopCartReCommendedModule) data;
                // A new horizontal layout manager and ProductMatchWithAdapter are created on every
                // bind, so the nested list always shows the current listProduct.
                productViewHoler.binding.recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                ProductMatchWithAdapter matchWithAdapter = new ProductMatchWithAdapter();
                matchWithAdapter.setProductEntities(reCommended.listProduct);
                productViewHoler.binding.recyclerViewRecommend.setAdapter(matchWithAdapter);
                // Buying from a recommendation hands the product to editBagMith when the listener
                // is set.
                matchWithAdapter.setOnMatchWithClickListener(new ProductMatchWithAdapter.OnMatchWithClickListener() {
                    @Override
                    public void onBuy(ProductEntity entity, int position) {
                        if (onButtonDelectAllClickListener != null)
                            onButtonDelectAllClickListener.editBagMith(entity);
                    }
                });
                break;
            case VIEW_TYPE_GIFTLIST:    //gift list
                ItemGiftListViewHolder viewHolder1 = (ItemGiftListViewHolder) holder;
                ShopCartGiftListModule giftListModule = (ShopCartGiftListModule) data;
                // The title prefers the bag's giftWarnMsg, parsed as HTML, and falls back to the
                // gift_item string. bagEntity must be set.
                if (!TextUtils.isEmpty(bagEntity.giftWarnMsg))
                    viewHolder1.binding.tvGiftTitle.setText(Html.fromHtml(bagEntity.giftWarnMsg));
                else
                    viewHolder1.binding.tvGiftTitle.setText(context.getResources().getString(R.string.gift_item));
                viewHolder1.binding.recyclerViewGifts.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                ProductGiftAdapter giftAdapter = new ProductGiftAdapter();
                // canBuyGift from the bag goes to the gift adapter together with the product list.
                giftAdapter.setProductEntities(giftListModule.listProduct, bagEntity.canBuyGift);
                viewHolder1.binding.recyclerViewGifts.setAdapter(giftAdapter);
                giftAdapter.setOnMatchWithClickListener(new ProductGiftAdapter.OnMatchWithClickListener() {
                    @Override
                    public void onBuy(ProductEntity entity, int position) {
                        // The product is marked as a gift before it goes to editBagMith, so the
                        // receiver can tell it apart from a recommendation.
                        entity.isGift = true;
                        if (onButtonDelectAllClickListener != null)
                            onButtonDelectAllClickListener.editBagMith(entity);
                    }
                });
                break;
            case VIEW_TYPE_COUPONPROGRESS:    //coupon 的progress
                ItemCouPonProgressViewHolder couponProgressViewHolder = (ItemCouPonProgressViewHolder) holder;
                couponProgressModule couponProgressModule = (couponProgressModule) data;
                // The message strip appears only with a non-empty coupon message, and its add
                // button calls showPopuWindows.
                if (couponProgressModule.bagCouponEntity != null && !TextUtils.isEmpty(couponProgressModule.bagCouponEntity.couponMsg)) {
                    couponProgressViewHolder.binding.tvCouponmessage.setText(Html.fromHtml(couponProgressModule.bagCouponEntity.couponMsg));
                    couponProgressViewHolder.binding.linear01.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onButtonClickListener.showPopuWindows();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    couponProgressViewHolder.binding.linear01.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(couponProgressModule.msg))
                    couponProgressViewHolder.binding.tvSave.setText(couponProgressModule.msg);
                // Progress layouts exist for three nodes and for two; other node counts draw no
                // progress.
                if (couponProgressModule.nodes.size() == 3) {
                    couponProgressViewHolder.binding.vLine01.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.vLine02.setVisibility(View.GONE);
                    couponProgressViewHolder.binding.vLine04.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.vLine05.setVisibility(View.VISIBLE);

                    couponProgressViewHolder.binding.tvView03.setText("");
                    couponProgressViewHolder.binding.tvView02.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.tvView01.setText("");
                    int i = 0;
                    couponProgressModule.nodesModule modulew = null;
                    // The loop counts in i how many of the first two nodes are usable; the third
                    // node never increments it. modulew keeps the last node that is not usable, so
                    // null means every node is usable.
                    for (int j = 0; j < couponProgressModule.nodes.size(); j++) {
                        couponProgressModule.nodesModule nodes = couponProgressModule.nodes.get(j);
                        if (!nodes.usable) {
                            modulew = nodes;
                        }
                        if (j == 0) {
                            couponProgressViewHolder.binding.tvOff1.setText(nodes.couponName);
                            if (nodes.usable) {
                                i++;
                                couponProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couponProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon);
                                couponProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_e96060));
                            } else {
                                couponProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couponProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                                couponProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                            }
                        }

                        if (j == 1) {
                            couponProgressViewHolder.binding.tvOff2.setText(nodes.couponName);
                            couponProgressViewHolder.binding.tvUs2.setText(nodes.condition);
                            if (nodes.usable) {
                                i++;
                                couponProgressViewHolder.binding.tvOff2.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couponProgressViewHolder.binding.tvView02.setBackgroundResource(R.drawable.bg_circle_coupon);
                                couponProgressViewHolder.binding.tvView02.setTextColor(context.getResources().getColor(R.color.color_e96060));
                                couponProgressViewHolder.binding.tvView02.setBackgroundResource(R.drawable.bg_circle_coupon);
                            } else {
                                couponProgressViewHolder.binding.tvOff2.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couponProgressViewHolder.binding.tvView02.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                                couponProgressViewHolder.binding.tvView02.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                            }
                        }
                        if (j == 2) {
                            couponProgressViewHolder.binding.tvOff3.setText(nodes.couponName);
                            couponProgressViewHolder.binding.tvUs3.setText(nodes.condition);
                            if (nodes.usable) {
                                couponProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couponProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_e96060));
                                couponProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon);
                            } else {
                                couponProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couponProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                                couponProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                            }

                        }
                    }
                    couponProgressViewHolder.binding.linearSave.measure(0, 0);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponProgressViewHolder.binding.viewSave.getLayoutParams();
                    couponProgressViewHolder.binding.tvSave.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.tvUs1.setText("");
                    // With some node still unusable, i places the progress and the spacer before
                    // the save label. For i of 0, below the first threshold, progress is value
                    // divided by the first conditionValue, times 22. Value 30 against 60 gives 11,
                    // and differenceCoupon becomes 30, the amount still missing.
                    if (modulew != null) {
                        if (i == 0) {//小于满减的话
                            layoutParams.width = 0;
                            int pro = (int) (((double) couponProgressModule.value / couponProgressModule.nodes.get(0).conditionValue) * 22);
                            couponProgressViewHolder.binding.pbCollecion.setProgress(pro);
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(0).conditionValue - couponProgressModule.value);
                            couponProgressViewHolder.binding.tvSave.setVisibility(View.INVISIBLE);
                            couponProgressViewHolder.binding.tvUs1.setText(couponProgressModule.nodes.get(0).condition);
                        } else if (i == 1) {//第一个满减的
                            // For i of 1, the fraction of the way from the first threshold to the
                            // second is scaled into 22 to 47. Thresholds 60 and 100 with value 80
                            // give 0.5 * 25 + 22, truncated to 34, and differenceCoupon 20. The
                            // spacer is 0.22 plus 0.5 * 0.27 of the screen width, less 120dp in
                            // pixels.
                            int pro = (int) ((((double) couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue)) * 25.0 + 22);
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.value);
                            layoutParams.width = (int) ((ScreenUtils.getScreenWidth() * 0.22) + (((double) couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue)) * ScreenUtils.getScreenWidth() * 0.27 - UIUitls.dip2px(120));
                            couponProgressViewHolder.binding.pbCollecion.setProgress(pro);
                        } else if (i == 2) {
                            // For i of 2, the same scheme runs between the second and third
                            // thresholds and maps into 49 to 76. Thresholds 100 and 200 with value
                            // 150 give 0.5 * 27 + 49, truncated to 62, and differenceCoupon 50.
                            couponProgressViewHolder.binding.tvUs2.setText("");
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(2).conditionValue - couponProgressModule.value);
                            int pro = (int) ((((double) couponProgressModule.value - couponProgressModule.nodes.get(1).conditionValue) / (couponProgressModule.nodes.get(2).conditionValue - couponProgressModule.nodes.get(1).conditionValue)) * 27 + 49);
                            layoutParams.width = (int) ((ScreenUtils.getScreenWidth() * 0.49) + (((double) couponProgressModule.value - couponProgressModule.nodes.get(1).conditionValue) / (couponProgressModule.nodes.get(2).conditionValue - couponProgressModule.nodes.get(1).conditionValue)) * ScreenUtils.getScreenWidth() * 0.27 - UIUitls.dip2px(120));
                            couponProgressViewHolder.binding.pbCollecion.setProgress(pro);
                        }
                    } else {
                        // When every node is usable, the bar is set to 100, the lower condition
                        // labels are cleared and the spacer spans the screen width minus 136dp.
                        couponProgressViewHolder.binding.tvUs2.setText("");
                        couponProgressViewHolder.binding.tvUs3.setText("");
                        couponProgressViewHolder.binding.pbCollecion.setProgress(100);
                        layoutParams.width = (ScreenUtils.getScreenWidth() - UIUitls.dip2px(136));
                    }
                    couponProgressViewHolder.binding.viewSave.setLayoutParams(layoutParams);

                } else if (couponProgressModule.nodes.size() == 2) {
                    // The two-node layout hides the middle marker and uses the first and third
                    // slots for the two nodes.
                    couponProgressViewHolder.binding.vLine01.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.vLine02.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.vLine03.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.vLine05.setVisibility(View.GONE);

                    couponProgressViewHolder.binding.tvView02.setVisibility(View.GONE);
                    couponProgressViewHolder.binding.tvOff2.setVisibility(View.GONE);

                    int i = 0;
                    couponProgressModule.nodesModule modulew = null;
                    // Same counting as the three-node loop, except that both nodes can raise i.
                    for (int j = 0; j < couponProgressModule.nodes.size(); j++) {
                        couponProgressModule.nodesModule nodes = couponProgressModule.nodes.get(j);
                        if (!nodes.usable) {
                            modulew = nodes;
                        }
                        if (j == 0) {
                            couponProgressViewHolder.binding.tvOff1.setText(nodes.couponName);

                            if (nodes.usable) {
                                i++;
                                couponProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couponProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon);

                                couponProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_e96060));
                            } else {
                                couponProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couponProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                                couponProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                            }
                        }
                        if (j == 1) {
                            couponProgressViewHolder.binding.tvOff3.setText(nodes.couponName);
                            if (nodes.usable) {
                                i++;
                                couponProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couponProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_e96060));
                                couponProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon);
                            } else {
                                couponProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couponProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                                couponProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                            }
                        }
                    }
                    couponProgressViewHolder.binding.linearSave.measure(0, 0);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponProgressViewHolder.binding.viewSave.getLayoutParams();
                    couponProgressViewHolder.binding.tvUs3.setText(couponProgressModule.nodes.get(1).condition);
                    couponProgressViewHolder.binding.tvSave.setVisibility(View.VISIBLE);
                    couponProgressViewHolder.binding.tvUs1.setText("");
                    if (modulew != null) {
                        // For i of 0, progress is value divided by the first conditionValue, times
                        // 17; value 30 against 60 gives 8, and differenceCoupon is 30.
                        if (i == 0) {
                            layoutParams.width = 0;
                            couponProgressViewHolder.binding.tvSave.setVisibility(View.INVISIBLE);
                            couponProgressViewHolder.binding.tvUs1.setText(couponProgressModule.nodes.get(0).condition);
                            int pro = (int) ((((double) couponProgressModule.value / couponProgressModule.nodes.get(0).conditionValue)) * 17);
                            couponProgressViewHolder.binding.pbCollecion.setProgress(pro);
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(0).conditionValue - couponProgressModule.value);
                        } else if (i == 1) {
                            // For i of 1, the fraction between the two thresholds is scaled into
                            // 17 to 67. Thresholds 60 and 100 with value 80 give 42. The spacer is
                            // 0.17 plus 0.25 of the screen width, less 120dp.
                            layoutParams.width = (int) ((ScreenUtils.getScreenWidth() * 0.17) + (((double) couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue)) * ScreenUtils.getScreenWidth() * 0.5 - UIUitls.dip2px(120));
                            int pro = (int) ((((double) couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue)) * 50 + 17);
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.value);
                            couponProgressViewHolder.binding.pbCollecion.setProgress(pro);
                        } else {
                            couponProgressViewHolder.binding.pbCollecion.setProgress(100);
                            layoutParams.width = (ScreenUtils.getScreenWidth() - UIUitls.dip2px(136));
                        }
                    } else {
                        // Every node usable: full bar, the spacer at screen width minus 136dp, and
                        // the last condition label cleared.
                        couponProgressViewHolder.binding.pbCollecion.setProgress(100);
                        layoutParams.width = (ScreenUtils.getScreenWidth() - UIUitls.dip2px(136));
                        couponProgressViewHolder.binding.tvUs3.setText("");
                    }
                    couponProgressViewHolder.binding.viewSave.setLayoutParams(layoutParams);
                }

                break;
            default:
                break;

        }
    }

    /**
     * Single-argument form: asks onButtonClickListener to show the message, and does nothing when
     * no listener is set.
     */
    private void showInsuranceDialog(String shippingInsuranceMsg2) {
        if (onButtonClickListener != null)
            onButtonClickListener.onShowInsuranceDialog(shippingInsuranceMsg2);

    }

    /**
     * Two-argument form adds a title and routes to onShowInsuranceTitileDialog, again only when a
     * listener is set.
     */
    private void showInsuranceDialog(String shippingInsuranceMsg2, String title) {
        if (onButtonClickListener != null)
            onButtonClickListener.onShowInsuranceTitileDialog(shippingInsuranceMsg2, title);

    }

    /**
     * Opens ProductActivity for the product id, with shoppingcart passed as the source argument.
     */
    private void enterProductDetailPage(String id) {
        context.startActivity(ProductActivity.Companion.navigator(context, id, null, "shoppingcart"));
    }

    /**
     * The caller has already flipped entity.selected; this only reports the new value and the
     * variant id to the fragment.
     */
    private void changeProductSelect(boolean selected, BagVariantEntity entity) {
        fragment.selectProduct(selected, entity.variantId);
    }

    /**
     * Reports to the fragment only when the requested state differs from entity.selected, for
     * example a request for true while the entity is unselected. Equal states are ignored. Unlike
     * changeProductSelect, it leaves entity.selected untouched.
     */
    private void changeProductNoneSelect(boolean selected, BagVariantNoneEntity entity) {
        if (!(entity.selected & selected) && !(!entity.selected & !selected) && !(entity.selected & selected)) {
            fragment.selectProduct(selected, entity.variantId);
        }
    }

    /**
     * Clamps an edited quantity. A null or sub-1 value resets the text to 1 and stops there. A
     * value above the variant's inventory replaces the text with the inventory. editQuantity is
     * then parsed from the text, not from quantity, so with inventory 5 a quantity of 8 stores 5,
     * and an in-range value stores whatever the text already holds.
     */
    private void handlerNum(Integer quantity, BagEditVariant bagEditVariant, TextView editQuantity) {
        if (quantity == null || quantity < 1) {
            editQuantity.setText("1");
        } else {
            if (bagEditVariant.bagVariantEntity.inventory < quantity) {
                editQuantity.setText(String.valueOf(bagEditVariant.bagVariantEntity.inventory));
            }
            bagEditVariant.editQuantity = Integer.parseInt(editQuantity.getText().toString().trim());
            edited = true;
        }
    }

    /**
     * Checks run in order and the first instanceof match wins, so an entry matching several checks
     * gets the earliest one's code. An entry of any other class yields -1.
     */
    @Override
    public int getItemViewType(int position) {
        Object data = list.get(position);
        if (data instanceof ShippingAddressEntity) {
            return VIEW_TYPE_SHIPPING_ADDRESS;
        }
        if (data instanceof ShoppingCartWrapper.CountryDomestic) {
            return VIEW_TYPE_DOMESTIC_DELIVERY;
        }
        if (data instanceof BagVariantEntity) {
            return VIEW_TYPE_PRODUCT;
        }
        if (data instanceof BagVariantNoneEntity) {
            return VIEW_TYPE_PRODUCT_NONE;
        }
        if (data instanceof ShippingMethodEntity) {
            return VIEW_TYPE_SHIPPING_METHOD;
        }
        if (data instanceof BagGift) {
            return VIEW_TYPE_GIFT;
        }
        if (data instanceof ShoppingCartWrapper.ShippingInsurance) {
            return VIEW_TYPE_SHIPPING_INSURANCE;
        }
        if (data instanceof BagCoupon) {
            return VIEW_TYPE_COUPON;
        }
        if (data instanceof BagCredits) {
            return VIEW_TYPE_CREDIT;
        }
        if (data instanceof OrderSummaryEntity) {
            return VIEW_TYPE_ORDER_SUMMARY;
        }
        if (data instanceof BagEditVariant) {
            return VIEW_TYPE_EDIT_PRODUCT;
        }
        if (data instanceof PaymentWrapper) {
            return VIEW_TYPE_PAYMENT_LIST;
        }
        if (data instanceof ShoppingFreeProgramModle) {
            return VIEW_TYPE_PRODUCT_FREE;
        }

        if (data instanceof BagMessageEntity) {
            return FREESHIPPING_PRODUCT;
        }
        if (data instanceof BagCouponEntity) {
            return FREESHIPPING_CODE;
        }
        if (data instanceof ItemsModule) {
            return VIEW_TYPE_ITEMS;
        }
        if (data instanceof ShopCartReCommendedModule) {
            return VIEW_TYPE_PRODUCTS;
        }
        if (data instanceof ShopCartImaViewModule) {
            return VIEW_TYPE_PAYMNETVIEW;
        }
        if (data instanceof ShopCartGiftListModule) {
            return VIEW_TYPE_GIFTLIST;
        }
        if (data instanceof couponProgressModule) {
            return VIEW_TYPE_COUPONPROGRESS;
        }
        return -1;
    }

    /**
     * A null list reports zero rows, so the adapter can be attached before setList runs.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Select-all state for edit rows; every edit checkbox that binds reads its checked state from
     * this.
     */
    public boolean isFlag = false;

    /**
     * With BagDataMapper.listEditAll available, each variant in it gets editSelect set to isFlag,
     * and editSelectVariants becomes either all of them or empty. A full rebind then redraws the
     * checkboxes from isFlag. Without that list, the method works through the collected
     * editCheckBoxes, whose change listeners update editSelectVariants, and no rebind is
     * requested.
     */
    public void selectAllEditVariant(boolean isFlag) {
        this.isFlag = isFlag;
        if (BagDataMapper.listEditAll == null) {
            for (CheckBox checkBox : editCheckBoxes) {
                checkBox.setChecked(isFlag);
                break;
            }
        } else {
            if (this.isFlag) {
                for (int i = 0; i < BagDataMapper.listEditAll.size(); i++) {
                    BagDataMapper.listEditAll.get(i).editSelect = true;
                }
                editSelectVariants.clear();
                editSelectVariants.addAll(BagDataMapper.listEditAll);

            } else {
                for (int i = 0; i < BagDataMapper.listEditAll.size(); i++) {
                    BagDataMapper.listEditAll.get(i).editSelect = false;
                }
                editSelectVariants.clear();
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Shared handler for views that register the adapter itself, told apart by view id. tv_delete
     * reads the variant from the tag set during binding and deletes it when a button listener
     * exists. Every click is also reported to SensorsDataAutoTrackHelper.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                BagVariantEntity entity = (BagVariantEntity) v.getTag();
                if (entity != null && onButtonClickListener != null) {
                    onButtonClickListener.onDeleteVariant(entity.variantId);
                }
                break;
            case R.id.rb_pay:
                currentPayment = (PayMethod) v.getTag();
                RadioButton currentRadioButton = (RadioButton) v;
                for (RadioButton radioButton : paymentRadioButtons) {
                    if (currentRadioButton.equals(radioButton)) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends 1 or 0 for the switch state, skipping the call without a fragment.
     */
    private void useInsurance(boolean checked) {
        if (fragment != null)
            fragment.useInsurance(checked ? 1 : 0);
    }

    /**
     * Forces the switch back off when the bag's expectedPoints is 0, then reports isChecked to the
     * fragment as 1 or 0. bagEntity must be set.
     */
    private void useCredits(CompoundButton buttonView, boolean isChecked) {
        if (bagEntity.expectedPoints == 0)
            buttonView.setChecked(false);
        if (fragment != null) {
            fragment.useCredits(isChecked ? 1 : 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * A logged-in user outside fragment statuses 4 and 2, with BagDataMapper.isLogin false, picks
     * from saved addresses. Everyone else edits the first list entry, which must then be the
     * ShippingAddressEntity, using the fragment's token. Both routes return with request code 5.
     */
    private void editAddress() {
        if (BaseApplication.mSession.hasLogin() && fragment.getCurrentStatus() != 4 && fragment.getCurrentStatus() != 2 && !BagDataMapper.isLogin) {//有没有登录走不同的路线
            fragment.startActivityForResult(new Intent(context, SelectAddressActivity.class), 5);
        } else {
            Intent intent = AddressActivity.Companion.navigator(context, (ShippingAddressEntity) list.get(0), fragment.getToken());
            fragment.startActivityForResult(intent, 5);
        }
    }

    /**
     * The holders below only keep the generated binding, so bind code can reach layout views
     * without lookups.
     */
    private static class CountryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagDomesticCountryBinding binding;

        public ItemBagDomesticCountryBinding getBinding() {
            return binding;
        }

        CountryViewHolder(ItemBagDomesticCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class BagProductViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagProductBinding binding;

        public ItemBagProductBinding getBinding() {
            return binding;
        }

        BagProductViewHolder(ItemBagProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class BagProductViewNoneHolder extends RecyclerView.ViewHolder {
        private final ItemBagProductNoneBinding binding;

        public ItemBagProductNoneBinding getBinding() {
            return binding;
        }

        BagProductViewNoneHolder(ItemBagProductNoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class OverseasViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagOverseasDeliveryBinding binding;

        public ItemBagOverseasDeliveryBinding getBinding() {
            return binding;
        }

        OverseasViewHolder(ItemBagOverseasDeliveryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class GiftViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagGiftInfoBinding binding;

        public ItemBagGiftInfoBinding getBinding() {
            return binding;
        }

        GiftViewHolder(ItemBagGiftInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class EditViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagEditBinding binding;

        public ItemBagEditBinding getBinding() {
            return binding;
        }

        EditViewHolder(ItemBagEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class OrderSummaryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagSummaryBinding binding;

        OrderSummaryViewHolder(ItemBagSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class CouponViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagCouponBinding binding;

        CouponViewHolder(ItemBagCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class CreditsViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagCreditBinding binding;

        CreditsViewHolder(ItemBagCreditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagShippingAddressBinding binding;

        public ItemBagShippingAddressBinding getBinding() {
            return binding;
        }

        AddressViewHolder(ItemBagShippingAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class InsuranceViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagReturnInsuranceBinding binding;

        InsuranceViewHolder(ItemBagReturnInsuranceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class PaymentListHolder extends RecyclerView.ViewHolder {
        public final ItemBagPaymentListBinding binding;

        PaymentListHolder(ItemBagPaymentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class PaymentFreeListHolder extends RecyclerView.ViewHolder {
        public final ItemFreeprogramBinding binding;

        PaymentFreeListHolder(ItemFreeprogramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * free shipping message
     */
    private static class FreeShippingEnjoyHoler extends RecyclerView.ViewHolder {
        public final ItemFreeshippingEnjoyBinding binding;

        FreeShippingEnjoyHoler(ItemFreeshippingEnjoyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ItemSelectHoler extends RecyclerView.ViewHolder {
        public final ItemSelectItemsBinding binding;

        ItemSelectHoler(ItemSelectItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ItemRecommendedProductViewHoler extends RecyclerView.ViewHolder {
        public final ItemRecommendedProductBinding binding;

        ItemRecommendedProductViewHoler(ItemRecommendedProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    private static class ItemPaymentImgView extends RecyclerView.ViewHolder {
        public final ItemPaymentImgviewBinding binding;

        ItemPaymentImgView(ItemPaymentImgviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * coupon code 的建议
     */
    private static class FreeShippingCodeHoler extends RecyclerView.ViewHolder {
        public final ItemMessageCodeBinding binding;

        FreeShippingCodeHoler(ItemMessageCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ItemGiftListViewHolder extends RecyclerView.ViewHolder {
        public final ItemBagGiftlistBinding binding;

        ItemGiftListViewHolder(ItemBagGiftlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ItemCouPonProgressViewHolder extends RecyclerView.ViewHolder {
        public final ItemCouponProgressBinding binding;

        ItemCouPonProgressViewHolder(ItemCouponProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void setOnVariantChangeListener(OnVariantChangeListener onVariantChangeListener) {
        this.onVariantChangeListener = onVariantChangeListener;
    }

    public void setOnRefreshBagListener(OnRefreshBagListener onRefreshBagListener) {
        this.onRefreshBagListener = onRefreshBagListener;
    }

    /**
     * Stops every registered countdown, passing each clock the position it was registered under.
     * The map itself is left as it is.
     */
    public void stopClock() {
        for (int i = 0; i < clockViews.size(); i++) {
            int key = clockViews.keyAt(i);
            ClockView5 clockView = clockViews.valueAt(i);
            clockView.stop(key);
        }
    }

    /**
     * Callbacks for the reset button: onSwitchShip for variant state 2, and onHandInventory with
     * the current inventory for state 3.
     */
    public interface OnVariantChangeListener {
        void onSwitchShip(String variantId);

        void onHandInventory(String variantId, int inventory);
    }

    /**
     * Delete, dialog, pop-up and message requests. Several bind paths call these without a null
     * check, so the listener should be set before rows are tapped.
     */
    public interface OnButtonClickListener {
        void onDeleteVariant(String variantId);

        void onDeleteGift(String variantId);


        void onShowInsuranceDialog(String shippingInsuranceMsg2);

        void onShowInsuranceTitileDialog(String shippingInsuranceMsg2, String title);

        void showPopuWindows();

        void onshowMeeasge(String msg);
    }

    /**
     * Bag-wide actions: deep links, wish list moves, quantity and variant edits, the payment
     * choice and the Mercado Pago coupon.
     */
    public interface OnButtonlectDelectAllClickListener {
        void deepLink(DeepLinkEntity entity);

        void moveWishListId(BagVariantEntity bagVariantEntity);

        void goHome();

        void goCoupon();

        void onShowInsuranceDialog(String message);

        void onDeleteVariantAll(List<BagVariantNoneEntity> NoneString);

        void editBag(BagVariantEntity entity);

        void editBagMith(ProductEntity entity);

        void selectPaymentId(String id);

        void showMessageM1024();

        void useMercadoCoupon(String code);

        void toShopBag();

        void updataQuantity(BagVariantEntity bagVariantEntity);
    }

    /**
     * Called when a countdown ends so the owner can reload the bag.
     */
    public interface OnRefreshBagListener {
        void onRefresh();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnButtonAllClickListener(OnButtonlectDelectAllClickListener onButtonDelectAllClickListener) {
        this.onButtonDelectAllClickListener = onButtonDelectAllClickListener;
    }

    private void editVariant(BagVariantEntity entity) {

    }
}
