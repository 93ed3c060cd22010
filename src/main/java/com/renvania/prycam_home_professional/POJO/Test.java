/*
 * Serializable result of one measurement test that links a device, a circuit, a test point and a
 * plug.
 */
package com.renvania.prycam_home_professional.POJO;

import java.io.Serializable;

public class Test implements Serializable {
    public String Date;
    public double Icc;
    public int ID;
    public String IDDevice;
    public int IDPlug;
    public int IDTestPoint;
    public double Idn;
    public String Notes;
    public int Type;
    public String UserProfessionista;
    public int IDCircuito;
    public double Vdrop;
    public double Rcavo;
    public double LoopI;
    public double TripTime;
    /**
     * Both flags default to 0, so a new test counts as not sent and not high-Z.
     */
    public int SentToServer = 0;
    public int isHighZ = 0;
    public String fase;

    public Test() {
    }

    /**
     * Sets only the identifying fields. Measurements such as Icc, Idn and TripTime stay 0.0, and
     * Notes and fase stay null.
     */
    public Test(String Date, String UserProfessionista, String IDDevice, int Type, int IDCircuito, int IDTestPoint, int IDPlug) {
        this.Date = Date;
        this.Type = Type;
        this.UserProfessionista = UserProfessionista;
        this.IDPlug = IDPlug;
        this.IDDevice = IDDevice;
        this.IDTestPoint = IDTestPoint;
        this.IDCircuito = IDCircuito;
    }
}
