/*
 * Loads a URL into an ImageView through Glide, adding a placeholder resource only when the one
 * passed in is non-zero.
 */
package com.dalvitro.dalvitro.databinding.component;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image loading the bindings call: the url goes into the view through Glide, with placeholder
 * shown meanwhile (0: none).
 */
public class ImageViewBindingAdapter {

    public static void loadImageFromUrl(ImageView view, String url, int placeholder) {
        // The request is tied to the view's context, so Glide manages it with that context's
        // lifecycle.
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(view);
    }
}
