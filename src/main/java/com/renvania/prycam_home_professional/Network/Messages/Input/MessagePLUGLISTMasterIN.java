/*
 * One entry of the list in MessagePLUGMasterIN, holding a pid string and an int signal.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessagePLUGLISTMasterIN {
    public String pid;
    public int signal;
}
