/*
 * Record for a test plug. The full constructor marks it as not present and not flagged for the
 * server.
 */
package com.renvania.prycam_home_professional.POJO;

public class Plug {
    public String Colore;
    public int FlagServer;
    public int ID;
    public int IDProfessionista;
    public String Nome;
    public int Presente;
    public String Seriale;

    public Plug() {
    }

    public Plug(String nome, String seriale, String colore) {
        this.Nome = nome;
        this.Seriale = seriale;
        this.Colore = colore;
        // Presente and FlagServer both start at 0.
        this.Presente = 0;
        this.FlagServer = 0;
    }
}
