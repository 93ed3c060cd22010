/*
 * Lists the circuits of one installation, loaded from the local database by the home id in the
 * launching Intent, and passes them to the static view model of CircuitFragment. When the global
 * alert flag is 1, it shows an alert banner and polls the server status endpoint every 5 seconds
 * through a Handler. Polling stops when the server reports an alarm, which opens the
 * unavailable-service screen, or when the alert clears, which hides the banner. onDestroy also
 * cancels any queued check. The add button forwards the home id and three-phase flag to the
 * add-circuit screen, and the back image finishes the activity.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddCircuit;
import com.renvania.prycam_home_professional.Activities.ui.circuit.CircuitFragment;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.R;

import java.util.List;

import org.json.JSONObject;

public class TestActivity extends AppCompatActivity implements View.OnClickListener, NavController.OnDestinationChangedListener {

    //~ Variabili lato client
    protected Context context;

    protected int currentFragmentID;

    protected BottomNavigationView navView;
    protected NavController navController;

    private ImageView btnADD;

    /**
     * alert is a static field of Globals, so VariabiliGlobali.alert and Globals.alert name the
     * same value.
     */
    final Globals VariabiliGlobali = Globals.getInstance();

    /**
     * The same keys are used to read this activity's Intent and to build the one sent to
     * ActivityAddCircuit.
     */
    public static final String PARAM_HOME = "home_id";
    public static final String PARAM_TRIFASE = "trifase";
    public static final String ALERT = "Alert";

    Button btnReportTest;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnable and its findViewById call run on that thread.
     */
    Handler timerHandler = new Handler();
    /**
     * Each run sends one GET request. The response listener schedules the next run, and so does
     * the error listener.
     */
    Runnable timerRunnableStatus = new Runnable() {

        @Override
        public void run() {

            // Each run builds a fresh request to the server base address plus the status path.
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> listenerStatus = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    // The JSON body is turned back into a string and mapped by Gson onto
                    // MessageServicesStatus.
                    MessageServicesStatus status = gson.fromJson(response.toString(), MessageServicesStatus.class);
                    // The alarm check comes before the alert check. If isNotStatusAllarm() is
                    // false, polling stops and the unavailable-service screen opens. Globals.alert
                    // is reset to 0 first, so a later onCreate of this activity does not restart
                    // polling.
                    if (!status.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnableStatus);
                        Intent intent = new Intent(TestActivity.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    } else {
                        // While the alert is still active, another check is posted 5000 ms later.
                        // Once it clears, the banner is hidden, any queued run is dropped and the
                        // flag goes back to 0.
                        if (!status.isNotStatusAlert()) {
                            timerHandler.postDelayed(timerRunnableStatus, 5000);
                        } else {
                            ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);
                            LayoutAlert.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnableStatus);
                            Globals.alert = 0;
                        }
                    }
                }
            };

            Response.ErrorListener errorStatus = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request keeps polling at the same 5 s interval, so only a
                    // successful response or onDestroy ends the loop.
                    timerHandler.postDelayed(timerRunnableStatus, 5000);
                }
            };

            // run() itself schedules nothing; the next run is posted only from inside one of the
            // two listeners above.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET,
                    url,
                    null,
                    listenerStatus,
                    errorStatus,
                    false, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The base context is kept for opening the database and for building the add-circuit
        // Intent.
        context = getBaseContext();

        btnADD = findViewById(R.id.btnAddCircuit);

        Intent intent = getIntent();

        ConstraintLayout LayoutAlert = findViewById(R.id.LayoutAlert);

        // The first status check waits 5 s, but the banner becomes visible at once.
        if (VariabiliGlobali.alert == 1) {
            timerHandler.postDelayed(timerRunnableStatus, 5000);
            LayoutAlert.setVisibility(View.VISIBLE);
        }

        // Missing extras default to 0, and a home id of 0 goes to the query unchanged.
        final int home_id = intent.getIntExtra(PARAM_HOME, 0);
        final int trifase = intent.getIntExtra(PARAM_TRIFASE, 0);

        DatabaseHelper db = DatabaseHelper.openDatabase(context);
        List<Circuits> circuiti = db.getCircuitByIDInstallation(home_id);

        // The list is handed over through a static view model on CircuitFragment, so
        // circuitViewModel must already be non-null when this line runs.
        CircuitFragment.circuitViewModel.Set(circuiti);

        btnADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // home_id and trifase are final locals captured by this listener, so the add
                // screen gets the values this activity was started with.
                Intent intent = new Intent(context, ActivityAddCircuit.class);
                intent.putExtra(PARAM_HOME, home_id);
                intent.putExtra(PARAM_TRIFASE, trifase);
                startActivity(intent);
            }
        });

        ImageView BtnBack = findViewById(R.id.imgBackTest);
        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Overwrites the stored id with the destination just reached.
        currentFragmentID = destination.getId();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued status check before the activity goes away.
        timerHandler.removeCallbacks(timerRunnableStatus);
        super.onDestroy();
    }
}
