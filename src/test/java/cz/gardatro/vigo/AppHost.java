package cz.gardatro.vigo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerInitializer;

import com.squareup.picasso.PicassoProvider;

import backend.BackendStandIn;

import cz.gardatro.vigo.activities.ActiveDeviceFormActivity;
import cz.gardatro.vigo.activities.ActiveDeviceInfoActivity;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.sdk.ViGoApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Plays the part of the Android host for the start command and the tests: sets up the library
 * initialisers the manifest declares, points the app at the back-end stand-in, launches the
 * launcher activity and then starts, stops, pauses and resumes activities and services as the app
 * asks, while the main looper and the clock run. It does none of the app's own work.
 */
public final class AppHost {

    /** The back-end stand-in's data file. */
    public static final File DATA = new File("stubs/backend/backend/data.json");
    /** The HTTPS port the MoTV client names; the JVM maps its host to 127.0.0.1 (jdk.net.hosts.file). */
    public static final int MOTV_PORT = 81;
    /** The MW url the MoTV login names is HTTPS on its host, mapped to 127.0.0.1 too; the test JVM trusts the key of both hosts. */
    public static final int MW_HTTPS_PORT = 443;
    public static final File TLS_KEY = new File("target/backend-tls.p12");

    /** The activation code and profiles of the stand-in's data. */
    public static final String CODE = "12345678";

    public final BackendStandIn backend;
    /** Told of each screen that comes on top. */
    public Consumer<Activity> onScreen = activity -> { };
    private Activity shown;
    private final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private AppHost(BackendStandIn backend) {
        this.backend = backend;
        this.app = RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the back-end stand-in, sets up the content providers as the host does at process
     * start and points LS at the stand-in. The application itself is created by Robolectric from
     * the manifest.
     */
    public static AppHost start() {
        BackendStandIn backend;
        try {
            backend = BackendStandIn.start(0, DATA);
            backend.listenTls(MOTV_PORT, TLS_KEY, "changeit".toCharArray());
            backend.listenTls(MW_HTTPS_PORT, TLS_KEY, "changeit".toCharArray());
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        ViGoApi.setLsAddress(backend.url() + "ls/");
        return new AppHost(backend);
    }

    public void stop() {
        while (!stack.isEmpty()) {
            finishTop();
        }
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
        backend.stop();
    }

    /** Launches the launcher activity, as the home screen does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        startActivity(intent);
        return current();
    }

    /**
     * What a user does on a fresh start: presses "Activate device", types the code into the form
     * and waits through the initial sync for the profile screen.
     */
    public ProfilesActivity activate(String code) {
        launch();
        waitFor(ActiveDeviceInfoActivity.class, 15_000).findViewById(R.id.activate_device_button).performClick();
        ActiveDeviceFormActivity form = waitFor(ActiveDeviceFormActivity.class, 5_000);
        ((EditText) form.findViewById(R.id.activate_device_pin_input)).setText(code);
        return waitFor(ProfilesActivity.class, 120_000);
    }

    /**
     * On the profile screen, pages to the profile with that name, selects it and types its PIN
     * (null for none; several, comma-separated, are typed in turn); returns the screen that shows then.
     */
    public Activity pickProfile(String name, String pin) {
        ProfilesActivity profiles = waitFor(ProfilesActivity.class, 5_000);
        ViewPager pager = profiles.findViewById(R.id.custom_list);
        for (int i = 0; i < 3 * profiles.getPages() && (profiles.getActiveProfile() == null
                || !name.equals(profiles.getActiveProfile().getUserName())); i++) {
            pager.setCurrentItem(i);
            run(200);
        }
        profiles.login();
        for (String each : pin == null ? new String[0] : pin.split(",")) {
            ((TextView) profiles.findViewById(R.id.pin)).setText(each);
            run(1_000);
        }
        run(1_000);
        return current();
    }

    /** Activation, then the profile without PIN "Adam": the player with its menu. */
    public VideoExoActivity toMenu() {
        activate(CODE);
        pickProfile("Adam", null);
        return waitFor(VideoExoActivity.class, 20_000);
    }

    /** Starts an activity of the app by intent, as the system does for an intent no screen sends. */
    public Activity startActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        Class<? extends Activity> type = classOf(component.getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                finishTop();
            }
        }
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        return controller.get();
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs the main looper, the clock and the host's work for the given simulated time. */
    public void run(long millis) {
        runUntil(() -> false, millis);
    }

    /**
     * Runs the main looper in steps of 100 ms of simulated time (background threads get real time
     * in between), starting and finishing activities and services as the app asks, until the
     * condition holds or the time is up. Returns whether the condition held.
     */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        for (long spent = 0; spent <= millis; spent += 100) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        step();
        return condition.getAsBoolean();
    }

    /**
     * Runs the main looper, where callbacks from background threads arrive, until the condition
     * holds (ten seconds at most), and asserts it.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Condition not met in time");
        }
    }

    /** Runs until an activity of the given class is on top. */
    public <T extends Activity> T waitFor(Class<T> type, long millis) {
        runUntil(() -> type.isInstance(current()), millis);
        Activity activity = current();
        if (!type.isInstance(activity)) {
            throw new AssertionError("Expected " + type.getSimpleName() + " but "
                    + (activity == null ? "no activity" : activity.getClass().getSimpleName()) + " shows");
        }
        return type.cast(activity);
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(classOf(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            startActivity(intent);
        }
        while (!stack.isEmpty() && top().get().isFinishing()) {
            finishTop();
            if (!stack.isEmpty()) {
                top().restart().resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (current() != shown && current() != null) {
            shown = current();
            onScreen.accept(shown);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private void finishTop() {
        ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Writes a picture of the top screen to target/screens/NAME.png and returns the file. */
    public File screenshot(String name) {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
