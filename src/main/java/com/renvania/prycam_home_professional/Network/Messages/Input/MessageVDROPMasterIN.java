/*
 * Plain data holder of string fields, including phase, plus the floats wire_resistance and
 * voltage_drop, which default to 0.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageVDROPMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;
    public String plugid;
    public String type;
    public String phase;
    public float wire_resistance;
    public float voltage_drop;
}
