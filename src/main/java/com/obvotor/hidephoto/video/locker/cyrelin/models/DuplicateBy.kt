/*
 * Three constants naming the criteria by which duplicates can be matched.
 */
package com.obvotor.hidephoto.video.locker.cyrelin.models

/** How duplicates are grouped: by content, by name or by size. */
enum class DuplicateBy {
    CONTENT, NANME, SIZE
}
