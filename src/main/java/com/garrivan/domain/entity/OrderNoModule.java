/*
 * Formats paymentTime, in epoch milliseconds, as dd-MM-yyyy HH:mm:ss in the default locale and
 * time zone; 0 gives a single space.
 */
package com.garrivan.domain.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OrderNoModule {
    public String id;
    public long paymentTime;

    public String getPaymentTime() {
        if(paymentTime==0) {
            return " ";
        }else{
            Date now = new Date(paymentTime);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            return sdf.format(now);
        }
    }
}
