/*
 * Groups order amounts; getShippingPricePrice returns the display text of shippingPrice, or "0"
 * when it is null or its text is empty.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

public class OrderToalModule {
    public PriceEntity orderTotal;
    public PriceEntity paymentItemTotal;
    public PriceEntity shippingPrice;
    public PriceEntity shippingInsurancePrice;


    public String getShippingPricePrice(){
        if(shippingPrice!=null&& !TextUtils.isEmpty(shippingPrice.toString())) {
            return shippingPrice.toString();
        }else{
            return "0";
        }
    }

}
