/*
 * Callbacks on the filtered product list: filter options, pages of products or of
 * PruductsGalsModule items (loadMore marks a further page), row refreshes, the sorter list and the
 * like result.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.SortMoudle;

import java.util.List;

public interface ProductFilterView extends LoadDataView {
    void filter(FilterEntity filterEntity);

    void products(List<ProductEntity> products, boolean loadMore);

    void productsGals(List<PruductsGalsModule> products, boolean loadMore);

    void refreshItem(int position);

    void refreshItem(List<SortMoudle> sorters);

    void likeProduct(boolean like);
}
