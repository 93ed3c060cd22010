/*
 * Plain data holder that pairs an error code string with its message.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerError {
    public String code;
    public String message;
}
