// Stand-in for YImagePicker (com.ypx.imagepicker.bean.PickerError), which is not served: why a pick
// failed.
package com.ypx.imagepicker.bean;

public class PickerError {
    private final String message;

    public PickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
