/*
 * Shows a form for creating a new installation record or editing a stored one, then writes it to
 * the local database. onCreate fills the spinners for power, voltage, tariff and differential
 * current. For device IDs marked three-phase it also fills the cosphi, THD, UBALV and UBALI
 * spinners, and for PH15 the CT ratio spinner. It then either loads the record named by the
 * home_id extra or takes voltage, frequency and device ID from the launching intent. The kW/A
 * toggle and the voltage spinner rebuild the shared power list through ValoriPotenza or
 * ValoriCorrente, and the save button turns each spinner position back into a value, geocodes the
 * address, inserts or updates the record and refreshes the home list. When Globals.alert is 1, a
 * service status check is posted after 5 s and posts itself again until the status settles or the
 * activity is destroyed.
 */
package com.renvania.prycam_home_professional.Activities.ui.add_home;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.ConnectedActivity;
import com.renvania.prycam_home_professional.Activities.ui.home.HomeFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.User_professional;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Keeps the form's mode flags, current voltage and spinners in fields, because onCreate, the click
 * and selection listeners, the two list builders and the posted save runnable all read and change
 * them.
 */
public class ActivityAddHome extends AppCompatActivity {

    /**
     * ID of the record being edited, or -1 when adding; after a new record is saved it is replaced
     * by the ID read back from the database before ConnectedActivity opens.
     */
    protected int home_id;
    /**
     * Record loaded for editing; it stays null while adding, and the save runnable uses that null
     * to choose insert over update.
     */
    protected Installation master;
    /**
     * Intent extra key used both to read the record to edit and to pass the saved record's ID on
     * to ConnectedActivity.
     */
    public static final String PARAM_HOME = "home_id";
    public static final String ALERT="Alert";

    /**
     * Assigned only in the save click handler, to the application context, which the geocoder, the
     * database and the main-thread handler then use.
     */
    protected Context context;
    /**
     * Modal progress shown once the form passes validation and dismissed after the record is
     * written and the list reloaded.
     */
    protected AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home);
        progressDialog = Utils.createProgressDialog(ActivityAddHome.this);

        final ImageView  imgSwKW = findViewById(R.id.imgswKW);
        final ImageView  imgSwA = findViewById(R.id.imgswA);
        final ImageView  imgSwPotenza = findViewById(R.id.swpotenza);
        final ImageView  imgSwCorrente = findViewById(R.id.swcorrente);
        final ImageView  imgSw50= findViewById(R.id.imgsw50);
        final ImageView  imgSw60 = findViewById(R.id.imgsw60);
        final ImageView sw50=findViewById(R.id.sw50);
        final ImageView sw60=findViewById(R.id.sw60);
        final EditText name=findViewById(R.id.textNameHome);
        final EditText owner=findViewById(R.id.textOwnerHome);
        final EditText country=findViewById(R.id.textCountry);
        final EditText area=findViewById(R.id.textArea);
        final EditText city=findViewById(R.id.textCity);
        final EditText address=findViewById(R.id.textAddress);
        final EditText postalcode =findViewById(R.id.textPostalCode);
        final Spinner spinnerDiffCurrent = findViewById(R.id.spinnerDifferentialCurrentThreshold);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        // The signed-in professional supplies the e-mail for new records, the phone number stored
        // on every saved record and the e-mail used to reload the list afterwards.
        User_professional user = Globals.getInstance().user;

        //riempio lo spinner di potenza
        powerList=new ArrayList<String>();
        // Placeholder list from 1.5 to 24.0 kW; powerAdapter wraps this same list object, so
        // ValoriPotenza and ValoriCorrente change what the spinner shows by refilling it in place.
        for(float i=15;i<=240;i+=5) {
            // Potenza in kW (step da 0.5 kW)
            powerList.add(String.format(Locale.US, "%.1f kW", i/10));
        }
        spinnerPower=findViewById(R.id.spinnerPower);
        spinnerPrice=findViewById(R.id.spinnerPrice);
        spinnerVoltage=findViewById(R.id.spinnerTensione);

        powerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, powerList);
        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPower.setAdapter(powerAdapter);
        // voltage is still 0 here, so the amp figure is a float division by zero, the result is
        // infinite and the loop keeps only the first entry; the list is rebuilt once a voltage is
        // known.
        ValoriPotenza();

        // The order matters: the voltage listener and the save code map positions 0, 1 and 2
        // straight to 110, 127 and 230.
        ArrayList<String> VoltageList=new ArrayList<String>();
        VoltageList.add("110");
        VoltageList.add("127");
        VoltageList.add("230");

        ArrayAdapter<String> voltageAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, VoltageList);
        voltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerVoltage.setAdapter(voltageAdapter);

        // Impostazione dei valori per lo Spinner Tariffa kWH
        List<String> PriceList =new ArrayList<String>();
        // Tariff choices start at 0.01 and rise in 0.01 steps, so position p means (p + 1) / 100
        // per kWh; the save code and the edit loader both rely on that mapping.
        for (double i=0.01; i < 1.1; i+=0.01){
            PriceList.add(String.format(Locale.US, "%.2f", i));
        }
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, PriceList);
        priceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPrice.setAdapter(priceAdapter);

        // Impostazione dei dati per lo Spinner del differenziale
        final ArrayList<String> differentialCurrentList =new ArrayList<String>();
        // 4 to 30 mA in whole steps, 27 entries, so position equals the threshold minus 4; the
        // save code adds 4 back.
        for (float i=4.0f; i <= 30.0; i+=1.0){
            differentialCurrentList.add(String.format(Locale.US, "%.0f mA", i));
        }
        ArrayAdapter<String> differentialCurrentAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, differentialCurrentList);
        differentialCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDiffCurrent.setAdapter(differentialCurrentAdapter);
        spinnerDiffCurrent.setSelection(0);

        Intent intent=getIntent();

        // A pending service alert shows the banner and schedules the first status check for 5 s
        // later; the check then decides whether to repeat.
        if(Globals.alert==1){
            timerHandler.postDelayed(timerRunnableStatus,5000);
            ConstraintLayout layout=findViewById(R.id.LayoutAlert);
            layout.setVisibility(View.VISIBLE);
        }

        // The three-phase block is hidden further down for single-phase records; the CT ratio
        // block starts hidden and is shown only on the high-power three-phase paths.
        ConstraintLayout layout = findViewById(R.id.Constrains3phase);
        ConstraintLayout layout15 = findViewById(R.id.Constrains3phasePH15);
        layout15.setVisibility(View.GONE);

        //Modifica impianto esistente
        home_id = intent.getIntExtra(PARAM_HOME, -1);
        // Edit mode: each spinner selection below is found by inverting the formula the save code
        // uses to turn a position into a value.
        if (home_id != -1) {
            DatabaseHelper db = DatabaseHelper.openDatabase(context);
            master = db.getInstallationByID(home_id);

            // Sets the field ValoriPotenza and ValoriCorrente use for the paired kW/A labels; the
            // local voltage declared further down only picks the spinner position.
            voltage = master.SystemVoltage;
            // Three-phase records swap in 190, 220 and 380 V and build the threshold spinners,
            // which save reads only while isthreephase is true.
            if(master.isThreePhase()){
                isthreephase = true;
                VoltageList.clear();
                VoltageList.add("190");
                VoltageList.add("220");
                VoltageList.add("380");

                ArrayAdapter<String> threePhaseVoltageAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, VoltageList);
                threePhaseVoltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerVoltage.setAdapter(threePhaseVoltageAdapter);
                spinnerCosphi = findViewById(R.id.spinnerCoshphi);
                spinnerTHD = findViewById(R.id.spinnerTHD);
                spinnerUBALV = findViewById(R.id.spinnerUBALV);
                spinnerUBALI = findViewById(R.id.spinnerUBALI);
                ArrayList<String> cosphiList = new ArrayList<String>();
                for (float i=0.1f; i <= 1.1; i+=0.1){
                    cosphiList.add(String.format(Locale.US, "%.1f", i));
                }
                ArrayAdapter<String> adapterCosphi = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cosphiList);
                adapterCosphi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerCosphi.setAdapter(adapterCosphi);
                ArrayList<String> THDList = new ArrayList<String>();
                for(int i=0; i < 100; i+=5) THDList.add(String.format(Locale.US, "%d", i));
                ArrayAdapter<String> adapterTHD = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, THDList);
                adapterTHD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerTHD.setAdapter(adapterTHD);
                ArrayList<String> UBALVList = new ArrayList<String>();
                for(int i=0; i < 100; i+=5) UBALVList.add(String.format(Locale.US, "%d", i));
                ArrayAdapter<String> adapterUBALV = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, UBALVList);
                adapterUBALV.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerUBALV.setAdapter(adapterUBALV);
                ArrayList<String> UBALIList = new ArrayList<String>();
                for(int i=0; i < 100; i+=5) UBALIList.add(String.format(Locale.US, "%d", i));
                ArrayAdapter<String> adapterUBALI = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, UBALIList);
                adapterUBALI.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerUBALI.setAdapter(adapterUBALI);

                // Position is cosphi × 10 − 1 cut to an int, e.g. 0.5 → 4, the "0.5" entry; save
                // reverses it as 0.1 × (position + 1).
                int cosphi = (int)( master.cosphi_threshold * 10 - 1);
                spinnerCosphi.setSelection(cosphi);

                // These lists run 0 to 95 in steps of 5, so position = value / 5, e.g. 30 → 6;
                // save multiplies by 5 again.
                spinnerTHD.setSelection((int)( master.thd_threshold / 5 ));
                spinnerUBALV.setSelection((int)( master.ubalv_threshold / 5 ));
                spinnerUBALI.setSelection((int)( master.ubali_threshold / 5 ));

                if(master.isThreePhaseHP()) {
                    isthreephaseHP = true;
                    layout15.setVisibility(View.VISIBLE);
                    spinnerCTRatio = findViewById(R.id.spinnerRatioCT);
                    ArrayList<String> CTRatioList = new ArrayList<String>();
                    // 39 entries from 5/5 to 195/5 (positions 0 to 38), then 21 entries from 200/5
                    // to 1200/5 (positions 39 to 59).
                    for(int i=5; i < 200; i+=5) CTRatioList.add(String.format(Locale.US, "%d/5", i));
                    for(int i=200; i <= 1200; i+=50) CTRatioList.add(String.format(Locale.US, "%d/5", i));
                    ArrayAdapter<String> adapterCTRatio = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, CTRatioList);
                    adapterCTRatio.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCTRatio.setAdapter(adapterCTRatio);
                    // Up to a ratio of 40 the position is ratio − 1, e.g. 100/5 → 20 → 19; above
                    // 40 each entry is 10 ratio units, so 250/5 → 50 → 41 → position 40, and
                    // 1200/5 → 240 → 60 → position 59, the last entry.
                    int ctRatio = (int)( master.ct_ratio_num / master.ct_ratio_den);
                    // Oltre 200/5 la lista procede a passi di 50
                    if(ctRatio > 40) ctRatio = 40 + (ctRatio - 40) / 10;
                    spinnerCTRatio.setSelection( ctRatio - 1 );
                }
            }
            else {
                // Single-phase records hide the three-phase block, and the threshold and CT
                // spinner fields stay null.
                layout.setVisibility(View.GONE);
            }

            // Text fields are filled only from non-null values, so a missing column leaves the
            // field empty instead of showing "null".
            if(master.Nome != null){
                name.setText(master.Nome + "");
            }
            if(master.CognomeProprietario != null){
                owner.setText(master.CognomeProprietario + "");
            }
            if(master.Country != null){
                country.setText(master.Country + "");
            }
            if(master.Area != null){
                area.setText(master.Area + "");
            }
            if(master.PostalCode != null){
                postalcode.setText(master.PostalCode + "");
            }
            if(master.City != null){
                city.setText(master.City + "");
            }
            if(master.Indirizzo != null){
                address.setText(master.Indirizzo + "");
            }
            //modifica solo spinner recup valori installation
            if(master.PotenzaInWatt != null){
                // Fallback when the stored power text is not a number: 3000 W, the 3.0 kW entry.
                float potenza = 3000;
                try {
                    potenza = Float.parseFloat(master.PotenzaInWatt);
                }
                catch(NumberFormatException e){
                }
                // A whole multiple of 500 W is shown in kW mode, anything else as amps at 230 V;
                // these mirror the two power formulas in the save handler.
                if(((int)(potenza % 500)) == 0) {
                    tiposwitch = 1;
                    imgSwPotenza.setVisibility(View.VISIBLE);
                    imgSwCorrente.setVisibility(View.INVISIBLE);
                    //imposto la valore su potenza
                    ValoriPotenza();
                    // Position = (kW − 1.5) × 2, e.g. 3000 W → (3.0 − 1.5) × 2 = 3, the "3.0 kW"
                    // entry.
                    spinnerPower.setSelection((int)(((potenza / 1000) - 1.5) * 2));
                }
                else{
                    tiposwitch = 2;
                    imgSwPotenza.setVisibility(View.INVISIBLE);
                    imgSwCorrente.setVisibility(View.VISIBLE);
                    ValoriCorrente();
                    // Position = W / 230 − 6, e.g. 2300 W → 10 A → 4, the "10 A" entry.
                    spinnerPower.setSelection(((int)(potenza / 230) - 6));
                }
            }
            //differenziale
            spinnerDiffCurrent.setSelection(((int) master.id_threshold) - 4);
            // Prezzo
            int idx = Math.round(master.Price_Per_Kwh * 100) - 1;
            // idx is the tariff in cents minus one, e.g. 0.25 → 25 − 1 = 24; the differential
            // selection just above is the threshold in mA minus 4, e.g. 10 mA → 6.
            spinnerPrice.setSelection(idx);

            // Local copy that shadows the voltage field; a stored 0 is shown as 230 V, and any
            // value other than 110, 127 or 230, the three-phase ones included, leaves position 0
            // selected.
            float voltage = master.SystemVoltage;
            if(voltage == 0) voltage = 230;
            int pos=0;
            switch ((int) voltage){
                case 110:pos=0;
                    break;
                case 127:pos=1;
                    break;
                case 230:pos=2;
                    break;
            }
            int spinnerVoltagePosition1 = voltageAdapter.getPosition(String.valueOf((int)voltage));
            spinnerVoltage.setSelection(pos);


            // Only 60 selects the 60 Hz toggle; any other stored value, 0 included, is shown as 50
            // Hz and saved as 50 unless the user switches.
            if(master.SystemFrequency == 60){
                frequenzaswitch = 2;
                sw50.setVisibility(View.INVISIBLE);
                sw60.setVisibility(View.VISIBLE);

                frequency = 60.0f;
            }
            else{
                frequenzaswitch = 1;
                sw60.setVisibility(View.INVISIBLE);
                sw50.setVisibility(View.VISIBLE);

                frequency = 50.0f;
            }

            // PH04 raises the single-phase current limit in both power lists from 43 A to 100 A.
            if(master.DeviceID.contains("PH04"))    isPH04 = true;

            // Edit mode relabels the title and the save button; add mode keeps the layout's text.
            TextView titolo=findViewById(R.id.textViewTitle);
            titolo.setText(getString(R.string.editmaster));

            TextView textSave = findViewById(R.id.textViewSaveButton);
            textSave.setText(getString(R.string.save));
        } else {
            // Add mode: frequency, voltage and device ID come from the launching intent; a missing
            // number arrives as 0.
            frequency = intent.getFloatExtra("FREQUENCY", 0.f);
            voltage = intent.getFloatExtra("VOLTAGE", 0.f);

            deviceID = intent.getStringExtra("UID");
            // The device ID decides the layout: PH05 or PH15 is three-phase, and PH15 also gets
            // the CT ratio spinner. The UID extra must be present, as contains is called on it
            // directly.
            if(deviceID.contains("PH05") || deviceID.contains("PH15")) {
                isthreephase = true;
                VoltageList.clear();
                VoltageList.add("190");
                VoltageList.add("220");
                VoltageList.add("380");
                ArrayAdapter<String> threePhaseVoltageAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, VoltageList);
                threePhaseVoltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerVoltage.setAdapter(threePhaseVoltageAdapter);
                spinnerCosphi = findViewById(R.id.spinnerCoshphi);
                spinnerTHD = findViewById(R.id.spinnerTHD);
                spinnerUBALV = findViewById(R.id.spinnerUBALV);
                spinnerUBALI = findViewById(R.id.spinnerUBALI);
                ArrayList<String> cosphiList = new ArrayList<>();
                for (float i=0.1f; i <= 1.0; i+=0.1)
                    cosphiList.add(String.format(Locale.US, "%.1f", i));
                ArrayAdapter<String> adapterCosphi = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cosphiList);
                adapterCosphi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerCosphi.setAdapter(adapterCosphi);

                // New three-phase records start at cosphi 0.5, THD 30, UBALV 5 and UBALI 30, found
                // by matching item text; these equal the defaults save uses for single-phase
                // records.
                int spinnerCosphiPosition = adapterCosphi.getPosition(String.valueOf(0.5f));
                spinnerCosphi.setSelection(spinnerCosphiPosition);

                ArrayList<String> THDList = new ArrayList<>();
                for(int i=0; i < 100; i+=5) THDList.add(String.format(Locale.US, "%d", i));
                ArrayAdapter<String> adapterTHD = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, THDList);
                adapterTHD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerTHD.setAdapter(adapterTHD);

                int spinnerTHDPosition = adapterTHD.getPosition(String.valueOf(30));
                spinnerTHD.setSelection(spinnerTHDPosition);

                ArrayList<String> UBALVList = new ArrayList<>();
                for(int i=0; i < 100; i+=5) UBALVList.add(String.format(Locale.US, "%d", i));
                ArrayAdapter<String> adapterUBALV = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, UBALVList);
                adapterUBALV.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerUBALV.setAdapter(adapterUBALV);

                int spinnerUBALVPosition = adapterUBALV.getPosition(String.valueOf(5));
                spinnerUBALV.setSelection(spinnerUBALVPosition);

                ArrayList<String> UBALIList = new ArrayList<>();
                for(int i=0; i < 100; i+=5) UBALIList.add(String.format(Locale.US, "%d", i));
                ArrayAdapter<String> adapterUBALI = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, UBALIList);
                adapterUBALI.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerUBALI.setAdapter(adapterUBALI);

                int spinnerUBALIPosition = adapterUBALI.getPosition(String.valueOf(30));
                spinnerUBALI.setSelection(spinnerUBALIPosition);

                if(deviceID.contains("PH15")){
                    isthreephaseHP = true;
                    layout15.setVisibility(View.VISIBLE);
                    // No selection is set on this spinner, so a new record starts at the first
                    // entry, 5/5.
                    spinnerCTRatio = findViewById(R.id.spinnerRatioCT);
                    ArrayList<String> CTRatioList = new ArrayList<>();
                    for(int i=5; i < 200; i+=5) CTRatioList.add(String.format(Locale.US, "%d/5", i));
                    for(int i=200; i <= 1200; i+=50) CTRatioList.add(String.format(Locale.US, "%d/5", i));
                    ArrayAdapter<String> adapterCTRatio = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CTRatioList);
                    adapterCTRatio.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCTRatio.setAdapter(adapterCTRatio);
                }
            }
            else {
                layout.setVisibility(View.GONE);
            }

            if(deviceID.contains("PH04"))   isPH04 = true;

            // A 0 voltage from a missing extra leaves the first voltage entry selected; the
            // voltage field keeps the intent value until the voltage listener overwrites it from
            // the position.
            if (voltage > 0) {
                int pos=0;
                switch ((int) voltage){
                    case 110:pos=0;
                        break;
                    case 127:pos=1;
                        break;
                    case 230:pos=2;
                        break;
                }
                int spinnerVoltagePosition1 = voltageAdapter.getPosition(String.valueOf((int)voltage));
                spinnerVoltage.setSelection(pos);
            }
            // Only 60 picks the 60 Hz toggle; 0 from a missing extra falls back to 50 Hz.
            if (frequency==60) {
                frequenzaswitch = 2;
                sw50.setVisibility(View.INVISIBLE);
                sw60.setVisibility(View.VISIBLE);

                frequency = 60.0f;
            }
            else{
                frequenzaswitch = 1;
                sw60.setVisibility(View.INVISIBLE);
                sw50.setVisibility(View.VISIBLE);

                frequency = 50.0f;
            }
        }

        // kW/A toggle: stores the mode in tiposwitch, which the voltage listener and the save code
        // read, and refills the shared list, keeping the selected position when it still fits.
        imgSwKW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSwPotenza.setVisibility(View.VISIBLE);
                imgSwCorrente.setVisibility(View.INVISIBLE);
                tiposwitch = 1;
                ValoriPotenza();
            }
        });

        imgSwA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSwPotenza.setVisibility(View.INVISIBLE);
                imgSwCorrente.setVisibility(View.VISIBLE);
                tiposwitch = 2;
                ValoriCorrente();
            }
        });

        // Only frequenzaswitch changes here; the save code reads it, not the frequency field.
        imgSw50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frequenzaswitch = 1;
                sw50.setVisibility(View.VISIBLE);
                sw60.setVisibility(View.INVISIBLE);
            }
        });

        imgSw60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frequenzaswitch = 2;
                sw60.setVisibility(View.VISIBLE);
                sw50.setVisibility(View.INVISIBLE);
            }
        });

        // The position, not the item text, fixes the voltage: 0, 1 and 2 become 110, 127 and 230
        // V, and the text is parsed only for any other position. The power or current list is then
        // rebuilt, because its paired figures depend on the voltage.
        this.spinnerVoltage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int posizione=spinnerVoltage.getSelectedItemPosition();
                String tensione=(String)spinnerVoltage.getSelectedItem();
                switch (posizione){
                    case 0:tensione="110";
                        break;
                    case 1:tensione="127";
                        break;
                    case 2:tensione="230";
                        break;
                }
                voltage = Float.parseFloat( tensione );
                if(tiposwitch == 1) ValoriPotenza();
                else ValoriCorrente();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Save: fields are checked top to bottom, and only the first empty one is flagged and
        // scrolled into view 64 px above its top; area is optional.
        Button btnAddHome=findViewById(R.id.btnAddCircuit);
        btnAddHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set here, before validation, because the error helper, the handler and the
                // runnable below all read the field.
                context = getApplicationContext();
                if (name.getText().toString().isEmpty()) {
                    Utils.setError(context, name, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, name.getTop() - 64);
                }
                else if (owner.getText().toString().isEmpty()) {
                    Utils.setError(context, owner, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, owner.getTop() - 64);
                }
                else if (address.getText().toString().isEmpty()) {
                    Utils.setError(context, address, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, address.getTop() - 64);
                }
                else if (city.getText().toString().isEmpty()) {
                    Utils.setError(context, city, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, city.getTop() - 64);
                }
                else if (postalcode.getText().toString().isEmpty()) {
                    Utils.setError(context, postalcode, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, postalcode.getTop() - 64);
                }
                else if (country.getText().toString().isEmpty()) {
                    Utils.setError(context, country, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, country.getTop() - 64);
                } else {
                    final String power;
                    // Power is saved as watts text with one decimal. kW mode: 1000 × (1.5 + 0.5 ×
                    // position), e.g. position 3 → "3000.0". A mode: 230 × (position + 6) whatever
                    // voltage or phase is set, e.g. position 4 → 10 A → "2300.0".
                    if(tiposwitch == 1){
                        float posizione = spinnerPower.getSelectedItemPosition();
                        float pot = 1000 * ((posizione * 0.5f) + 1.5f);
                        power = String.format(Locale.US, "%.1f", pot);
                    }
                    else{
                        int corr = spinnerPower.getSelectedItemPosition() + 6;
                        float cor = 230 * corr;
                        power = String.format(Locale.US, "%.1f", cor);
                    }
                    // Single-phase records keep fixed threshold defaults, since their three-phase
                    // spinners were never looked up.
                    double id_threshold = spinnerDiffCurrent.getSelectedItemPosition() + 4;
                    double cosphi_threshold = 0.5;
                    double thd_threshold = 30.0;
                    double ubalv_threshold = 5.0;
                    double ubali_threshold = 30.0;
                    if(isthreephase) {
                        cosphi_threshold = 0.1 * (spinnerCosphi.getSelectedItemPosition() + 1);
                        thd_threshold = 5.0 * spinnerTHD.getSelectedItemPosition();
                        ubalv_threshold = 5.0 * spinnerUBALV.getSelectedItemPosition();
                        ubali_threshold = 5.0 * spinnerUBALI.getSelectedItemPosition();
                    }
                    final double finalCosphi_threshold = cosphi_threshold;

                    // 0/5 is stored when there is no CT spinner; otherwise the selected text, e.g.
                    // "250/5", is split into 250 and 5.
                    Integer ctratio_num = 0;
                    Integer ctratio_den = 5;
                    if(isthreephaseHP) {
                        String ct = (String) spinnerCTRatio.getSelectedItem();
                        String token[] = ct.split("/");
                        ctratio_num = Integer.valueOf( token[0] );
                        ctratio_den = Integer.valueOf( token[1] );
                    }

                    progressDialog.show();

                    // The save work is posted to the main thread's queue, so it runs after this
                    // click handler returns; the thresholds are copied to finals because the
                    // runnable captures them.
                    final Handler mainHandler = new Handler(context.getMainLooper());

                    final double finalId_threshold = id_threshold;
                    final double finalThd_threshold = thd_threshold;
                    final double finalUbali_threshold = ubali_threshold;
                    final double finalUbalv_threshold = ubalv_threshold;

                    final Integer finalCtratio_num = ctratio_num;
                    final Integer finalCtratio_den = ctratio_den;

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Geocoder gc = new Geocoder(context);
                            List<Address> addresses = null;
                            try {
                                // Asks for at most one match on "address, postal code, city,
                                // country"; an IOException leaves addresses null.
                                addresses = gc.getFromLocationName(
                                        address.getText() + ", "
                                                + postalcode.getText() + ", "
                                                + city.getText() + ", "
                                                + country.getText(), 1);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            // With no match the record gets 0, 0 and country code "IT"; otherwise
                            // the first match supplies coordinates and country code.
                            LatLng mParking = new LatLng(0, 0);
                            String countryISO = "IT";
                            if (addresses != null && addresses.size() > 0) {
                                Address mAddress = addresses.get(0);
                                mParking = new LatLng(mAddress.getLatitude(), mAddress.getLongitude());
                                countryISO = mAddress.getCountryCode();

                            }
                            DatabaseHelper db = DatabaseHelper.openDatabase(context);
                            // master is non-null only in edit mode, so the loaded record is
                            // updated in place; otherwise a new record is built and inserted.
                            if (master != null) {
                                master.Nome = name.getText().toString();
                                master.CognomeProprietario = owner.getText().toString();
                                master.Indirizzo = address.getText().toString();
                                master.Country = country.getText().toString();
                                master.CountryISOA2 = countryISO;
                                master.Area = area.getText().toString();
                                master.PostalCode = postalcode.getText().toString();
                                master.City = city.getText().toString();
                                master.PotenzaInWatt = power;
                                master.id_threshold = finalId_threshold;
                                master.cosphi_threshold = finalCosphi_threshold;
                                master.thd_threshold = finalThd_threshold;
                                master.ubalv_threshold = finalUbalv_threshold;
                                master.ubali_threshold = finalUbali_threshold;
                                master.Latitudine = mParking.latitude;
                                master.Longitudine = mParking.longitude;
                                // Uploaded is set back to 0 on every edit.
                                master.Uploaded = 0;
                                master.Telefono = user.Telefono;
                                // Tariff from position: 0.01 × position + 0.01, e.g. 24 → 0.25.
                                final float Price = (float) ((float) spinnerPrice.getSelectedItemPosition() * 0.01 + 0.01);
                                master.Price_Per_Kwh = Price;

                                // Voltage again comes from the position, 0, 1 and 2 giving 110,
                                // 127 and 230; the item text is parsed only for any other
                                // position.
                                String tensione=(String)spinnerVoltage.getSelectedItem();
                                int posizione=spinnerVoltage.getSelectedItemPosition();
                                switch (posizione){
                                    case 0:tensione="110";
                                        break;
                                    case 1:tensione="127";
                                        break;
                                    case 2:tensione="230";
                                        break;
                                }
                                final int vol = Integer.parseInt(tensione);
                                master.SystemVoltage = vol;
                                // The toggles only ever set 1 or 2, so one of these branches runs.
                                if(frequenzaswitch == 1){
                                    master.SystemFrequency = 50.0f;
                                }
                                else if(frequenzaswitch == 2){
                                    master.SystemFrequency = 60.0f;
                                }
                                master.ct_ratio_num = finalCtratio_num;
                                master.ct_ratio_den = finalCtratio_den;

                                db.updateInstallation(master);
                            }
                            else {
                                // The insert path passes frequency as a whole 50 or 60.
                                int frequency = frequenzaswitch == 2 ? 60 : 50;

                                final float Price = (float) ((float) spinnerPrice.getSelectedItemPosition() * 0.01 + 0.01);
                                String tensione=(String)spinnerVoltage.getSelectedItem();
                                int posizione=spinnerVoltage.getSelectedItemPosition();
                                switch (posizione){
                                    case 0:tensione="110";
                                        break;
                                    case 1:tensione="127";
                                        break;
                                    case 2:tensione="230";
                                        break;
                                }
                                final int vol = Integer.parseInt(tensione);

                                Installation newInstallation=new Installation(user.Email,name.getText().toString(),
                                        owner.getText().toString(),country.getText().toString(),countryISO,
                                        area.getText().toString(), city.getText().toString(),address.getText().toString(),
                                        postalcode.getText().toString(),power,Price,
                                        finalId_threshold,finalCosphi_threshold,finalThd_threshold,finalUbalv_threshold,
                                        finalUbali_threshold,mParking.latitude,mParking.longitude,
                                        user.Telefono,vol,frequency,
                                        finalCtratio_num,finalCtratio_den);
                                // The device ID is not a constructor argument, so it is set on the
                                // new object before the insert.
                                newInstallation.DeviceID = deviceID;
                                db.insertInstallation(newInstallation);
                            }

                            // The professional's installations are reloaded and pushed into
                            // HomeFragment's shared view model, so its list shows the change.
                            List<Installation> homesList = db.getInstallationsByUserProfessionista(user.Email);
                            HomeFragment.homesViewModel.Set(homesList);

                            progressDialog.dismiss();

                            // After an insert, the newest row is taken as the one just written and
                            // its ID opens ConnectedActivity; in both modes this activity then
                            // finishes.
                            if(home_id == -1){
                                Intent intent = new Intent(ActivityAddHome.this, ConnectedActivity.class);
                                master = db.getLastInstallation();
                                home_id = master.ID;
                                intent.putExtra(PARAM_HOME, home_id);
                                startActivity(intent);
                            }

                            finish();
                        }
                    });
                }
            }
        });

        ImageView back=findViewById(R.id.imgBackAddHome);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //Aggiorno la lista potenza
    ArrayList<String> powerList;
    /**
     * Adapter over powerList; ValoriPotenza and ValoriCorrente reattach it after refilling the
     * list.
     */
    ArrayAdapter<String> powerAdapter=null;

    /**
     * 1 shows the power list in kW, 2 the current list in A; read by the voltage listener and the
     * save code.
     */
    int tiposwitch = 1;
    /**
     * 1 means 50 Hz and 2 means 60 Hz; this is the only frequency value the save code reads.
     */
    int frequenzaswitch = 1;
    /**
     * Set from the stored record or the device ID; it switches both lists to 3 phases and the
     * higher limits and makes save read the threshold spinners.
     */
    boolean isthreephase = false;
    /**
     * True only on the PH15 path or for records the model reports as three-phase HP; save reads
     * spinnerCTRatio only when it is set.
     */
    boolean isthreephaseHP = false;
    boolean isPH04 = false;
    /**
     * Volts used for the paired labels in both lists; 0 until a record, an intent extra or the
     * voltage spinner supplies one.
     */
    float voltage = 0;
    /**
     * Set from the record or the intent; save uses frequenzaswitch instead.
     */
    float frequency = 0;

    /**
     * The cosphi, THD, UBALV, UBALI and CT ratio spinners are looked up only on the three-phase
     * paths and stay null otherwise.
     */
    Spinner spinnerPower,spinnerCosphi,spinnerVoltage,spinnerPrice,spinnerTHD,spinnerUBALV,spinnerUBALI,spinnerCTRatio;
    /**
     * Device ID from the UID extra in add mode only; stored on the new record.
     */
    String deviceID;

    /**
     * Refills powerList in 0.5 kW steps from 1.5 kW, each labelled with its current at the present
     * voltage and phase count, so position p always means 1.5 + 0.5 × p kW as the save code
     * expects.
     */
    private void ValoriPotenza(){
        //riempio lo spinner di potenza
        powerList.clear();
        // Single-phase limits are 24.0 kW and 43 A, or 100 A for PH04; three-phase limits are 86.0
        // kW and 125 A spread over 3 phases.
        int max_power = 240;
        int max_current = 43;
        int phase = 1;
        if(isthreephase){
            max_power = 860;
            max_current = 125;
            phase = 3;
        }
        else if(isPH04) max_current = 100;
        for(float i=15;i<=max_power;i+=5) {
            // Potenza in kW (step da 0.5 kW)
            powerList.add(String.format(Locale.US, "%.1f kW ~ %.0f A", (i/10.0), ( (i * 100.0) / (voltage * phase) )));
            // The entry that first exceeds the current limit is added before the loop stops. At
            // 230 V single-phase, 9.5 kW ≈ 41 A passes, and 10.0 kW ≈ 43.5 A is added and ends the
            // list.
            if(((i * 100) / (voltage * phase)) > max_current) break;
        }
        int spinnerPosition1 = spinnerPower.getSelectedItemPosition();
        // powerAdapter wraps powerList, which was just refilled in place. Setting the adapter again
        // redraws it but resets the selection. The old position is therefore restored, or falls
        // back to 0 when it is past the end of the new, shorter list.
        spinnerPower.setAdapter(powerAdapter);
        if (spinnerPosition1 >= spinnerPower.getAdapter().getCount())
            spinnerPower.setSelection(0);
        else
            spinnerPower.setSelection(spinnerPosition1);
    }

    /**
     * Refills powerList with whole amps from 6 up to the same current limits, each labelled with
     * its kW at the present voltage and phase count, so position p means p + 6 A; e.g. 10 A at 230
     * V single-phase reads "10 A ~ 2.3 kW".
     */
    private void ValoriCorrente(){
        powerList.clear();
        int max_current = 43;
        int phase = 1;
        if(isthreephase) {
            max_current = 125;
            phase = 3;
        }
        else if(isPH04) max_current = 100;
        for(int i=6;i<=max_current;i++) {
            powerList.add(String.format(Locale.US, "%d A ~ %.1f kW", i, ((voltage * i * phase) / 1000.0)));
        }
        // Same adapter reattach and position keeping as in ValoriPotenza.
        int spinnerPosition1 = spinnerPower.getSelectedItemPosition();
        spinnerPower.setAdapter(powerAdapter);
        if (spinnerPosition1 >= spinnerPower.getAdapter().getCount())
            spinnerPower.setSelection(0);
        else
            spinnerPower.setSelection(spinnerPosition1);
    }

    //Controllo status servizi
    Handler timerHandler = new Handler();
    /**
     * The handler above is bound to the looper of the thread that builds the activity, so this
     * check and its banner change run there. Each run sends one status request; only a pending
     * alert or a failed request posts it again.
     */
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {
            String server = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The alarm flag is tested before the alert flag, so an active alarm opens the
                    // unavailable screen even when an alert is also pending.
                    MessageServicesStatus microtech = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                    if(!microtech.isNotStatusAllarm()){//allarme ancora attivo
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent services=new Intent(ActivityAddHome.this,ActivityServiceUnavaible.class);
                        startActivity(services);
                    } else {
                        if(!microtech.isNotStatusAlert()){//allerta non ancora cancellata, ricontrollo
                            timerHandler.postDelayed(timerRunnableStatus,5000);
                        } else {//allerta cancellata, nascondo il banner
                            findViewById(R.id.LayoutAlert).setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnableStatus);
                            Globals.alert = 0;
                        }
                    }

                }
            };

            // A failed request checks again in 5 s.
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            // GET with no body; the answer arrives through one of the two listeners above.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, server, null, listener, errorListener, false, 0);
        }
    };

    /**
     * Drops any scheduled status check, so none runs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
