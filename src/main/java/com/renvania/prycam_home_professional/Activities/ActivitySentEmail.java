/*
 * Shows a screen whose button opens ActivityLogin as the root of a fresh task and whose back image
 * simply finishes. If the process-wide alert flag is 1 at creation, it shows the alert banner and
 * polls the status endpoint every 5 s. An alarm clears the flag and opens
 * ActivityServiceUnavaible, an alert alone keeps polling, and any other reply hides the banner,
 * clears the flag and stops. Polling is cancelled in onDestroy.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import org.json.JSONObject;

public class ActivitySentEmail extends AppCompatActivity {
    public static final String ALERT = "Alert";

    private Context context;
    Button TastoGoLogin;
    AlertDialog processingDialog;

    // Variabili per gestire gli allarmi
    Handler timerHandler = new Handler();
    /**
     * Each run makes one GET; the response or error listener decides whether to run again 5 s
     * later.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            final String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> res = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject ev) {
                    Gson gson = new Gson();
                    MessageServicesStatus msgServicesStatus = gson.fromJson(ev.toString(), MessageServicesStatus.class);
                    // The alarm check comes first, so a reply reporting both alarm and alert opens
                    // the unavailable screen.
                    if (!msgServicesStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent i = new Intent(ActivitySentEmail.this, ActivityServiceUnavaible.class);
                        // This activity stays running beneath, so the user comes back here when
                        // the unavailable screen finishes.
                        startActivity(i);
                    } else if (!msgServicesStatus.isNotStatusAlert()) {
                        // Wait for alert to disappear
                        timerHandler.postDelayed(timerRunnable, 5000);
                    } else {
                        // Hiding the banner and zeroing Globals.alert means screens that check the
                        // flag at creation will not show the banner either.
                        ConstraintLayout lAlert = findViewById(R.id.LayoutAlert);
                        lAlert.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnable);
                        Globals.alert = 0;
                    }
                }
            };
            // A failed request checks again in 5 s.
            Response.ErrorListener err = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, res, err, false, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentpassword);

        // Crea il dialogo di caricamento
        processingDialog = Utils.createProgressDialog(this);

        context = getApplicationContext();

        // Polling runs only when the flag is set at creation; with it at 0 this screen makes no
        // status request.
        if (Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout l = findViewById(R.id.LayoutAlert);
            l.setVisibility(View.VISIBLE);
        }

        TastoGoLogin = findViewById(R.id.tastoSendPassword);
        TastoGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySentEmail.this, ActivityLogin.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the current task, so back
                // from login cannot return to this flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        ImageView img = findViewById(R.id.imgBackForgotPassword);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous activity without touching the alert state or the polling
                // timer.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes any pending status check when the screen is destroyed.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
