/*
 * Turns an order history entity, or a return order entity, into one flat ArrayList<Object> of row
 * objects in display order, mixing separator, header, item and total modules. Each mapper overload
 * builds a new list per call. Order items are added as the same instances, and fields are written
 * on them first. Order types 1, 2 and 3 (only type 3 for returns) short-circuit to a single
 * placeholder module, while any other type gets the full layout.
 */
package com.dalvitro.dalvitro.mapper;

import com.garrivan.domain.entity.OrderBagModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.OrderItemsModule;
import com.garrivan.domain.entity.OrderLineModule;
import com.garrivan.domain.entity.OrderNoModule;
import com.garrivan.domain.entity.OrderPaymentModule;
import com.garrivan.domain.entity.OrderRereturnHeadModule;
import com.garrivan.domain.entity.OrderRetrunTotalModule;
import com.garrivan.domain.entity.OrderSubmittedModule;
import com.garrivan.domain.entity.OrderSuccessfullyModule;
import com.garrivan.domain.entity.OrderToalModule;
import com.garrivan.domain.entity.ReturnOrderV2Entity;

import java.util.ArrayList;

public class OrderDetailMapper {
    /**
     * 生成order　detail需要的数据
     *
     * @param orderHistoryEntity
     * @return
     */
    public static ArrayList<Object> mapper(OrderHistoryEntity orderHistoryEntity) {
        ArrayList<Object> objects = new ArrayList<>();
        // orderType picks the layout before status is looked at: types 1, 2 and 3 each yield a
        // one-element list holding only their module, so no items or totals are listed for them.
        if (orderHistoryEntity.orderType == 1) {
            objects.add(new OrderSuccessfullyModule());
        } else if (orderHistoryEntity.orderType == 2) {
            objects.add(new OrderBagModule());
        } else if (orderHistoryEntity.orderType == 3) {
            objects.add(new OrderSubmittedModule());
        } else {
            // Status 0 puts shipping detail and payment methods above the packages; every other
            // status puts them below the totals, after one more separator line.
            if (orderHistoryEntity.status == 0) {
                objects.add(new OrderLineModule());
                OrderNoModule orderNoModule = new OrderNoModule();
                orderNoModule.id = orderHistoryEntity.id;
                orderNoModule.paymentTime = orderHistoryEntity.paymentTime;
                objects.add(orderNoModule);
                objects.add(new OrderLineModule());
                objects.add(orderHistoryEntity.shippingDetail);
                OrderPaymentModule orderPaymentModule = new OrderPaymentModule();
                orderPaymentModule.payMethodName = orderHistoryEntity.payMethodName;
                orderPaymentModule.shippingMethodName = orderHistoryEntity.shippingMethodName;
                objects.add(orderPaymentModule);
                objects.add(new OrderLineModule());
                // Packages are optional: a null logistics, a null package list or an empty one
                // skips straight to the totals. Each package adds one header row followed by its
                // products, so two packages with 3 and 1 products give 6 rows here.
                if (orderHistoryEntity.logistics != null && orderHistoryEntity.logistics.packages != null && orderHistoryEntity.logistics.packages.size() > 0) {
                    for (OrderHistoryEntity.LogisticsMoudle.packagesModule packagesModule : orderHistoryEntity.logistics.packages) {
                        OrderItemsModule orderItemsModule = new OrderItemsModule();
                        orderItemsModule.name = packagesModule.name;
                        orderItemsModule.fulfillmentStatusView = packagesModule.statusView;
                        objects.add(orderItemsModule);
                        if (packagesModule.products != null) {
                            for (OrderItem orderItem : packagesModule.products) {
                                objects.add(orderItem);
                            }
                        }
                    }
                }

                // The totals row copies four amounts from the entity unchanged; no arithmetic is
                // done here.
                OrderToalModule orderToalModule = new OrderToalModule();
                orderToalModule.orderTotal = orderHistoryEntity.orderTotal;
                orderToalModule.shippingInsurancePrice = orderHistoryEntity.shippingInsurancePrice;
                orderToalModule.paymentItemTotal = orderHistoryEntity.paymentItemTotal;
                orderToalModule.shippingPrice = orderHistoryEntity.shippingPrice;
                objects.add(orderToalModule);

            } else {
                objects.add(new OrderLineModule());
                OrderNoModule orderNoModule = new OrderNoModule();
                orderNoModule.id = orderHistoryEntity.id;
                orderNoModule.paymentTime = orderHistoryEntity.paymentTime;
                objects.add(orderNoModule);
                objects.add(new OrderLineModule());

                if (orderHistoryEntity.logistics != null && orderHistoryEntity.logistics.packages != null && orderHistoryEntity.logistics.packages.size() > 0) {
                    for (OrderHistoryEntity.LogisticsMoudle.packagesModule packagesModule : orderHistoryEntity.logistics.packages) {
                        OrderItemsModule orderItemsModule = new OrderItemsModule();
                        orderItemsModule.name = packagesModule.name;
                        orderItemsModule.fulfillmentStatusView = packagesModule.statusView;
                        // Unlike in the status 0 branch, the package header here also carries the
                        // package status.
                        orderItemsModule.status = packagesModule.status;
                        objects.add(orderItemsModule);
                        if (packagesModule.products != null) {
                            for (OrderItem orderItem : packagesModule.products) {
                                // Each product is tagged with its package status and the order
                                // status before being listed; this writes into the entity's own
                                // OrderItem objects, so the tags stay on them after mapping.
                                orderItem.packagesStatus = packagesModule.status;
                                orderItem.orderStatus = orderHistoryEntity.status;
                                objects.add(orderItem);
                            }
                        }
                    }
                }

                OrderToalModule orderToalModule = new OrderToalModule();
                orderToalModule.orderTotal = orderHistoryEntity.orderTotal;
                orderToalModule.shippingInsurancePrice = orderHistoryEntity.shippingInsurancePrice;
                orderToalModule.paymentItemTotal = orderHistoryEntity.paymentItemTotal;
                orderToalModule.shippingPrice = orderHistoryEntity.shippingPrice;
                objects.add(orderToalModule);
                // Example for a non-zero status with packages of 3 and 1 products: separator,
                // number, separator, 6 package rows, totals, separator, shipping detail, payment,
                // which is 13 rows in all.
                objects.add(new OrderLineModule());
                objects.add(orderHistoryEntity.shippingDetail);
                OrderPaymentModule orderPaymentModule = new OrderPaymentModule();
                orderPaymentModule.payMethodName = orderHistoryEntity.payMethodName;
                orderPaymentModule.shippingMethodName = orderHistoryEntity.shippingMethodName;
                objects.add(orderPaymentModule);
            }
        }


        return objects;
    }

    /**
     * returnOrder集合
     *
     * @param returnOrderV2Entity
     * @return
     */
    public static ArrayList<Object> mapper(ReturnOrderV2Entity returnOrderV2Entity) {
        ArrayList<Object> objects = new ArrayList<>();
        // Type 3 returns at once with only the submitted module; no other order type is treated
        // specially for returns.
        if (returnOrderV2Entity.orderType == 3) {
            objects.add(new OrderSubmittedModule());
            return objects;
        }
        // The return head row appears only when there is at least one return record; the item
        // header below is added in every case.
        if (returnOrderV2Entity.returnRecords != null && returnOrderV2Entity.returnRecords.size() > 0) {
            objects.add(new OrderRereturnHeadModule());
        }
        {
            OrderItemsModule orderItemsModule = new OrderItemsModule();
            // Fixed header label with an empty status view in place of a package status.
            orderItemsModule.name = "Item(s)";
            orderItemsModule.fulfillmentStatusView = "";
            objects.add(orderItemsModule);
        }
        if (returnOrderV2Entity.returnOrderItems != null) {
            for (OrderItem orderItem : returnOrderV2Entity.returnOrderItems) {
                // Return items arrive with productName and productImageUrl; copying these into
                // name and imageURL gives them the fields that order item rows carry. This changes
                // the entity's own items.
                orderItem.name = orderItem.productName;
                orderItem.imageURL = orderItem.productImageUrl;
                objects.add(orderItem);
            }
        }

        // No total row is added when refundTotal is null. Example: 2 records, 2 items and a refund
        // total give head, Item(s) header, 2 items and total, which is 5 rows.
        if (returnOrderV2Entity.refundTotal != null) {
            OrderRetrunTotalModule orderRetrunTotalModule = new OrderRetrunTotalModule();
            orderRetrunTotalModule.refundTotal = returnOrderV2Entity.refundTotal;
            objects.add(orderRetrunTotalModule);
        }


        return objects;
    }
}
