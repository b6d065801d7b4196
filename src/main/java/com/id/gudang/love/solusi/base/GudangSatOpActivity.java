/*
 * Runs the settings screen. onCreate wires the back icon, shows the cache total in MB, GB or TB,
 * and wires the exit button. Exit asks for confirmation through LoadingDialogManager. On confirm,
 * it blanks the stored user info and opens MainActivity.
 */
package com.id.gudang.love.solusi.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.t.y;

import com.id.gudang.love.solusi.R;

import app.util.ConfigPrefs;
import app.util.LoadingDialogManager;

import java.math.BigDecimal;

public class GudangSatOpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudang_satop_main);
        ImageView imageView = findViewById(R.id.satop_back);
        imageView.setOnClickListener(view->{
            finish();
        });

        TextView cache_size = findViewById(R.id.cache_size);

        //获取文件、缓存占用的字节为单位
        long filesize = y.a(getCacheDir());
        // The external cache is counted only while external storage is mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filesize += y.a(getExternalCacheDir());
        }
        // 换成文件大小单位
        double filesize2 = filesize;
        String showSize = null;
        // The total is treated as bytes. For example, 5,242,880 gives 5.0 MB and shows "5.00MB".
        // 3,221,225,472 gives 3072 MB, which is not under 1024, so it becomes 3.0 GB and shows
        // "3.00GB".
        filesize2 = filesize2 / 1024 / 1024;   //MB
        if (filesize2 / 1024 < 1) {
            // Going through Double.toString keeps the printed decimal, so HALF_UP rounds 1.005 up
            // to "1.01MB".
            showSize = new BigDecimal(Double.toString(filesize2)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"MB";
        } else {
            filesize2 = filesize2 / 1024;  //GB
            if(filesize2 / 1024 < 1){
                showSize = new BigDecimal(Double.toString(filesize2)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"GB";
            }else {
                filesize2 = filesize2 / 1024;  //TB
                showSize = BigDecimal.valueOf(filesize2).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString()+"TB";
            }
        }
        if (showSize != null) {
             cache_size.setText(showSize);
        }

        Button gudang_satop_exit = findViewById(R.id.gudang_satop_exit);
        gudang_satop_exit.setOnClickListener(view->{
                // The manager is created on first use and then shared through its static field.
                if (LoadingDialogManager.instance == null) {
                    LoadingDialogManager.instance = new LoadingDialogManager();
                }
                LoadingDialogManager.instance.createDialog(this,"Apakah anda yakin ingin keluar dari\n DEMO APP",e->{
                        // 清空userinfo
                        SharedPreferences sharedPreferences = ConfigPrefs.getInstance(this).prefs;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // GudangCenterActivity checks the stored user info with
                            // TextUtils.isEmpty, so this empty string makes it show the login
                            // button again.
                            editor.putString("key_userinfo", "");
                            editor.commit(); // 立即提交
                        }
                        startActivity(new Intent(this, MainActivity.class));
                }).show();
        });
    }

}
