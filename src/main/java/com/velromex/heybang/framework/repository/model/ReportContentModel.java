package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/***
 * 举报内容
 */
public class ReportContentModel implements Serializable {
    /**
     * Plain holder for a report. Nothing is validated on set, and both timestamps stay strings.
     */
    private String content;
    private String createTime;
    private String defendantId;// 被举报人id
    /**
     * Because the field is named isHandle, its accessors are isIsHandle() and setIsHandle(), which
     * makes the bean property name "isHandle". Renaming them changes the name that
     * reflection-based mappers see.
     */
    private boolean isHandle;
    private String plaintiffUserId;// 举报人id
    private String replyMessage;
    private String reportType;// 举报类型
    /**
     * Stored separately from reportType, and nothing here keeps the two consistent.
     */
    private String reportTypeDesc;// 举报类型描述
    /**
     * A single string, so it holds at most one screenshot reference.
     */
    private String screenshot;
    private String updateTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefendantId() {
        return defendantId;
    }

    public String getPlaintiffUserId() {
        return plaintiffUserId;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportTypeDesc() {
        return reportTypeDesc;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isIsHandle() {
        return isHandle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefendantId(String defendantId) {
        this.defendantId = defendantId;
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    public void setPlaintiffUserId(String plaintiffUserId) {
        this.plaintiffUserId = plaintiffUserId;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportTypeDesc(String reportTypeDesc) {
        this.reportTypeDesc = reportTypeDesc;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
