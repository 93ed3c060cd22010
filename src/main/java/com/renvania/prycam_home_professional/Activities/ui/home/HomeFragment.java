/*
 * Shows the installations held by the shared static view model in a RecyclerView and handles row
 * taps, report-button taps and swipe deletions that the adapter reports back. Sending a report
 * chains three requests: a GET of the service status, a PATCH of the installation data to the
 * server, and a POST to that system's report endpoint. Deletion asks for confirmation, then
 * removes the installation from the server when it has a server serial. The local database and the
 * LiveData list are updated when the server accepts, when it reports the system as already gone,
 * or when there is no serial. The alert value read from the hosting activity's intent is forwarded
 * to the details screen and cleared when the status check reports an alarm.
 */
package com.renvania.prycam_home_professional.Activities.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.Activities.ui.home_details.HomeDetails;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.Interfaces.SimpleItemTouchHelperCallback;
import com.renvania.prycam_home_professional.Models.HomesViewModel;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.Messages.Input.MessageServicesStatus;
import com.renvania.prycam_home_professional.POJO.APIResultCode;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

import java.util.List;

import org.json.JSONObject;

/**
 * Acts as both click listener and delete-row listener for every adapter it creates, so all row
 * events come back into this fragment.
 */
public class HomeFragment extends Fragment implements IRecyclerViewClickListener, IRecyclerViewDeleteRowListener {

    public static final String ALERT = "Alert";

    private Context context;
    private static final String TAG = "HomeFragment";
    /**
     * Holds this fragment so the anonymous observers can pass it to the adapter, because inside
     * them `this` refers to the observer.
     */
    public HomeFragment homeFragment;

    /**
     * Static and dereferenced without a null check, so it must be assigned before onCreateView
     * runs.
     */
    public static HomesViewModel homesViewModel;
    public RecyclerView recyclerView;
    private ItemTouchHelper helper;
    /**
     * Shared by the report and delete flows; a flow shows it when it starts, and its response or
     * error listeners hide it.
     */
    AlertDialog processingDialog;

    /**
     * Forwarded to HomeDetails on a row tap, and reset to 0 when the status check reports an
     * alarm.
     */
    int alert = 0;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        context = getContext();
        homeFragment = this;

        // getIntExtra yields the default 0 when the hosting activity's intent carries no ALERT
        // extra.
        alert = getActivity().getIntent().getIntExtra(ALERT,0);

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = root.findViewById(R.id.homes);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_divider2));
        recyclerView.addItemDecoration(dividerItemDecoration);

        processingDialog = Utils.createProgressDialog(getActivity());

        // Every list emission builds a new adapter and a new ItemTouchHelper whose swipe callback
        // points at that adapter.
        homesViewModel.getList().observe(this, new Observer<List<Installation>>() {
            @Override
            public void onChanged(List<Installation> masters) {
                HomesViewAdapter adapter = new HomesViewAdapter(context, homeFragment, homeFragment, masters);
                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
                // Detaching the old helper first stops two helpers from handling the same swipe
                // gesture on the RecyclerView.
                if (helper != null)
                    helper.attachToRecyclerView(null);
                helper = new ItemTouchHelper(callback);
                helper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(adapter);
            }
        });


        return root;
    }

    @Override
    public void itemClicked(View view, int position,ClickListenerLocationEnum loc) {
        // The position indexes the LiveData's current list, and the full record is then re-read
        // from the database by that row's ID.
        DatabaseHelper db = DatabaseHelper.openDatabase(context);

        final Installation master = homesViewModel.getList().getValue().get(position);
        final Installation installation = db.getInstallationByID(master.ID);

        switch (loc) {

            case Home :

                // HomeDetails receives the installation ID and the current alert value.
                Intent intent = new Intent(context, HomeDetails.class);
                intent.putExtra("home_id", installation.ID);
                intent.putExtra("Alert", this.alert);
                startActivity(intent);

                break;

            case Report :
                final String title = getString(R.string.DIALOG_TITLE_SEND_REPORT);
                final String msg = getString(R.string.DIALOG_MESSAGE_ARE_YOU_SURE_YOU_WANT_TO_SEND_THE_TEST_REPORT);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setMessage(msg)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            // Confirming first checks the service status, and only a good status
                            // continues to the report requests.
                            public void onClick(DialogInterface dialog, int whichButton) {

                                processingDialog.show();


                                String url = APIManager.API_SERVER_ADDRESS + "/api/v1/status";

                                Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        Gson gson= new Gson();
                                        MessageServicesStatus msgStatus = gson.fromJson(response.toString(),  MessageServicesStatus.class);
                                        Log.d(TAG,msgStatus.toString());

                                        // An alarm status ends the flow on the service-unavailable
                                        // screen, and the `return` means no report is sent.
                                        if (!msgStatus.isNotStatusAllarm())
                                        {
                                            processingDialog.hide();
                                            alert = 0;
                                            Intent intent = new Intent(context,  ActivityServiceUnavaible.class);
                                            startActivity(intent);
                                            return;
                                        }
                                        else  if (!msgStatus.isNotStatusAlert())
                                        {
                                            processingDialog.hide();
                                            if (isAdded())
                                                ((Main2Activity)getActivity()).refreshAlert();
                                        }

                                        // Reached both for a clean status and after the alert
                                        // branch.
                                        executeSendReport(master, installation);


                                    }
                                };

                                Response.ErrorListener errorListener = new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        processingDialog.hide();
                                        // Left screens get no dialog.
                                        if (!isAdded())
                                            return;

                                        String title = getString(R.string.DIALOG_TITLE_SEND_REPORT);
                                        String msg = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                                .setTitle(title)
                                                .setMessage(msg)
                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                .setPositiveButton(R.string.ok, null);
                                        AlertDialog d = builder.create();
                                        d.show();

                                    }
                                };

                                // GET without a request body; the outcome is handled by the two
                                // listeners above.
                                APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener, false, 0);



                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null);

                AlertDialog dialog = builder.create();
                dialog.show();
                break;

            default:
                break;

        }
    }

    /**
     * Runs in two stages: a PATCH that uploads the installation as JSON, then, only if that
     * succeeds, a POST that asks the server to send the report. Each stage has its own error
     * dialog.
     */
    protected void executeSendReport(Installation master, Installation installation)
    {
        Globals.getInstance();

        Response.ErrorListener errorListenerWithServerID = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                processingDialog.hide();
                // Left screens get no dialog.
                if (!isAdded())
                    return;

                String title = getString(R.string.DIALOG_TITLE_SEND_REPORT);
                String msg = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setMessage(msg)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok, null);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        };

        // On PATCH success the record is read from the database again, so the report URL uses the
        // stored server serial. This local variable shadows the `installation` parameter.
        Response.Listener<JSONObject> responseListenerWithServerID = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                final Installation installation = db.getInstallationByID(master.ID);

                String url = APIManager.API_SERVER_ADDRESS + "/api/v1/systems/" + installation.Seriale_Server + "/report";

                Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        processingDialog.hide();
                        // Left screens get no dialog.
                        if (!isAdded())
                            return;

                        String title = getString(R.string.DIALOG_TITLE_SEND_REPORT);
                        String msg = getString(R.string.DIALOG_MESSAGE_REPORT_SENT_SUCCESSFULLY);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(title)
                                .setMessage(msg)
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setPositiveButton(R.string.ok, null);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                };

                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        processingDialog.hide();
                        // Left screens get no dialog.
                        if (!isAdded())
                            return;

                        String title = getString(R.string.DIALOG_TITLE_SEND_REPORT);
                        String msg = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(title)
                                .setMessage(msg)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(R.string.ok, null);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                };

                // The progress dialog stays visible until this POST's success or error listener
                // hides it.
                APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.POST, url, null, responseListener, errorListener, true, 1);
            }
        };


        // The body is built from the master ID and the installation data, and sent to the endpoint
        // named by the installation's server serial.
        JSONObject jsonObject = Utils.CreateJSONSystemToSend(context, master.ID, installation);
        String url = APIManager.API_SERVER_ADDRESS + "/api/v1/systems/" + installation.Seriale_Server;
        APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.PATCH, url, jsonObject, responseListenerWithServerID, errorListenerWithServerID, true, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // removeObservers(this) drops every observer this fragment registered, including the one
        // from onCreateView. The one added next only swaps in a new adapter and leaves the
        // existing ItemTouchHelper as it is.
        homesViewModel.getList().removeObservers(this);
        homesViewModel.getList().observe(this, new Observer<List<Installation>>() {
            @Override
            public void onChanged(List<Installation> masters) {
                recyclerView.setAdapter(new HomesViewAdapter(context, homeFragment, homeFragment, masters));
            }
        });

    }

    @Override
    public void beforeDeleteRow(final int position) {

        // Resetting the adapter rebinds all rows, so the row the swipe dismissed becomes visible
        // again. The list itself is only changed if the user confirms.
        recyclerView.setAdapter(new HomesViewAdapter(context, homeFragment, homeFragment, homesViewModel.masters.getValue()));

        final String title = getString(R.string.DIALOG_TITLE_DELETING_MASTER);
        final String msg = getString(R.string.DIALOG_MESSAGE_ARE_YOU_SURE_YOU_WANT_TO_DELETE_THE_SELECTED_MASTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(msg)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteSystem(position);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The list is changed in place on the same instance the LiveData holds, then re-posted so
     * observers rebuild the adapter. The position must still be a valid index into that list.
     */
    private void deleteSystemAndReloadData(int position)
    {
        List<Installation> list = homesViewModel.masters.getValue();
        // The row is removed from the list before the database delete, and the installation's ID
        // is kept to delete it from the database.
        Installation installation = list.get(position);
        list.remove(position);
        DatabaseHelper db = DatabaseHelper.openDatabase(context);
        db.deleteInstallation(installation.ID);
        db.close();
        // postValue delivers the change asynchronously on the main thread, so the adapter is
        // rebuilt after this method returns.
        homesViewModel.masters.postValue(list);
    }

    private void deleteSystem(final int position)
    {
        processingDialog.show();

        List<Installation> list = homesViewModel.masters.getValue();
        Installation installation = list.get(position);

        // A null server serial means the installation is stored only locally, so it is deleted
        // without any request.
        if(installation.Seriale_Server != null)
        {
            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // In any case remove system after a 2xx from server
                    processingDialog.hide();
                    deleteSystemAndReloadData(position);
                }
            };

            // If the server's error code is InvalidSystem, the row is removed locally. Any other
            // error shows a dialog and keeps the row, and both paths then hide the progress
            // dialog.
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // In case of error, it depends: remove the system only if the system has already been removed from the server!
                    // If there is connection problem then, do not remove the system
                    if(APIManager.GetAPIError(error).Code == APIResultCode.InvalidSystem)
                    {
                        // System has already been removed from server
                        deleteSystemAndReloadData(position);
                    }
                    else
                    {
                        String title = getString(R.string.DIALOG_TITLE_DELETING_MASTER);
                        String msg = getString(R.string.DIALOG_MESSAGE_ERROR_DURING_INTERNET_REQUEST);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(title)
                                .setMessage(msg)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(R.string.ok, null);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }

                    processingDialog.hide();
                }
            };

            JSONObject postObject = null;
            String url = APIManager.API_SERVER_ADDRESS + "/api/v1/systems/" + installation.Seriale_Server;
            // DELETE sends no body; the installation's server serial in the URL selects the
            // system.
            APIManager.getInstance().ExecuteJsonObjectRequest(Request.Method.DELETE, url, postObject, responseListener, errorListener, true, 1);
        }
        else
        {
            deleteSystemAndReloadData(position);
            processingDialog.hide();
        }
    }

    /**
     * Cancelling here keeps the progress dialog from staying on screen once the fragment is no
     * longer visible.
     */
    @Override
    public void onStop() {
        processingDialog.cancel();
        super.onStop();
    }
}
