package com.dalvitro.dalvitro.view.fragment;

import androidx.fragment.app.Fragment;

import com.dalvitro.data.repository.NotificationDataRepository;

/**
 * The notification list as a fragment; NotificationComponent gives it the notification settings
 * repository. The plainest screen for now, like NotificationActivity; its issue fills it.
 */
public class NotificationFragment extends Fragment {
    NotificationDataRepository repository;
}
