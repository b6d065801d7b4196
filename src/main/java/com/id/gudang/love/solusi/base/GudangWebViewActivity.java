/*
 * Shows a web page in a LollipopFixedWebView, taking the address and the header title from the
 * "url" and "title" extras of the starting intent, such as the privacy page opened from
 * GudangTanganActivity. Page progress and navigation go to WebProgressClient and WebUrlClient,
 * both given this activity.
 */
package com.id.gudang.love.solusi.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.gudangmeans.LollipopFixedWebView;

import app.ui.WebProgressClient;
import app.ui.WebUrlClient;

public class GudangWebViewActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public TextView titleView;
    public LinearLayout backLayout;
    public LollipopFixedWebView webView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gudang_web);
        progressBar = findViewById(R.id.progressBar);
        backLayout = findViewById(R.id.ll_back);
        titleView = findViewById(R.id.title);
        webView = findViewById(R.id.webView);

        // The back area closes the screen with finish; it does not step back through the page
        // history.
        backLayout.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        webView.loadUrl(url);
        titleView.setText(title);
        webView.setWebChromeClient(new WebProgressClient(this));
        webView.setWebViewClient(new WebUrlClient(this));
    }

}
