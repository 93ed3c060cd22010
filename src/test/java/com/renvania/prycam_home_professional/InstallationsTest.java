/*
 * Exercises the installations list of the main screen against the backend and the local database.
 * It covers merging server systems with local rows at sign-in, sorting, prefix search, the plugs
 * tab, details and editing, the upload loop, reports and swipe deletion. Fixtures come first, with
 * server systems added through backend.addSystem and local rows through local(...). Only then does
 * signIn open the screen, so what it loads reflects them. After each action the tests idle the
 * main looper or poll with idleUntil, because list refreshes, uploads and server calls complete
 * asynchronously.
 */
package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvania.prycam_home_professional.Activities.ConnectedActivity;
import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddHome;
import com.renvania.prycam_home_professional.Activities.ui.home.HomeFragment;
import com.renvania.prycam_home_professional.Activities.ui.home_details.HomeDetails;
import com.renvania.prycam_home_professional.POJO.Installation;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InstallationsTest extends AppTest {

    /** A system as the app uploads it. */
    private static JsonObject system(String name, String customer, String device) {
        // Builds a system in the JSON shape the app uploads. Thresholds and the CT ratio are flat
        // properties, the address is a nested object, and details is a JSON string rather than an
        // object.
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("customer", customer);
        // The customer code comes from the name length: "Casa Bianchi" (12 characters) gives
        // "C-12".
        s.addProperty("customer_code", "C-" + name.length());
        s.addProperty("device", device);
        s.addProperty("power", "3000.0");
        JsonObject address = new JsonObject();
        address.addProperty("formatted_address", "Via Roma 1");
        address.addProperty("locality", "Milano");
        address.addProperty("administrative_area_level_1", "MI");
        address.addProperty("postal_code", "20100");
        address.addProperty("country", "Italy");
        address.addProperty("lat", 45.46);
        address.addProperty("lng", 9.19);
        s.add("address", address);
        // Thresholds are added as strings, not numbers: diffs 4, cosphi 0.5, thd 30, unbalv 5 and
        // unbali 30.
        for (String[] threshold : new String[][]{{"diffs", "4"}, {"cosphi", "0.5"}, {"thd", "30"}, {"unbalv", "5"}, {"unbali", "30"}}) {
            s.addProperty(threshold[0], threshold[1]);
        }
        s.addProperty("ctratio_num", 5);
        s.addProperty("ctratio_den", 5);
        s.addProperty("details", "{\"price_per_kwh\":\"0.25\",\"voltage\":230,\"frequency\":50}");
        return s;
    }

    private static List<String> shown() {
        List<String> names = new ArrayList<>();
        // Reads the view model's current list directly; the sorting test relies on it being in the
        // order the screen shows.
        for (Installation i : HomeFragment.homesViewModel.getList().getValue()) {
            names.add(i.Nome);
        }
        return names;
    }

    @Test
    public void theListMergesTheServerSystemsAndRefreshesItself() {
        String kept = backend.addSystem(EMAIL, system("Casa Bianchi", "Bianchi", "PH01-0001"));
        backend.addSystem(EMAIL, system("Bar Centrale", "Neri", "PH01-0002"));
        local("Old name", "Bianchi", kept, 1, "PH01-0001", 0);
        local("Gone", "Verdi", "sys-99", 1, "PH01-0003", 0);
        local("Not yet sent", "Gialli", null, 0, null, 0);

        Main2Activity main = signIn();
        List<String> names = shown();
        // Three names remain. The local row holding the server id shows the server's name instead
        // of "Old name", and the row pointing at "sys-99", which the server lacks, is dropped. The
        // row without a server id is kept next to the new server system "Bar Centrale".
        assertEquals(3, names.size());
        assertTrue(names.containsAll(Arrays.asList("Casa Bianchi", "Bar Centrale", "Not yet sent")));
        // The owner cell shows the customer followed by a space, hence "Bianchi ".
        assertEquals("Bianchi ", ((TextView) row(main.findViewById(R.id.homes), names.indexOf("Casa Bianchi")).findViewById(R.id.owner)).getText().toString());

        local("Added meanwhile", "Blu", null, 0, null, 0);
        // A row stored after sign-in appears once the main looper has idled for up to 10 seconds,
        // with no user action, so the list reloads on its own.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(shown().contains("Added meanwhile"));
    }

    @Test
    public void theListSortsByNameAndOrderAndSearchesByPrefix() {
        local("Bar Centrale", "Neri", null, 0, null, 0);
        local("Casa Bianchi", "Rossi", null, 0, null, 2);
        local("albergo Sole", "Carli", null, 0, null, 1);
        Main2Activity main = signIn();

        // The first tap sorts names ascending without regard to case, so lowercase "albergo Sole"
        // comes first; the second tap reverses the order.
        click(main, R.id.imageOrderByName);
        assertEquals(Arrays.asList("albergo Sole", "Bar Centrale", "Casa Bianchi"), shown());
        click(main, R.id.imageOrderByName);
        assertEquals(Arrays.asList("Casa Bianchi", "Bar Centrale", "albergo Sole"), shown());
        click(main, R.id.imageOrderByData);
        assertEquals(Arrays.asList("Bar Centrale", "Casa Bianchi", "albergo Sole"), shown());
        click(main, R.id.imageOrderByData);
        assertEquals(Arrays.asList("Casa Bianchi", "albergo Sole", "Bar Centrale"), shown());

        // Search matches the start of either the name or the customer, ignoring case. "ca" keeps
        // "Casa Bianchi" by its name and "albergo Sole" through its customer "Carli", and it drops
        // "Bar Centrale" (customer "Neri").
        type(main, R.id.textNomeSearch, "ca");
        click(main, R.id.imageSearch);
        assertEquals(Arrays.asList("Casa Bianchi", "albergo Sole"), shown());
    }

    @Test
    public void thePlugsTabSwapsTheListAndBack() {
        Main2Activity main = signIn();
        click(main, R.id.imagePlug);
        // The homes list leaves the view hierarchy rather than just being hidden, and the filter
        // bar is hidden while plugs are shown; both conditions are polled until they hold.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.plugs) != null && main.findViewById(R.id.homes) == null, 5000));
        assertEquals(View.GONE, main.findViewById(R.id.ConstraintLayoutFilter).getVisibility());
        click(main, R.id.imageHome);
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.homes) != null, 5000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ConstraintLayoutFilter).getVisibility());
    }

    @Test
    public void aRowOpensItsDetailsWhoseEditIsSavedThenUpdatedOnTheServer() {
        String id = backend.addSystem(EMAIL, system("Casa Bianchi", "Bianchi", "PH01-0001"));
        Main2Activity main = signIn();
        row(main.findViewById(R.id.homes), 0).performClick();
        Intent open = awaitNext(main);
        assertEquals(HomeDetails.class.getName(), open.getComponent().getClassName());
        HomeDetails details = TestSupport.start(open);
        assertEquals("Casa Bianchi", ((TextView) details.findViewById(R.id.textViewNameHome)).getText().toString());
        assertEquals("Via Roma 1", ((TextView) details.findViewById(R.id.textViewAddress)).getText().toString());
        assertEquals("Bianchi ", ((TextView) details.findViewById(R.id.textViewFullName)).getText().toString());
        click(details, R.id.btnConnetti);
        // Only the target of the fired intent is checked; the connected screen is never started
        // here.
        assertEquals(ConnectedActivity.class.getName(), TestSupport.next(details).getComponent().getClassName());

        click(details, R.id.textEdit);
        ActivityAddHome edit = TestSupport.start(awaitNext(details));
        type(edit, R.id.textNameHome, "Casa Bianchi 2");
        type(edit, R.id.textOwnerHome, "Bianchi Luca");
        // On the edit screen the add-circuit button id serves as save; saving finishes the screen,
        // which is polled for up to 10 seconds.
        click(edit, R.id.btnAddCircuit);
        assertTrue(TestSupport.idleUntil(edit::isFinishing, 10000));
        // The saved row is found by its server id, and its Uploaded flag is back to 0 so the
        // upload loop will send it again.
        Installation saved = db().getInstallationBySerial(id);
        assertEquals("Casa Bianchi 2", saved.Nome);
        assertEquals(0, saved.Uploaded);
        assertEquals(Arrays.asList("Casa Bianchi 2"), shown());

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Exactly one PATCH reaches the system's endpoint carrying the new customer; it passes
        // through HostHttp, because the JVM's own connection rejects PATCH.
        assertTrue(TestSupport.idleUntil(() -> backend.hits("PATCH /api/v1/systems/" + id) == 1, 10000));
        assertEquals("Bianchi Luca", backend.system(id).get("customer").getAsString());
    }

    @Test
    public void theUploadLoopAssociatesTheDeviceAndSendsTheSystem() {
        Installation home = local("Officina Rossi", "Rossi", null, 0, "PH01-0042", 0);
        // The device token is written to the row before sign-in, so the upload can send it as the
        // device password.
        home.DeviceToken = "tok-42";
        db().updateInstallation(home);
        Main2Activity main = signIn();
        RecyclerView homes = main.findViewById(R.id.homes);
        ImageView icon = row(homes, 0).findViewById(R.id.imgUpload);
        // Before the loop runs, the row shows the to-upload icon, checked through the drawable's
        // resource id.
        assertEquals(R.drawable.toupload, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Polls the database until the row is flagged as uploaded, then reads the server id it was
        // given.
        assertTrue(TestSupport.idleUntil(() -> db().getInstallationByID(home.ID).Uploaded == 1, 10000));
        String id = db().getInstallationByID(home.ID).Seriale_Server;
        assertEquals("Officina Rossi", backend.system(id).get("name").getAsString());
        assertEquals("tok-42", backend.device("PH01-0042").get("password").getAsString());
        // The icon changes only after a further idle, once the list has reloaded the updated row,
        // so the row's view is looked up again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        icon = row(homes, 0).findViewById(R.id.imgUpload);
        assertEquals(R.drawable.uploaded, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Signs in with one installation on the server, taps its report icon and confirms; returns its server id. */
    private String confirmTheReport() {
        String id = backend.addSystem(EMAIL, system("Casa Bianchi", "Bianchi", "PH01-0001"));
        // The report icon of the first row on the freshly signed-in screen is tapped, and confirm
        // accepts the dialog shown before sending.
        row(signIn().findViewById(R.id.homes), 0).findViewById(R.id.imageToSendReport).performClick();
        confirm();
        return id;
    }

    @Test
    public void theReportIconSendsTheReport() {
        String id = confirmTheReport();
        awaitDialog(main.getString(R.string.DIALOG_MESSAGE_REPORT_SENT_SUCCESSFULLY));
        // The backend holds exactly one report, for this system's id.
        assertEquals(Arrays.asList(id), backend.reports());
    }

    @Test
    public void leavingTheMainScreenWhileTheReportIsSentEndsQuietly() {
        String id = confirmTheReport();
        // The main screen is closed while the report is being sent. The test waits for the report
        // to arrive, then idles another 500 ms (the condition never holds) so any late callback
        // runs. It then checks that only one report was recorded.
        TestSupport.close(main);
        assertTrue(TestSupport.idleUntil(() -> !backend.reports().isEmpty(), 10000));
        TestSupport.idleUntil(() -> false, 500);
        assertEquals(Arrays.asList(id), backend.reports());
    }

    @Test
    public void aSwipedRowIsDeletedOnTheServerAndLocally() throws Exception {
        String first = backend.addSystem(EMAIL, system("Casa Bianchi", "Bianchi", "PH01-0001"));
        String second = backend.addSystem(EMAIL, system("Bar Centrale", "Neri", "PH01-0002"));
        Main2Activity main = signIn();
        RecyclerView homes = main.findViewById(R.id.homes);

        // Positions come from the current list order, so each row is located by its name.
        swipe(homes, shown().indexOf("Casa Bianchi"));
        confirm();
        assertTrue(TestSupport.idleUntil(() -> !shown().contains("Casa Bianchi"), 10000));
        assertNull(backend.system(first));
        assertNull(db().getInstallationBySerial(first));

        // The second system is already gone from the server when it is swiped. The local row is
        // still removed, and at least one DELETE was sent for it.
        backend.removeSystem(second);
        swipe(homes, shown().indexOf("Bar Centrale"));
        confirm();
        assertTrue(TestSupport.idleUntil(() -> shown().isEmpty(), 10000));
        assertNull(db().getInstallationBySerial(second));
        assertFalse(backend.hits("DELETE /api/v1/systems/" + second) == 0);
    }
}
