/*
 * Login screen where the user types a phone number and a verification code, requests the code
 * through GudangRepository, and then logs in with both values. initView wires every click handler
 * and relies on the @BindView fields already holding their views. A successful login stores the
 * string returned to the callback under "key_userinfo" in the preferences from ConfigPrefs, then
 * opens MainActivity. The code button also starts or cancels a ResendCodeTimer, tracked through
 * isCounting and countDownTimer.
 */
package com.id.gudang.love.solusi.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.gudangmeans.GudangCustomBar;

import app.data.GudangRepository;
import app.ui.ResendCodeTimer;
import app.ui.ToastCallback;
import app.util.ConfigPrefs;

public class GudangTanganActivity extends GudangBaseActivity {

    @BindView(R.id.text_input_edit_text)
    public EditText mGudangUserPhone;
    @BindView(R.id.text_input_edit_text1)
    public EditText mGudangKode;
    @BindView(R.id.textView1)
    public TextView mButtonKode;
    @BindView(R.id.loglinButton)
    public Button mLoglnButton;
    @BindView(R.id.textView2)
    public TextView mTextView2;
    public GudangRepository presenter;
    public GudangCustomBar toolbar;

    /**
     * Read on each tap of the code button to choose between cancelling the running timer and
     * starting a new one.
     */
    public boolean isCounting;
    /**
     * 120 * 1000L is 120000 ms, two minutes; the L suffix makes the product a long.
     */
    public long countdownMillis = 120 * 1000L;
    public CountDownTimer countDownTimer;

    @Override
    public void initView() {
        toolbar = findViewById(R.id.gudang_toolbar);
        presenter = new GudangRepository(this);
        toolbar.left_button.setOnClickListener(v -> finish());
        mTextView2.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://www.app-site.example/randone.html");
            intent.putExtra("title", "Privacy agreement");
            intent.setClass(this, GudangWebViewActivity.class);
            startActivity(intent);
        });
        mLoglnButton.setOnClickListener(v -> {
            // Both values are trimmed first, so a field holding only spaces counts as empty and no
            // request is sent.
            if (getPhone().length() == 0 || getCode().length() == 0) {
                Toast.makeText(this, "Nomor ponsel kode verifikasi tidak dapat kosong!", Toast.LENGTH_SHORT).show();
            } else {
                // The callback receives the login response string s, which is stored unchanged
                // below.
                presenter.login(getPhone(), getCode(), s -> {
                    Toast.makeText(this, "onSuccess!", Toast.LENGTH_SHORT).show();
                    SharedPreferences preferences = ConfigPrefs.getInstance(this).prefs;
                    // If prefs is null the user info is not saved, but MainActivity is still
                    // opened.
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("key_userinfo", s);
                        // commit writes synchronously, so the value is stored before MainActivity
                        // is started.
                        editor.commit();
                    }
                    Intent intent2 = new Intent(this, MainActivity.class);
                    startActivity(intent2);
                });
            }
        });

        mButtonKode.setOnClickListener(v -> {
            // Checked first so that no code is requested for an empty number.
            if (getPhone().length() == 0) {
                Toast.makeText(this, "Mobile number cannot be empty!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request goes out on every tap with a non-empty phone, whatever the timer state.
            presenter.requestCode(getPhone(), new ToastCallback(this));
            if (isCounting) {
                countDownTimer.cancel();
                isCounting = false;
            } else {
                // Ticks every 1000 ms over countdownMillis, so 120000 / 1000 gives 120 ticks.
                countDownTimer = new ResendCodeTimer(this, countdownMillis, 1000).start();
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gudang_login;
    }

    /**
     * Returns the trimmed text; getPhone below works the same way, and both feed validation and
     * requests, so leading or trailing spaces never reach the repository.
     */
    public String getCode() {
        return mGudangKode.getText().toString().trim();
    }

    public String getPhone() {
        return mGudangUserPhone.getText().toString().trim();
    }
}
