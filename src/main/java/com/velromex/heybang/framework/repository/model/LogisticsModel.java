package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A logistics company: its code and name.
 */
public class LogisticsModel implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
