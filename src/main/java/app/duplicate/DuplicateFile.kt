/*
 * A file of a duplicate group with a single mark: original and isChecked read and write the same
 * field, so setting either one sets both.
 */
package app.duplicate

import java.io.File

/**
 * One file of a duplicate group. The scanner marks every copy but the first as `original`,
 * which is the same flag the list shows as checked (to be deleted). Also imported as
 * models.DuplicateFile and cyrelin.models.Duplicate.
 */
class DuplicateFile {
    var file: File? = null
    var isChecked: Boolean = false
    var original: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
}
