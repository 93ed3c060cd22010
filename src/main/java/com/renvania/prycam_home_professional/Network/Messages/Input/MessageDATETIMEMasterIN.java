/*
 * Plain data holder with four public string fields, each null until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageDATETIMEMasterIN {
    public String op;
    public String n;
    public String hash;
    public String rep;
}
