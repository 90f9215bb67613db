/*
 * Holds a taskId and a long sendTime, with a nested Model wrapping one DeepLinkEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BaseAlertEntity implements Serializable {
    public String taskId;
    public long sendTime;

    public static class Model implements Serializable {
        public DeepLinkEntity deepLink;
    }
}
