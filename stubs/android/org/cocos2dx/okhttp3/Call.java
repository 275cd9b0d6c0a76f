/*
 * Stand-in for the game engine's bundled copy of OkHttp (org.cocos2dx.okhttp3): a thin wrapper that
 * hands on to the real OkHttp.
 */
package org.cocos2dx.okhttp3;

import java.io.IOException;

public final class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    public Response execute() throws IOException {
        return new Response(call.execute());
    }
}
