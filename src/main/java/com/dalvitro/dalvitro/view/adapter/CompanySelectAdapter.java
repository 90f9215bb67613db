/*
 * Binds each CompanyTitleModule to a row showing its Glide-loaded icon and its name. The iv_select
 * mark is shown only on the row whose adapter position equals selectViewType. The row layout comes
 * from the id passed to the constructor and must contain tv_title, iv_head and iv_select.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivan.domain.entity.CompanyTitleModule;
import com.dalvitro.dalvitro.R;

public class CompanySelectAdapter extends BaseQuickAdapter<CompanyTitleModule, BaseViewHolder> {
   /**
    * -1 means no row is marked. A change takes effect on rows only when they are bound again.
    */
   public int selectViewType=-1;
    public CompanySelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CompanyTitleModule model) {
        View acView = holder.itemView;
        TextView textView= acView.findViewById(R.id.tv_title);
        ImageView ivHead=acView.findViewById(R.id.iv_head);
        ImageView selectTrue=acView.findViewById(com.dalvitro.dalvitro.R.id.iv_select);
        Glide.with(mContext).load(model.iconURL).into(ivHead);
        textView.setText(model.name);
        // Both branches set the visibility because a recycled row may still show the previous
        // selection mark.
        if (selectViewType==holder.getAdapterPosition()){
            selectTrue.setVisibility(View.VISIBLE);
        }else {
            selectTrue.setVisibility(View.GONE);
        }
    }
}
