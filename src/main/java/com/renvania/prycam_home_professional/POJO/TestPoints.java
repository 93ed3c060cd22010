/*
 * Serializable test point within a circuit, optionally linked to a plug.
 */
package com.renvania.prycam_home_professional.POJO;

import java.io.Serializable;

public class TestPoints implements Serializable {
    public int EsitoTest;
    public int FlagServer;
    public int ID;
    public String Nome;
    public String SerialPlug;
    public int Tipo;
    public int IDCircuito;
    public int IDPlug;

    public TestPoints() {
    }

    /**
     * EsitoTest, FlagServer and ID stay 0, and SerialPlug stays null.
     */
    public TestPoints(String Nome, int Tipo, int IDCircuito, int IDPlug) {
        this.Nome = Nome;
        this.Tipo = Tipo;
        this.IDCircuito = IDCircuito;
        this.IDPlug = IDPlug;
    }
}
