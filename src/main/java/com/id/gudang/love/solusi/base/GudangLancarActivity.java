/*
 * Runs the splash screen. It shows the splash layout with a loading dialog and starts Facebook
 * event logging. A background thread then checks whether "key_gaid" is already stored. If it is
 * not, a second thread fetches a token, saves it and queues the home-list request. If it is, the
 * thread waits three seconds, opens MainActivity and finishes. A Branch session is started in
 * onStart and started again in onNewIntent, and both report to deepLinkListener.
 */
package com.id.gudang.love.solusi.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import b.t.y;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.id.gudang.love.solusi.R;

import app.ui.LoginCallback;
import app.util.ConfigPrefs;
import app.util.LoadingDialog;
import app.util.TokenHolder;
import app.util.AppHelper;
import app.network.ApiClient;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GudangLancarActivity extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public Branch.BranchReferralInitListener deepLinkListener = new Branch.BranchReferralInitListener(){
        @Override
        public void onInitFinished(JSONObject deepLinkData, BranchError result) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_main);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.messageView.setText("Loading...");

        /**
         * 第一步：获取sdk实例
         */
        FacebookSdk.sdkInitialize(this);  //第三方分析
        //以下代码添加于 onCreate，确保能够记录用户的激活情况
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);  //debug
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        // The preference read happens off the main thread. This outer thread either starts a
        // second worker to fetch the token, or sleeps and moves on.
        new Thread(()->{
            // A missing or empty "key_gaid", the token saved below, counts as a first run.
            if (TextUtils.isEmpty(ConfigPrefs.getInstance(this).prefs.getString("key_gaid", ""))){
                // Fetching, saving and the request all run on this inner thread, so the outer
                // thread ends right after starting it.
                new Thread(() -> {
                    try {
                        //获取广告标示
                        TokenHolder ad = y.a(this);
                        // A null token ends this thread without saving or requesting anything.
                        if (ad == null) return;
                        // 保存广告标示信息
                        String gaid = ad.token;
                        SharedPreferences sharedPreferences = ConfigPrefs.getInstance(this).prefs;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("key_gaid", gaid);
                            // commit writes synchronously, so the token is stored before the
                            // home-list request starts, and the next launch takes the else branch.
                            editor.commit();
                        }
                        // The request is queued from the main thread, and LoginCallback receives
                        // its result.
                        runOnUiThread(()->{
                            // 请求列表
                            Map<String, Object> paramsMap = new HashMap<>();
                            paramsMap.put("start", 0);
                            paramsMap.put("limit", 20);
                            ApiClient.enqueue(
                                    ApiClient.getService().getHomeList(AppHelper.buildSignedBody(paramsMap)),
                                    new LoginCallback(this));
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Without a token the home screen still opens; the next start tries again.
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }).start();
            } else {
                // 已有gaid，直接进入主页
                try {
                    // Returning users see the splash for three seconds before MainActivity
                    // replaces it.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }).start();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new link, so later reads of the intent see it
        // rather than the one that first launched the activity.
        setIntent(intent);
        Branch.InitSessionBuilder request = Branch.sessionBuilder(this);
        request.withCallback(deepLinkListener);
        request.reInit();
    }


    @Override
    public void onStart() {
        super.onStart();
        Branch.InitSessionBuilder request = Branch.sessionBuilder(this);
        request.withCallback(deepLinkListener);
        // Passes the launching URI to Branch, or null when the activity has no intent.
        request.withData(getIntent()!=null ? getIntent().getData() : null);
        request.init();
    }

}
