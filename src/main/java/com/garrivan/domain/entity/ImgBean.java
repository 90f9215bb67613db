/*
 * Reads an image response: requestSuccess checks every link from bean through files to img, and
 * Img.getBitmap turns its base64 text into a Bitmap. Check requestSuccess first, because getBitmap
 * reads data without null checks.
 */
package com.garrivan.domain.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.Serializable;

public class ImgBean implements Serializable {
    public Bean bean;

    public boolean requestSuccess() {
        return bean != null && bean.success && bean.files != null && bean.files.img != null;
    }

    public static class Bean implements Serializable {
        public boolean success;
        public Files files;
    }

    public static class Files implements Serializable {
        public Img img;

        public Img getImg() {
            return img;
        }
    }

    public static class Img implements Serializable {
        // base64 image data, optionally behind a "data:image/...;base64," prefix
        public String data;

        public Bitmap getBitmap() {
            // Drops everything up to the first comma; with no comma, indexOf gives -1 and
            // substring(0) keeps the whole string, so "ab,cd" decodes "cd" and "abcd" decodes all
            // of it.
            byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }
}
