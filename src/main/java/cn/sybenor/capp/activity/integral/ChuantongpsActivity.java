/*
 * Shows a swipeable banner of the images listed in RLibConstant.CT and uses the AndroidX Palette
 * library to pull colors from whichever image is selected. It then paints three color cards and
 * their labels with those colors. onCreate binds the views, builds one entity per image and passes
 * the list to showList, which fills the banner and wires page changes to setColor. setColor
 * decodes the raw image resource and fills the cards once the palette is ready, after it returns.
 * Tapping a card's row copies that card's label text through copyText.
 */
package cn.sybenor.capp.activity.integral;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import cn.sybenor.capp.R;
import cn.sybenor.capp.base.MyBaseActivity;
import cn.sybenor.capp.bean.CustomViewsInfo;
import cn.sybenor.capp.bean.FashionColorEntity;
import cn.sybenor.capp.util.ColorUtils;
import cn.sybenor.capp.util.FClipboardUtils;
import cn.sybenor.capp.util.RLibConstant;
import cn.sybenor.capp.util.StatusBarUtil;
import cn.sybenor.capp.util.ToastUtils;
import cn.sybenor.capp.widget.TitleBar;

import com.stx.xhb.androidx.XBanner;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChuantongpsActivity extends MyBaseActivity implements View.OnClickListener {
    XBanner xbanner;
    /**
     * Card and label pairs 3, 4 and 5 are filled together by setColor, and the labels are the text
     * that onClick copies.
     */
    CardView cv3, cv4, cv5;
    TextView tvC3, tvC4, tvC5;
    /**
     * Collects every entity passed to showList. The banner callbacks in showList read the method's
     * parameter rather than this field.
     */
    private List<FashionColorEntity> list = new ArrayList<>();

    @Override
    protected void initTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ctivity_chuantongps);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // If setting the dark status bar theme reports failure, a fixed status bar color is
        // applied instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0xFFA400);
        }
        titleBar = findViewById(R.id.title_bar);
        xbanner = findViewById(R.id.xbanner);
        cv3 = findViewById(R.id.cv3);
        cv4 = findViewById(R.id.cv4);
        cv5 = findViewById(R.id.cv5);

        tvC3 = findViewById(R.id.tv_c3);
        tvC4 = findViewById(R.id.tv_c4);
        tvC5 = findViewById(R.id.tv_c5);

        // The row containers receive taps, not the cards or labels. onClick maps each row id to
        // its label.
        findViewById(R.id.ll_c3).setOnClickListener(this);
        findViewById(R.id.ll_c4).setOnClickListener(this);
        findViewById(R.id.ll_c5).setOnClickListener(this);
        titleBar.setTitle("传统配色");
        // One entity is made per CT image, with only the image id set, so names stay unset. The
        // local list is handed to showList, which appends it to the field.
        List<FashionColorEntity> list = new ArrayList<>();
        for (int aCT : RLibConstant.CT) {
            FashionColorEntity entity = new FashionColorEntity();
            entity.setImg(aCT);
            list.add(entity);
        }
        showList(list);
    }

    /**
     * A null list is ignored. Otherwise the banner gets one CustomViewsInfo per entity, in the
     * same order, wrapping only its image resource id, so a banner position is also an index into
     * the list.
     */
    public void showList(List<FashionColorEntity> list) {
        if (list != null) {
            this.list.addAll(list);
            List<CustomViewsInfo> bannerList = new ArrayList<>();
            for (FashionColorEntity e : list) {
                bannerList.add(new CustomViewsInfo(e.getImg()));
            }
            xbanner.setBannerData(R.layout.gitem_banner, bannerList);
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    CustomViewsInfo customViewsInfo = (CustomViewsInfo) model;
                    ImageView imageView = view.findViewById(R.id.imageView);
                    imageView.setImageResource(customViewsInfo.getXBannerUrl());
                }
            });
            xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Recolors the cards each time a page becomes selected. position is the same
                    // index used to build bannerList.
                    setColor(list.get(position).getImg());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Starts on the fourth page (index 3) and colors the cards for it directly. The list
            // must hold at least four entries, or get(3) throws IndexOutOfBoundsException.
            xbanner.setBannerCurrentItem(3);
            setColor(list.get(3).getImg());
        }
    }


    /**
     * Decodes the image resource id as a raw stream, and the stream is closed as soon as decoding
     * is done. A failed decode yields a null bitmap, and the cards are left unchanged.
     */
    private void setColor(int img) {
        InputStream in = getResources().openRawResource(img);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            // generate with a listener delivers onGenerated later, so the cards update after this
            // method returns. At most 10 colors are clustered. Any swatch Palette cannot find is
            // null, and its card keeps the color from the previous page.
            Palette.from(bitmap).maximumColorCount(10).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    Palette.Swatch dominant = palette.getDominantSwatch(); // 主要颜色
                    Palette.Swatch vibrant = palette.getVibrantSwatch(); // 鲜艳的颜色
                    Palette.Swatch darkVibrant = palette.getDarkVibrantSwatch();// 深暗的颜色
                    Palette.Swatch lightVibrant = palette.getLightVibrantSwatch();// 浅亮的颜色
                    Palette.Swatch muted = palette.getMutedSwatch();// 浅暗的颜色
                    if (darkVibrant != null) {
                        cv3.setCardBackgroundColor(darkVibrant.getRgb());
                        tvC3.setText(ColorUtils.toRGBHexString(darkVibrant.getRgb()));
                        tvC3.setTextColor(darkVibrant.getRgb());
                    }

                    if (lightVibrant != null) {
                        cv4.setCardBackgroundColor(lightVibrant.getRgb());
                        tvC4.setText(ColorUtils.toRGBHexString(lightVibrant.getRgb()));
                        tvC4.setTextColor(lightVibrant.getRgb());
                    }

                    if (muted != null) {
                        cv5.setCardBackgroundColor(muted.getRgb());
                        tvC5.setText(ColorUtils.toRGBHexString(muted.getRgb()));
                        tvC5.setTextColor(muted.getRgb());
                    }
                }
            });
        }

    }

    /**
     * Copy and toast sit in separate try blocks, so the toast is still attempted if the clipboard
     * call throws. Both use the label's current text, which is the hex string that setColor wrote
     * once it has run.
     */
    public void copyText(TextView w) {
        try {
            FClipboardUtils.copyText(this, w.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ToastUtils.showBottomToast(this, "已复制\n" + w.getText().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_c3:
                copyText(tvC3);
                break;
            case R.id.ll_c4:
                copyText(tvC4);
                break;
            case R.id.ll_c5:
                copyText(tvC5);
                break;
        }
    }
}
