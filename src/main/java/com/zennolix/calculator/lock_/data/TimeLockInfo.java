/*
 * Links one app package to a time table row through beyondTimeManager, an Integer table id,
 * alongside a Long row id of its own; values are stored as given.
 */
package com.zennolix.calculator.lock_.data;

public class TimeLockInfo {
    private Long id;
    private String packageName;//应用包名
    private Integer beyondTimeManager;//所属时间的table id
    public TimeLockInfo(){}

    public TimeLockInfo(Long id) {
        this.id = id;
    }

    /**
     * Takes the table id before the package name; that id is an Integer, unlike the Long used for
     * this class's own id.
     */
    public TimeLockInfo(Long id, Integer beyondTimeManager, String packageName) {
        this.id = id;
        this.beyondTimeManager = beyondTimeManager;
        this.packageName = packageName;
    }

    public Integer getBeyondTimeManager() {
        return beyondTimeManager;
    }

    public Long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setBeyondTimeManager(Integer beyondTimeManager) {
        this.beyondTimeManager = beyondTimeManager;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
