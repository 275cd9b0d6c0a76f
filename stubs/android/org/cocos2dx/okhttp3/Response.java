/*
 * Stand-in for the game engine's bundled copy of OkHttp (org.cocos2dx.okhttp3): a thin wrapper that
 * hands on to the real OkHttp.
 */
package org.cocos2dx.okhttp3;

import okhttp3.ResponseBody;

public final class Response {
    private final okhttp3.Response response;

    Response(okhttp3.Response response) {
        this.response = response;
    }

    public ResponseBody body() {
        return response.body();
    }
}
