/*
 * Registers a professional account from a single form. A click on the sign-up button validates the
 * fields in a fixed order, then asks the status endpoint whether services are up. Only then does
 * executeSignUp geocode the address, POST the sign-up body and, on success, POST the same body to
 * sign-in, save the user locally and open the main screen. The shared Globals.alert flag and
 * timerRunnable keep a warning banner in step with the service status by polling every five
 * seconds while the activity lives. A full outage sends the user to the service-unavailable screen
 * instead.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerError;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignUp;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.APIError;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.User_professional;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySignUp extends AppCompatActivity {

    public static final String ALERT = "Alert";

    /**
     * Application context, used where no window is needed: field errors, the Geocoder and the
     * local database.
     */
    private Context context;
    /**
     * The activity itself, kept apart from context because AlertDialog.Builder needs an activity
     * context to show a dialog.
     */
    private Context activity;

    Button TastoSignUp;
    /**
     * Shown once validation passes, and hidden when the status call fails, the address cannot be
     * geocoded, sign-up or sign-in fails, or sign-in succeeds.
     */
    AlertDialog processingDialog;
    /**
     * Filled from the sign-up and sign-in replies; of these only SignInOK is read afterwards, for
     * its token.
     */
    MessageServerSignUp SignUpOk;
    MessageServerSignIn SignInOK;
    MessageServerError ErrorSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        activity = this;

        processingDialog = Utils.createProgressDialog(this);

        context = getApplicationContext();

        // A banner raised earlier (Globals.alert == 1) is restored on creation, and the status
        // poll is restarted so it can clear the banner again.
        if(Globals.alert == 1) {
            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout constraintLayout = findViewById(R.id.LayoutAlert);

            constraintLayout.setVisibility(View.VISIBLE);
        }

        // LinkMovementMethod makes the links inside the three consent texts tappable.
        TextView text1 = findViewById(R.id.txtiagree);
        text1.setMovementMethod(LinkMovementMethod.getInstance());

        TextView text2 = findViewById(R.id.txtiagree2);
        text2.setMovementMethod(LinkMovementMethod.getInstance());

        TextView text3 = findViewById(R.id.txtiagree3);
        text3.setMovementMethod(LinkMovementMethod.getInstance());



        TastoSignUp = findViewById(R.id.tastoSignUp);
        final EditText nameText = findViewById(R.id.denominazioneUtenteSignUp);
        final EditText usernameText = findViewById(R.id.nomeUtenteSignUp);
        final EditText passwordText = findViewById(R.id.passwordSignUp);
        final EditText passwordRepeatText = findViewById(R.id.passwordSignUpRepeat);
        final EditText phoneText = findViewById(R.id.telefonoUtenteSignUp);
        final EditText countryText = findViewById(R.id.countryUtenteSignUp);
        final EditText areaText = findViewById(R.id.areaUtenteSignUp);
        final EditText cityText = findViewById(R.id.cityUtenteSignUp);
        final EditText adressText = findViewById(R.id.adressUtenteSignUp);
        final EditText postalcodeText = findViewById(R.id.postalcodeUtenteSignUp);
        final EditText fiscalcodeText = findViewById(R.id.fiscalcodeUtenteSignUp);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        final CheckBox checkprivacy  = findViewById(R.id.checkBox);
        final CheckBox checkTerms  = findViewById(R.id.checkBox2);
        final CheckBox checkClauses  = findViewById(R.id.checkBox3);

        APIManager apiManager = APIManager.getInstance();

        TastoSignUp.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final String name = nameText.getText().toString();
                final String username = usernameText.getText().toString().toLowerCase();
                final String password = passwordText.getText().toString();
                final String passwordRepeat = passwordRepeatText.getText().toString();
                final String phone = phoneText.getText().toString();
                final String country = countryText.getText().toString();
                final String area = areaText.getText().toString();
                final String city = cityText.getText().toString();
                final String adress = adressText.getText().toString();
                final String postalcode = postalcodeText.getText().toString();
                final String fiscalcode = fiscalcodeText.getText().toString();


                // Accepts two or more letters, digits, underscores, hyphens, dots or spaces; for
                // example "Ab" passes, while "A" and "Ab&Co" fail.
                final Pattern namePattern = Pattern.compile("^[_A-Za-z0-9-\\. ]{2,}$");
                final Pattern emailPattern = Pattern.compile(
                        "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

                // Each failed check marks its field, scrolls to 64 pixels above the name field and
                // returns, so a click reports only the first problem found.
                if(name.isEmpty()) {

                    Utils.setError(context,nameText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);



                    return;
                }
                else if(name.length() < 2){

                    Utils.setError(context, nameText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }
                else if (!namePattern.matcher(name).matches()){

                    Utils.setError(context,nameText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (!emailPattern.matcher(username).matches()){

                    Utils.setError(context,usernameText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (password.isEmpty()) {

                    Utils.setError(context,passwordText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (passwordRepeat.isEmpty()) {

                    Utils.setError(context,passwordRepeatText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (phone.isEmpty()) {

                    Utils.setError(context,phoneText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                // Address, city, postal code and country are required; area and fiscal code may be
                // left empty and are sent as empty strings.
                if (adress.isEmpty()) {

                    Utils.setError(context,adressText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (city.isEmpty()) {

                    Utils.setError(context,cityText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (postalcode.isEmpty()) {

                    Utils.setError(context,postalcodeText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                if (country.isEmpty()) {

                    Utils.setError(context,countryText,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0,nameText.getTop()-64);
                    return;
                }

                // Equality is tested only after both passwords are known to be non-empty, and the
                // error is set on both fields.
                if (!password.equals(passwordRepeat)) {

                    Utils.setError(context, passwordText, getString(R.string.PASSWORDS_DO_NOT_MATCH));
                    Utils.setError(context, passwordRepeatText, getString(R.string.PASSWORDS_DO_NOT_MATCH));
                    scrollView.smoothScrollTo(0, nameText.getTop() - 64);
                    return;
                }

                // Consent boxes only get the error mark; unlike the text fields, they do not
                // scroll the form.
                if(!checkprivacy.isChecked()) {

                    Utils.setError(context,checkprivacy,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    return;
                }

                if(!checkTerms.isChecked()) {

                    Utils.setError(context,checkTerms,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    return;
                }

                if(!checkClauses.isChecked()) {

                    Utils.setError(context,checkClauses,getString(R.string.THIS_FIELD_IS_REQUIRED));
                    return;
                }

                // Complexity is tested last, so a weak password is reported only once every other
                // field and all three boxes are valid.
                if (!Utils.isComplexEnough(password))
                {
                    Utils.setError(context, passwordText, getString(R.string.DIALOG_MESSAGE_PASSWORD_NOT_COMPLEX));
                    return;
                }

                processingDialog.show();

                // CHECK SERVICES STATUS BEFORE SIGN UP
                String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
                // Parses the status reply with Gson; two flags decide between blocking sign-up,
                // warning while continuing, or continuing silently.
                Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Gson gson = new Gson();
                        MessageServicesStatus messageServicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);
                        Log.d("MyTag", messageServicesStatus.toString());

                        // On a full outage the flag is reset, the unavailable screen opens and
                        // executeSignUp is never reached.
                        if(!messageServicesStatus.isNotStatusAllarm())
                        {
                            // DO NOT ALLOW CONTINUING + SHOW ALERT
                            Globals.alert = 0;
                            Intent intent = new Intent(ActivitySignUp.this, ActivityServiceUnavaible.class);
                            startActivity(intent);
                            return;
                        }

                        if(!messageServicesStatus.isNotStatusAlert()) {                         // service alert: show the banner and check the status again in 5 seconds
                            // Removing any pending run before posting keeps just one poll queued,
                            // even if onCreate had already scheduled one.
                            timerHandler.removeCallbacks(timerRunnable);
                            timerHandler.postDelayed(timerRunnable, 5000);
                            ConstraintLayout constraintLayout = findViewById(R.id.LayoutAlert);
                            constraintLayout.setVisibility(View.VISIBLE);
                            Globals.alert = 1;
                        }

                        // A plain alert does not block registration; the values captured at click
                        // time are passed on unchanged.
                        executeSignUp(name, username, password, phone, country, area, city, adress, postalcode, fiscalcode);
                    }
                };
                // A failed status request hides the progress dialog, shows a generic network error
                // and sends nothing else.
                Response.ErrorListener onError = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        processingDialog.hide();
                        String title = getString(R.string.DIALOG_TITLE_SIGNUP);
                        String message = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                        new AlertDialog.Builder(activity)
                                .setTitle(title)
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(R.string.ok, null)
                                .show();
                    }
                };
                // The request runs asynchronously, so onClick returns at once and the listeners
                // above run when the reply arrives.
                apiManager.ExecuteJsonObjectRequest(Request.Method.GET, url, null, onSuccess, onError, false, 0);



            }
        });



        ImageView imageBackSignUp = findViewById(R.id.imgBackSignUp);

        imageBackSignUp.setOnClickListener(new ImageView.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }

    /**
     * Created during construction on the main thread, so the polling runnable and its view changes
     * run there.
     */
    Handler timerHandler = new Handler();
    /**
     * One poll of the status endpoint; each run either schedules the next one five seconds later
     * or stops the cycle.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {

            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Gson gson = new Gson();
                    MessageServicesStatus messageServicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class);

                    // An outage stops polling and opens the unavailable screen, resetting the
                    // shared flag first.
                    if(!messageServicesStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent intent = new Intent(ActivitySignUp.this, ActivityServiceUnavaible.class);
                        startActivity(intent);
                    }
                    else {
                        // While the alert persists, exactly one further run is queued, keeping the
                        // banner visible.
                        if(!messageServicesStatus.isNotStatusAlert()) {
                            timerHandler.postDelayed(timerRunnable, 5000);
                        }
                        else {

                            // Once the alert clears, the banner is hidden and the flag reset; no
                            // new run is posted, so polling ends here.
                            ConstraintLayout constraintLayout = findViewById(R.id.LayoutAlert);
                            constraintLayout.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnable);
                            Globals.alert = 0;
                        }
                    }
                }
            };
            Response.ErrorListener onError = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Request failures keep polling at the same interval, so the banner stays
                    // until a successful reply says otherwise.
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, onSuccess, onError, false, 0);
        }
    };


    @Override
    protected void onStop() {

        // Cancelling here keeps the progress dialog from remaining attached once the activity is
        // no longer visible.
        processingDialog.cancel();
        super.onStop();
    }

    /**
     * Runs on the main thread from the status callback, with the progress dialog already showing.
     * It geocodes the address, builds a nested JSON body and chains sign-up, then sign-in, through
     * Volley callbacks; every failure path hides the dialog and shows an alert.
     */
    protected void executeSignUp(final String name, final String username, final String password,
                                 final String phone, final String country, final String area,
                                 final String city, final String adress, final String postalcode,
                                 final String fiscalcode)

    {

        final String language = Utils.FindBestLocale();
        APIManager apiManager = APIManager.getInstance();
        String url = APIManager.API_SERVER_ADDRESS + "/api/v1/user/signup";

        Geocoder coder = new Geocoder(context);
        List<Address> address = null;

        try {
            // Geocodes "address, postal code, city, country" as one string and asks for at most
            // one match; an IOException leaves address null.
            address = coder.getFromLocationName(adress +", "+ postalcode + ", "+  city + ", " + country, 1);
        }catch (IOException e) {
            e.printStackTrace();
        }

        // The 0,0 starting point is never sent: each path that fails to replace it returns before
        // the body is built.
        LatLng location = new LatLng(0.0, 0.0);
        // A null list (lookup failed) and an empty list (no match) both end with the
        // invalid-address dialog and no request.
        if(address != null) {
            if(address.size() > 0) {
                double lat = address.get(0).getLatitude();
                double lng = address.get(0).getLongitude();
                location = new LatLng(lat, lng);
            }
            else {

                processingDialog.hide();
                String title = getString(R.string.DIALOG_TITLE_SIGNUP);
                String message = getString(R.string.DIALOG_MESSAGE_INVALID_ADDRESS);
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(R.string.ok, null)
                        .show();
                return;
            }
        }
        else {

            processingDialog.hide();
            String title = getString(R.string.DIALOG_TITLE_SIGNUP);
            String message = getString(R.string.DIALOG_MESSAGE_INVALID_ADDRESS);
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(R.string.ok, null)
                    .show();
            return;
        }


        // The body nests business details and the geocoded address under the top-level
        // credentials; JSONException is only printed, and the request is still sent with whatever
        // keys were added.
        final JSONObject jobj_details = new JSONObject();

        try {
            jobj_details.put("businessname", name);
            jobj_details.put("vat", fiscalcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final JSONObject jobj_address = new JSONObject();
        try {
            jobj_address.put("country", country);
            jobj_address.put("administrative_area_level_1", area);
            jobj_address.put("locality", city);
            jobj_address.put("postal_code", postalcode);
            jobj_address.put("formatted_address", adress);
            jobj_address.put("lat", location.latitude);
            jobj_address.put("lng", location.longitude);
            jobj_address.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final JSONObject jobj_signup = new JSONObject();
        try {
            jobj_signup.put("username", username);
            jobj_signup.put("password", password);
            // The fixed "professional" tag is sent with every sign-up from this screen.
            jobj_signup.put("tag", "professional");
            jobj_signup.put("details", jobj_details);
            jobj_signup.put("address", jobj_address);
            jobj_signup.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shared by the sign-up and sign-in requests; GetAPIError turns the Volley error into an
        // APIError, and only UserAlreadyExists gets its own message, while every other code gets
        // the generic network text.
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                processingDialog.hide();

                // Handle custom errors
                APIError apiError = APIManager.GetAPIError(error);
                String title = getString(R.string.DIALOG_TITLE_SIGNUP);
                String message;
                switch (apiError.Code) {
                    case UserAlreadyExists:
                        message = getString(R.string.DIALOG_MESSAGE_USERNAME_ALREADY_EXISTS);
                        break;
                    default:
                        message = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                        break;
                }

                // Show an AlertDialog
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(R.string.ok, null)
                        .show();
            }
        };
        // Runs only after both requests succeed: it stores the user locally, puts the session into
        // the APIManager singleton and Globals, then opens the main screen.
        Response.Listener<JSONObject> onSuccessSignIn = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                processingDialog.dismiss();

                Gson gson = new Gson();
                SignInOK = gson.fromJson(response.toString(), MessageServerSignIn.class);

                DatabaseHelper db = DatabaseHelper.openDatabase(context);

                User_professional user = new User_professional();

                user.Password = password;
                user.Email = username;
                user.Lingua = language;

                user.CF_PartitaIVA = fiscalcode;
                user.Denominazione = name;
                user.Telefono = phone;
                user.Country = country;
                user.Area = area;
                user.Citta = city;
                user.Indirizzo = adress;
                user.Cap = postalcode;

                // The inserted user is read back through getLastUser, which relies on the newest
                // row being this one, so that Globals holds the database-assigned ID.
                db.insertUserProfessional(user);

                User_professional new_user = db.getLastUser();

                Globals globals = Globals.getInstance();
                globals.user = new_user;
                globals.UserId = globals.user.ID;

                // The token from the sign-in reply, plus the credentials, are kept on the
                // APIManager singleton for later requests.
                APIManager.getInstance().setToken( SignInOK.token);
                APIManager.getInstance().setUsername(username);
                APIManager.getInstance().setPassword(password);

                // These options record a remembered login using the values just read back from the
                // database.
                db.updateOption("remember", "true");
                db.updateOption("password", new_user.Password);
                db.updateOption("last_user", new_user.Email);

                // Start main activity
                Intent intent = new Intent(ActivitySignUp.this, Main2Activity.class);
                startActivity(intent);
                // Finishing removes the sign-up screen, so Back from the main screen does not
                // return to the form.
                finish();

            }
        };

        // The sign-up reply is only stored; success then triggers an automatic sign-in.
        Response.Listener<JSONObject> onSuccessSignUp = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                SignUpOk = gson.fromJson(response.toString(), MessageServerSignUp.class);

                // Sign in user
                String url = APIManager.API_SERVER_ADDRESS + "/api/v1/user/signin";
                // The sign-in request reuses the full sign-up body, including details and address,
                // along with the same error listener.
                APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.POST, url, jobj_signup, onSuccessSignIn, onError, false, 0);
            }
        };
        apiManager.ExecuteJsonObjectRequest(Request.Method.POST, url, jobj_signup, onSuccessSignUp, onError, false, 0);
    }

    @Override
    protected void onDestroy() {
        // Dropping queued runs ends the status polling, so no callback touches this activity after
        // it is destroyed.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
