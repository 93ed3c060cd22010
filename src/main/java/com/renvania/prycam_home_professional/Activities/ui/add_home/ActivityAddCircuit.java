/*
 * Lets the user enter a new circuit and its protective switch, then stores both and adds the
 * circuit to the circuit list. Image taps and spinner listeners write each choice into the public
 * int and string fields, and the Save handler checks those fields and turns them into a Switch row
 * and then a Circuits row linked by the stored switch's ID. When Globals.alert is 1 on entry, an
 * alert banner is shown and a handler checks the service status endpoint every 5 s. It stops when
 * the alert clears, or when an alarm sends the user to the service-unavailable screen. onDestroy
 * drops any check still queued.
 */
package com.renvania.prycam_home_professional.Activities.ui.add_home;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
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

import org.json.JSONObject;

public class ActivityAddCircuit extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    /**
     * spinner3 holds the rated current and spinner4 the Idn choice; Save reads neither spinner
     * directly, only the fields their listeners write.
     */
    private Spinner spinner1, spinner2, spinner3, spinner4;

    /**
     * The current selections read by Save. Type is 1 for MGT and 2 for MGT-D. Curve is 1 for C, 2
     * for D and 3 for B. Rated current is in amperes and Idn in thousandths. classeidn holds the
     * Idn class letter and phase is R, S or T.
     */
    public int tipointerruttore = 0;
    public int classeinterruttore = 0;
    public int ininterruttore = 0;
    public int idinterruttore = 0;
    public String classeidn = "";
    public String phase = "R";

    /**
     * PARAM_HOME and PARAM_TRIFASE are read from the starting intent; TYPEINFO and PARAM_TRIFASE
     * are the extras passed on to ActivityInfo.
     */
    public static final String PARAM_HOME = "home_id";
    public static final String PARAM_TRIFASE = "trifase";
    public static final String TYPEINFO = "TypeInfo";
    public static final String ALERT = "Alert";

    private static final String[] switchTypeLabels = {"...", "MGT", "MGT-D"};
    private static final String[] curveLabels = {"...", "C", "D"};
    private static final String[] ratedCurrentLabels = {"...", "4 A", "6 A", "10 A", "16 A", "20 A", "25 A", "32 A", "40 A"};
    private static final String[] idnLabels = {"...", "0.01/A", "0.01/AC", "0.03/A", "0.03/AC"};
    private static final String[] listavuota = {""};

    ImageView TastoInfo;

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_circuit);

        Intent intentNewCircuit = getIntent();

        // Missing extras fall back to 0, meaning home 0 and not three-phase, which keeps the phase
        // panel hidden.
        int home_id = intentNewCircuit.getIntExtra(PARAM_HOME, 0);
        final int trifase = intentNewCircuit.getIntExtra(PARAM_TRIFASE, 0);

        // Globals.alert is shared static state. The first status check runs 5 s after the screen
        // opens, and the check sets the flag back to 0 when polling ends on an alarm or a cleared
        // alert.
        if (Globals.alert == 1)
        {
            timerHandler.postDelayed(timerRunnableStatus, 5000);

            ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
            LayoutAlert.setVisibility(View.VISIBLE);
        }

        // The phase panel is shown only for trifase 1. In other homes its tap targets stay hidden,
        // so phase keeps its default R and every circuit saved there gets phase R.
        ConstraintLayout ConstraintPhase = findViewById(R.id.constraintLayoutPhase);
        ConstraintPhase.setVisibility(View.GONE);

        if(trifase == 1)
            ConstraintPhase.setVisibility(View.VISIBLE);

        // These defaults match MGT and curve C, so Save accepts a circuit even if the user never
        // taps a type or curve image.
        tipointerruttore = 1;
        classeinterruttore = 1;

        spinner1 = findViewById(R.id.spnInterruttoriTipo);
        spinner2 = findViewById(R.id.spnInterruttoriClasse);
        spinner3 = findViewById(R.id.spnInterruttoriIn);
        spinner4 = findViewById(R.id.spnInterruttoriIdn);

        final EditText title = findViewById(R.id.textNameNewCircuit);
        final EditText description = findViewById(R.id.textDescriptionNewCircuit);

        Button saveCircuit = findViewById(R.id.btnAddCircuit);
        saveCircuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Globals.getInstance();
                context = getApplicationContext();

                // The checks run in order and stop at the first failure, which alone gets the
                // error. Nothing is stored until title, description and a rated current above 0
                // are set, and also an Idn above 0 when the type is MGT-D (2). For example, with
                // type 1 an Idn of 0 passes.
                if(title.getText().toString().isEmpty())
                {
                    Utils.setError(context, title, getString(R.string.THIS_FIELD_IS_REQUIRED));
                }
                else if(description.getText().toString().isEmpty())
                {
                    Utils.setError(context, description, getString(R.string.THIS_FIELD_IS_REQUIRED));
                }
                else if(ininterruttore <= 0)
                {
                    Utils.setError(context, spinner3, getString(R.string.THIS_FIELD_IS_REQUIRED));
                }
                else if((idinterruttore <= 0) && (tipointerruttore == 2))
                {
                    Utils.setError(context, spinner4, getString(R.string.THIS_FIELD_IS_REQUIRED));
                }
                else
                {
                    /* Salvataggio interruttore*/
                    Switch switchNew = new Switch(tipointerruttore, classeinterruttore, ininterruttore, idinterruttore, classeidn);

                    // The switch must be inserted first. The circuit is built with lastSwitch.ID,
                    // read back after this insert, as its switch reference, so swapping the two
                    // inserts would link the circuit to some earlier switch.
                    DatabaseHelper.openDatabase(context).insertSwitch(switchNew);

                    Switch lastSwitch = DatabaseHelper.openDatabase(context).getLastSwitch();

                    /* Salvataggio circuito*/
                    Circuits circuitNew = new Circuits(home_id, title.getText().toString(), description.getText().toString(), lastSwitch.ID, 0, phase);

                    DatabaseHelper.openDatabase(context).insertCircuit(circuitNew, lastSwitch.ID, 0);

                    // The circuit read back from the database, not circuitNew, is handed to the
                    // static view model held by CircuitFragment, so the list shows the stored row.
                    Circuits lastCircuit = DatabaseHelper.openDatabase(context).getLastCircuit();

                    CircuitFragment.circuitViewModel.Add(lastCircuit);

                    finish();
                }
            }
        });


        ImageView imgBackAddCircuit = findViewById(R.id.imgBackAddCircuit);
        imgBackAddCircuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        ImageView imageSwMgt = findViewById(R.id.imageSWMGT);
        ImageView imageSwMgtd = findViewById(R.id.imageSWMDGTD);

        ImageView imageSwClasseC = findViewById(R.id.imageSWCLASSEC);
        ImageView imageSwClasseD = findViewById(R.id.imageSWCLASSED);
        ImageView imageSwClasseB = findViewById(R.id.imageSWCLASSEB);

        final ImageView imgMGT = findViewById(R.id.swmagnetotermico);
        final ImageView imgMGTD = findViewById(R.id.swdifferenziale);

        final ImageView imgC = findViewById(R.id.swclasseC);
        final ImageView imgD = findViewById(R.id.swclasseD);
        final ImageView imgB = findViewById(R.id.swclasseB);

        final ImageView imgR = findViewById(R.id.swcphaseR);
        final ImageView imgS = findViewById(R.id.swcphaseS);
        final ImageView imgT = findViewById(R.id.swcphaset);

        ImageView imageSwPhaseR = findViewById(R.id.imageSWCPHASER);
        ImageView imageSwPhaseS = findViewById(R.id.imageSWCPHASES);
        ImageView imageSwPhaseT = findViewById(R.id.imageSWCPHASET);

        imageSwMgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MGT has no Idn. The spinner gets a single empty entry and idinterruttore and
                // classeidn are reset so an Idn picked earlier is not saved.
                tipointerruttore = 1;

                imgMGT.setVisibility(View.VISIBLE);
                imgMGTD.setVisibility(View.INVISIBLE);

                ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(ActivityAddCircuit.this, android.R.layout.simple_spinner_item, listavuota);
                adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner4.setAdapter(adapter4);

                idinterruttore = 0;
                classeidn = "";
            }
        });

        imageSwMgtd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MGT-D needs an Idn, so the spinner is filled with idnLabels and given its listener;
                // the Save check then requires idinterruttore > 0.
                tipointerruttore = 2;

                imgMGT.setVisibility(View.INVISIBLE);
                imgMGTD.setVisibility(View.VISIBLE);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActivityAddCircuit.this, android.R.layout.simple_spinner_item, idnLabels);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner4.setAdapter(adapter);

                // The Idn listener is attached only here, so spinner4 selections change nothing
                // until MGT-D has been tapped at least once.
                spinner4.setOnItemSelectedListener(new IdnSpinnerClass());

            }
        });




        // The three curve taps each set classeinterruttore to 1, 2 or 3 and leave only the
        // matching marker image visible.
        imageSwClasseC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                classeinterruttore = 1;

                imgC.setVisibility(View.VISIBLE);
                imgD.setVisibility(View.INVISIBLE);
                imgB.setVisibility(View.INVISIBLE);


            }
        });

        imageSwClasseD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                classeinterruttore = 2;

                imgC.setVisibility(View.INVISIBLE);
                imgD.setVisibility(View.VISIBLE);
                imgB.setVisibility(View.INVISIBLE);

            }
        });

        imageSwClasseB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                classeinterruttore = 3;

                imgC.setVisibility(View.INVISIBLE);
                imgD.setVisibility(View.INVISIBLE);
                imgB.setVisibility(View.VISIBLE);

            }
        });

        // The phase taps work the same way, setting phase to R, S or T, and that string is passed
        // to the Circuits constructor on Save.
        imageSwPhaseR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phase = "R";

                imgR.setVisibility(View.VISIBLE);
                imgS.setVisibility(View.INVISIBLE);
                imgT.setVisibility(View.INVISIBLE);
            }
        });

        imageSwPhaseS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phase = "S";

                imgR.setVisibility(View.INVISIBLE);
                imgS.setVisibility(View.VISIBLE);
                imgT.setVisibility(View.INVISIBLE);
            }
        });

        imageSwPhaseT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phase = "T";

                imgR.setVisibility(View.INVISIBLE);
                imgS.setVisibility(View.INVISIBLE);
                imgT.setVisibility(View.VISIBLE);
            }
        });

        // Position 0 is the "..." placeholder, which maps to 0 amperes, so Save stays blocked
        // until a real rating is picked.
        ArrayAdapter<String> ratedCurrentAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ratedCurrentLabels);
        ratedCurrentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        spinner3.setAdapter(ratedCurrentAdapter);
        spinner3.setOnItemSelectedListener(new InSpinnerClass());


        TastoInfo = findViewById(R.id.imageInfoCircuit);
        TastoInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intentActivityInfo = new Intent(ActivityAddCircuit.this, ActivityInfo.class);

                // ActivityInfo gets info type 2 together with the trifase flag read from the
                // starting intent.
                intentActivityInfo.putExtra(TYPEINFO, 2);
                intentActivityInfo.putExtra(PARAM_TRIFASE, trifase);

                startActivity(intentActivityInfo);
            }
        });



    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * Spinner positions follow ratedCurrentLabels, so position 0 ("...") gives 0, which Save rejects, and
     * position 3 ("10 A") gives 10. The two must stay in the same order.
     */
    class InSpinnerClass implements AdapterView.OnItemSelectedListener
    {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id)
        {
            // There is no default branch, so a position beyond 8 would leave ininterruttore at its
            // previous value.
            switch (position)
            {

                case 0:
                    ininterruttore = 0;
                    break;

                case 1:
                    ininterruttore = 4;
                    break;

                case 2:

                    ininterruttore = 6;
                    break;

                case 3:

                    ininterruttore  = 10;

                    break;

                case 4:

                    ininterruttore  = 16;

                    break;

                case 5:

                    ininterruttore  = 20;

                    break;

                case 6:

                    ininterruttore  = 25;

                    break;

                case 7:

                    ininterruttore  = 32;

                    break;

                case 8:

                    ininterruttore  = 40;

                    break;

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0)
        {

        }
    }

    /**
     * Spinner positions follow idnLabels. Idn is stored as an integer: the label's number times 1000,
     * so 0.03 becomes 30. The class letter goes into classeidn.
     */
    class IdnSpinnerClass implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id)
        {
            // The raw position is written first, but every listed case overwrites it; only a
            // position outside 0 to 4 would keep it.
            idinterruttore = position;

            switch (position)
            {

                case 0:
                    idinterruttore = 0;
                    break;

                case 1:

                    String valueidn = "0.01";
                    // Example: "0.01" parses to a float just under 0.01, and the product rounds to
                    // 10.0f in float arithmetic, so the cast gives 10. The cast truncates toward
                    // zero rather than rounding.
                    idinterruttore = (int) (Float.parseFloat(valueidn)*1000);
                    classeidn = "A";
                    break;

                case 2:

                    String valueidn1 = "0.01";
                    idinterruttore = (int) (Float.parseFloat(valueidn1)*1000);
                    classeidn = "AC";
                    break;

                case 3:

                    String valueidn2 = "0.03";
                    idinterruttore = (int) (Float.parseFloat(valueidn2)*1000);
                    classeidn = "A";

                    break;

                case 4:

                    String valueidn3 = "0.03";
                    idinterruttore = (int) (Float.parseFloat(valueidn3)*1000);
                    classeidn = "AC";

                    break;

            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0)
        {

        }
    }

    /**
     * Built by the no-argument constructor while the activity is constructed, so it uses the main
     * thread's looper, and the poll and its view changes run on the UI thread.
     */
    Handler timerHandler = new Handler();

    /**
     * Each run sends a single GET to the status endpoint and schedules nothing itself. Only the
     * response or error callback decides whether to post the next run 5 s later.
     */
    Runnable timerRunnableStatus = new Runnable()
    {
        @Override
        public void run()
        {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>()
            {
                @Override
                public void onResponse(JSONObject response)
                {
                    Gson g = new Gson();

                    // The JSON body is mapped by Gson onto MessageServicesStatus. The branches
                    // test negated getters: a false isNotStatusAllarm() takes the first branch,
                    // and a false isNotStatusAlert() the second.
                    MessageServicesStatus mStatus = g.fromJson(response.toString(), MessageServicesStatus.class);

                    // First branch: polling stops, the shared flag is cleared and the
                    // service-unavailable screen opens on top. This activity is not finished, so
                    // it remains underneath.
                    if(!mStatus.isNotStatusAllarm())
                    {
                        Globals.alert = 0;

                        timerHandler.removeCallbacks(timerRunnableStatus);

                        Intent Service = new Intent(ActivityAddCircuit.this, ActivityServiceUnavaible.class);
                        startActivity(Service);
                    }
                    else if(!mStatus.isNotStatusAlert())
                    {
                        // The alert is still reported, so the banner stays and the status is
                        // checked again in 5 s.
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    }
                    else
                    {
                        // Neither condition holds, so the banner is hidden, queued checks are
                        // dropped and the shared flag is cleared, which means a later visit to
                        // this screen starts without polling.
                        ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
                        LayoutAlert.setVisibility(View.GONE);

                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Globals.alert = 0;
                    }

                }
            };

            // A failed request checks again in 5 s.
            Response.ErrorListener errorListener = new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener, false, 0);
        }
    };

    @Override
    protected void onDestroy() {
        // Queued runs are removed before destruction, so a delayed check does not start a new
        // request or look up the banner of a closed activity.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
