/*
 * Lists coupons with their code, an HTML-rendered description and a view_01 indicator. Rows are
 * recycled through a holder kept in the view's tag, so each bind sets the text and visibility of
 * every cached view again.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.Coupons;

import java.util.List;

public class CouponMeaageAdapter extends BaseAdapter {
    public Context context;
    public List<Coupons> coupons;

    public CouponMeaageAdapter(Context context, List<Coupons> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The holder is created and filled only when a new row is inflated. A recycled row returns
        // it from its tag.
        HoldView holdView;
        if (convertView==null){
            holdView=new HoldView();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_cuoponmessage,null);
            holdView.tv_code=convertView.findViewById(R.id.tv_code);
            holdView.tv_description=convertView.findViewById(R.id.tv_description);
            holdView.view_01=convertView.findViewById(R.id.view_01);
            convertView.setTag(holdView);

        }else {
            holdView= (HoldView) convertView.getTag();
        }
        holdView.tv_code.setText(coupons.get(i).code);
        // Html.fromHtml turns the description's markup into styled text before it is shown.
        holdView.tv_description.setText(Html.fromHtml(coupons.get(i).description));
         // Only a null deepLink hides view_01, and any non-null value shows it. Both branches set
         // the visibility so a recycled row does not keep the last coupon's state.
         if (coupons.get(i).deepLink!=null){
             holdView.view_01.setVisibility(View.VISIBLE);
         }else {
             holdView.view_01.setVisibility(View.GONE);
         }
        return convertView;
    }
    /**
     * Holds the three looked-up views of one row so recycled rows skip findViewById.
     */
    class HoldView{
        public TextView tv_code;
        public TextView tv_description;
        public View view_01;
    }
}
