// Stands for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx data-binding runtime (not
// served by any registry); only setImageDrawable, which the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
