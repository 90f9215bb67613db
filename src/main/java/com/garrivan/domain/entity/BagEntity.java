/*
 * Holds the state of the shopping bag and checkout: shipping options and address, coupons, payment
 * methods, points, insurance, gifts and display messages. It is a Serializable data holder with
 * public fields, and its one behaviour is getAvailablePayMethodType, which reads a static array on
 * PaymentWrapper instead of instance state.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BagEntity implements Serializable {
    /**
     * Explicitly initialised to false, so it is false unless a value is assigned.
     */
    public boolean isSupportPaypal = false;
    public ArrayList<ShippingMethodEntity> shippingMethodList;
    public ShippingAddressEntity shippingDetail;
    public ShippingMethodEntity shippingMethod;
    public BagMessageEntity messages;
    public SendCouponMessage sendCouponMessage;
    public couponProgressModule couponProgress;//领取优惠券进度
    public List<DomesticDeliveryCasesEntity> domesticDeliveryCases;
    public OverseasDeliveryInfo overseasDelivery;
    public List<ProductEntity> giftList;
    public List<BagVariantEntity> shoppingCartProductsByOverseas;
    public int payModel;
    public List<BagVariantEntity> gifts;
    /**
     * Kept alongside shippingInsuranceMsg and shippingInsuranceMsg2; no first
     * shippingInsurancePrice field is declared here.
     */
    public PriceEntity shippingInsurancePrice2;
    /**
     * coupon and coupon2 are two independent CouponEntity slots of the same type.
     */
    public CouponEntity coupon;
    public CouponEntity coupon2;
    public List<PayMethod> payMethodList;
    public String exitMsg;
    public OrderSummaryEntity orderSummary;
    public String shippingInsuranceMsg;
    public String shippingInsuranceMsg2;
    public String paypalDiscountMessage;
    public PayMethod selectedPayMethod;
    public String mercadoPagoCouponCode;
    public String currency;
    public boolean isShippingInsuranceMust;
    public int differenceCoupon;
    public int payMethod;
    public int selectedQuickpayMethod;
    public boolean insurance;
    public int points;
    public PriceEntity expectedPointDiscount;
    /**
     * Arrays.asList wraps PaymentWrapper's static array without copying, so the list is
     * fixed-size: add and remove throw UnsupportedOperationException, and set writes through to
     * the shared array seen by every BagEntity.
     */
    public List<String> getAvailablePayMethodType(){
        return Arrays.asList(PaymentWrapper.availablePayMethodType);
    }
    public boolean isQuickPaypalShow;
    public int expectedPoints;
    public boolean openPointUse;
    public int sendCouponTime;
    public int shippingMsgButton;
    public int canUsePoints;
    /**
     * A long, like CouponEntity.serverTime, so it holds epoch-millisecond-scale values without
     * overflow.
     */
    public long serverTime;
    public String giftWarnMsg;
    public String changeCurrencyMsg;
    public int canUseCouponCount;
    public String cancelOceanpaymentPayMsg;
    public String cancelPaypalPayMsg;
    public boolean canBuyGift;
    public boolean showMercadopagoCouponField;
    public ArrayList<PayInstalmentsByCard> payInstalmentsByOceanpaymentBRACreditCard;
}
