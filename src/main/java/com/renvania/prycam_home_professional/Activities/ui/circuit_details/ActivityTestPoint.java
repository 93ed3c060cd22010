/*
 * Shows one circuit, picked from CircuitFragment's shared list, and loads its test points and
 * tests into the view models of the fragments it hosts. The circuit is chosen by the list position
 * in the intent, or by circuit ID when no position is given, and is also published through
 * Globals. While the global alert flag is set, a handler polls the server status every 5 s. An
 * alarm opens the service-unavailable screen, a cleared alert hides the banner, and any other
 * answer or a failure schedules the next poll. Tests are reloaded on every resume so changes made
 * on child screens show on return.
 */
package com.renvania.prycam_home_professional.Activities.ui.circuit_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.circuit.CircuitFragment;
import com.renvania.prycam_home_professional.Activities.ui.test.TestFragment;
import com.renvania.prycam_home_professional.Activities.ui.testpoint.TestPointFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActivityTestPoint extends AppCompatActivity implements View.OnClickListener, NavController.OnDestinationChangedListener {

    /**
     * PARAM_CIRCUIT is a position in CircuitFragment's shared list; PARAM_IDCIRCUIT is a circuit
     * ID used only when no position is passed.
     */
    public static final String PARAM_CIRCUIT = "circuit";
    public static final String PARAM_IDCIRCUIT = "idcircuit";
    public static final String PARAM_SWITCHTYPE = "switchtype";
    public static final String PARAM_TRIFASE = "trifase";
    public int switch_type;
    protected Circuits circuit;
    protected BottomNavigationView navView;
    protected NavController navController;
    protected int currentFragmentID;
    private ImageView btnADD;
    protected Context context;
    protected int indice_circuit;
    protected int id_circuit;
    protected int trifase;
    public static final String ALERT = "Alert";
    /**
     * Created with the activity, so the status polls run on its thread, 5 s apart.
     */
    Handler timerHandler = new Handler();
    Runnable timerRunnableStatus = new Runnable() {
        @Override
        public void run() {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Gson gson = new Gson();
                    MessageServicesStatus statusApp = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    // There are three outcomes. If an alarm is reported, polling stops and the
                    // service-unavailable screen opens. If only an alert remains, another check
                    // follows in 5 s. Otherwise the banner is hidden and polling ends. Both ending
                    // branches reset Globals.alert to 0.
                    if (!statusApp.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent intent = new Intent(ActivityTestPoint.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    } else if (!statusApp.isNotStatusAlert()) {
                        timerHandler.postDelayed(timerRunnableStatus, 5000);
                    } else {
                        ConstraintLayout layoutAlert = findViewById(R.id.LayoutAlert);
                        layoutAlert.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Globals.alert = 0;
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

            // Each run sends one GET; the next run is scheduled only from the callbacks above, so
            // polling continues only while an alert persists or requests fail.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false, 0);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpoint);

        context = getBaseContext();

        Intent i = getIntent();

        // Polling starts only if an alert is already flagged globally, and the banner is shown
        // until a poll clears it.
        if (Globals.alert == 1) {
            // Start timer to check if the alarm is still present....
            timerHandler.postDelayed(timerRunnableStatus, 5000);

            ConstraintLayout layoutAlert = findViewById(R.id.LayoutAlert);
            layoutAlert.setVisibility(View.VISIBLE);
        }

        //prendo l'item del recyclerView del circuito
        indice_circuit = i.getIntExtra(PARAM_CIRCUIT, -1);
        // A position of -1 or an ID of 0 means the extra is absent. The position takes precedence:
        // position 2 selects the third circuit of the shared list even when an ID is also given.
        id_circuit = i.getIntExtra(PARAM_IDCIRCUIT, 0);

        switch_type = i.getIntExtra(PARAM_SWITCHTYPE, 0);
        trifase = i.getIntExtra(PARAM_TRIFASE, 0);

        //Apro il database
        DatabaseHelper db = null;
        List<TestPoints> listTestPoints = new ArrayList<>();
        //estraggo i test points presenti nel circuito
        if (indice_circuit > -1) {
            circuit = CircuitFragment.circuitViewModel.getList().getValue().get(indice_circuit);
            db = DatabaseHelper.openDatabase(context);
            listTestPoints = db.getTestPointsByIDCircuit(circuit.ID);
        } else if (id_circuit > 0) {
            circuit = CircuitFragment.circuitViewModel.GetByID(id_circuit);
            db = DatabaseHelper.openDatabase(context);
            listTestPoints = db.getTestPointsByIDCircuit(circuit.ID);
        }
        // The selected circuit and its test points are published through Globals and the
        // test-point view model, where the hosted fragments read them.
        Globals.getInstance().circuito_selezionato = circuit;
        TestPointFragment.testpointViewModel.Set(listTestPoints);
        aggiornaListaTest();

        TextView txtnome = findViewById(R.id.textNomeCircuitoTestPoint);
        txtnome.setText(circuit.Nome);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);

        btnADD = findViewById(R.id.btnAddTestPoint);
        btnADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityAddTestPoint.class);
                intent.putExtra(PARAM_TRIFASE, trifase);
                startActivity(intent);
            }
        });

        ImageView back = findViewById(R.id.imgBackTestPoint);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        currentFragmentID = destination.getId();
    }

    @Override
    public void onClick(View view) {



    }

    /**
     * Resolves the circuit again by the same rule as onCreate, since the shared list may have
     * changed, then loads its tests from the database into TestFragment's view model.
     */
    protected void aggiornaListaTest() {

        List<Test> out = new ArrayList<>();

        if (indice_circuit > -1) {
            circuit = CircuitFragment.circuitViewModel.getList().getValue().get(indice_circuit);
        } else if (id_circuit > 0) {
            circuit = CircuitFragment.circuitViewModel.GetByID(id_circuit);
        }
        DatabaseHelper db = DatabaseHelper.openDatabase(context);
        out = db.getTestByIDCircuito(circuit.ID);

        TestFragment.testsViewModel.Set(out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        aggiornaListaTest();
    }

    public void setActionBarTitle(String title){
        getSupportActionBar().setTitle(title);
    }

    public void setColorActionBarTitle(){
        // The top byte 0xFF makes this ARGB colour fully opaque.
        int statusBarColor = 0xFF97E8F0;
        ColorDrawable colorDrawable = new ColorDrawable(statusBarColor);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    @Override
    protected void onDestroy() {
        // Pending polls are cancelled so the runnable cannot run after the activity is gone.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
