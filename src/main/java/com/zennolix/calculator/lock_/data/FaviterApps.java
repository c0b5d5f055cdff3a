/*
 * Plain entity pairing a row id with an app package name; the no-arg and id-only constructors
 * leave the package name null, and no setter checks its input.
 */
package com.zennolix.calculator.lock_.data;

public class FaviterApps {
    private Long id;
    private String packageName;//应用包名
    public FaviterApps(){}

    public FaviterApps(Long id) {
        this.id = id;
    }

    public FaviterApps(Long id, String packageName) {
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
