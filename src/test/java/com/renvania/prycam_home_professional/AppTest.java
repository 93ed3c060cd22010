package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ConnectedActivity;
import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.Activities.TestActivity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddCircuit;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.ActivityTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddPlug;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.NetworkManager;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStub;
import device.DeviceStub;

/**
 * Base of the tests that run the app against the back-end stand-in: a fresh stand-in on loopback
 * for each test, the app pointed at it, and the app's singletons as on a new start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public abstract class AppTest {
    protected static final String EMAIL = "anna@example.com";
    protected static final String PASSWORD = "Secret#123";
    protected BackendStub backend;
    protected DeviceStub device;
    /** The main screen that the last sign-in opened. */
    protected Main2Activity main;

    @Before
    public void startStandIns() throws Exception {
        backend = new BackendStub(0);
        backend.addUser(EMAIL, PASSWORD, "Anna Impianti");
        APIManager.API_SERVER_ADDRESS = backend.address();
        device = new DeviceStub(NetworkManager.UDP_PORT, "PH01-000123");
        NetworkManager.DEVICE_ADDRESS = "127.0.0.1";
        resetApp();
    }

    @After
    public void stopStandIns() {
        backend.stop();
        device.stop();
    }

    /** Clears what a previous test left in static state, as a new process would have it. */
    static void resetApp() throws Exception {
        setStatic(APIManager.class, "apiManager", null);
        // The network manager stays, as its socket threads do; only its listeners go.
        if (NetworkManager.getInstance() != null) {
            Field listeners = NetworkManager.class.getDeclaredField("rawlisteners");
            listeners.setAccessible(true);
            List<?> list = (List<?>) listeners.get(NetworkManager.getInstance());
            synchronized (list) {
                list.clear();
            }
        }
        setStatic(DatabaseHelper.class, "db", null);
        setStatic(Globals.class, "instance", null);
        Globals.alert = 0;
        Globals.OrderType = 0;
        Object owner = ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry((LifecycleOwner) owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** The app from its launcher: the splash screen, then after 3 s the login screen. */
    protected ActivityLogin openLogin() {
        Activity splash = TestSupport.start(TestSupport.launcherIntent());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return TestSupport.start(TestSupport.next(splash));
    }

    protected static DatabaseHelper db() {
        return DatabaseHelper.openDatabase(RuntimeEnvironment.getApplication());
    }

    /** An installation stored on the phone. */
    protected static Installation local(String name, String owner, String serverId, int uploaded, String device, int numorder) {
        Installation i = new Installation(EMAIL, name, owner, "Italy", "IT", "MI", "Milano", "Via Verdi 3", "20100", "3000.0", 0.2f,
                4, 0.5, 30, 5, 30, 45.4, 9.1, "+39 02 1", 230, 50, 0, 5);
        i.Seriale_Server = serverId;
        i.Uploaded = uploaded;
        i.DeviceID = device;
        i.numorder = numorder;
        db().insertInstallation(i);
        return db().getLastInstallation();
    }

    /** Signs in from the app's start and returns the main screen it opens, once that has downloaded the systems. */
    protected Main2Activity signIn() {
        return signIn(false);
    }

    /** As signIn(), with "remember me" ticked or not. */
    protected Main2Activity signIn(boolean remember) {
        main = TestSupport.start(signIn(EMAIL, PASSWORD, remember));
        assertTrue(TestSupport.idleUntil(() -> backend.hits("GET /api/v1/systems/") >= 1, 10000));
        TestSupport.idleUntil(() -> false, 300);
        return main;
    }

    /** Fills the login screen from the app's start, presses sign in and returns the activity it starts. */
    protected Intent signIn(String email, String password, boolean remember) {
        ActivityLogin login = openLogin();
        type(login, R.id.NomeUtente, email);
        type(login, R.id.Password, password);
        if (remember) {
            click(login, R.id.chkRicordaUtente);
        }
        click(login, R.id.TastoLogin);
        return awaitNext(login);
    }

    /** Signs in and opens the connection screen of an installation, once the device answered up to its plugs. */
    protected ConnectedActivity connect(Installation home) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectedActivity.class).putExtra("home_id", home.ID);
        ConnectedActivity connected = TestSupport.start(intent);
        assertTrue(TestSupport.idleUntil(() -> device.ops().contains("plugs") && connected.findViewById(R.id.btnTest).isEnabled(), 10000));
        return connected;
    }

    /** Opens the plugs tab of the main screen and its add button. */
    protected static ActivityAddPlug openAddPlug(Main2Activity main) {
        click(main, R.id.imagePlug);
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.plugs) != null, 5000));
        click(main, R.id.imageView12);
        return TestSupport.start(awaitNext(main));
    }

    /** Adds a plug from the plugs tab, as a user does. */
    protected static void addPlug(Main2Activity main, String name, String serial) {
        ActivityAddPlug add = openAddPlug(main);
        type(add, R.id.txtNomePlug, name);
        type(add, R.id.txtSerialePlug, serial);
        click(add, R.id.imgBlu);
        click(add, R.id.btnAddCircuit);
    }

    /** Opens the tests screen of an installation from its connection screen. */
    protected TestActivity openTests(Installation home) {
        ConnectedActivity connected = connect(home);
        click(connected, R.id.btnTest);
        return TestSupport.start(TestSupport.next(connected));
    }

    /** Picks a spinner entry as a user does. */
    protected static void select(Activity activity, int spinnerId, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    /** Fills the new-circuit form with an MGT-D breaker of 16 A and 30 mA type A, on phase S where the device is three-phase. */
    protected static ActivityAddCircuit fillCircuit(TestActivity tests, String name) {
        click(tests, R.id.btnAddCircuit);
        ActivityAddCircuit add = TestSupport.start(awaitNext(tests));
        type(add, R.id.textNameNewCircuit, name);
        type(add, R.id.textDescriptionNewCircuit, "Piano terra");
        click(add, R.id.imageSWMDGTD);
        select(add, R.id.spnInterruttoriIn, 4);
        select(add, R.id.spnInterruttoriIdn, 3);
        click(add, R.id.imageSWCPHASES);
        return add;
    }

    /**
     * From the tests screen: a plug the device sees, a circuit with an MGT-D breaker, and a lamp
     * test point on that plug, each added as a user does; returns the circuit's test points screen.
     */
    protected ActivityTestPoint openTestPoints(Installation home) {
        device.plugs.add(new DeviceStub.Plug("PL-0001"));
        TestActivity tests = openTests(home);
        addPlug(main, "Cucina", "PL-0001");
        click(fillCircuit(tests, "Luci"), R.id.btnAddCircuit);
        RecyclerView circuits = tests.findViewById(R.id.circuits);
        assertTrue(TestSupport.idleUntil(() -> circuits.getAdapter().getItemCount() == 1, 5000));
        row(circuits, 0).performClick();
        return TestSupport.start(awaitNext(tests));
    }

    /** Adds a lamp test point on the first plug that the device reports present. */
    protected static void addTestPoint(ActivityTestPoint screen, String name) {
        click(screen, R.id.btnAddTestPoint);
        ActivityAddTestPoint add = TestSupport.start(awaitNext(screen));
        RecyclerView plugs = add.findViewById(R.id.plugs);
        assertTrue(TestSupport.idleUntil(() -> plugs.getAdapter() != null && plugs.getAdapter().getItemCount() == 1, 5000));
        row(plugs, 0).performClick();
        type(add, R.id.textNameNewTestPoint, name);
        click(add, R.id.rbLampada);
        click(add, R.id.btnAddTestPoint);
        assertTrue(add.isFinishing());
    }

    /** Waits for the next activity that an activity starts. */
    protected static Intent awaitNext(Activity activity) {
        Intent[] next = new Intent[1];
        assertTrue("no activity started", TestSupport.idleUntil(() -> (next[0] = TestSupport.next(activity)) != null, 10000));
        return next[0];
    }

    /** Waits for a dialog whose message is the given text. */
    protected static void awaitDialog(String message) {
        assertTrue("no dialog: " + message, TestSupport.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return false;
            }
            TextView text = dialog.findViewById(android.R.id.message);
            return text != null && message.equals(text.getText().toString());
        }, 30000));
    }

    /** Presses the positive button of the dialog on top; the dialog handles it on the main looper. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a phone-sized screen and returns the row at a position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many touch helpers the app attached to a list. */
    protected static int touchHelpers(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                count++;
            }
        }
        return count;
    }

    /** Swipes a row sideways, through the touch helper that the app attached to the list. */
    protected static void swipe(RecyclerView list, int position) throws Exception {
        View item = row(list, position);
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.getChildViewHolder(item), ItemTouchHelper.START);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
