/*
 * Blocks the app while the server reports an alarm: back presses are ignored, and polling of the
 * status endpoint starts 5 s after creation. A reply that still reports the alarm, or a failed
 * request, schedules another check 5 s later. Any other reply stops polling and finishes the
 * screen, uncovering the activity that opened it.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;

import org.json.JSONObject;

public class ActivityServiceUnavaible extends AppCompatActivity implements View.OnClickListener, NavController.OnDestinationChangedListener {

    protected TestPoints testpoint;
    protected String comando;
    protected Installation master;
    protected int indice_testpoint;
    public static final String PARAM_IDCIRCUIT = "idcircuit";
    public static final String PARAM_CIRCUIT = "circuit";
    protected Context context;
    Gson gson = new Gson();
    /**
     * Left empty so the back button cannot dismiss the screen; it closes only through finish once
     * the alarm clears.
     */
    @Override
    public void onBackPressed() {
        // Do nothing, back event disabled
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serviceunavaible);
        // Here context is the activity itself, not the application context.
        context=this;
        timerHandler.postDelayed(timerRunnable, 5000); //check status every 5 seconds
        TextView t=findViewById(R.id.textView);
        t.setText(String.format(getResources().getString(R.string.serviceanavailbemessage),Globals.NOMEMAIUSCOLO));
    }

    @Override
    protected void onDestroy() {
        // Stops polling if the screen is destroyed before the alarm clears.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    /**
     * Required by View.OnClickListener; does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Required by NavController.OnDestinationChangedListener; does nothing.
     */
    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

    }


    //
    //Handle main timer for system checks
    //
    Handler timerHandler = new Handler();
    /**
     * Only the alarm flag matters here; a reply with just an alert counts as recovered and closes
     * the screen.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> res = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject ev) {

                    Gson gson = new Gson();
                    MessageServicesStatus msgServicesStatus = gson.fromJson(ev.toString(), MessageServicesStatus.class);


                    // isNotStatusAllarm returning false means the alarm is still reported, so
                    // another check is scheduled.
                    if (!msgServicesStatus.isNotStatusAllarm()) {
                        // Wait for allarm to disappear
                        timerHandler.postDelayed(timerRunnable, 5000);
                    } else {
                        // Cancels any other pending check before finishing, so none runs after the
                        // activity is gone.
                        timerHandler.removeCallbacks(timerRunnable);
                        finish();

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


}
