/*
 * Runs the login screen's resend countdown. Each tick marks the screen as counting and writes the
 * whole seconds left onto the code button. When the timer finishes it clears that mark and puts
 * the send label back.
 */
package app.ui;

import android.os.CountDownTimer;

import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.base.GudangTanganActivity;

/**
 * Counts down the seconds until a new code may be asked for, on the code button itself.
 */
public class ResendCodeTimer extends CountDownTimer {
    public GudangTanganActivity activity;

    public ResendCodeTimer(GudangTanganActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.isCounting = true;
        // Integer division drops the remainder. For example, 59400 ms left shows "59s", and 999 ms
        // left shows "0s".
        activity.mButtonKode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        activity.isCounting = false;
        activity.mButtonKode.setText(R.string.kirim_kode);
    }
}
