/*
 * Entity holding update information: a Double version code, an update URL string, a file size kept
 * as a String, an intro text, and two Long stamps for the last check and the last upgrade prompt.
 * Values pass through unchanged; nothing here parses the URL or the size.
 */
package com.zennolix.calculator.lock_.data;

public class UpdateVersionManafer {
    private Long id;
    /**
     * Stored as Double, so version codes compare numerically, e.g. 1.10 equals 1.1 and is less
     * than 1.2.
     */
    private Double versioncode;
    private String updateurl;
    private String filesize;
    private String intro;
    private Long checkdate;//上次检查日期
    private Long lasttipdate;//上次提示升级日期
    public UpdateVersionManafer(){};

    public UpdateVersionManafer(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field order; checkdate and lasttipdate are both Long and adjacent, so
     * passing them swapped compiles.
     */
    public UpdateVersionManafer(Long id, Double versioncode, String updateurl, String filesize, String intro, Long checkdate, Long lasttipdate) {
        this.id = id;
        this.versioncode = versioncode;
        this.updateurl = updateurl;
        this.filesize = filesize;
        this.intro = intro;
        this.checkdate = checkdate;
        this.lasttipdate = lasttipdate;
    }

    public Long getCheckdate() {
        return checkdate;
    }

    public String getFilesize() {
        return filesize;
    }

    public Long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public Long getLasttipdate() {
        return lasttipdate;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public Double getVersioncode() {
        return versioncode;
    }

    public void setCheckdate(Long checkdate) {
        this.checkdate = checkdate;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLasttipdate(Long lasttipdate) {
        this.lasttipdate = lasttipdate;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public void setVersioncode(Double versioncode) {
        this.versioncode = versioncode;
    }
}
