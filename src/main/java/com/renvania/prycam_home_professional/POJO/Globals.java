/*
 * Process-wide singleton holding session state. It stores the logged-in user, the selected
 * circuit, measurement readings kept as strings, and permission and location flags. Callers reach
 * it only through getInstance.
 */
package com.renvania.prycam_home_professional.POJO;

public class Globals {
    /**
     * Created on first request by getInstance and reused afterwards.
     */
    private static Globals instance;
    public String FirmwareVersion;
    public String HardwareVersion;
    public String NomeUtente;
    public String PassWord;
    public int UserId;
    public Circuits circuito_selezionato;
    public String favg;
    public String fmax;
    public String fmin;
    public String idiff;
    public String ifavg;
    public String ifmax;
    public String ifmin;
    public String patt;
    public User_professional user;
    public String vfnavg;
    public String vfnmax;
    public String vfnmin;
    public static int OrderType = 0;
    public static int alert = 0;
    public static String nome = "omhero";
    public static String NOMEMAIUSCOLO = "OMHERO";
    /**
     * Permission and location values start false and 0.0 until their setters are called.
     */
    private boolean canUseGPS = false;
    private double Latitudine = 0.0d;
    private double Longitudine = 0.0d;
    private boolean canUseCamera = false;
    /**
     * Starts at -1, meaning no plug item is selected yet.
     */
    public int selecteditemplug = -1;

    private Globals() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized Globals getInstance() {
        if (instance == null) {
            instance = new Globals();
        }
        return instance;
    }

    public boolean getCanUseGPS() {
        return this.canUseGPS;
    }

    public void setCanUseGPS(boolean canUseGPS) {
        this.canUseGPS = canUseGPS;
    }

    public double getLatitudine() {
        return this.Latitudine;
    }

    /**
     * Unboxing a null Double here throws NullPointerException. The same holds for setLongitudine.
     */
    public void setLatitudine(Double latitudine) {
        this.Latitudine = latitudine.doubleValue();
    }

    public double getLongitudine() {
        return this.Longitudine;
    }

    public void setLongitudine(Double longitudine) {
        this.Longitudine = longitudine.doubleValue();
    }

    public boolean getCanUseCamera() {
        return this.canUseCamera;
    }

    public void setCanUseCamera(boolean canUseCamera) {
        this.canUseCamera = canUseCamera;
    }
}
