/*
 * A fixed set of five categories, in declaration order from Images to Others.
 */
package category;

/**
 * The five kinds of files the duplicate finder sorts storage into. Also imported as
 * models.FileCategory and cyrelin.models.FilterCategory.
 */
public enum FileCategory {
    Images, Audios, Videos, Docs, Others
}
