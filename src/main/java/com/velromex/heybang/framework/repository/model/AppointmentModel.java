/*
 * Carries one row of the appointment picker as a plain serializable bean with a getter and setter
 * for every field. A time slot is tied to its day only by matching the groupId string. The times
 * stay strings, so any parsing or comparison is left to the caller.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One entry of the appointment picker: either a day (appointmentId and appointmentText) or a
 * time slot of a day (groupId names the day, start and end times in "yyyy-MM-dd HH:mm:ss").
 */
public class AppointmentModel implements Serializable {
    private String appointmentId;
    private String groupId;
    private String appointmentText;
    /**
     * Kept as text in the format given above, with no check that the start comes before the end.
     */
    private String appointmentStartTime;
    private String appointmentEndTime;
    /**
     * Selection flag kept on the client; false until setSelected is called.
     */
    private boolean selected;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAppointmentText() {
        return appointmentText;
    }

    public void setAppointmentText(String appointmentText) {
        this.appointmentText = appointmentText;
    }

    public String getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(String appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
