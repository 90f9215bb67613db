/*
 * Lists Showingv1Comment entries in the item_comments layout and lets a logged-in user toggle a
 * like by tapping the row's linear_add container. A tap from a guest opens the login screen. For a
 * logged-in user the handler flips isLike and toggles the id in the same "showids" preference
 * string that CommentAdapter uses. It then moves numberOfLike by one, sends addCommentLike with +1
 * or -1 in the background and redraws the list. Rows read only the in-memory comment objects,
 * which the handler changes directly.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.Showingv1Comment;
import com.garrivan.domain.module.BaseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentLiveAdapter extends BaseAdapter {
    public Context context;
    /**
     * Backing list. Taps change its elements in place.
     */
    public List<Showingv1Comment> showingCommentList;

    public CommentLiveAdapter(Context context, List<Showingv1Comment> showingCommentList) {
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
            // Unlike the other comment adapter, this holder also caches linear_add, the view that
            // receives the like tap.
            holdView.linear_add = convertView.findViewById(R.id.linear_add);
            holdView.iv_like = convertView.findViewById(R.id.iv_like);
            holdView.tv_like_num = convertView.findViewById(R.id.tv_like_num);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        final Showingv1Comment showingComment = showingCommentList.get(i);
        // The name comes from customerName.getName(), so every entry here is expected to carry a
        // customerName.
        holdView.tv_name.setText(showingComment.customerName.getName());
        holdView.tv_body.setText(showingComment.comment);
        holdView.tv_time.setText(showingComment.createDate);
        // The count is converted to text so setText does not treat the int as a resource id.
        holdView.tv_like_num.setText(String.valueOf(showingComment.numberOfLike));
        if (showingComment.isLike) {
            holdView.iv_like.setImageResource(R.mipmap.icon_look_true);
        } else {
            holdView.iv_like.setImageResource(R.mipmap.icon_look_select);
        }
        // A new listener is attached on every bind, tying the tap to the comment currently in this
        // row.
        holdView.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.mSession.hasLogin()) {
                    Intent mIntent = new Intent(context, LoginBtfeelActivity.class);
                    context.startActivity(mIntent);
                    // Returning here means a guest's tap changes neither the flag, the stored ids
                    // nor the count.
                    return;
                }
                // The flag is flipped before the preference is touched. The string toggle does not
                // read the flag, so the order matters only for the branch below, which reads the
                // new value.
                showingComment.isLike = !showingComment.isLike;
                // This is the same "showids"/"showidsJsons" string that CommentAdapter edits.
                // Either adapter toggles ids in one shared value, each id followed by a comma, by
                // removing this whole id or appending it.
                String contrastIds = SPUtils.getStringInfo(context, "showids", "showidsJsons");
                // For example, with stored "7,12," and id 12, ",7,12," contains ",12,", replace
                // yields ",7,", and substring(1) leaves "7,". With id 3 nothing matches, and
                // "7,12,3," is stored instead.
                String mark = "," + showingComment.id + ",";
                if (("," + contrastIds).contains(mark)) {
                    contrastIds = ("," + contrastIds).replace(mark, ",").substring(1);
                } else {
                    contrastIds = contrastIds + showingComment.id + ",";
                }
                // Written back under the same file and key that both comment adapters read and
                // write.
                SPUtils.saveInfo(context, "showids", "showidsJsons", contrastIds);
                if (showingComment.isLike) {
                    showingComment.numberOfLike = showingComment.numberOfLike + 1;
                    // Sends +1 through addCommentLike. Both callbacks are empty, so neither the
                    // count nor the flag is rolled back if the request fails.
                    ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                            .addCommentLike(showingComment.id, 1)
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                }
                            });
                } else {
                    // The unlike path lowers the local count and sends -1 the same way.
                    showingComment.numberOfLike = showingComment.numberOfLike - 1;
                    ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                            .addCommentLike(showingComment.id, -1)
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                }
                            });
                }
                // Redraws all rows so the icon and the count show the changed comment.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class HoldView {
        CircleImageView circleImageView;
        TextView tv_name;
        TextView tv_time;
        TextView tv_body;
        LinearLayout linear_add;
        ImageView iv_like;
        TextView tv_like_num;
    }
}
