/*
 * Declares a serializable type whose only member is an empty nested ReceiptFilesBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ReturnLogisticsModule implements Serializable {

    public static class ReceiptFilesBean implements Serializable {
    }
}
