/*
 * Declares a serializable type whose only member is an empty nested ResultBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class KlarnaModule implements Serializable {

    public static class ResultBean implements Serializable {
    }
}
