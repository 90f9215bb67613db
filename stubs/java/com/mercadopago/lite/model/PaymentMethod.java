// Stand-in for the Mercado Pago SDK's PaymentMethod (com.mercadopago.lite.model), which is not
// served: a payment method as the payment-methods JSON describes it (filled by Gson).
package com.mercadopago.lite.model;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {
    private String id;
    @SerializedName("secure_thumbnail")
    private String secureThumbnail;

    public String getId() {
        return id;
    }

    public String getSecureThumbnail() {
        return secureThumbnail;
    }
}
