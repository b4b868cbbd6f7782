/*
 * Tracks the table groups chosen for one time slot together with the slot's times, minimum spend,
 * required table count and package type. The list of chosen groups starts null and is created on
 * the first add; add, remove and hasCateTable match groups by id, while the id list, minimum spend
 * total and capacity total are computed from the current list on each call. add and remove are
 * synchronized and return the live list itself, not a copy.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选中的联台
 */
public class SelectCateTableModel implements Serializable {

    private String startTime;
    private String endTime;
    private List<CateTableModel> cateTableList;
    private int minimumConsumption; // int || 该时段最低消费
    private int number; // int || 需求台位数
    private String type; // String || 套餐类型

    /**
     * Replaces the first entry whose id matches, or appends when none does, so adding through this
     * method keeps each id at most once. With ids [A, B], adding a new B puts it at index 1;
     * adding C then gives [A, B, C]. cateTable must be non-null because its id is read, and two
     * null ids count as a match.
     */
    public synchronized List<CateTableModel> addCateTable(CateTableModel cateTable){
        if (cateTableList != null) {
            int index = -1;
            for (int i = 0; i < cateTableList.size(); i++) {
                if (TextUtils.equals(cateTable.getId(), cateTableList.get(i).getId())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                cateTableList.set(index, cateTable);
            }else {
                cateTableList.add(cateTable);
            }
        }else {
            // The first add creates the list lazily.
            cateTableList = new ArrayList<>();
            cateTableList.add(cateTable);
        }
        return cateTableList;
    }

    /**
     * 获取联台组ID集合
     */
    public List<String> getCateTableIds() {
        List<String> cateTableIds = new ArrayList<>();
        // A null or empty list gives an empty result; otherwise ids are copied in list order, null
        // ids included.
        if (cateTableList != null && !cateTableList.isEmpty()) {
            for (int i = 0; i < cateTableList.size(); i++) {
                cateTableIds.add(cateTableList.get(i).getId());
            }
        }
        return cateTableIds;
    }

    public List<CateTableModel> getCateTableList() {
        return cateTableList;
    }

    public List<CateTableModel> getCateTableListNonNull() {
        // The empty list is new and not stored, so adding to it does not change the selection.
        return cateTableList == null ? new ArrayList<>() : cateTableList;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * 获取低消金额
     */
    public double getLowConsumption() {
        // Sums each group's minimum spend, and an empty selection gives 0. This total is separate
        // from the minimumConsumption field, which is only set and read.
        double lowConsumption = 0d;
        if (cateTableList != null && !cateTableList.isEmpty()) {
            for (int i = 0; i < cateTableList.size(); i++) {
                lowConsumption += cateTableList.get(i).getLowConsumption();
            }
        }
        return lowConsumption;
    }

    /**
     * 获取最大座位数
     */
    public int getMaxCapacity() {
        // Adds the capacities of all chosen groups: groups of 4 and 6 give 10.
        int maxCapacity = 0;
        if (cateTableList != null && !cateTableList.isEmpty()) {
            for (int i = 0; i < cateTableList.size(); i++) {
                maxCapacity += cateTableList.get(i).getMaxCapacity();
            }
        }
        return maxCapacity;
    }

    public int getMinimumConsumption() {
        return minimumConsumption;
    }

    public int getNumber() {
        return number;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    /**
     * 是否已选联台组
     */
    public boolean hasCateTable(CateTableModel cateTable){
        boolean hasCateTable = false;
        if (cateTableList != null && !cateTableList.isEmpty()) {
            for (int i = 0; i < cateTableList.size(); i++) {
                if (TextUtils.equals(cateTable.getId(), cateTableList.get(i).getId())) {
                    hasCateTable = true;
                    break;
                }
            }
        }
        return hasCateTable;
    }

    /**
     * 删除联台组
     */
    public synchronized List<CateTableModel> removeCateTable(CateTableModel cateTable) {
        // Removes only the first entry with a matching id; no match leaves the list unchanged, and
        // a null list is returned as null.
        if (cateTableList != null && !cateTableList.isEmpty()) {
            int index = -1;
            for (int i = 0; i < cateTableList.size(); i++) {
                if (TextUtils.equals(cateTable.getId(), cateTableList.get(i).getId())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                cateTableList.remove(index);
            }
        }
        return cateTableList;
    }

    public void setCateTableList(List<CateTableModel> cateTableList) {
        this.cateTableList = cateTableList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMinimumConsumption(int minimumConsumption) {
        this.minimumConsumption = minimumConsumption;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

}
