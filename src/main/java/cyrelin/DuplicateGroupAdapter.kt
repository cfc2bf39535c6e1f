/*
 * Backs an expandable list of duplicate-file groups. Each entry of `groups` becomes one header
 * labelled by its position, and each group has exactly one child row. That row holds a
 * RecyclerView grid showing every file in the group. `groupKeys` is a snapshot of the map's keys
 * whose index is the group position, so it is rebuilt whenever `groups` is replaced.
 * `checkedCount` is shared by the outer adapter and the inner FileListAdapter; both flip
 * DuplicateFile.isChecked and adjust it, and hasChecked reads it. Checkbox, thumbnail and row
 * clicks go to the optional ChildClickListener with the group position and file index.
 */
package cyrelin

import android.content.Context
import android.media.ThumbnailUtils
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.expand.ChildClickListener
import com.bumptech.glide.Glide
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import app.duplicate.DuplicateFile
import category.FileCategory
import transition.ImageTransition
import java.io.IOException
import java.text.DecimalFormat

class DuplicateGroupAdapter : BaseExpandableListAdapter {

    /**
     * Starts as Images but the constructor always overwrites it. The value is passed to each
     * FileListAdapter, which uses it to pick the thumbnail style.
     */
    private var category: FileCategory = FileCategory.Images;
    /**
     * Running total of checked files across all groups. countChecked recomputes it from scratch,
     * while the click paths and toggleChild only adjust it by one.
     */
    private var checkedCount = 0;
    val context: Context
    /**
     * Maps a group key to its list of duplicate files. Only this class can replace it, through
     * updateGroups.
     */
    var groups: HashMap<String, ArrayList<DuplicateFile>>
        private set
    /**
     * Keys of `groups` copied in the map's iteration order. Position n in the expandable list is
     * groupKeys[n], so group order follows HashMap order rather than any sort.
     */
    private var groupKeys: ArrayList<Any>
    /**
     * Stays null until setChildClickListener is called. Until then every click handler does
     * nothing beyond updating check state.
     */
    private var listener: ChildClickListener? = null
    private var width = 0;
    private var height = 0;
    private var columnWidth = 0f;

    // size is given in kilobytes
    fun setSizeText(size: Long, textView: TextView) {
        // Picks the largest unit whose value is strictly above 1. For example, 2048 gives 2 MB,
        // but exactly 1024 stays "1024 KB" because 1 is not above 1. Values are shown with up to
        // two decimals.
        val df = DecimalFormat("#.##")
        val sizeDoublek = (size).toDouble()
        val sizeDoublem = sizeDoublek / 1024
        val sizeDoubleg = sizeDoublem / 1024
        val sizeDoublet = sizeDoubleg / 1024
        try {
            if (sizeDoublet > 1) {
                textView.text = df.format(sizeDoublet).toString() + " TB"
            } else {
                if (sizeDoubleg > 1) {
                    textView.text = df.format(sizeDoubleg).toString() + " GB"
                } else {
                    if (sizeDoublem > 1) {
                        textView.text = df.format(sizeDoublem).toString() + " MB"
                    } else {
                        textView.text = df.format(size).toString() + " KB"
                    }
                }
            }
        } catch (e2: IOException) {
            e2.printStackTrace()
        } catch (th: Throwable) {
            throw th
        }
    }

    constructor(ctx: Context, cat: FileCategory, list: HashMap<String, ArrayList<DuplicateFile>>) {
        context = ctx;
        category = cat;
        groups = list
        // Must be taken after `groups` is set, since getGroup and getChild index into this
        // snapshot.
        groupKeys = ArrayList(list.keys)
        countChecked()
    }

    /**
     * Grid adapter for the files of one group. It holds that group's list directly, so flipping
     * isChecked here changes the same DuplicateFile objects the outer adapter counts.
     */
    internal inner class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private val category: FileCategory
        var files: ArrayList<DuplicateFile>
        /**
         * Reported back to the listener as the group position, so it must match the outer
         * adapter's position for this group's list.
         */
        val groupPosition: Int

        inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val checkBox: CheckBox
            val pathView: TextView
            val sizeView: TextView
            val thumbnail: ImageView
            val titleView: TextView
            val typeIcon: ImageView

            init {
                thumbnail = view.findViewById(R.id.icon)
                typeIcon = view.findViewById(R.id.fileViewType)
                titleView = view.findViewById(R.id.titleText)
                sizeView = view.findViewById(R.id.totalSize)
                pathView = view.findViewById(R.id.filePath)
                checkBox = view.findViewById(R.id.deleteAble)
            }
        }

        constructor(files_list: ArrayList<DuplicateFile>, filecatagory: FileCategory, i: Int) {
            this.category = filecatagory;
            this.files = files_list;
            this.groupPosition = i;
        }


        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return FileViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.duplicate_app_list_item,
                    viewGroup,
                    false
                )
            )
        }


        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            val appFile = this.files.get(i)!!
            val holder = viewHolder as FileViewHolder
            // Only images load asynchronously through Glide, with a fallback drawable on error.
            // Videos build a bitmap from the file path. Audio, docs and other files get a fixed
            // icon, and only videos get the play image on the type icon.
            when (this.category) {

                FileCategory.Images -> {
                    Glide.with(this@DuplicateGroupAdapter.context).load(
                        Uri.fromFile(
                            appFile.file!!
                        )
                    ).centerCrop().error(
                        R.drawable.home_icon15_app_cache
                    ).transition(
                        ImageTransition().build()
                    ).into(
                        holder.thumbnail
                    )
                    holder.typeIcon.setVisibility(8)
                }

                FileCategory.Videos -> {
                    holder.thumbnail.setImageBitmap(
                        ThumbnailUtils.createVideoThumbnail(
                            appFile.file!!.absolutePath, 3
                        )
                    )
                    holder.typeIcon.setImageResource(R.drawable.play_icon);
                    holder.typeIcon.setVisibility(0)
                }

                FileCategory.Audios -> {
                    holder.thumbnail.setImageResource(R.drawable.audio_file_icon)
                    holder.typeIcon.setVisibility(8)
                }

                FileCategory.Docs -> {
                    holder.thumbnail.setImageResource(R.drawable.document_file_icon)
                    holder.typeIcon.setVisibility(8)
                }

                FileCategory.Others -> {
                    holder.thumbnail.setImageResource(R.drawable.other_file_icon);
                    holder.typeIcon.setVisibility(8)
                }

                else -> {}

            }

            holder.titleView.setText(appFile.file!!.getName())
            holder.pathView.setText(appFile.file!!.getAbsolutePath())
            // Converts bytes to whole kilobytes with integer division, so 1536 bytes shows as "1
            // KB" and anything under 1024 bytes shows as "0 KB".
            setSizeText(appFile.file!!.length() / 1024, holder.sizeView)
            holder.checkBox.isChecked = appFile.isChecked
            // The lambdas capture `i`, the position at bind time, and pass it on as the child
            // position.
            holder.checkBox.setOnClickListener(View.OnClickListener {
                onCheckClick(
                    appFile,
                    this@DuplicateGroupAdapter,
                    this,
                    i,
                    holder,
                    it
                )
            })

            holder.thumbnail.setOnClickListener(View.OnClickListener {
                onItemClick(
                    this@DuplicateGroupAdapter,
                    this,
                    i,
                    holder,
                    it
                )
            })

            holder.itemView.setOnClickListener(View.OnClickListener {
                onRowClick(
                    this@DuplicateGroupAdapter,
                    this,
                    i,
                    holder,
                    it
                )
            })



        }


        private fun onCheckClick(
            appFile: DuplicateFile,
            parent: DuplicateGroupAdapter,
            adap: FileListAdapter,
            pos: Int,
            holder: FileViewHolder,
            v: View?
        ) {
            // The count moves by one in the same direction as the flag. It is clamped at zero so a
            // stale count never goes negative.
            appFile.isChecked = !appFile.isChecked
            if (!appFile.isChecked) {
                parent.checkedCount--
            } else {
                parent.checkedCount++
            }

            if (parent.checkedCount < 0) {
                parent.checkedCount = 0
            }

            // The last argument is false here but true for thumbnail and row clicks. That lets the
            // listener tell a checkbox toggle apart from a tap on the file.
            parent.listener?.onChildClick(
                adap.groupPosition,
                pos,
                null,
                holder.itemView,
                false
            )
        }

        private fun onItemClick(
            parent: DuplicateGroupAdapter,
            adap: FileListAdapter,
            pos: Int,
            holder: FileViewHolder,
            v: View?
        ) {
            parent.listener?.onChildClick(
                adap.groupPosition,
                pos,
                null,
                holder.itemView,
                true
            )

        }

        private fun onRowClick(
            parent: DuplicateGroupAdapter,
            adap: FileListAdapter,
            pos: Int,
            holder: FileViewHolder,
            v: View?
        ) {
            parent.listener?.onChildClick(
                adap.groupPosition,
                pos,
                null,
                holder.itemView,
                true
            )

        }

        override fun getItemCount(): Int {
            return this.files.size
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Resolves the position to a key and then to that key's list. The `!!` throws if `groups`
        // no longer contains a key that is still in groupKeys.
        return this@DuplicateGroupAdapter.groups.get(this.groupKeys.get(groupPosition))!!
            .get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val child = getChild(groupPosition, childPosition)
        val appFile: DuplicateFile = child as DuplicateFile
        var v = convertView;
        val adap: FileListAdapter;
        if (convertView == null) {
            v = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.duplicate_group_child,
                null
            )
        }
        // Reused views still get a fresh FileListAdapter on every call, so each bind shows the
        // group's current list.
        val listView = v!!.findViewById<RecyclerView>(R.id.recyclerview_childs)

        listView.setLayoutManager(LinearLayoutManager(context, LinearLayout.HORIZONTAL, false))

        // Passes the whole list for this group, because the single child row displays all of its
        // files at once.
        adap = FileListAdapter(
            groups.get(getGroup(groupPosition))!!,
            category,
            groupPosition
        )
        listView.setAdapter(adap)


        // This grid manager replaces the horizontal one set above, so files appear two per row.
        // AppContext.instance must be non-null here or `!!` throws.
        var mLayoutManager = GridLayoutManager(AppContext.instance!!, 2);
        mLayoutManager.setSpanSizeLookup(SingleSpanLookup())
        listView.setLayoutManager(mLayoutManager)


        return v
    }

    /**
     * Gives every item one span, so with two spans each row holds exactly two files.
     */
    class SingleSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1;
        }
    }

    /**
     * Always one child per group: the row that carries the whole grid.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupKeys[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupKeys.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var v = convertView;
        if (convertView == null) {
            v = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.duplicate_app_list_title,
                null
            )
        }

        val title = v!!.findViewById<TextView>(R.id.groupTitle);
        // Labels are one-based, so position 0 shows "Group 1"; the key itself is never displayed.
        title.setText("Group " + (groupPosition + 1));
        return v
    }

    fun hasChecked(): Boolean {
        return checkedCount > 0
    }

    /**
     * Ids are plain positions, which change when groups are replaced, so they are reported as
     * unstable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    // The name DeleteDuplicateFilesActivity calls
    fun setListener(listener: ChildClickListener) = setChildClickListener(listener)

    fun setChildClickListener(listener: ChildClickListener) {
        this.listener = listener
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Keeps 86% of the width and splits it into three columns. For example, w = 1000 gives 860,
     * then about 286.67 per column.
     */
    fun setDimensions(w: Int, h: Int) {
        width = w;
        height = h;
        columnWidth = (width * .86f);
        Log.d(
            "MyMessage",
            "WIDTH : " + width + "   " + (columnWidth)
        )
        columnWidth = ((columnWidth) / 3);
    }

    /**
     * Same flip-and-adjust as the checkbox path but without the clamp at zero. It then refreshes
     * the whole list, which rebinds every group's grid.
     */
    fun toggleChild(groupPosition: Int, childPosition: Int) {
        val appFile = getChild(groupPosition, childPosition) as DuplicateFile
        appFile.isChecked = !appFile.isChecked
        if (!appFile.isChecked) {
            checkedCount--
        } else {
            checkedCount++
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the data, then re-snapshots the keys and recounts checked files before notifying,
     * so the refresh reads consistent positions and counts.
     */
    fun updateGroups(list: HashMap<String, ArrayList<DuplicateFile>>) {
        groups = list
        groupKeys = ArrayList(list.keys)
        countChecked()

        notifyDataSetChanged()
    }

    /**
     * Recomputes the total by visiting every file in every group. An empty map leaves it at 0.
     */
    fun countChecked() {
        this.checkedCount = 0;
        groups.entries.forEach { entry ->

            entry.value.forEach { child ->
                if (child.isChecked) {
                    checkedCount++
                }

            }
        }
    }


}
