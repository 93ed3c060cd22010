/*
 * Plain data holder that pairs an id string with a username.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerSignUp {
    public String id;
    public String username;
}
