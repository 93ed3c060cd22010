/*
 * Fields start as empty strings, so an unset value reads "" rather than null.
 */
package com.renvania.prycam_home_professional.Network.Messages;

public class Login_Response {
    public String username="";
    public String id = "";
    public String now = "";
    public String mode = "";
}
