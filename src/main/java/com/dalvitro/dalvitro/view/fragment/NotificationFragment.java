/*
 * Injects the repository in onCreate and builds the list and three tab labels in onCreateView.
 * Every load goes through show(kind), which onViewCreated, lazyLoad and the tab taps all call.
 * Each show repaints the tabs, resets the footer and runs one repository request through
 * RxFragment.execute, and its answer replaces the adapter's data.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.databinding.FragmentNotificationBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerNotificationComponent;
import com.dalvitro.dalvitro.internal.dl.modules.NotificationModule;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.AlertMessageAdapter;
import com.dalvitro.data.repository.NotificationDataRepository;
import com.garrivan.domain.entity.BaseAlertEntity;
import com.garrivan.domain.interactor.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * The notification page's fragment as NotificationComponent injects it: the customer's
 * notifications of one kind at a time (orders, promotions, others), newest first, in the
 * alert-message rows; a row opens what it names.
 */
public class NotificationFragment extends RxFragment {
    @Inject
    NotificationDataRepository repository;

    private FragmentNotificationBinding binding;
    /**
     * Created with the fragment, not the view, so its rows outlive a view rebuild until the next
     * load replaces them.
     */
    private final AlertMessageAdapter adapter = new AlertMessageAdapter();
    /**
     * The tab shown last, 0 at first, which lazyLoad reloads; it is not saved in the instance
     * state, so a recreated fragment starts at 0 again.
     */
    private int kind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view or load reads repository, with the
        // application's ApplicationComponent as parent.
        DaggerNotificationComponent.builder()
                .applicationComponent(((BaseApplication) requireActivity().getApplication()).getApplicationComponent())
                .notificationModule(new NotificationModule())
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        binding.recyclerAlert.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAlert.setAdapter(adapter);
        binding.tvOrders.setOnClickListener(v -> show(0));
        binding.tvPromotions.setOnClickListener(v -> show(1));
        binding.tvOthers.setOnClickListener(v -> show(2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads as soon as the view exists, whether or not the pager shows the page, and
        // BaseFragment may call lazyLoad again later.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        show(kind);
    }

    /** kind 0: orders, 1: promotions, 2: others. */
    private void show(int kind) {
        this.kind = kind;
        TextView[] tabs = {binding.tvOrders, binding.tvPromotions, binding.tvOthers};
        for (int i = 0; i < tabs.length; i++) {
            // The shown kind gets the first colour and the other two tabs the second.
            tabs[i].setTextColor(i == kind ? Color.parseColor("#E91E63") : Color.parseColor("#666666"));
        }
        // The footer status is 0 while the request runs and 1 once its answer arrives.
        adapter.setFooterStatus(0);
        // Runs through RxFragment.execute, so the request is disposed with the fragment; only a
        // success is handled here.
        execute(new BaseObserver<List<BaseAlertEntity>>() {
            @Override
            protected void onHandleSuccess(List<BaseAlertEntity> alerts) {
                adapter.setData(alerts);
                adapter.setFooterStatus(1);
                // tvEmpty is read after setData, so an empty answer shows it and a non-empty one
                // hides it.
                binding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, repository.notifications(kind, 0, 24));
    }
}
