package com.dalvitro.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ShopServerSignInTest {
    private ShopServer server;

    @Before
    public void start() throws Exception {
        server = ShopServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (token != null) c.setRequestProperty("accessToken", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void signInAnswersTheCodesTheLoginScreenHandlesAndItsTokenIsTheSession() throws Exception {
        String login = "v9/login-customer/anon/login";
        assertEquals(401, call(login, "email=ana@mail.example&password=wrong", null).get("code").getAsInt());
        assertEquals(402, call(login, "email=nobody@mail.example&password=rose1234", null).get("code").getAsInt());
        assertEquals(600, call("v9/shopping-cart/show", null, null).get("code").getAsInt());

        JsonObject ok = call(login, "email=ana@mail.example&password=rose1234", null);
        String token = ok.getAsJsonObject("result").get("accessToken").getAsString();
        JsonObject bag = call("L/u-ana/v9/shopping-cart/show", null, token);
        assertEquals(200, bag.get("code").getAsInt());
        assertEquals("v-tee-black-m", bag.getAsJsonObject("result").getAsJsonArray("shoppingCartProductsByOverseas")
                .get(0).getAsJsonObject().get("variantId").getAsString());
    }
}
