/*
 * Binds the seven view fields of each list row's holder to the views with matching ids inside that
 * row, and nulls them on unbind. MyAdapterViewHolder's constructor triggers it through
 * ButterKnife.bind(this, view). The $ in the class name matches the nested class's binary name,
 * which is how ButterKnife finds it.
 */
package com.id.gudang.love.solusi.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.id.gudang.love.solusi.R;

public class GudangRinclanAdapter$MyAdapterViewHolder_ViewBinding implements Unbinder {
  public GudangRinclanAdapter.MyAdapterViewHolder target;

  public GudangRinclanAdapter$MyAdapterViewHolder_ViewBinding(GudangRinclanAdapter.MyAdapterViewHolder target, View source) {
    this.target = target;

    // Lookups are scoped to source, the row view, so each holder gets its own row's views even
    // though every row uses the same ids.
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mName'", TextView.class);
    target.mRp = Utils.findRequiredViewAsType(source, R.id.user_amount, "field 'mRp'", TextView.class);
    target.mGudangIcon = Utils.findRequiredViewAsType(source, R.id.image_add, "field 'mGudangIcon'", ImageView.class);
    target.mGudangInterestRate = Utils.findRequiredViewAsType(source, R.id.interestRate, "field 'mGudangInterestRate'", TextView.class);
    target.mGudangLoanDay = Utils.findRequiredViewAsType(source, R.id.gudangLoanDay, "field 'mGudangLoanDay'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.mHomeButton = Utils.findRequiredViewAsType(source, R.id.home_button, "field 'mHomeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    GudangRinclanAdapter.MyAdapterViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mRp = null;
    target.mGudangIcon = null;
    target.mGudangInterestRate = null;
    target.mGudangLoanDay = null;
    target.textView2 = null;
    target.mHomeButton = null;
  }
}
