/*
 * Shows one color card from the FashionColorEntity passed in the intent, which supplies the title
 * and an image. setColor uses the AndroidX Palette library to extract five colors from that image
 * and paints five cards and their hex labels. ButterKnife fills the view fields and routes taps on
 * the five rows to doClick, which copies the tapped label's text through copyText. showDat builds
 * a list of named entities for one of three categories from the RLibConstant arrays.
 */
package cn.sybenor.capp.activity.integral;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sybenor.capp.R;
import cn.sybenor.capp.base.MyBaseActivity;
import cn.sybenor.capp.bean.FashionColorEntity;
import cn.sybenor.capp.util.ColorUtils;
import cn.sybenor.capp.util.FClipboardUtils;
import cn.sybenor.capp.util.RLibConstant;
import cn.sybenor.capp.util.StatusBarUtil;
import cn.sybenor.capp.util.ToastUtils;
import cn.sybenor.capp.widget.TitleBar;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看配色卡
 */
public class ColoDetoActivity extends MyBaseActivity {
    /**
     * Cards and labels are paired by number. setColor fills pair n with the same swatch color, and
     * doClick copies label n.
     */
    @BindView(R.id.cv1)
    CardView cv1;
    @BindView(R.id.cv2)
    CardView cv2;
    @BindView(R.id.cv3)
    CardView cv3;
    @BindView(R.id.cv4)
    CardView cv4;
    @BindView(R.id.cv5)
    CardView cv5;
    @BindView(R.id.tv_c1)
    TextView tvC1;
    @BindView(R.id.tv_c2)
    TextView tvC2;
    @BindView(R.id.tv_c3)
    TextView tvC3;
    @BindView(R.id.tv_c4)
    TextView tvC4;
    @BindView(R.id.tv_c5)
    TextView tvC5;
    @BindView(R.id.iv_ps)
    RoundedImageView iv_ps;
    /**
     * Set once in onCreate from the intent extra. setColor reads its image id, so it must be
     * non-null before setColor runs.
     */
    private FashionColorEntity mFashionColorEntity;

    @Override
    protected void initTitle() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ctivity_mcol_dl);
        // Binding must follow setContentView, because the view fields are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0xFFA400);
        }
        titleBar = findViewById(R.id.title_bar);

        // The extra must be a FashionColorEntity stored under the key "color". If it is missing,
        // the title, picture and cards are left unset.
        mFashionColorEntity = (FashionColorEntity) getIntent().getSerializableExtra("color");
        if (mFashionColorEntity != null) {
            titleBar.setTitle(mFashionColorEntity.getName());
            // Glide loads the image id for display, while setColor decodes the same resource
            // separately for color extraction.
            Glide.with(this).load(mFashionColorEntity.getImg()).into(iv_ps);
            setColor();
        }

    }


    /**
     * The bitmap is decoded from the raw resource stream, which is closed right after decoding. A
     * null bitmap skips the palette work and leaves every card unset.
     */
    private void setColor() {
        InputStream in = getResources().openRawResource(mFashionColorEntity.getImg());
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            // Palette clusters at most 10 colors and calls onGenerated asynchronously. Dominant
            // goes to card 1, vibrant to 2, dark vibrant to 3, light vibrant to 4 and muted to 5.
            // A null swatch leaves its card and label untouched.
            Palette.from(bitmap).maximumColorCount(10).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    Palette.Swatch dominant = palette.getDominantSwatch(); // 主要颜色
                    Palette.Swatch vibrant = palette.getVibrantSwatch(); // 鲜艳的颜色
                    Palette.Swatch darkVibrant = palette.getDarkVibrantSwatch();// 深暗的颜色
                    Palette.Swatch lightVibrant = palette.getLightVibrantSwatch();// 浅亮的颜色
                    Palette.Swatch muted = palette.getMutedSwatch();// 浅暗的颜色
                    if (dominant != null) {
                        cv1.setCardBackgroundColor(dominant.getRgb());
                        tvC1.setText(ColorUtils.toRGBHexString(dominant.getRgb()));
                        tvC1.setTextColor(dominant.getRgb());
                    }

                    if (vibrant != null) {
                        cv2.setCardBackgroundColor(vibrant.getRgb());
                        tvC2.setText(ColorUtils.toRGBHexString(vibrant.getRgb()));
                        tvC2.setTextColor(vibrant.getRgb());
                    }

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
     * Picks the image and name arrays by category text: 万物万象 selects WW, 美食配色 selects MS, and any
     * other text falls back to ZR. A null type throws on equals. Each entity pairs data[i] with
     * name[i], so the name array must be at least as long as the image array. Each entity also
     * records the type passed in.
     */
    public List<FashionColorEntity> showDat(String type) {
        int[] data;
        String[] name;
        List<FashionColorEntity> list = new ArrayList<>();
        if (type.equals("万物万象")) {
            data = RLibConstant.WW;
            name = RLibConstant.WW_NAME;
        } else if (type.equals("美食配色")) {
            data = RLibConstant.MS;
            name = RLibConstant.MS_NAME;
        } else {
            data = RLibConstant.ZR;
            name = RLibConstant.ZR_NAME;
        }
        for (int i = 0; i < data.length; i++) {
            FashionColorEntity entity = new FashionColorEntity();
            entity.setImg(data[i]);
            entity.setName(name[i]);
            entity.setType(type);
            list.add(entity);
        }
        return list;
    }

    /**
     * Each row id maps to the label with the same number, and ids outside the five are ignored.
     */
    @OnClick({R.id.ll_c1, R.id.ll_c2, R.id.ll_c3, R.id.ll_c4, R.id.ll_c5})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.ll_c1:
                copyText(tvC1);
                break;
            case R.id.ll_c2:
                copyText(tvC2);
                break;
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

    /**
     * Separate try blocks let the toast still be attempted when the clipboard call throws.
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
}
