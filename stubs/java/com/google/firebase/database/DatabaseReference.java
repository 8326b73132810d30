// Stand-in for Firebase's DatabaseReference: one node of the JSON tree FirebaseDatabase reads from its file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String file;
    private final String path;

    DatabaseReference(String file, String path) {
        this.file = file;
        this.path = path;
    }

    /** The node's value is delivered once, on the main looper. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                // The file is reread on each call, and any read or parse failure reaches
                // onCancelled, which Firebase uses for server-side refusals.
                try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    JsonElement node = JsonParser.parseReader(in);
                    for (String key : path.split("/")) {
                        if (key.isEmpty()) continue;
                        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                    }
                    snapshot = new DataSnapshot(node);
                } catch (Exception e) {
                    listener.onCancelled(DatabaseError.fromException(e));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
