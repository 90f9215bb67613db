/*
 * Shows the sections of an order detail or return detail screen in one RecyclerView. Each entry in
 * list is a model object, and its runtime class chooses both the layout and the holder.
 * getItemViewType maps the class to one of twelve integer types. onCreateViewHolder inflates the
 * matching data-binding layout and stores the parent's Context, and onBindViewHolder casts the
 * entry back and passes it to that holder's bind method. Many holders read the shared
 * orderHistoryEntity or returnOrderEntity fields instead of their own model, so those fields must
 * be assigned before the rows that use them are bound. Actions that leave the list go out through
 * onButtonListener.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.IncludeAddbagHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdercomfirmedHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrderdetailsTitleBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdernumberHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdersubmittedHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdertotalViewBinding;
import com.dalvitro.dalvitro.databinding.IncludePaymentorderHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeReturnorderHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeReturntotalViewBinding;
import com.dalvitro.dalvitro.databinding.IncludeShippingaddressHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeViewlineHeadBinding;
import com.dalvitro.dalvitro.databinding.ItemOrderViewProductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule;
import com.dalvitro.dalvitro.utils.AppUtils;
import com.dalvitro.dalvitro.utils.TextUtil;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.activity.LogisticsTrackingActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity;
import com.garrivan.domain.entity.OrderBagModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.OrderItemsModule;
import com.garrivan.domain.entity.OrderLineModule;
import com.garrivan.domain.entity.OrderNoModule;
import com.garrivan.domain.entity.OrderPaymentModule;
import com.garrivan.domain.entity.OrderRereturnHeadModule;
import com.garrivan.domain.entity.OrderRetrunTotalModule;
import com.garrivan.domain.entity.OrderSubmittedModule;
import com.garrivan.domain.entity.OrderSuccessfullyModule;
import com.garrivan.domain.entity.OrderToalModule;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.orderRateListModule;
import com.garrivan.domain.utils.TextUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders are inner classes so they can read this adapter's context, its shared order entities
 * and its listener without having them passed in.
 */
public class OrderDetailHeadAdapter extends RecyclerView.Adapter {
    /**
     * Each constant is both the value getItemViewType returns and a case key in onCreateViewHolder
     * and onBindViewHolder, so adding a section means touching all three methods together.
     */
    private static final int VIEW_TYPE_ORDETID = 0;
    private static final int VIEW_TYPE_SHIPPINGADDRESS = 1;
    private static final int VIEW_TYPE_PAYMEND = 2;
    private static final int VIEW_TYPE_STATUS = 3;
    private static final int VIEW_TYPE_PRODUCT = 4;
    private static final int VIEW_TYPE_ORDETTOTAL = 5;
    private static final int VIEW_TYPE_BAG = 6;
    private static final int VIEW_TYPE_Confirmed = 7;
    private static final int VIEW_TYPE_SUBMITT = 8;
    private static final int VIEW_TYPE_LINEVIEW = 9;
    private static final int VIEW_TYPE_RERURN_HEAD = 10;
    private static final int VIEW_TYPE_RERURN_TOTAL = 11;

    /**
     * Read directly by the order number, shipping, payment, title and confirmed holders. Only the
     * title holder checks it for null, so the others need it assigned before their rows are bound.
     */
    public OrderHistoryEntity orderHistoryEntity;
    /**
     * Read only by the return-head holder, which walks its returnRecords list, so it must be set
     * before a return-head row is bound.
     */
    public ReturnOrderV2Entity returnOrderEntity;
    /**
     * Row models in display order, where an adapter position is an index into this list. The
     * adapter never calls a notify method itself, so code that changes the list must notify it.
     */
    ArrayList<Object> list = new ArrayList<>();
    /**
     * Replaced from the parent on every onCreateViewHolder call and used by every bind method for
     * strings, Glide and starting activities. Binding therefore depends on at least one holder
     * having been created.
     */
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Later binds of any holder use this stored context.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The switch fills holder only for the twelve known types.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ORDETID:
                holder = new OrdernumberHeadViewHolder(IncludeOrdernumberHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_SHIPPINGADDRESS:
                holder = new OrderShippingViewHolder(IncludeShippingaddressHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_PAYMEND:
                holder = new OrderPaymentViewHolder(IncludePaymentorderHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_STATUS:
                holder = new OrderTitleViewHolder(IncludeOrderdetailsTitleBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_PRODUCT:
                holder = new OrderProductViewHolder(ItemOrderViewProductBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_ORDETTOTAL:
                holder = new OrderTotalViewHolder(IncludeOrdertotalViewBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_BAG:
                holder = new OrderAddBagViewHolder(IncludeAddbagHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_Confirmed:
                holder = new OrderConfirmedViewHolder(IncludeOrdercomfirmedHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_SUBMITT:
                holder = new OrderConfirmedSubmittedViewHolder(IncludeOrdersubmittedHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_LINEVIEW:
                holder = new OrderConfirmedLineViewHolder(IncludeViewlineHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_RERURN_HEAD:
                holder = new OrderReturnHeadViewHolder(IncludeReturnorderHeadBinding.inflate(inflater, parent, false));
                break;
            case VIEW_TYPE_RERURN_TOTAL:
                holder = new OrderReturnTotalHeadViewHolder(IncludeReturntotalViewBinding.inflate(inflater, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same entry, so the cast below matches the holder class
        // that onCreateViewHolder built for this type.
        int viewType = getItemViewType(position);
        // The entry is cast to the model class its type was derived from; the two switches pair
        // each type with one class.
        Object object = list.get(position);
        switch (viewType) {
            case VIEW_TYPE_ORDETID:
                OrderNoModule orderNoModule = (OrderNoModule) object;
                ((OrdernumberHeadViewHolder) holder).bind(orderNoModule);
                break;
            case VIEW_TYPE_SHIPPINGADDRESS:
                ShippingAddressEntity entity = (ShippingAddressEntity) object;
                ((OrderShippingViewHolder) holder).bind(entity);
                break;
            case VIEW_TYPE_PAYMEND:
                OrderPaymentModule orderPaymentModule = (OrderPaymentModule) object;
                ((OrderPaymentViewHolder) holder).bind(orderPaymentModule);
                break;
            case VIEW_TYPE_STATUS:
                OrderItemsModule orderModule = (OrderItemsModule) object;
                ((OrderTitleViewHolder) holder).bind(orderModule);
                break;
            case VIEW_TYPE_PRODUCT:
                OrderItem orderItem = (OrderItem) object;
                ((OrderProductViewHolder) holder).bind(orderItem);
                break;
            case VIEW_TYPE_ORDETTOTAL:
                OrderToalModule orderTotalModule = (OrderToalModule) object;
                ((OrderTotalViewHolder) holder).bind(orderTotalModule);
                break;
            case VIEW_TYPE_BAG:
                OrderBagModule orderBagModule = (OrderBagModule) object;
                ((OrderAddBagViewHolder) holder).bind(orderBagModule);
                break;
            case VIEW_TYPE_Confirmed:
                OrderSuccessfullyModule sucessModule = (OrderSuccessfullyModule) object;
                ((OrderConfirmedViewHolder) holder).bind(sucessModule);
                break;
            case VIEW_TYPE_SUBMITT:
                OrderSubmittedModule submittedModule = (OrderSubmittedModule) object;
                ((OrderConfirmedSubmittedViewHolder) holder).bind(submittedModule);
                break;
            case VIEW_TYPE_LINEVIEW:
                OrderLineModule lineModule = (OrderLineModule) object;
                ((OrderConfirmedLineViewHolder) holder).bind(lineModule);
                break;
            case VIEW_TYPE_RERURN_HEAD:
                OrderRereturnHeadModule returnHeadModule = (OrderRereturnHeadModule) object;
                ((OrderReturnHeadViewHolder) holder).bind(returnHeadModule);
                break;
            case VIEW_TYPE_RERURN_TOTAL:
                OrderRetrunTotalModule totalModule = (OrderRetrunTotalModule) object;
                ((OrderReturnTotalHeadViewHolder) holder).bind(totalModule);
                break;
        }
    }


    /**
     * One row per list entry. No header or footer rows are added.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The first matching instanceof wins, so order matters only if one listed model class
        // extends another. An object of any other class gets -1, which matches no case in either
        // switch.
        Object object = list.get(position);
        if (object instanceof OrderNoModule) {
            return VIEW_TYPE_ORDETID;
        } else if (object instanceof ShippingAddressEntity) {
            return VIEW_TYPE_SHIPPINGADDRESS;
        } else if (object instanceof OrderPaymentModule) {
            return VIEW_TYPE_PAYMEND;
        } else if (object instanceof OrderItemsModule) {
            return VIEW_TYPE_STATUS;
        } else if (object instanceof OrderItem) {
            return VIEW_TYPE_PRODUCT;
        } else if (object instanceof OrderToalModule) {
            return VIEW_TYPE_ORDETTOTAL;
        } else if (object instanceof OrderBagModule) {
            return VIEW_TYPE_BAG;
        } else if (object instanceof OrderSuccessfullyModule) {
            return VIEW_TYPE_Confirmed;
        } else if (object instanceof OrderSubmittedModule) {
            return VIEW_TYPE_SUBMITT;
        } else if (object instanceof OrderLineModule) {
            return VIEW_TYPE_LINEVIEW;
        } else if (object instanceof OrderRereturnHeadModule) {
            return VIEW_TYPE_RERURN_HEAD;
        } else if (object instanceof OrderRetrunTotalModule) {
            return VIEW_TYPE_RERURN_TOTAL;
        }
        return -1;
    }

    /**
     * Every click handler below that forwards to this listener calls it without a null check, so
     * it must be set before the user can tap those rows.
     */
    public OnButtonListener onButtonListener;

    public void setOnButtonListener(OnButtonListener back) {
        onButtonListener = back;
    }

    /**
     * Callbacks the hosting screen implements: leaving after an order or return is done, editing
     * return logistics, opening a ticket from a product row, and changing an address. For a
     * billing address, the billing click sets the entity's isBiliingAdress flag before calling
     * onChangeAddress.
     */
    public interface OnButtonListener {

        void onFinishViewOrder();

        void onUpdateReturnLogisticsActivity();

        void onFinishRerurnViewOrder();

        void onTicket();

        void onChangeAddress(ShippingAddressEntity address);
    }


    private class OrdernumberHeadViewHolder extends RecyclerView.ViewHolder {

        private final IncludeOrdernumberHeadBinding binding;

        public OrdernumberHeadViewHolder(IncludeOrdernumberHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;
        }

        /**
         * Parcel notice rule: hidden when fulfillmentStatus is 0, then shown when
         * fulfillmentStatus is 1 or status is 2, otherwise hidden. Example: fulfillmentStatus 0
         * with status 2 ends visible, because the second test runs after the first and overrides
         * it.
         */
        public void bind(OrderNoModule orderNoModule) {
            if (orderHistoryEntity.fulfillmentStatus == 0) {
                binding.linearParcel.setVisibility(View.GONE);
            }
            if (orderHistoryEntity.fulfillmentStatus == 1 ||
                    orderHistoryEntity.status == 2) {
                binding.linearParcel.setVisibility(View.VISIBLE);
                // The learn_more text is inserted into the order_process_tips template by
                // String.format and also passed to TextUtil.getSpannableStyle with the click
                // listener below, which opens the policy page.
                binding.tvPacked.setText(TextUtil.getSpannableStyle(context, String.format(context.getString(R.string.order_process_tips),
                        context.getString(R.string.learn_more)),
                        context.getString(R.string.learn_more), new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                // A null context makes the tap do nothing. Otherwise the shipping
                                // policy page opens under the shipping_policy title.
                                if (context == null) {
                                } else {
                                    AppUtils.Companion.enterPolicyPage(
                                            context,
                                            context.getString(R.string.shipping_policy),
                                            "https://store.example/fs/shipping-policy"
                                    );
                                }
                            }
                        }));
                // Clickable spans in a TextView only respond to taps with LinkMovementMethod
                // installed; without it the link text would show but do nothing.
                binding.tvPacked.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.linearParcel.setVisibility(View.GONE);
            }
            binding.setOrdernomodule(orderNoModule);
            // The listener is replaced on every bind, so a recycled holder always copies the id of
            // the row it was last bound to.
            binding.ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The system clipboard service gets the order id as plain text, and a toast
                    // confirms the copy.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(orderNoModule.id);
                    UIUitls.showToast(UIUitls.getString(R.string.content_copied));
                }
            });
        }
    }

    private class OrderShippingViewHolder extends RecyclerView.ViewHolder {

        private final IncludeShippingaddressHeadBinding binding;

        public OrderShippingViewHolder(IncludeShippingaddressHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;
        }

        /**
         * The address model fills the shipping block through data binding, but both edit buttons
         * read their addresses from orderHistoryEntity.
         */
        public void bind(ShippingAddressEntity address) {
            binding.setAddress(address);
            // Shipping and billing addresses can only be edited while fulfillmentStatus is 0;
            // every other value hides both edit icons.
            if (orderHistoryEntity.fulfillmentStatus == 0) {
                binding.ivShipping.setVisibility(View.VISIBLE);
                binding.ivBilling.setVisibility(View.VISIBLE);
            } else {
                binding.ivShipping.setVisibility(View.GONE);
                binding.ivBilling.setVisibility(View.GONE);

            }
            binding.ivShipping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes orderHistoryEntity.shippingDetail, not the address argument bound
                    // above.
                    onButtonListener.onChangeAddress(orderHistoryEntity.shippingDetail);
                }
            });
            binding.ivBilling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the flag on the shared billing entity before passing it on, so the
                    // receiver can tell a billing address from a shipping one. The flag stays set
                    // on that object afterwards.
                    orderHistoryEntity.billingAddress.isBiliingAdress = true;
                    onButtonListener.onChangeAddress(orderHistoryEntity.billingAddress);
                }
            });
            // The billing block is bound and shown only when the order has a billing address;
            // otherwise it is hidden.
            if (orderHistoryEntity.billingAddress != null) {
                binding.setBillingaddress(orderHistoryEntity.billingAddress);
                binding.linearBilling.setVisibility(View.VISIBLE);
            } else {
                binding.linearBilling.setVisibility(View.GONE);
            }
        }
    }

    private class OrderPaymentViewHolder extends RecyclerView.ViewHolder {

        private final IncludePaymentorderHeadBinding binding;

        public OrderPaymentViewHolder(IncludePaymentorderHeadBinding bg) {
            super(bg.getRoot());

            binding = bg;
        }

        public void bind(OrderPaymentModule orderPaymentModule) {
            // A new OrderDetailViewModule is built from the shared order and context on every
            // bind; the payment model argument is not read.
            OrderDetailViewModule detailViewModule = new OrderDetailViewModule(orderHistoryEntity, context);
            binding.setOrderModule(detailViewModule);
            if (orderHistoryEntity.estimatedDelivery != null) {
                // The about_chic_me template is filled with the start time, and "-" plus the end
                // time are appended outside the template. When estimatedDelivery is null,
                // tvOrderTime is left unchanged.
                String time = context.getString(R.string.about_chic_me, orderHistoryEntity.estimatedDelivery.getstartTime())
                        + "-" + orderHistoryEntity.estimatedDelivery.getendTime();
                binding.tvOrderTime.setText(time);
            }
            // Glide loads the payment icon only when payMethodInfo exists and its icon string is
            // non-empty; otherwise ivIcon is not touched.
            if (orderHistoryEntity.payMethodInfo != null && !TextUtils.isEmpty(orderHistoryEntity.payMethodInfo.icon)) {
                Glide.with(context).load(orderHistoryEntity.payMethodInfo.icon).into(binding.ivIcon);
            }
        }
    }

    private class OrderTitleViewHolder extends RecyclerView.ViewHolder {

        private final IncludeOrderdetailsTitleBinding binding;

        public OrderTitleViewHolder(IncludeOrderdetailsTitleBinding bg) {
            super(bg.getRoot());
            binding = bg;
        }

        public void bind(OrderItemsModule orderModule) {
            // The module feeds the layout through data binding. The status text is then chosen
            // here: with an order present and fulfillmentStatus 0 it shows the unpaid string. In
            // every other case, including a null orderHistoryEntity, it shows the module's
            // fulfillmentStatusView.
            binding.setOrderModule(orderModule);
            if (orderHistoryEntity!=null){

            if (orderHistoryEntity.fulfillmentStatus == 0) {
                binding.tvStatusView.setText(context.getString(R.string.taxt_unpaid));
            } else {
                binding.tvStatusView.setText(orderModule.fulfillmentStatusView);
            }}else{ binding.tvStatusView.setText(orderModule.fulfillmentStatusView);}
            // A module status of 2 underlines the status text and makes it tappable for tracking;
            // other statuses add no listener here.
            if (orderModule.status == 2) {
                binding.tvStatusView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.tvStatusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap does nothing unless the order has logistics with at least one
                        // package.
                        if (orderHistoryEntity == null || orderHistoryEntity.logistics == null
                                || orderHistoryEntity.logistics.packages == null || orderHistoryEntity.logistics.packages.isEmpty()) {
                            return;
                        }
                        // Only the first package is used. A supplier website URL opens in a Custom
                        // Tab with the trans_80_black toolbar colour; failing that, a tracking id
                        // opens the in-app tracking screen for this order; with neither, the tap
                        // does nothing.
                        if (orderHistoryEntity.logistics.packages.get(0).logisticsSupplierWebsiteURL != null) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(context.getResources().getColor(R.color.trans_80_black));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(context, Uri.parse(orderHistoryEntity.logistics.packages.get(0).logisticsSupplierWebsiteURL));
                        } else if (orderHistoryEntity.logistics.packages.get(0).trackingId!=null) {
                            context.startActivity(LogisticsTrackingActivity.Companion.navigator(context, orderHistoryEntity.id, orderHistoryEntity));
                        }
                    }
                });
            }

        }
    }


    private class OrderProductViewHolder extends RecyclerView.ViewHolder {

        private final ItemOrderViewProductBinding binding;

        public OrderProductViewHolder(ItemOrderViewProductBinding bg) {
            super(bg.getRoot());
            binding = bg;

        }

        public void bind(OrderItem orderItem) {
            binding.setOrderModule(orderItem);
            // The status label and its icon are shown together only when statusView is non-empty,
            // and hidden together otherwise.
            if (!TextUtils.isEmpty(orderItem.statusView)){
                binding.iv01.setVisibility(View.VISIBLE);
                binding.tvTitles.setVisibility(View.VISIBLE);
                binding.tvTitles.setText(orderItem.statusView);
            }else{
                binding.iv01.setVisibility(View.GONE);
                binding.tvTitles.setVisibility(View.GONE);

            }

            // The ticket callback carries no item, so the host cannot tell which product row was
            // tapped.
            binding.textView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   onButtonListener.onTicket();
                }
            });
            // Glide loads the product image on every bind, which also replaces any image left in a
            // recycled holder.
            Glide.with(context).load(orderItem.imageURL).into(binding.ivProduct);
            // Tapping anywhere on the row opens the product page for this item's productId.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = ProductActivity.Companion.navigator(context, orderItem.productId);
                    context.startActivity(intent);
                }
            });
        }
    }

    private class OrderTotalViewHolder extends RecyclerView.ViewHolder {

        private final IncludeOrdertotalViewBinding binding;

        public OrderTotalViewHolder(IncludeOrdertotalViewBinding bg) {
            super(bg.getRoot());
            binding = bg;

        }

        public void bind(OrderToalModule orderModule) {
            // Everything this row shows comes from data binding on the total model.
            binding.setOrderModule(orderModule);
        }
    }

    private class OrderAddBagViewHolder extends RecyclerView.ViewHolder {

        private final IncludeAddbagHeadBinding binding;

        public OrderAddBagViewHolder(IncludeAddbagHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;

        }


        public void bind(OrderBagModule orderModule) {
            // The bag model is not read; the button always opens the shopping cart.
            binding.tvBag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ShoppingCartActivity.class));
                }
            });
        }
    }

    private class OrderConfirmedViewHolder extends RecyclerView.ViewHolder {

        private final IncludeOrdercomfirmedHeadBinding binding;

        public OrderConfirmedViewHolder(IncludeOrdercomfirmedHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;

        }


        public void bind(OrderSuccessfullyModule orderModule) {
            binding.tvToreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects every product of every logistics package, in package order, into
                    // one list and sends it to the rating screen as Gson JSON along with the order
                    // id. Example: packages holding 2 and 1 products give a three-item list. This
                    // needs logistics and its packages to be non-null when the user taps.
                    orderRateListModule module = new orderRateListModule();
                    List<OrderItem> orderItemList = new ArrayList<>();
                    for (OrderHistoryEntity.LogisticsMoudle.packagesModule packagesModule : orderHistoryEntity.logistics.packages) {
                        for (OrderItem orderItem : packagesModule.products) {
                            orderItemList.add(orderItem);
                        }
                    }
                    module.orderItemList = orderItemList;
                    Gson gson = new Gson();
                    String json = gson.toJson(module);
                    context.startActivity(ProductRateAllActivity.navigator(context, orderHistoryEntity.id, json));
                }
            });

            binding.tvVieworder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host decides what leaving the confirmed order view means; this row only
                    // forwards the tap.
                    onButtonListener.onFinishViewOrder();
                }
            });
        }
    }

    private class OrderConfirmedSubmittedViewHolder extends RecyclerView.ViewHolder {

        private final IncludeOrdersubmittedHeadBinding binding;

        public OrderConfirmedSubmittedViewHolder(IncludeOrdersubmittedHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;

        }


        public void bind(OrderSubmittedModule orderModule) {
            // Edit forwards to the return-logistics update callback, and the view-order button
            // forwards to the return finish callback. The submitted model is not read.
            binding.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onUpdateReturnLogisticsActivity();
                }
            });
            binding.tvVieworder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onFinishRerurnViewOrder();
                }
            });
        }
    }

    private class OrderConfirmedLineViewHolder extends RecyclerView.ViewHolder {

        private final IncludeViewlineHeadBinding binding;

        public OrderConfirmedLineViewHolder(IncludeViewlineHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;
        }

        /**
         * This row has no data; its layout is shown exactly as inflated.
         */
        public void bind(OrderLineModule lineModule) {

        }
    }

    private class OrderReturnHeadViewHolder extends RecyclerView.ViewHolder {

        private final IncludeReturnorderHeadBinding binding;

        public OrderReturnHeadViewHolder(IncludeReturnorderHeadBinding bg) {
            super(bg.getRoot());
            binding = bg;
        }

        public void bind(OrderRereturnHeadModule headModule) {

            // The step list is cleared first because a recycled holder already holds the views of
            // an earlier bind, and without this they would be added twice.
            binding.linearAdd.removeAllViews();
            // One inflated step view is added per return record, in list order. An empty
            // returnRecords list leaves the container empty.
            for (int i = 0; i < returnOrderEntity.returnRecords.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_retrun_point, null);
                TextView tvLocation = view.findViewById(com.dalvitro.dalvitro.R.id.tv_location);
                TextView tvOpt = view.findViewById(com.dalvitro.dalvitro.R.id.tv_opt);
                ImageView ivPoint = view.findViewById(com.dalvitro.dalvitro.R.id.iv_point);
                // Each record whose status equals the return's current status gets the
                // bg_circle_black dot, and every other record gets bg_circle_666666. If several
                // records share the current status, all of them are marked.
                if (returnOrderEntity.status == returnOrderEntity.returnRecords.get(i).status) {
                    ivPoint.setBackgroundResource(R.drawable.bg_circle_black);
                } else {
                    ivPoint.setBackgroundResource(R.drawable.bg_circle_666666);

                }
                // Each step view shows the record's step and description.
                tvLocation.setText(returnOrderEntity.returnRecords.get(i).step);
                tvOpt.setText(returnOrderEntity.returnRecords.get(i).description);

                binding.linearAdd.addView(view);
            }

        }
    }

    private class OrderReturnTotalHeadViewHolder extends RecyclerView.ViewHolder {

        private final IncludeReturntotalViewBinding binding;

        public OrderReturnTotalHeadViewHolder(IncludeReturntotalViewBinding bg) {
            super(bg.getRoot());
            binding = bg;
        }

        public void bind(OrderRetrunTotalModule headModule) {
            // refundTotal is shown through its toString with no currency formatting, so it must be
            // non-null when this row binds.
            binding.tvTotal.setText(headModule.refundTotal.toString());

        }


    }
}
