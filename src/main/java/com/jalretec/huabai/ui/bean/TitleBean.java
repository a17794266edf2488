package com.jalretec.huabai.ui.bean;

/**
 * One category from index/cate_list; select marks the chosen one in a list.
 */
public class TitleBean {
    private int id;
    private String category_name;
    private String image;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
