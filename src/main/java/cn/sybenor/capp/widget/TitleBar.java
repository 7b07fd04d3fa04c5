package cn.sybenor.capp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The bar at the top of a screen: the title, dark and bold, centred on the app's orange.
 */
public class TitleBar extends TextView {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFA400);
        setTextColor(0xFF212121);
        setTextSize(18);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
