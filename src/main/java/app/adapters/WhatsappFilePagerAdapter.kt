/*
 * Backs a tabbed pager with a list whose elements are the page fragments themselves, so the page
 * count and pages come straight from that list. A tab title comes from the fragment's file type
 * when the fragment is a FileListFragment; any other element gets an empty title.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as t_2
import app.data.MediaCategory
import app.filelist.FileListFragment
import com.obvotor.hidephoto.video.locker.R

class WhatsappFilePagerAdapter(var context: Context, fm: FragmentManager, var fileTypeList:ArrayList<Any>) : t_2(fm) {

    override fun getCount(): Int {
        return fileTypeList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val fileType= fileTypeList[position]
        if (fileType is FileListFragment){
            return getTitleForType(fileType.getFileType())
        }
        return ""
    }

    override fun getItem(position: Int): Fragment {
        // Every element must be a Fragment, or this cast throws.
        return fileTypeList[position] as Fragment
    }

    fun getTitleForType(type: Int): String {
        return when (type) {
            MediaCategory.typePhotos -> context.getString(R.string.images)
            MediaCategory.typeVideos -> context.getString(R.string.videos)
            MediaCategory.typeAudios -> context.getString(R.string.audios)
            MediaCategory.typeAll -> context.getString(R.string.others)
            // typeOthers and any unknown type both get the status title.
            MediaCategory.typeOthers -> context.getString(R.string.status)
            else -> context.getString(R.string.status)
        }
    }
}
