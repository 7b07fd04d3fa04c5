package cn.sybenor.capp.util;

import cn.sybenor.capp.R;

/**
 * The app's pictures: the traditional colour pictures, and each category's pictures with their names by index.
 */
public class RLibConstant {
    public static final int[] CT = {R.drawable.ct1, R.drawable.ct2, R.drawable.ct3, R.drawable.ct4, R.drawable.ct5};
    public static final int[] WW = {R.drawable.ww1, R.drawable.ww2, R.drawable.ww3};
    public static final String[] WW_NAME = {"晴空", "远山", "晨雾"};
    public static final int[] MS = {R.drawable.ms1, R.drawable.ms2, R.drawable.ms3};
    public static final String[] MS_NAME = {"草莓", "芋泥", "桑葚"};
    public static final int[] ZR = {R.drawable.zr1, R.drawable.zr2, R.drawable.zr3};
    public static final String[] ZR_NAME = {"湖水", "松林", "春草"};
}
