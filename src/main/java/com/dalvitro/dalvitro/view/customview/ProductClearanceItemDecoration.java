/*
 * Adds nothing to SimpleItemDecoration; it only gives the clearance grid its own type.
 */
package com.dalvitro.dalvitro.view.customview;

/**
 * Spacing of the clearance product grid: the same even spacing as SimpleItemDecoration.
 */
public class ProductClearanceItemDecoration extends SimpleItemDecoration {

    public ProductClearanceItemDecoration(int spacing, int spanCount) {
        super(spacing, spanCount);
    }
}
