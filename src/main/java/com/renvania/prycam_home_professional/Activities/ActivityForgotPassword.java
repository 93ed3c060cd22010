/*
 * Sends a password reset request for an entered email address, but only after a server status
 * check decides whether to go ahead. Tapping send validates the address and GETs /api/v1/status;
 * the two flags of MessageServicesStatus then either open ActivityServiceUnavaible, or show the
 * alert banner and continue, after which executeSend POSTs the reset and moves to
 * ActivitySentEmail. While the shared Globals.alert flag is 1, timerRunnable polls the same
 * endpoint every 5 seconds on the main-thread Handler until the alert clears or the service is
 * reported down. onDestroy drops any pending poll.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerError;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignUp;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityForgotPassword extends AppCompatActivity {
    public static final String ALERT = "Alert";
    String USERNAME;
    String PASSWORD;
    MessageServerError ErrorSignUp;
    MessageServerSignIn SignInOK;
    MessageServerSignUp SignUpOk;
    /**
     * Progress dialog for the reset POST, created once in onCreate, so it exists before any
     * listener can touch it.
     */
    AlertDialog processingDialog;
    Button TastoSend;
    /**
     * Application context, used only for the field error hints; the activity field holds the
     * activity itself and is what the AlertDialog builders receive.
     */
    private Context context;
    Context activity;
    /**
     * Created while the activity is constructed on the main thread, so timerRunnable and its
     * reposts run there and may touch views.
     */
    Handler timerHandler = new Handler();
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            // Each run sends one status request; the runnable never reschedules itself, so polling
            // continues only through the listeners below.
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> statusListener = new Response.Listener<JSONObject>() {


                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    MessageServicesStatus servicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);
                    // When isNotStatusAllarm() is false, polling stops, Globals.alert resets to 0
                    // and the unavailable screen opens.
                    if (!servicesStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent intent = new Intent(ActivityForgotPassword.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    } else {
                        // While isNotStatusAlert() is false, poll again in 5 seconds; once it
                        // turns true, the banner is hidden, polling stops and Globals.alert goes
                        // back to 0.
                        if (!servicesStatus.isNotStatusAlert()) {
                            timerHandler.postDelayed(timerRunnable, 5000);

                        } else {

                            ConstraintLayout alarm = findViewById(R.id.LayoutAlert);
                            alarm.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnable);
                            Globals.alert = 0;
                        }

                    }
                }
            };

            // A failed poll is re-posted, so polling goes on after a network error.
            Response.ErrorListener statusErrorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };

            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, statusListener, statusErrorListener, false, 0);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        activity = this;
        processingDialog = Utils.createProgressDialog(this);
        context = getApplicationContext();

        // Carries the alert state over from earlier screens: with Globals.alert at 1 the banner
        // shows at once and the first poll runs 5 seconds later.
        if (Globals.alert == 1) {

            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout alarm = findViewById(R.id.LayoutAlert);
            alarm.setVisibility(View.VISIBLE);

        }

        TastoSend = findViewById(R.id.tastoSendPassword);
        final EditText emailText = findViewById(R.id.emailforgotpassword);
        // Pre-fills the field with the "username" extra passed by the caller.
        String username = getIntent().getStringExtra("username");
        emailText.setText(username);

        TastoSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String email = emailText.getText().toString().toLowerCase();
                if (email.isEmpty()) {
                    Utils.setError(context, emailText, getString(R.string.THIS_FIELD_IS_REQUIRED));

                } else {
                    Pattern p = Pattern.compile(
                            "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
                    );
                    if (!p.matcher(email).matches()) {
                        Utils.setError(context, emailText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                    } else {

                        // The reset is not sent directly; this status check runs first and decides
                        // whether executeSend is reached.
                        String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

                        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {


                            @Override
                            public void onResponse(JSONObject response) {
                                Gson gson = new Gson();
                                MessageServicesStatus servicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);
                                Log.d("MyTag", servicesStatus.toString());
                                // Returning here skips executeSend, so no reset request is made
                                // while the service is reported down.
                                if (!servicesStatus.isNotStatusAllarm()) {
                                    Globals.alert = 0;
                                    Intent intent = new Intent(ActivityForgotPassword.this, ActivityServiceUnavaible.class);
                                    startActivity(intent);
                                    return;
                                } else {
                                    if (!servicesStatus.isNotStatusAlert()) {
                                        // Removing first leaves a single pending poll even when
                                        // the timer was already started in onCreate.
                                        timerHandler.removeCallbacks(timerRunnable);
                                        timerHandler.postDelayed(timerRunnable, 5000);
                                        ConstraintLayout alarm = findViewById(R.id.LayoutAlert);
                                        alarm.setVisibility(View.VISIBLE);
                                        Globals.alert = 1;
                                    }
                                }
                                // Reached both when the status is normal and when only the alert
                                // is raised.
                                executeSend(email);
                            }

                        };

                        Response.ErrorListener responseErrorListener = new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed status check shows the same error dialog as a failed
                                // reset, and the reset is not attempted.
                                processingDialog.hide();
                                APIManager.GetAPIError(error);
                                String title = getString(R.string.DIALOG_TITLE_FORGOT_PASSWORD);
                                String message = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                                new AlertDialog.Builder(activity)
                                        .setTitle(title)
                                        .setMessage(message)
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(R.string.ok, null)
                                        .show();
                            }
                        };

                        APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, responseListener, responseErrorListener, false, 0);
                    }
                }
            }
        });

        ImageView backBtn = findViewById(R.id.imgBackForgotPassword);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the reset body with the address under "username", an empty "password" and tag
     * "professional", then POSTs it to /api/v1/user/reset/request and shows the progress dialog;
     * success opens ActivitySentEmail, failure hides the dialog and shows an error alert.
     */
    protected void executeSend(String username) {
        JSONObject forgotpasswordJson = new JSONObject();
        try {
            forgotpasswordJson.put("username", username);
            forgotpasswordJson.put("password", "");
            forgotpasswordJson.put("tag", "professional");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Response.ErrorListener errorListener = new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                processingDialog.hide();
                APIManager.GetAPIError(error);
                String title = getString(R.string.DIALOG_TITLE_FORGOT_PASSWORD);
                String message = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(R.string.ok, null)
                        .show();
            }
        };

        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                processingDialog.dismiss();
                Gson gson = new Gson();
                SignUpOk = gson.fromJson(response.toString(), MessageServerSignUp.class);
                Intent intent = new Intent(ActivityForgotPassword.this, ActivitySentEmail.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the
                // sent-email screen does not return to the form.
                finish();
            }
        };
        APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.POST, APIManager.API_SERVER_ADDRESS + "/api/v1/user/reset/request", forgotpasswordJson, responseListener, errorListener, false, 0);
        // Shown only after the request has been handed to APIManager; both listeners above take
        // the dialog down again.
        processingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending poll so the runnable does not fire for a destroyed activity.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
