/* Stand-in for the host channel SDK that loads this plug-in. */
package com.jiuwan.sdk.config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the channel config, channel_conf.json on the class path. */
public class Configurationer {
    private final JSONObject conf;

    private Configurationer(JSONObject conf) {
        this.conf = conf;
    }

    public static Configurationer getChannelConf() throws JSONException {
        try (InputStream in = Configurationer.class.getResourceAsStream("/channel_conf.json")) {
            return new Configurationer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new JSONException(e.toString());
        }
    }

    public Object getValue(String key) throws JSONException {
        return conf.get(key);
    }
}
