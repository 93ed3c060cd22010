/*
 * Profile of a professional user, covering contact, address, tax ID, language, coordinates and
 * password.
 */
package com.renvania.prycam_home_professional.POJO;

public class User_professional {
    public String Area;
    public String CF_PartitaIVA;
    public String Cap;
    public String Citta;
    public String Country;
    public String Denominazione;
    public String Email;
    public int ID;
    public String Indirizzo;
    public double Latitude;
    public String Lingua;
    public double Longitude;
    public String Password;
    public String Telefono;
}
