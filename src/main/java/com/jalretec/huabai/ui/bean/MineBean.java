package com.jalretec.huabai.ui.bean;

/**
 * One menu row: title, right-hand text, icon and the activity it opens (null for none).
 */
public class MineBean {
    private String title;
    private String righttext;
    private int icon;
    private Class clazz;

    public MineBean(String title, String righttext, int icon, Class clazz) {
        this.title = title;
        this.righttext = righttext;
        this.icon = icon;
        this.clazz = clazz;
    }

    public String getTitle() {
        return title;
    }

    public String getRighttext() {
        return righttext;
    }

    public void setRighttext(String righttext) {
        this.righttext = righttext;
    }

    public int getIcon() {
        return icon;
    }

    public Class getClazz() {
        return clazz;
    }
}
