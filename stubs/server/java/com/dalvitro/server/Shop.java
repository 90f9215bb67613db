package com.dalvitro.server;

import com.dalvitro.server.ShopServer.Fail;
import com.dalvitro.server.ShopServer.Handler;
import com.dalvitro.server.ShopServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * State and answers of the backend stand-in ({@link ShopServer}): catalogue, customers with their
 * likes, bag, addresses, coupons and orders, server messages. Seeded from the data file, changed by
 * the calls. Shapes follow the app's entities (com.garrivan.domain.entity): prices are PriceEntity
 * {amount, unit, currency}, products ProductEntity, orders OrderHistoryEntity, the bag BagEntity.
 */
final class Shop {
    /** Order (fulfillment) status as the order screens read it. */
    static final String[] STATUS = {"Unpaid", "Processing", "Shipped", "Canceled", "Confirmed", "Returned"};
    /** Return status: 0 awaiting the parcel, 1 refunded, 2 canceled. */
    static final String[] RETURN_STATUS = {"Awaiting return", "Refunded", "Canceled"};
    /** CustomerEntity fields kept for the profile; customer/save may change all but id and email. */
    static final String[] PROFILE = {"id", "email", "nickname", "name", "isConfirmEmail", "gender", "bio", "birthday", "points", "fbId",
            "googleId", "communicationEmail", "mySizeInformation", "myPreference", "favouriteCategoryIds"};

    private final JsonObject data;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject[]> variants = new HashMap<>(); // variantId -> {product, variant}
    private final Map<String, String> parents = new HashMap<>();       // categoryId -> parent id
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();       // accessToken -> customer id
    private final Map<String, String> keys = new HashMap<>();         // accessKey -> customer id
    private final Map<String, String> captchas = new HashMap<>();     // wid -> code shown
    private final Map<String, Integer> failedLogins = new HashMap<>(); // wid -> failed sign-ins
    /** The code the last captcha picture shows (tests read it as a user reads the picture). */
    static volatile String lastCaptcha;
    /** Address -> the link last mailed to it: no mail leaves the stand-in (tests open the link). */
    static final Map<String, String> mailbox = new java.util.concurrent.ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 10001;
    private JsonObject currency; // of the request being answered: header "currency", else the customer's

    Shop(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(s(p, "id"), p);
            for (JsonElement v : p.getAsJsonArray("variants")) variants.put(s(v.getAsJsonObject(), "id"), new JsonObject[]{p, v.getAsJsonObject()});
        }
        indexCategories(data.getAsJsonArray("categories"), null);
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            customers.put(s(c, "id"), c);
            for (JsonElement o : c.getAsJsonArray("orders")) {
                for (JsonElement i : o.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    if (!item.has("price")) item.addProperty("price", s(product(item), "price"));
                }
            }
        }
    }

    private void indexCategories(JsonArray list, String parent) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (parent != null) parents.put(s(c, "id"), parent);
            indexCategories(c.getAsJsonArray("children"), s(c, "id"));
        }
    }

    /** The session: a known access token, else the user id of a "/L/{userId}/" path; also picks the currency. */
    JsonObject session(String accessToken, String pathUser, String currencyHeader) {
        String id = accessToken == null ? null : tokens.get(accessToken);
        if (id == null && pathUser != null) id = pathUser;
        JsonObject c = id == null ? null : customers.get(id);
        currency = currencyOf(currencyHeader);
        if (currency == null) currency = currencyOf(c == null ? null : s(c, "currency"));
        if (currency == null) currency = data.getAsJsonObject("dictionaries").getAsJsonArray("currency").get(0).getAsJsonObject();
        return c;
    }

    private JsonObject currencyOf(String value) {
        for (JsonObject k : list(data.getAsJsonObject("dictionaries").getAsJsonArray("currency"))) if (s(k, "value").equals(value)) return k;
        return null;
    }

    void routes(ShopServer on) {
        // start: server messages, settings, session upkeep
        on.on("message/get-by-codes", r -> {
            List<String> codes = List.of(req(r, "codes").split(","));
            return filter(data.getAsJsonArray("messages"), m -> codes.contains(s(m, "id")));
        });
        on.on("share-message/anon/get-all", r -> data.getAsJsonArray("shareMessages"));
        on.on("message/anon/app-message/{code}", r -> {
            JsonElement m = data.getAsJsonObject("appMessages").get(r.str("code"));
            if (m == null) throw new Fail(400, "No message " + r.str("code"));
            return m;
        });
        on.on("customer/open-push", r -> {
            r.login().addProperty("openPush", Boolean.parseBoolean(req(r, "open")));
            return true;
        });
        on.on("context/anon/get-server-time", r -> String.valueOf(System.currentTimeMillis()));
        // the device's config: its address as the server sees it (ConfigInfoEntity)
        on.on("version/get", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("ip", r.ip);
            return out;
        });
        on.on("login-customer/anon/get-access-token-by-key", r -> {
            String id = keys.get(req(r, "key"));
            if (id == null) throw new Fail(600, "Please sign in again");
            return newToken(id);
        });

        // catalogue
        on.on("menu/anon/show", r -> data.getAsJsonArray("categories"));
        on.on("product-menu/anon/get", r -> map(data.getAsJsonArray("menus"), m -> {
            JsonObject out = m.deepCopy();
            out.remove("categoryIds");
            return out;
        }));
        on.on("collection/anon/theme", r -> data.getAsJsonArray("banners"));
        on.on("collection/anon/{skip}/{limit}/get", r -> page(list(data.getAsJsonArray("collections")), r));
        on.on("oversea-filter/anon/get", r -> data.getAsJsonObject("oversea"));
        on.on("filter/anon/{menuId}/get-by-menu-id", r -> filterOf(select(inMenu(menu(r.str("menuId"))))));
        on.on("filter/anon/{id}/get-by-category-id", r -> filterOf(select(p -> inCategory(p, r.str("id")))));
        on.on("product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu", r -> products(select(inMenu(menu(r.str("menuId")))), r));
        on.on("product/anon/{skip}/{limit}/newin", r -> products(filtered(r, p -> bool(p, "isNew")), r));
        on.on("collection/anon/{skip}/{limit}/get-new-product-selling", r -> products(filtered(r, p -> bool(p, "isNew")), r));
        // daily new: new arrivals, newest first, created within {index} days of the newest one (index 0: all)
        on.on("product/anon/{index}/{skip}/{limit}/get-new-products-by-time-range", r -> {
            List<JsonObject> list = select(p -> bool(p, "isNew"));
            list.sort(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed());
            int days = r.num("index");
            if (days > 0 && !list.isEmpty()) {
                long from = list.get(0).get("createTime").getAsLong() - days * 86_400_000L;
                list.removeIf(p -> p.get("createTime").getAsLong() < from);
            }
            return products(list, r);
        });
        // outfits: each collection as a look, its image and its products
        on.on("collection/anon/{skip}/{limit}/get-match-clothes", r -> page(list(data.getAsJsonArray("collections")), r).stream().map(c -> {
            JsonObject look = new JsonObject(), head = new JsonObject();
            head.addProperty("pcImage", s(c, "image"));
            head.addProperty("mainImageV2", s(c, "image"));
            look.addProperty("mainImage", s(c, "image"));
            look.add("collection", head);
            JsonArray items = new JsonArray();
            for (String id : strings(c.getAsJsonArray("productIds"))) items.add(productView(product(id), r.customer));
            look.add("products", items);
            return look;
        }).collect(Collectors.toList()));
        on.on("product/anon/{skip}/{limit}/w-filter", r -> products(filtered(r, p -> true), r));
        on.on("product/anon/{skip}/{limit}/filter", r -> products(filtered(r, p -> true), r));
        on.on("collection/anon/{skip}/{limit}/filter", r -> products(filtered(r, p -> true), r));
        on.on("search/anon/{skip}/{limit}/products2", r -> {
            String word = req(r, "searchValue").toLowerCase();
            // the search list sends its (twice URL-encoded) search text as the filter's categoryId: no category
            if (r.json != null && r.json.isJsonObject()) r.json.getAsJsonObject().remove("categoryId");
            return products(filtered(r, p -> s(p, "name").toLowerCase().contains(word)), r);
        });
        on.on("product/anon/{skip}/{limit}/best-sellers-on-product-category", r -> {
            List<JsonObject> list = select(p -> inCategory(p, r.str("productCategoryId")));
            list.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
            return products(list, r);
        });
        on.on("product/1/{skip}/{limit}/show", r -> {
            JsonArray liked = r.customer == null ? new JsonArray() : r.customer.getAsJsonArray("likes");
            return products(select(p -> !liked.contains(p.get("id"))), r);
        });
        on.on("product/{skip}/{limit}/{productId}/scp-show2", r -> related(r));
        on.on("product/{skip}/{limit}/{productId}/scp/show", r -> related(r));
        on.on("product/anon/{productId}/show2", r -> productDetail(r));
        on.on("collection/anon/get-products-by-main-product-category-id", r -> {
            r.values.put("skip", "0");
            r.values.put("limit", "20");
            return related(r);
        });
        on.on("order/anon/{skip}/{limit}/get-same-category-products", r -> {
            JsonObject o = order(r.login(), req(r, "orderId"));
            List<JsonObject> bought = list(o.getAsJsonArray("items")).stream().map(this::product).collect(Collectors.toList());
            return products(select(p -> !bought.contains(p) && bought.stream().anyMatch(b -> sharesCategory(p, b))), r);
        });
        on.on("browseProductHistory/{skip}/{limit}/show", r -> {
            JsonArray seen = r.login().has("history") ? r.customer.getAsJsonArray("history") : new JsonArray();
            List<JsonObject> list = new ArrayList<>();
            for (int i = seen.size() - 1; i >= 0; i--) list.add(products.get(seen.get(i).getAsString()));
            return products(list, r);
        });
        on.on("context/anon/get-collection-sorters", r -> data.getAsJsonArray("sorters"));
        on.on("context/anon/get-search-sorters", r -> data.getAsJsonArray("sorters"));
        on.on("search/anon/get-product-search-filter", r -> {
            String word = req(r, "searchValue").toLowerCase();
            return filterOf(select(p -> s(p, "name").toLowerCase().contains(word)));
        });

        // account
        on.on("login-customer/anon/login", r -> {
            String email = r.str("email"), password = r.str("password");
            if (blank(email) || blank(password)) throw new Fail(400, "Please enter your e-mail and password");
            if (failedLogins.getOrDefault(r.wid, 0) >= 3) checkCaptcha(r);
            JsonObject c = byField("email", email.trim());
            if (c == null) throw new Fail(402, "This e-mail is not registered");
            if (!password.equals(s(c, "password"))) {
                failedLogins.merge(r.wid, 1, Integer::sum);
                throw new Fail(401, "Invalid password");
            }
            failedLogins.remove(r.wid);
            return signIn(c);
        });
        on.on("customer/anon/register2", r -> {
            String email = r.str("email"), password = r.str("password");
            if (blank(email) || blank(password)) throw new Fail(400, "Please enter your e-mail and password");
            if (!email.contains("@")) throw new Fail(400, "Please enter a valid e-mail address");
            if (bool(data, "registerValidateCode") || !blank(r.str("randcode"))) checkCaptcha(r);
            if (byField("email", email.trim()) != null) throw new Fail(401, "This e-mail is already registered");
            JsonObject c = newCustomer();
            c.addProperty("email", email.trim());
            c.addProperty("communicationEmail", email.trim());
            c.addProperty("password", password);
            return signIn(c);
        });
        on.on("login-customer/anon/login-by-facebook/{fbId}/{accessToken}", r -> signIn(external("fbId", r.str("fbId"))));
        on.on("login-customer/anon/login-by-google", r -> signIn(external("googleId", req(r, "token"))));
        on.on("login-customer/logout", r -> {
            tokens.values().removeIf(id -> id.equals(s(r.login(), "id")));
            return true;
        });
        // The app reads these three raw: {"value":"true"} when a code is asked, and the code picture as
        // {"success":true,"files":{"img":{"data":"data:image/png;base64,..."}}}.
        on.on("login-customer/anon/use-validate-code", r -> codeAsked(failedLogins.getOrDefault(r.wid, 0) >= 3));
        on.on("customer/anon/use-customer-register-validate-code", r -> codeAsked(bool(data, "registerValidateCode")));
        on.on("customer/anon/get-rand-code", r -> {
            JsonObject img = new JsonObject();
            img.addProperty("data", "data:image/png;base64," + Base64.getEncoder().encodeToString(captcha(r)));
            JsonObject files = new JsonObject();
            files.add("img", img);
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.add("files", files);
            return new ShopServer.Raw(out);
        });
        on.on("customer/anon/get-change-password-url", r -> {
            if (byField("email", req(r, "email").trim()) == null) throw new Fail(402, "This e-mail is not registered");
            return true;
        });
        on.on("customer/anon/{userId}/feed-summary", r -> feeds(customer(r.str("userId"))));
        on.on("customer/get-shipping-details", r -> r.login().getAsJsonArray("addresses"));
        on.on("customer/add-address", r -> {
            JsonObject a = address(new JsonObject(), r);
            a.addProperty("id", "a-" + nextId++);
            r.customer.getAsJsonArray("addresses").add(a);
            if (bool(a, "isDefaultAddress") || r.customer.getAsJsonArray("addresses").size() == 1) setDefault(r.customer, s(a, "id"));
            return a;
        });
        on.on("customer/update-address", r -> {
            JsonObject a = address(findAddress(r.login(), req(r, "id")), r);
            if (bool(a, "isDefaultAddress")) setDefault(r.customer, s(a, "id"));
            return a;
        });
        on.on("customer/delete-address", r -> {
            JsonObject a = findAddress(r.login(), req(r, "shippingDetailId"));
            r.customer.getAsJsonArray("addresses").remove(a);
            JsonObject next = defaultAddress(r.customer);
            if (bool(a, "isDefaultAddress") && next != null) setDefault(r.customer, s(next, "id"));
            return true;
        });
        on.on("customer/{id}/set-default-shipping-detail", r -> {
            setDefault(r.login(), s(findAddress(r.customer, r.str("id")), "id"));
            return true;
        });
        on.on("customer/get", r -> customerView(r.login()));
        on.on("customer/send-confirm-email", r -> {
            String email = req(r, "email").trim();
            if (!email.equalsIgnoreCase(s(r.login(), "email")) && !email.equalsIgnoreCase(s(r.customer, "communicationEmail"))) {
                throw new Fail(400, "This is not your account's e-mail");
            }
            r.customer.addProperty("confirmEmailSentTime", System.currentTimeMillis());
            return true;
        });
        on.on("order/anon/is-first-order", r -> r.customer == null || r.customer.getAsJsonArray("orders").size() == 0);
        on.on("customer/edit", r -> {
            JsonObject c = r.login(), name = c.has("name") ? c.getAsJsonObject("name") : new JsonObject();
            if (r.str("name.firstName") != null) name.addProperty("firstName", r.str("name.firstName"));
            if (r.str("name.lastName") != null) name.addProperty("lastName", r.str("name.lastName"));
            c.add("name", name);
            if (r.str("birthday") != null) c.addProperty("birthday", r.str("birthday"));
            if (!blank(r.str("gender"))) c.addProperty("gender", r.num("gender"));
            return true;
        });
        on.on("customer/upload-icon", r -> {
            JsonObject c = r.login();
            ShopServer.Upload icon = r.files.stream().filter(f -> f.name.equals("imageFile")).findFirst()
                    .orElseThrow(() -> new Fail(400, "Please choose a picture"));
            c.addProperty("icon", "data:" + icon.type + ";base64," + Base64.getEncoder().encodeToString(icon.bytes));
            return true;
        });
        on.on("customer/save", r -> {
            JsonObject c = r.login();
            if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("customer")) throw new Fail(400, "Nothing to save");
            JsonObject fields = r.json.getAsJsonObject().getAsJsonObject("customer"); // {"customer":{...}} as the edit screens send it
            for (String f : PROFILE) if (fields.has(f) && !f.equals("id") && !f.equals("email")) c.add(f, f.equals("myPreference") ? preference(fields.get(f)) : fields.get(f));
            return true;
        });
        on.on("customer/send-change-account-email", r -> {
            JsonObject c = r.login();
            String email = req(r, "email").trim();
            if (!email.contains("@")) throw new Fail(400, "Please enter a valid e-mail address");
            if (byField("email", email) != null) throw new Fail(401, "This e-mail is already registered");
            if (!req(r, "password").equals(s(c, "password"))) throw new Fail(402, "Invalid password");
            c.addProperty("changeAccountEmail", email);
            c.addProperty("changeAccountKey", UUID.randomUUID().toString());
            mailbox.put(email.toLowerCase(), "customer/anon/confirm-account-email/" + s(c, "changeAccountKey"));
            return true;
        });
        // The link of that mail: the new address becomes the account's sign-in e-mail.
        on.on("customer/anon/confirm-account-email/{key}", r -> {
            JsonObject c = byField("changeAccountKey", r.str("key"));
            if (c == null) throw new Fail(400, "This link has expired");
            c.add("email", c.remove("changeAccountEmail"));
            c.remove("changeAccountKey");
            return true;
        });
        on.on("customer/anon/change-email", r -> {
            String email = req(r, "email").trim();
            if (!email.contains("@")) throw new Fail(400, "Please enter a valid e-mail address");
            customer(req(r, "customerId")).addProperty("communicationEmail", email);
            return true;
        });
        on.on("login-customer/close", r -> {
            String id = s(r.login(), "id");
            tokens.values().removeIf(id::equals);
            keys.values().removeIf(id::equals);
            customers.remove(id);
            return true;
        });
        on.on("customer/update-password", r -> {
            JsonObject c = r.login();
            if (blank(r.str("oldPassword")) || blank(r.str("newPassword"))) throw new Fail(400, "Please enter your passwords");
            if (!r.str("oldPassword").equals(s(c, "password"))) throw new Fail(401, "Invalid password");
            c.addProperty("password", r.str("newPassword"));
            return true;
        });
        on.on("push-notification/settings", r -> map(data.getAsJsonArray("notificationTypes"), t -> {
            JsonObject out = t.deepCopy();
            JsonObject own = r.login().has("notifications") ? r.customer.getAsJsonObject("notifications") : new JsonObject();
            out.addProperty("open", !own.has(s(t, "pushNotificationType")) || own.get(s(t, "pushNotificationType")).getAsBoolean());
            return out;
        }));
        on.on("push-notification/{open}/set-all", r -> {
            for (JsonObject t : list(data.getAsJsonArray("notificationTypes"))) notification(r.login(), s(t, "pushNotificationType"), r.num("open") == 1);
            return true;
        });
        on.on("push-notification/{type}/{open}/set", r -> {
            if (filter(data.getAsJsonArray("notificationTypes"), t -> s(t, "pushNotificationType").equals(r.str("type"))).isEmpty()) {
                throw new Fail(400, "No notification type " + r.str("type"));
            }
            notification(r.login(), r.str("type"), r.num("open") == 1);
            return true;
        });
        on.on("dictionary/anon/get", r -> {
            JsonArray d = data.getAsJsonObject("dictionaries").getAsJsonArray(req(r, "typeCode"));
            if (d == null) throw new Fail(400, "No dictionary " + r.str("typeCode"));
            return d;
        });
        on.on("context/anon/get-currency", r -> {
            JsonObject out = currency.deepCopy();
            // the category list reads this result through its map text, which a label with spaces would break
            out.remove("label");
            out.addProperty("name", s(currency, "value"));
            return out;
        });
        Handler setCurrency = r -> {
            if (currencyOf(req(r, "currency")) == null) throw new Fail(400, "Unknown currency " + r.str("currency"));
            if (r.customer != null) r.customer.addProperty("currency", r.str("currency"));
            return true;
        };
        on.on("context/anon/update-currency", setCurrency);
        on.on("customer/update-currency", r -> {
            r.login();
            return setCurrency.handle(r);
        });

        // points: balance, history by kind, the surprise of a scanned code; rule and preference messages
        on.on("points-history-record/get-points", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("points", r.login().get("points").getAsInt());
            out.addProperty("overduePoints", pointRecords(r.customer, "expired").stream().mapToInt(h -> h.get("points").getAsInt()).sum());
            return out;
        });
        on.on("points-history-record/{skip}/{limit}/get-all", r -> page(pointRecords(r.login(), null), r));
        on.on("points-history-record/{skip}/{limit}/get-recived", r -> page(pointRecords(r.login(), "received"), r));
        on.on("points-history-record/{skip}/{limit}/get-used", r -> page(pointRecords(r.login(), "used"), r));
        on.on("points-history-record/{skip}/{limit}/get-expired", r -> page(pointRecords(r.login(), "expired"), r));
        on.on("luck-draw/get-big-fat-surprise", r -> {
            JsonObject c = r.login(), record = new JsonObject(), out = new JsonObject();
            int points = data.get("surprisePoints").getAsInt();
            c.addProperty("points", c.get("points").getAsInt() + points);
            record.addProperty("type", "received");
            record.addProperty("points", points);
            record.addProperty("time", System.currentTimeMillis());
            own(c, "pointsHistory").add(record);
            out.addProperty("data", points); // PointEntity
            return out;
        });
        on.on("message/anon/get-list/{code}", r -> message("listMessages", r.str("code")));
        on.on("message/anon/get-object/{code}", r -> message("objectMessages", r.str("code")));

        // following: a customer's lists (FollowsListModule: id, followed by the viewer), follow / un-follow
        on.on("follow/anon/{customerId}/{skip}/{limit}/follow-list", r ->
                page(follows(r.customer, strings(own(customer(r.str("customerId")), "follows"))), r));
        on.on("follow/anon/{customerId}/{skip}/{limit}/be-follow-list", r -> {
            JsonPrimitive id = new JsonPrimitive(s(customer(r.str("customerId")), "id"));
            return page(follows(r.customer, customers.values().stream().filter(c -> own(c, "follows").contains(id))
                    .map(c -> s(c, "id")).collect(Collectors.toList())), r);
        });
        on.on("follow/{customerId}/follow", r -> {
            JsonPrimitive id = new JsonPrimitive(s(customer(r.str("customerId")), "id"));
            if (id.getAsString().equals(s(r.login(), "id"))) throw new Fail(400, "You can't follow yourself");
            if (!own(r.customer, "follows").contains(id)) own(r.customer, "follows").add(id);
            return true;
        });
        on.on("follow/{customerId}/un-follow", r -> {
            own(r.login(), "follows").remove(new JsonPrimitive(r.str("customerId")));
            return true;
        });

        // wish list
        on.on("wanna-list/{id}/add-product", r -> {
            JsonArray likes = r.login().getAsJsonArray("likes");
            JsonPrimitive id = new JsonPrimitive(product(r.str("id")).get("id").getAsString());
            if (!likes.contains(id)) likes.add(id);
            return true;
        });
        on.on("wanna-list/remove-products", r -> {
            JsonArray likes = r.login().getAsJsonArray("likes");
            // removing nothing (no product chosen) is done at once
            if (blank(r.str("productIds"))) return true;
            for (String id : r.str("productIds").split(",")) likes.remove(new JsonPrimitive(id.trim()));
            return true;
        });
        on.on("wanna-list/anon/{customerId}/{skip}/{limit}/all-products", r -> {
            JsonArray likes = customer(r.str("customerId")).getAsJsonArray("likes");
            List<JsonObject> list = new ArrayList<>();
            for (int i = likes.size() - 1; i >= 0; i--) list.add(products.get(likes.get(i).getAsString()));
            list.removeIf(p -> p == null);
            return products(list, r);
        });

        // product page: reviews, restock notices, shares
        on.on("product/anon/{productId}/get-product-comment", r -> {
            JsonObject p = product(r.str("productId")), out = new JsonObject(), summary = new JsonObject();
            summary.addProperty("averageScore", p.has("reviewAverageScore") ? p.get("reviewAverageScore").getAsDouble() : 0);
            out.add("commentSummary", summary);
            return out;
        });
        on.on("notify-product-back/add", r -> {
            String id = req(r, "variantId");
            if (variants.get(id) == null) throw new Fail(400, "Please choose a size");
            JsonObject c = r.login();
            if (!c.has("restockNotices")) c.add("restockNotices", new JsonArray());
            if (!c.getAsJsonArray("restockNotices").contains(new JsonPrimitive(id))) c.getAsJsonArray("restockNotices").add(id);
            return true;
        });
        on.on("notify-product-back/remove", r -> {
            JsonObject c = r.login();
            if (c.has("restockNotices")) c.getAsJsonArray("restockNotices").remove(new JsonPrimitive(req(r, "variantId")));
            return true;
        });
        on.on("product/share/success", r -> {
            JsonObject p = product(req(r, "productId"));
            p.addProperty("shares", (p.has("shares") ? p.get("shares").getAsInt() : 0) + 1);
            return "Thanks for sharing";
        });

        // bag and checkout
        on.on("shopping-cart/add-product", r -> {
            addToBag(r.login(), req(r, "variantId"), r.num("quantity"));
            return bagCount(r.customer);
        });
        on.on("shopping-cart/add-products", r -> {
            if (r.json == null || !r.json.isJsonArray()) throw new Fail(400, "Nothing to add");
            JsonObject c = r.login();
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                addToBag(c, s(line, "variantId"), line.has("quantity") ? line.get("quantity").getAsInt() : 1);
            }
            return bagCount(c);
        });
        on.on("shopping-cart/show", r -> bag(r.login()));
        on.on("shopping-cart/{variantId}/{quantity}/update", r -> {
            setQuantity(r.login(), r.str("variantId"), r.num("quantity"));
            return bag(r.customer);
        });
        on.on("shopping-cart/{oldId}/{newId}/{quantity}/change-product", r -> {
            JsonObject c = r.login(), old = bagLine(c, r.str("oldId"));
            if (old == null) throw new Fail(400, "This item is not in your bag");
            if (r.str("newId").equals(r.str("oldId"))) {
                setQuantity(c, r.str("oldId"), r.num("quantity"));
            } else {
                addToBag(c, r.str("newId"), r.num("quantity"));
                c.getAsJsonArray("bag").remove(old);
            }
            return bag(c);
        });
        on.on("shopping-cart/save-update", r -> {
            String[] ids = req(r, "variantIds").split(","), counts = req(r, "quantities").split(",");
            if (ids.length != counts.length) throw new Fail(400, "Invalid quantities");
            for (int i = 0; i < ids.length; i++) setQuantity(r.login(), ids[i].trim(), Integer.parseInt(counts[i].trim()));
            return bag(r.login());
        });
        on.on("shopping-cart/remove", r -> {
            for (String id : req(r, "variantIds").split(",")) setQuantity(r.login(), id.trim(), 0);
            return bag(r.login());
        });
        on.on("shopping-cart/select", r -> {
            for (String id : req(r, "variantIds").split(",")) {
                JsonObject line = bagLine(r.login(), id.trim());
                if (line == null) throw new Fail(400, "This item is not in your bag");
                line.addProperty("selected", r.num("select") == 1);
            }
            return bag(r.customer);
        });
        on.on("shopping-cart/anon/{shippingMethodId}/update-shipping-method", r -> {
            if (filter(data.getAsJsonArray("shippingMethods"), m -> s(m, "id").equals(r.str("shippingMethodId"))).isEmpty()) {
                throw new Fail(400, "No shipping method " + r.str("shippingMethodId"));
            }
            r.login().addProperty("shippingMethodId", r.str("shippingMethodId"));
            return true;
        });
        on.on("shopping-cart/set-point/{open}", r -> {
            r.login().addProperty("usePoints", r.num("open") == 1);
            return bag(r.customer);
        });
        on.on("coupon/anon/get-coupon-selections", r -> couponRows(r.login(), validCoupons(r.customer)));
        on.on("coupon/{skip}/{limit}/history", r -> {
            List<JsonObject> spent = filter(r.login().getAsJsonArray("coupons"), k -> !validCoupons(r.customer).contains(k));
            return page(couponRows(r.customer, spent), r);
        });
        on.on("shopping-cart/anon/use-coupon/{couponId}", r -> {
            for (JsonObject k : list(r.login().getAsJsonArray("coupons"))) if (s(k, "id").equals(r.str("couponId"))) return useCoupon(r.customer, k);
            throw new Fail(400, "No coupon " + r.str("couponId"));
        });
        on.on("coupon/anon/use-coupon-by-code", r -> {
            for (JsonObject k : list(r.login().getAsJsonArray("coupons"))) if (s(k, "code").equalsIgnoreCase(req(r, "code").trim())) return useCoupon(r.customer, k);
            throw new Fail(400, "Invalid coupon code");
        });
        on.on("shopping-cart/anon/unuse-coupon", r -> {
            r.login().remove("bagCouponId");
            return true;
        });
        on.on("shopping-cart/anon/use-pay-method", r -> {
            payMethod(req(r, "payMethod"));
            r.login().addProperty("payMethod", r.str("payMethod"));
            return bag(r.customer);
        });
        on.on("pay/place-order", r -> placeOrder(r.login(), r.str("payMethod")));
        // payment of an order: the payment service is a stand-in that answers "not paid" unless a
        // test switched it to pay (ShopServer.setPaymentsSucceed); a paid order goes to processing
        on.on("pay/pay-by-order", r -> {
            JsonObject o = order(r.login(), req(r, "orderId").replaceFirst("^t-", ""));
            if (status(o) != 0) throw new Fail(400, "This order is not waiting for payment");
            if (r.str("payMethod") != null) o.addProperty("payMethodName", s(payMethod(r.str("payMethod")), "name"));
            if (!paymentsSucceed) throw new Fail(400, "The payment was not completed; the order is still unpaid");
            pay(o);
            JsonObject paid = new JsonObject();
            paid.addProperty("orderId", s(o, "id"));
            return paid;
        });
        on.on("pay/client-call/{transactionId}/{isSuccess}", r -> {
            JsonObject o = order(r.login(), r.str("transactionId").replaceFirst("^t-", ""));
            if (status(o) == 0 && "true".equals(r.str("isSuccess")) && paymentsSucceed) pay(o);
            return status(o) != 0;
        });
        on.on("order/anon/order-confim", r -> {
            JsonObject o = orderView(order(r.login(), req(r, "transactionId").replaceFirst("^t-", "")));
            o.addProperty("transactionId", s(o, "id"));
            o.addProperty("message", "Thank you! Your order <b>" + s(o, "id") + "</b> has been placed.");
            return o;
        });

        // orders
        on.on("order/{skip}/{limit}/get-orders2", r -> orders(r, o -> true));
        on.on("order/{skip}/{limit}/get-unpaid-orders2", r -> orders(r, o -> status(o) == 0));
        on.on("order/{skip}/{limit}/get-paid-orders", r -> orders(r, o -> status(o) != 0 && status(o) != 3));
        on.on("order/{skip}/{limit}/get-proccessing-orders", r -> orders(r, o -> status(o) == 1));
        on.on("order/{skip}/{limit}/get-shipped-orders", r -> orders(r, o -> status(o) == 2));
        on.on("order/{skip}/{limit}/get-receipt-orders", r -> orders(r, o -> status(o) == 4));
        on.on("order/{skip}/{limit}/get-canceled-orders", r -> orders(r, o -> status(o) == 3));
        on.on("order/unpaid-orders-count2", r -> filter(r.login().getAsJsonArray("orders"), o -> status(o) == 0).size());
        on.on("order/get-order-details", r -> orderView(order(r.login(), req(r, "orderId"))));
        on.on("order/cancel", r -> {
            JsonObject o = order(r.login(), req(r, "orderId"));
            if (status(o) > 1) throw new Fail(400, "This order can no longer be canceled");
            o.addProperty("status", 3);
            o.addProperty("cancelReasonCode", r.str("cancelReasonCode"));
            o.addProperty("cancleDate", System.currentTimeMillis());
            for (JsonElement i : o.getAsJsonArray("items")) {
                JsonObject v = variants.get(s(i.getAsJsonObject(), "variantId"))[1];
                v.addProperty("inventory", v.get("inventory").getAsInt() + i.getAsJsonObject().get("quantity").getAsInt());
            }
            return true;
        });
        on.on("order/{orderId}/receipt", r -> {
            JsonObject o = order(r.login(), r.str("orderId"));
            if (status(o) != 2) throw new Fail(400, "Only a shipped order can be confirmed");
            o.addProperty("status", 4);
            return true;
        });
        on.on("return-order/{skip}/{limit}/get-return-orders", r -> page(map(r.login().getAsJsonArray("returns"), this::returnView), r));
        on.on("return-order/cancel", r -> {
            for (JsonObject ret : list(r.login().getAsJsonArray("returns"))) {
                if (!s(ret, "id").equals(req(r, "id"))) continue;
                if (ret.get("status").getAsInt() != 0) throw new Fail(400, "This return can no longer be canceled");
                ret.addProperty("status", 2);
                order(r.customer, s(ret, "orderId")).addProperty("status", 4);
                return true;
            }
            throw new Fail(400, "No return " + r.str("id"));
        });

        // orders: the return record, its shipment, the courier list, order tickets, the return
        // label, the address of an unpaid order, reviews of a confirmed order
        on.on("return-order/get", r -> {
            JsonObject ret = returnRecord(r.login(), req(r, "id")), out = returnView(ret);
            if (ret.has("logistics")) out.add("logistics", ret.get("logistics"));
            JsonArray records = new JsonArray();
            JsonObject step = new JsonObject();
            step.addProperty("status", ret.get("status").getAsInt());
            step.addProperty("step", RETURN_STATUS[ret.get("status").getAsInt()]);
            records.add(step);
            out.add("returnRecords", records);
            return out;
        });
        on.on("return-order/add-return-logistics", r -> returnLogistics(r, false));
        on.on("return-order/edit-return-logistics", r -> returnLogistics(r, true));
        on.on("context/anon/get-logistics-companies", r -> data.getAsJsonObject("logisticsCompanies"));
        on.on("ticket/{orderNo}/order/get", r -> {
            JsonObject o = order(r.login(), r.str("orderNo")), out = new JsonObject(), ticket = new JsonObject();
            // an order without support messages has no ticket
            if (o.has("ticketReplies") && o.getAsJsonArray("ticketReplies").size() > 0) {
                ticket.add("ticketReplies", o.get("ticketReplies"));
                out.add("ticket", ticket);
            } else {
                out.add("ticket", null);
            }
            return out;
        });
        on.on("order/report-return-label", r -> {
            JsonObject o = order(r.login(), req(r, "orderId"));
            if (status(o) != 5) throw new Fail(400, "This order has no return label");
            return ("%PDF-1.4\n% return label of order " + s(o, "id") + "\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        on.on("order/anon/shipping-detail-update", r -> orderAddress(r, "shippingDetail"));
        on.on("order/anon/update-billing-address", r -> orderAddress(r, "billingAddress"));
        on.on("product-comment/get-product-comments-by-order-id", r -> {
            JsonObject o = order(r.login(), req(r, "orderId")), out = new JsonObject();
            out.add("comments", o.has("comments") ? o.get("comments") : new JsonArray());
            if (r.customer.has("mySizeInformation")) out.add("mySizeInformation", r.customer.get("mySizeInformation"));
            return out;
        });
        on.on("context/anon/get-product-comment-config", r -> data.getAsJsonObject("commentConfig"));
        on.on("product-comment/save", r -> {
            if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("comments")) throw new Fail(400, "Nothing to save");
            JsonObject body = r.json.getAsJsonObject();
            JsonArray comments = body.getAsJsonArray("comments");
            if (comments.size() == 0) throw new Fail(400, "Please review this order");
            JsonObject o = order(r.login(), s(comments.get(0).getAsJsonObject(), "orderId"));
            if (status(o) != 4) throw new Fail(400, "Only a confirmed order can be reviewed");
            for (JsonElement c : comments) {
                if (c.getAsJsonObject().get("score").getAsInt() < 1 || c.getAsJsonObject().get("score").getAsInt() > 5) throw new Fail(400, "A score is 1 to 5");
            }
            o.add("comments", comments);
            if (body.has("mySizeInformation")) r.customer.add("mySizeInformation", body.get("mySizeInformation"));
            return true;
        });
        // orders: pictures of a review (type=comment) and other files, sent as multipart parts;
        // each answer row is the url the picture is saved under
        on.on("context/upload", r -> {
            r.login();
            if (r.files.isEmpty()) throw new Fail(400, "No file to upload");
            JsonArray saved = new JsonArray();
            for (ShopServer.Upload f : r.files) {
                if (f.bytes.length == 0) throw new Fail(400, "The file " + f.fileName + " is empty");
                JsonObject row = new JsonObject();
                row.addProperty("url", (blank(r.str("type")) ? "file" : r.str("type")) + "/" + UUID.randomUUID() + "-" + f.fileName);
                saved.add(row);
            }
            return saved;
        });

        // routes: a bag row moved to the wish list, the bag's shipping insurance, order support messages
        on.on("shopping-cart/move-to-wish-list", r -> {
            JsonObject c = r.login();
            for (String id : req(r, "variantIds").split(",")) setQuantity(c, id.trim(), 0);
            JsonArray likes = c.getAsJsonArray("likes");
            for (String id : req(r, "productIds").split(",")) {
                JsonPrimitive liked = new JsonPrimitive(s(product(id.trim()), "id"));
                if (!likes.contains(liked)) likes.add(liked);
            }
            return bag(c);
        });
        on.on("shopping-cart/anon/{isChecked}/update-insurance", r -> {
            r.login().addProperty("insurance", r.num("isChecked") == 1);
            return true;
        });
        // a customer's message about an order joins the order's ticket (ticket/{orderNo}/order/get
        // shows it); only the shop's replies count as unread on the order
        on.on("ticket/order/add", r -> {
            JsonObject o = order(r.login(), req(r, "operaId")), m = new JsonObject();
            m.addProperty("message", req(r, "message").trim());
            m.addProperty("subject", r.str("subject"));
            m.addProperty("time", System.currentTimeMillis());
            m.addProperty("fromCustomer", true);
            own(o, "ticketReplies").add(m);
            return true;
        });

        // push: the pictures a push names (its "image" and "bigIcon" urls), each a small solid-colour PNG
        on.on("img/{name}", r -> {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0xE91E63);
            return png(img);
        });

        // more screens: the credit history (the points records), suggestions, the notification
        // list by kind (order, promotion, other; BaseAlertEntity rows, "type" names the row's kind)
        on.on("pointsHistory/{skip}/{limit}/getAll", r -> page(pointRecords(r.login(), null), r));
        on.on("ticket/add", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("subject", r.str("subject"));
            m.addProperty("message", req(r, "message").trim());
            m.addProperty("time", System.currentTimeMillis());
            own(r.login(), "suggestions").add(m);
            return true;
        });
        for (String kind : new String[]{"order", "promotion", "other"}) {
            on.on("notification/{skip}/{limit}/get-" + kind + "-notifications", r -> {
                JsonObject alerts = r.login().has("alerts") ? r.customer.getAsJsonObject("alerts") : new JsonObject();
                List<JsonObject> list = filter(alerts.getAsJsonArray(kind), a -> true);
                list.sort(Comparator.comparingLong((JsonObject a) -> a.get("sendTime").getAsLong()).reversed());
                return page(list, r);
            });
        }
        // the review sites a rating customer is asked to share the review on (the "outsite-comment"
        // messages), and the screenshots of reviews shared there
        on.on("message/getByType/{type}", r -> message("typeMessages", r.str("type")));
        on.on("outsite-comment/add", r -> {
            JsonObject c = r.login();
            if (r.files.isEmpty()) throw new Fail(400, "Please choose a screenshot");
            for (ShopServer.Upload f : r.files) {
                JsonObject shot = new JsonObject();
                shot.addProperty("file", f.fileName);
                shot.addProperty("size", f.bytes.length);
                shot.addProperty("time", System.currentTimeMillis());
                own(c, "outsiteComments").add(shot);
            }
            return true;
        });
    }

    // ---- points, messages, following

    /** A list of the customer's, made empty when the seed or sign-up gave none. */
    private static JsonArray own(JsonObject c, String list) {
        if (!c.has(list)) c.add(list, new JsonArray());
        return c.getAsJsonArray(list);
    }

    /** The customer's point records, newest first; kind null for all, else received / used / expired. */
    private List<JsonObject> pointRecords(JsonObject c, String kind) {
        List<JsonObject> list = filter(own(c, "pointsHistory"), h -> kind == null || s(h, "type").equals(kind));
        list.sort(Comparator.comparingLong((JsonObject h) -> h.get("time").getAsLong()).reversed());
        return list;
    }

    /** A seeded message of a group (listMessages, objectMessages) by its code. */
    private JsonElement message(String group, String code) {
        JsonElement m = data.getAsJsonObject(group).get(code);
        if (m == null) throw new Fail(400, "No message " + code);
        return m;
    }

    /** points (preferences): the chosen values are kept as the options of M1521 they name, as CustomerEntity reads them. */
    private JsonObject preference(JsonElement sent) {
        JsonObject out = new JsonObject(), options = data.getAsJsonObject("objectMessages").getAsJsonObject("M1521");
        for (Map.Entry<String, JsonElement> group : sent.getAsJsonObject().entrySet()) {
            JsonArray chosen = new JsonArray();
            for (JsonElement value : group.getValue().getAsJsonArray()) {
                if (!options.has(group.getKey())) continue;
                for (JsonObject o : filter(options.getAsJsonArray(group.getKey()), o -> s(o, "value").equals(value.getAsString()))) chosen.add(o);
            }
            out.add(group.getKey(), chosen);
        }
        return out;
    }

    private List<JsonObject> follows(JsonObject viewer, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject row = new JsonObject();
            row.addProperty("customerId", id);
            row.addProperty("follow", viewer != null && own(viewer, "follows").contains(new JsonPrimitive(id)));
            out.add(row);
        }
        return out;
    }

    // ---- catalogue

    private List<JsonObject> select(Predicate<JsonObject> keep) {
        return products.values().stream().filter(p -> s(p, "status").equals("1") && keep.test(p)).collect(Collectors.toList());
    }

    private JsonObject menu(String id) {
        for (JsonElement m : data.getAsJsonArray("menus")) if (s(m.getAsJsonObject(), "id").equals(id)) return m.getAsJsonObject();
        // points: menus of single screens (my points' grid), not among the tabs
        for (JsonElement m : data.getAsJsonArray("screenMenus")) if (s(m.getAsJsonObject(), "id").equals(id)) return m.getAsJsonObject();
        throw new Fail(400, "No menu " + id);
    }

    private Predicate<JsonObject> inMenu(JsonObject menu) {
        JsonArray ids = menu.getAsJsonArray("categoryIds");
        return p -> {
            if (ids.size() == 0) return true;
            for (JsonElement c : ids) if (inCategory(p, c.getAsString())) return true;
            return false;
        };
    }

    /** True when one of the product's categories is the given one or lies below it. */
    private boolean inCategory(JsonObject p, String categoryId) {
        if (blank(categoryId)) return true;
        for (JsonElement e : p.getAsJsonArray("productCategoryIds")) {
            for (String c = e.getAsString(); c != null; c = parents.get(c)) if (c.equals(categoryId)) return true;
        }
        return false;
    }

    /** Products matching a JSON FilterEntity body (category, collection, price range, colour/size, sorter). */
    private List<JsonObject> filtered(Req r, Predicate<JsonObject> keep) {
        JsonObject f = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        String category = first(s(f, "categoryId"), s(f, "productCategoryId"), r.str("categoryId"));
        String collection = first(s(f, "collectionId"), r.str("collectionId"));
        JsonArray inCollection = null;
        if (!blank(collection)) {
            for (JsonElement c : data.getAsJsonArray("collections")) {
                if (s(c.getAsJsonObject(), "id").equals(collection)) inCollection = c.getAsJsonObject().getAsJsonArray("productIds");
            }
            if (inCollection == null) throw new Fail(400, "No collection " + collection);
        }
        Predicate<JsonObject> menuRule = blank(s(f, "menuId")) ? p -> true : inMenu(menu(s(f, "menuId")));
        BigDecimal from = blank(s(f, "startPrice")) ? null : new BigDecimal(s(f, "startPrice")); // in the shown currency
        // an end price of 0 is the price bar not set yet (the lists send it so before the range is known): no upper bound
        BigDecimal to = blank(s(f, "endPrice")) || new BigDecimal(s(f, "endPrice")).signum() == 0 ? null : new BigDecimal(s(f, "endPrice"));
        JsonArray items = f.has("filterItems") && f.get("filterItems").isJsonArray() ? f.getAsJsonArray("filterItems") : new JsonArray();
        JsonArray collectionIds = inCollection;
        List<JsonObject> list = select(p -> keep.test(p) && inCategory(p, category) && menuRule.test(p)
                && (collectionIds == null || collectionIds.contains(p.get("id")))
                && (from == null || local(money(p, "price")).compareTo(from) >= 0)
                && (to == null || local(money(p, "price")).compareTo(to) <= 0)
                && matchesItems(p, items));
        String sorter = s(f, "sorter");
        if (sorter.startsWith("sort_real_price")) {
            Comparator<JsonObject> byPrice = Comparator.comparing(p -> money(p, "price"));
            list.sort(sorter.endsWith("desc") ? byPrice.reversed() : byPrice);
        } else if (sorter.startsWith("pc_new_arrival")) {
            list.sort(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed());
        } else if (sorter.contains("best_seller")) {
            list.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
        }
        return list;
    }

    /**
     * Each filter item (fieldName color/size) with selections keeps products having a variant of one of the values;
     * a "tags" item keeps products carrying one of the tags.
     */
    private boolean matchesItems(JsonObject p, JsonArray items) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonArray selections = item.has("selections") && item.get("selections").isJsonArray() ? item.getAsJsonArray("selections") : new JsonArray();
            if (selections.size() == 0) continue;
            boolean any = false;
            for (JsonElement sel : selections) {
                if (s(item, "fieldName").equals("tags")) any |= tags(p).contains(s(sel.getAsJsonObject(), "value"));
                for (JsonElement v : p.getAsJsonArray("variants")) {
                    if (s(v.getAsJsonObject(), s(item, "fieldName")).equalsIgnoreCase(s(sel.getAsJsonObject(), "value"))) any = true;
                }
            }
            if (!any) return false;
        }
        return true;
    }

    private List<String> tags(JsonObject p) {
        return p.has("tags") ? strings(p.getAsJsonArray("tags")) : new ArrayList<>();
    }

    /** FilterEntity for a product set: colour and size choices found in it, its products' tags (if any), whole-number price ceiling. */
    private JsonObject filterOf(List<JsonObject> list) {
        JsonObject f = new JsonObject();
        JsonArray items = new JsonArray();
        for (String field : new String[]{"color", "size", "tags"}) {
            if (field.equals("tags") && list.stream().allMatch(p -> tags(p).isEmpty())) continue;
            JsonObject item = new JsonObject();
            item.addProperty("fieldName", field);
            item.addProperty("title", field.equals("color") ? "Color" : field.equals("size") ? "Size" : "Tags");
            item.addProperty("isDisplay", true); // the lists drop the groups not meant for their drawer
            JsonArray selections = new JsonArray();
            (field.equals("tags") ? list.stream().flatMap(p -> tags(p).stream())
                    : list.stream().flatMap(p -> list(p.getAsJsonArray("variants")).stream()).map(v -> s(v, field))).distinct().forEach(value -> {
                JsonObject sel = new JsonObject();
                sel.addProperty("value", value);
                sel.addProperty("label", value);
                sel.addProperty("title", value);
                selections.add(sel);
            });
            item.add("selections", selections);
            items.add(item);
        }
        f.add("filterItems", items);
        BigDecimal max = list.stream().map(p -> money(p, "price")).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        JsonObject maxPrice = price(max);
        maxPrice.addProperty("amount", local(max).setScale(0, RoundingMode.CEILING).toPlainString()); // FilterEntity parses it as an int
        f.add("maxPrice", maxPrice);
        return f;
    }

    /** Other products (not colours of this one) of the same categories. */
    private Object related(Req r) {
        JsonObject p = product(r.str("productId"));
        return products(select(q -> !q.get("groupId").equals(p.get("groupId")) && sharesCategory(p, q)), r);
    }

    private boolean sharesCategory(JsonObject p, JsonObject q) {
        List<String> own = strings(p.getAsJsonArray("productCategoryIds"));
        return strings(q.getAsJsonArray("productCategoryIds")).stream().anyMatch(own::contains);
    }

    private ShopServer.Raw productDetail(Req r) {
        JsonObject p = product(r.str("productId"));
        if (r.customer != null) { // browsing history, newest last
            if (!r.customer.has("history")) r.customer.add("history", new JsonArray());
            r.customer.getAsJsonArray("history").remove(p.get("id"));
            r.customer.getAsJsonArray("history").add(p.get("id"));
        }
        JsonObject d = new JsonObject();
        d.add("product", productView(p, r.customer));
        JsonArray colours = new JsonArray();
        for (JsonObject q : select(q -> q.get("groupId").equals(p.get("groupId")))) colours.add(productView(q, r.customer));
        d.add("products", colours);
        d.addProperty("selectedProductId", s(p, "id"));
        d.addProperty("groupId", s(p, "groupId"));
        JsonObject ship = data.getAsJsonArray("shippingMethods").get(0).getAsJsonObject();
        d.addProperty("freeShippingMsg", "Free shipping over " + s(currency, "unit") + local(money(ship, "freeOver")));
        d.addProperty("estimatedArrivalTime", s(ship, "shippingTime"));
        // buying again from an order reads the raw answer: the options (colour, size) and, as
        // "optionInfo", each variant in stock as an option to buy
        JsonArray options = new JsonArray(), optionInfo = new JsonArray();
        for (String a : new String[]{"color", "size"}) {
            JsonObject o = new JsonObject();
            JsonArray values = new JsonArray();
            for (JsonObject v : list(p.getAsJsonArray("variants"))) if (!values.contains(v.get(a))) values.add(v.get(a));
            o.addProperty("name", a);
            o.add("values", values);
            options.add(o);
        }
        for (JsonObject v : list(p.getAsJsonArray("variants"))) {
            if (v.get("inventory").getAsInt() <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("value_id", s(v, "id"));
            o.addProperty("name", s(v, "color") + " / " + s(v, "size"));
            o.addProperty("price", local(money(p, "price")).toPlainString());
            optionInfo.add(o);
        }
        JsonObject answer = new JsonObject(); // the envelope carries them beside the result
        answer.addProperty("code", 200);
        answer.addProperty("success", true);
        answer.add("result", d);
        answer.add("options", options);
        answer.add("optionInfo", optionInfo);
        return new ShopServer.Raw(answer);
    }

    /** ProductEntity: prices as PriceEntity, variants with their product id, image and prices. */
    private JsonObject productView(JsonObject p, JsonObject customer) {
        JsonObject out = p.deepCopy();
        out.add("price", price(money(p, "price")));
        out.add("realPrice", price(money(p, "price")));
        out.add("msrp", price(money(p, "msrp")));
        out.addProperty("pcMainImage", s(p, "mainImage"));
        if (!p.has("pcExtraImageUrls")) out.add("pcExtraImageUrls", new JsonArray());
        out.addProperty("title", s(p, "name"));
        out.addProperty("isCollection", customer != null && customer.getAsJsonArray("likes").contains(p.get("id")));
        JsonObject sku = new JsonObject(); // the price buying again checks out at
        sku.addProperty("bigStorePice", local(money(p, "price")).toPlainString());
        JsonArray skus = new JsonArray();
        skus.add(sku);
        out.add("skus", skus);
        for (JsonElement e : out.getAsJsonArray("variants")) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("productId", s(p, "id"));
            v.addProperty("image", s(p, "mainImage"));
            v.add("price", price(money(p, "price")));
            v.add("msrp", price(money(p, "msrp")));
            v.addProperty("status", v.get("inventory").getAsInt() > 0 ? 1 : 0);
            // product page: nothing ships from a local warehouse here; the stock is the variant's own
            JsonObject local = new JsonObject();
            local.addProperty("enabled", false);
            local.addProperty("inventory", 0);
            v.add("domesticDelivery", local);
        }
        return out;
    }

    private List<JsonObject> products(List<JsonObject> list, Req r) {
        return page(list, r).stream().map(p -> productView(p, r.customer)).collect(Collectors.toList());
    }

    // ---- customers

    private JsonObject signIn(JsonObject c) {
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", newToken(s(c, "id")));
        String key = UUID.randomUUID().toString();
        keys.put(key, s(c, "id"));
        out.addProperty("accessKey", key);
        out.add("customer", customerView(c));
        JsonObject wannaList = new JsonObject();
        wannaList.addProperty("id", s(c, "id") + "-likes");
        wannaList.add("productIds", c.getAsJsonArray("likes"));
        JsonArray lists = new JsonArray();
        lists.add(wannaList);
        out.add("wannaLists", lists);
        return out;
    }

    private String newToken(String customerId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customerId);
        return token;
    }

    /** CustomerEntity: profile fields only (no password, bag or orders). */
    private JsonObject customerView(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String f : PROFILE) {
            if (c.has(f)) out.add(f, c.get(f));
        }
        JsonObject own = currencyOf(s(c, "currency")), currency = new JsonObject(); // NormalDictionary
        currency.addProperty("label", own == null ? s(c, "currency") : s(own, "label"));
        currency.addProperty("value", s(c, "currency"));
        out.add("currency", currency);
        out.addProperty("canUseCouponCount", validCoupons(c).size());
        return out;
    }

    /** Fills a ShippingAddressEntity from the address form; the fields a delivery needs must be there. */
    private JsonObject address(JsonObject a, Req r) {
        for (String f : new String[]{"name", "streetAddress1", "country", "city", "zipCode", "phoneNumber"}) {
            if (blank(r.str(f))) throw new Fail(400, "Please enter the " + f);
        }
        for (String f : new String[]{"name", "streetAddress1", "city", "zipCode", "phoneNumber", "unit", "cpf", "phoneArea", "email"}) {
            if (r.str(f) != null) a.addProperty(f, r.str(f));
        }
        JsonObject country = new JsonObject(), state = new JsonObject();
        country.addProperty("value", r.str("country"));
        country.addProperty("label", filter(data.getAsJsonObject("dictionaries").getAsJsonArray("country"), k -> s(k, "value").equals(r.str("country")))
                .stream().map(k -> s(k, "label")).findFirst().orElse(r.str("country")));
        state.addProperty("value", blank(r.str("state")) ? "" : r.str("state"));
        state.addProperty("label", blank(r.str("state")) ? "" : r.str("state"));
        a.add("country", country);
        a.add("state", state);
        a.addProperty("isDefaultAddress", Boolean.parseBoolean(r.str("defaultAddress")));
        return a;
    }

    private JsonObject findAddress(JsonObject c, String id) {
        for (JsonObject a : list(c.getAsJsonArray("addresses"))) if (s(a, "id").equals(id)) return a;
        throw new Fail(400, "No address " + id);
    }

    private void setDefault(JsonObject c, String id) {
        for (JsonObject a : list(c.getAsJsonArray("addresses"))) a.addProperty("isDefaultAddress", s(a, "id").equals(id));
    }

    private void notification(JsonObject c, String type, boolean open) {
        if (!c.has("notifications")) c.add("notifications", new JsonObject());
        c.getAsJsonObject("notifications").addProperty(type, open);
    }

    private JsonObject newCustomer() {
        JsonObject c = new JsonObject();
        c.addProperty("id", "u-" + nextId++);
        c.addProperty("isConfirmEmail", false);
        c.addProperty("points", 0);
        c.addProperty("currency", "USD");
        for (String list : new String[]{"likes", "bag", "addresses", "coupons", "orders", "returns"}) c.add(list, new JsonArray());
        data.getAsJsonArray("customers").add(c);
        customers.put(s(c, "id"), c);
        return c;
    }

    /** Sign-in through an outside account (sign-in services are stand-ins): found or created by its id. */
    private JsonObject external(String field, String id) {
        if (blank(id)) throw new Fail(400, "Sign-in was not completed");
        JsonObject c = byField(field, id);
        if (c == null) {
            // the name and e-mail of the provider's profile for this id
            String provider = field.equals("fbId") ? "facebook" : "google";
            JsonObject name = new JsonObject();
            name.addProperty("firstName", provider.equals("facebook") ? "Facebook" : "Google");
            name.addProperty("lastName", "user " + id);
            c = newCustomer();
            c.addProperty(field, id);
            c.add("name", name);
            c.addProperty("email", provider + "-" + id + "@mail.example");
            c.addProperty("communicationEmail", s(c, "email"));
        }
        return c;
    }

    private JsonObject byField(String field, String value) {
        for (JsonObject c : customers.values()) if (s(c, field).equalsIgnoreCase(value)) return c;
        return null;
    }

    JsonObject customer(String id) {
        JsonObject c = customers.get(id);
        if (c == null) throw new Fail(400, "No customer " + id);
        return c;
    }

    private JsonObject feeds(JsonObject c) {
        JsonObject f = new JsonObject();
        JsonArray orders = c.getAsJsonArray("orders");
        f.addProperty("points", c.get("points").getAsInt());
        f.addProperty("canUseCouponCount", validCoupons(c).size());
        f.addProperty("awaitingDeliveryCount", filter(orders, o -> status(o) == 1).size());
        f.addProperty("orderShippedCount", filter(orders, o -> status(o) == 2).size());
        f.addProperty("orderAwaitingReviewCount", filter(orders, o -> status(o) == 4).size());
        List<JsonObject> showings = list(c.getAsJsonArray("showings"));
        f.addProperty("showingNum", showings.size());
        f.addProperty("likeNumOfShowing", showings.stream().mapToInt(w -> w.has("likes") ? w.get("likes").getAsInt() : 0).sum());
        f.addProperty("followingNum", own(c, "follows").size());
        JsonPrimitive id = new JsonPrimitive(s(c, "id"));
        f.addProperty("followedNum", customers.values().stream().filter(o -> own(o, "follows").contains(id)).count());
        return f;
    }

    private List<JsonObject> validCoupons(JsonObject c) {
        long now = System.currentTimeMillis();
        return filter(c.getAsJsonArray("coupons"), k -> !bool(k, "used") && k.get("beginDate").getAsLong() <= now && now <= k.get("endDate").getAsLong());
    }

    private static ShopServer.Raw codeAsked(boolean asked) {
        JsonObject out = new JsonObject();
        out.addProperty("value", String.valueOf(asked));
        return new ShopServer.Raw(out);
    }

    private void checkCaptcha(Req r) {
        String shown = captchas.remove(r.wid);
        if (shown == null || !shown.equalsIgnoreCase(String.valueOf(r.str("randcode")).trim())) throw new Fail(403, "Please enter the code shown");
    }

    /** A picture of a new code for this device (header wid); sign-in asks for it after three wrong passwords. */
    private byte[] captcha(Req r) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        captchas.put(r.wid, code);
        lastCaptcha = code;
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.drawString(code, 30, 25);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new Fail(500, e.getMessage());
        }
        return out.toByteArray();
    }

    // ---- bag

    private void addToBag(JsonObject c, String variantId, int quantity) {
        JsonObject[] pv = variants.get(variantId);
        if (pv == null) throw new Fail(400, "Please choose a size");
        if (quantity <= 0) throw new Fail(400, "Please choose a quantity");
        JsonObject line = bagLine(c, variantId);
        int wanted = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        if (!s(pv[0], "status").equals("1") || pv[1].get("inventory").getAsInt() < wanted) throw new Fail(400, "Sorry, this item is out of stock");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("variantId", variantId);
            c.getAsJsonArray("bag").add(line);
        }
        line.addProperty("quantity", wanted);
    }

    private void setQuantity(JsonObject c, String variantId, int quantity) {
        JsonObject line = bagLine(c, variantId);
        if (line == null) throw new Fail(400, "This item is not in your bag");
        if (quantity <= 0) {
            c.getAsJsonArray("bag").remove(line);
        } else if (variants.get(variantId)[1].get("inventory").getAsInt() < quantity) {
            throw new Fail(400, "Sorry, only " + variants.get(variantId)[1].get("inventory").getAsInt() + " left");
        } else {
            line.addProperty("quantity", quantity);
        }
    }

    private JsonObject bagLine(JsonObject c, String variantId) {
        for (JsonElement e : c.getAsJsonArray("bag")) if (s(e.getAsJsonObject(), "variantId").equals(variantId)) return e.getAsJsonObject();
        return null;
    }

    private int bagCount(JsonObject c) {
        return list(c.getAsJsonArray("bag")).stream().mapToInt(l -> l.get("quantity").getAsInt()).sum();
    }

    /** BagVariantEntity for a bag line; status 1 = the product is on sale (the app checks the stock itself). */
    private JsonObject bagItem(JsonObject line) {
        JsonObject[] pv = variants.get(s(line, "variantId"));
        JsonObject p = pv[0], v = pv[1], out = new JsonObject();
        int qty = line.get("quantity").getAsInt();
        out.addProperty("variantId", s(v, "id"));
        out.addProperty("productId", s(p, "id"));
        out.addProperty("productName", s(p, "name"));
        for (String f : new String[]{"sku", "size", "color"}) out.addProperty(f, s(v, f));
        out.addProperty("imageUrl", s(p, "mainImage"));
        out.addProperty("quantity", qty);
        out.addProperty("inventory", v.get("inventory").getAsInt());
        out.addProperty("status", s(p, "status").equals("1") ? 1 : 0);
        out.addProperty("selected", !line.has("selected") || line.get("selected").getAsBoolean());
        out.add("price", price(money(p, "price")));
        out.add("realPrice", price(money(p, "price")));
        out.add("msrp", price(money(p, "msrp")));
        out.add("itemPrice", price(money(p, "price").multiply(BigDecimal.valueOf(qty))));
        return out;
    }

    /** A selected bag line on sale whose stock covers its quantity. */
    private static boolean buyable(JsonObject item) {
        return item.get("status").getAsInt() == 1 && item.get("selected").getAsBoolean() && item.get("inventory").getAsInt() >= item.get("quantity").getAsInt();
    }

    /** Dollar sums of the bag's buyable selected lines: subtotal, shipping, coupon, points, insurance, total; and the points spent. */
    private Map<String, BigDecimal> totals(JsonObject c) {
        BigDecimal subtotal = BigDecimal.ZERO;
        for (JsonObject line : list(c.getAsJsonArray("bag"))) {
            JsonObject item = bagItem(line);
            if (buyable(item)) {
                subtotal = subtotal.add(money(variants.get(s(line, "variantId"))[0], "price").multiply(BigDecimal.valueOf(item.get("quantity").getAsInt())));
            }
        }
        Map<String, BigDecimal> t = new LinkedHashMap<>();
        t.put("subtotal", subtotal);
        t.put("shipping", subtotal.signum() == 0 ? BigDecimal.ZERO : shippingPrice(shippingMethod(c), subtotal));
        JsonObject coupon = bagCoupon(c, subtotal);
        BigDecimal off = coupon == null ? BigDecimal.ZERO : money(coupon, "amount").min(subtotal);
        t.put("coupon", off);
        // points: 100 points are worth 1 dollar and pay at most 20% of the items after the coupon
        BigDecimal most = subtotal.subtract(off).multiply(new BigDecimal("0.20")).setScale(2, RoundingMode.DOWN);
        BigDecimal usable = BigDecimal.valueOf(c.get("points").getAsInt()).movePointLeft(2).min(most);
        t.put("usablePoints", usable.movePointRight(2));
        t.put("points", bool(c, "usePoints") ? usable : BigDecimal.ZERO);
        // shipping insurance: the shop's one price, charged when the customer switched it on
        t.put("insurance", bool(c, "insurance") && subtotal.signum() > 0 ? money(data.getAsJsonObject("shippingInsurance"), "price") : BigDecimal.ZERO);
        t.put("total", subtotal.add(t.get("shipping")).subtract(off).subtract(t.get("points")).add(t.get("insurance")));
        return t;
    }

    /** The coupon chosen for the bag while it still applies (valid and the items reach its minimum). */
    private JsonObject bagCoupon(JsonObject c, BigDecimal subtotal) {
        for (JsonObject k : validCoupons(c)) {
            if (s(k, "id").equals(s(c, "bagCouponId")) && subtotal.compareTo(money(k, "minAmount")) >= 0) return k;
        }
        return null;
    }

    /** BagEntity: the lines, address, shipping, coupon, points and the order summary worked out from them. */
    private JsonObject bag(JsonObject c) {
        JsonArray items = new JsonArray();
        for (JsonObject line : list(c.getAsJsonArray("bag"))) items.add(bagItem(line));
        Map<String, BigDecimal> t = totals(c);
        JsonObject b = new JsonObject();
        b.add("shoppingCartProductsByOverseas", items);
        JsonObject delivery = new JsonObject(), overseas = new JsonObject();
        delivery.add("shoppingCartProducts", items);
        JsonArray deliveryItems = new JsonArray();
        deliveryItems.add(delivery);
        overseas.add("deliveryItems", deliveryItems);
        b.add("overseasDelivery", overseas);
        JsonObject address = defaultAddress(c);
        if (address != null) b.add("shippingDetail", address);
        b.add("shippingMethod", shippingView(shippingMethod(c), t.get("subtotal")));
        b.add("shippingMethodList", ShopServer.GSON.toJsonTree(map(data.getAsJsonArray("shippingMethods"), m -> shippingView(m, t.get("subtotal")))));
        JsonObject coupon = bagCoupon(c, t.get("subtotal"));
        if (coupon != null) b.add("coupon", couponView(coupon));
        b.addProperty("canUseCouponCount", validCoupons(c).size());
        b.addProperty("points", c.get("points").getAsInt());
        b.addProperty("canUsePoints", t.get("usablePoints").intValue());
        b.addProperty("openPointUse", bool(c, "usePoints"));
        b.addProperty("expectedPoints", t.get("points").movePointRight(2).intValue());
        b.add("expectedPointDiscount", price(t.get("points")));
        if (t.get("subtotal").signum() > 0) {
            JsonObject insurance = data.getAsJsonObject("shippingInsurance");
            b.add("shippingInsurancePrice2", price(money(insurance, "price")));
            b.addProperty("shippingInsuranceMsg", s(insurance, "msg"));
            b.addProperty("shippingInsuranceMsg2", s(insurance, "msg2"));
            b.addProperty("insurance", bool(c, "insurance"));
        }
        b.add("payMethodList", data.getAsJsonArray("payMethods"));
        if (c.has("payMethod")) b.add("selectedPayMethod", payMethod(s(c, "payMethod")));
        b.addProperty("serverTime", System.currentTimeMillis());
        b.addProperty("currency", s(currency, "value"));
        JsonArray display = new JsonArray();
        display.add(summary("Subtotal", t.get("subtotal")));
        display.add(summary("Shipping", t.get("shipping")));
        if (t.get("coupon").signum() > 0) display.add(summary("Coupon", t.get("coupon").negate()));
        if (t.get("points").signum() > 0) display.add(summary("Points", t.get("points").negate()));
        if (t.get("insurance").signum() > 0) display.add(summary("Shipping insurance", t.get("insurance")));
        display.add(summary("Total", t.get("total")));
        JsonObject summary = new JsonObject();
        summary.add("display", display);
        b.add("orderSummary", summary);
        return b;
    }

    private JsonObject defaultAddress(JsonObject c) {
        List<JsonObject> all = list(c.getAsJsonArray("addresses"));
        return all.stream().filter(a -> bool(a, "isDefaultAddress")).findFirst().orElse(all.isEmpty() ? null : all.get(0));
    }

    private JsonObject shippingMethod(JsonObject c) {
        for (JsonElement m : data.getAsJsonArray("shippingMethods")) if (s(m.getAsJsonObject(), "id").equals(s(c, "shippingMethodId"))) return m.getAsJsonObject();
        return data.getAsJsonArray("shippingMethods").get(0).getAsJsonObject();
    }

    private BigDecimal shippingPrice(JsonObject method, BigDecimal subtotal) {
        boolean free = method.has("freeOver") && subtotal.compareTo(money(method, "freeOver")) >= 0;
        return free ? BigDecimal.ZERO : money(method, "price");
    }

    private JsonObject shippingView(JsonObject m, BigDecimal subtotal) {
        JsonObject out = new JsonObject();
        out.addProperty("id", s(m, "id"));
        out.addProperty("title", s(m, "title"));
        out.addProperty("shippingTime", s(m, "shippingTime"));
        out.add("originalPrice", price(money(m, "price")));
        out.add("price", price(shippingPrice(m, subtotal)));
        return out;
    }

    private JsonObject summary(String label, BigDecimal amount) {
        JsonObject d = new JsonObject();
        d.addProperty("label", label);
        d.addProperty("value", (amount.signum() < 0 ? "-" : "") + s(currency, "unit") + local(amount.abs()));
        return d;
    }

    /** Set by tests through ShopServer.setPaymentsSucceed: whether the payment stand-in takes payments. */
    static volatile boolean paymentsSucceed;

    private void pay(JsonObject o) {
        o.addProperty("status", 1);
        o.addProperty("paymentTime", System.currentTimeMillis());
    }

    /** A payment method of the shop (PayMethod). */
    private JsonObject payMethod(String id) {
        for (JsonObject m : list(data.getAsJsonArray("payMethods"))) if (s(m, "id").equals(id)) return m;
        throw new Fail(400, "No payment method " + id);
    }

    /** Checkout: the bag's buyable selected lines become an unpaid order (coupon used, points spent); paying is another step. */
    private JsonObject placeOrder(JsonObject c, String payMethod) {
        JsonObject address = defaultAddress(c);
        if (address == null) throw new Fail(210, "Please add a shipping address");
        if (payMethod == null || payMethod.isEmpty()) throw new Fail(400, "Please choose a payment method");
        JsonObject method = payMethod(payMethod);
        Map<String, BigDecimal> t = totals(c);
        JsonObject coupon = bagCoupon(c, t.get("subtotal"));
        JsonArray items = new JsonArray();
        for (JsonObject line : list(c.getAsJsonArray("bag"))) {
            JsonObject item = bagItem(line);
            if (!buyable(item)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("variantId", s(line, "variantId"));
            o.addProperty("quantity", line.get("quantity").getAsInt());
            o.addProperty("price", s(variants.get(s(line, "variantId"))[0], "price"));
            items.add(o);
        }
        if (items.size() == 0) throw new Fail(400, "Your bag is empty");
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject(), v = variants.get(s(i, "variantId"))[1];
            v.addProperty("inventory", v.get("inventory").getAsInt() - i.get("quantity").getAsInt());
            c.getAsJsonArray("bag").remove(bagLine(c, s(i, "variantId")));
        }
        if (coupon != null) coupon.addProperty("used", true);
        c.addProperty("points", c.get("points").getAsInt() - t.get("points").movePointRight(2).intValue());
        c.remove("bagCouponId");
        c.remove("usePoints");
        c.remove("insurance");
        JsonObject order = new JsonObject();
        order.addProperty("id", "o-" + nextId++);
        order.addProperty("status", 0);
        order.addProperty("orderTime", System.currentTimeMillis());
        order.add("items", items);
        order.add("shippingDetail", address.deepCopy());
        order.addProperty("shippingMethodName", s(shippingMethod(c), "title"));
        order.addProperty("shippingPrice", t.get("shipping").toPlainString());
        order.addProperty("couponDiscount", t.get("coupon").toPlainString());
        order.addProperty("pointDiscount", t.get("points").toPlainString());
        if (t.get("insurance").signum() > 0) order.addProperty("insurancePrice", t.get("insurance").toPlainString());
        order.addProperty("payMethod", payMethod);
        order.addProperty("payMethodName", s(method, "name"));
        c.getAsJsonArray("orders").add(order);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", s(order, "id"));
        out.addProperty("transactionId", "t-" + s(order, "id"));
        out.addProperty("id", s(order, "id"));
        out.add("orderTotal", orderView(order).get("orderTotal"));
        return out;
    }

    /** CouponEntity of a customer's coupon. */
    private JsonObject couponView(JsonObject k) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "name", "code", "beginDate", "endDate"}) out.add(f, k.get(f));
        out.addProperty("couponName", s(k, "name"));
        out.addProperty("amount", s(currency, "unit") + local(money(k, "amount")));
        out.addProperty("description", "Orders from " + s(currency, "unit") + local(money(k, "minAmount")));
        out.addProperty("serverTime", System.currentTimeMillis());
        return out;
    }

    /** UseCouponEntity rows; a coupon is available when the bag's items reach its minimum. */
    private List<JsonObject> couponRows(JsonObject c, List<JsonObject> coupons) {
        BigDecimal subtotal = totals(c).get("subtotal");
        JsonObject chosen = bagCoupon(c, subtotal);
        return coupons.stream().map(k -> {
            JsonObject row = new JsonObject();
            row.add("coupon", couponView(k));
            row.addProperty("isAvailable", validCoupons(c).contains(k) && subtotal.compareTo(money(k, "minAmount")) >= 0);
            row.addProperty("isSelectCoupon", k == chosen);
            return row;
        }).collect(Collectors.toList());
    }

    private boolean useCoupon(JsonObject c, JsonObject k) {
        if (!validCoupons(c).contains(k)) throw new Fail(400, "This coupon can no longer be used");
        if (totals(c).get("subtotal").compareTo(money(k, "minAmount")) < 0) throw new Fail(400, "Add more items to use this coupon");
        c.addProperty("bagCouponId", s(k, "id"));
        return true;
    }

    // ---- orders

    private List<JsonObject> orders(Req r, Predicate<JsonObject> keep) {
        List<JsonObject> list = filter(r.login().getAsJsonArray("orders"), keep);
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("orderTime").getAsLong()).reversed());
        return page(list, r).stream().map(this::orderView).collect(Collectors.toList());
    }

    private JsonObject order(JsonObject c, String id) {
        for (JsonElement o : c.getAsJsonArray("orders")) if (s(o.getAsJsonObject(), "id").equals(id)) return o.getAsJsonObject();
        throw new Fail(400, "No order " + id);
    }

    private JsonArray orderItems(JsonObject o, int status) {
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject(), p = variants.get(s(i, "variantId"))[0], v = variants.get(s(i, "variantId"))[1], out = new JsonObject();
            out.addProperty("variantId", s(v, "id"));
            out.addProperty("productId", s(p, "id"));
            out.addProperty("productName", s(p, "name"));
            out.addProperty("name", s(p, "name"));
            for (String f : new String[]{"sku", "size", "color"}) out.addProperty(f, s(v, f));
            out.addProperty("quantity", i.get("quantity").getAsInt());
            out.addProperty("qty", s(i, "quantity"));
            out.add("price", price(money(i, "price")));
            out.add("realPrice", price(money(i, "price")));
            out.addProperty("productImageUrl", s(p, "mainImage"));
            out.addProperty("imageURL", s(p, "mainImage"));
            out.addProperty("status", status);
            out.addProperty("statusView", STATUS[status]);
            items.add(out);
        }
        return items;
    }

    private BigDecimal itemTotal(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("items")) {
            sum = sum.add(money(e.getAsJsonObject(), "price").multiply(BigDecimal.valueOf(e.getAsJsonObject().get("quantity").getAsInt())));
        }
        return sum;
    }

    /** OrderHistoryEntity: fulfillmentStatus 0 unpaid, 1 processing, 2 shipped, 3 canceled, 4 confirmed, 5 returned. */
    private JsonObject orderView(JsonObject o) {
        int status = status(o);
        JsonObject out = new JsonObject();
        out.addProperty("id", s(o, "id"));
        out.addProperty("status", status);
        out.addProperty("fulfillmentStatus", status);
        out.addProperty("statusView", STATUS[status]);
        out.addProperty("fulfillmentStatusView", STATUS[status]);
        out.addProperty("orderTime", o.get("orderTime").getAsLong());
        if (status == 0) out.addProperty("expiredPaymentTime", o.get("orderTime").getAsLong() + 24L * 3600 * 1000);
        if (o.has("cancleDate")) out.addProperty("cancleDate", o.get("cancleDate").getAsLong());
        BigDecimal shipping = amount(o, "shippingPrice"), coupon = amount(o, "couponDiscount"), points = amount(o, "pointDiscount");
        out.add("itemTotal", price(itemTotal(o)));
        out.add("paymentItemTotal", price(itemTotal(o)));
        out.add("shippingPrice", price(shipping));
        out.add("couponDiscount", price(coupon));
        out.add("pointDiscount", price(points));
        BigDecimal insurance = amount(o, "insurancePrice");
        if (insurance.signum() > 0) out.add("shippingInsurancePrice", price(insurance));
        out.add("orderTotal", price(itemTotal(o).add(shipping).subtract(coupon).subtract(points).add(insurance)));
        out.add("orderItems", orderItems(o, status));
        if (o.has("shippingDetail")) out.add("shippingDetail", o.get("shippingDetail"));
        out.addProperty("shippingMethodName", s(o, "shippingMethodName"));
        out.addProperty("currency", s(currency, "value"));
        out.addProperty("isCanCanceled", status <= 1);
        out.addProperty("isConfirmBtnShow", status == 2);
        out.addProperty("isTrackingBtnShow", status == 2);
        out.addProperty("transactionId", "t-" + s(o, "id"));
        out.addProperty("payMethodName", s(o, "payMethodName"));
        if (o.has("payMethod")) out.addProperty("payMethod", Integer.parseInt(s(o, "payMethod")));
        out.addProperty("hasReturnLabel", status == 5);
        if (o.has("billingAddress")) out.add("billingAddress", o.get("billingAddress"));
        out.addProperty("unReadTicketNum", o.has("ticketReplies") ? filter(o.getAsJsonArray("ticketReplies"), m -> !bool(m, "fromCustomer")).size() : 0);
        JsonObject pack = new JsonObject(), logistics = new JsonObject();
        pack.addProperty("name", "Package 1");
        pack.addProperty("status", status);
        pack.addProperty("statusView", STATUS[status]);
        if (status == 2 || status == 4) {
            pack.addProperty("trackingNumber", "TN" + s(o, "id"));
            pack.addProperty("trackingId", "tr-" + s(o, "id"));
            pack.addProperty("trackingStatusView", status == 4 ? "Delivered" : "In transit");
        }
        pack.add("products", orderItems(o, status));
        JsonArray packages = new JsonArray();
        packages.add(pack);
        logistics.add("packages", packages);
        logistics.addProperty("orderId", s(o, "id"));
        out.add("logistics", logistics);
        return out;
    }

    /** ReturnOrderEntity: the return record with its items and refund total. */
    private JsonObject returnView(JsonObject ret) {
        JsonObject out = new JsonObject();
        out.addProperty("id", s(ret, "id"));
        out.addProperty("orderId", s(ret, "orderId"));
        out.addProperty("status", ret.get("status").getAsInt());
        out.addProperty("statusView", RETURN_STATUS[ret.get("status").getAsInt()]);
        for (JsonElement i : ret.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            if (!item.has("price")) item.addProperty("price", s(product(item), "price"));
        }
        out.add("returnOrderItems", orderItems(ret, 5));
        out.add("refundTotal", price(itemTotal(ret)));
        return out;
    }

    private JsonObject returnRecord(JsonObject c, String id) {
        for (JsonObject ret : list(c.getAsJsonArray("returns"))) if (s(ret, "id").equals(id)) return ret;
        throw new Fail(400, "No return " + id);
    }

    /** The shipment of a waiting return ({"id","logisticsCompany","trackingNumber"}); an edit needs one saved before. */
    private boolean returnLogistics(Req r, boolean edit) {
        if (r.json == null || !r.json.isJsonObject()) throw new Fail(400, "Nothing to save");
        JsonObject body = r.json.getAsJsonObject(), ret = returnRecord(r.login(), s(body, "id"));
        if (ret.get("status").getAsInt() != 0) throw new Fail(400, "This return is closed");
        if (edit != ret.has("logistics")) throw new Fail(400, edit ? "No shipment to edit" : "The shipment was entered already");
        if (blank(s(body, "logisticsCompany")) || blank(s(body, "trackingNumber"))) throw new Fail(400, "Courier and tracking number are required");
        JsonObject logistics = new JsonObject();
        logistics.addProperty("id", s(ret, "id"));
        logistics.addProperty("logisticsCompany", s(body, "logisticsCompany").trim());
        logistics.addProperty("trackingNumber", s(body, "trackingNumber").trim());
        ret.add("logistics", logistics);
        return true;
    }

    /** A new shipping or billing address for the unpaid order of the form's transactionId. */
    private boolean orderAddress(Req r, String field) {
        JsonObject o = null;
        for (JsonObject x : list(r.login().getAsJsonArray("orders"))) if (("t-" + s(x, "id")).equals(req(r, "transactionId"))) o = x;
        if (o == null) throw new Fail(400, "No order " + r.str("transactionId"));
        if (status(o) != 0) throw new Fail(400, "Only the address of an unpaid order can be changed");
        JsonObject a = o.has(field) ? o.getAsJsonObject(field).deepCopy() : new JsonObject();
        for (String f : new String[]{"name", "streetAddress1", "unit", "city", "zipCode", "phoneNumber"}) {
            if (r.str(f) != null) a.addProperty(f, r.str(f));
        }
        if (blank(s(a, "name")) || blank(s(a, "streetAddress1"))) throw new Fail(400, "Name and street are required");
        o.add(field, a);
        return true;
    }

    // ---- helpers

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Fail(400, "The product does not exist");
        return p;
    }

    private JsonObject product(JsonObject item) {
        JsonObject[] pv = variants.get(s(item, "variantId"));
        if (pv == null) throw new IllegalStateException("seed data names unknown variant " + s(item, "variantId"));
        return pv[0];
    }

    /** PriceEntity of a dollar amount (the data's currency) in the request's currency. */
    private JsonObject price(BigDecimal amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", local(amount).toPlainString());
        p.addProperty("unit", s(currency, "unit"));
        p.addProperty("currency", s(currency, "value"));
        return p;
    }

    private BigDecimal local(BigDecimal amount) {
        return amount.multiply(money(currency, "rate")).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal money(JsonObject o, String field) {
        return new BigDecimal(s(o, field));
    }

    private static BigDecimal amount(JsonObject o, String field) {
        return blank(s(o, field)) ? BigDecimal.ZERO : money(o, field);
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static String req(Req r, String name) {
        String v = r.str(name);
        if (blank(v)) throw new Fail(400, "Missing " + name);
        return v;
    }

    private static <T> List<T> page(List<T> list, Req r) {
        int skip = Math.max(0, r.num("skip")), limit = Math.max(0, r.num("limit"));
        return list.subList(Math.min(skip, list.size()), Math.min(skip + limit, list.size()));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> keep) {
        return list(array).stream().filter(keep).collect(Collectors.toList());
    }

    private static List<JsonObject> map(JsonArray array, java.util.function.Function<JsonObject, JsonObject> f) {
        return list(array).stream().map(f).collect(Collectors.toList());
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    private static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String first(String... values) {
        for (String v : values) if (!blank(v)) return v;
        return "";
    }
}
