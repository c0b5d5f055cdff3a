/*
 * Plain entity holding a row id and an app package name, created empty, by id alone or with both
 * values; getters and setters pass values through unchanged and accept null.
 */
package com.zennolix.calculator.lock_.data;

public class BabyModel {
    private Long id;
    private String packageName;
    //孩子模式下包名
    public BabyModel(){};

    public BabyModel(Long id) {
        this.id = id;
    }

    public BabyModel(Long id, String packageName) {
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
