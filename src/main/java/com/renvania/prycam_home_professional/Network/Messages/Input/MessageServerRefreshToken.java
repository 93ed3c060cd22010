/*
 * Plain data holder that pairs a username with a token string.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerRefreshToken {
    public String username;
    public String token;
}
