/*
 * Stand-in for the game engine's bundled copy of OkHttp (org.cocos2dx.okhttp3): a thin wrapper that
 * hands on to the real OkHttp.
 */
package org.cocos2dx.okhttp3;

public final class FormBody {
    private final okhttp3.FormBody body;

    FormBody(okhttp3.FormBody body) {
        this.body = body;
    }

    public int size() {
        return body.size();
    }

    public String encodedName(int index) {
        return body.encodedName(index);
    }

    public String encodedValue(int index) {
        return body.encodedValue(index);
    }

    public static final class Builder {
        private final okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();

        public Builder add(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public FormBody build() {
            return new FormBody(builder.build());
        }
    }
}
