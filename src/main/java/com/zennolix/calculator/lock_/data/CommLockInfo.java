/*
 * Holds an app's lock state: a row id, a package name, a locked flag, the isFaviterApp flag and an
 * Android ApplicationInfo reference. The four-argument constructor fills every field except
 * appInfo, which only setAppInfo assigns, so it stays null until a caller sets it.
 */
package com.zennolix.calculator.lock_.data;

import android.content.pm.ApplicationInfo;

public class CommLockInfo {
    private Long id;
    private String packageName;
    /**
     * Boolean wrappers rather than primitives, so isLocked and isFaviterApp may be null, and
     * unboxing a null getter result into a boolean throws a NullPointerException.
     */
    private Boolean isLocked;
    private ApplicationInfo appInfo;
    private Boolean isFaviterApp;
    public CommLockInfo(){};

    public CommLockInfo(Long id) {
        this.id = id;
    }

    public CommLockInfo(Long id, String packageName, Boolean isLocked,Boolean isFaviterApp) {
        this.id = id;
        this.packageName = packageName;
        this.isLocked = isLocked;
        this.isFaviterApp=isFaviterApp;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsFaviterApp() {
        return isFaviterApp;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFaviterApp(Boolean isFaviterApp) {
        this.isFaviterApp = isFaviterApp;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
