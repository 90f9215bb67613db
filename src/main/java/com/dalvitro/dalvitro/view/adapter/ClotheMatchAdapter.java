/*
 * Shows a RecyclerView list that mixes collection header entries and product entries in one Object
 * list. getItemViewType picks the row type from the runtime class of each entry, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder casts the entry
 * and the holder back to that type before binding. The context field is captured when holders are
 * created, and the header holder later uses it for Glide. Tapping a product row reports a click
 * event and then calls the listener set with setOnItemClickListener, so that listener must be set
 * before any product row is tapped.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.databinding.ItemMatchProductBinding;
import com.dalvitro.dalvitro.databinding.ItemMatchv2ProductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ClotheMatchAdapter extends RecyclerView.Adapter{
    /**
     * The initializer is replaced by the list passed to the constructor. The adapter keeps the
     * caller's list itself, so the caller's edits show up after a notify call.
     */
    private List<Object>clotheList = new ArrayList<>();
    private static final int VIEW_TYPE_HEAD=0;
    private static final int VIEW_TYPE_PRODUCT=1;
    public Context context;
    /**
     * Receives product taps. It is assigned only through setOnItemClickListener.
     */
    private OnItemClickListener onButtonClickListener;
    public ClotheMatchAdapter(List<Object> clotheList){
        this.clotheList=clotheList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here so the nested holders can load images. It stays null until the first
        // holder is created.
        context=parent.getContext();
        RecyclerView.ViewHolder holder=null;
        LayoutInflater inflater=LayoutInflater.from(context);
        // Only the two declared view types are handled. Any other viewType leaves holder null.
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                ItemMatchProductBinding itemHeadBinding = ItemMatchProductBinding.inflate(inflater, parent, false);
                holder = new ItemMactchViewHolder(itemHeadBinding);
                break;
            case VIEW_TYPE_PRODUCT:
                ItemMatchv2ProductBinding binding = ItemMatchv2ProductBinding.inflate(inflater, parent, false);
                holder = new ItemMactchV2ViewHolder(binding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // The same entry is read in getItemViewType, so the casts below match the type chosen
        // there.
        final Object item = clotheList.get(position);
        switch (viewType) {
            case VIEW_TYPE_HEAD: // 处理头布局数据绑定
                OutfitsProductModle.ResultBean.CollectionBean outfitsProductModle = (OutfitsProductModle.ResultBean.CollectionBean) item;
                ItemMactchViewHolder headHolder = (ItemMactchViewHolder) holder;
                headHolder.bind(outfitsProductModle);
                break;
            case VIEW_TYPE_PRODUCT: // 处理儿子布局数据绑定
                ProductEntity productEntity = (ProductEntity) item;
                ItemMactchV2ViewHolder productHolder = (ItemMactchV2ViewHolder) holder;
                productHolder.bind(productEntity,position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return clotheList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // 根据数据项的位置确定布局类型
        final Object item = clotheList.get(position);
        // For example, the list [CollectionBean, ProductEntity, ProductEntity] yields types 0, 1
        // and 1. Any entry that is not a CollectionBean, whatever its class, is treated as a
        // product and cast to ProductEntity at bind time.
        if (item instanceof OutfitsProductModle.ResultBean.CollectionBean){
            return VIEW_TYPE_HEAD;
        }else return VIEW_TYPE_PRODUCT;
    }
    private class ItemMactchViewHolder extends RecyclerView.ViewHolder{
        ItemMatchProductBinding binding;
        public ItemMactchViewHolder(@NonNull ItemMatchProductBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
        public void bind(OutfitsProductModle.ResultBean.CollectionBean bean){
            // A null bean or an empty mainImageV2 leaves the ImageView untouched, so a recycled
            // holder keeps the image it last showed.
            if (bean!=null&&!TextUtils.isEmpty(bean.mainImageV2)){
                Glide.with(context).load(bean.mainImageV2).into(binding.ivImg);
            }
        }
    }
    private class ItemMactchV2ViewHolder extends RecyclerView.ViewHolder{
        ItemMatchv2ProductBinding binding;
        public ItemMactchV2ViewHolder(@NonNull ItemMatchv2ProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ProductEntity productEntity, final int position) {
            // Wraps the product in a view model and hands it to the layout's binding variable, and
            // the layout fills its views from that variable.
            ProductListViewModule module=new ProductListViewModule(productEntity);
            binding.setProduct(module);
            // The click listener is replaced on every bind, so the captured product and position
            // always belong to the item currently shown.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the click with fixed labels before the listener runs.
                    AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("product","true","","Shop the Look",productEntity);
                    onButtonClickListener.onBuy(productEntity, position);
                }
            });
        }

    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onButtonClickListener = listener;
    }
    public interface OnItemClickListener {
        void onBuy(ProductEntity productEntity, int position);
    }
}
