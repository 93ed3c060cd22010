/*
 * Static helpers used across the app: a hex dump and XOR checksum of byte arrays, JSON payloads
 * for an installation and for a professional user, voltage and frequency limits, choice of device
 * language, a progress dialog, inline error markers on form controls and a password strength
 * check. CreateJSONSystemToSend is the main path. It may first rewrite the installation row, then
 * reads circuits, their test points, each point's tests and each test's plug through
 * DatabaseHelper, and takes its thresholds from getLimitsNew. The class keeps no state besides the
 * compiled password pattern.
 */
package com.renvania.prycam_home_professional.Utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.Limits;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.POJO.User_professional;
import com.renvania.prycam_home_professional.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Each lookahead is anchored at the start and needs, somewhere in the string, a lowercase
     * letter, an uppercase letter, a digit, one of the listed symbols, and at least 8 characters
     * in total.
     */
    private static final Pattern complexRegexPattern =
            Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#$%^&*])(?=.{8,})");

    /**
     * Each byte becomes two lowercase hex digits plus a space, so the result ends with a space.
     * The formatter treats a negative byte as unsigned, so {0x0A, (byte)0xFF} gives "0a ff ".
     */
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for(byte b: a)
            sb.append(String.format("%02x ", b));
        return sb.toString();
    }

    // XOR di tutti i byte del messaggio
    public static long getCRC32Bit(byte[] message){
        // Masking with 0xff stops sign extension, so the result stays in 0–255. An empty array
        // gives 0, and {0x01, 0x03} gives 0x02.
        long crc = 0;
        for(byte c : message){
            crc ^= (long)(c &0xff);
        }
        return crc;
    }



    /**
     * Builds the upload payload for one installation: address fields, a details object holding the
     * tree of circuits, test points and tests, derived voltage and frequency limits, and CT ratio
     * values. It changes the passed installation and may write it to the database. Each try block
     * catches JSONException on its own, so a failed put leaves that object partial instead of
     * aborting the whole payload.
     */
    public static JSONObject CreateJSONSystemToSend(Context context, int idinstallazione, Installation installazione)
    {
        //creo l'address
        JSONObject json_Address = new JSONObject();

        try {
            json_Address.put("formatted_address", installazione.Indirizzo);
            json_Address.put("country", installazione.Country);
            json_Address.put("administrative_area_level_1", installazione.Area);
            json_Address.put("locality", installazione.City);
            json_Address.put("postal_code", installazione.PostalCode);
            json_Address.put("lat", installazione.Latitudine);
            json_Address.put("lng", installazione.Longitudine);
            json_Address.put("phone", installazione.Telefono);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = installazione.DataTest; //inizializzo con la data del test dell'installazione

        //se ho modificato gli impianti allora prendo la data più recente
        if(installazione.TestModificati==1) {

            // When tests were changed, the current time replaces the stored test date and the
            // cleared flag is saved with updateInstallation. Later calls then reuse this date
            // until tests change again.
            data= new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            installazione.DataTest=data;  //salvo la data selezionata nell'installazione
            installazione.TestModificati=0; //risetto la vairbaile dei test modificati
            DatabaseHelper dbTransaction = DatabaseHelper.openDatabase(context);
            dbTransaction.updateInstallation(installazione);

        }

        //imposto i circuti
        List<Circuits> lstCircuits = DatabaseHelper.openDatabase(context).getCircuitByIDInstallation(idinstallazione);
        JSONArray json_Circuits = new JSONArray();

        for (Circuits station : lstCircuits) {
            JSONObject elemento_circuito = new JSONObject();
            try {
                elemento_circuito.put("circuit", station.Nome); //nome del circuito
                //recupero i testpoints di ogni circuito
                List<TestPoints> lstTestPoints = DatabaseHelper.openDatabase(context).getTestPointsByIDCircuit(station.ID);
                //costruisco l'array dei testpoints
                JSONArray json_Test_Points = new JSONArray();

                for (TestPoints stationTP : lstTestPoints) {
                    JSONObject elemento_TP = new JSONObject();
                    elemento_TP.put("testpoint_name", stationTP.Nome); //nome del testpoint
                    elemento_TP.put("testpoint_type", stationTP.Tipo); //tipo del testpoint

                    //costruisco l'array dei test
                    JSONArray json_Tests = new JSONArray();
                    //costruisco i test per ogni testpoints
                    List<Test> lstTests = DatabaseHelper.openDatabase(context).getTestByIDCircuitoANDIDTestPoint(station.ID, stationTP.ID);
                    for(Test testp : lstTests) {
                        //creo il json per salvare i singoli test
                        JSONObject elemento_json_test = new JSONObject();

                        DatabaseHelper db = DatabaseHelper.openDatabase(context);
                        // The plug is looked up for each test so that its serial number is sent
                        // instead of the stored plug ID.
                        Plug str_plugserial = db.getPlugByID(testp.IDPlug);

                        elemento_json_test.put("data", testp.Date);
                        elemento_json_test.put("plug_serial", str_plugserial.Seriale);
                        elemento_json_test.put("tipo", testp.Type);

                        elemento_json_test.put("vdrop", testp.Vdrop);

                        // Type 5 sends LoopI under the same key that every other test type uses
                        // for Rcavo.
                        if(testp.Type==5) //loop impedance
                            elemento_json_test.put("wire_resistance", testp.LoopI);
                        else
                            elemento_json_test.put("wire_resistance", testp.Rcavo);

                        elemento_json_test.put("isHighZ", testp.isHighZ);
                        elemento_json_test.put("idn", testp.Idn);
                        elemento_json_test.put("trip_time",testp.TripTime);
                        elemento_json_test.put("icc",testp.Icc);

                        //aggiungo un singolo elemento al json_tests
                        json_Tests.put(elemento_json_test);
                    }
                    elemento_TP.put("tests", json_Tests); //metto i test nel nodo tests
                    json_Test_Points.put(elemento_TP); //metto il "test_point" dentro l'array
                }
                elemento_circuito.put("test_points", json_Test_Points); //appendo i TP dentro ogni circuito
            } catch (JSONException e) {
                // On failure the circuit element is still appended below, with only the keys put
                // before the exception.
                e.printStackTrace();
            }

            //inserisco lo slelemento del circuito nell'array
            json_Circuits.put(elemento_circuito);
        }

        //creo l'object details
        JSONObject json_Details = new JSONObject();
        try {

            // Locale.US forces a decimal point, so 0.25 is sent as "0.25" whatever the device
            // locale is.
            json_Details.put("price_per_kwh", String.format(Locale.US, "%.2f", installazione.Price_Per_Kwh));
            json_Details.put("data", data);
            json_Details.put("circuits", json_Circuits);
            json_Details.put("voltage", installazione.SystemVoltage);
            json_Details.put("frequency", installazione.SystemFrequency);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A null ISO code falls back to "IT". getLimitsNew only stores the country, so it does not
        // change the thresholds.
        String strCountryIsoA2 = ((installazione.CountryISOA2!=null) ? installazione.CountryISOA2 : "IT");

        Limits objLimiti = getLimitsNew(strCountryIsoA2, installazione.SystemVoltage, installazione.SystemFrequency);

        //se il numeratore del rapporto CT non è impostato uso 5
        if(installazione.ct_ratio_num==0) installazione.ct_ratio_num=5;

        //determino il valore del k
        double qtK =  ((double)installazione.ct_ratio_den / (double)installazione.ct_ratio_num) * 0.004;



        JSONObject postData = new JSONObject();
        try {
            postData.put("username", installazione.UserProfessionista);
            postData.put("name", installazione.Nome);
            postData.put("notes", "");
            postData.put("address", json_Address);
            postData.put("device", installazione.DeviceID);
            postData.put("customer", installazione.CognomeProprietario);
            postData.put("customer_code", installazione.CodiceCliente);
            postData.put("power", installazione.PotenzaInWatt);

            // With 230 V and 50 Hz, getLimitsNew gives values that format here as "207", "253",
            // "49.5" and "50.5": whole volts and one decimal for frequency.
            postData.put("uv", String.format(Locale.US, "%.0f", objLimiti.threshold_undervoltage));
            postData.put("ov", String.format(Locale.US, "%.0f", objLimiti.threshold_overvoltage));
            postData.put("uf", String.format(Locale.US, "%.1f", objLimiti.threshold_frequency_min));
            postData.put("of", String.format(Locale.US, "%.1f", objLimiti.threshold_frequency_max));

            postData.put("diffs", String.format(Locale.US, "%.0f", installazione.id_threshold));
            postData.put("cosphi", String.format(Locale.US, "%.1f", installazione.cosphi_threshold));
            postData.put("thd", String.format(Locale.US, "%.0f", installazione.thd_threshold));

            postData.put("unbalv", String.format(Locale.US, "%.0f", installazione.ubalv_threshold));
            postData.put("unbali", String.format(Locale.US, "%.0f", installazione.ubali_threshold));

            //ratio num and den and k
            postData.put("ctratio_num", installazione.ct_ratio_num);
            postData.put("ctratio_den", installazione.ct_ratio_den);
            // K is den/num × 0.004, with num set to 5 when it is 0. For example, den 100 and num 5
            // give 20 × 0.004 = 0.08. The num set to 5 is sent here but is not written back to the
            // database.
            postData.put("ctratio_K", qtK);


            // details is sent as a JSON string, not as a nested object, so the receiver must parse
            // it a second time.
            postData.put("details", json_Details.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole payload, including username and address, is written to the debug log.
        Log.d("JSON TO SEND", "JSON: " + postData);

        return postData;
    }

    /**
     * Builds the account registration payload: the username taken from Email, the password, the
     * fixed tag "professional", a details object with business name and VAT field, an address
     * object and the language. Each section has its own try block.
     */
    public static JSONObject CreateJSONUser(User_professional user_professional)
    {
        JSONObject json_profession = new JSONObject();
        try {
            json_profession.put("businessname", user_professional.Denominazione);
            json_profession.put("vat", user_professional.CF_PartitaIVA);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creo l'address
        JSONObject json_Address = new JSONObject();
        try {
            json_Address.put("country", user_professional.Country);
            json_Address.put("administrative_area_level_1", user_professional.Area);
            json_Address.put("locality", user_professional.Citta);
            json_Address.put("postal_code", user_professional.Cap);
            json_Address.put("formatted_address", user_professional.Indirizzo);
            json_Address.put("lat", user_professional.Latitude);
            json_Address.put("lng", user_professional.Longitude);
            json_Address.put("phone", user_professional.Telefono);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objUser_json = new JSONObject();
        try {
            objUser_json.put("username", user_professional.Email);
            objUser_json.put("password", user_professional.Password);
            objUser_json.put("tag", "professional");
            objUser_json.put("details", json_profession);
            objUser_json.put("address", json_Address);
            objUser_json.put("language", user_professional.Lingua);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return objUser_json;
    }



    /**
     * Scans the list in order and stops at the first test with the given type. An empty list
     * returns false.
     */
    public static boolean ExistsTestTypeInList(int intTypeToFind, List<Test> lstTests) {
        boolean boolFound = false;

        //cerco il test passato

        for(Test test : lstTests) {
            if (test.Type == intTypeToFind) {
                boolFound = true;
                break;
            }
        }

        return boolFound;
    }

    /**
     * Builds a dialog from the processing layout that the user cannot cancel; the caller must show
     * and dismiss it. The window background is set after create(), once getWindow is available,
     * and is made transparent so that only the layout's own content is drawn.
     */
    public static AlertDialog createProgressDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false); // if you want user to wait for some process to finish,
        builder.setView(R.layout.dialog_processing);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Returns the uppercase device language if it is EN, IT or NL, and EN otherwise, so "nl" gives
     * "NL" and "de" gives "EN".
     */
    public static String FindBestLocale() {

        String arrLocalesItems[] = {"EN", "IT", "NL"};
        String language=Locale.getDefault().getLanguage().toUpperCase();

        for(int i=0; i < arrLocalesItems.length; i++) {
            if (arrLocalesItems[i].toUpperCase().compareTo(language)==0) {
                language=arrLocalesItems[i].toUpperCase();
                return language;
            }
        }

        language=arrLocalesItems[0];

        return language;
    }

    /**
     * Returns the same thresholds for any country value: 49.5–50.5 Hz, and 0.9×230 = 207 V to
     * 1.1×230 = 253 V.
     */
    public static Limits getLimits(String system_country) {

        switch (system_country){
            case "IT":
            case "NL":
                break;
            default:
                break;
        }

        Limits limits = new Limits();
        limits.system_country = system_country;
        limits.threshold_frequency_min = 49.5;
        limits.threshold_frequency_max = 50.5;
        limits.threshold_undervoltage = 0.9 * 230;
        limits.threshold_overvoltage = 1.1 * 230;

        return limits;
    }


    /**
     * The limits scale with the nominal values: frequency ±1% and voltage ±10%. For 120 V and 60
     * Hz this gives 59.4–60.6 Hz and 108–132 V.
     */
    public static Limits getLimitsNew(String system_country, float VoltageValue, float FreqValue) {

        Limits limits = new Limits();
        limits.system_country = system_country;
        limits.threshold_frequency_min = 0.99 * FreqValue;
        limits.threshold_frequency_max = 1.01 * FreqValue;
        limits.threshold_undervoltage = 0.9 * VoltageValue;
        limits.threshold_overvoltage = 1.1 * VoltageValue;
        return limits;
    }



   /**
    * The error popup draws the icon with the bounds it already has, so without setBounds the icon
    * has zero size. The -16 offset shifts it 16 pixels left. Focus then moves to the field so that
    * its error popup is shown.
    */
   public static void setError(Context contextError, EditText control, String errorMessage){
       final Drawable errorIcon = contextError.getDrawable(R.drawable.ic_error);

       //if you don't set these bounds icon will not be visible, don't know why
       errorIcon.setBounds(-16, 0, errorIcon.getIntrinsicWidth() -16 , errorIcon.getIntrinsicHeight());
       control.setError(errorMessage, errorIcon);
       control.requestFocus();
   }

   public static void setError(Context contextError, Spinner spinner, String errorMessage) {

       // Needs a current selection whose view is a TextView. The error is set on that view, not on
       // the spinner itself.
       TextView errorText = (TextView)spinner.getSelectedView();

       final Drawable errorIcon = contextError.getDrawable(R.drawable.ic_error);

       //if you don't set these bounds the icon will not be visible, don't know why
       errorIcon.setBounds(-16, 0, errorIcon.getIntrinsicWidth() -16 , errorIcon.getIntrinsicHeight());
       errorText.setError(errorMessage, errorIcon);

       errorText.requestFocus();
   }

   public static void setError(Context contextError, CheckBox control, String errorMessage){
       // Works like the other overloads but loads the icon through ContextCompat.
       final Drawable errorIcon = ContextCompat.getDrawable(contextError, R.drawable.ic_error);
       errorIcon.setBounds(-16, 0, errorIcon.getIntrinsicWidth() -16 , errorIcon.getIntrinsicHeight());
       control.setError(errorMessage, errorIcon);
       control.requestFocus();
   }

   public static boolean isComplexEnough(String password) {
       // find() is enough because every check is a zero-width lookahead anchored at position 0.
       // For example, "Abcdef1!" passes, and "abcdef1!" fails because it has no uppercase letter.
       Matcher matcher = complexRegexPattern.matcher(password);
       return matcher.find();
   }

}
