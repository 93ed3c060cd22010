/*
 * Plain data holder of string fields plus the float trip_time, which defaults to 0 when unset.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageDIFFERENZIALE_TRIPMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;
    public String plugid;
    public String type;
    public float trip_time;
}
