/*
 * Plain data holder of string fields plus the float wire_resistance, which defaults to 0 when
 * unset.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageLOOPIMPEDANCEMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;
    public String plugid;
    public String type;
    public float wire_resistance;
}
