/*
 * Connects the five view fields of GudangCenterActivity to the views with matching ids in source,
 * and releases them again on unbind. ButterKnife.bind in GudangBaseActivity finds this class by
 * its name and creates it. Each lookup throws an exception naming the field when the id is missing
 * or the view has another type.
 */
package com.id.gudang.love.solusi.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.id.gudang.love.solusi.R;

public class GudangCenterActivity_ViewBinding implements Unbinder {
  public GudangCenterActivity target;

  public GudangCenterActivity_ViewBinding(GudangCenterActivity target, View source) {
    this.target = target;

    target.mGudangLoginButton = Utils.findRequiredViewAsType(source, R.id.mGudangLoginButton, "field 'mGudangLoginButton'", Button.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButton'", ImageView.class);
    target.mGudangSatOp = Utils.findRequiredViewAsType(source, R.id.mGudangSatOp, "field 'mGudangSatOp'", LinearLayout.class);
    target.gudangPerjanjianPribadi = Utils.findRequiredViewAsType(source, R.id.gudangPerjanjianPribadi, "field 'gudangPerjanjianPribadi'", LinearLayout.class);
    target.mGudangName = Utils.findRequiredViewAsType(source, R.id.mGudangName, "field 'mGudangName'", TextView.class);
  }

  @Override
  public void unbind() {
    GudangCenterActivity target = this.target;
    // unbind may run only once; because target is cleared first, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are released.
    target.mGudangLoginButton = null;
    target.imageButton = null;
    target.mGudangSatOp = null;
    target.gudangPerjanjianPribadi = null;
    target.mGudangName = null;
  }
}
