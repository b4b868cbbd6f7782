/*
 * Generic serializable page of results that holds the page count, the records and the total count.
 * Its getters soften null records and negative totals.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListModel<T> implements Serializable {

    private int pages;//一共多少页
    private List<T> records;//数据
    private int total;//总数

    public int getPages() {
        return pages;
    }

    /**
     * Returns a new empty list when records is null. That list is not stored, so anything added to
     * it is lost.
     */
    public List<T> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    public int getTotal() {
        // Clamps a negative total to zero, so a stored -1 reads as 0. The pages field gets no such
        // clamp.
        return Math.max(total, 0);
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
