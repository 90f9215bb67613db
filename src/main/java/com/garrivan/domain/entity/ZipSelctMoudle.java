/*
 * A fieldless serializable type wrapping an equally empty nested ResultBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ZipSelctMoudle implements Serializable {

    public static class ResultBean implements Serializable {
    }
}
