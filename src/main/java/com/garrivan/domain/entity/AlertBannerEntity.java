/*
 * Notification row that AlertEntityDeserializer picks for type "banner", holding the common Model.
 */
package com.garrivan.domain.entity;

public class AlertBannerEntity extends BaseAlertEntity {
    public Model model;
}
