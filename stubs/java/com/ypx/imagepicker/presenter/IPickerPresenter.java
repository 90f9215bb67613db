// Stand-in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter), which is not served.
// The real presenter draws the picker's own screens; this stand-in uses the system picker, so the
// presenter has nothing to supply.
package com.ypx.imagepicker.presenter;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
}
