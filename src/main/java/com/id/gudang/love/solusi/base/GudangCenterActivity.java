/*
 * Builds the account screen. initView reads the stored user-info string; when it is non-empty, it
 * is parsed as JSON into a Gudang, the login button is hidden and the mobile number is shown as
 * the ID. Taps then go to login, to settings, or to a web page for the privacy agreement, and the
 * back icon closes the screen.
 */
package com.id.gudang.love.solusi.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.entity.Gudang;

import app.util.ConfigPrefs;

public class GudangCenterActivity extends GudangBaseActivity {

    @BindView(R.id.mGudangLoginButton)
    public Button mGudangLoginButton;
    @BindView(R.id.imageButton)
    public ImageView imageButton;
    @BindView(R.id.mGudangSatOp)
    public LinearLayout mGudangSatOp;
    @BindView(R.id.gudangPerjanjianPribadi)
    public LinearLayout gudangPerjanjianPribadi;
    @BindView(R.id.mGudangName)
    public TextView mGudangName;

    @Override
    public void initView(){
        // 登录
            String userInfo = ConfigPrefs.getInstance(this)
                    .getUserInfo();
            // An empty or missing string means no one is logged in, so the button stays visible
            // and the name text keeps its layout value.
            if (!TextUtils.isEmpty(userInfo)) {
                Gudang gudang = new Gson().fromJson(userInfo,Gudang.class);
                // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout
                // does not shift.
                mGudangLoginButton.setVisibility(View.INVISIBLE);
                mGudangName.setText("ID: " + gudang.getUser_mobile());
            }
            mGudangLoginButton.setOnClickListener(view->{
                   startActivity(new Intent(this, GudangTanganActivity.class));
            });

            // 返回
            imageButton.setOnClickListener(view->{
                    finish();
            });

            mGudangSatOp.setOnClickListener(view->{
                    startActivity(new Intent(this, GudangSatOpActivity.class));
            });

            // 隐私协议
            gudangPerjanjianPribadi.setOnClickListener(view->{
                        // GudangWebViewActivity receives the page address and the screen title
                        // through the "url" and "title" extras.
                        Intent intent = new Intent();
                        intent.putExtra("url", "https://www.loan-portal.example/randone.html");
                        intent.putExtra("title", "Privacy agreement");
                        intent.setClass(this, GudangWebViewActivity.class);
                        startActivity(intent);
            });
    }

    @Override
    public int getLayoutId() {
        return R.layout.gudang_center_main;
    }
}
