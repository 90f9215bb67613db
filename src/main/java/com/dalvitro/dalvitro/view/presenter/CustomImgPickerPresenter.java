package com.dalvitro.dalvitro.view.presenter;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The app's look for the image picker and its preview (profile picture, review photos).
 */
public class CustomImgPickerPresenter implements IPickerPresenter {
}
