/*
 * Feeds a fixed list of fragments to a FragmentPagerAdapter, one page per list entry. Each page is
 * titled by the category mode of its fragment, which getFolderTitle turns into a localized string.
 */
package app.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as t_2

import com.obvotor.hidephoto.video.locker.R

import fragments.DriveFilesFragment as GoogleDriveFileFragment
import fragments.HiddenFileFragment

import app.data.MediaCategory

class FolderPagerAdapter(
    private var context: Context,
    fm: FragmentManager,
    private var fragments: ArrayList<out Any>
) : t_2(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Only the two known fragment classes have a mode to read; any other page gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        if (fragments[position] is HiddenFileFragment)
            return getFolderTitle((fragments[position] as HiddenFileFragment).mode)
        else if (fragments[position] is GoogleDriveFileFragment)
            return getFolderTitle((fragments[position] as GoogleDriveFileFragment).mode)
        else
            return ""; // Return empty string if the fragment is neither HiddenFileFragment nor GoogleDriveFileFragment
    }


    override fun getItem(position: Int): Fragment {
        // Every list element must be a Fragment, since anything else fails this cast.
        return fragments[position] as Fragment
    }

    /**
     * Maps a category code to a title string. typeAll is titled with the others string, and any
     * unrecognized code falls back to the photos title.
     */
    fun getFolderTitle(i: Int): String {

        val title: String
        if (i == MediaCategory.Companion.typePhotos)
            title = context.getString(R.string.photos)
        else if (i == MediaCategory.Companion.typeVideos)
            title = context.getString(R.string.videos)
        else if (i == MediaCategory.Companion.typeAudios)
            title = context.getString(R.string.audios)
        else if (i == MediaCategory.Companion.typeAll)
            title = context.getString(R.string.others)
        else title = context.getString(R.string.photos)
        return title
    }


}
