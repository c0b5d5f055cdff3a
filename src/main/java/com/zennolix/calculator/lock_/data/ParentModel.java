/*
 * Entity holding a row id and an app package name, built empty, by id alone or with both values;
 * getters and setters pass values through unchanged, nulls included.
 */
package com.zennolix.calculator.lock_.data;

public class ParentModel {
    private Long id;
    private String packageName;
    //父母模式应用包名
    public ParentModel(){}
    public ParentModel(Long id) {
        this.id = id;
    }
    public ParentModel(Long id, String packageName) {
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
