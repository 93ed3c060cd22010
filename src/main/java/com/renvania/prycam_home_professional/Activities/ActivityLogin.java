/*
 * Signs a professional user in: it first asks a service status endpoint whether the service is up,
 * then posts the credentials, and falls back to credentials stored in the local database when the
 * sign-in request times out. onCreate wires the form, pre-fills the last username and, when the
 * stored remember option is "true", fills the stored password and clicks the login button itself.
 * A successful sign-in saves or updates the user locally, sets the token and Globals.user, and
 * opens Main2Activity. While the shared Globals.alert flag is 1, a repeating runnable polls the
 * status endpoint every 5 seconds and shows or hides the alert banner; onStop cancels it.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerAddressUser;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerCredentialsUser;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerDetailsUser;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.APIError;
import com.renvania.prycam_home_professional.POJO.APIResultCode;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.User_professional;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ActivityLogin extends AppCompatActivity {
    public static final String TAG = "ActivityLogin";
    /**
     * Read after a successful online or offline sign-in to decide whether the remember option and
     * password are stored for automatic login next time.
     */
    CheckBox RicordaUtente;
    /**
     * Holds the last parsed sign-in reply; executeLogin reads its credentials, username and token
     * after parsing.
     */
    MessageServerSignIn SignInOK;
    Button TastoLogin;
    ProgressBar progressBar;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; every timerRunnable post goes through it.
     */
    Handler timerHandler = new Handler();
    /**
     * Polls the status endpoint and reschedules itself 5 seconds later while the service stays in
     * the alert state or the request fails, so one poll chain runs until the alert clears, the
     * service goes down, or onStop removes it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

            Response.Listener<JSONObject> onResponse = new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Gson gson = new Gson();
                    MessageServicesStatus ServicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class );

                    // The isNotStatusAllarm check wins over the alert check: when it is false the
                    // activity clears the flag, stops polling and opens the unavailable screen
                    // without looking at the alert state.
                    if(!ServicesStatus.isNotStatusAllarm()){
                        Globals.alert=0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent intent = new Intent(ActivityLogin.this, ActivityServiceUnavaible.class);
                        ActivityLogin.this.startActivity(intent);
                    }else if (!ServicesStatus.isNotStatusAlert()){
                        timerHandler.postDelayed(timerRunnable, 5000);
                    }else {
                        ConstraintLayout AlertLayout = findViewById(R.id.LayoutAlert);
                        AlertLayout.setVisibility(View.GONE);
                        timerHandler.removeCallbacks(timerRunnable);
                        Globals.alert=0;
                    }
                }

            };

            Response.ErrorListener onError = new Response.ErrorListener(){

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any network or parse failure keeps the poll chain alive instead of ending
                    // it.
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };
            APIManager api = APIManager.getInstance();

            api.ExecuteJsonObjectRequest(Request.Method.GET,url,null,onResponse,onError, false, 0);

        }
    };

    /**
     * Holds the activity itself, used where a dialog needs an activity context; the application
     * context in the next field is used for the database, files and managers.
     */
    private Context activity;
    private Context context;
    AlertDialog ProcessingDialog;
    public static final String ALERT = "Alert";

    @Override
    protected void onResume() {
        super.onResume();

        // Globals.alert is shared across screens, so a banner raised earlier is shown again on
        // return. Removing pending callbacks first keeps a second poll chain from starting when
        // one is already queued.
        if (Globals.alert==1){
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout AlertLayout = findViewById(R.id.LayoutAlert);
            AlertLayout.setVisibility(View.VISIBLE);
        }

        // Hides the progress dialog left open by a login that moved on to another screen, such as
        // the unavailable screen.
        ProcessingDialog.hide();
    }

    /**
     * Empty body without calling super, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ProcessingDialog = Utils.createProgressDialog(this);

        // The string resource is a format pattern; Globals.NOMEMAIUSCOLO fills its placeholder.
        String source = String.format(getResources().getString(R.string.new_on_prycam_home), Globals.NOMEMAIUSCOLO);
        TextView TAccount = findViewById(R.id.new_on_prycam_home);
        TAccount.setText(source);

        // Restores the banner and starts polling when an alert was raised before this activity was
        // created.
        if (Globals.alert==1){
            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout AlertLayout = findViewById(R.id.LayoutAlert);
            AlertLayout.setVisibility(View.VISIBLE);
        }

       activity=this;

        context= this.getApplicationContext();


        // The returned instance is captured by the login click handler for the status request;
        // executeLogin gets the same manager through getInstance.
        APIManager api = APIManager.initialize(context);

        progressBar = findViewById(R.id.progressBar);
        TastoLogin = findViewById(R.id.TastoLogin);
        final EditText NomeUtente = findViewById(R.id.NomeUtente);
        final EditText Password = findViewById(R.id.Password);
        RicordaUtente = findViewById(R.id.chkRicordaUtente);

        NetworkManager.initialize(context);

        DatabaseHelper databaseHelper = DatabaseHelper.openDatabase(context);

        // The last signed-in username, written at the end of every successful login, pre-fills the
        // username field.
        String lastusername=databaseHelper.getValoreByKey("last_user");
        databaseHelper.getUserProfessionalByUsername(lastusername);

        NomeUtente.setText(lastusername);

        String remember=databaseHelper.getValoreByKey("remember");
        String pwd=databaseHelper.getValoreByKey("password");



        TastoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String username = NomeUtente.getText().toString().trim().toLowerCase();
                final String password = Password.getText().toString();

                boolean check = true;

                // Checks run in order and stop at the first failure: empty username, then email
                // format, then empty password. Only one field gets an error per click.
                if (username.isEmpty()) {
                    String testo = getString(R.string.THIS_FIELD_IS_REQUIRED);
                    Utils.setError(context, NomeUtente, testo);
                    check=false;
                }
                else {
                    Pattern pattern;
                    Matcher matcher;

                    final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

                    pattern = Pattern.compile(EMAIL_PATTERN);
                    matcher = pattern.matcher(username);
                    if (!matcher.matches()) {
                        String testo = getString(R.string.THIS_FIELD_IS_NOT_VALID);
                        Utils.setError(context, NomeUtente, testo);
                        check=false;
                    }else {
                        if (password.isEmpty()) {
                            String testo = getResources().getString(R.string.THIS_FIELD_IS_REQUIRED);
                            Utils.setError(context, Password, testo);
                            check=false;
                        }
                    }
                }

                // The status is checked before each sign-in. A down service blocks login, an alert
                // shows the banner and still logs in, and a failed status request also goes on to
                // login.
                if (check) {

                    ProcessingDialog.show();
                    // Check the web services status before signing in
                    String URL = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

                    Response.Listener<JSONObject> onResponse = new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            MessageServicesStatus ServicesStatus = gson.fromJson(response.toString(), MessageServicesStatus.class );
                            Log.d(TAG,ServicesStatus.toString());
                            if(!ServicesStatus.isNotStatusAllarm()){
                                Globals.alert=0;
                                Intent intent = new Intent(ActivityLogin.this, ActivityServiceUnavaible.class);
                                ActivityLogin.this.startActivity(intent);
                                return;
                            }else if (!ServicesStatus.isNotStatusAlert()){
                                // Any pending poll is removed before queuing a new one, so
                                // repeated logins during an alert keep a single poll chain.
                                timerHandler.removeCallbacks(timerRunnable);
                                timerHandler.postDelayed(timerRunnable, 5000);
                                ConstraintLayout AlertLayout = findViewById(R.id.LayoutAlert);
                                AlertLayout.setVisibility(View.VISIBLE);
                                // Set so that onCreate and onResume of this or a later instance
                                // show the banner and resume polling.
                                Globals.alert = 1;
                            }

                            executeLogin(username, password);
                        }

                    };

                    Response.ErrorListener onError = new Response.ErrorListener(){

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // An unreachable status endpoint does not block sign-in; executeLogin
                            // handles the failure of the sign-in request itself, including the
                            // offline fallback.
                            executeLogin(username, password);
                        }
                    };

                    api.ExecuteJsonObjectRequest(Request.Method.GET,URL,null,onResponse,onError, false, 0);
                }
            }
        });

        // The click listener is set just above, so performClick runs the full validation and
        // status check with the stored password and logs in without user input.
        if (remember.equals("true")){
            Password.setText(pwd);
            TastoLogin.performClick();
        }

        // The account text opens the sign-up screen.
        TAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityLogin.this, ActivitySignUp.class);
                ActivityLogin.this.startActivity(intent);
            }
        });

        TextView ForgotPassword = findViewById(R.id.forgotpassword);
        ForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityLogin.this, ActivityForgotPassword.class);
                // Passes the username as typed, only lower-cased and not trimmed, for the
                // forgot-password screen to use.
                intent.putExtra("username", NomeUtente.getText().toString().toLowerCase());
                ActivityLogin.this.startActivity(intent);
            }
        });

    }

    @Override
    protected void onStop(){
        ProcessingDialog.cancel();
        timerHandler.removeCallbacks(timerRunnable);
        super.onStop();
    }

    /**
     * Posts the credentials with tag "professional". On success it caches the user locally and
     * opens Main2Activity. On a timeout it checks the password against the stored user, and on any
     * other failure it shows a dialog.
     */
    protected void executeLogin(final String username, final String password){
        Map<String,String> map = new HashMap<>();
        map.put("username", username);
        map.put("password",password);
        map.put("tag","professional");

        JSONObject jsonObject= new JSONObject(map);

        final APIManager api = APIManager.getInstance();

        String URL = APIManager.API_SERVER_ADDRESS + "/api/v1/user/signin";

        api.ExecuteJsonObjectRequest(Request.Method.POST, URL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                ProcessingDialog.hide();
                Log.d(TAG, "Response received");

                Gson gson=new Gson();
                SignInOK = gson.fromJson(response.toString(),MessageServerSignIn.class);

                // The nested credentials, address and details are converted back to JSON and
                // parsed again to get typed message objects.
                MessageServerCredentialsUser credentials = gson.fromJson(gson.toJson(SignInOK.credentials), MessageServerCredentialsUser.class);
                api.setUsername(username);
                api.setPassword(password);

                MessageServerAddressUser address = gson.fromJson(gson.toJson(credentials.address), MessageServerAddressUser.class);
                MessageServerDetailsUser details = gson.fromJson(gson.toJson(credentials.details), MessageServerDetailsUser.class);

                User_professional user = new User_professional();
                user.Email = username;
                user.Password = password;
                user.Country = address.country;
                user.Citta = address.locality;
                user.Cap = address.postal_code;
                user.Area = address.administrative_area_level_1;
                user.Indirizzo = address.formatted_address;
                user.Telefono = address.phone;
                user.CF_PartitaIVA = details.vat;
                user.Denominazione = details.businessname;
                user.Latitude = address.lat;
                user.Longitude = address.lng;

                // The logo file name is built from the email, so each user has a separate file. It
                // is deleted first so that a logo left by an earlier login does not remain when
                // the reply carries none.
                File logo = new File(context.getFilesDir(), "logo_" + user.Email + ".png");

                logo.delete();

                if (details.Logo != null) {

                    // The logo arrives as Base64 text and is decoded to the raw image bytes that
                    // are written to the file.
                    byte[] fotobytes=Base64.decode(details.Logo, Base64.DEFAULT);

                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(logo);
                        BufferedOutputStream outputStream = new BufferedOutputStream(fos);

                        try {
                            outputStream.write(fotobytes);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // Closing in finally also closes the underlying FileOutputStream,
                                // even if the write failed; a failure to open the file is only
                                // logged and login continues.
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                String locale = Utils.FindBestLocale();

                user.Lingua = locale;

                // When the server's stored language differs from the best local locale, the user
                // record is sent back with the new language as a PATCH. No listeners are passed,
                // so the result is ignored and login proceeds at once.
                if (!SignInOK.credentials.language.equals(locale)) {
                    JSONObject jsonUser = Utils.CreateJSONUser(user);

                    String URL = APIManager.API_SERVER_ADDRESS + "/api/v1/user/update";

                    api.ExecuteJsonObjectRequest(Request.Method.PATCH, URL, jsonUser, null, null, false, 0);
                }

                DatabaseHelper databaseHelper = DatabaseHelper.openDatabase(context);

                User_professional storedUser = databaseHelper.getUserProfessionalByUsername(username);

                // Upserts by the typed username; on update the stored ID is copied so the existing
                // row is rewritten rather than a new one added.
                if (storedUser==null){
                    databaseHelper.insertUserProfessional(user);
                }else{
                    user.ID=storedUser.ID;
                    databaseHelper.updateUserProfessional(user);
                }

                // Reread by the username from the reply so that Globals.user carries the database
                // ID and stored values.
                storedUser = databaseHelper.getUserProfessionalByUsername(SignInOK.username);

                Globals globals = Globals.getInstance();

                api.setToken(SignInOK.token);
                globals.user=storedUser;

                // The remember option and password are only ever set here or in the offline path;
                // an unchecked box leaves earlier values in place.
                if (ActivityLogin.this.RicordaUtente.isChecked()) {
                    databaseHelper.updateOption("remember","true");
                    databaseHelper.updateOption("password",storedUser.Password);
                }

                databaseHelper.updateOption("last_user",storedUser.Email);

                Intent intent = new Intent(ActivityLogin.this, Main2Activity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack once the main screen is
                // started.
                ActivityLogin.this.finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                ProcessingDialog.hide();
                Log.d(TAG,"ERROR: " + error);
                APIError apierror = APIManager.GetAPIError(error);

                // Only a timeout is treated as offline. A local user whose stored password equals
                // the typed one is signed in with the same remember and last-user updates as the
                // online path, but without a token.
                if (apierror.Code==APIResultCode.Timeout) {

                    // Offline login against the locally stored credentials
                    DatabaseHelper databaseHelper = DatabaseHelper.openDatabase(context);

                    User_professional storedUser = databaseHelper.getUserProfessionalByUsername(username);

                    if (storedUser != null) {
                        if (password.equals(storedUser.Password)){
                            if (ActivityLogin.this.RicordaUtente.isChecked()) {
                                databaseHelper.updateOption("remember","true");
                                databaseHelper.updateOption("password",storedUser.Password);
                            }

                            databaseHelper.updateOption("last_user",storedUser.Email);

                            Globals globals = Globals.getInstance();

                            globals.user = storedUser;
                            globals.UserId = storedUser.ID;

                            api.setUsername(storedUser.Email);
                            api.setPassword(storedUser.Password);

                            Intent intent = new Intent(ActivityLogin.this, Main2Activity.class);
                            startActivity(intent);
                            ActivityLogin.this.finish();
                            return;
                        }
                    }

                    // A timeout that fails the offline check is reported as invalid credentials
                    // rather than as a network error.
                    apierror.Code=APIResultCode.InvalidCredentials;
                }

                String title=getString(R.string.DIALOG_TITLE_LOGIN);
                String message;

                // Unauthorized and invalid credentials share one message; every other code gets
                // the generic request-error message.
                switch (apierror.Code) {
                    case Unauthorized:
                    case InvalidCredentials:
                        message=getString(R.string.DIALOG_MESSAGE_INVALID_CREDENTIALS);
                        break;
                    case Timeout:
                    default:
                        message=getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                }

                // The builder needs the activity context held in activity; the application context
                // could not show this dialog.
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }, false, 0);
    }
}
