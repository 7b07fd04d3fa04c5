package cn.sybenor.capp.bean;

/**
 * One banner page's model: the drawable id of its picture.
 */
public class CustomViewsInfo {
    private int img;

    public CustomViewsInfo(int img) {
        this.img = img;
    }

    public int getXBannerUrl() {
        return img;
    }
}
