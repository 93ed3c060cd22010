/*
 * Plain data holder of five user-detail strings, each null until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerDetailsUser {
    public String name;
    public String surname;
    public String vat;
    public String businessname;
    public String Logo;
}
