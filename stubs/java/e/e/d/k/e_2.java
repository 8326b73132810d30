// Stand-in for a Firebase DatabaseReference: one node of the JSON tree h_2 reads from its file.
package e.e.d.k;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class e_2 {
    private final String file;
    private final String path;

    e_2(String file, String path) {
        this.file = file;
        this.path = path;
    }

    /** addValueEventListener: the node's value is delivered once, on the main looper. */
    public void a(final p listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c_2 snapshot;
                try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    JsonElement node = JsonParser.parseReader(in);
                    for (String key : path.split("/")) {
                        if (key.isEmpty()) continue;
                        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                    }
                    snapshot = new c_2(node);
                } catch (Exception e) {
                    listener.a(new d_2(e.toString()));
                    return;
                }
                listener.b(snapshot);
            }
        });
    }
}
