/*
 * Wraps a ready JSON string as an OkHttp request body with the application/json UTF-8 media type.
 */
package network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body that sends a ready-made JSON string as application/json.
 */
public class JsonRequestBody extends RequestBody {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final byte[] content;

    public JsonRequestBody(String json) {
        // The string is encoded once, so contentLength and writeTo always agree on the same bytes.
        // writeTo can also be called again without re-encoding.
        this.content = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }
}
