/*
 * Entity pairing a row id with an app package name; the no-arg and id-only constructors leave the
 * package name null until setPackageName is called, and nothing checks values.
 */
package com.zennolix.calculator.lock_.data;

public class VisitorModel {
    private Long id;
    private String packageName;
    //游客模式应用
    public VisitorModel(){};

    public VisitorModel(Long id) {
        this.id = id;
    }

    public VisitorModel(Long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }

    public Long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
