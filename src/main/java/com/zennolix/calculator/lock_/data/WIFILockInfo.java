/*
 * Links one app package to a Wi-Fi rule whose id is kept as a String in beyoundWifiManager,
 * alongside a Long row id.
 */
package com.zennolix.calculator.lock_.data;

public class WIFILockInfo {
    private Long id;
    private String packageName;//应用包名
    private String beyoundWifiManager;//wifi策略id
    public WIFILockInfo(){}

    public WIFILockInfo(Long id) {
        this.id = id;
    }

    /**
     * Takes the rule id before the package name; both are Strings, so swapping the two arguments
     * compiles and stores each in the other's field.
     */
    public WIFILockInfo(Long id, String beyoundWifiManager, String packageName) {
        this.id = id;
        this.beyoundWifiManager = beyoundWifiManager;
        this.packageName = packageName;
    }

    public String getBeyoundWifiManager() {
        return beyoundWifiManager;
    }

    public Long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setBeyoundWifiManager(String beyoundWifiManager) {
        this.beyoundWifiManager = beyoundWifiManager;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
