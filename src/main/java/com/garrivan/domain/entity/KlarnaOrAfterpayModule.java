/*
 * Holds klarna and afterpay as untyped Object values; each is null until set, and callers must
 * check its type and cast it.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class KlarnaOrAfterpayModule implements Serializable {
    public Object klarna;
    public Object afterpay;

    public Object getKlarna() {
        return klarna;
    }

    public Object getAfterpay() {
        return afterpay;
    }
}
