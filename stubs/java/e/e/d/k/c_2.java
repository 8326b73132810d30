// Stand-in for a Firebase DataSnapshot (shrunk name e.e.d.k.c): one node of the JSON tree.
package e.e.d.k;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c_2 {
    private final JsonElement value;

    c_2(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public Iterable<c_2> getChildren() {
        List<c_2> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                children.add(new c_2(e.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return exists() ? new Gson().fromJson(value, type) : null;
    }
}
