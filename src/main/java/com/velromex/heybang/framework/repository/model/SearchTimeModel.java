/*
 * Carries a date as separate year, month and day numbers together with start and end times kept as
 * strings. Fields are set one by one with no checks between them; unset numbers read as 0 and
 * unset times read as null.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class SearchTimeModel implements Serializable {

    private int year;
    private int month;
    private int day;
    private String endTime;
    private String startTime;

    public int getDay() {
        return day;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getMonth() {
        return month;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
