package com.dalvitro.dalvitro;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps integer BR ids to data-binding variable names.
  private static class InnerBrLookup {
    /**
     * The initial capacity of 50 leaves room for the 49 keys, ids 0 through 48. SparseArray still
     * grows if more ids are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is "_all", which data binding uses to stand for every variable of a binding.
      sKeys.put(0, "_all");
      sKeys.put(1, "gift");
      sKeys.put(2, "handler");
      sKeys.put(3, "alertModule");
      sKeys.put(4, "data");
      sKeys.put(5, "colletion");
      sKeys.put(6, "wishlist");
      sKeys.put(7, "orderItemModule");
      sKeys.put(8, "Product");
      // Names are case-sensitive, so "product" here and "Product" at id 8 are separate variables.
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
      sKeys.put(48, "promotion");
    }
  }
}
