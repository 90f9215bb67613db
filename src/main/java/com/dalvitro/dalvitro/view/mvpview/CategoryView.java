package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.CategoryEntity;

import java.util.List;

public interface CategoryView extends LoadDataView {
    void categories(List<CategoryEntity> categories);

    void onError();
}
