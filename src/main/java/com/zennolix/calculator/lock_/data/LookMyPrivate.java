/*
 * Entity recording one logged event: a row id, a read flag, a timestamp, a photo file path and a
 * package name kept in the resolver field. The five-argument constructor sets everything at once,
 * while the no-arg and id-only constructors leave the other fields null for the setters to fill.
 */
package com.zennolix.calculator.lock_.data;

import java.util.Date;

public class LookMyPrivate {
    private Long id;
    private Boolean isReaded;//是否已读
    private Date lookDate;//入侵时间
    private String picPath;//照片路径
    private String resolver;//应用包名
    public LookMyPrivate(){}

    public LookMyPrivate(Long id) {
        this.id = id;
    }

    public LookMyPrivate(Long id, Boolean isReaded, Date lookDate, String picPath, String resolver) {
        this.id = id;
        this.isReaded = isReaded;
        this.lookDate = lookDate;
        this.picPath = picPath;
        this.resolver = resolver;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsReaded() {
        return isReaded;
    }

    /**
     * Returns the stored Date object itself, so mutating it through this getter changes the value
     * held by this entity.
     */
    public Date getLookDate() {
        return lookDate;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getResolver() {
        return resolver;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsReaded(Boolean isReaded) {
        this.isReaded = isReaded;
    }

    public void setLookDate(Date lookDate) {
        this.lookDate = lookDate;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setResolver(String resolver) {
        this.resolver = resolver;
    }
}
