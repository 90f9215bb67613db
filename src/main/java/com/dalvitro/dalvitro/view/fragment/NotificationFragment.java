package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.repository.NotificationDataRepository;

import javax.inject.Inject;

/**
 * The notification page's fragment as NotificationComponent injects it: it gets the notification
 * repository. Nothing of the program shows it yet.
 */
public class NotificationFragment extends BaseFragment {
    @Inject
    NotificationDataRepository repository;
}
