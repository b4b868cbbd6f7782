/*
 * Receives the time slot chosen in AppointmentPickerFragment's slot list.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.framework.repository.model.AppointmentModel;

public interface AppointmentSelectListener {
    void onAppointmentSelected(AppointmentModel appointmentModel);
}
