/*
 * Plain data holder of six float fields, each 0 until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages;

public class MsgServer {
    public float f;
    public float v;
    public float i;
    public float p;
    public float id;
    public  float q;
}
