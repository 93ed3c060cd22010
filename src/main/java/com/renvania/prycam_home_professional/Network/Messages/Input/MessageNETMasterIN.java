/*
 * Plain data holder of string fields and primitive float readings, each 0 until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageNETMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;

    public float id;
    public float il;
    public float p, re, q;
    public float vlg, vln, phi, f, in, t;


}
