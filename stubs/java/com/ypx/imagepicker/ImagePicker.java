// Stand-in for YImagePicker (com.ypx.imagepicker.ImagePicker), which is not served: multi-pick
// through the system picker, and a preview dialog built in code that confirms or drops a selection.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.ArrayList;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        // The presenter is ignored here; the library's builder keeps it to draw its own picker
        // screens.
        return new MultiPickerBuilder();
    }

    /**
     * Shows the images (paths or Uri texts), scrolled to pos. OK hands them to the listener as
     * ImageItems; Cancel or Back reports nothing.
     */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<String> imageList, int pos,
                               OnImagePickCompleteListener listener) {
        int size = PViewSizeUtils.dp(activity, 240);
        LinearLayout row = new LinearLayout(activity);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : imageList) {
            items.add(ImageItem.fromPath(path));
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            Glide.with(activity).load(path).into(image);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(row);
        scroll.post(() -> scroll.scrollTo(pos * size, 0));
        new AlertDialog.Builder(activity)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onImagePickComplete(items))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
