/*
 * Bindable view model for an order confirmation screen, built from the confirmed order, an email
 * and an optional PayPal address. Its getters turn the order into display strings: total, contact
 * email, shipping address, zip line and payment summary. They also build a list holding the order
 * id followed by its items. Some values come from the shared session in BaseApplication, and most
 * getters dereference the order entity directly, so it must be non-null when they are called.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.utils.TextUtils;

import java.util.ArrayList;

public class OrderConfirmViewModule extends BaseObservable {

    private OrderConfirmEntity orderConfirmEntity;

    private final ShippingAddressEntity payPalAddress;

    private final String email;

    private boolean newUser;


    public ShippingAddressEntity getPayPalAddress() {
        return payPalAddress;
    }

    public OrderConfirmViewModule(OrderConfirmEntity orderConfirmEntiy, String email, ShippingAddressEntity payPalAddress) {
        this.orderConfirmEntity = orderConfirmEntiy;
        this.email = email;
        this.payPalAddress = payPalAddress;

    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
        notifyPropertyChanged(35);
    }

    @Bindable
    public boolean getNewUser() {
        return newUser;
    }

    @Bindable
    public OrderConfirmEntity getOrderConfirmEntity(){
        return orderConfirmEntity;
    }


    @Bindable
    public String getM1073(){
        // Looks up key M1073 in the session's message map; when it is absent, the fixed thank-you
        // text is used.
        MessageEntity TTMessageEntity = BaseApplication.mSession.allMessages.get("M1073");
        String tips = TTMessageEntity != null ?  TTMessageEntity.message : "Thank you for Shopping.";
        return tips;
    }

    public String getTotal() {
        return orderConfirmEntity != null ? orderConfirmEntity.orderTotal.toString():"";
    }

    public String getEmail() {
        // A logged-in customer's non-empty communication email takes precedence over the email
        // passed to the constructor.
        if(BaseApplication.mSession.hasLogin() && !TextUtils.isEmpty(BaseApplication.mSession.customer.communicationEmail)){
            return BaseApplication.mSession.customer.communicationEmail;
        }
        return email;
    }

    public String getShippingAddress() {
        // The order's own shipping detail is preferred, and the PayPal address is the fallback
        // when the order has none.
        ShippingAddressEntity addressEntity = orderConfirmEntity.shippingDetail;

        if(addressEntity != null) {
            return addressEntity.getShippingDetailAddress();
        }
        return  payPalAddress.getShippingDetailAddress();
    }

    public String getZipCode(){
        ShippingAddressEntity addressEntity = orderConfirmEntity.shippingDetail;
        if(addressEntity != null){
            return "Zip/Postal Code: "+addressEntity.zipCode;
        }
        return "";
    }

    public boolean addressMatchShow() {
        ShippingAddressEntity addressEntity = orderConfirmEntity.shippingDetail;

        // The formatted strings are compared only when both addresses exist, and true means they
        // differ.
        if (payPalAddress == null || addressEntity == null) {
            return false;
        }

        return  !addressEntity.getShippingDetailAddress().equals(payPalAddress.getShippingDetailAddress());
    }


    public String getPayMentMethod() {

        // payMethod 3 gives a credit card summary; when payment info and an account number are
        // present, the card name with account number and the shipping zip code follow on separate
        // lines. payMethod 1 shows the method name, and any other value gives an empty string.
        if (orderConfirmEntity.payMethod == 3) {
            if (orderConfirmEntity.payMethodInfo != null && !android.text.TextUtils.isEmpty(orderConfirmEntity.accountNo)) {
                return "Credit Card\n" + orderConfirmEntity.payMethodName+":"+orderConfirmEntity.accountNo+
                        "\nZip/Postal Code:"+orderConfirmEntity.shippingDetail.zipCode;
            }
            return "Credit Card";
        } else if (orderConfirmEntity.payMethod == 1) {
            return orderConfirmEntity.payMethodName;
        }
        return "";
    }




    public ArrayList<Object> getDisplayOrderItems() {

        // The order id goes at index 0 and the items follow, so consumers tell the header entry
        // from the items by position.
        ArrayList<Object> list = new ArrayList<>();
        list.add(orderConfirmEntity.id);
        list.addAll(orderConfirmEntity.orderItems);

        return list;
    }
}
