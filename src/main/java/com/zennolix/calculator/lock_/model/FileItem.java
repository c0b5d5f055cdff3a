/*
 * Immutable description of one file: id, name, path, media type, MIME type and size, set once in
 * the constructor and exposed through getters.
 */
package com.zennolix.calculator.lock_.model;

public class FileItem {
    private int id;
    private String name;
    private String path;
    private String mediaType;
    private String mimeType;
    private long size;
    public FileItem(int id,String name,String path,String mediaType,String mimeType,long size){
        this.id=id;
        this.name=name;
        this.path=path;
        this.mediaType=mediaType;
        this.mimeType=mimeType;
        this.size=size;
    }

    public int getId(){
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath(){
        return path;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }
}
