/*
 * Serializable record for a circuit that belongs to an installation and references two switch IDs
 * and a phase.
 */
package com.renvania.prycam_home_professional.POJO;

import java.io.Serializable;

public class Circuits implements Serializable {
    public String Descriptione;
    public int FlagServer;
    public int ID;
    public int IDInstallation;
    public int IDSwitch1;
    public int IDSwitch2;
    public String Nome;
    public String Phase;

    public Circuits() {
    }

    /**
     * FlagServer starts at 0. ID is not set here and keeps its default of 0.
     */
    public Circuits(int IDInstallation, String nome, String descriptione, int IDSwitch1, int IDSwitch2, String phase) {
        this.IDInstallation = IDInstallation;
        this.Nome = nome;
        this.Descriptione = descriptione;
        this.IDSwitch1 = IDSwitch1;
        this.IDSwitch2 = IDSwitch2;
        this.Phase = phase;
        this.FlagServer = 0;
    }
}
