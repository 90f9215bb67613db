/*
 * Uses a bare FrameLayout with a fixed id as its view. It reuses the HomeFragment that a restore
 * brought back, found by tag, and adds a new one only when none is there. onResume calls
 * setDataAll on that child at every resume.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvitro.dalvitro.R;

/**
 * The home tab of MainActivity. It hosts one HomeFragment for the home page layout, whose message
 * code (read by HomeFragment.getData through shopV2MessageCode) is HOME_MENU_ID; HomeFragment
 * fetches its product menus itself. HomeFragment's own lazyLoad is empty, so this tab starts it
 * with setDataAll() once the child's view and injection are in place.
 */
public class HomeTabFragment extends Fragment {
    /** Message code of the home page layout (app-message). */
    public static final String HOME_MENU_ID = "M1400";
    private static final String TAG_HOME = "home";

    private HomeFragment homeFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        frameLayout.setId(R.id.home_tab_container);
        return frameLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looking the child up by tag first keeps a recreated tab from adding a second
        // HomeFragment over the restored one.
        homeFragment = (HomeFragment) getChildFragmentManager().findFragmentByTag(TAG_HOME);
        // A restored child comes back into the same container id by itself.
        if (homeFragment == null) {
            homeFragment = HomeFragment.forMenu(HOME_MENU_ID);
            // commitNow runs the add before onViewCreated returns instead of queueing it, so
            // homeFragment is attached by the time onResume uses it.
            getChildFragmentManager().beginTransaction().add(R.id.home_tab_container, homeFragment, TAG_HOME).commitNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // By now the child is past onActivityCreated (binding inflated, AppApi injected);
        // setDataAll runs once per HomeFragment instance.
        homeFragment.setDataAll();
    }
}
