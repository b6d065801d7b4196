/*
 * Shows one product's details. initView reads the id, title and description from the launching
 * intent, sets up the tab pager and asks GudangRepository for the details. The callback fills the
 * image and text views, and only then wires the buy image. A tap on it logs the click, opens the
 * product by one of four routes and posts a click record. openLink is a static entry that reveals
 * the web view and sends store links to the store. pop_button shows an info dialog.
 */
package com.id.gudang.love.solusi.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.entity.GudangHomeDetails;
import com.id.gudang.love.solusi.gudangmeans.GudangCustomBar;

import app.ui.RincianJsBridge;
import app.ui.RincianWebViewClient;
import app.ui.TabPagerAdapter;
import app.util.AppHelper;
import app.network.ApiClient;
import app.data.GudangRepository;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.HashMap;
import java.util.Map;

public class GudangRincianActivity extends GudangBaseActivity {

    public GudangRepository detailsRepository;
    /**
     * Product id from the "gudang_user_id" extra. It is used for the details lookup and as pid in
     * the click record.
     */
    public String userId;
    /**
     * Description text from the "loan_description" extra, returned by getLoanDescription; it is
     * null if the extra is absent.
     */
    public String loanDescription;
    /**
     * Looked up by hand in initView rather than bound, and given its click listener only after the
     * details arrive.
     */
    public ImageView buyButton;

    @BindView(R.id.gudang_custom_bar)
    public GudangCustomBar gudangCustomBar;
    @BindView(R.id.mImageView)
    public ImageView mImageView;
    @BindView(R.id.user_nickname)
    public TextView mGudangUserName;
    @BindView(R.id.mGudnagTotalScore)
    public TextView mGudnagTotalScore;
    @BindView(R.id.mGudangLoan_amount)
    public TextView mGudangLoan_amount;
    @BindView(R.id.mGudangCycle)
    public TextView mGudangCycle;
    @BindView(R.id.mGudangLoanamount2)
    public TextView mGudangLoanamount2;
    @BindView(R.id.mGudangInterestAdmin)
    public TextView mGudangInterestAdmin;
    @BindView(R.id.mGudangRepay_amount)
    public TextView mGudangRepay_amount;
    @BindView(R.id.mWebView)
    public WebView mWebView;

    /**
     * Holds the details last delivered by the repository callback; it is null until then.
     */
    public GudangHomeDetails details;

    @Override
    public void initView() {
        buyButton = this.findViewById(R.id.buy);
        detailsRepository = new GudangRepository(this);
        gudangCustomBar.left_button
                .setOnClickListener(view->{finish();});
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this,getSupportFragmentManager());
        ViewPager viewPager = this.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabs = this.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        userId = getIntent().getStringExtra("gudang_user_id");
        gudangCustomBar.title
                .setText(getIntent().getStringExtra("gudang_user_title"));
        loanDescription = getIntent().getStringExtra("loan_description");
        // Everything below depends on the result, so the views keep their layout values until the
        // callback runs.
        detailsRepository.getDetails(userId, e ->{
            details = e;
            GudangHomeDetails finalGudangHomeDetails = e;
            //item图
            Glide.with(this)
                    .load(finalGudangHomeDetails.getIcon())
                   .into(mImageView);
            mGudangUserName.setText(finalGudangHomeDetails.getProduct_name());
            // For example, a total score of 4.5 shows as "4.5★", a cycle of 7 as "7hari" and a
            // loan amount of 1000000 as "RP1000000".
            mGudnagTotalScore.setText(finalGudangHomeDetails.getTotal_score() + "★");
            mGudangLoan_amount.setText("RP" + finalGudangHomeDetails.getInterest_template().getLoan_amount());
            mGudangCycle.setText(finalGudangHomeDetails.getInterest_template().getCycle() + "hari");
            mGudangLoanamount2.setText(finalGudangHomeDetails.getInterest_template().getLoan_amount());
            mGudangInterestAdmin.setText(finalGudangHomeDetails.getInterest_template().getInterest_admin());
            mGudangRepay_amount.setText(finalGudangHomeDetails.getInterest_template().getRepay_amount());

            // Set inside the callback so the handler can use the fetched product; until then, this
            // code gives the image no click handler.
            buyButton.setOnClickListener(view -> {
                AppHelper.logEvent("DEMO APP_clickdown");
                BranchEvent data = new BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE);
                data.setDescription("clickdown 1.1");
                data.logEvent(this);
                // apk_status 为 1 时直接打开 jump_url
                if(finalGudangHomeDetails.getApk_status().equals("1")){
                    // Any app that handles ACTION_VIEW for this URI may open it; every other
                    // apk_status value goes through the package check below.
                    Uri uri = Uri.parse(finalGudangHomeDetails .getJump_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }else {
                    String packageName = finalGudangHomeDetails.getPackage_name();
                    String jumpUrl = finalGudangHomeDetails.getJump_url();
                    // An installed package is launched directly instead of being sent to a
                    // download page.
                    boolean isAppInstalled = AppHelper.isAppInstalled(this, packageName);
                    if (isAppInstalled) {
                        startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
                    } else {
                        // 跳转到下载安装页
                        if (jumpUrl.contains("https://play.google.com/store/apps/details")) {
                            // 商店地址
                            AppHelper.openUrlInStore(this,
                                    AppHelper.buildMarketUrl(this, AppHelper.getQueryParam(jumpUrl)));
                        } else {
                            // 普通页面或apk下载地址
                            mWebView.setWebViewClient(new RincianWebViewClient(this));
                            // Addresses that are not store detail pages load in the embedded web
                            // view, where RincianWebViewClient handles navigation.
                            mWebView.loadUrl(jumpUrl);
                        }
                    }
                }

                // 点击记录
                Map<String, Object> paramsMap = new HashMap<>();
                // The click record is posted on every tap, whichever route was taken above, with
                // userId as pid.
                paramsMap.put("pid", userId);
                paramsMap.put("click_type", 1);
                // AppHelper signs the parameters into the request body, and RincianJsBridge
                // receives the response.
                ApiClient.enqueue(
                        ApiClient.getService().postClick(AppHelper.buildSignedBody(paramsMap)),
                        new RincianJsBridge(this, this));
            });
        });
    }

    public static void openLink(GudangRincianActivity link, String jumpUrl) {
        link.mWebView.setVisibility(View.VISIBLE);
        // 商店地址
        if (jumpUrl.contains("https://play.google.com/store/apps/details") || jumpUrl.contains("market://details")) {
            AppHelper.openUrlInStore(link,
                    AppHelper.buildMarketUrl(link, AppHelper.getQueryParam(jumpUrl)));
        }
    }

    public String getLoanDescription() {
        return loanDescription;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gudang_rincian_main;
    }


    @OnClick(R.id.txt_pop)
    public void pop_button(){
        // A new dialog is built on each tap.
        Dialog builder = new Dialog(this);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.gudang_rincian_dailog);
        // A transparent window background lets the dialog layout's own background show.
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog fills the screen width, and its height follows its content.
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside do not close the dialog; the cancel button or the back key does.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        ImageView cancel = builder.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(view -> { builder.dismiss(); });
    }

}
