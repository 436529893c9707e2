// Replacement for OkGo (not served by any registry): only the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import java.io.IOException;

/** DELETE: parameters go into the query string; an upJson body is sent when given. */
public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }

    @Override
    protected okhttp3.Request generateRequest() throws IOException {
        okhttp3.Request.Builder b = baseBuilder().url(urlWithParams());
        if (json != null) {
            b.method("DELETE", okhttp3.RequestBody.create(MEDIA_TYPE_JSON, json));
        } else {
            b.delete();
        }
        return b.build();
    }
}
