/*
 * Fills the five view fields of GudangTanganActivity from a source view and clears them again,
 * following ButterKnife's Unbinder contract. The constructor binds every field at once, and unbind
 * releases them and may succeed only once.
 */
package com.id.gudang.love.solusi.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.id.gudang.love.solusi.R;

public class GudangTanganActivity_ViewBinding implements Unbinder {
  public GudangTanganActivity target;

  public GudangTanganActivity_ViewBinding(GudangTanganActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found or the view has another type; the quoted
    // field name is what its error message reports.
    target.mGudangUserPhone = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text, "field 'mGudangUserPhone'", EditText.class);
    target.mGudangKode = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text1, "field 'mGudangKode'", EditText.class);
    target.mButtonKode = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mButtonKode'", TextView.class);
    target.mLoglnButton = Utils.findRequiredViewAsType(source, R.id.loglinButton, "field 'mLoglnButton'", Button.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
  }

  @Override
  public void unbind() {
    GudangTanganActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGudangUserPhone = null;
    target.mGudangKode = null;
    target.mButtonKode = null;
    target.mLoglnButton = null;
    target.mTextView2 = null;
  }
}
