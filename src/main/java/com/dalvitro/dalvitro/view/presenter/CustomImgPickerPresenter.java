package com.dalvitro.dalvitro.view.presenter;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The app's look for the image picker used to add photos to a review. The picker asks it nothing
 * beyond being a presenter.
 */
public class CustomImgPickerPresenter implements IPickerPresenter {
}
