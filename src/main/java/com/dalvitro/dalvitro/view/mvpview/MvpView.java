package com.dalvitro.dalvitro.view.mvpview;

/**
 * A screen that a presenter talks to.
 */
public interface MvpView {
}
