/*
 * Supplies rows for a list widget from a list of ClogMoudle items. Each row shows the item's title
 * and an image that Glide loads from the item's image field. The first use of a row inflates
 * item_clog_view and caches its two views in a holder stored in the view's tag. Later uses only
 * rebind the text and the image.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ClogMoudle;

import java.util.ArrayList;

public class ClogHeadAdapter extends BaseAdapter {
    /**
     * Backing list, read on every getCount, getItem and getView call. Changes to it appear only
     * after the list widget refreshes.
     */
    public ArrayList<ClogMoudle> listAll;
    public Context mContext;

    public ClogHeadAdapter(ArrayList<ClogMoudle> listAll, Context mContext) {
        this.listAll = listAll;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return listAll.size();
    }

    @Override
    public Object getItem(int i) {
        return listAll.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The holder avoids repeated findViewById calls. It is created once per inflated row and
        // fetched back from the tag when the row is recycled.
        HoldView holdView;
        if (convertView == null) {
            holdView = new HoldView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clog_view, null);
            holdView.iv_head = convertView.findViewById(R.id.iv_head);
            holdView.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        holdView.tv_title.setText(listAll.get(i).title);
        // Glide loads the image asynchronously into the holder's ImageView. Binding a recycled row
        // to a new item replaces the request still pending for the previous item.
        Glide.with(mContext).load(listAll.get(i).image).into(holdView.iv_head);
        return convertView;
    }

    class HoldView {
        TextView tv_title;
        ImageView iv_head;
    }
}
