/*
 * Mirrors ReturnOrderEntity field for field, except that returnOrderItems holds plain OrderItem
 * elements. It keeps its own copies of the nested logistics and return-record classes, so
 * instances of those nested types cannot be assigned across the two entities. The time getters
 * follow the same blank-when-unset rules.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderV2Entity extends OrderEntity {

    public int unReadTicketNum;// 未读取消单
    public String boletoPayCodeURL; //boleto
    public String payMethodName;
    public String shippingMethodName;
    public boolean isConfirmBtnShow; //确认收货btn显示

    public boolean isTrackingBtnShow; // 查看物流信息btn显示

    public int orderType = 0; // 订单类型

    public boolean isCanCanceled; //能否取消退货申请

    public List<returnRecordsModel> returnRecords; // 退货申请单时间记录

    public String statusView; // 状态描述

    public PriceEntity refundTotal;

    public boolean hasReturnLabel;

    public estimatedDeliveryModule estimatedDelivery;

    public int fulfillmentStatus;

    public String fulfillmentStatusView;

    public LogisticsModel logistics;

    /**
     * Unlike ReturnOrderEntity, the items here are typed as OrderItem rather than ReturnOrderItem.
     */
    public List<OrderItem> returnOrderItems;

    public Tracking tracking;

    public ShippingAddressEntity billingAddress;

    public PriceEntity paymentItemTotal;

    public String unPayMessage;

    public static class LogisticsModel implements Serializable {
        public String id;
        public String logisticsCompany;// 物流公司名称
        public String trackingNumber;  // 物流单号
        public List<receiptModel> receiptFiles;

        public static class receiptModel implements Serializable {
            public String originalFilename;
            public String url;
            public String type;
        }
    }

    public static class returnRecordsModel implements Serializable {
        public int status;
        public String step;
        public String description;
    }

    @Override
    public String getPaymentTime() {

        // The unset case returns a single space, not an empty string, so an isEmpty check by the
        // caller will not treat it as blank.
        if (paymentTime == 0) {
            return " ";
        } else {
            return DateUtils.formatDate(paymentTime);
        }
    }

    @Override
    public String getDeliveryTime() {
        // Null marks an unset shipped date, and any non-null value is handed to
        // DateUtils.formatDate.
        if (shippedDate == null) {
            return "";
        } else {
            return DateUtils.formatDate(shippedDate);
        }
    }


    @Override
    public String getCancleTime() {
        // A cancleDate of 0 or below counts as unset.
        if (cancleDate > 0) {
            return DateUtils.formatDate(cancleDate);
        } else {
            return "";
        }
    }
}
