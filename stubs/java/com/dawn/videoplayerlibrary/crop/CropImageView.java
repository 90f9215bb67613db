// Stand-in for the image cropper's CropImageView (com.dawn.videoplayerlibrary.crop, an
// Android-Image-Cropper style library), which is not served. The real one is the cropping view; the
// app only uses its option enums.
package com.dawn.videoplayerlibrary.crop;

public class CropImageView {
    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { ON }
}
