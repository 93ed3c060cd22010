/*
 * Runs the electrical tests of one test point against the device: voltage drop, breaker,
 * differential at rated and five-times current, loop impedance, a device error reply and choosing
 * another plug. Each test starts from a fresh test screen opened in openTheTestScreen, and the
 * values it sets on the device decide the shown and stored results. Results are checked as text on
 * the screen and as the Test row saved for the first circuit's first test point, found by its
 * numeric type. Most tests run the voltage drop before anything else.
 */
package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.MeasureActivity;
import com.renvania.prycam_home_professional.Activities.TestInterruttoriActivity;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.ActivityTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.testpoint_details.TestPointDetails;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.POJO.Test;

import org.junit.Before;

import device.DeviceStub;

public class MeasurementsTest extends AppTest {
    /**
     * points is the test-point grid, kept so the tests can return to it; screen is the current
     * test screen, replaced each time it is reopened.
     */
    private ActivityTestPoint points;
    private TestInterruttoriActivity screen;

    @Before
    public void openTheTestScreen() {
        device.fw = "1.4.2";
        points = openTestPoints(local("Villa Neri", "Neri", null, 0, null, 0));
        // The first plug's wire resistance of 0.5 Ω comes back from the voltage-drop test as the
        // stored Rcavo.
        device.plugs.get(0).wireResistance = 0.5;
        addTestPoint(points, "Lampadario");
        screen = openTests();
    }

    private TestInterruttoriActivity openTests() {
        return openTests(0);
    }

    /** Opens the test screen of the test point at a position of the grid, once the grid lists it. */
    private TestInterruttoriActivity openTests(int position) {
        RecyclerView grid = points.findViewById(R.id.testpoints);
        // Waits until the grid holds exactly position + 1 rows, so the awaited row is the last
        // one; position 1, for example, waits for two rows.
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == position + 1, 5000));
        row(grid, position).performClick();
        return TestSupport.start(awaitNext(points));
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts a test from its button, confirms, and waits for the dialog that ends it. */
    private void run(int button, int endMessage) {
        click(screen, button);
        confirm();
        awaitDialog(screen.getString(endMessage));
    }

    private Test stored(int type) {
        DatabaseHelper db = db();
        int circuit = db.getCircuits().get(0).ID;
        // Returns the first test of the given type among the tests of the first circuit's first
        // test point, or null when none was stored, as after a failed test.
        for (Test test : db.getTestByIDCircuitoANDIDTestPoint(circuit, db.getTestPointsByIDCircuit(circuit).get(0).ID)) {
            // Type numbers as used below: 1 voltage drop, 3 breaker, 4 differential, 5 loop
            // impedance, 6 differential at five times the current.
            if (test.Type == type) {
                return test;
            }
        }
        return null;
    }

    /** The breaker test: the plug check asks to go on with the computed short-circuit current. */
    private void runBreaker(int endMessage) {
        click(screen, R.id.btnTestMagnetotermico);
        // The prompt carries the computed short-circuit current, 460.0 A in these tests, so the
        // exact formatted text is awaited before confirming.
        awaitDialog(String.format(screen.getString(R.string.DIALOG_MESSAGE_DO_YOU_WANT_TO_START_CIRCUIT_BREAKER_TEST), 460.0));
        confirm();
        awaitDialog(screen.getString(endMessage));
    }

    @org.junit.Test
    public void theVoltageDropIsShownStoredCountedAndShownAgain() {
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        // The resistance is shown with one decimal and the ohm sign, and the drop as a percentage;
        // both values are also stored on the type-1 test.
        assertEquals("0.5 \u2126", shown(R.id.textVoltageDropResistence));
        assertEquals("3.4 %", shown(R.id.textVoltagePercentResult));
        assertEquals(3.4, stored(1).Vdrop, 1e-9);
        assertEquals(0.5, stored(1).Rcavo, 1e-9);

        TestSupport.returnTo(points);
        RecyclerView grid = points.findViewById(R.id.testpoints);
        // Back on the grid, the row's result icon becomes visible once the stored test is
        // reloaded.
        assertTrue(TestSupport.idleUntil(() -> row(grid, 0).findViewById(R.id.imgEsitoTest).getVisibility() == View.VISIBLE, 5000));
        screen = openTests();
        assertEquals("3.4 %", shown(R.id.textVoltagePercentResult));
        // On the reopened screen the stored resistance reads with a "Z=" prefix, unlike the live
        // result.
        assertEquals("Z=0.5 \u2126", shown(R.id.textVoltageDropResistence));

        // Scrolling reuses the tested row's holder for an untested one.
        TestSupport.returnTo(points);
        addTestPoint(points, "Presa");
        TestSupport.returnTo(points);
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2, 5000));
        // The first row's holder, whose icon is showing, is bound to position 1, the untested
        // point, and the icon must go back to INVISIBLE.
        RecyclerView.ViewHolder holder = grid.getChildViewHolder(row(grid, 0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter()).onBindViewHolder(holder, 1);
        assertEquals(View.INVISIBLE, holder.itemView.findViewById(R.id.imgEsitoTest).getVisibility());
    }

    @org.junit.Test
    public void theBreakerTestChecksThePlugThenTrips() {
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        // A breaker that trips ends with the can-rearm message, and its current is stored on the
        // type-3 test.
        runBreaker(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY_CAN_REARM);
        assertEquals("460.0 A", shown(R.id.textMagnetothermalResult));
        assertEquals(460.0, stored(3).Icc, 1e-9);
    }

    @org.junit.Test
    public void aBreakerThatDoesNotTripFails() {
        // A trip threshold of 1000 A, above the 460.0 A offered, makes the test fail and store
        // nothing.
        device.breakerTripAmps = 1000;
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        runBreaker(R.string.DIALOG_MESSAGE_TEST_FAILED);
        assertEquals(null, stored(3));
    }

    /** The voltage drop, then the differential test at the rated current: trip current, switch on again, trip time. */
    private void runDifferential() {
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        // The differential test pauses after measuring the trip current: the first run waits for
        // the switch-on prompt, and the extra confirm goes on to measure the trip time.
        run(R.id.btnTestDifferenziale, R.string.DIALOG_MESSAGE_SWITCH_ON_AND_PRESS_CONTINUE);
        confirm();
        awaitDialog(screen.getString(R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY_CAN_REARM));
    }

    @org.junit.Test
    public void theDifferentialTestMeasuresTheTripCurrentThenTheTime() {
        runDifferential();
        assertEquals("21.0 mA", shown(R.id.textDifferentialResult));
        assertEquals("20.0 ms", shown(R.id.textDifferentialTestTime));
        assertEquals(20.0, stored(4).TripTime, 1e-9);

        // The details icon of a differential measured in this session opens the measurement screen
        // with the live values.
        click(screen, R.id.imageTestDifferential);
        Intent details = TestSupport.next(screen);
        assertEquals(MeasureActivity.class.getName(), details.getComponent().getClassName());
        MeasureActivity measure = TestSupport.start(details);
        // The device stand-in reports voltage_drop as the plug's wire resistance times 16 A.
        assertEquals(String.format("%.1f", 8.0f), ((TextView) measure.findViewById(R.id.VoltageDrop)).getText().toString());
        // This line still reads the test screen; the measurement screen shows its own percentage
        // as a bare "3.4", without the sign.
        assertEquals("3.4 %", shown(R.id.textVoltagePercentResult));
        assertEquals("3.4", ((TextView) measure.findViewById(R.id.VPerc)).getText().toString());
        // The expected text is built with String.format on a float, so the decimal separator
        // follows the default locale just as the screen's formatting does.
        assertEquals(String.format("%.1f", 0.5f), ((TextView) measure.findViewById(R.id.WireResistance)).getText().toString());
    }

    @org.junit.Test
    public void onAReopenedScreenTheStoredDifferentialsDetailsDoNothing() {
        runDifferential();
        TestSupport.returnTo(points);
        screen = openTests();
        // A differential reloaded from storage shows its icon, but tapping it fires no intent.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageTestDifferential).getVisibility());
        click(screen, R.id.imageTestDifferential);
        assertNull(TestSupport.next(screen));
    }

    @org.junit.Test
    public void anotherTestPointOfTheCircuitShowsTheDifferentialWithItsDecimals() {
        // With a trip current of 7.5 mA, a second test point of the same circuit, opened
        // afterwards, shows the differential with its decimal as "7.5 mA".
        device.rcdTripMilliamps = 7.5;
        runDifferential();
        TestSupport.returnTo(points);
        addTestPoint(points, "Presa");
        TestSupport.returnTo(points);
        screen = openTests(1);
        assertEquals("7.5 mA", shown(R.id.textDifferentialResult));
    }

    @org.junit.Test
    public void theDifferentialTestAtFiveTimesTheRatedCurrent() {
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        // The five-times run finishes in one step with the can-rearm message; its current is shown
        // without decimals, "150 mA", and stored as Idn on a type-6 test.
        run(R.id.btnTestDifferenziale5x, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY_CAN_REARM);
        assertEquals("150 mA", shown(R.id.textDifferentialResult2));
        assertEquals("4.0 ms", shown(R.id.textDifferentialTestTime2));
        assertEquals(150.0, stored(6).Idn, 1e-9);
    }

    @org.junit.Test
    public void theLoopImpedanceIsMeasured() {
        // The loop impedance comes from the plug and is shown with two decimals, "0.75 Ω".
        device.plugs.get(0).loopImpedance = 0.75;
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        run(R.id.btnTestLoopImpedence, R.string.DIALOG_MESSAGE_TEST_COMPLETED_SUCCESSFULLY);
        assertEquals("0.75 \u2126", shown(R.id.textLoopImpedanceTest));
        assertEquals(0.75, stored(5).LoopI, 1e-9);
    }

    @org.junit.Test
    public void aDeviceErrorReplyShowsItsDialog() {
        // The device refuses the next start with this reply, which the app shows as the
        // earth-fault dialog, and no voltage-drop test is stored.
        device.refuseNextStart = "rep_meas_ground_error";
        run(R.id.btnTestVoltageDrop, R.string.DIALOG_MESSAGE_EARTH_CONNECTION_FAULT);
        assertEquals(null, stored(1));
    }

    @org.junit.Test
    public void anotherPlugIsChosenThroughTheTestPointDetails() {
        // The second plug is registered on the device and in the app before the plug list opens,
        // so two rows are awaited.
        device.plugs.add(new DeviceStub.Plug("PL-0002"));
        addPlug(main, "Garage", "PL-0002");
        click(screen, R.id.imageScegliPlug);
        Intent choose = TestSupport.next(screen);
        // The test screen opens the details with PROVENIENZA set to "TEST"; from that origin, the
        // add button leads back to the test screen.
        assertEquals("TEST", choose.getStringExtra("PROVENIENZA"));
        TestPointDetails details = TestSupport.start(choose);
        RecyclerView plugs = details.findViewById(R.id.plugs);
        assertTrue(TestSupport.idleUntil(() -> plugs.getAdapter() != null && plugs.getAdapter().getItemCount() == 2, 5000));
        // Rows are matched by name, because the test does not fix the order of plugs in the list.
        for (int i = 0; i < 2; i++) {
            if (((TextView) row(plugs, i).findViewById(R.id.name)).getText().toString().equals("Garage")) {
                row(plugs, i).performClick();
            }
        }
        click(details, R.id.btnAddTestPoint);
        Intent back = TestSupport.next(details);
        assertEquals(TestInterruttoriActivity.class.getName(), back.getComponent().getClassName());
        screen = TestSupport.start(back);
        assertEquals("Garage", shown(R.id.textNomePlugTest));
    }
}
