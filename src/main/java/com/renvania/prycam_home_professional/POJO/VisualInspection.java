/*
 * Visual inspection checklist for an installation. Each check result is stored as a string.
 */
package com.renvania.prycam_home_professional.POJO;

public class VisualInspection {
    public int ID;
    public String conductors;
    public String conductors_colors;
    public String continuity_ok;
    public String ep_labels;
    public String maintenance_accessible;
    public String polarity_ok;
    public String powersystem_ok;
    public String protection_device;
    public String resistance_ok;
    public String sectioning_device;
    public String switches_on_load;
    public String touch_protection;
    public int IDInstallation;

    public VisualInspection() {
    }

    /**
     * The twelve string arguments follow this parameter order, not the order in which the fields
     * are declared. ID and IDInstallation are not set and keep their default of 0, so a caller
     * must assign IDInstallation to link the inspection.
     */
    public VisualInspection(String touch_protection, String conductors, String protection_device, String sectioning_device, String conductors_colors, String switches_on_load, String ep_labels, String maintenance_accessible, String continuity_ok, String resistance_ok, String powersystem_ok, String polarity_ok) {
        this.touch_protection = touch_protection;
        this.conductors = conductors;
        this.protection_device = protection_device;
        this.sectioning_device = sectioning_device;
        this.conductors_colors = conductors_colors;
        this.switches_on_load = switches_on_load;
        this.ep_labels = ep_labels;
        this.maintenance_accessible = maintenance_accessible;
        this.continuity_ok = continuity_ok;
        this.resistance_ok = resistance_ok;
        this.powersystem_ok = powersystem_ok;
        this.polarity_ok = polarity_ok;
    }
}
