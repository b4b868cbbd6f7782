/*
 * Receives the GlueIconCell whose icon was clicked, from ClickDispatcher kind 0.
 */
package app.click;

import com.library.glue.component.cell.GlueIconCell;

public interface ItemClickCallback {
    public void onIconCellClicked(GlueIconCell cell);
}
