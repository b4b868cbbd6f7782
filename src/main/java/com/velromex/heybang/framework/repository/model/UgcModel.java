/*
 * Reuses CookbookModel and classifies each entry as a note (0) or a cookbook (1) by its save type.
 */
package com.velromex.heybang.framework.repository.model;

public class UgcModel extends CookbookModel {

    public static final int TYPE_NOTE = 0;
    public static final int TYPE_COOKBOOK = 1;

    /**
     * Any save type other than 0 or 1 makes both isCookbook and isNote return false.
     */
    public boolean isCookbook() {
        return getSaveType() == TYPE_COOKBOOK;
    }

    public boolean isNote() {
        return getSaveType() == TYPE_NOTE;
    }
}
