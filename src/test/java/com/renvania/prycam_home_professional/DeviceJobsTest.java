/*
 * Drives the device screens after sign-in: the search that leads to a new or known installation,
 * the connection screen's ordered setup exchange, live values for one and three phases, Wi-Fi
 * setup and alarm settings. Each test shapes the device first through setKind, plugs or alarms.
 * Afterwards it reads the device's ops log to check what the app sent and in which order. It also
 * reads the device's limits, ssid, pass and alarms to check the values. Screen changes are
 * followed through the intents each activity starts.
 */
package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.renvania.prycam_home_professional.Activities.ActivityPrycamHomeSearch;
import com.renvania.prycam_home_professional.Activities.ActivitySetAlarm;
import com.renvania.prycam_home_professional.Activities.ActivitySetWifi;
import com.renvania.prycam_home_professional.Activities.ConnectedActivity;
import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.Activities.TestActivity;
import com.renvania.prycam_home_professional.Activities.ValuesActivity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddHome;
import com.renvania.prycam_home_professional.POJO.Installation;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class DeviceJobsTest extends AppTest {

    /**
     * The add button on the main screen must open the device search. The target class is checked
     * before starting it, so a wrong screen fails here rather than in a later step.
     */
    private ActivityPrycamHomeSearch openSearch(Main2Activity main) {
        click(main, R.id.imageView12);
        Intent search = awaitNext(main);
        assertEquals(ActivityPrycamHomeSearch.class.getName(), search.getComponent().getClassName());
        return TestSupport.start(search);
    }

    @Test
    public void anUnknownDeviceLeadsToANewInstallationThenConnects() {
        ActivityPrycamHomeSearch search = openSearch(signIn());
        // No installation holds the device's UID, so the search opens the new-installation form.
        // It passes the UID, voltage 230 and frequency 50 as extras.
        Intent add = awaitNext(search);
        assertEquals(ActivityAddHome.class.getName(), add.getComponent().getClassName());
        assertEquals("PH01-000123", add.getStringExtra("UID"));
        assertEquals(230f, add.getFloatExtra("VOLTAGE", 0), 0);
        assertEquals(50f, add.getFloatExtra("FREQUENCY", 0), 0);

        ActivityAddHome form = TestSupport.start(add);
        type(form, R.id.textNameHome, "Villa Neri");
        type(form, R.id.textOwnerHome, "Neri");
        type(form, R.id.textAddress, "Via Po 4");
        type(form, R.id.textCity, "Torino");
        type(form, R.id.textPostalCode, "10100");
        type(form, R.id.textCountry, "Italy");
        // Saving stores the installation with the device's UID and goes straight to its connection
        // screen, passing the new row ID as home_id.
        click(form, R.id.btnAddCircuit);
        Intent connect = awaitNext(form);
        assertEquals(ConnectedActivity.class.getName(), connect.getComponent().getClassName());
        Installation stored = db().getInstallationByID(connect.getIntExtra("home_id", 0));
        assertEquals("Villa Neri", stored.Nome);
        assertEquals("PH01-000123", stored.DeviceID);
    }

    @Test
    public void aKnownDeviceOpensItsInstallationAtOnce() {
        // This local installation already holds the device's UID, so the search goes straight to
        // the connection screen with its ID.
        Installation home = local("Villa Neri", "Neri", null, 0, "PH01-000123", 0);
        ActivityPrycamHomeSearch search = openSearch(signIn());
        Intent next = awaitNext(search);
        assertEquals(ConnectedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(home.ID, next.getIntExtra("home_id", 0));
        // The test idles three more seconds and then expects no further activity, so the known
        // installation is opened only once.
        TestSupport.idleUntil(() -> false, 3000);
        assertNull(TestSupport.next(search));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsError() {
        Intent add = awaitNext(openSearch(signIn()));
        ActivityAddHome form = TestSupport.start(add);
        // The owner is left empty, and the owner field must carry the required-field error.
        type(form, R.id.textNameHome, "Villa Neri");
        click(form, R.id.btnAddCircuit);
        EditText owner = form.findViewById(R.id.textOwnerHome);
        assertEquals(form.getString(R.string.THIS_FIELD_IS_REQUIRED), owner.getError().toString());
    }

    @Test
    public void connectingASinglePhaseDeviceStoresItAndSetsItsLimits() {
        Installation home = local("Villa Neri", "Neri", null, 0, null, 0);
        ConnectedActivity connected = connect(home);
        // The shown hardware and firmware versions come from the device's answer. Its ID and token
        // are then stored on the installation.
        assertEquals("2.1", ((TextView) connected.findViewById(R.id.hdversion)).getText().toString());
        assertEquals("1.4.2", ((TextView) connected.findViewById(R.id.fmversion)).getText().toString());
        Installation stored = db().getInstallationByID(home.ID);
        assertEquals("PH01-000123", stored.DeviceID);
        assertEquals("a3f9c2d1", stored.DeviceToken);
        // The limits the app sent must carry ov 253.0.
        assertEquals(253.0, device.limits.get("ov").getAsDouble(), 0.01);
        List<String> ops = device.ops();
        // The ops log may hold earlier entries, so only the slice from id to plugs is compared. On
        // this single-phase device, the limits are the only thing sent between identification and
        // the plugs request.
        assertEquals(Arrays.asList("id", "limits", "plugs"), ops.subList(ops.indexOf("id"), ops.indexOf("plugs") + 1));
        // The alarm button stays hidden here. The three-phase test below shows it and opens
        // ActivitySetAlarm.
        assertEquals(View.GONE, connected.findViewById(R.id.imageRele).getVisibility());
        View reset = connected.findViewById(R.id.imgPrycamReset);
        assertTrue(reset.isEnabled());
        // Ten presses on the enabled reset image make the device reset control visible.
        for (int i = 0; i < 10; i++) {
            reset.performClick();
        }
        assertEquals(View.VISIBLE, connected.findViewById(R.id.imageResetDevice).getVisibility());

        // Each target is read with TestSupport.next right after its click, without being started,
        // so all three checks run on the same connection screen.
        click(connected, R.id.btnTest);
        assertEquals(TestActivity.class.getName(), TestSupport.next(connected).getComponent().getClassName());
        click(connected, R.id.btnSetWifi);
        assertEquals(ActivitySetWifi.class.getName(), TestSupport.next(connected).getComponent().getClassName());
        click(connected, R.id.btnMisure);
        assertEquals(ValuesActivity.class.getName(), TestSupport.next(connected).getComponent().getClassName());
    }

    @Test
    public void aThreePhaseDeviceGetsItsAlarmsAndCalibrationBeforeThePlugs() {
        // This PH15 kind, with ct_ratio_num 100 saved on the installation, gets more setup than a
        // single-phase device. After the limits, the app must set alarms 12, 14, 16 and 17 one by
        // one and send the calibration, all before the plugs request.
        device.setKind("PH15-000777");
        Installation home = local("Fabbrica", "Bruni", null, 0, null, 0);
        home.ct_ratio_num = 100;
        db().updateInstallation(home);
        ConnectedActivity connected = connect(home);
        List<String> ops = device.ops();
        assertEquals(Arrays.asList("id", "limits", "alarms_set 12", "alarms_set 14", "alarms_set 16", "alarms_set 17", "calib_set", "plugs"),
                ops.subList(ops.indexOf("id"), ops.indexOf("plugs") + 1));
        assertEquals(View.VISIBLE, connected.findViewById(R.id.imageRele).getVisibility());
        click(connected, R.id.imageRele);
        assertEquals(ActivitySetAlarm.class.getName(), TestSupport.next(connected).getComponent().getClassName());
    }

    /**
     * Connecting first means the values screen opens on a device that has already answered up to
     * its plugs.
     */
    private ValuesActivity openValues(Installation home) {
        ConnectedActivity connected = connect(home);
        click(connected, R.id.btnMisure);
        return TestSupport.start(TestSupport.next(connected));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void singlePhaseValuesAreShownScaledAndUpdateAsksForTheNet() {
        ValuesActivity values = openValues(local("Villa Neri", "Neri", null, 0, null, 0));
        View screen = values.getWindow().getDecorView();
        // The test waits for the first readings, then compares exact strings, so any change in
        // rounding fails. Frequency and power factor show two decimals and the rest show one.
        assertTrue(TestSupport.idleUntil(() -> text(screen, R.id.Vavg).equals("231.5"), 10000));
        assertEquals("12.3", text(screen, R.id.Iavg));
        assertEquals("3.5", text(screen, R.id.Idavg));
        assertEquals("2650.0", text(screen, R.id.Pavg));
        assertEquals("410.0", text(screen, R.id.Qavg));
        assertEquals("49.98", text(screen, R.id.Favg));
        assertEquals("29.5", text(screen, R.id.Tavg));
        assertEquals("0.96", text(screen, R.id.cos));
        assertEquals("0.6", text(screen, R.id.vne));

        // Update makes the app ask the device again, which shows up as a net entry in the ops log.
        click(values, R.id.btnUpdate);
        assertTrue(TestSupport.idleUntil(() -> device.ops().contains("net"), 5000));
    }

    @Test
    public void threePhaseValuesFillTheFivePages() {
        device.setKind("PH05-000555");
        ValuesActivity values = openValues(local("Fabbrica", "Bruni", null, 0, null, 0));
        ViewPager2 pager = values.findViewById(R.id.viewpager2);
        // Each row holds the id name of one field on pages 0 to 3 and the exact text expected
        // there.
        String[][] pages = {{"Ptvalue", "6910.0"}, {"V1value", "231.2"}, {"IL1value", "10.5"}, {"THDV1value", "2.1"}};
        for (int page = 0; page < pages.length; page++) {
            pager.setCurrentItem(page, false);
            // The id is looked up by name at run time from the name in the table.
            int id = values.getResources().getIdentifier(pages[page][0], "id", values.getPackageName());
            String expected = pages[page][1];
            assertTrue(pages[page][0], TestSupport.idleUntil(() -> {
                // ViewPager2 builds its pages during layout, so each poll lays the window out
                // before looking for the field.
                View shown = layOut(values).findViewById(id);
                return shown != null && ((TextView) shown).getText().toString().equals(expected);
            }, 10000));
        }
        // The fifth page has no value in the table. It is checked by the imgVersoAntiorario image
        // becoming visible.
        pager.setCurrentItem(4, false);
        assertTrue(TestSupport.idleUntil(() -> {
            View arrow = layOut(values).findViewById(R.id.imgVersoAntiorario);
            return arrow != null && arrow.getVisibility() == View.VISIBLE;
        }, 10000));
    }

    /**
     * Measures and lays out the whole window at 1080 × 1920, as row in AppTest does for a single
     * list. Views created during layout then exist for findViewById.
     */
    private static View layOut(ValuesActivity values) {
        View root = values.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private ActivitySetWifi openWifi() {
        ConnectedActivity connected = connect(local("Villa Neri", "Neri", null, 0, null, 0));
        click(connected, R.id.btnSetWifi);
        return TestSupport.start(TestSupport.next(connected));
    }

    @Test
    public void aScannedNetworkIsSetOnTheDevice() {
        ActivitySetWifi wifi = openWifi();
        // Robolectric's WifiManager shadow supplies one scanned network, Ufficio on 2437 MHz. The
        // broadcast announces that the results are ready, after which the spinner must list
        // exactly that network.
        WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        ScanResult office = new ScanResult();
        office.SSID = "Ufficio";
        office.frequency = 2437;
        shadowOf(manager).setScanResults(Arrays.asList(office));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Spinner networks = wifi.findViewById(R.id.spinnerSSID);
        assertTrue(TestSupport.idleUntil(() -> networks.getAdapter() != null && networks.getAdapter().getCount() == 1, 5000));
        type(wifi, R.id.textPasswordWifi, "Segreta123");
        click(wifi, R.id.btnSetWifi);
        // The success dialog is awaited before checking the device. By then the device must hold
        // the chosen SSID and password and have received a reset.
        awaitDialog(wifi.getString(R.string.DIALOG_MESSAGE_SETWIFI));
        assertEquals("Ufficio", device.ssid);
        assertEquals("Segreta123", device.pass);
        assertTrue(device.ops().contains("reset"));
    }

    @Test
    public void anEmptyTypedNetworkNameIsRequiredAndSendsNothing() {
        ActivitySetWifi wifi = openWifi();
        // Nothing was scanned and no name was typed. The typed-name field must get the required
        // error, and no wifi operation may reach the device.
        type(wifi, R.id.textPasswordWifi, "Segreta123");
        click(wifi, R.id.btnSetWifi);
        EditText name = wifi.findViewById(R.id.textSSID);
        assertEquals(wifi.getString(R.string.THIS_FIELD_IS_REQUIRED), name.getError().toString());
        assertFalse(device.ops().contains("wifi"));
    }

    @Test
    public void aTypedNetworkWithABadPasswordIsRefused() {
        ActivitySetWifi wifi = openWifi();
        type(wifi, R.id.textSSID, "Ufficio");
        // The five-letter password leads to the error dialog, and the device keeps its earlier
        // ssid.
        type(wifi, R.id.textPasswordWifi, "corta");
        click(wifi, R.id.btnSetWifi);
        awaitDialog(wifi.getString(R.string.DIALOG_MESSAGE_ERROR_SETWIFI));
        assertEquals("PHOME-setup", device.ssid);
    }

    @Test
    public void theAlarmsShowCheckedAndToggledOnesAreSet() {
        device.setKind("PH05-000555");
        // The device starts with alarms 2 and 7 set, and the screen must show the no-load check
        // from that state.
        device.alarms.addAll(Arrays.asList(2, 7));
        ConnectedActivity connected = connect(local("Fabbrica", "Bruni", null, 0, null, 0));
        click(connected, R.id.imageRele);
        ActivitySetAlarm alarms = TestSupport.start(TestSupport.next(connected));
        View noLoad = alarms.findViewById(R.id.imgchkNoLoad);
        assertTrue(TestSupport.idleUntil(() -> noLoad.getVisibility() == View.VISIBLE, 5000));
        // Toggling no-load off and temperature on must leave the device with two alarms, neither
        // of them 2.
        click(alarms, R.id.imgAlmNoLoad);
        click(alarms, R.id.imgAlmTemperature);
        click(alarms, R.id.btnSetAlarm);
        awaitDialog(alarms.getString(R.string.DIALOG_MESSAGE_SETALARM));
        assertTrue(!device.alarms.contains(2));
        assertEquals(2, device.alarms.size());
    }
}
