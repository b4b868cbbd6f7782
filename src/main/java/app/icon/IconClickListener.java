package app.icon;

import com.library.glue2.component.cell.GlueIconCell;

/**
 * Told of a tap on a cell of an icon panel (GlueIconPanel, GlueIconCell).
 */
public interface IconClickListener {
    void onIconClick(GlueIconCell cell);
}
