/*
 * Shows a list of title models as title cells and highlights the cell whose position equals
 * selectTitle. setSelectTitle stores the new position and triggers a redraw. getView then paints
 * that cell with color_e81e03 and every other cell black. Rows are recycled through a holder kept
 * in each view's tag.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.Shopv2Module;

import java.util.List;

public class BoutiqueGridAdapter extends BaseAdapter {
    public Context mContext;
    public List<Shopv2Module.ResultBean.ShopViewBean.TitleModle> modles;
    /**
     * Position of the highlighted title. It starts at the first cell, and a value outside
     * 0..size-1 leaves no cell highlighted.
     */
    public int selectTitle=0;
    public BoutiqueGridAdapter(Context mContext, List<Shopv2Module.ResultBean.ShopViewBean.TitleModle> modles) {
        this.mContext = mContext;
        this.modles = modles;
    }

    public void setSelectTitle(int selectTitle) {
        this.selectTitle = selectTitle;
        // Without this redraw, the old highlight stays until the list next rebinds its rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modles.size();
    }

    @Override
    public Object getItem(int i) {
        return modles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        HoldView holdView;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // TextView is cached in the tag. Later binds reuse that holder and skip findViewById.
        if (convertView==null){
            holdView=new HoldView();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.botique_title,null);
            holdView.tv_title=convertView.findViewById(R.id.tv_title);
            convertView.setTag(holdView);
        }else {
            holdView= (HoldView) convertView.getTag();
        }
        holdView.tv_title.setText(modles.get(i).title);
        // Both branches set the background because a recycled row may still carry the previous
        // highlight.
        if (i==selectTitle){
            holdView.tv_title.setBackgroundResource(R.color.color_e81e03);
        }else {
            holdView.tv_title.setBackgroundResource(R.color.black);
        }
        return convertView;
    }
    class HoldView {
        TextView tv_title;
    }
}
