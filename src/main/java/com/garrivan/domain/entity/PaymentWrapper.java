/*
 * Wraps a list of PayMethod values and offers static lists of pay-method ids for payment-specific
 * checks.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentWrapper implements Serializable {
    // Pay-method types that take a document number and a type picker in the bag.
    public static String[] availablePayMethodType = {};

    public List<PayMethod> payMethods;

    public PaymentWrapper(List<PayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    // Pay-method ids whose order carries a mercadopagoPayURL.
    public static List<String> mercadopagoPayURLPayMethodList() {
        // Each of these methods builds a new empty ArrayList on every call, so callers can add to
        // the result without affecting later calls, and any contains check against a fresh list is
        // false.
        return new ArrayList<>();
    }

    // Pay-method ids whose order carries a boletoPayCodeURL.
    public static List<String> boletoPayCodeURLPayURLPayMethodList() {
        return new ArrayList<>();
    }

    public static List<String> availableboletoSpainList() {
        return new ArrayList<>();
    }

    public static List<String> boletoGenerarTicketList() {
        return new ArrayList<>();
    }

    public static List<String> boletoImprimirboletoList() {
        return new ArrayList<>();
    }

    public static List<String> boletoGerarTicketList() {
        return new ArrayList<>();
    }

    public static List<String> boletoPortugalList() {
        return new ArrayList<>();
    }
}
