/*
 * Serializable switch record with type, class, rating and a combined class string.
 */
package com.renvania.prycam_home_professional.POJO;

import java.io.Serializable;

public class Switch implements Serializable {
    public String ClasseIdn;
    public int ID;
    public int Tipo_Interruttore;
    public int Classe;
    public int In;
    /**
     * Id is a separate field from ID. The constructor fills only Id, and ID stays 0.
     */
    public int Id;
    public int FlagServer = 0;

    public Switch() {
    }

    public Switch(int Tipo_Interruttore, int Classe, int In, int Id, String ClasseIdn) {
        this.Tipo_Interruttore = Tipo_Interruttore;
        this.Classe = Classe;
        this.In = In;
        this.Id = Id;
        this.ClasseIdn = ClasseIdn;
        this.FlagServer = 0;
    }
}
