/*
 * Lists comments with the author name, body, date, like count and a like icon, and lets a
 * logged-in user toggle a like on any comment. A tap on the icon sends a guest to the login
 * screen. For a logged-in user it toggles the comment id in a comma-separated string in shared
 * preferences, flips the comment's isLike, moves numberOfLike by one, and sends +1 or -1 to the
 * server in the background. It then redraws the list. What each row shows comes only from the
 * in-memory ShowingComment objects, which the click handler changes directly, and both request
 * callbacks are empty, so the local change stands whatever the reply.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.ShowingComment;
import com.garrivan.domain.module.BaseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentAdapter extends BaseAdapter {
    public Context context;
    /**
     * Backing list. Clicks change its elements in place, so the caller's objects change too.
     */
    public List<ShowingComment> showingCommentList;

    public CommentAdapter(Context context, List<ShowingComment> showingCommentList) {
        this.context = context;
        this.showingCommentList = showingCommentList;
    }

    @Override
    public int getCount() {
        return showingCommentList.size();
    }

    @Override
    public Object getItem(int i) {
        return showingCommentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        HoldView holdView;
        if (convertView == null) {
            holdView = new HoldView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comments, null);
            holdView.circleImageView = convertView.findViewById(R.id.iv_head);
            holdView.tv_name = convertView.findViewById(R.id.tv_name);
            holdView.tv_time = convertView.findViewById(R.id.tv_time);
            holdView.tv_body = convertView.findViewById(R.id.tv_body);
            holdView.iv_like = convertView.findViewById(R.id.iv_like);
            holdView.tv_like_num = convertView.findViewById(R.id.tv_like_num);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        // Declared final so the click listener created below can capture this row's comment.
        final ShowingComment showingComment = showingCommentList.get(i);
        // When customerName is null the name view is not set, so a recycled row keeps the text it
        // already had.
        if (showingComment.customerName!=null){
            holdView.tv_name.setText(showingComment.customerName.lastName);
        }
        holdView.tv_body.setText(showingComment.comments);
        holdView.tv_time.setText(showingComment.createDate);
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        holdView.tv_like_num.setText(String.valueOf(showingComment.numberOfLike));
        if (showingComment.isLike) {
            holdView.iv_like.setImageResource(R.mipmap.icon_look_true);
        } else {
            holdView.iv_like.setImageResource(R.mipmap.icon_look_select);
        }
        // A new listener is attached on every bind, so it always refers to the comment now shown
        // in this row.
        holdView.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to the login screen and no like state changes.
                if (!BaseApplication.mSession.hasLogin()) {
                    Intent mIntent = new Intent(context, LoginBtfeelActivity.class);
                    context.startActivity(mIntent);
                }else {
                    // Liked ids are kept as one string under "showids"/"showidsJsons", each id
                    // followed by a comma. A click removes this whole id or appends it. For
                    // example, "a,b," plus "c" gives "a,b,c,", and clicking "c" again gives "a,b,".
                    String contrastIds = SPUtils.getStringInfo(context, "showids", "showidsJsons");

                    // The comma added in front lets the first id match too. With stored "a,b," and
                    // id "a", ",a,b," contains ",a,", replace gives ",b,", and substring(1) drops
                    // the added comma to leave "b,". Requiring commas on both sides keeps id "1"
                    // from matching inside "12,".
                    String mark = "," + showingComment.id + ",";
                    if (("," + contrastIds).contains(mark)) {
                        contrastIds = ("," + contrastIds).replace(mark, ",").substring(1);
                    } else {

                        contrastIds = contrastIds + showingComment.id + ",";
                    }
                    SPUtils.saveInfo(context, "showids", "showidsJsons", contrastIds);
                    // The flag is flipped after the stored string is updated. Its new value
                    // decides whether the count goes up or down and which request is sent.
                    showingComment.isLike = !showingComment.isLike;
                    if (showingComment.isLike) {
                        showingComment.numberOfLike = showingComment.numberOfLike + 1;
                        // Sends +1 for this comment through addShowIngCommentLike. The callbacks
                        // do nothing, so the count already shown is never adjusted from the reply.
                        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                                .addShowIngCommentLike(showingComment.id, 1)
                                .enqueue(new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                                    }
                                });

                    } else {
                        // The unlike path mirrors the like path, with -1 for both the local count
                        // and the request.
                        showingComment.numberOfLike = showingComment.numberOfLike - 1;
                        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                                .addShowIngCommentLike(showingComment.id, -1)
                                .enqueue(new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                                    }
                                });

                    }

                    // Redraws every row so the icon and the count match the changed comment.
                    notifyDataSetChanged();
                 }
             }
        });
        return convertView;
    }

    /**
     * Caches a row's views in its tag so recycled rows skip findViewById. circleImageView is
     * looked up but never filled here.
     */
    class HoldView {
        CircleImageView circleImageView;
        TextView tv_name;
        TextView tv_time;
        TextView tv_body;
        ImageView iv_like;
        TextView tv_like_num;
    }
}
