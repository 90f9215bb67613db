// Stand-in for YImagePicker (com.ypx.imagepicker.bean.MimeType), which is not served: the image
// types the picker may offer.
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp");

    public final String type;

    MimeType(String type) {
        this.type = type;
    }
}
