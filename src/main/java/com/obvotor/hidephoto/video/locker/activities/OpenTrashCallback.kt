/*
 * Opens TrashFileActivity with the folder's type, id and name as extras once permission is
 * granted, then closes the drawer; denial does nothing.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.content.Context
import android.content.Intent
import callbacks.PermissionCallback
import app.data.Folder
import java.util.ArrayList

class OpenTrashCallback(private val activity: FolderActivity, private val folder: Folder) : PermissionCallback() {
    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
    }

    override fun onGranted() {
        val intent = Intent(activity, TrashFileActivity::class.java)
        intent.putExtra("foldertype", folder.folderType)
        intent.putExtra("folderid", folder.id)
        intent.putExtra("foldername", folder.name)
        activity.startActivity(intent)
        activity.hideDrawerPopup()
    }

}
