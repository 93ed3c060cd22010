/*
 * Plain data holder of public string fields and primitive floats. The strings stay null until
 * assigned, but an unset float reads 0 rather than null.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageIDMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;
    public String uid;
    public String hw;
    public String fw;
    public String hardware_revision;
    public String wifi;
    public String token;
    public float va, vb, vc, vln;
    public float f;
}
