/*
 * Plain record of a promoted app's display name, package name and icon URL, each defaulting to an
 * empty string, plus one process-wide static list.
 */
package com.zennolix.calculator.lock_;

import java.util.ArrayList;

public class AppItem {
    /**
     * Shared by every caller; ExitActivity adopts this list as its appList, so fetched items build
     * up here.
     */
    static ArrayList<AppItem> allApps = new ArrayList<AppItem>();
    public String appName = "";
    String packageName = "";
    String iconUrl = "";

    public static ArrayList<AppItem> getAllApps() {
        return allApps;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
