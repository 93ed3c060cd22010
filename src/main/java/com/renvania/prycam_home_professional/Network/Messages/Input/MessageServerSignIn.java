/*
 * Holds sign-in strings and a nested credentials object, each null until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerSignIn {
    public String language;
    public String token;
    public String username;
    public MessageServerCredentialsUser credentials;
}
