// Stand-in for YImagePicker (com.ypx.imagepicker.bean.ImageItem), which is not served: one picked
// image. imgUrl is this app's own field for an image already on the server.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {
    /** File path, or the content Uri as text when the image has no file path. */
    public String path;
    public String imgUrl;
    /** Kept as text because Uri is not Serializable. */
    private String uri;
    /** Set by a crop step; this stand-in's picker does not crop, so it stays null. */
    private String cropUrl;

    public ImageItem() {
    }

    /** An item for a file path or a Uri given as text ("content://...", "file://..."). */
    public static ImageItem fromPath(String path) {
        ImageItem item = new ImageItem();
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(path));
        }
        item.uri = uri.toString();
        item.path = "file".equals(uri.getScheme()) ? uri.getPath() : path;
        return item;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }
}
