/*
 * Entity for one Wi-Fi rule: a Long row id, the network SSID, the rule name and an on/off flag,
 * set together by the four-argument constructor or one by one through the setters.
 */
package com.zennolix.calculator.lock_.data;

public class WIFILockManager {
    private Long id;
    private String ssidName;//wifi名字
    private String lockName;//wifi策略名称
    private Boolean isOn;//开关是否打开
    public WIFILockManager(){}

    public WIFILockManager(Long id) {
        this.id = id;
    }

    /**
     * ssidName and lockName are both Strings and adjacent, so passing them in the wrong order
     * compiles and silently stores each in the other's field.
     */
    public WIFILockManager(Long id, String ssidName, String lockName, Boolean isOn) {
        this.id = id;
        this.ssidName = ssidName;
        this.lockName = lockName;
        this.isOn = isOn;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsOn() {
        return isOn;
    }

    public String getLockName() {
        return lockName;
    }

    public String getSsidName() {
        return ssidName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsOn(Boolean isOn) {
        this.isOn = isOn;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setSsidName(String ssidName) {
        this.ssidName = ssidName;
    }
}
