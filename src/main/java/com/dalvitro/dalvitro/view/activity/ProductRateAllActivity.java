/*
 * Lets the user write or edit reviews for every item of one order, giving each a rating, text and
 * up to six newly picked photos, and shows the reward points earned so far. On create it parses
 * the order items from the intent and builds one adapter row and one photo list per item. It then
 * fires the saved-comments request and the points-config request without waiting on either;
 * pointAll returns early until both replies are in, so whichever arrives last produces the first
 * real count. Picked photos are compressed and uploaded at once, and the returned URLs are kept
 * per row until saveComment merges them into each comment and posts one of two payloads. The save
 * reply, with isFirst and the average score, decides which closing dialog appears.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityProductrateallBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.EmailUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.MyDialog;
import com.dalvitro.dalvitro.view.adapter.RateListViewAdater;
import com.dalvitro.dalvitro.view.customview.OneButtonDialog;
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.MultipartBodyUtils;
import com.garrivan.domain.entity.ComentOrderIdModule;
import com.garrivan.domain.entity.ComentOrderIdV2Module;
import com.garrivan.domain.entity.CommentPonitsModule;
import com.garrivan.domain.entity.CommnetImagesModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.commentSaveModule;
import com.garrivan.domain.entity.orderRateListModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.gson.Gson;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProductRateAllActivity extends RxActivity {

    /**
     * Filled by initialInjector; onCreate injects before getData and getcommentConfig, which both
     * call it.
     */
    @Inject
    AppApi appApi;
    /**
     * Holds picList, commentSaveModuleList, mySizeInformationModule and commentPonitsModule, which
     * this activity assigns as the same objects it uses, so changes on either side are seen by the
     * other.
     */
    RateListViewAdater rateListViewAdater;
    /**
     * Read from the intent in initView; sent with the comments request and copied into every blank
     * comment row.
     */
    String orderId;
    ActivityProductrateallBinding binding;
    /**
     * Points rules from getcommentConfig; stays null until that reply arrives, which keeps
     * pointAll and onPreview from counting.
     */
    CommentPonitsModule commentPonitsModule;
    /**
     * Payload for commentSave; assigned only in OverseaPreOrderListSubscriber, so saving needs the
     * comments request to have succeeded.
     */
    ComentOrderIdModule comentOrderIdModule;
    /**
     * Highest reachable points: commentScore plus uploadImageScore per item, plus one
     * sizeInfoScore. For example, 2 items with scores 5, 3 and 2 give 2×(5+3)+2 = 18.
     */
    int maxNumber = 0;
    /**
     * These three parts are reset to zero and rebuilt on each count; maxSizeInfoScore is assigned
     * rather than summed, so size info counts at most once.
     */
    int maxContent = 0;
    int maximages = 0;
    int maxSizeInfoScore = 0;
    /**
     * True when the server already held comments for this order (an edit), false for a new review;
     * it gates point refresh after uploads and the dialogs after saving.
     */
    boolean isFirst = true;
    boolean isMySize = false;
    /**
     * One photo list per order item, indexed like the adapter rows; items with imgUrl set are
     * photos already on the server, the rest are local files picked here.
     */
    public ArrayList<ArrayList<ImageItem>> picList = new ArrayList<>();
    /**
     * orderItemList must be the Gson JSON of an orderRateListModule, since initView parses it back
     * into that type.
     */
    public static Intent navigator(Context context, String orderId, String orderItemList) {
        Intent intent = new Intent(context, ProductRateAllActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderItemList", orderItemList);
        return intent;
    }

    orderRateListModule orderRateListModule;
    /**
     * The first is the live instance the adapter edits; the v1 copy holds the server's
     * measurements as loaded and stays null when the server sent none.
     */
    ComentOrderIdModule.mySizeInformationModule mySizeInformationModule, mySizeInformationModulev1;
    public List<commentSaveModule> commentSaveModuleList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: injection supplies appApi, and initView builds the adapter and picList
        // that both reply handlers write into.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_productrateall);
        initialInjector();
        initView();
        getData();
        getcommentConfig();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }
    private CustomImgPickerPresenter customImgPickerPresenter;
    public void initView() {
        customImgPickerPresenter = new CustomImgPickerPresenter();
        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.review));
        binding.includeToolbar.ibBack.setOnClickListener(v -> this.finish());
        orderId = getIntent().getStringExtra("orderId");
        // This list's orderItemList fixes how many rows, photo lists, blank comments and per-item
        // points exist.
        orderRateListModule = new Gson().fromJson(getIntent().getStringExtra("orderItemList"), com.garrivan.domain.entity.orderRateListModule.class);
        binding.recyclerRate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // One empty photo list per item keeps picList indices equal to row positions, which
        // startPick, pointAll and the load handler index by.
        for (OrderItem item : orderRateListModule.orderItemList) {
            ArrayList<ImageItem> list = new ArrayList<>();
            picList.add(list);
        }

        rateListViewAdater = new RateListViewAdater(R.layout.item_review_list, orderRateListModule.orderItemList);
        binding.recyclerRate.setAdapter(rateListViewAdater);
        // Same list object, so replacing an entry in picList reaches the adapter without copying.
        rateListViewAdater.picList = picList;
        rateListViewAdater.setOnButtonClickListener(new RateListViewAdater.onPhotoImgClickListener() {
            @Override
            public void onPhotoImg(int postion) {
                startPick(postion);
            }

            @Override
            public void onEditText(int postion, String filed) {
                // Writes the typed text into that row's comment; the rows come from the comments
                // reply, so this relies on it having arrived.
                rateListViewAdater.commentSaveModuleList.get(postion).content = filed;
                pointAll();
            }

            @Override
            public void onRatings(int postion) {
                isMySize = true;
                pointAll();
            }

            @Override
            public void onPreview(int postion) {

                // Same count as pointAll: reset the parts, stop while rows or config are missing,
                // then add per row.
                maxContent = 0;
                maximages = 0;
                maxSizeInfoScore = 0;
                if (rateListViewAdater.commentSaveModuleList == null || rateListViewAdater.commentSaveModuleList.size() == 0) {
                    return;
                }
                if (commentPonitsModule == null) {
                    return;
                }
                mySizeInformationModule = rateListViewAdater.mySizeInformationModule;
                for (int i = 0; i < rateListViewAdater.commentSaveModuleList.size(); i++) {
                    commentSaveModule commentSaveModule = rateListViewAdater.commentSaveModuleList.get(i);
                    if (!TextUtils.isEmpty(commentSaveModule.content)) {
                        if (commentSaveModule.content.length() >= commentPonitsModule.limitWords) {
                            maxContent += commentPonitsModule.commentScore;
                        }
                    }
                    if (rateListViewAdater.picList.get(i).size() > 0) {
                        maximages += commentPonitsModule.uploadImageScore;
                    }
                    if (mySizeInformationModule != null && mySizeInformationModule.isPonit()) {
                        maxSizeInfoScore = commentPonitsModule.sizeInfoScore;
                    }
                }
                // Shows the earned total in red over maxNumber, e.g. 8 /18, and moves the bar to
                // the same total.
                binding.tvPoint.setText(Html.fromHtml(getResources().getString(R.string.ponits) + " <font color=\"#e64545\">" + (maxContent + maximages + maxSizeInfoScore) + "</font>" + " /" + maxNumber));
                binding.pbCollecion.setProgress(maxContent + maximages + maxSizeInfoScore);
            }
        });
        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveComment();
            }
        });
    }

    /**
     * Opens the picker for one row. Photos already on the server (imgUrl set) are set aside in
     * itemsRemoeve, so only local picks are preselected and count toward the limit of six. After
     * the user confirms in the preview, the picks are uploaded and the server photos are put back
     * in front.
     */
    public void startPick(int potion) {
        ArrayList<ImageItem> list = new ArrayList<>();
        ArrayList<ImageItem> itemsRemoeve = new ArrayList<>();
        list.addAll(picList.get(potion));
        for (Iterator<ImageItem> iterator = list.iterator(); iterator.hasNext(); ) {
            ImageItem imageItem = iterator.next();
            if (imageItem.imgUrl != null) {
                itemsRemoeve.add(imageItem);
                iterator.remove();
            }
        }

        Set<MimeType> mimeTypeSet = getMimeTypes();
        ImagePicker.withMulti(customImgPickerPresenter)//指定presenter
                .setMaxCount(6)//最大选择图片数量
                .setColumnCount(4)//每行显示个数
                .mimeTypes(mimeTypeSet)//想要加载的文件类型
                .setSelectMode(1)//选择模式
                .setDefaultOriginal(false)//默认原图
                .setPreviewVideo(false)//预览视频
                .showCamera(true)  //显示拍照
                .showCameraOnlyInAllMediaSet(true)//仅在全部媒体文件夹中显示拍照
                .setPreview(true)     //预览
                .setVideoSinglePick(false)//视屏单选
                .setSinglePickWithAutoComplete(false)//单选自动完成
                .setSinglePickImageOrVideoType(false)//单选自动分类图片还是视频
                .setMaxVideoDuration(120000)//视屏最长录制时长
                .setMinVideoDuration(5000)//视屏最短录制时长
                .setSingleCropCutNeedTop(true)//单选裁剪试图在顶部
                .setLastImageList(list)//设置上一次已经选择的图片
                .setShieldList(null)//设置需要屏蔽的数据
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onPickFailed(PickerError error) {
                        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // A cropped image's output is used instead of its original path.
                        ArrayList<String> list = new ArrayList<String>();
                        CustomImgPickerPresenter imgPickerPresenter = customImgPickerPresenter;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getCropUrl() != null && items.get(i).getCropUrl().length() > 0) {
                                list.add(items.get(i).getCropUrl());
                            } else {
                                list.add(items.get(i).path);
                            }
                        }

                        // The preview's returned list, not the picker's, is what gets uploaded and
                        // stored.
                        ImagePicker.preview(
                                ProductRateAllActivity.this, imgPickerPresenter, list, 0, new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        /**
                                         * 图片选择完成
                                         * @param items 图片地址
                                         */
                                        ArrayList<ImageItem> list = picList.get(potion);
                                        // Called before the server photos are added back, so only
                                        // the local picks are compressed and posted.
                                        uploadCommentImgs(items, potion);
                                        if (itemsRemoeve.size() > 0) {
                                            // Server photos go first: two stored and one new give
                                            // stored, stored, new.
                                            items.addAll(0, itemsRemoeve);
                                        }
                                        // Replaces the row's photo list; pointAll adds
                                        // uploadImageScore for this row whenever the list is not
                                        // empty.
                                        picList.set(potion, items);
                                        rateListViewAdater.picList = picList;
                                        rateListViewAdater.notifyDataSetChanged();
                                    }
                                });
                    }
                });
    }

    /**
     * Image types only, so the picker lists no video files.
     */
    public Set<MimeType> getMimeTypes() {
        Set<MimeType> mimeTypeSet = new HashSet<>();
        mimeTypeSet.add(MimeType.JPEG);
        mimeTypeSet.add(MimeType.PNG);
        mimeTypeSet.add(MimeType.GIF);
        mimeTypeSet.add(MimeType.BMP);
        mimeTypeSet.add(MimeType.WEBP);
        return mimeTypeSet;
    }

    /**
     * Asks for comments already saved for this order; OverseaPreOrderListSubscriber builds the
     * rows from the reply.
     */
    public void getData() {
        Observable<BaseResponse<ComentOrderIdModule>> bs = appApi.getProductComments(orderId);
        execute(new OverseaPreOrderListSubscriber(), bs);
    }

    /**
     * Asks for the points rules; OverseaCommentPonitsSubscriber sets maxNumber and lets pointAll
     * count.
     */
    public void getcommentConfig() {
        Observable<BaseResponse<CommentPonitsModule>> bs = appApi.getCommentConfig();
        execute(new OverseaCommentPonitsSubscriber(), bs);
    }

    /**
     * Each compressed file is appended to this call's images list and the whole list is uploaded
     * again, so three files give requests with one, two and then three parts. Both lists are
     * created anew for every call.
     */
    public void uploadCommentImgs(ArrayList<ImageItem> list, int potion) {
        ArrayList<MultipartBody.Part> images = new ArrayList<>();
        ArrayList<String> picListFile = new ArrayList<>();
        // Single-slot array so the callbacks can change it; all subscribers from this call share
        // it and record the largest part count applied so far.
        final int[] applied = {0};
        for (int i = 0; i < list.size(); i++) {
            // Crop output wins over the path; an item with neither is left out.
            if (list.get(i).getCropUrl() != null) {
                picListFile.add(list.get(i).getCropUrl());
            } else if (list.get(i).getPath() != null) {
                picListFile.add(list.get(i).getPath());
            }
        }
        // Luban works off the calling thread and calls onSuccess once per output file;
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(this)
                .load(picListFile)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        images.add(MultipartBodyUtils.Companion.prepareFilePart("files", file));
                        // Snapshot, so files added by later callbacks do not change a request
                        // already built; its size is the part count the subscriber compares.
                        ArrayList<MultipartBody.Part> parts = new ArrayList<>(images);
                        Observable<BaseResponse<List<CommnetImagesModule>>> bs = appApi.uploadComment(parts);
                        // One subscriber per request, tagged with the row and how many files it
                        // carries.
                        OvserverPostSubscriber subscriber = new OvserverPostSubscriber(potion);
                        subscriber.parts = parts.size();
                        subscriber.applied = applied;
                        execute(subscriber, bs);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();    //启动压缩
    }

    /**
     * Recomputes earned points from the rows. A row whose text length reaches limitWords adds
     * commentScore, a row with at least one photo adds uploadImageScore, and size info adds
     * sizeInfoScore once if it isPonit. With 5, 3 and 2, limitWords 10, texts of 12 and 4
     * characters and photos only on row two: 5 + 3 + 2 = 10.
     */
    public void pointAll() {
        {
            maxContent = 0;
            maximages = 0;
            maxSizeInfoScore = 0;
            // Both replies must be in; until then the parts stay zero and the labels keep their
            // last text.
            if (rateListViewAdater.commentSaveModuleList == null || rateListViewAdater.commentSaveModuleList.size() == 0) {
                return;
            }
            if (commentPonitsModule == null) {
                return;
            }
            mySizeInformationModule = rateListViewAdater.mySizeInformationModule;
            for (int i = 0; i < rateListViewAdater.commentSaveModuleList.size(); i++) {
                commentSaveModule commentSaveModule = rateListViewAdater.commentSaveModuleList.get(i);
                if (!TextUtils.isEmpty(commentSaveModule.content)) {
                    if (commentSaveModule.content.length() >= commentPonitsModule.limitWords) {
                        maxContent += commentPonitsModule.commentScore;
                    }
                }
                // Indexed the same way as the rows, since both were built from orderItemList.
                if (rateListViewAdater.picList.get(i).size() > 0) {
                    maximages += commentPonitsModule.uploadImageScore;
                }
                if (mySizeInformationModule != null && mySizeInformationModule.isPonit()) {
                    maxSizeInfoScore = commentPonitsModule.sizeInfoScore;
                }
            }
            // The bar's max was already set to maxNumber by the config handler, which has run
            // because the config is non-null here.
            binding.tvPoint.setText(Html.fromHtml(this.getResources().getString(R.string.ponits) + " <font color=\"#e64545\">" + (maxContent + maximages + maxSizeInfoScore) + "</font>" + " /" + maxNumber));
            binding.pbCollecion.setProgress(maxContent + maximages + maxSizeInfoScore);
        }
    }

    /**
     * Checks, builds two payloads and posts one. Every row with text needs a non-zero score, and
     * at least one such row must exist; a row with a score but no text passes but does not satisfy
     * the check alone.
     */
    public void saveComment() {
        boolean ischeck = false;
        for (int i = 0; i < rateListViewAdater.commentSaveModuleList.size(); i++) {
            commentSaveModule commentSaveModule = rateListViewAdater.commentSaveModuleList.get(i);
            // Merges uploaded URLs into the row's images, skipping any already there, so saving
            // twice adds no duplicates.
            for (String url : commentSaveModule.imagesAll) {
                if (!commentSaveModule.images.contains(url)) {
                    commentSaveModule.images.add(url);
                }
            }
            if (!TextUtils.isEmpty(commentSaveModule.content)) {
                if (commentSaveModule.score != 0) {
                    ischeck = true;
                } else {
                    UIUitls.showToast("Please review this order !");
                    return;
                }
            }
        }
        if (!ischeck) {
            UIUitls.showToast("Please review this order !");
            return;
        }
        // Both payloads hold the same row objects; only their lists differ.
        comentOrderIdModule.comments = new ArrayList<>();
        comentOrderIdModule.comments.addAll(rateListViewAdater.commentSaveModuleList);
        ComentOrderIdV2Module comentOrderIdV2Module=new ComentOrderIdV2Module();
        comentOrderIdV2Module.comments=new ArrayList<>();
        comentOrderIdV2Module.comments.addAll(rateListViewAdater.commentSaveModuleList);

        for (Iterator<commentSaveModule> iterator = comentOrderIdModule.comments.iterator(); iterator.hasNext();
        ) {
            commentSaveModule item = iterator.next();
            // Drops rows with neither id nor text, such as items left unreviewed; a row with an id
            // is sent even without text.
            if (TextUtils.isEmpty(item.id) && TextUtils.isEmpty(item.content)) {
                iterator.remove();
            }
        }
        for (Iterator<commentSaveModule> iterator = comentOrderIdV2Module.comments.iterator(); iterator.hasNext();
        ) {
            commentSaveModule item = iterator.next();
            if (TextUtils.isEmpty(item.id) && TextUtils.isEmpty(item.content)) {
                iterator.remove();
            }
        }
        // Picks up the size info as the user may have edited it in the adapter.
        mySizeInformationModule = rateListViewAdater.mySizeInformationModule;
        // Closed by OverseSaveSubscriber on success.
        showDialogProgressBar();
        // With a server baseline, size info is sent through commentSave only when
        // EmailUtils.isUpdate reports a change; otherwise commentSaveV2 sends the comments alone.
        if (mySizeInformationModulev1 != null) {
            // 判断是否更新了sizeInfo
            if (EmailUtils.isUpdate(mySizeInformationModulev1, mySizeInformationModule)) {
                // Same object as the field, so the size info set here stays on
                // comentOrderIdModule.
                ComentOrderIdModule comentOrderIdModule1 = comentOrderIdModule;
                comentOrderIdModule1.mySizeInformation = mySizeInformationModule;
                Observable<BaseResponse<Object>> bs = appApi.commentSave(comentOrderIdModule1);
                execute(new OverseSaveSubscriber(), bs);
            } else {
                Observable<BaseResponse<Object>> bs = appApi.commentSaveV2(comentOrderIdV2Module);
                execute(new OverseSaveSubscriber(), bs);
            }
            return;
        }
        // With no baseline, size info is sent only if it isPonit; the comments reply sets this
        // field on both of its paths.
        if (mySizeInformationModule.isPonit()) {
            ComentOrderIdModule comentOrderIdModule1 = comentOrderIdModule;
            comentOrderIdModule1.mySizeInformation = mySizeInformationModule;
            Observable<BaseResponse<Object>> bs = appApi.commentSave(comentOrderIdModule1);
            execute(new OverseSaveSubscriber(), bs);
        } else {
            Observable<BaseResponse<Object>> bs = appApi.commentSaveV2(comentOrderIdV2Module);
            execute(new OverseSaveSubscriber(), bs);
        }

    }

    /**
     * Handles one upload request for row positon; parts is its file count and applied is the
     * counter shared by its batch.
     */
    private class OvserverPostSubscriber extends BaseObserver<List<CommnetImagesModule>> {
        int positon;
        int parts;
        int[] applied;

        OvserverPostSubscriber(int positon) {
            this.positon = positon;
        }

        /**
         * Replaces the position's uploaded URLs with the response, so the response covering the
         * most files of its batch decides imagesAll. Points refresh here only for a new review
         * (isFirst false).
         */
        @Override
        protected void onHandleSuccess(List<CommnetImagesModule> commnetImagesModule) {
            // Out-of-order replies are dropped: if replies for 1, 3 and 2 files arrive in that
            // order, the first two apply and the 2-file reply is ignored; an equal count still
            // applies.
            if (parts < applied[0]) {
                return;
            }
            applied[0] = parts;
            // Cleared first because each reply lists every file of its request, not only the
            // newest.
            rateListViewAdater.commentSaveModuleList.get(positon).imagesAll.clear();
            for (CommnetImagesModule item : commnetImagesModule) {
                rateListViewAdater.commentSaveModuleList.get(positon).imagesAll.add(item.url);
            }
            if (!isFirst) {
                pointAll();
            }


        }
    }

    /**
     * page data
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<ComentOrderIdModule> {

        @Override
        protected void onHandleSuccess(ComentOrderIdModule orderRateListModule) {
            if (orderRateListModule != null && orderRateListModule.mySizeInformation != null) {
                ProductRateAllActivity.this.mySizeInformationModule = orderRateListModule.mySizeInformation;
                // A separate copy of the five measurements, so edits to the shared instance leave
                // this baseline intact for isUpdate.
                mySizeInformationModulev1 = new ComentOrderIdModule.mySizeInformationModule();

                mySizeInformationModulev1.bust = orderRateListModule.mySizeInformation.bust;
                mySizeInformationModulev1.waist = orderRateListModule.mySizeInformation.waist;
                mySizeInformationModulev1.weight = orderRateListModule.mySizeInformation.weight;
                mySizeInformationModulev1.hips = orderRateListModule.mySizeInformation.hips;
                mySizeInformationModulev1.height = orderRateListModule.mySizeInformation.height;
                rateListViewAdater.mySizeInformationModule = ProductRateAllActivity.this.mySizeInformationModule;
            } else {
                // No stored size info: an empty module for the adapter to fill and no baseline, so
                // saveComment decides by isPonit.
                ProductRateAllActivity.this.mySizeInformationModule = new ComentOrderIdModule.mySizeInformationModule();
                rateListViewAdater.mySizeInformationModule = ProductRateAllActivity.this.mySizeInformationModule;
            }
            // Stored comments mean an edit: rows start blank, one per order item, and each stored
            // comment replaces the row whose variantId matches.
            if (orderRateListModule != null && orderRateListModule.comments != null && orderRateListModule.comments.size() > 0) {
                isFirst = true;
                comentOrderIdModule = orderRateListModule;
                ArrayList<commentSaveModule> list = new ArrayList<>();
                for (int i = 0; i < ProductRateAllActivity.this.orderRateListModule.orderItemList.size(); i++) {
                    commentSaveModule commentSaveModule = new commentSaveModule();
                    commentSaveModule.productId = ProductRateAllActivity.this.orderRateListModule.orderItemList.get(i).productId;
                    commentSaveModule.orderId = orderId;
                    commentSaveModule.varaintId = ProductRateAllActivity.this.orderRateListModule.orderItemList.get(i).variantId;
                    list.add(commentSaveModule);
                }

                for (commentSaveModule comment : orderRateListModule.comments) {
                    for (int i = 0; i < ProductRateAllActivity.this.orderRateListModule.orderItemList.size(); i++) {
                        // A comment without varaintId matches no row; items with no matching
                        // comment keep their blank row.
                        if (TextUtils.isEmpty(comment.varaintId)) {

                        } else {
                            if (comment.varaintId.equals(ProductRateAllActivity.this.orderRateListModule.orderItemList.get(i).variantId)) {
                                comment.varaintId = ProductRateAllActivity.this.orderRateListModule.orderItemList.get(i).variantId;
                                // If several items share a variantId, each of those rows gets the
                                // same comment object.
                                list.set(i, comment);
                            }
                        }

                    }
                }
                rateListViewAdater.commentSaveModuleList = list;
                for (int i = 0; i < rateListViewAdater.commentSaveModuleList.size(); i++) {
                    if (rateListViewAdater.commentSaveModuleList.get(i).images != null && rateListViewAdater.commentSaveModuleList.get(i).images.size() > 0) {
                        // Server images become ImageItems with imgUrl set, which startPick treats
                        // as already uploaded; paths containing comment map to the original-size
                        // URL, others to the medium one.
                        for (String pic : rateListViewAdater.commentSaveModuleList.get(i).images) {
                            ImageItem imageItem = new ImageItem();
                            if (pic.contains("comment")) {
                                imageItem.imgUrl = UrlMapper.getOriginalComentBitmap(pic);
                            } else {
                                imageItem.imgUrl = UrlMapper.getMediumBitmapUrlNone(pic);
                            }
                            picList.get(i).add(imageItem);
                        }


                    }
                }
                rateListViewAdater.notifyDataSetChanged();
                if (mySizeInformationModule == null) {
                    mySizeInformationModule = new ComentOrderIdModule.mySizeInformationModule();
                    rateListViewAdater.mySizeInformationModule = mySizeInformationModule;
                }
                // Counts points for the loaded rows; if the config is not in yet this does nothing
                // and the config handler runs it later.
                pointAll();
            } else {
                // New review: blank rows, one per order item, are appended to the adapter's
                // existing list.
                isFirst = false;
                comentOrderIdModule = new ComentOrderIdModule();
                for (OrderItem item : ProductRateAllActivity.this.orderRateListModule.orderItemList) {
                    commentSaveModule commentSaveModule = new commentSaveModule();
                    commentSaveModule.productId = item.productId;
                    commentSaveModule.orderId = orderId;
                    commentSaveModule.varaintId = item.variantId;
                    rateListViewAdater.commentSaveModuleList.add(commentSaveModule);
                }
            }

            rateListViewAdater.notifyDataSetChanged();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ProductRateAllActivity.this.hideIndicator();
        }
    }

    private class OverseSaveSubscriber extends BaseObserver<Object> {

        @Override
        protected void onHandleSuccess(Object Object) {
            hidedialogProgressBar();
            if (!isFirst) {
                int num = 0;
                for (commentSaveModule comment : comentOrderIdModule.comments) {
                    num = num + comment.score;
                }
                // comments is never empty here: saveComment posts only after finding a row with
                // text, and such rows survive its filter.
                if ((num / comentOrderIdModule.comments.size()) >= 3) {
                    MessageEntity entity = BaseApplication.mSession.allMessages.get("M1116");
                    if (entity != null && !TextUtils.isEmpty(entity.message)) {
                        MyDialog mdialog = new MyDialog(mContext, R.style.mdialog, entity.message, getResources().getString(R.string.yes), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean confirm) {
                                if (confirm) {
                                    startActivity(new Intent(mContext, OutSizeReviewActivity.class));
                                    ProductRateAllActivity.this.finish();
                                } else {

                                    ProductRateAllActivity.this.finish();
                                }
                            }
                        });
                        mdialog.show(); //显示dialog
                    } else {
                        finish();
                    }
                } else {
                    MessageEntity entity = BaseApplication.mSession.allMessages.get("M1115");
                    if (entity != null && !TextUtils.isEmpty(entity.message)) {
                        OneButtonDialog dialog = OneButtonDialog.Companion.forMessage(entity.message);
                        dialog.setOnBottomBottonClickListener(new OneButtonDialog.OnBottomBottonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismissAllowingStateLoss();
                                ProductRateAllActivity.this.finish();
                            }
                        });
                        dialog.show(getFragmentManager(), "rateProduct");
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ProductRateAllActivity.this.hideIndicator();
        }
    }

    private class OverseaCommentPonitsSubscriber extends BaseObserver<CommentPonitsModule> {

        @Override
        protected void onHandleSuccess(CommentPonitsModule commnetPonitsModule) {
            hideIndicator();
            if (commnetPonitsModule != null) {
                commentPonitsModule = commnetPonitsModule;
                rateListViewAdater.commentPonitsModule = commentPonitsModule;
                // Adds both per-item scores once for each order item; sizeInfoScore is added once
                // after the loop.
                for (int i = 0; i < orderRateListModule.orderItemList.size(); i++) {
                    maxNumber = maxNumber + commentPonitsModule.commentScore + commentPonitsModule.uploadImageScore;
                }

                maxNumber = maxNumber + commentPonitsModule.sizeInfoScore;
                binding.tvPoint.setText(Html.fromHtml(ProductRateAllActivity.this.getResources().getString(R.string.ponits) + " <font color=\"#e64545\">" + "0" + "</font>" + " /" + maxNumber));
                binding.pbCollecion.setMax(maxNumber);
                pointAll();
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ProductRateAllActivity.this.hideIndicator();
        }
    }
}
