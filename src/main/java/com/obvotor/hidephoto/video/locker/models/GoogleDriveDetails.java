/*
 * A mutable holder for an account's display name and email address, plus four storage figures:
 * limit, usage, usage in Drive and usage in Drive trash. Each value is stored and returned exactly
 * as given, with no checks, unit conversion or relation enforced between the figures. @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package com.obvotor.hidephoto.video.locker.models;

import androidx.annotation.Keep;

@Keep
public final class GoogleDriveDetails
{
    private String displayName;
    private String emailAddress;
    /**
     * The storage figures are boxed Longs, so each stays null until set; assigning a getter's
     * result to a primitive long without a null check throws NullPointerException.
     */
    private Long limit;
    private Long usage;
    private Long usageInDrive;
    private Long usageInDriveTrash;

    
    public final String getDisplayName() {
        return this.displayName;
    }

    
    public final String getEmailAddress() {
        return this.emailAddress;
    }

    
    /**
     * Returns null rather than zero when no limit was ever set.
     */
    public final Long getLimit() {
        return this.limit;
    }

    
    public final Long getUsage() {
        return this.usage;
    }

    
    public final Long getUsageInDrive() {
        return this.usageInDrive;
    }

    
    public final Long getUsageInDriveTrash() {
        return this.usageInDriveTrash;
    }

    
    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    
    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    
    public final void setLimit(Long limit) {
        this.limit = limit;
    }

    
    public final void setUsage(Long usage) {
        this.usage = usage;
    }

    
    public final void setUsageInDrive(Long usageInDrive) {
        this.usageInDrive = usageInDrive;
    }

    
    public final void setUsageInDriveTrash(Long usageInDriveTrash) {
        this.usageInDriveTrash = usageInDriveTrash;
    }
}
