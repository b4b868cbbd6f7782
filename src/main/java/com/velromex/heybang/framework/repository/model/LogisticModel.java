/*
 * Shipment tracking result holding a list of trace entries. Each entry has a description, a time,
 * a status, a location and extra info. Helper getters return non-null values for display.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticModel implements Serializable {

    private List<TracesRouteListBean> tracesRouteList;//物流轨迹列表

    public static class TracesRouteListBean implements Serializable{
        private String acceptStation;//物流信息描述
        private String acceptTime;//接收时间
        private String action;//物流状态
        private String info;
        private String location;//当前位置

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAction() {
            return action;
        }

        /**
         * Returns an empty string for a null status, so the value can be shown or compared without
         * a null check.
         */
        public String getActionNonNull() {
            return action == null ? "" : action;
        }

        /**
         * Replaces one specific status text with a fixed substitute. Every other status goes
         * through getActionNonNull, so a null action returns "" and any other text comes back
         * unchanged.
         */
        public String getActionTransformNone() {
            if ("暂无轨迹信息".equals(action)) {
                return "运输中";
            } else {
                return getActionNonNull();
            }
        }

        public String getInfo() {
            return info;
        }

        public String getLocation() {
            return location;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    public List<TracesRouteListBean> getTracesRouteList() {
        return tracesRouteList;
    }

    /**
     * Returns a new empty list when the trace list is null. The list is not stored, so items added
     * to it are dropped.
     */
    public List<TracesRouteListBean> getTracesRouteListNonNull() {
        return tracesRouteList == null ? new ArrayList<>() : tracesRouteList;
    }

    public void setTracesRouteList(List<TracesRouteListBean> tracesRouteList) {
        this.tracesRouteList = tracesRouteList;
    }
}
