/*
 * Edits one existing circuit and the switch linked to it, reusing the add-circuit layout. onCreate
 * takes the circuit from CircuitFragment's shared view model list by the index in the intent and
 * loads its switch from the local database. It fills the text fields, marker images and spinners
 * from both. Click and spinner listeners then write the user's choices into the public fields, and
 * the save button checks them and writes the circuit and a new Switch back to the database. While
 * Globals.alert is 1, a runnable on timerHandler polls the service status until the alert clears
 * or an alarm opens the service-unavailable screen.
 */
package com.renvania.prycam_home_professional.Activities.ui.circuit_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityInfo;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.ui.circuit.CircuitFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Switch;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class CircuitDetails extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Position of the edited circuit in CircuitFragment's view model list, read from the "circuit"
     * extra with a default of 0.
     */
    protected int indice_circuit;
    /**
     * The same instance held in the view model list, so saving changes the list entry as well as
     * the database row.
     */
    protected Circuits circuit;
    protected Context context;

    //MGT MGT-D
    private Spinner spinner1;
    private static final String[] switchTypeLabels = {"...", "MGT", "MGT-D"};
    /**
     * Same string as the literal extra key read in onCreate for the circuit index.
     */
    public static final String PARAM_CIRCUIT ="circuit";
    /**
     * Same string as the literal "trifase" key read in onCreate, and passed on to the info screen.
     */
    public static final String PARAM_TRIFASE ="trifase";
    public static final String ALERT ="Alert";
    /**
     * Extra key telling ActivityInfo which info to show; this screen sends 2.
     */
    public static final String TYPEINFO ="TypeInfo";

    //C, D
    private Spinner spinner2;
    private static final String[] curveLabels = {"...", "C", "D"};

    //4 A...
    private Spinner spinner3;
    /**
     * Position i maps to the ampere value set in InSpinnerClass2, e.g. position 4 is 16. Position
     * 0 gives 0, which save rejects.
     */
    private static final String[] ratedCurrentLabels = {"...", "4 A", "6 A", "10 A", "16 A", "20 A", "25 A", "32 A", "40 A"};

    //0.01 0.03
    private Spinner spinner4;
    /**
     * Positions 1 to 4 pair a sensitivity with a class "A" or "AC", decoded by IdnSpinnerClass2.
     */
    private static final String[] idnLabels = {"...", "0.01/A", "0.01/AC", "0.03/A", "0.03/AC"};
    /**
     * Switch type sent on save: 1 is MGT and 2 is MGT-D. Only 2 makes a sensitivity required.
     */
    public int tipointerruttore = 0;
    /**
     * Curve class sent on save: 1 is C, 2 is D and 3 is B, the same codes read from the stored
     * switch.
     */
    public int classeinterruttore = 0;
    /**
     * Rated current in amperes. Save refuses to go on while it is 0 or less.
     */
    public int ininterruttore = 0;
    /**
     * Sensitivity times 1000, so 0.03 is stored as 30. 0 means none.
     */
    public int idinterruttore = 0;
    /**
     * "A" or "AC" from the sensitivity spinner, or empty after choosing plain MGT.
     */
    public String classeidn = "";
    public String idninterruttore = "0/ ";
    /**
     * Starts at "R" and only changes through the phase buttons or the stored phase of a
     * three-phase circuit.
     */
    public String phase = "R";

    /**
     * One blank entry, used to empty the sensitivity spinner when MGT is chosen.
     */
    private static final String[] listavuota = {""};

    /**
     * Built while the activity is constructed, so it posts to the main thread's looper and the
     * status runnable and its UI changes run there.
     */
    Handler timerHandler = new Handler();
    /**
     * Runs while an alert is active and posts itself again every 5 seconds until the status shows
     * neither an alarm nor an alert. An error response checks again in 5 seconds.
     */
    Runnable timerRunnableStatus = new Runnable() {// polls the service status every 5 seconds while an alert is active
        @Override
        public void run() {
            // The path is joined to APIManager.API_SERVER_ADDRESS to form the full status URL.
            String url = "/api/v1/status";
            url = APIManager.API_SERVER_ADDRESS+url;
            Response.Listener<JSONObject> respListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MessageServicesStatus messageServicesStatus = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                    // An alarm takes priority over an alert: the alert banner is only handled when
                    // there is no alarm.
                    if (messageServicesStatus.isNotStatusAllarm()){
                        if (messageServicesStatus.isNotStatusAlert()) {
                            ConstraintLayout clayout = findViewById(R.id.LayoutAlert);
                            clayout.setVisibility(View.GONE);
                            // Stops any run still pending, so polling ends once the banner is
                            // hidden.
                            timerHandler.removeCallbacks(timerRunnableStatus);
                            // Clearing the flag keeps the next onCreate from starting the poll
                            // again.
                            Globals.alert = 0;
                        }else{
                            timerHandler.postDelayed(timerRunnableStatus, 5000);
                        }
                    }else{
                        // The alarm ends polling here and opens the service-unavailable screen.
                        // This activity stays on the back stack.
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent intent = new Intent(CircuitDetails.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                }
            };
            Response.ErrorListener errListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };
            // The request completes later. The next run is scheduled only from its two listeners,
            // so the polls form a chain of one request at a time.
            APIManager.getInstance().ExecuteJsonObjectRequest(com.android.volley.Request.Method.GET, url, null, respListener, errListener, false, 0);
        }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_circuit);
        // Used for database access and for Utils.setError in the save checks.
        context = getBaseContext();
        Intent intent = getIntent();
        // Only 1 shows the phase section, and any other value keeps it hidden.
        final int trifase = intent.getIntExtra("trifase", 0);

        // The first status check comes 5 seconds after the screen opens. The banner is shown at
        // once.
        if (Globals.alert == 1) {
            //Running
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            ConstraintLayout clayout = findViewById(R.id.LayoutAlert);
            clayout.setVisibility(View.VISIBLE);
        }
        indice_circuit = intent.getIntExtra("circuit", 0);
        // The index must be valid for the list's current value, or List.get throws.
        circuit = (Circuits) ((List) CircuitFragment.circuitViewModel.getList().getValue()).get(indice_circuit);
        final EditText title = findViewById(R.id.textNameNewCircuit);
        title.setText(circuit.Nome);
        final EditText description = findViewById(R.id.textDescriptionNewCircuit);
        description.setText(circuit.Descriptione);
        spinner1 = findViewById(R.id.spnInterruttoriTipo);
        spinner2 = findViewById(R.id.spnInterruttoriClasse);
        spinner3 = findViewById(R.id.spnInterruttoriIn);
        spinner4 = findViewById(R.id.spnInterruttoriIdn);
        // The fields of this record fill the type, class, current and sensitivity controls below,
        // so the record must exist for the circuit's IDSwitch1.
        Switch sw = DatabaseHelper.openDatabase(context).getSwitchByID(circuit.IDSwitch1);
        ImageView imageSWMGT = findViewById(R.id.imageSWMGT);
        ImageView imageSWMDGTD = findViewById(R.id.imageSWMDGTD);
        ImageView imageSWCLASSEC = findViewById(R.id.imageSWCLASSEC);
        ImageView imageSWCLASSED = findViewById(R.id.imageSWCLASSED);
        ImageView imageSWCLASSEB = findViewById(R.id.imageSWCLASSEB);
        final ImageView imgMGT = findViewById(R.id.swmagnetotermico);
        final ImageView imgMGTD = findViewById(R.id.swdifferenziale);
        final ImageView imgC = findViewById(R.id.swclasseC);
        final ImageView imgD = findViewById(R.id.swclasseD);
        final ImageView imgB = findViewById(R.id.swclasseB);
        final ImageView imgR = findViewById(R.id.swcphaseR);
        final ImageView imgS = findViewById(R.id.swcphaseS);
        final ImageView imgT = findViewById(R.id.swcphaset);
        ImageView imageSWCPHASER = findViewById(R.id.imageSWCPHASER);
        ImageView imageSWCPHASES = findViewById(R.id.imageSWCPHASES);
        ImageView imageSWCPHASET = findViewById(R.id.imageSWCPHASET);

        final ConstraintLayout Phase = findViewById(R.id.constraintLayoutPhase);

        // Hidden by default so that single-phase circuits never show the phase choice.
        Phase.setVisibility(View.GONE);

        if (trifase == 1) {
            Phase.setVisibility(View.VISIBLE);
            String temp = circuit.Phase;
            // A stored phase other than R, S or T changes no marker and leaves phase at "R". A
            // null phase throws, because a switch on a String needs a value.
            switch (temp) {
                case "R":
                    phase = "R";
                    imgR.setVisibility(View.VISIBLE);
                    imgS.setVisibility(View.INVISIBLE);
                    imgT.setVisibility(View.INVISIBLE);
                    break;
                case "S":
                    phase = "S";
                    imgR.setVisibility(View.INVISIBLE);
                    imgS.setVisibility(View.VISIBLE);
                    imgT.setVisibility(View.INVISIBLE);
                    break;
                case "T":
                    phase = "T";
                    imgR.setVisibility(View.INVISIBLE);
                    imgS.setVisibility(View.INVISIBLE);
                    imgT.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The adapter is set before the stored current is applied, because setSelection below
        // needs the items in place.
        ArrayAdapter<String> ratedCurrentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ratedCurrentLabels);
        ratedCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(ratedCurrentAdapter);
        spinner3.setOnItemSelectedListener(new InSpinnerClass2());

        ///Predispongo per la modifica:
        //Tipo interruttore
        if (sw.Tipo_Interruttore > 0) {
            tipointerruttore = sw.Tipo_Interruttore;
            switch (sw.Tipo_Interruttore) {
                case 1:
                    imgMGT.setVisibility(View.VISIBLE);
                    imgMGTD.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    imgMGT.setVisibility(View.INVISIBLE);
                    imgMGTD.setVisibility(View.VISIBLE);
                    //Visibilità spinner id
                    ArrayAdapter<String> idnAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, idnLabels);
                    idnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner4.setAdapter(idnAdapter);
                    spinner4.setOnItemSelectedListener(new IdnSpinnerClass2());
                    break;
            }
        }

        //Classe interruttore
        if (sw.Classe > 0) {
            classeinterruttore = sw.Classe;
            switch (sw.Classe) {
                case 1:
                    imgC.setVisibility(View.VISIBLE);
                    imgD.setVisibility(View.INVISIBLE);
                    imgB.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    imgC.setVisibility(View.INVISIBLE);
                    imgD.setVisibility(View.VISIBLE);
                    imgB.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    imgC.setVisibility(View.INVISIBLE);
                    imgD.setVisibility(View.INVISIBLE);
                    imgB.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //IN interruttore
        if ((sw.In) > 0) {
            // Each rated current maps to its index in ratedCurrentLabels, e.g. 16 becomes index 4. A value not
            // in the list selects nothing but is still stored below.
            switch (sw.In) {
                case 4:
                    spinner3.setSelection(1);
                    break;
                case 6:
                    spinner3.setSelection(2);
                    break;
                case 10:
                    spinner3.setSelection(3);
                    break;
                case 16:
                    spinner3.setSelection(4);
                    break;
                case 20:
                    spinner3.setSelection(5);
                    break;
                case 25:
                    spinner3.setSelection(6);
                    break;
                case 32:
                    spinner3.setSelection(7);
                    break;
                case 40:
                    spinner3.setSelection(8);
                    break;
            }

            // Stored directly, so the value doesn't depend on when the spinner listener fires.
            ininterruttore = sw.In;
        }

        //Sensibilità interruttore
        if ((sw.Id) > 0) {
            // Id is the sensitivity times 1000, so 10 is 0.01 and 30 is 0.03. The AC entry sits
            // one index after the A entry in idnLabels, e.g. 30 with "AC" becomes index 4.
            switch (sw.Id) {
                case 10:
                    // Any class other than "AC" selects the A entry.
                    if (sw.ClasseIdn.equals("AC")) {
                        spinner4.setSelection(2);
                    } else {
                        spinner4.setSelection(1);
                    }
                    break;
                case 30:
                    if (sw.ClasseIdn.equals("AC")) {
                        spinner4.setSelection(4);
                    } else {
                        spinner4.setSelection(3);
                    }
                    break;
            }
            // Only the number is taken from the stored switch. classeidn is set only by the
            // sensitivity spinner listener or the MGT button.
            idinterruttore = sw.Id;
        }


        // Final copies of the marker views, captured by the click listeners below.
        final ImageView finalImgC = imgC;
        final ImageView finalImgD = imgD;
        final ImageView finalImgB = imgB;
        final ImageView finalImgR = imgR;
        final ImageView finalImgS = imgS;
        final ImageView finalImgT = imgT;
        // Plain MGT has no sensitivity. The Idn spinner gets a single blank item and
        // idinterruttore and classeidn are reset so that save does not ask for them or keep the
        // earlier class.
        imageSWMGT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipointerruttore = 1;
                imgMGT.setVisibility(View.VISIBLE);
                imgMGTD.setVisibility(View.INVISIBLE);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(CircuitDetails.this, android.R.layout.simple_spinner_item, listavuota);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner4.setAdapter(adapter);
                idinterruttore = 0;
                classeidn = "";
            }
        });

        // Choosing MGT-D restores the four sensitivity entries and reattaches their listener, so
        // that a value can be picked. Save then needs idinterruttore above 0.
        imageSWMDGTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipointerruttore = 2;
                imgMGT.setVisibility(View.INVISIBLE);
                imgMGTD.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(CircuitDetails.this, android.R.layout.simple_spinner_item, idnLabels);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner4.setAdapter(adapter);
                spinner4.setOnItemSelectedListener(new IdnSpinnerClass2());
            }
        });

        // The class buttons write the same 1, 2 and 3 codes the stored switch uses, and show only
        // the matching marker.
        imageSWCLASSEC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classeinterruttore = 1;
                finalImgC.setVisibility(View.VISIBLE);
                finalImgD.setVisibility(View.INVISIBLE);
                finalImgB.setVisibility(View.INVISIBLE);
            }
        });

        imageSWCLASSED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classeinterruttore = 2;
                finalImgC.setVisibility(View.INVISIBLE);
                finalImgD.setVisibility(View.VISIBLE);
                finalImgB.setVisibility(View.INVISIBLE);
            }
        });

        imageSWCLASSEB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classeinterruttore = 3;
                finalImgC.setVisibility(View.INVISIBLE);
                finalImgD.setVisibility(View.INVISIBLE);
                finalImgB.setVisibility(View.VISIBLE);
            }
        });

        // The phase buttons sit inside the phase section, so they can only be used when trifase is
        // 1.
        imageSWCPHASER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phase = "R";
                finalImgR.setVisibility(View.VISIBLE);
                finalImgS.setVisibility(View.INVISIBLE);
                finalImgT.setVisibility(View.INVISIBLE);
            }
        });

        imageSWCPHASES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phase = "S";
                finalImgR.setVisibility(View.INVISIBLE);
                finalImgS.setVisibility(View.VISIBLE);
                finalImgT.setVisibility(View.INVISIBLE);
            }
        });

        imageSWCPHASET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phase = "T";
                finalImgR.setVisibility(View.INVISIBLE);
                finalImgS.setVisibility(View.INVISIBLE);
                finalImgT.setVisibility(View.VISIBLE);
            }
        });

        TextView textTitleAddCircuit = findViewById(R.id.textTitleAddCircuit);
        TextView textButtonAddCircuit = findViewById(R.id.textButtonAddCircuit);
        // The shared add-circuit layout is retitled as an edit screen with a save button.
        textTitleAddCircuit.setText(R.string.editcircuit);
        textButtonAddCircuit.setText(R.string.save);

        Button btnAddCircuit = findViewById(R.id.btnAddCircuit);
        btnAddCircuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and the first failure marks its field and stops the
                // save. For example, type 2 with idinterruttore 0 is blocked at the sensitivity
                // check, while type 1 with 0 passes.
                if (title.getText().toString().isEmpty()) {
                    Utils.setError(context, title, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    return;
                }

                if (description.getText().toString().isEmpty()) {
                    Utils.setError(context, description, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    return;
                }

                if (ininterruttore <= 0) {
                    Utils.setError(context, spinner3, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    return;
                }
                if (idinterruttore <= 0) {
                    if (tipointerruttore == 2) {
                        Utils.setError(context, spinner4, getString(R.string.THIS_FIELD_IS_REQUIRED));
                        return;
                    }
                }

                // The text and phase go into the shared circuit object first, and then the whole
                // object is written under its ID.
                circuit.Nome = title.getText().toString();
                circuit.Descriptione = description.getText().toString();
                circuit.Phase = phase;
                DatabaseHelper.openDatabase(context).updateCircuit(circuit.ID, circuit);

                //Aggiorno anche lo switch relativo
                DatabaseHelper.openDatabase(context).updateSwitch(circuit.IDSwitch1, (new Switch(tipointerruttore, classeinterruttore, ininterruttore, idinterruttore, classeidn)));
                // Closing returns to the previous screen only after both database writes have been
                // issued.
                finish();
            }
        });

        ImageView imgBackAddChCircuit = findViewById(R.id.imgBackAddCircuit);
        imgBackAddChCircuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Kept as a named reference so that the listener can start the info screen from this
        // activity.
        final CircuitDetails c = this;
        ImageView imgInfoCircuit = findViewById(R.id.imageInfoCircuit);
        imgInfoCircuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TYPEINFO 2 and the trifase flag tell the info screen what to show.
                Intent in = new Intent(c, ActivityInfo.class);
                in.putExtra(TYPEINFO, 2);
                in.putExtra(PARAM_TRIFASE, trifase);
                c.startActivity(in);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Drops a pending status check so that it can't run against a destroyed activity.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps positions 0, 1, 2, 4 and 5 straight to tipointerruttore. Position 3 and any others
     * leave it unchanged.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                //Empty
                tipointerruttore = i;
                break;
            case 1:
                //MGT
                tipointerruttore = i;
                break;
            case 2:
                //MGT-D
                tipointerruttore = i;
                break;
            case 4:
                tipointerruttore = i;
                break;
            case 5:
                tipointerruttore = i;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Turns a position in ratedCurrentLabels into amperes, e.g. position 7 gives 32. Position 0
     * resets the value to 0, so save asks for it again.
     */
    class InSpinnerClass2 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            switch (i) {
                case 0:
                    //Empty
                    ininterruttore = 0;
                    break;
                case 1:
                    //4 A
                    ininterruttore = 4;
                    break;
                case 2:
                    //6 A
                    ininterruttore = 6;
                    break;
                case 3:
                    //10 A
                    ininterruttore = 10;
                    break;
                case 4:
                    //16 A
                    ininterruttore = 16;
                    break;
                case 5:
                    //20 A
                    ininterruttore = 20;
                    break;
                case 6:
                    //25 A
                    ininterruttore = 25;
                    break;
                case 7:
                    //32 A
                    ininterruttore = 32;
                    break;
                case 8:
                    //40 A
                    ininterruttore = 40;
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    class IdnSpinnerClass2 implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Positions 0 to 4 overwrite this start value in the switch below. Only a position
            // above 4 would keep the raw index.
            idinterruttore = i;
            idninterruttore = "0.03/AC";
            // Each non-empty entry sets both the sensitivity and its class, so a change here
            // always leaves the two matching.
            switch (i) {
                case 0:
                    //Empty
                    idinterruttore = 0;
                    break;
                case 1:
                    //0,01/A
                    idinterruttore = (int) (Float.parseFloat("0.01") * 1000);
                    classeidn = "A";
                    break;
                case 2:
                    //0,01/AC
                    idinterruttore = (int) (Float.parseFloat("0.01") * 1000);
                    classeidn = "AC";
                    break;
                case 3:
                    //0,03/A
                    idinterruttore = (int) (Float.parseFloat("0.03") * 1000);
                    classeidn = "A";
                    break;
                case 4:
                    //0,03/AC
                    idinterruttore = (int) (Float.parseFloat("0.03") * 1000);
                    classeidn = "AC";
                    break;
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }

    }

}
