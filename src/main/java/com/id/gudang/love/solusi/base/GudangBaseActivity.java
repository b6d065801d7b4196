/*
 * Sets up the shared frame for its subclasses. onCreate inflates the layout named by getLayoutId,
 * binds the annotated views with ButterKnife, locks the screen to portrait and lets content draw
 * under a transparent status bar. Only then does it call initView, so subclasses supply those two
 * methods and can use their bound fields inside initView.
 */
package com.id.gudang.love.solusi.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class GudangBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because bind looks the views up in
        // it by id.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // 锁定竖屏
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        // 状态栏方案
        Window window = getWindow();
        // 视图纵向扩展到状态栏
        window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up the window has to draw the system bar backgrounds itself, or the
            // transparent status bar colour has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    
}
