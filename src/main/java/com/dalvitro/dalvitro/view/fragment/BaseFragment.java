/*
 * lazyLoad runs from whichever of onActivityCreated and setUserVisibleHint comes second:
 * isPrepared records the first, isVisible the hint. Because isPrepared never resets, lazyLoad runs
 * again every time the hint turns true afterwards, so subclasses must tolerate repeated loads.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvitro.dalvitro.internal.dl.HasComponent;

/**
 * Base of the app's fragments: the host activity's Dagger component, and a lazyLoad() that runs
 * when the fragment is both created and shown as the current page of its pager.
 */
public abstract class BaseFragment extends Fragment {
    /** Whether the pager shows this fragment as its current page. */
    protected boolean isVisible;
    private boolean isPrepared;

    /** The host activity's component (the host implements HasComponent). */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException when the host activity is not a HasComponent or its component
        // is not of componentType, and fails when the fragment has no activity.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible && isPrepared) {
            lazyLoad();
        }
    }

    /** Loads what the page shows; subclasses that load lazily override it. */
    protected void lazyLoad() {
    }
}
