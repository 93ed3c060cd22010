/*
 * Wraps the app's REST back end in a process-wide singleton that builds authenticated Volley
 * requests and, when an expired or unauthorized token is reported, signs in again with stored
 * credentials and replays the request. setToken reads the expiry from the JWT payload and
 * reschedules the refreshToken runnable at one third of the remaining lifetime; each refresh
 * success feeds the new token back into setToken, keeping the loop going. A second loop, a
 * three-state machine driven by uploadHomesHandler, reads installations pending upload from the
 * database, associates their devices with the user, then creates or updates each system on the
 * server. Process lifecycle events start both loops on foreground and drop their pending posts on
 * background; all state shared with network callbacks is guarded by syncObject.
 */
package com.renvania.prycam_home_professional.Network;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerCreate;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerError;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerRefreshToken;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerSignIn;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServerTokenExpired;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.Network.Volley.JsonArrayRequestWithJSONObjectBody;
import com.renvania.prycam_home_professional.POJO.APIError;
import com.renvania.prycam_home_professional.POJO.APIResultCode;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.JWT;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIManager implements LifecycleObserver {
    /**
     * Base of every endpoint URL. It is not final, and most URLs concatenate it at call time, but
     * URL_REFRESH_TOKEN copies it once when the instance is built.
     */
    public static String API_SERVER_ADDRESS = "https://api.backend.example:8443";

    private final String TAG = "APIManager";
    /**
     * The single instance, created by initialize and returned by getInstance.
     */
    private static APIManager apiManager = null;
    private final RequestQueue networkRequestQueue;
    private final Context context;
    private final long DEFAULT_REFRESH_TIME_IN_SECONDS = 10;
    /**
     * Delay in seconds before the next token refresh; setToken sets it to a third of the JWT
     * lifetime, or to the 10 second default when the token is empty.
     */
    private long lastKnownRefreshTime = DEFAULT_REFRESH_TIME_IN_SECONDS;

    /**
     * Sent as the Bearer header on every authenticated request; an empty string means no token,
     * which also stops the refresh loop.
     */
    private String token = "";
    /**
     * Credentials kept so executeLogin can sign in again when the server reports an expired or
     * unauthorized token.
     */
    private String username = "";
    private String password = "";

    /**
     * Built once per instance from the address current at that moment.
     */
    final private String URL_REFRESH_TOKEN = API_SERVER_ADDRESS + "/api/v1/user/refresh";
    final private int DEFAULT_TIMEOUT_IN_MS = 5000;
    /**
     * Number of re-login attempts for the token refresh request, separate from Volley's own
     * transport retries.
     */
    final private int MAX_RETRIES = 1;

    /**
     * Synchronously queries the back-end status endpoint.
     *
     * @param index position in the returned status list to check
     * @return True, if the status at the given position is 1, False otherwise or on error.
     */
    public boolean checkBackEndStatus(int index) {
        final String url = API_SERVER_ADDRESS + "/api/v1/status";
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        // Because the body is non-null, this Volley constructor sends the request as POST.
        JsonObjectRequest request = new JsonObjectRequest(url, new JSONObject(), future, future);
        networkRequestQueue.add(request);

        boolean status = true;
        try {
            // This is a synchronous request. The REST API is expected to answer in 5 seconds at most.
            JSONObject response = future.get(5, TimeUnit.SECONDS);
            MessageServicesStatus message = new Gson().fromJson(response.toString(), MessageServicesStatus.class);
            Log.d("APIManager", message.toString());
            if (!message.isStatusValid()) {
                status = false;
            } else {
                // Example: a Status list of [1, 0] gives true for index 0 and false for index 1.
                status = (message.Status.get(index) == 1);
            }
        } catch (InterruptedException | ExecutionException | TimeoutException | JsonSyntaxException e) {
            Log.e("checkBackEndStatus", e.toString());
            status = false;
        }
        return status;
    }

    /**
     * Later calls return the existing instance and ignore the context they pass.
     */
    public static APIManager initialize(final Context context) {
        // Already initialized.
        if (apiManager != null)
            return apiManager;

        // Not initialized. Initialize it.
        apiManager = new APIManager(context);
        // Registering with the process lifecycle makes ON_START and ON_STOP start and stop the
        // refresh and upload loops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(apiManager);

        return apiManager;
    }

    public static APIManager getInstance() {
        // Null until initialize() has been called.
        return apiManager;
    }

    /**
     * The Handler binds to the looper of the constructing thread, so refresh and upload runnables
     * run there; the instance initializer and field initializers run before this body.
     */
    APIManager(final Context context) {
        this.context = context;
        this.networkRequestQueue = Volley.newRequestQueue(context);
        handlerRefresher = new Handler();
    }

    Handler handlerRefresher;
    Runnable refreshToken;

    {
        // Runs one token refresh; the next run is scheduled by setToken, called from either
        // listener.
        refreshToken = new Runnable() {
            @Override
            public void run() {
                // Returning here without rescheduling ends the refresh loop until setToken is
                // given a non-empty token.
                if (token.length() == 0)
                    return;

                Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MessageServerRefreshToken refreshMessage = new Gson().fromJson(response.toString(), MessageServerRefreshToken.class);
                        // setToken reschedules this runnable using the expiry of the new token.
                        setToken(refreshMessage.token);
                    }
                };
                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Clearing the token reschedules the runnable with the 10 second default,
                        // but that run returns at once, so refreshing stops until a new login.
                        setToken("");
                    }
                };

                // With login retry enabled and MAX_RETRIES of 1, an expired token on refresh
                // causes one sign-in with the stored credentials, then a single retry of the
                // PATCH.
                APIManager.getInstance().ExecuteJsonObjectRequest(
                        Request.Method.PATCH,
                        URL_REFRESH_TOKEN,
                        null,
                        successListener,
                        errorListener,
                        true,
                        MAX_RETRIES
                );
            }
        };
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Log.d(TAG, "FOREGROUND");

        // Refreshes immediately on foreground; the upload state machine first runs one interval
        // later.
        handlerRefresher.post(this.refreshToken);
        uploadHomesHandler.postDelayed(stateMachineRunnable, UPLOAD_HOMES_INTERVAL_IN_MS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Log.d(TAG, "BACKGROUND");

        // Only drops pending posts; requests already in the Volley queue still complete and call
        // their listeners.
        handlerRefresher.removeCallbacks(this.refreshToken);
        uploadHomesHandler.removeCallbacks(stateMachineRunnable);
    }

    public void setUsername(String value) {
        username = value;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String value) {
        password = value;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Decodes a URL-safe Base64 segment of a JWT into its UTF-8 json string.
     *
     * @param value the Base64 encoded JWT segment
     * @return the decoded json string
     */
    private static String getJson(String value) {
        byte[] data = Base64.decode(value, Base64.URL_SAFE);
        return new String(data, StandardCharsets.UTF_8);
    }

    public void setToken(String value) {
        token = value;
        // An empty token skips parsing and falls back to the default delay.
        if (token.length() > 0) {
            // Retrieve token refresh time
            String[] token_parts = token.split("\\.");
            // Index 1 is the payload segment of a dot-separated JWT, so the token must contain at
            // least two segments.
            String json = getJson(token_parts[1]);
            // Calculates how many seconds until the token expire.
            long tokenDurationInSeconds = Math.max(3, new Gson().fromJson(json, JWT.class).getExp() - System.currentTimeMillis() / 1000);
            // Refresh 1/3 of the JWT lifetime.
            long refreshTimeInSeconds = tokenDurationInSeconds / 3;

            Log.i(TAG, "JWT duration is " + tokenDurationInSeconds + " seconds. Refreshing every 1/3 (" + refreshTimeInSeconds + " seconds).");

            lastKnownRefreshTime = refreshTimeInSeconds;
        } else {
            lastKnownRefreshTime = DEFAULT_REFRESH_TIME_IN_SECONDS;
        }
        // Removing first keeps at most one refresh pending, however often setToken is called.
        handlerRefresher.removeCallbacks(this.refreshToken);
        handlerRefresher.postDelayed(this.refreshToken, lastKnownRefreshTime * 1000);
    }

    /**
     * Sends an authenticated request whose body and response are JSON arrays, wrapping the
     * caller's error listener with an automatic re-login when allowed.
     */
    public void ExecuteJsonArrayRequest(final int method, final String url, final JSONArray entity, final Response.Listener<JSONArray> successListener, final Response.ErrorListener errorListener, final boolean enableLoginOnError, final int maxRetries) {
        Response.ErrorListener loginRetryErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                APIError apiError = GetAPIError(error);

                // Only these two codes from GetAPIError trigger a sign-in; any other failure goes
                // straight to the caller.
                if ((apiError.Code == APIResultCode.TokenExpired) || (apiError.Code == APIResultCode.Unauthorized)) {
                    // Attempt login and if login is successful, execute the request again.

                    Callable<Void> call = new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            // Replays the same request with one fewer retry, so the chain ends
                            // once maxRetries reaches 0.
                            ExecuteJsonArrayRequest(method, url, entity, successListener, errorListener, enableLoginOnError, maxRetries - 1);
                            return null;
                        }
                    };

                    // If sign-in fails, errorListener receives the login error rather than the
                    // original request's error.
                    executeLogin(username, password, call, errorListener);
                } else {
                    errorListener.onErrorResponse(error);
                }
            }
        };

        // The re-login wrapper is used only while retries remain; example: maxRetries 1 allows one
        // sign-in and replay, and the replay at 0 reports errors directly.
        JsonArrayRequest request = new JsonArrayRequest(method, url, entity, successListener, ((enableLoginOnError && (maxRetries > 0)) ? loginRetryErrorListener : errorListener)) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for headers when it sends the request, so the current token is read
                // then; an empty token sends a bare "Bearer " value.
                Map<String, String> headersSys = new HashMap<String, String>();
                headersSys.put("Authorization", "Bearer " + token);
                return headersSys;
            }
        };

        // Each attempt times out after DEFAULT_TIMEOUT_IN_MS, with Volley's default transport
        // retries and backoff on top.
        request.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_IN_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        networkRequestQueue.add(request);
    }

    /**
     * Same re-login flow as ExecuteJsonArrayRequest, but the body is a JSON object while the
     * response is parsed as a JSON array.
     */
    public void ExecuteJsonArrayRequestWithJSONObjectBodyRequest(final int method, final String url, final JSONObject entity, final Response.Listener<JSONArray> successListener, final Response.ErrorListener errorListener, final boolean enableLoginOnError, final int maxRetries) {
        Response.ErrorListener loginRetryErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                APIError apiError = GetAPIError(error);

                if ((apiError.Code == APIResultCode.TokenExpired) || (apiError.Code == APIResultCode.Unauthorized)) {
                    // Attempt login and if login is successful, execute the request again.

                    Callable<Void> call = new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            ExecuteJsonArrayRequestWithJSONObjectBodyRequest(method, url, entity, successListener, errorListener, enableLoginOnError, maxRetries - 1);
                            return null;
                        }
                    };

                    executeLogin(username, password, call, errorListener);
                } else {
                    errorListener.onErrorResponse(error);
                }
            }
        };

        JsonRequest<JSONArray> request = new JsonArrayRequestWithJSONObjectBody(method, url, entity, successListener, ((enableLoginOnError && (maxRetries > 0)) ? loginRetryErrorListener : errorListener)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headersSys = new HashMap<String, String>();
                headersSys.put("Authorization", "Bearer " + token);
                return headersSys;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_IN_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        networkRequestQueue.add(request);
    }

    /**
     * Same re-login flow for object bodies and object responses; used by the token refresh, device
     * association and system upload.
     */
    public void ExecuteJsonObjectRequest(final int method, final String url, final JSONObject entity, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener, final boolean enableLoginOnError, final int maxRetries) {
        Response.ErrorListener loginRetryErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                APIError apiError = GetAPIError(error);

                if ((apiError.Code == APIResultCode.TokenExpired) || (apiError.Code == APIResultCode.Unauthorized)) {
                    // Attempt login and if login is successful, execute the request again.

                    Callable<Void> call = new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            APIManager.this.ExecuteJsonObjectRequest(method, url, entity, successListener, errorListener, enableLoginOnError, maxRetries - 1);
                            return null;
                        }
                    };

                    executeLogin(username, password, call, errorListener);
                } else {
                    errorListener.onErrorResponse(error);
                }
            }
        };

        JsonObjectRequest request = new JsonObjectRequest(method, url, entity, successListener, ((enableLoginOnError && (maxRetries > 0)) ? loginRetryErrorListener : errorListener)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headersSys = new HashMap<String, String>();
                headersSys.put("Authorization", "Bearer " + token);
                return headersSys;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_IN_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        networkRequestQueue.add(request);
    }

    /**
     * Signs in and, on success, stores the new token and credentials, then runs func, which
     * replays the original request.
     */
    private void executeLogin(final String username, final String password, final Callable<Void> func, final Response.ErrorListener errorListener) {
        // With either credential empty, no request is made and errorListener gets a VolleyError
        // without a network response, which GetAPIError reports as Timeout.
        if ((username.length() == 0) || (password.length() == 0)) {
            Log.d("APIManager", "executeLogin: username or password not set.");

            errorListener.onErrorResponse(new VolleyError());
            return;
        }

        Log.d("APIManager", "executeLogin: trying to login...");

        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("APIManager", "executeLogin: login successfull!");

                // Login was successful. Save token and credentials.
                MessageServerSignIn message = new Gson().fromJson(response.toString(), MessageServerSignIn.class);
                // The token is stored before func runs, so the replayed request carries the new
                // Bearer header; setToken also restarts the refresh schedule.
                setToken(message.token);
                setUsername(username);
                setPassword(password);
                try {
                    func.call();
                } catch (Exception e) {
                    // A failure inside the replay is only printed and does not reach any error
                    // listener.
                    e.printStackTrace();
                }
            }
        };

        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
            body.put("password", password);
            body.put("tag", "professional");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller's listener is passed directly, so a failed sign-in is never retried.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, API_SERVER_ADDRESS + "/api/v1/user/signin", body, successListener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                DEFAULT_TIMEOUT_IN_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        networkRequestQueue.add(request);
    }

    // 0 -> Ready, upload when possible
    // 1 -> Pending associate devices
    // 2 -> Uploading
    private enum FSM_UPLOAD {
        PREPARE,
        ASSOCIATE_DEVICE,
        UPLOAD_HOME
    }

    /**
     * Current upload step; it is changed only inside blocks synchronized on syncObject.
     */
    FSM_UPLOAD stateMachine = FSM_UPLOAD.PREPARE;

    /**
     * Count of association or upload requests not yet answered; the state machine advances only
     * when it returns to 0.
     */
    int inflightRequests = 0;
    final Object syncObject = new Object();

    /**
     * Filled by prepareUpload and walked again by uploadHomes in the same cycle.
     */
    List<Installation> installationsToUpload;

    /**
     * Device id to device token; installations sharing a device id collapse into one entry, so one
     * association is sent per device.
     */
    HashMap<String, String> devicesTokensMap = new HashMap<>();

    int UPLOAD_HOMES_INTERVAL_IN_MS = 10000;

    Handler uploadHomesHandler = new Handler();

    /**
     * Drives the upload cycle: each state either schedules the next run itself or relies on the
     * last response callback to post it.
     */
    Runnable stateMachineRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (syncObject) {
                Globals globals = Globals.getInstance();
                // Advance only when no request is pending and a user is logged in.
                if ((inflightRequests == 0) && (globals.user != null)) {
                    switch (stateMachine) {
                        case PREPARE:
                            prepareUpload();
                            break;
                        case ASSOCIATE_DEVICE:
                            associateDevices();
                            break;
                        case UPLOAD_HOME:
                            uploadHomes();
                            break;
                    }
                } else {
                    // While requests are pending or no user is signed in, polls again one interval
                    // later instead of advancing.
                    uploadHomesHandler.postDelayed(this, UPLOAD_HOMES_INTERVAL_IN_MS);
                }
            }
        }
    };

    /**
     * First state: collects pending installations and moves on only if there is something to
     * upload.
     */
    private void prepareUpload() {
        // Check if any system needs uploading.

        DatabaseHelper db = DatabaseHelper.openDatabase(this.context);
        // Globals.user is non-null here because the runnable only reaches this state when a user
        // is set.
        installationsToUpload = db.getInstallationToUpload(Globals.getInstance().user.Email);
        Log.d("APIManager", "prepareUpload: Systems to upload: " + installationsToUpload.size());
        if (installationsToUpload.size() > 0) {
            devicesTokensMap.clear();

            for (Installation i : installationsToUpload)
                devicesTokensMap.put(i.DeviceID, i.DeviceToken);

            // Move to next state, associate devices to user.
            stateMachine = FSM_UPLOAD.ASSOCIATE_DEVICE;
            // Posting without delay runs the association step as soon as the current run returns.
            uploadHomesHandler.post(stateMachineRunnable);
        } else {
            uploadHomesHandler.postDelayed(stateMachineRunnable, UPLOAD_HOMES_INTERVAL_IN_MS);
        }
    }

    /**
     * Second state: sends one association PATCH per device and advances once every answer, success
     * or failure, has arrived.
     */
    private void associateDevices() {
        // Associate all devices.

        for (final String serial : devicesTokensMap.keySet()) {
            final String token = devicesTokensMap.get(serial);

            Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    synchronized (syncObject) {
                        inflightRequests--;

                        // The last answer, not the first, moves the machine on to the upload step.
                        if (inflightRequests == 0) {
                            // Move to next state, create systems on server.
                            stateMachine = FSM_UPLOAD.UPLOAD_HOME;
                            uploadHomesHandler.post(stateMachineRunnable);
                        }

                        Log.d("APIManager", "associateDevices: Successfully associated device '" + serial + "'. Pending associations: " + inflightRequests);
                    }
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    synchronized (syncObject) {
                        // A failed association still counts as answered, so one bad device does
                        // not stop the uploads.
                        inflightRequests--;

                        if (inflightRequests == 0) {
                            // Move to next state, create systems on server.
                            stateMachine = FSM_UPLOAD.UPLOAD_HOME;
                            uploadHomesHandler.post(stateMachineRunnable);
                        }

                        Log.d("APIManager", "associateDevices: Could not associated device '" + serial + "'. Pending associations: " + inflightRequests + ". Error: " + APIManager.GetAPIError(error).Code);
                    }
                }
            };

            JSONObject body = new JSONObject();
            try {
                body.put("device", serial);
                // The device token is sent as the device's password.
                body.put("password", token);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Allows one sign-in and replay if the token has expired.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.PATCH, API_SERVER_ADDRESS + "/api/v1/devices/", body, successListener, errorListener, true, 1);
        }
        // Set to the number of requests just queued, so each callback decrements from that total;
        // example: three devices give 3, and the third answer triggers UPLOAD_HOME.
        inflightRequests = devicesTokensMap.size();
        Log.d("APIManager", "associateDevices: Associating " + inflightRequests + " devices.");
    }

    /**
     * Third state: creates or updates each pending installation on the server, then returns to
     * PREPARE after one interval.
     */
    private void uploadHomes() {
        for (final Installation homeToUpload : installationsToUpload) {
            JSONObject body = null;
            body = Utils.CreateJSONSystemToSend(context, homeToUpload.ID, homeToUpload);

            Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Used to keep track of serverID / server json.
                    MessageServerCreate message = new Gson().fromJson(response.toString(), MessageServerCreate.class);

                    synchronized (syncObject) {
                        homeToUpload.Uploaded = 1;
                        // The server's system id is stored so the next upload of this installation
                        // uses PATCH instead of POST.
                        homeToUpload.Seriale_Server = message.system;

                        DatabaseHelper db;
                        db = DatabaseHelper.openDatabase(context);
                        // Persisting Uploaded and the server id is what keeps this installation
                        // from being picked up as pending again, within what
                        // getInstallationToUpload selects.
                        db.updateInstallation(homeToUpload);

                        inflightRequests--;

                        if (inflightRequests == 0) {
                            // Wait some seconds before producing again an uploading list.
                            stateMachine = FSM_UPLOAD.PREPARE;
                            uploadHomesHandler.postDelayed(stateMachineRunnable, UPLOAD_HOMES_INTERVAL_IN_MS);
                        }

                        Log.d("APIManager", "uploadHomes: Successfully uploaded installation '" + homeToUpload.Nome + "'. Pending uploads: " + inflightRequests);
                    }
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    synchronized (syncObject) {
                        // A failed upload leaves the installation unchanged, so it is offered
                        // again in a later cycle.
                        inflightRequests--;

                        if (inflightRequests == 0) {
                            // Wait some seconds before producing again an uploading list.
                            stateMachine = FSM_UPLOAD.PREPARE;
                            uploadHomesHandler.postDelayed(stateMachineRunnable, UPLOAD_HOMES_INTERVAL_IN_MS);
                        }

                        Log.d("APIManager", "uploadHomes: Could upload installation. Pending uploads: " + inflightRequests + ". Error: " + APIManager.GetAPIError(error));
                    }
                }
            };

            // Retrieve the server id, decide if it's PATCH or POST
            if ((homeToUpload.Seriale_Server != null) && (homeToUpload.Seriale_Server.length() > 0)) {
                // A stored server id means the system already exists on the server, so it is
                // updated in place.
                ExecuteJsonObjectRequest(Request.Method.PATCH, API_SERVER_ADDRESS + "/api/v1/systems/" + homeToUpload.Seriale_Server, body, successListener, errorListener, true, 1);
            } else {
                ExecuteJsonObjectRequest(Request.Method.POST, API_SERVER_ADDRESS + "/api/v1/systems/", body, successListener, errorListener, true, 1);
            }
        }
        // Example: two installations give 2; once both answer, the machine waits one interval and
        // starts a new PREPARE.
        inflightRequests = installationsToUpload.size();
        Log.d("APIManager", "uploadHomes: Uploading " + inflightRequests + " installations.");
    }


    /**
     * Maps a Volley failure to an APIError; the order of checks matters, since the token-expired
     * shape must be recognized before the generic error body.
     */
    public static APIError GetAPIError(VolleyError error) {
        // Any failure without an HTTP response, including the bare error from executeLogin, is
        // reported as Timeout with HTTP code 0.
        if (error.networkResponse == null) {
            return new APIError(APIResultCode.Timeout, 0, "Timeout");
        }

        // Retrieve HTTP Code directly and print to console.
        int httpCode = error.networkResponse.statusCode;
        Log.d("APIManager", "HTTP error code: " + httpCode);

        // If there is no data inside the response.
        if (error.networkResponse.data == null) {
            return new APIError(APIResultCode.ErrorInformationNotAvailable, httpCode, "No information available");
        }

        String strResponse = new String(error.networkResponse.data);
        // Any 5xx status is reported as ServerError with the raw body, without parsing.
        if ((httpCode >= 500) && (httpCode <= 599)) {
            return new APIError(APIResultCode.ServerError, httpCode, strResponse);
        }

        // Check for token expired first.
        try {
            // Gson returns null for an empty body, so the field access throws and the catch moves
            // on to the next check.
            MessageServerTokenExpired message = new Gson().fromJson(strResponse, MessageServerTokenExpired.class);

            if ("token expired".equals(message.exp)) {
                // Reported with HTTP code 400 whatever status the server actually sent.
                return new APIError(APIResultCode.TokenExpired, 400, "Token Expired");
            }
        } catch (Exception e) {
        }

        // Check for general error. Extract its code.
        try {
            MessageServerError errorMessage = new Gson().fromJson(strResponse, MessageServerError.class);
            // A null message or code inside GetAPIResultCode throws, which is caught below and
            // ends in ServerError.
            APIResultCode apiErrorCode = GetAPIResultCode(errorMessage);
            return new APIError(apiErrorCode, httpCode, strResponse);
        } catch (Exception e) {
        }

        // Reached only when the body cannot be parsed as either message shape.
        return new APIError(APIResultCode.ServerError, httpCode, strResponse);
    }

    public static APIResultCode GetAPIResultCode(MessageServerError error) {
        Log.d("APIManager", "API error: " + error.message);

        // Checked before the code switch, so a message of Unauthorized wins over any code and
        // triggers the re-login path in the Execute methods.
        if ("Unauthorized".compareTo(error.message) == 0)
            return APIResultCode.Unauthorized;

        // Only the listed codes map to specific results; any other code gives UnknownError, which
        // does not trigger a re-login.
        switch (error.code) {
            case "ID-LG-003.2":
                return APIResultCode.InvalidCountry;
            case "ID-LG-003.4":
                return APIResultCode.UserAlreadyExists;
            case "ID-LG-103.1":
            case "ID-LG-113.1":
                return APIResultCode.InvalidCredentials;
            case "ID-LG-303.3":
                return APIResultCode.InvalidDetails2;
            case "ID-SY-413.1":
                return APIResultCode.InvalidSystem;
            default:
                return APIResultCode.UnknownError;
        }
    }
}
