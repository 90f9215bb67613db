package com.dalvitro.dalvitro.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The "clog" tab, used only by the five-tab layout with a clog slot (one package name in
 * MainActivity.initBottomNavigation). That layout is not this package's, so the tab is an empty
 * page here.
 */
public class ClogFragment extends Fragment {
}
