package cn.sybenor.capp.bean;

import java.io.Serializable;

/**
 * A colour card: its picture (a drawable id), its name and its category. It travels as the Intent extra "color".
 */
public class FashionColorEntity implements Serializable {
    private int img;
    private String name;
    private String type;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
