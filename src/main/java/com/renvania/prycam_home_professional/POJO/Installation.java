/*
 * Entity for an installation, with owner, location, pricing, system voltage and frequency, CT
 * ratio and alarm thresholds. Two helpers classify the installation by substrings of DeviceID. The
 * class also serves as its own Comparator, ordering by numorder from highest to lowest.
 */
package com.renvania.prycam_home_professional.POJO;

import java.util.Comparator;

public class Installation implements Comparator<Installation> {
    public String Area;
    public String City;
    public String CodiceCliente;
    public String CognomeProprietario;
    public String Country;
    public String CountryISOA2;
    public String DataTest;
    public String Data_accensione;
    public String DeviceID;
    public String DeviceToken;
    public String Gestore;
    public int ID;
    public int IDUtente;
    public String Indirizzo;
    public String Interno;
    public double Latitudine;
    public double Longitudine;
    public String Nome;
    public String NomeProprietario;
    public String NomeWifi;
    public String Piano;
    public String PostalCode;
    public float Price_Per_Kwh;
    public String PotenzaInWatt;
    public String Seriale;
    public String Seriale_Server;
    public float SystemFrequency;
    public float SystemVoltage;
    public String Telefono;
    public int TestModificati;
    public String UserProfessionista;
    public int Uploaded;
    public double cosphi_threshold;
    public int ct_ratio_den;
    public int ct_ratio_num;
    public double id_threshold;
    public int numorder;
    public double thd_threshold;
    public double ubali_threshold;
    public double ubalv_threshold;

    /**
     * Returns true when DeviceID contains PH05 or PH15. A null DeviceID gives false.
     */
    public boolean isThreePhase() {
        if (this.DeviceID != null && (this.DeviceID.contains("PH05") || this.DeviceID.contains("PH15"))) {
            return true;
        }
        return false;
    }

    /**
     * True only for PH15. Every installation that passes this check also passes isThreePhase.
     */
    public boolean isThreePhaseHP() {
        if (this.DeviceID != null && this.DeviceID.contains("PH15")) {
            return true;
        }
        return false;
    }

    public Installation() {
    }

    /**
     * The voltage argument comes before frequency but is assigned after it. Uploaded starts at 0
     * and Seriale_Server at null. ID, numorder, DeviceID and DeviceToken are not set and keep
     * their defaults.
     */
    public Installation(String userprofessionista, String nome, String cognomeproprietario, String country, String countryISOA2, String area, String city, String indirizzo, String postalcode, String potenzainwatt, float price_per_Kwh, double idThreshold, double cosphiThreshold, double thdThreshold, double ubalvThreshold, double ubaliThreshold, double latitudine, double longitudine, String telefono, float tensioneV, float frequenzaV, int ct_num, int ct_den) {
        this.UserProfessionista = userprofessionista;
        this.Nome = nome;
        this.CognomeProprietario = cognomeproprietario;
        this.Country = country;
        this.CountryISOA2 = countryISOA2;
        this.Area = area;
        this.City = city;
        this.Indirizzo = indirizzo;
        this.PostalCode = postalcode;
        this.PotenzaInWatt = potenzainwatt;
        this.Price_Per_Kwh = price_per_Kwh;
        this.id_threshold = idThreshold;
        this.cosphi_threshold = cosphiThreshold;
        this.thd_threshold = thdThreshold;
        this.ubalv_threshold = ubalvThreshold;
        this.ubali_threshold = ubaliThreshold;
        this.Latitudine = latitudine;
        this.Longitudine = longitudine;
        this.Uploaded = 0;
        this.Seriale_Server = null;
        this.Telefono = telefono;
        this.SystemFrequency = frequenzaV;
        this.SystemVoltage = tensioneV;
        this.ct_ratio_num = ct_num;
        this.ct_ratio_den = ct_den;
    }

    /**
     * Sorts in descending order. With numorder 5 for ins1 and 2 for ins2, the result is 2 - 5 =
     * -3, so ins1 comes first. The receiving instance is ignored, and the difference must fit in
     * an int.
     */
    @Override
    public int compare(Installation ins1, Installation ins2) {
        return ins2.numorder - ins1.numorder;
    }
}
