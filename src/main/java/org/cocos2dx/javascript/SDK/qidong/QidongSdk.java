/*
 * Reports this device's identifiers to a remote endpoint after the game activity starts. init
 * stores the singleton and starts the MIIT helper, whose listener records the OAID and sends a
 * report. When isSupportOaid is false, init either asks for READ_PHONE_STATE or reports at once,
 * and the permission callback reports too, so one launch can send more than one report.
 * sendByOKHttp puts whichever identifiers are present into a query string and sends a GET request
 * on a new thread with an escaped user agent. getUUID and getUserAgent reach the context through
 * mInstace, so init must run first.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bun.miitmdid.core.JLibrary;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.okhttp3.FormBody;
import org.cocos2dx.okhttp3.OkHttpClient;
import org.cocos2dx.okhttp3.Request;
import org.cocos2dx.okhttp3.Response;

public class QidongSdk extends SDKClass {
    private static String TAG = "qidong_sdk";

    /**
     * Controls whether the request URL and the response text are written to the log.
     */
    private static boolean debug = true;
    private static boolean isSupportOaid = false;
    /**
     * Set only in init; the static helpers use it to reach the context and throw if it is still
     * null.
     */
    private static QidongSdk mInstace = null;
    private static final int REQUEST_READ_PHONE_STATE = 42;

    public static QidongSdk getInstance() {
        return mInstace;
    }

    /**
     * Stays null until the MIIT listener fires; reports sent before then leave out the oaid field.
     */
    private static String oaid = null;
    // Receives the OAID once the MIIT helper has resolved it, then reports it
    private MiitHelper.AppIdsUpdater _listener = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(String ids) {
            Log.e("++++++ids: ", ids);
            oaid = ids;
            sendByOKHttp();
        }
    };

    public static String getOaid() {
        return oaid;
    }

    /**
     * Returns a per-install id that persists across launches: the first call generates one through
     * DevicesUtil and commits it synchronously, and later calls read the same stored value.
     */
    public static String getUUID() {
        String uuid = "";
        SharedPreferences data = mInstace.getContext().getSharedPreferences("UUID_CACHE", Context.MODE_PRIVATE);
        uuid = data.getString("UUID", "");
        if (uuid == "") {
            uuid = DevicesUtil.getUUID();
            SharedPreferences.Editor editor = data.edit();
            editor.putString("UUID", uuid);
            editor.commit();
        }
        return uuid;
    }

    /**
     * Prefers the WebView default user agent on API 17 and above, and falls back to the http.agent
     * property if that call throws or the API level is lower.
     */
    private static String getUserAgent() {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(mInstace.getContext());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupport) {
        isSupportOaid = isSupport;
    }

    /**
     * Only prints the event id to standard output twice; nothing is sent.
     */
    public static void setEvent(String eventId) {
        System.out.println("自定义事件1:" + eventId);
        System.out.println("自定义事件2:" + eventId);
    }

    @Override
    public void init(final AppActivity context) {
        super.init(context);
        mInstace = this;

        // Any exception from OAID setup is swallowed, so the permission and report path below
        // still runs.
        try {
            JLibrary.InitEntry(context.getApplication());
            MiitHelper helper = new MiitHelper(_listener);
            helper.getDeviceIds(context);
        } catch (Exception e) {}
        // Fallback path when OAID is unsupported: the report waits for the permission answer
        // unless READ_PHONE_STATE is already granted.
        if (!isSupportOaid) {
            int hasReadPhoneState = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
            if (hasReadPhoneState != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getContext(), new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
            } else {
                sendByOKHttp();
            }
        }
    }

    public static void register() {
    }

    public static void newUser() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The report is sent whether or not the permission was granted; the device helpers then
            // decide which fields they can return.
            case REQUEST_READ_PHONE_STATE:
                sendByOKHttp();
                break;
        }
    }

    public void sendByOKHttp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each report builds its own client and runs on its own thread, so several reports
                // can be in flight at once.
                OkHttpClient client = new OkHttpClient();
                FormBody.Builder pfb = new FormBody.Builder();
                if (oaid != null) {
                    pfb.add("oaid", oaid);
                }
                String imei = DevicesUtil.getIMEI(getContext());
                if (imei != null) {
                    pfb.add("imei", imei);
                }
                String androidId = DevicesUtil.getAndroidId(getContext());
                if (androidId != null) {
                    pfb.add("androidid", androidId);
                }
                // The os field is always "0" here.
                pfb.add("os", "0");
                String uuid = QidongSdk.getUUID();
                String mac = DevicesUtil.getMacAddressFromIp(getContext());
                // A MAC address is added only when it is not empty, with its colons removed; for
                // example, aa:bb:cc:dd:ee:ff is sent as aabbccddeeff.
                if (mac != "") {
                    pfb.add("mac", mac.replaceAll(":", ""));
                }
                pfb.add("reid", uuid);

                FormBody build = pfb.build();
                int size = build.size();
                // The form body is used only to URL-encode the pairs, which are then appended to
                // the URL as name=value& and sent as a GET request.
                String postUrl = "https://datalead.sdk-vendor.example/index.php/api/listen/app_init/survive?";
                for (int i = 0; i < size; i++) {
                    postUrl += build.encodedName(i) + "=" + build.encodedValue(i) + "&";
                }
                // Removes the trailing '&'; reid is always added, so there is always at least one
                // pair, e.g. "os=0&reid=x&" becomes "os=0&reid=x".
                postUrl = postUrl.substring(0, postUrl.length() - 1);
                Request request = new Request.Builder()
                        .url(postUrl)
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", QidongSdk.getUserAgent())
                        .build();
                if (debug) {
                    Log.d(TAG, "postUrl: " + postUrl);
                }
                try {
                    // A blocking call is acceptable here because it runs on the background thread;
                    // an IOException is only printed and the report is not retried.
                    Response response = client.newCall(request).execute();
                    String result = response.body().string();
                    if (debug) {
                        Log.d(TAG, "result: " + result);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
