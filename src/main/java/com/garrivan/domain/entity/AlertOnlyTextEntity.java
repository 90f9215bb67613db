/*
 * Row for type "text" and for every missing or unknown type.
 */
package com.garrivan.domain.entity;

public class AlertOnlyTextEntity extends BaseAlertEntity {
    public Model model;
}
