/*
 * Stand-in for the game engine's bundled copy of OkHttp (org.cocos2dx.okhttp3): a thin wrapper that
 * hands on to the real OkHttp.
 */
package org.cocos2dx.okhttp3;

public class OkHttpClient {
    private final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }
}
