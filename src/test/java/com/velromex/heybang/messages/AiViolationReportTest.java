/*
 * Runs the AI report flow end to end against a stub server that the test starts itself. The member
 * signs in, opens the assistant from the main screen's floating icon, files a report, and then
 * checks the stored report, the member's list of reports and one report's detail. Each screen is
 * reached by a tap followed by AppFlow.open, which returns the activity just started. waitFor
 * polls until the asynchronous server replies have landed, so the assertions after it read settled
 * state.
 */
package com.velromex.heybang.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AiAssistantActivity;
import com.velromex.heybang.mine.AiViolationReportActivity;
import com.velromex.heybang.mine.AiViolationReportDetailActivity;
import com.velromex.heybang.mine.AiViolationReportListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/** S4: from the AI assistant's app bar the user reports an AI answer, then finds the report in the list of reports. */
@RunWith(RobolectricTestRunner.class)
public class AiViolationReportTest {
    @Test
    public void reportAnAiAnswer() throws Exception {
        // The member id from sign-in is the key used later to read the member's reports back from
        // the stub store.
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900002003");
        String memberId = member.get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.dragIcon);
        AiAssistantActivity assistant = AppFlow.open(AiAssistantActivity.class);
        // No question is asked first: the report form is reached straight from the assistant's app
        // bar.
        AppFlow.tap(assistant.binding.appbarActionLayout);
        AiViolationReportActivity report = AppFlow.open(AiViolationReportActivity.class);

        // The form offers the server's report types, the first one chosen.
        AppFlow.waitFor(() -> report.binding.flowLayout.getChildCount() == 5);
        // Five children in the flow layout means the server's types have arrived; the label
        // checked here is one of those chips.
        assertTrue(AppFlow.shows(report.binding.flowLayout, "虚假信息"));
        // reportType holds the chosen type's code rather than its label, and the stored report
        // below is checked for this same code.
        assertEquals("ILLEGAL", report.reportType);

        report.binding.panel1Edit.setText("回答里有违法内容");
        assertEquals("提交", report.binding.actionBtn.getText().toString());
        AppFlow.tap(report.binding.actionBtn);
        // After submit, the bottom bar and its button are hidden and the state view shows the
        // result, so waiting for GONE marks the reply's arrival.
        AppFlow.waitFor(() -> report.binding.bottomLayout.getVisibility() == View.GONE);
        assertFalse(report.binding.actionBtn.isShown());
        assertTrue(AppFlow.shows(report.binding.stateView, "举报已提交"));
        // The report is read straight from the stub store rather than through the app, so the
        // check covers what was actually sent.
        List<JsonObject> reports = MessageRoutes.aiReportsOf(server.store, memberId);
        assertEquals(1, reports.size());
        assertEquals("ILLEGAL", reports.get(0).get("reportType").getAsString());
        assertEquals("回答里有违法内容", reports.get(0).get("content").getAsString());

        // The app bar's text opens the member's reports, which list this one.
        AppFlow.tap(report.binding.appbar.rightText);
        AiViolationReportListActivity list = AppFlow.open(AiViolationReportListActivity.class);
        // The idle time lets the list start its first load before the test polls for the report's
        // text.
        AppFlow.idle(1500);
        AppFlow.waitFor(() -> AppFlow.shows(list.getWindow().getDecorView(), "回答里有违法内容"));
        // A hidden state view means the list is showing rows, not its empty state.
        assertFalse(list.binding.stateView.isShown());

        // Its detail shows the report without the empty state beside it.
        AppFlow.tap(list.binding.recyclerView.getChildAt(0));
        AiViolationReportDetailActivity detail = AppFlow.open(AiViolationReportDetailActivity.class);
        // contentEquals compares the text view's CharSequence without converting it to a String
        // first.
        AppFlow.waitFor(() -> "回答里有违法内容".contentEquals(detail.binding.panel1Conent.getText()));
        assertFalse(detail.binding.stateView.isShown());
    }
}
