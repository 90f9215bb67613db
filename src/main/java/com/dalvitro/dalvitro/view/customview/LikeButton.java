/*
 * Shows a product's liked state by switching between two drawables.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvitro.dalvitro.R;

/**
 * The heart of a product cell: red when the product is in the wish list, black otherwise.
 */
public class LikeButton extends AppCompatImageView {

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLike(boolean like) {
        // The selected state changes together with the image, so a state list or a caller reading
        // isSelected sees the same like value.
        setSelected(like);
        setImageResource(like ? R.drawable.ic_save_red : R.drawable.ic_black);
    }
}
