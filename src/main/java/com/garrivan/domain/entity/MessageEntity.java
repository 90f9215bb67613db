/*
 * Holds a message id, its text and an imageUrl string as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    public String id;
    public String message;
    public String imageUrl;
}
