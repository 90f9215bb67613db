/*
 * Binds one review form per ordered item. Each form has the product image, name and colour/size, a
 * star rating with a text label, three sizing buttons, a review box and a photo grid, and the last
 * row also shows a body-size section. Per-row state lives in two lists indexed by position:
 * commentSaveModuleList holds score, sizing and review text, and picList holds picked photos.
 * mySizeInformationModule is one object shared by all rows. convert copies that state into the
 * views and installs listeners that write changes back, and photo, size and review events reach
 * the host through onPhotoImgClickListener with the row position. The host has to fill both lists
 * for every position and set the listener before rows are bound, because convert indexes the lists
 * and the handlers call the listener directly.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.customview.RateView;
import com.garrivan.domain.entity.ComentOrderIdModule;
import com.garrivan.domain.entity.CommentPonitsModule;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.commentSaveModule;
import com.garrivan.domain.utils.TextUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class RateListViewAdater extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
    /**
     * Same list that is handed to the base adapter; convert reads its size to find the last row.
     */
    List<OrderItem> data;
    public Context context;
    private onPhotoImgClickListener onPhotoImgClickListener;
    /**
     * One list of picked images per row, indexed by adapter position; refreshGridLayout draws it
     * and a delete tap removes from it in place.
     */
    public ArrayList<ArrayList<ImageItem>> picList = new ArrayList<ArrayList<ImageItem>>();

    /**
     * Saved score, sizing code and review text per row, indexed by adapter position; while this
     * list is empty, convert leaves the rating, sizing and review views unwired.
     */
    public List<commentSaveModule> commentSaveModuleList = new ArrayList<>();

    /**
     * Body measurements shared by all rows. The size fields are filled from it and write back into
     * it. When it is null, the fields are cleared and edits are not stored.
     */
    public ComentOrderIdModule.mySizeInformationModule mySizeInformationModule;

    /**
     * Supplies the points value and word limit shown in the review hint; when null the hint uses
     * fixed numbers instead.
     */
    public CommentPonitsModule commentPonitsModule;

    public RateListViewAdater(int layoutResId, @Nullable List<OrderItem> data) {
        super(layoutResId, data);
        this.data = data;
    }

    /**
     * Runs each time the list binds a row and may be handed a recycled view, so the stored state
     * is written into the views on every bind instead of relying on what the view last showed. The
     * holder's adapter position is the index into both per-row lists and the value passed to every
     * callback.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderItem item) {
        View rootview = helper.itemView;
        // Kept in a field because the rating listener and hint code below read string resources
        // through it.
        context = rootview.getContext();
        TextView tv = rootview.findViewById(R.id.textView3);
        LinearLayout linear_mysize = rootview.findViewById(R.id.linear_mysize);
        TextView textView5 = rootview.findViewById(R.id.textView5);
        RateView rateview = rootview.findViewById(com.dalvitro.dalvitro.R.id.rateView);
        EditText edtReview = rootview.findViewById(R.id.edit_review);
        EditText ed_height = rootview.findViewById(com.dalvitro.dalvitro.R.id.ed_height);
        EditText ed_bust = rootview.findViewById(com.dalvitro.dalvitro.R.id.ed_bust);
        EditText ed_weight = rootview.findViewById(com.dalvitro.dalvitro.R.id.ed_weight);
        EditText ed_hips = rootview.findViewById(com.dalvitro.dalvitro.R.id.ed_hips);
        EditText ed_waist = rootview.findViewById(com.dalvitro.dalvitro.R.id.ed_waist);
        // Each measurement with no value is set to empty text so a recycled row does not keep
        // numbers from an earlier bind.
        if (mySizeInformationModule != null) {
            if (!TextUtils.isEmpty(mySizeInformationModule.waist)) {
                ed_waist.setText(mySizeInformationModule.waist);
            } else {
                ed_waist.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.height)) {
                ed_height.setText(mySizeInformationModule.height);
            } else {
                ed_height.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.bust)) {
                ed_bust.setText(mySizeInformationModule.bust);
            } else {
                ed_bust.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.weight)) {
                ed_weight.setText(mySizeInformationModule.weight);
            } else {
                ed_weight.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.hips)) {
                ed_hips.setText(mySizeInformationModule.hips);
            } else {
                ed_hips.setText("");
            }
        } else {
            ed_hips.setText("");
            ed_weight.setText("");
            ed_bust.setText("");
            ed_waist.setText("");
            ed_height.setText("");
        }
        // Each of the five size watchers copies its field into the shared module and then reports
        // the row position through onRatings; with no module, edits stay only in the view and
        // nothing is reported.
        ed_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.height = ed_height.getText().toString();
                    onPhotoImgClickListener.onRatings(helper.getAdapterPosition());
                }


            }
        });
        ed_bust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.bust = ed_bust.getText().toString();
                    onPhotoImgClickListener.onRatings(helper.getAdapterPosition());
                }


            }
        });
        ed_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.weight = ed_weight.getText().toString();
                    onPhotoImgClickListener.onRatings(helper.getAdapterPosition());
                }


            }
        });
        ed_hips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.hips = ed_hips.getText().toString();
                    onPhotoImgClickListener.onRatings(helper.getAdapterPosition());
                }


            }
        });
        ed_waist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.waist = ed_waist.getText().toString();
                    onPhotoImgClickListener.onRatings(helper.getAdapterPosition());
                }


            }
        });
        TextView tv_rateview = rootview.findViewById(R.id.tv_rateview);
        AppCompatRadioButton rb_true_to_size = rootview.findViewById(R.id.rb_true_to_size);
        AppCompatRadioButton rb_large = rootview.findViewById(R.id.rb_large);
        AppCompatRadioButton rb_small = rootview.findViewById(R.id.rb_small);


        ImageView iv_product = rootview.findViewById(com.dalvitro.dalvitro.R.id.iv_product);
        FlexboxLayout flex_img = rootview.findViewById(R.id.flex_img);

        // Shows the size section on the last row only; with three items, position 2 shows it and
        // positions 0 and 1 hide it.
        if (data.size() - 1 == helper.getAdapterPosition()) {
            linear_mysize.setVisibility(View.VISIBLE);
        } else {
            linear_mysize.setVisibility(View.GONE);
        }
        // The image URL is derived from productId by UrlMapper rather than taken from an image
        // field on the item.
        Glide.with(rootview.getContext()).load(UrlMapper.getMediumBitmapUrl(item.productId)).into(iv_product);
        textView5.setText(item.getColorAndSize());
        // get uses the adapter position directly, so once this list is non-empty it must hold at
        // least one slot per row.
        if (commentSaveModuleList != null && commentSaveModuleList.size() > 0) {
            commentSaveModule savedModule = commentSaveModuleList.get(helper.getAdapterPosition());
            // A null slot is filled with a new module stored in the list so the listeners below
            // always have an object to write to.
            if (savedModule == null) {
                savedModule = new commentSaveModule();
                commentSaveModuleList.set(helper.getAdapterPosition(), savedModule);
            }
            // Final copy so the anonymous listeners below can capture it; they all write to the
            // same object that sits in the list.
            final commentSaveModule saveModule = savedModule;
            // Stores the picked star count and shows its label, for example 4 shows the satisfied
            // text; a value outside 1 to 5 is still stored but leaves the label as it was.
            rateview.setOnRateSelectListener(new RateView.OnRateSelectListener() {
                @Override
                public void onRateSelect(int rate) {
                    saveModule.score = rate;
                    switch (rate) {
                        case 1:
                            tv_rateview.setText(context.getResources().getString(R.string.poor));
                            break;
                        case 2:
                            tv_rateview.setText(context.getResources().getString(R.string.bad));
                            break;
                        case 3:
                            tv_rateview.setText(context.getResources().getString(R.string.normal));
                            break;
                        case 4:
                            tv_rateview.setText(context.getResources().getString(R.string.satisfied));
                            break;
                        case 5:
                            tv_rateview.setText(context.getResources().getString(R.string.very_satisfied));
                            break;
                    }
                }
            });
            if (saveModule != null) {
                // Restores the stored score and its label. A score outside 1 to 5 still sets the
                // stars and clears the label.
                rateview.setRate(saveModule.score);
                switch (saveModule.score) {
                    case 1:
                        tv_rateview.setText(context.getResources().getString(R.string.poor));
                        break;
                    case 2:
                        tv_rateview.setText(context.getResources().getString(R.string.bad));
                        break;
                    case 3:
                        tv_rateview.setText(context.getResources().getString(R.string.normal));
                        break;
                    case 4:
                        tv_rateview.setText(context.getResources().getString(R.string.satisfied));
                        break;
                    case 5:
                        tv_rateview.setText(context.getResources().getString(R.string.very_satisfied));
                        break;
                    default:
                        tv_rateview.setText("");
                        break;
                }
                // Sizing codes: 1 is true to size, 2 is large, 3 is small. Any other value,
                // including an unset 0, unchecks all three buttons. The click handlers
                // below write these same codes.
                if (saveModule.sizingRecommendation == 1) {
                    rb_true_to_size.setChecked(true);
                    rb_large.setChecked(false);
                    rb_small.setChecked(false);
                } else if (saveModule.sizingRecommendation == 2) {
                    rb_true_to_size.setChecked(false);
                    rb_large.setChecked(true);
                    rb_small.setChecked(false);
                } else if (saveModule.sizingRecommendation == 3) {
                    rb_true_to_size.setChecked(false);
                    rb_large.setChecked(false);
                    rb_small.setChecked(true);
                } else {
                    rb_true_to_size.setChecked(false);
                    rb_large.setChecked(false);
                    rb_small.setChecked(false);
                }
            }

            // Each sizing button stores its code, checks itself and unchecks the other two, so
            // only one stays checked without a radio group. The tracking call reports the click to
            // the analytics SDK.
            rb_true_to_size.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveModule.sizingRecommendation = 1;
                    rb_true_to_size.setChecked(true);
                    rb_large.setChecked(false);
                    rb_small.setChecked(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rb_true_to_size.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveModule.sizingRecommendation = 1;
                    rb_true_to_size.setChecked(true);
                    rb_large.setChecked(false);
                    rb_small.setChecked(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rb_large.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveModule.sizingRecommendation = 2;
                    rb_true_to_size.setChecked(false);
                    rb_large.setChecked(true);
                    rb_small.setChecked(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rb_small.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveModule.sizingRecommendation = 3;
                    rb_true_to_size.setChecked(false);
                    rb_large.setChecked(false);
                    rb_small.setChecked(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The review text is not written into saveModule here; it only reaches the host, with
            // the row position, through onEditText after each change.
            edtReview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onPhotoImgClickListener.onEditText(helper.getAdapterPosition(), s.toString());
                }
            });
            // A stored review is restored as text; otherwise the box gets a hint built as HTML so
            // the points value can be coloured by the font tag.
            if(!TextUtils.isEmpty(saveModule.content))
            {
                edtReview.setText(saveModule.content);
            }else{
                // With commentScore 5 and limitWords 50 the hint reads the earn_points text, a
                // coloured 5, the earn_points_for text, 50 and the characters text; without the
                // module the numbers are fixed at 10 and 20.
                if(commentPonitsModule!=null)
                {
                    edtReview.setHint(Html.fromHtml(context.getResources().getString(R.string.earn_points)+" <font color=\"#e64545\">" + commentPonitsModule.commentScore + "</font> "+context.getResources().getString(R.string.earn_points_for)+" "+commentPonitsModule.limitWords+"  "+context.getResources().getString(R.string.earn_points_characters)));
                }else{
                    edtReview.setHint(Html.fromHtml(context.getResources().getString(R.string.earn_points)+" <font color=\"#e64545\">" + 10 + "</font>  "+context.getResources().getString(R.string.earn_points_for)+" 20 "+context.getResources().getString(R.string.earn_points_characters)));
                }
                // Clears text left by a recycled row, since the hint only shows while the box is
                // empty.
                edtReview.setText("");
            }
        }

        tv.setText(item.name);
        // Six is the photo limit per row; the grid is drawn from this row's entry in picList.
        refreshGridLayout(flex_img, rootview.getContext(), 6, helper.getAdapterPosition());
    }

    /**
     * Rebuilds a row's photo grid from picList at the given position, using square tiles sized
     * from the screen width. Below the limit, the picture tiles are followed by an add tile. Its
     * counter shows the count against the limit, and tapping it asks the host to pick photos for
     * this row. At or above the limit only picture tiles are drawn.
     */
    private void refreshGridLayout(final FlexboxLayout layout, final Context context, int MAX_COUNT, final int position) {
        final int MAX_COUNT_LEVEL = MAX_COUNT;
        layout.setVisibility(View.VISIBLE);
        // Removing old children first lets this run again after a delete without duplicating
        // tiles.
        layout.removeAllViews();
        int size = picList.get(position).size();
        final ViewGroup.LayoutParams params;
        // One quarter of the screen width minus the 15 dp margin: if the screen is 1080 pixels
        // wide and dp returns 45, each tile is 1080 / 4 - 45 = 225 pixels square.
        int width = PViewSizeUtils.getScreenWidth(context) / 4 - PViewSizeUtils.dp(context, 15.0F);
        params = new ViewGroup.LayoutParams(width, width);
        // No add tile is created here, so at the limit photos can only be removed.
        if (size >= MAX_COUNT_LEVEL) {
            layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                RelativeLayout picView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.a_layout_pic_select, null);
                picView.setLayoutParams(params);
                setPicItemClick(picView, i, position, layout, context, MAX_COUNT);
                layout.addView(picView);
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            RelativeLayout addPicBtn = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_add_pic, null);
            addPicBtn.setLayoutParams(params);
            TextView tv = addPicBtn.findViewById(R.id.tv_views);
            addPicBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onPhotoImgClickListener.onPhotoImg(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            for (int i = 0; i < size; i++) {
                RelativeLayout picView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.a_layout_pic_select, null);
                picView.setLayoutParams(params);
                setPicItemClick(picView, i, position, layout, context, MAX_COUNT);
                layout.addView(picView);
            }
            // For two photos with a limit of six the counter reads 2/6.
            tv.setText(size + "/" + MAX_COUNT_LEVEL);
            layout.addView(addPicBtn);
        }

    }

    /**
     * Expects the inflated tile to hold the picture ImageView as child 0 and the delete button as
     * child 1. A delete tap removes the photo by its index, redraws the whole grid so each
     * remaining tile is bound again with its new index, and then calls onPreview. Tapping the
     * picture only records the click for analytics.
     */
    private void setPicItemClick(RelativeLayout item, final int picPos, final int position, final FlexboxLayout gridLayout, final Context context, final int MAX_COUNT) {
        ImageView ivPic = (ImageView) item.getChildAt(0);
        RelativeLayout ivDel = (RelativeLayout) item.getChildAt(1);
        displayImage(picList.get(position).get(picPos), ivPic);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // remove(int) removes by index; the redraw that follows is what keeps the indices
                // captured by the other tiles in step with the list.
                picList.get(position).remove(picPos);
                refreshGridLayout(gridLayout, context, MAX_COUNT, position);
                onPhotoImgClickListener.onPreview(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Loads the first usable source in this order: imgUrl when not null, then a non-empty crop
     * URL, then the URI, then the file path. An item with no imgUrl, an empty crop URL and a URI
     * loads the URI.
     */
    private void displayImage(ImageItem imageItem, ImageView ivPic) {
        if (imageItem.imgUrl != null) {
            Glide.with(mContext).load(imageItem.imgUrl).into(ivPic);
        } else if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
            Glide.with(mContext).load(imageItem.getCropUrl()).into(ivPic);
        } else if (imageItem.getUri() != null) {
            Glide.with(mContext).load(imageItem.getUri()).into(ivPic);
        } else
            Glide.with(mContext).load(imageItem.path).into(ivPic);
    }

    /**
     * Callbacks to the host, each given the row's adapter position: onPhotoImg from the add tile,
     * onPreview after a photo is deleted, onRatings after a size field changes and onEditText with
     * the full review text after each change.
     */
    public interface onPhotoImgClickListener {
        void onPhotoImg(int position);

        void onPreview(int position);

        void onRatings(int position);

        void onEditText(int position, String text);
    }

    /**
     * Has to be called before the user touches any row, since the watchers and click handlers call
     * the listener without checking it.
     */
    public void setOnButtonClickListener(onPhotoImgClickListener onPhotoImgClickListener) {
        this.onPhotoImgClickListener = onPhotoImgClickListener;
    }
}
