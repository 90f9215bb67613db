/*
 * Loads server-side message texts, share messages and the device config, and stores each in the
 * shared session held by BaseApplication. message() fires three independent RxJava requests built
 * on the ApiConnection API. Each request runs on the application component's thread executor and
 * delivers on its post-execution scheduler, where a static observer writes the result into the
 * session. The observers drop errors, so the session keeps what it held before. Only the config is
 * also saved as JSON, and it is restored before its request goes out.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.ShareMessageEntity;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.ResponseFilter;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 加载消息文件
 */
public class MessageUtils {
    /**
     * The whole comma-separated string is passed as the single argument of the allMessage request.
     */
    private final static String messageCode = "M1018,M1032,M1033,M1034,M1035,M1036,M1037,M1038,M1039,M1040," +
            "M1041,M1042,M1043,M1044,M1045,M1046,M1047,M1050,M1051,M1052,M1053,M1068,M1069,M1071,M1072,M1073," +
            "M1074,M1075,M1076,M1077,M1080,M1081,M1082,M1083,M1084,M1088,M1092,M1105,M1113,M1114,M1115," +
            "M1116,M1117,M1129,M1131,M1132,M1133,M1134,M1136,M1138,M1140,M1147,M1149,M1165,M1166," +
            "M1171,M1173,M1174,M1175,M1177,M1178,M1179,M1180,M1184,M1186,M1187,M1204,M1205,M1206,M1209," +
            "M1212,M1214,M1213,M1220,M1250,M1244,M1314,M1328,M1333,M1518,M1519,M1520,M1532,M1533,M1543";

    /**
     * 加载分享文件
     *
     * @param activity
     */
    private void shareMessage(AppCompatActivity activity) {
        // The component comes from the activity's Application, which must be a BaseApplication, or
        // the cast throws.
        ApplicationComponent applicationComponent = ((BaseApplication)
                (activity.getApplication())).getApplicationComponent();
        applicationComponent.inject(this);

        Observable<ArrayList<ShareMessageEntity>> resultEntityObservable = ApiConnection.getInstance(activity).
                createApi(AppApi.class).shareMessage().
                map(new ResponseFilter<>());

        // The observer is a static class with no reference to the activity, so a late response
        // does not touch it.
        DisposableObserver<ArrayList<ShareMessageEntity>> subscriber = new ShareMessageSubscriber();

        // subscribeOn moves the request onto the component's thread executor, and observeOn hands
        // the result to the post-execution scheduler, so the session writes in onNext happen
        // there.
        resultEntityObservable
                .observeOn(applicationComponent.postExecutionThread().getScheduler())
                .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                .subscribeWith(subscriber);
    }

    /**
     * 加载全部文件
     *
     * @param activity
     */
    public void message(BaseActivity activity) {
        // The requests start at once and none waits for another, so any may finish first.
        allMessage(activity);
        shareMessage(activity);
        configInfo(activity);
    }

    /**
     * The device's config (its address as the server sees it) into the session, kept under
     * SP_CONFIG; until the answer comes the session holds the one kept last.
     */
    private void configInfo(AppCompatActivity activity) {
        ApplicationComponent applicationComponent = ((BaseApplication)
                (activity.getApplication())).getApplicationComponent();
        // The last saved config is applied first, so the session has a value while the request is
        // in flight; an empty string means nothing was saved yet and leaves the session unchanged.
        String kept = SPUtils.getStringInfo(activity, AppConstants.SP_CONFIG, AppConstants.SP_CONFIG);
        if (!kept.isEmpty()) {
            BaseApplication.mSession.configInfo = new Gson().fromJson(kept, ConfigInfoEntity.class);
        }

        Observable<ConfigInfoEntity> resultEntityObservable = ApiConnection.getInstance(activity).
                createApi(AppApi.class).configInfo().
                map(new ResponseFilter<>());

        // The observer gets the application context, not the activity, so saving the result holds
        // no reference to the activity.
        resultEntityObservable
                .observeOn(applicationComponent.postExecutionThread().getScheduler())
                .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                .subscribeWith(new ConfigInfoSubscriber(activity.getApplicationContext()));
    }

    private void allMessage(AppCompatActivity activity) {
        ApplicationComponent applicationComponent = ((BaseApplication)
                (activity.getApplication())).getApplicationComponent();
        applicationComponent.inject(this);

        // Same pipeline as shareMessage, with the message code list passed to the request.
        Observable<ArrayList<MessageEntity>> resultEntityObservable = ApiConnection.getInstance(activity).
                createApi(AppApi.class).allMessage(messageCode).
                map(new ResponseFilter<>());

        DefaultObserver<ArrayList<MessageEntity>> subscriber = new MessageSubscriber();

        resultEntityObservable
                .observeOn(applicationComponent.postExecutionThread().getScheduler())
                .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                .subscribeWith(subscriber);
    }



    /**
     * message subscriber
     */
    private static class MessageSubscriber extends DefaultObserver<ArrayList<MessageEntity>> {
        @Override
        public void onNext(ArrayList<MessageEntity> messageEntityArrayList) {
            // Each message is written into the session's allMessages under its id; nothing is
            // cleared first.
            for (MessageEntity m : messageEntityArrayList) {
                BaseApplication.mSession.allMessages.put(m.id, m);
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }



    /**
     * config info subscriber
     */
    private static class ConfigInfoSubscriber extends DefaultObserver<ConfigInfoEntity> {
        private final Context context;

        ConfigInfoSubscriber(Context context) {
            this.context = context;
        }

        @Override
        public void onNext(ConfigInfoEntity configInfo) {
            // The new config replaces the session's at once and is saved as JSON under SP_CONFIG,
            // which configInfo reads back on its next call.
            BaseApplication.mSession.configInfo = configInfo;
            SPUtils.saveInfo(context, AppConstants.SP_CONFIG, AppConstants.SP_CONFIG, new Gson().toJson(configInfo));
        }

        /**
         * Errors are ignored, so the session keeps the config it already held.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * share message list
     */
    private static class ShareMessageSubscriber extends DisposableObserver<ArrayList<ShareMessageEntity>> {
        @Override
        public void onNext(ArrayList<ShareMessageEntity> shareMessageEntities) {
            for (ShareMessageEntity e : shareMessageEntities) {
                // Share messages are stored by id in the session in the same way as allMessages,
                // with no clearing first.
                BaseApplication.mSession.shareMessage.put(e.id, e);
            }
        }

        /**
         * Failures are ignored, leaving any earlier share messages in place.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
