/*
 * Read-only record for one list item. It has no setters or constructor, so its values can only be
 * filled by reflection, as Gson does, with each field name being its JSON key.
 */
package com.jalretec.huabai.ui.bean;

/**
 * One article or scenic spot in the lists.
 */
public class ImagTextBean {
    private int id;
    private String image;
    private String title;
    private String describe;
    private String rank;
    private String content;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getRank() {
        return rank;
    }

    public String getContent() {
        return content;
    }
}
