/*
 * Plain data holder of string fields, the float wire_resistance and the int plug_version; both
 * numbers default to 0.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessagePLUGVERSIONMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;
    public String plugid;
    public String type;
    public float wire_resistance;
    public int plug_version;
}
