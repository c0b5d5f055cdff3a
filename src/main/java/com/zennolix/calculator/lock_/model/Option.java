/*
 * Mutable holder for a title, a detail text and a type code.
 */
package com.zennolix.calculator.lock_.model;

public class Option {
    private String title;
    private String detail;
    private int type;

    /**
     * Codes intended for type; neither the constructor nor setType checks the value.
     */
    public static int TYPE_SINGLE=0;
    public static int TYPE_MULTI=1;

    public Option(){}

    public Option(String title, String detail, int type) {
        this.title = title;
        this.detail = detail;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public int getType() {
        return type;
    }
}
