/*
 * Holds a single string, exp, which is null until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerTokenExpired {
    public String exp;
}
