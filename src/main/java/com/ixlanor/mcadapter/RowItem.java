package com.ixlanor.mcadapter;

/**
 * The row item that a list click came from, as handed to RowClickListener.onRowClick.
 */
public interface RowItem {
}
