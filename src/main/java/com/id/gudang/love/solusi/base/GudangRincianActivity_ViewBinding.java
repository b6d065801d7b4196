/*
 * Binds GudangRincianActivity's ten view fields by id and routes taps on the txt_pop view to
 * pop_button through a debouncing listener; unbind reverses both. Each lookup throws, naming the
 * field or method in the message, when the id is missing or the type does not match.
 * ButterKnife.bind in GudangBaseActivity finds this class by name and creates it.
 */
package com.id.gudang.love.solusi.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.id.gudang.love.solusi.R;
import com.id.gudang.love.solusi.gudangmeans.GudangCustomBar;

public class GudangRincianActivity_ViewBinding implements Unbinder {
  public GudangRincianActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View popButtonView;

  public GudangRincianActivity_ViewBinding(final GudangRincianActivity target, View source) {
    this.target = target;

    View view;
    target.gudangCustomBar = Utils.findRequiredViewAsType(source, R.id.gudang_custom_bar, "field 'gudangCustomBar'", GudangCustomBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.mGudangUserName = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mGudangUserName'", TextView.class);
    target.mGudnagTotalScore = Utils.findRequiredViewAsType(source, R.id.mGudnagTotalScore, "field 'mGudnagTotalScore'", TextView.class);
    target.mGudangLoan_amount = Utils.findRequiredViewAsType(source, R.id.mGudangLoan_amount, "field 'mGudangLoan_amount'", TextView.class);
    target.mGudangCycle = Utils.findRequiredViewAsType(source, R.id.mGudangCycle, "field 'mGudangCycle'", TextView.class);
    target.mGudangLoanamount2 = Utils.findRequiredViewAsType(source, R.id.mGudangLoanamount2, "field 'mGudangLoanamount2'", TextView.class);
    target.mGudangInterestAdmin = Utils.findRequiredViewAsType(source, R.id.mGudangInterestAdmin, "field 'mGudangInterestAdmin'", TextView.class);
    target.mGudangRepay_amount = Utils.findRequiredViewAsType(source, R.id.mGudangRepay_amount, "field 'mGudangRepay_amount'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // findRequiredView only checks that the view exists; no type is needed because only its click
    // listener is used.
    view = Utils.findRequiredView(source, R.id.txt_pop, "method 'pop_button'");
    popButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pop_button();
      }
    });
  }

  @Override
  public void unbind() {
    GudangRincianActivity target = this.target;
    // Because target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gudangCustomBar = null;
    target.mImageView = null;
    target.mGudangUserName = null;
    target.mGudnagTotalScore = null;
    target.mGudangLoan_amount = null;
    target.mGudangCycle = null;
    target.mGudangLoanamount2 = null;
    target.mGudangInterestAdmin = null;
    target.mGudangRepay_amount = null;
    target.mWebView = null;

    // Removing the listener stops the view from calling into the activity after unbind.
    popButtonView.setOnClickListener(null);
    popButtonView = null;
  }
}
