/*
 * Lists outside review sites fetched by the "outsite-comment" key and uploads one picked image as
 * a multipart part. onCreate shows the sites and starts their request through RxActivity's
 * executable with a BaseObserver. A tapped site opens its url in WebActivity together with its
 * name. The upload button opens the system content chooser, and onActivityResult sends the chosen
 * image under the part name "files". On success the progress dialog is hidden and tv_result
 * becomes visible.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.data.net.MultipartBodyUtils;
import com.garrivan.domain.entity.OutSizeModel;
import com.garrivan.domain.interactor.BaseObserver;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Opened after a good rating: the review sites (the server's "outsite-comment" messages) where the
 * customer may share the review too, each opening its page, and the upload of a screenshot of the
 * review shared there.
 */
public class OutSizeReviewActivity extends RxActivity {
    /**
     * Request code that lets onActivityResult tell the screenshot pick apart from other results.
     */
    private static final int REQUEST_SCREENSHOT = 100;

    /**
     * Each row shows the site's name in tv_name and its url in tv_detail. The list starts empty
     * until setNewData fills it from the request.
     */
    private final BaseQuickAdapter<OutSizeModel, BaseViewHolder> sites =
            new BaseQuickAdapter<OutSizeModel, BaseViewHolder>(R.layout.item_list_row) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, OutSizeModel item) {
                    ((TextView) helper.itemView.findViewById(R.id.tv_name)).setText(item.name);
                    ((TextView) helper.itemView.findViewById(R.id.tv_detail)).setText(item.url);
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_size_review);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.outside_review);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycler_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(sites);
        sites.setOnItemClickListener((a, view, position) -> {
            OutSizeModel site = sites.getData().get(position);
            startActivity(WebActivity.navigator(this, site.url, site.name));
        });
        findViewById(R.id.bt_upload).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_SCREENSHOT));
        executable(new BaseObserver<ArrayList<OutSizeModel>>() {
            @Override
            protected void onHandleSuccess(ArrayList<OutSizeModel> list) {
                sites.setNewData(list);
            }
        }, getApplicationComponent().api().outSizeReviewLists("outsite-comment"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an intent without a Uri returns before the
        // progress dialog is shown.
        if (requestCode != REQUEST_SCREENSHOT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        showDialogProgressBar();
        // The upload list always holds exactly one part, the single picked image.
        executable(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(Object o) {
                hidedialogProgressBar();
                findViewById(R.id.tv_result).setVisibility(View.VISIBLE);
            }
        }, getApplicationComponent().api().uploadOutSizeReviewShot(Collections.singletonList(
                MultipartBodyUtils.Companion.prepareFilePart(this, "files", data.getData()))));
    }
}
