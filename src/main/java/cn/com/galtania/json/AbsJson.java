package cn.com.galtania.json;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Base of the JSON beans: each converts itself to and from JSON with all its fields.
 */
public abstract class AbsJson<T> {
    private static final Gson GSON = new Gson();

    public abstract String toJson();

    public abstract T fromJson(String json);

    public abstract boolean isBelongToMe(JSONObject jsonObject);

    protected String toJsonWithAllFields(Object object) {
        return GSON.toJson(object);
    }

    protected <E> E fromJsonWithAllFields(String json, Class<E> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
