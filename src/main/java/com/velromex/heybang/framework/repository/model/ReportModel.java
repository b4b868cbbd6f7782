/*
 * Holds the data of one report against a user's content: the free text, the ids of the reported
 * content and user, and the content and report type keys. Plain getters and setters, and nothing
 * is validated.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 举报模型
 */
public class ReportModel implements Serializable {

    private String content; // String || 举报内容
    private String defendantContentId; // String || 被举报的内容ID
    private String defendantUserId; // String || 被举报用户ID
    private String reportContentType; // String || 举报内容类型
    private String reportType; // String || 举报类型标识

    public String getContent() {
        return content;
    }

    /**
     * Returns the report text, or an empty string when none was set, so callers can build or
     * measure the text without a null check; the stored field itself stays null.
     */
    public String getContentNonNull() {
        return content == null ? "" : content;
    }

    public String getDefendantContentId() {
        return defendantContentId;
    }

    public String getDefendantUserId() {
        return defendantUserId;
    }

    public String getReportContentType() {
        return reportContentType;
    }

    public String getReportType() {
        return reportType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefendantContentId(String defendantContentId) {
        this.defendantContentId = defendantContentId;
    }

    public void setDefendantUserId(String defendantUserId) {
        this.defendantUserId = defendantUserId;
    }

    public void setReportContentType(String reportContentType) {
        this.reportContentType = reportContentType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

}
