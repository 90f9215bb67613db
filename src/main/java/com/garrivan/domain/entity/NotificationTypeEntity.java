/*
 * Holds a pushNotificationType, whether it is open, and its title.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class NotificationTypeEntity implements Serializable {
    public String pushNotificationType;
    public boolean open;
    public String title;
}
