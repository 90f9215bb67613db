// Stand-in for the image cropper's CropImage (com.dawn.videoplayerlibrary.crop, an
// Android-Image-Cropper style library), which is not served: starts CropImageActivity for request
// code 203 and reads its result (RESULT_OK with the cropped image's Uri, or 204 with the error).
package com.dawn.videoplayerlibrary.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SHAPE = "crop_shape";
    static final String EXTRA_URI = "crop_uri";
    static final String EXTRA_ERROR = "crop_error";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result in a crop activity's reply, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_URI), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private CropImageView.CropShape shape = CropImageView.CropShape.RECTANGLE;

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            this.shape = shape;
            return this;
        }

        /** Guidelines belong to an interactive crop view; the stand-in crops without one. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            // The argument is dropped here; the library stores it in its crop options so that the
            // crop view shows guidelines.
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).putExtra(EXTRA_SHAPE, shape.name()),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
