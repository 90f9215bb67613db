/*
 * Feeds a list of collections to an AdapterView, with each row showing the collection name, its
 * image and a marker if it is the selected index. selectNumber holds that index and starts at 0,
 * so the first row is marked. setSelectNumber and setData both store their value and call
 * notifyDataSetChanged, so the visible rows are redrawn. getView reuses rows through a HoldView
 * kept in the view tag.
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
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.ImageViewWithStroke;
import com.garrivan.domain.entity.ShopCrazyZoneCollection;

import java.util.List;

public class ShopFlashAdapter extends BaseAdapter {
    Context context;
    /**
     * Position of the marked row; a value matching no position leaves every row unmarked.
     */
    int selectNumber = 0;
    private List<ShopCrazyZoneCollection>  data;

    public ShopFlashAdapter(Context context, List<ShopCrazyZoneCollection>  data) {
        this.context = context;
        this.data = data;
    }
    public void setData( List<ShopCrazyZoneCollection> data)
    {
        this.data=data;
        this.notifyDataSetChanged();
    }
    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // data must be non-null here, since the count is read from it directly.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when setData swaps
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView = null;
        if (convertView == null) {
            // Inflated without a parent; the child views are looked up once and cached in the tag
            // so reused rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_flash, null);
            holdView = new HoldView();
            holdView.circleImageView =  convertView.findViewById(R.id.profile_image);
            holdView.tv_tab_title = convertView.findViewById(R.id.tv_tab_title);
            holdView.img_flash_01 = convertView.findViewById(com.dalvitro.dalvitro.R.id.img_flash_01);
            holdView.view_flash_01 = convertView.findViewById(com.dalvitro.dalvitro.R.id.view_flash_01);
            convertView.setTag(holdView);
        }else {
            holdView = (HoldView) convertView.getTag();
        }
        ShopCrazyZoneCollection lastShopflashEntity =data.get(position);
        holdView.tv_tab_title.setText(lastShopflashEntity.name);
        // The image URL is derived from the collection's image value by UrlMapper.
        Glide.with(context).load(UrlMapper.getMediumSelectBitmapUrl(lastShopflashEntity.image)).into(holdView.circleImageView);

        // The marked row shows both indicators and gets an opaque red border; the others get a
        // white border and INVISIBLE indicators, which keep their layout space.
        if(selectNumber==position)
        {
            holdView.img_flash_01.setVisibility(View.VISIBLE);
            holdView.view_flash_01.setVisibility(View.VISIBLE);
            holdView.circleImageView.setBorderColor(0xFFFF0000);
        }else{
            holdView.circleImageView.setBorderColor(0xFFFFFFFF);
            holdView.img_flash_01.setVisibility(View.INVISIBLE);
            holdView.view_flash_01.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    class HoldView {
        ImageViewWithStroke circleImageView;
        TextView tv_tab_title;
        ImageView img_flash_01;
        View view_flash_01;
    }
}
