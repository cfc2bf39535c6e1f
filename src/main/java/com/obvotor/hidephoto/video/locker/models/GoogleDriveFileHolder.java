/*
 * A mutable record of one file's metadata: id, name, MIME type, size, creation and modification
 * times as google-api-client DateTime values, a starred flag, two link strings, an integer type
 * code and a selection flag. Nothing is validated or derived; each setter stores its argument as
 * given and each getter returns it. Boxed fields stay null until set, while primitive fields take
 * Java defaults. @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.obvotor.hidephoto.video.locker.models;

import androidx.annotation.Keep;

import com.google.api.client.util.DateTime;

@Keep
public final class GoogleDriveFileHolder
{
    /**
     * Stays null until set, like modifiedTime.
     */
    private DateTime createdTime;
    private String id;
    private String imagelink;
    /**
     * A plain boolean that defaults to false and is only changed through setIsselected.
     */
    private boolean isselected;
    private String mimeType;
    private DateTime modifiedTime;
    private String name;
    /**
     * A primitive that defaults to 0, so an unset size cannot be told apart from a real size of
     * zero.
     */
    private long size;
    /**
     * Boxed, so it can be null as well as true or false; unboxing an unset value throws
     * NullPointerException.
     */
    private Boolean starred;
    private String thumbnaillink;
    /**
     * Boxed Integer that stays null until set, unlike the primitive size.
     */
    private Integer type;

    
    public final DateTime getCreatedTime() {
        return this.createdTime;
    }

    
    public final String getId() {
        return this.id;
    }

    
    public final String getImagelink() {
        return this.imagelink;
    }

    
    public final boolean getIsselected() {
        return this.isselected;
    }

    
    public final String getMimeType() {
        return this.mimeType;
    }

    
    public final DateTime getModifiedTime() {
        return this.modifiedTime;
    }

    
    public final String getName() {
        return this.name;
    }

    
    public final long getSize() {
        return this.size;
    }

    
    public final Boolean getStarred() {
        return this.starred;
    }

    
    public final String getThumbnaillink() {
        return this.thumbnaillink;
    }

    
    public final Integer getType() {
        return this.type;
    }

    
    public final void setCreatedTime(DateTime createdTime) {
        this.createdTime = createdTime;
    }

    
    public final void setId(String id) {
        this.id = id;
    }

    
    public final void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }

    
    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    
    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    
    public final void setModifiedTime(DateTime modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    
    public final void setName(String name) {
        this.name = name;
    }

    
    public final void setSize(long size) {
        this.size = size;
    }

    
    public final void setStarred(Boolean starred) {
        this.starred = starred;
    }

    
    public final void setThumbnaillink(String thumbnaillink) {
        this.thumbnaillink = thumbnaillink;
    }

    
    public final void setType(Integer type) {
        this.type = type;
    }
}
