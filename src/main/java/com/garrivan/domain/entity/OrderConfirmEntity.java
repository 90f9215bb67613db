/*
 * Order confirmation data: totals, payment details, shipping and item lines, plus three getters
 * that format stored timestamps through DateUtils.formatDate. Each getter has its own empty
 * marker: a paymentTime of 0 gives a single space, while a null shippedDate or a non-positive
 * cancleDate gives an empty string. Logistics data is typed with OrderHistoryEntity's nested
 * LogisticsMoudle, and the nested class declared here also types its packages and tracking points
 * with OrderHistoryEntity's nested classes.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderConfirmEntity implements Serializable {
    public String id;
    public CouponEntity coupon;
    public PriceEntity orderTotal;
    public int status;
    public long orderTime;
    public PriceEntity shippingPrice;
    public PriceEntity shippingInsurancePrice;
    public long lastUpdateTime;

    public String digitableLine;//boleto  账号
    public String barcodeNumber;//boleto bar code num
    public String mercadopagoPayURL;//mercadopago  付款链接
    public String boletoPayCodeURL;//boleto payment URL
    public String mercadoPayURL;
    public String mercadoCobroBancarioURL;
    public NormalDictionary payMethodInfo;

    public long expiredPaymentTime;//Available time
    public String paymentTypeId;//boleto
    public String accountNo;
    public String message;//支付结果提示State message

    public String transactionId;
    public String trackingNumber;//物流单号
    public Tracking tracking;
    public String warnMsg;// 系统提示
    public ShippingAddressEntity shippingDetail;
    public String statusView;//状态展示

    public String buyerId;
    public PriceEntity itemTotal;
    public PriceEntity couponDiscount;//优惠券
    public PriceEntity pointDiscount;//积分;
    public String email;
    public long cancleDate;//取消时间

    public List<OrderItem> orderItems;//订单列表
    /**
     * Uses OrderHistoryEntity's nested class, not the LogisticsMoudle declared below.
     */
    public OrderHistoryEntity.LogisticsMoudle logistics;
    public Logistics logisticsSupplier;
    public String currency;//币种
    public String unPayMessage;//过期状态
    public int unReadTicketNum;//工单数量通知
    public PriceEntity itemTotalWithUSD;//美元
    public PriceEntity paymentTotalWithUSD;//美元
    public String payMethodName;
    public String shippingMethodName;
    public long paymentTime;
    /**
     * Boxed Long so that null can mean not shipped; getDeliveryTime tests for null, not zero.
     */
    public Long shippedDate;
    public int payMethod;//付款方式
    public boolean isCanCanceled;//是否取消订单


    /**
     * An unset paymentTime of 0 yields a single space rather than an empty string.
     */
    public String getPaymentTime() {
        if(paymentTime==0) {
            return " ";
        }else {
            return DateUtils.formatDate(paymentTime);
        }
    }
    public String getDeliveryTime() {
        if (shippedDate==null) {
            return "";
        } else {
            return   DateUtils.formatDate(shippedDate);
        }
    }
    /**
     * A zero or negative cancleDate both count as not cancelled.
     */
    public String getCancleTime() {
        if(cancleDate>0) {
            return DateUtils.formatDate(cancleDate);
        }else {
            return "";
        }

    }

    /**
     * A non-static inner class, so each instance needs an enclosing OrderConfirmEntity.
     */
    public class  LogisticsMoudle implements Serializable{
       public List<OrderHistoryEntity.LogisticsMoudle.packagesModule> packages;
       public String orderId;
       public class packagesModule implements Serializable{
           public String slug;
           public String trackingNumber;//跟踪号
           public String originCountry;//原国家
           public String destinationCountry;//目的国
           public String name;// 物流名称
           public int status;//物流状态  3已发货 4已完成
           public String statusView;//物流状态
           public String orderId;
           public String trackingId;
           public String trackingStatusView;
           public String origin_country;
           public String destination_country;
           public String lastOpTime;// 当前状态事件发生事件，时间戳秒
           public String createDate;// 当前状态事件发生事件，时间戳秒

           public List<OrderItem> products;
           public List<ShipPoint> originPoints;//出发地 包裹信息
           public List<ShipPoint> destinPoints;//目的地 包裹信息
           /**
            * Starts as an empty list, while originPoints and destinPoints stay null until
            * assigned.
            */
           public List<ShipPoint> allPoints = new ArrayList<>();//全部分包裹信息
           public List<OrderHistoryEntity.LogisticsMoudle.packagesModule.trackingPointsModule> trackingPoints;
           /**
            * Package-private, so only code in com.garrivan.domain.entity can name it.
            */
           class trackingPointsModule implements Serializable{
               public String message;
               public String location;
               public String displayTime;
               public long checkpointTime;

           }
       }

    }

}
