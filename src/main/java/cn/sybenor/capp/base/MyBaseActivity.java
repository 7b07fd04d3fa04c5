package cn.sybenor.capp.base;

import android.app.Activity;

import cn.sybenor.capp.widget.TitleBar;

/**
 * Base of the app's screens. Each screen finds its own title bar and sets its title.
 */
public abstract class MyBaseActivity extends Activity {
    protected TitleBar titleBar;

    protected abstract void initTitle();
}
