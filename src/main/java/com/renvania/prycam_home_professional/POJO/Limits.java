/*
 * Serializable set of country-specific system power limits and frequency and voltage thresholds.
 */
package com.renvania.prycam_home_professional.POJO;

import java.io.Serializable;

public class Limits implements Serializable {
    public String system_country;
    public double system_power;
    public double threshold_frequency_max;
    public double threshold_frequency_min;
    public double threshold_overvoltage;
    public double threshold_undervoltage;
}
