/*
 * Describes one selectable report type, made of a key and display text, and offers it to a picker
 * through SelectableOption, where getOption supplies the shown text.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;

import java.io.Serializable;

/**
 * 举报类型
 */
public class ReportTypeModel implements SelectableOption, Serializable {

    private final String TYPE_OTHER = "OTHER";
    private String reportType; // 举报类型标识
    private String reportTypeDesc; // 举报类型名称

    public String getReportType() {
        return reportType;
    }

    public String getReportTypeDesc() {
        return reportTypeDesc;
    }

    /**
     * True only when the key equals "OTHER"; calling equals on the constant keeps a null key from
     * throwing, and a null key gives false.
     */
    public boolean isNeedAdditionalNotes() {
        return TYPE_OTHER.equals(reportType);
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportTypeDesc(String reportTypeDesc) {
        this.reportTypeDesc = reportTypeDesc;
    }

    @Override
    public String getOption() {
        return reportTypeDesc;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean showSelectState() {
        return true;
    }

    @Override
    public void setSelected(boolean selected) {

    }

}
