/*
 * Shows the login protection screen, made up of a session message looked up by key and rendered as
 * HTML, plus the signed-in customer's email. initView finds and fills the views. initOnclick then
 * uses that email to decide whether an editable address field is shown, and wires the send button.
 * Sending posts either the typed address or the session email to the senEmail endpoint, with a
 * progress indicator shown around the call.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginProtectionActivity extends BaseActivity {

    TextView tv_title,tv_body,tv_email,tv_send;
    ImageButton ib_back;
    EditText id_edit_03;
    LinearLayout liner_email;
    /**
     * True when the session email contains one of the listed domains. It is set once in
     * initOnclick and read by the send listener to choose the typed address over the session
     * email.
     */
    boolean flagTure=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_protect);
        initView();
        initOnclick();
    }

    public void initView(){

        ib_back=findViewById(com.dalvitro.dalvitro.R.id.ib_back);
        tv_title=findViewById(com.dalvitro.dalvitro.R.id.tv_title);
        tv_body=findViewById(com.dalvitro.dalvitro.R.id.tv_body);
        tv_email=findViewById(com.dalvitro.dalvitro.R.id.tv_email);
        tv_send=findViewById(R.id.tv_send);
        id_edit_03=findViewById(R.id.id_edit_03);
        liner_email=findViewById(R.id.liner_email);
        ib_back.setOnClickListener(v -> { finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        tv_title.setText(R.string.login_protection);
        MessageEntity message = BaseApplication.mSession.allMessages.get("M1177");
        // If the key is absent or its text is null, tv_body keeps whatever the layout gives it.
        if (message != null&&message.message!=null) {
            tv_body.setText(Html.fromHtml(message.message));
        }
        tv_email.setText(BaseApplication.mSession.customer.email);
    }

    public void initOnclick(){
        // The session email must be non-null here, since calling contains on null throws a
        // NullPointerException.
        String email = BaseApplication.mSession.customer.email;
        // Accounts on these domains may enter another address to receive the link
        if(email.contains("brand-one.example")||email.contains("brand-two.example")||email.contains("brand-three.example")||email.contains("brand-four.example")){
            flagTure=true;
        }else flagTure=false;
          // The address field is shown only for the matched domains, matching the branch the send
          // listener takes.
          if(flagTure){
              liner_email.setVisibility(View.VISIBLE);
          }else {
              liner_email.setVisibility(View.GONE);
          }
          tv_send.setOnClickListener(v -> {
              String id_edit;
              if(flagTure){
                  id_edit = id_edit_03.getText().toString();
                  // Only an exactly empty field is rejected. A field holding only spaces is sent
                  // as typed.
                  if(id_edit.equals("")){
                      UIUitls.showToast("Please enter your email first！");
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                      return;
                  }
              }else {
                  // Without a domain match, the session email is sent and the input field is never
                  // read.
                  id_edit = BaseApplication.mSession.customer.email;
              }
              // The spinner ends with any reply. The screen closes only when the reply is successful
              // and its body reports success; otherwise nothing more happens here.
              showIndicator();
              ApiConnection.getInstance(this).createApi(AppApi.class).senEmail(id_edit).enqueue(new Callback<BaseResponse>() {
                  @Override
                  public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                      hideIndicator();
                      if(response.isSuccessful()&&response.body()!=null&&response.body().success){
                             UIUitls.showToast("A verification link has been sent");
                             finish();
                      }
                  }

                  @Override
                  public void onFailure(Call<BaseResponse> call, Throwable t) {
                      // Network or conversion failures end here. An HTTP error status goes to
                      // onResponse instead, where it only hides the spinner.
                      hideIndicator();
                      UIUitls.showToast("The verification link could not be sent, please try again");
                  }
              });
              // Tracking runs right after the call is queued, before any reply.
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
          });
    }
}
