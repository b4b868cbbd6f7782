package format;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;

/**
 * The distribution center's label for a distributor's application for the ambassador (TGDS)
 * qualification: under review, refused or sent back; empty for any other status (none applied,
 * or passed), so the status row stays hidden.
 */
public final class StatusTextFormatter {

    private StatusTextFormatter() {
    }

    public static CharSequence formatTgdsStatus(String role, String tgdsStatus) {
        if ("APPLY".equals(tgdsStatus)) {
            return MyApplication.instance.getString(R.string.label_apply_status_pending);
        }
        if ("REFUSE".equals(tgdsStatus)) {
            return MyApplication.instance.getString(R.string.label_apply_status_refused);
        }
        if ("RETREAT".equals(tgdsStatus)) {
            return MyApplication.instance.getString(R.string.label_apply_status_retreat);
        }
        return "";
    }
}
