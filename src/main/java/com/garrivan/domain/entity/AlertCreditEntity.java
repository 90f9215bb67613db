/*
 * Row for type "credit", holding only the common Model.
 */
package com.garrivan.domain.entity;

public class AlertCreditEntity extends BaseAlertEntity {
    public Model model;
}
