/*
 * Order history data: status and fulfilment, payment details, addresses, price breakdown, button
 * flags and logistics per package. Three getters format stored timestamps through
 * DateUtils.formatDate: a paymentTime of 0 gives a single space, and a null shippedDate or a
 * non-positive cancleDate gives an empty string. Its nested LogisticsMoudle, packagesModule and
 * trackingPointsModule classes are also the types OrderConfirmEntity uses for its logistics data.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderHistoryEntity implements Serializable {
    public String id;
    public int status;
    public int fulfillmentStatus;// 如果所有包裹都是已收货 则status=4
    public String fulfillmentStatusView;
    public long orderTime;
    public PriceEntity itemTotal;
    public long lastUpdateTime;
    public long expiredPaymentTime;//Available time

    public String digitableLine;
    public String accountNo;
    public String barcodeNumber;
    public String transactionId;
    public long paymentTime;
    public String mercadopagoPayURL;//mercadopago  付款链接
    public String boletoPayCodeURL;//boleto payment URL

    public ShippingAddressEntity shippingDetail;
    public NormalDictionary payMethodInfo;
    public String payMethodName;
    public int payMethod;
    public String paymentTypeId;//boleto

    public PriceEntity orderTotal;
    public String statusView;//状态展示
    public String currency;//币种
    public long cancleDate;//取消时间

    public ShippingAddressEntity billingAddress;
    public Tracking tracking;
    public String trackingNumber;

    public PriceEntity couponDiscount;
    public PriceEntity pointDiscount;
    public PriceEntity shippingPrice;
    public PriceEntity shippingInsurancePrice;
    public String shippingMethodName;
    /**
     * Boxed so that null marks an unshipped order for getDeliveryTime.
     */
    public Long shippedDate;//发货时间
    public boolean isCanCanceled;//是否取消订单

    public boolean hasReturnLabel;   // 是否能补运单
    public boolean isTrackingBtnShow;
    public boolean isConfirmBtnShow;

    public String unPayMessage;//过期状态
    public int unReadTicketNum;//工单数量通知
    public List<OrderItem> orderItems;
    /**
     * Typed with the nested class below, which OrderConfirmEntity also refers to.
     */
    public LogisticsMoudle logistics;
    public Logistics logisticsSupplier;
    public PriceEntity paymentItemTotal;
    public estimatedDeliveryModule estimatedDelivery; //物流预计晚到时间提示
    public int   orderType=0; // 1 赠品跳过 2 赠品未跳过 3代发货

    /**
     * Returns a single space, not an empty string, when paymentTime is 0.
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
     * Non-static inner classes, so each package instance needs an enclosing LogisticsMoudle, which
     * in turn needs an OrderHistoryEntity.
     */
    public class  LogisticsMoudle implements Serializable{
       public List<packagesModule> packages;
       public String orderId;
       public class packagesModule implements Serializable{
           public String slug;
           public String trackingNumber;//跟踪号
           public String logisticsSupplierWebsiteURL;
           public String originCountry;//原国家
           public String destinationCountry;//目的国
           public String name;// 物流名称
           public int status;//物流状态  3已发货 4已完成   5超时 -1已取消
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
           public List<trackingPointsModule> trackingPoints;
           /**
            * Package-private, so it can be named only within com.garrivan.domain.entity, as
            * OrderConfirmEntity does.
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
