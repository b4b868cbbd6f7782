package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A qualification shown for goods or a store (ptLogoList): its logo, name and the description
 * page (HTML) that opens on a tap.
 */
public class QualificationModel implements Serializable {
    private String id;
    private String name;
    private String logo;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }
}
