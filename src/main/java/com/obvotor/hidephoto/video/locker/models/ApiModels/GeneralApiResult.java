/*
 * A Gson-mapped result carrying a success flag and a message, read and written through plain
 * accessors; toString joins both for logging or display.
 */
package com.obvotor.hidephoto.video.locker.models.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GeneralApiResult
{
    @SerializedName(value="status")
    private boolean Status;
    @SerializedName(value="msg")
    private String Msg = "";

    
    public final String getMsg() {
        return this.Msg;
    }

    
    public final boolean getStatus() {
        return this.Status;
    }

    
    public final void setMsg(String msg) {
        this.Msg = msg;
    }

    
    public final void setStatus(boolean status) {
        this.Status = status;
    }

    /**
     * Joins status and message with " : ", so status true and message "ok" give "true : ok"; a
     * null message prints as "null".
     */
    public String toString() {
        return String.valueOf(this.Status) + " : " + this.Msg;
    }
}
