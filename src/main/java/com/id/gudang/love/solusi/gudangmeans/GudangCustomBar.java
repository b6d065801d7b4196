/*
 * Inflates the shared title bar layout into itself as a horizontal, vertically centred row. It
 * keeps the back image and title text views so screens can fill them.
 */
package com.id.gudang.love.solusi.gudangmeans;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.id.gudang.love.solusi.R;

/**
 * Title bar: a back control and a title; screens set the back control's listener and the text.
 */
public class GudangCustomBar extends LinearLayout {
    public ImageView left_button;
    public TextView title;

    public GudangCustomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as the root attaches the layout's views as children, so the findViewById
        // calls below can find them; an id missing from the layout gives null.
        inflate(context, R.layout.gudang_custom_bar, this);
        left_button = findViewById(R.id.left_button);
        title = findViewById(R.id.title);
    }
}
