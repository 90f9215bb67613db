// Stand-in for YImagePicker (com.ypx.imagepicker.data.OnImagePickCompleteListener2), which is not
// served: also told when the picker could not be used.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
