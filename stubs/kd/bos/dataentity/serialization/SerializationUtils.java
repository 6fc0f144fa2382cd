// Stand-in for the platform class kd.bos.dataentity.serialization.SerializationUtils, handing on to Gson.
package kd.bos.dataentity.serialization;

import com.google.gson.Gson;

public class SerializationUtils {
    private static final Gson GSON = new Gson();

    private SerializationUtils() {
    }

    public static String toJsonString(Object value) {
        return GSON.toJson(value);
    }
}
