/*
 * Robolectric tests that launch AppActivity against a local AttributionServer and check the
 * install reports it records. setUp seeds a known Android id and IMEI so report fields can be
 * compared with fixed values, and tearDown stops the server so the next test's server can take the
 * same port. Reports pile up in one server across relaunches within a test, so the counts passed
 * to awaitReports are running totals: 2 then 3, or 1, 2, 3, 4.
 */
package org.cocos2dx.javascript.SDK.qidong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import attribution.AttributionServer;

import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class QidongSdkTest {
    private static final String IMEI = "860000000000001";
    private static final String ANDROID_ID = "a1b2c3d4e5f60718";
    /**
     * Upper bound in milliseconds for each awaitReports call; if too few reports arrive, the
     * returned list is short and the size assertion fails instead of the test hanging.
     */
    private static final long WAIT = 10000;

    private AttributionServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new AttributionServer().start();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(IMEI);
        // The flag is static; a new process starts with it false.
        QidongSdk.setIsSupportOaid(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ActivityController<AppActivity> launch() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Runs the tasks already posted to the paused main looper, such as the stubs' immediate
        // answers, before the test inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void reportsTheDeviceIdsAtStart() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<AppActivity> controller = launch();
        // The permission was granted beforehand, so the activity is expected not to ask for it.
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());

        List<Map<String, String>> reports = server.awaitReports(2, WAIT);
        assertEquals(2, reports.size());
        String uuid = QidongSdk.getUUID();
        // The report carries the MAC without colons; when none is found the field is expected to
        // be absent, hence null.
        String mac = DevicesUtil.getMacAddressFromIp(app).replace(":", "");
        for (Map<String, String> report : reports) {
            assertEquals("0", report.get("os"));
            assertEquals(uuid, report.get("reid"));
            assertEquals(IMEI, report.get("imei"));
            assertEquals(ANDROID_ID, report.get("androidid"));
            assertEquals(mac.isEmpty() ? null : mac, report.get("mac"));
            assertEquals(WebSettings.getDefaultUserAgent(app), report.get(AttributionServer.USER_AGENT));
        }

        // A fresh activity after destroy must send a third report with the same reid, so the UUID
        // is expected to outlive the activity.
        controller.pause().stop().destroy();
        launch();
        reports = server.awaitReports(3, WAIT);
        assertEquals(uuid, reports.get(2).get("reid"));
    }

    @Test
    public void permissionAnswerAndOaidEachSendAReport() throws Exception {
        ActivityController<AppActivity> controller = launch();
        List<Map<String, String>> reports = server.awaitReports(1, WAIT);
        assertEquals(QidongSdk.getOaid(), reports.get(0).get("oaid"));
        // The phone-state permission was never granted, so the first report is expected to have an
        // OAID but no IMEI.
        assertNull(reports.get(0).get("imei"));

        PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(42, request.requestCode);
        // Answering denied still produces a second report, again without IMEI.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        reports = server.awaitReports(2, WAIT);
        assertEquals(2, reports.size());
        assertNull(reports.get(1).get("imei"));
        controller.pause().stop().destroy();

        // Cleared again because the earlier launch may have set it, so the relaunch starts as in
        // setUp.
        QidongSdk.setIsSupportOaid(false);
        controller = launch();
        server.awaitReports(3, WAIT);
        request = shadowOf(controller.get()).getLastRequestedPermission();
        // The grant must precede the answer so the activity can read the IMEI for the fourth
        // report.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        reports = server.awaitReports(4, WAIT);
        assertEquals(4, reports.size());
        assertEquals(IMEI, reports.get(3).get("imei"));
    }
}
