/*
 * Lets a signed-in professional edit the cached profile held in Globals: onCreate fills the form
 * from that user, and Save validates the fields and an optional password change, geocodes the
 * address, chooses a logo and checks the service status before executeUpdate sends a PATCH. On
 * success, executeUpdate writes the values back into the user, the local database and the stored
 * logo file. A logo picked in onActivityResult is staged as logo_temp.png in the app files dir; it
 * is promoted to logo_<email>.png only after a successful update, and it is deleted whenever the
 * screen opens. The timerRunnable status poll starts when Globals.alert is 1 or when a status
 * reply reports an alert. It repeats every 5 seconds until the alert clears or the service is
 * reported down, and onDestroy stops it. Logout turns off the remember option and restarts the app
 * at the login screen.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignUp;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.User_professional;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPreferences extends AppCompatActivity {

    Button TastoSave;
    /**
     * Holds the parsed reply of the last successful update; it is assigned only in executeUpdate's
     * response listener.
     */
    MessageServerSignUp UpdateOk;
    /**
     * Application context, set in onCreate; it is used for files, geocoding, the database and
     * field errors, so any code using it must run after onCreate.
     */
    private Context context;
    /**
     * This activity itself, kept for building AlertDialogs, which need an activity context rather
     * than the application one.
     */
    private Context activity;
    /**
     * Created with the activity on the main thread, so posted runnables and the UI changes they
     * make run on the main looper.
     */
    Handler timerHandler = new Handler();
    /**
     * Progress dialog shown while Save's geocoding and requests run; every error path hides it,
     * and it is dismissed on success or Back.
     */
    AlertDialog processingDialog;
    /**
     * Request code that onActivityResult matches to recognise the logo picker's result.
     */
    public static final int PICK_IMAGE = 1;
    public static final String ALERT = "Alert";
    /**
     * Polls the status endpoint while an alert is shown. Each run issues one GET, and the next run
     * is scheduled only from inside the reply, so each chain has at most one pending request. The
     * chain ends when the service is reported down or the alert clears.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    MessageServicesStatus messageServicesStatus = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                    // A false isNotStatusAllarm means the service is down: the poll stops, the
                    // shared flag resets and the unavailable screen opens.
                    if (!messageServicesStatus.isNotStatusAllarm()) {
                        Globals.alert = 0;
                        timerHandler.removeCallbacks(timerRunnable);
                        Intent i = new Intent(ActivityPreferences.this, ActivityServiceUnavaible.class);
                        startActivity(i);
                    } else {   //allarme attivo ma posso continuare ad interrogare
                        // While the alert is still on, the poll repeats after 5000 ms. Once it
                        // clears, the banner hides and the flag drops to 0, so other screens no
                        // longer start polling.
                        if (!messageServicesStatus.isNotStatusAlert()) {
                            timerHandler.postDelayed(timerRunnable, 5000);
                        } else {
                            ConstraintLayout layout = findViewById(R.id.LayoutAlert);
                            layout.setVisibility(View.GONE);
                            timerHandler.removeCallbacks(timerRunnable);
                            Globals.alert = 0;
                        }
                    }
                }};
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or server failure is treated as not yet known, so polling simply
                    // retries after 5 seconds and the user sees no message.
                    timerHandler.postDelayed(timerRunnable, 5000);
                }
            };
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
        this.activity = this;

        // Globals.alert carries the alert state between screens. A value of 1 means an active
        // alert was already seen, so this screen shows the banner and starts its own poll.
        if (Globals.alert == 1){
            timerHandler.postDelayed(timerRunnable, 5000);
            ConstraintLayout layout = findViewById(R.id.LayoutAlert);
            layout.setVisibility(View.VISIBLE);
        }
        processingDialog = Utils.createProgressDialog(this);
        final EditText nameText = findViewById(R.id.txtNamePreferences);
        final EditText emailText = findViewById(R.id.txtEmailPreferences);
        final EditText passwordText = findViewById(R.id.txtPasswordPreferences);
        final EditText oldpasswordText = findViewById(R.id.txtOldPassword);
        final EditText passwordRepeatText = findViewById(R.id.txtRepeatPasswordPreferences);
        final EditText phoneText = findViewById(R.id.txtPhoneNumberPreferences);
        final EditText areaText = findViewById(R.id.txtAreaPreferences);
        final EditText cityText = findViewById(R.id.txtCityPreferences);
        final EditText adressText = findViewById(R.id.txtAddressPreferences);
        final EditText postalcodeText = findViewById(R.id.txtPostalCodePreferences);
        final EditText fiscalcodeText = findViewById(R.id.txtFiscalCodePreferences);
        final EditText countryText = findViewById(R.id.txtCountryPreferences);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        TastoSave = findViewById(R.id.btnSave);

        // The shared cached user is both the source of the form values and the object
        // executeUpdate later overwrites.
        final User_professional user = Globals.getInstance().user;

        // Null fields are skipped so the layout's own text stays. The email is shown but never
        // read back on Save, because the update always sends user.Email.
        if(user.Denominazione != null)nameText.setText(user.Denominazione);
        if(user.Email != null)emailText.setText(user.Email);
        if(user.Telefono != null)phoneText.setText(user.Telefono);
        if(user.Country != null)countryText.setText(user.Country);
        if(user.Area != null)areaText.setText(user.Area);
        if(user.Citta != null)cityText.setText(user.Citta);
        if(user.Indirizzo != null) adressText.setText(user.Indirizzo);
        if(user.Cap != null)postalcodeText.setText(user.Cap);
        if(user.CF_PartitaIVA != null)fiscalcodeText.setText(user.CF_PartitaIVA);
        context = getApplicationContext();

        // Logos live in the app's internal files dir: logo_<email>.png is the stored one, and
        // logo_temp.png is a pick not yet saved.
        File dir = context.getFilesDir();
        File cachedSplash = new File(dir, "logo_" + user.Email + ".png");
         final ImageView imgLogo = findViewById(R.id.imgLogo);
         final File fileLogoTemp = new File(dir, "logo_temp.png");
         // A temp logo left from an earlier visit is removed, so Save only sends a logo picked
         // during this visit.
         if (fileLogoTemp.exists()){
             fileLogoTemp.delete();
         }
         // decodeFile yields null when the stored logo is missing or not decodable, which leaves
         // the layout's default image in place.
         Bitmap myBitmap = BitmapFactory.decodeFile(cachedSplash.getAbsolutePath());

         if (myBitmap != null ){
             imgLogo.setImageBitmap(myBitmap);
         }
        // Save validates in a fixed order and stops at the first failure, marking that field and
        // scrolling to it. Only when every check passes does it geocode, build the logo and start
        // the status check that leads to executeUpdate.
        TastoSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String name = nameText.getText().toString();
                String oldpassword = oldpasswordText.getText().toString();
                String password = passwordText.getText().toString();
                String passwordRepeat = passwordRepeatText.getText().toString();
                String phone = phoneText.getText().toString();
                String country = countryText.getText().toString();
                String area = areaText.getText().toString();
                String city = cityText.getText().toString();
                String indirizzo = adressText.getText().toString();
                String postalcode = postalcodeText.getText().toString();
                String fiscalcode = fiscalcodeText.getText().toString();
                String lang = Utils.FindBestLocale();

                // Accepts only letters, digits, underscore, hyphen, dot and space, with at least
                // two characters. For example, "Ab-1 srl" matches, while "A&B" fails on the
                // ampersand.
                Pattern pattern2 = Pattern.compile("^[_A-Za-z0-9\\-. ]{2,}$");

                if (name.isEmpty()){
                    Utils.setError(context, nameText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    // Scrolls so the field's top sits 64 px below the scroll view's top edge,
                    // keeping the field in sight.
                    scrollView.smoothScrollTo(0, nameText.getTop()-64);
                    return;
                }

                if (name.length()<2){
                    Utils.setError(context, nameText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                    scrollView.smoothScrollTo(0, nameText.getTop()-64);
                    return;
                }
                else if (!pattern2.matcher(name).matches()){
                    Utils.setError(context, nameText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                    scrollView.smoothScrollTo(0, nameText.getTop()-64);
                    return;
                }

                // Phone, address, city, postal code and country are required but only checked for
                // emptiness; area and fiscal code may stay empty.
                if (phone.isEmpty()){
                    Utils.setError(context, phoneText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, phoneText.getTop()-64);
                    return;
                }

                if (indirizzo.isEmpty()){
                    Utils.setError(context, adressText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, adressText.getTop()-64);
                    return;
                }
                if (city.isEmpty()){
                    Utils.setError(context, cityText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, cityText.getTop()-64);
                    return;
                }
                if (postalcode.isEmpty()){
                    Utils.setError(context, postalcodeText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, postalcodeText.getTop()-64);
                    return;
                }
                if (country.isEmpty()){
                    Utils.setError(context, countryText, getString(R.string.THIS_FIELD_IS_REQUIRED));
                    scrollView.smoothScrollTo(0, countryText.getTop()-64);
                    return;
                }


                // Typing in any of the three password boxes starts a change. Leaving all three
                // empty keeps the current password, which executeUpdate then sends again.
                if (!oldpassword.isEmpty() || !password.isEmpty() || !passwordRepeat.isEmpty()) {
                   // The old password is checked locally against the cached one; on a mismatch all
                   // three boxes are marked.
                   if (!oldpassword.equals(user.Password)){
                       Utils.setError(context, passwordText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                       Utils.setError(context, passwordRepeatText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                       Utils.setError(context, oldpasswordText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                       scrollView.smoothScrollTo(0, oldpasswordText.getTop()-64);
                       return;
                   }
                   else{
                       if (password.isEmpty()) {
                           Utils.setError(context, passwordText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                           Utils.setError(context, passwordRepeatText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                           Utils.setError(context, oldpasswordText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                           scrollView.smoothScrollTo(0, oldpasswordText.getTop() - 64);
                           return;
                       } else if (!password.equals(passwordRepeat)) {
                           Utils.setError(context, passwordText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                           Utils.setError(context, passwordRepeatText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                           Utils.setError(context, oldpasswordText, getString(R.string.THIS_FIELD_IS_NOT_VALID));
                           scrollView.smoothScrollTo(0, oldpasswordText.getTop() - 64);
                           return;
                       } else if (!Utils.isComplexEnough(password)) {
                           Utils.setError(context, passwordText, getString(R.string.DIALOG_MESSAGE_PASSWORD_NOT_COMPLEX));
                           return;
                       }
                   }
                }

                // The dialog is shown before geocoding, so every later branch, including the
                // invalid address one, has to hide it.
                processingDialog.show();
                Geocoder coder = new Geocoder(context);
                List<Address> address = null;
                try {
                    // May throw an IOException
                    address = coder.getFromLocationName(indirizzo +", " +postalcode + ", " + city + ", " + country, 1);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                // A null list, which follows an IOException above, and an empty list both end in
                // the invalid address dialog.
                if ((address != null) && (address.size() > 0 )) {

                    double latitude = address.get(0).getLatitude();
                    double longitude = address.get(0).getLongitude();
                    // Only the first match's coordinates are used; they are final so the status
                    // listener below can capture them.
                    final LatLng location = new LatLng(latitude, longitude);

                    File dir = context.getFilesDir();
                    final File fileLogoTemp = new File(dir, "logo_temp.png");

                    // A non-empty temp pick wins, then the stored logo, then an empty string. The
                    // bytes are Base64-encoded with NO_WRAP so the JSON value has no line breaks.
                    final String logo;
                    if ((fileLogoTemp.exists()) && (fileLogoTemp.length() > 0)){
                        // The whole file is read into one array sized from its length.
                        int size = (int) fileLogoTemp.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileLogoTemp));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        logo = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    } else{
                        File fileLogo = new File(dir, "logo_" + user.Email + ".png");
                        if ((fileLogo.exists()) && (fileLogo.length() > 0)){
                            int size = (int) fileLogo.length();
                            byte[] bytes = new byte[size];
                            try {
                                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileLogo));
                                buf.read(bytes, 0, bytes.length);
                                buf.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            logo = Base64.encodeToString(bytes, Base64.NO_WRAP);
                        } else {
                            logo = "";
                        }
                    }
                    // The service status is fetched once before updating, and the update itself is
                    // sent only from this reply.
                    String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";
                    Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            MessageServicesStatus messageServicesStatus = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
                            Log.d("MyTag", messageServicesStatus.toString());
                            // When the service is down, the update is dropped and the unavailable
                            // screen opens instead.
                            if (!messageServicesStatus.isNotStatusAllarm()) {
                                Globals.alert = 0;
                                processingDialog.hide();
                                Intent i = new Intent(ActivityPreferences.this, ActivityServiceUnavaible.class);
                                startActivity(i);
                            } else{  //allarme presente ma posso stare nell'app
                                if (!messageServicesStatus.isNotStatusAlert()){  //allarme attivo, quindi mostro scermaata, ma con un timer in attesa del cambio di stato
                                    // Removing pending runs first restarts a poll that is already
                                    // scheduled instead of running two chains.
                                    timerHandler.removeCallbacks(timerRunnable);
                                    timerHandler.postDelayed(timerRunnable, 5000);
                                    ConstraintLayout layout = findViewById(R.id.LayoutAlert);
                                    layout.setVisibility(View.VISIBLE);
                                    Globals.alert = 1;
                                }
                                // Runs whether or not an alert is active. It passes the cached
                                // email and password, so an empty new password means the old one
                                // is kept.
                                executeUpdate(name, user.Email, user.Password, password, phone, country, area, city, indirizzo, postalcode, fiscalcode, logo, lang, location.latitude, location.longitude);

                            }
                        }
                    };
                    // A failed status request aborts Save with a generic network error, and
                    // nothing is changed locally.
                    Response.ErrorListener errorListener = new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            processingDialog.hide();
                            APIManager.GetAPIError(error);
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
                    APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener, false, 0);


                }else{
                    processingDialog.hide();
                    String title = getString(R.string.DIALOG_TITLE_SIGNUP);
                    String message = getString(R.string.DIALOG_MESSAGE_INVALID_ADDRESS);
                    new AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(R.string.ok, null)
                            .show();
                }
            }
        });

        ImageView imgBack = findViewById(R.id.imgBackPreferences);
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissing first keeps the progress dialog from staying attached to a finishing
                // activity.
                processingDialog.dismiss();
                finish();
            }
        });

        TextView logout = findViewById(R.id.textlogout);
        logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String title = getString(R.string.DIALOG_TITLE_LOGOUT);
                String message = getString(R.string.DIALOG_MESSAGE_ARE_YOU_SURE_LOGOUT);
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.BUTTON_LOGOUT, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the remember option is set to false before login opens.
                                // CLEAR_TASK with NEW_TASK removes every activity in the task,
                                // this one included, and makes login the root.
                                DatabaseHelper.openDatabase(context).updateOption("remember", "false");
                                Intent intent = new Intent(activity, ActivityLogin.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                               |Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
            }
        });

        imgLogo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Asks any app that can return image content; the result arrives in
                // onActivityResult with request code PICK_IMAGE.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent,"Select Picture"), PICK_IMAGE);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // context comes from onCreate, which runs before results are delivered to this activity.
        File dir = context.getFilesDir();
        final File fileLogoTemp = new File(dir, "logo_temp.png");
        final ImageView imgLogo = findViewById(R.id.imgLogo);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE) {
            // A cancelled pick returns no Intent, so nothing changes.
            if(data == null) {
                return;
            }
            try {
               // The picked content is first copied raw into logo_temp.png in chunks of up to 1
               // MiB, then read back from that file as a bitmap.
               InputStream inputStream = context.getContentResolver().openInputStream(data.getData());
               fileLogoTemp.getParentFile().mkdirs(); // Just incase it doesn't exist
               OutputStream fileOutputStream = new FileOutputStream(fileLogoTemp);
               byte[] buffer = new byte[1024 * 1024];
               int byteCount;
               while ((byteCount = inputStream.read(buffer)) > 0) {
                   fileOutputStream.write(buffer, 0, byteCount);
               }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
               Bitmap bitmap = BitmapFactory.decodeFile(fileLogoTemp.getAbsolutePath());
               // Content that is no image is dropped, so Save keeps the stored logo.
               if (bitmap == null) {
                   fileLogoTemp.delete();
                   return;
               }
               // The image is scaled to exactly 100 by 100 pixels, whatever its aspect ratio, and
               // written over the temp file as PNG, which ignores the quality value.
               Bitmap bmResized = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
               fileLogoTemp.createNewFile();
               FileOutputStream fos = new FileOutputStream(fileLogoTemp);
               bmResized.compress(Bitmap.CompressFormat.PNG, 100, fos);
               fos.close();

           } catch (FileNotFoundException e) {
               e.printStackTrace();
           } catch (IOException e) {
                e.printStackTrace();
            }

           // Checks the size in whole KiB using integer division: 204800 bytes gives 200 and is
           // kept, while 205824 gives 201 and is deleted with an error dialog. The check also runs
           // after an exception above, on whatever the temp file then holds.
           if (fileLogoTemp.length()/1024 > 200){
               String title = getString(R.string.DIALOG_MESSAGE_GENERIC_ERROR);
               String message = getString(R.string.FILE_TOO_LARGE);
               fileLogoTemp.delete();
               new AlertDialog.Builder(activity)
                       .setTitle(title)
                       .setMessage(message)
                       .setIcon(android.R.drawable.ic_dialog_alert)
                       .setNegativeButton(R.string.ok, null)
                       .show();
           } else {
               // The preview shows the temp file, which becomes the stored logo only when
               // executeUpdate succeeds.
               imgLogo.setImageBitmap(BitmapFactory.decodeFile(fileLogoTemp.getAbsolutePath()));
           }

        }
    }



    /**
     * Sends the profile as a PATCH with username, password, the fixed tag "professional", details
     * (name, VAT, logo), address (with geocoded lat/lng and phone) and language. On success the
     * response listener writes them into the cached user.
     */
    protected void executeUpdate(String name, String username, String oldpass, String newpass, String phone, String country, String area, String city, String adress, String postalcode, String vat, String logo, String language, double lat, double lng){

        // The same cached user that Save read from; the reply listener changes it in place.
        final User_professional user = Globals.getInstance().user;


        // Each JSON part is filled in its own try block; a JSONException is only logged, and the
        // request is still sent.
        JSONObject details = new JSONObject();
        try {
            details.put("businessname", name);
            details.put("vat", vat);
            details.put("logo",logo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject address = new JSONObject();
        try {
            address.put("country", country);
            address.put("administrative_area_level_1",area);
            address.put("locality", city);
            address.put("postal_code", postalcode);
            address.put("formatted_address", adress);
            address.put("lat", lat);
            address.put("lng", lng);
            address.put("phone", phone);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("username", username);
            // The password key always carries a value: the new password when one is set, otherwise
            // the old one passed in.
            if (newpass.isEmpty()){
                postData.put("password", oldpass);
            }
            else {
                postData.put("password", newpass);
            }
            postData.put("tag","professional");
            postData.put("details", details);
            postData.put("address", address);
            postData.put("language", language);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure nothing local changes, so the cached user, the database and the temp logo
        // stay as they were and Save can be pressed again.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                processingDialog.hide();
                APIManager.GetAPIError(error);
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
        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                processingDialog.dismiss();

                Gson gson = new Gson();
                UpdateOk= gson.fromJson(response.toString(), MessageServerSignUp.class);
                DatabaseHelper db = DatabaseHelper.openDatabase(context);


                // The cached password, the one APIManager holds and, with remember me on, the
                // remembered one are changed only after the server accepted the update. This
                // keeps them in step with the server.
                if (!newpass.isEmpty()) {
                    user.Password = newpass;
                    APIManager.getInstance().setPassword(user.Password);
                    if (db.getValoreByKey("remember").equals("true"))
                        db.updateOption("password", newpass);
                }
                // Only the form's fields are copied back. The email stays as it is, because the
                // request used it as the username.
                user.Lingua = language;
                user.CF_PartitaIVA = vat;
                user.Denominazione = name;
                user.Telefono = phone;
                user.Country = country;
                user.Area = area;
                user.Citta = city;
                user.Indirizzo = adress;
                user.Cap = postalcode;


                // Runs after every field has been copied, so the stored row matches the cached
                // user.
                db.updateUserProfessional(user);

                File dir = context.getFilesDir();
                final File fileLogoTemp = new File(dir, "logo_temp.png");

                // The newly picked logo replaces the stored one
                if ((fileLogoTemp.exists()) && (fileLogoTemp.length() > 0)){
                    File fileLogo = new File(dir, "logo_" + user.Email + ".png");
                    // Deleting first frees the target name before the rename. The new name is the
                    // one onCreate loads, so the next visit shows the new logo.
                    fileLogo.delete();
                    fileLogoTemp.renameTo(fileLogo);
                }


                // The screen closes only on success; on error the form stays filled for another
                // try.
                finish();
            }
        };
        String url = APIManager.API_SERVER_ADDRESS + "/api/v1/user/update";
        // Sent as a PATCH carrying the JSON body built above.
        APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.PATCH, url, postData, responseListener, errorListener, true, 1);

    }

    @Override
    protected void onDestroy() {
        // Removes pending polls so no status request or UI change starts after the activity is
        // destroyed.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
