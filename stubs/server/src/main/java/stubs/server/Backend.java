/*
 * Holds a driver API's state in memory and answers its endpoints from it. The constructor reads
 * seed.json, turns "now-2d"-style times into epoch milliseconds and files drivers, services,
 * orders (each merged over its type's orderDefaults), routes, route orders and chats into maps
 * that every handler reads and changes. register ties each method and path to a handler and flags
 * the ones served without an access token. Handlers report failures by throwing ApiError with a
 * negative code. Orders change state only along MOVES, and a move to Done credits the driver's
 * balance and turnovers. The package-level methods let the other side offer, recall or re-status
 * orders, send chat messages, and expire or revoke tokens.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Page;
import stubs.server.StubServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in backend's state and the work of each endpoint (part of {@link StubServer}). */
final class Backend {

    private static final String API = "/api/v1/driver";
    private static final Set<String> ACTIVE = Set.of("Assigned", "Started", "Arrived", "PickedUp");
    private static final Set<String> FINISHED = Set.of("Done", "DriverCanceled", "CustomerCanceled", "SupportCanceled");
    /** "kind action newStatus allowedStatus...": the moves an order's state allows; any other answers -10. */
    private static final List<String> MOVES = List.of(
            "ondemand start Started Assigned",
            "ondemand arrive Arrived Started",
            "ondemand pick-up PickedUp Started Arrived",
            "ondemand done Done PickedUp",
            "ondemand cancel DriverCanceled Assigned Started Arrived",
            "pickup start Started Assigned",
            "pickup pick-up PickedUp Assigned Started",
            "pickup done Done PickedUp",
            "pickup cancel DriverCanceled Assigned Started",
            "delivery start Started Assigned",
            "delivery done Done Started",
            "delivery cancel DriverCanceled Assigned Started");

    private final Supplier<String> baseUrl;
    private final JsonObject seed;
    private final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> services = new LinkedHashMap<>();
    private final Map<String, JsonObject> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> routeOrders = new LinkedHashMap<>();
    private final Map<String, JsonArray> chats = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray turnovers;
    private final JsonArray withdrawals;
    private final JsonArray messageBox;
    private final JsonArray supportReplies = new JsonArray();
    private final Map<String, Token> tokens = new HashMap<>();
    private long sequence = 5000;

    private static final class Token {
        final String driverId;
        final String session;
        final boolean refresh;
        String state = "valid";

        Token(String driverId, String session, boolean refresh) {
            this.driverId = driverId;
            this.session = session;
            this.refresh = refresh;
        }
    }

    Backend(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Backend.class.getResourceAsStream("/stubs/server/seed.json")) {
            seed = resolveTimes(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seed.getAsJsonArray("drivers").forEach(d -> drivers.put(s(d, "id"), d.getAsJsonObject()));
        seed.getAsJsonArray("services").forEach(v -> services.put(s(v, "id"), v.getAsJsonObject()));
        seed.getAsJsonArray("orders").forEach(o -> addOrder(o.getAsJsonObject()));
        seed.getAsJsonArray("routes").forEach(r -> routes.put(s(r, "id"), r.getAsJsonObject()));
        seed.getAsJsonArray("routeOrders").forEach(o -> routeOrders.put(s(o, "id"), o.getAsJsonObject()));
        seed.getAsJsonObject("chats").entrySet().forEach(e -> chats.put(e.getKey(), e.getValue().getAsJsonArray()));
        turnovers = seed.getAsJsonArray("turnovers");
        withdrawals = seed.getAsJsonArray("withdrawals");
        messageBox = seed.getAsJsonArray("messageBox");
    }

    /** Seed times are written "now", "now-2d", "now+15m" (s, m, h, d) and become epoch milliseconds. */
    private static JsonElement resolveTimes(JsonElement element) {
        Pattern time = Pattern.compile("now(?:([+-]\\d+)([smhd]))?");
        if (element.isJsonObject()) element.getAsJsonObject().entrySet().forEach(e -> e.setValue(resolveTimes(e.getValue())));
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, resolveTimes(array.get(i)));
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = time.matcher(element.getAsString());
            if (m.matches()) {
                long unit = m.group(2) == null ? 0 : Map.of("s", 1000L, "m", 60_000L, "h", 3_600_000L, "d", 86_400_000L).get(m.group(2));
                return new JsonPrimitive(System.currentTimeMillis() + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit));
            }
        }
        return element;
    }

    void register(StubServer server) {
        // Before sign-in: no access token needed.
        server.on("POST", API + "/application/android/initial-setting", true, r -> seed.get("initialSetting"));
        server.on("POST", API + "/application/android/setting", true, this::appSetting);
        server.on("GET", API + "/application/about-us", true, r -> seed.get("aboutUs"));
        server.on("GET", API + "/support/contact-info", true, r -> contactInfo());
        server.on("POST", API + "/auth/login", true, this::login);
        server.on("POST", API + "/auth/verify", true, this::verify);
        server.on("POST", API + "/auth/register", true, this::signUp);
        server.on("POST", API + "/auth/token", true, this::refreshToken);
        server.on("POST", API + "/auth/company", true, this::companies);
        server.on("POST", API + "/auth/logout", true, this::logout);
        server.on("GET", "/files/{name}", true, r -> new Page("image/jpeg", stored(r.need("name"))));
        server.on("GET", "/payment/{paymentId}", true, this::paymentPage);

        server.on("GET", API + "/support/message", false, r -> support());
        server.on("POST", API + "/support/message/reply", false, this::supportReply);
        server.on("GET", API + "/account/{driverId}/message-box", false, r -> page(mine(messageBox, r), r));
        server.on("PATCH", API + "/account/{driverId}/location", false, this::location);
        server.on("POST", API + "/account/{driverId}/change-password", false, this::changePassword);
        server.on("GET", API + "/account/{driverId}", false, r -> account(me(r)));
        server.on("PATCH", API + "/account/{driverId}", false, this::editAccount);
        server.on("DELETE", API + "/account/{driverId}", false, this::deleteAccount);
        server.on("POST", API + "/status/set-online", false, r -> setStatus(r, "driverOn"));
        server.on("POST", API + "/status/set-offline", false, r -> setStatus(r, "driverOff"));
        server.on("GET", API + "/turnovers", false, r -> page(asTransactions(mine(turnovers, r)), r));
        server.on("GET", API + "/withdraw", false, r -> page(mine(withdrawals, r), r));
        server.on("POST", API + "/withdraw", false, this::withdraw);
        server.on("GET", API + "/statistics/income", false, this::income);
        server.on("POST", API + "/payment/request", false, this::paymentRequest);

        server.on("GET", API + "/order", false, this::orderList);
        server.on("GET", API + "/order/history", false, this::orderHistory);
        server.on("GET", API + "/order/info", false, r -> view(order(r.need("orderId"))));
        server.on("GET", API + "/order/receipt", false, this::receipt);
        server.on("POST", API + "/order/barcode", false, this::barcode);
        server.on("POST", API + "/order/received", false, this::received);
        server.on("POST", API + "/order/pickup/proofs", false, r -> proof(r, "pickup", "pickup"));
        server.on("POST", API + "/order/delivery/proofs", false, r -> proof(r, "delivery", "dropoff"));
        server.on("POST", API + "/order/ondemand/proofs/pickup", false, r -> proof(r, "ondemand", "pickup"));
        server.on("POST", API + "/order/ondemand/proofs/dropoff", false, r -> proof(r, "ondemand", "dropoff"));
        server.on("POST", API + "/order/ondemand/surcharge", false, this::surcharge);
        server.on("POST", API + "/order/ondemand/done-dropoff", false, this::doneDropoff);
        server.on("GET", API + "/order/{kind}/cancellation-reason", false, r -> cancelReasons(r.need("kind")));
        server.on("POST", API + "/order/{kind}/cancellation-reason", false, this::cancelReason);
        server.on("POST", API + "/order/{kind}/accept", false, this::accept);
        server.on("POST", API + "/order/{kind}/reject", false, this::reject);
        server.on("POST", API + "/order/{kind}/{action}", false, this::move);
        server.on("GET", API + "/service/{serviceId}", false, r -> service(r.need("serviceId")));
        server.on("GET", API + "/chat/quick-message", false, r -> seed.get("quickMessages"));
        server.on("GET", API + "/chat/{orderId}/message", false, this::chatMessages);
        server.on("POST", API + "/chat/send-message", false, this::sendMessage);
        server.on("POST", API + "/chat/seen-message", false, this::seenMessage);

        server.on("GET", API + "/{driverId}/route", false, this::routeList);
        server.on("GET", API + "/{driverId}/route/{routeId}/stops", false, this::routeStops);
        server.on("GET", API + "/{driverId}/stop/{stopId}", false, r -> stopDetails(stop(r)));
        server.on("POST", API + "/route/start", false, r -> routeMove(r, "Started", "Assigned"));
        server.on("POST", API + "/route/done", false, r -> routeMove(r, "Done", "Started"));
        server.on("POST", API + "/stop/scan-to-load", false, r -> scan(r, "Delivery"));
        server.on("POST", API + "/stop/scan-to-pickup", false, r -> scan(r, "Pickup"));
        server.on("POST", API + "/stop/load", false, this::load);
        server.on("POST", API + "/stop/picked-up", false, r -> finishStop(r, "Pickup", "Successful"));
        server.on("POST", API + "/stop/pickup-failed", false, r -> finishStop(r, "Pickup", "Failed"));
        server.on("POST", API + "/stop/delivered", false, r -> finishStop(r, "Delivery", "Successful"));
        server.on("POST", API + "/stop/not-delivered", false, r -> finishStop(r, "Delivery", "Failed"));
        server.on("POST", API + "/stop/proofs", false, this::stopProof);
        server.on("GET", API + "/failure-reason", false, r -> listOrEmpty(seed.getAsJsonObject("failureReasons"), r.need("type")));
    }

    // ---- tokens and sessions ----

    /** The driver an access token belongs to; -9 for an expired one, -8 for an ended session, else -13. */
    String authorize(String header, String namedDriver) {
        String value = header == null ? "" : header.replaceFirst("(?i)^bearer", "").trim();
        Token token = tokens.get(value);
        if (token == null || token.refresh) throw new ApiError(-13, "Driver is not authorized");
        if (token.state.equals("expired")) throw new ApiError(-9, "Access token expired");
        if (token.state.equals("revoked") || !drivers.containsKey(token.driverId)) {
            throw new ApiError(-8, "Session is no longer valid");
        }
        if (namedDriver != null && !namedDriver.isEmpty() && !namedDriver.equals(token.driverId)) {
            throw new ApiError(-13, "Driver is not authorized");
        }
        return token.driverId;
    }

    private JsonObject newSession(String driverId) {
        String session = UUID.randomUUID().toString();
        JsonObject out = new JsonObject();
        out.addProperty("refreshToken", issue(driverId, session, true));
        out.addProperty("accessToken", issue(driverId, session, false));
        out.addProperty("driverId", driverId);
        return out;
    }

    private String issue(String driverId, String session, boolean refresh) {
        String value = UUID.randomUUID().toString().replace("-", "");
        tokens.put(value, new Token(driverId, session, refresh));
        return value;
    }

    void expireAccessTokens() {
        tokens.values().stream().filter(t -> !t.refresh && t.state.equals("valid")).forEach(t -> t.state = "expired");
    }

    void revokeSession(String driverId) {
        tokens.values().stream().filter(t -> t.driverId.equals(driverId)).forEach(t -> t.state = "revoked");
    }

    private Object refreshToken(Req r) {
        Token token = tokens.get(r.need("refreshToken"));
        if (token == null || !token.refresh || !token.state.equals("valid") || !token.driverId.equals(r.need("driverId"))
                || !drivers.containsKey(token.driverId)) {
            throw new ApiError(-8, "Session is no longer valid");
        }
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", issue(token.driverId, token.session, false));
        return out;
    }

    private Object logout(Req r) {
        Token token = tokens.get(r.need("refreshToken"));
        if (token != null && token.driverId.equals(r.str("driverId"))) tokens.values().removeIf(t -> t.session.equals(token.session));
        return new JsonObject();
    }

    // ---- sign-in, sign-up, settings ----

    private Object login(Req r) {
        JsonObject driver = signInCheck(r);
        String company = r.str("companyCode");
        if (company == null || company.isEmpty()) checkCaptcha(r, "primarySetting");
        if (company != null && !company.isEmpty() && !company.equals(s(companyOf(driver), "driverCompanyCode"))) {
            throw new ApiError(-13, "This driver does not work for that company");
        }
        JsonObject out = newSession(s(driver, "id"));
        out.addProperty("projectName", s(seed.getAsJsonObject("settings"), "projectName"));
        return out;
    }

    private JsonObject signInCheck(Req r) {
        String username = r.need("username");
        JsonObject driver = drivers.values().stream().filter(d -> username.equals(s(d, "username"))).findFirst()
                .orElseThrow(() -> new ApiError(-7, "No driver is registered with this username"));
        if (!r.need("password").equals(s(driver, "password"))) throw new ApiError(-1, "Wrong username or password");
        return driver;
    }

    private JsonObject companyOf(JsonObject driver) {
        for (JsonElement c : seed.getAsJsonArray("companies")) {
            if (s(c, "driverCompanyId").equals(s(driver, "companyId"))) return c.getAsJsonObject();
        }
        return new JsonObject();
    }

    private Object companies(Req r) {
        JsonObject company = companyOf(signInCheck(r));
        JsonArray out = new JsonArray();
        if (company.size() > 0) out.add(company);
        return out;
    }

    /** A captcha token is the site key, the action and the time (base64url): it must be made for [key]'s site key. */
    private void checkCaptcha(Req r, String key) {
        String siteKey = s(seed.getAsJsonObject("initialSetting"), key);
        if (siteKey.isBlank()) return;
        String token;
        try {
            token = new String(Base64.getUrlDecoder().decode(r.captchaToken == null ? "" : r.captchaToken), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            token = "";
        }
        if (!token.startsWith(siteKey + ":")) throw new ApiError(-1, "The verification failed");
    }

    void requireCaptcha(String signInKey, String signUpKey) {
        seed.getAsJsonObject("initialSetting").addProperty("primarySetting", signInKey);
        seed.getAsJsonObject("initialSetting").addProperty("secondarySetting", signUpKey);
    }

    private Object verify(Req r) {
        checkCaptcha(r, "secondarySetting");
        checkUnique(r.need("username"), r.need("phone"));
        return new JsonObject();
    }

    private void checkUnique(String username, String phone) {
        for (JsonObject d : drivers.values()) {
            if (username.equals(s(d, "username")) || phone(phone).equals(s(d, "phone"))) {
                throw new ApiError(-12, "A driver with this username or phone number is already registered");
            }
        }
    }

    private Object signUp(Req r) {
        for (String key : List.of("phone", "username", "password", "givenName", "familyName")) r.need(key);
        checkUnique(r.need("username"), r.need("phone"));
        JsonObject driver = seed.getAsJsonObject("newDriver").deepCopy();
        String id = "drv-" + ++sequence;
        driver.addProperty("id", id);
        copyFields(r, driver, Set.of("id"));
        driver.addProperty("phone", phone(r.need("phone")));
        drivers.put(id, driver);
        return newSession(id);
    }

    /** A phone number as drivers' numbers are kept: with its "+", whether or not it was sent with one. */
    private static String phone(String number) {
        return "+" + number.replaceFirst("^\\+", "");
    }

    private Object appSetting(Req r) {
        Token token = tokens.get(r.need("refreshToken"));
        if (token != null && token.state.equals("revoked")) throw new ApiError(-8, "Session is no longer valid");
        if (token == null || !token.refresh || !token.driverId.equals(r.str("driverId")) || !drivers.containsKey(token.driverId)) {
            throw new ApiError(-13, "Driver is not authorized");
        }
        JsonObject driver = drivers.get(token.driverId);
        JsonObject out = seed.getAsJsonObject("appSetting").deepCopy();
        out.add("isNotificationEnabled", driver.get("receiveNotification"));
        out.add("languageCode", driver.get("language"));
        out.add("savedPrices", driver.get("location"));
        // An app older than the released version is told where to get it; below the minimum it must update.
        JsonObject release = seed.getAsJsonObject("release");
        int version = r.integer("currentVersion", 0);
        if (version < release.get("latest").getAsInt()) {
            JsonObject update = new JsonObject();
            update.add("url", release.get("url"));
            update.addProperty("required", version < release.get("minimum").getAsInt());
            out.add("update", update);
        }
        return out;
    }

    // ---- account ----

    private JsonObject me(Req r) {
        return drivers.get(r.driverId);
    }

    private JsonObject account(JsonObject driver) {
        JsonObject out = driver.deepCopy();
        out.remove("password");
        out.addProperty("name", s(driver, "givenName") + " " + s(driver, "familyName"));
        out.add("phoneNumber", driver.get("phone"));
        out.addProperty("withdrawable", withdrawable(driver));
        out.add("currency", seed.getAsJsonObject("settings").get("currency"));
        return out;
    }

    private Object editAccount(Req r) {
        JsonObject driver = me(r);
        String email = r.str("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(-1, "Email is invalid");
        copyFields(r, driver, Set.of("id", "username", "password", "phone", "balance", "status", "companyId", "driverId"));
        return account(driver);
    }

    /** The multipart text fields (with "true"/"false" as booleans) and the four photos, onto the driver. */
    private void copyFields(Req r, JsonObject driver, Set<String> skip) {
        for (var e : r.body.entrySet()) {
            if (skip.contains(e.getKey())) continue;
            String value = e.getValue().getAsString();
            driver.add(e.getKey(), value.equals("true") || value.equals("false") ? new JsonPrimitive(Boolean.parseBoolean(value)) : e.getValue());
        }
        for (String part : List.of("avatarPhoto", "identityCardPhoto", "vehiclePhoto", "drivingLicencePhoto")) {
            if (r.files.containsKey(part)) driver.addProperty(part, store(r.files.get(part)));
        }
    }

    private Object changePassword(Req r) {
        JsonObject driver = me(r);
        if (!r.need("oldPassword").equals(s(driver, "password"))) throw new ApiError(-11, "The current password is wrong");
        String password = r.need("password");
        if (password.length() < 6 || !password.equals(r.str("confirmPassword"))) {
            throw new ApiError(-1, "The new password needs 6 characters or more and must match its confirmation");
        }
        driver.addProperty("password", password);
        return new JsonObject();
    }

    private Object deleteAccount(Req r) {
        drivers.remove(r.driverId);
        tokens.values().removeIf(t -> t.driverId.equals(r.driverId));
        return new JsonObject();
    }

    private Object location(Req r) {
        JsonObject driver = me(r);
        driver.add("location", lngLat(r));
        driver.addProperty("distanceMovedMeters", d(driver, "distanceMovedMeters") + r.num("distanceMovedMeters"));
        return new JsonObject();
    }

    private JsonArray lngLat(Req r) {
        JsonArray point = new JsonArray();
        point.add(r.num("longitude"));
        point.add(r.num("latitude"));
        return point;
    }

    private Object setStatus(Req r, String status) {
        JsonObject driver = me(r);
        if (status.equals("driverOn")) checkBalance(driver);
        driver.addProperty("status", status);
        driver.add("location", lngLat(r));
        return account(driver);
    }

    private void checkBalance(JsonObject driver) {
        double minimum = d(seed.getAsJsonObject("settings"), "minimumBalance");
        if (d(driver, "balance") < minimum) throw new ApiError(-14, "Your balance is too low; add balance to take orders");
    }

    void release(int latest, int minimum) {
        seed.getAsJsonObject("release").addProperty("latest", latest);
        seed.getAsJsonObject("release").addProperty("minimum", minimum);
    }

    void attachServicePhoto(String orderId, byte[] photo) {
        order(orderId).addProperty("servicePhoto", store(photo));
    }

    void setMaintenanceMode(boolean on) {
        seed.getAsJsonObject("appSetting").addProperty("maintenanceMode", on);
    }

    void setBalance(String driverId, double balance) {
        drivers.get(driverId).addProperty("balance", balance);
    }

    // ---- wallet ----

    private double withdrawable(JsonObject driver) {
        double pending = 0;
        for (JsonElement w : withdrawals) {
            if (s(driver, "id").equals(s(w, "driverId")) && "Pending".equals(s(w, "status"))) pending += d(w, "requestedAmount");
        }
        return money(Math.max(0, d(driver, "balance") - pending));
    }

    private Object withdraw(Req r) {
        JsonObject driver = me(r);
        for (JsonElement w : mine(withdrawals, r)) {
            if ("Pending".equals(s(w, "status"))) throw new ApiError(-15, "You already have a withdraw request in progress");
        }
        double amount = r.num("requestedAmount");
        if (amount <= 0 || amount > withdrawable(driver)) throw new ApiError(-1, "The amount must be above 0 and at most your withdrawable balance");
        JsonObject request = new JsonObject();
        request.addProperty("id", "wd-" + ++sequence);
        request.addProperty("driverId", r.driverId);
        request.addProperty("status", "Pending");
        request.addProperty("statusText", "Pending");
        request.addProperty("amount", amount);
        request.addProperty("requestedAmount", amount);
        request.add("currency", seed.getAsJsonObject("settings").get("currency"));
        request.addProperty("notes", r.str("driverNote"));
        request.addProperty("description", "Withdraw to " + s(driver, "bankName"));
        request.addProperty("timestamp", System.currentTimeMillis());
        withdrawals.add(request);
        return request;
    }

    /**
     * Turnovers as the app's transaction list reads them: type is the money's direction ("Creditor" in,
     * "Debtor" out) with the amount unsigned; the kind of turnover (income, commission, …) stays as kind.
     */
    private static List<JsonElement> asTransactions(List<JsonElement> list) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            double amount = d(t, "amount");
            t.addProperty("kind", s(t, "type"));
            t.addProperty("type", amount < 0 ? "Debtor" : "Creditor");
            t.addProperty("amount", Math.abs(amount));
            out.add(t);
        }
        return out;
    }

    /** Income from the driver's "income" turnovers since the start of the week, the month, or 11 months back. */
    private Object income(Req r) {
        ZonedDateTime today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime from = switch (r.need("dateUnit")) {
            case "thisWeek" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "thisMonth" -> today.withDayOfMonth(1);
            case "monthly" -> today.withDayOfMonth(1).minusMonths(11);
            default -> throw new ApiError(-1, "dateUnit must be thisWeek, thisMonth or monthly");
        };
        ChronoUnit step = r.need("dateUnit").equals("monthly") ? ChronoUnit.MONTHS : ChronoUnit.DAYS;
        Map<Long, Double> buckets = new LinkedHashMap<>();
        for (ZonedDateTime t = from; !t.isAfter(ZonedDateTime.now()); t = t.plus(1, step)) buckets.put(t.toInstant().toEpochMilli(), 0.0);
        double cash = 0, credit = 0;
        for (JsonElement t : mine(turnovers, r)) {
            long at = l(t, "timestamp");
            if (!"income".equals(s(t, "type")) || at < from.toInstant().toEpochMilli()) continue;
            double amount = d(t, "amount");
            if ("Cash".equalsIgnoreCase(s(t, "paymentMethod"))) cash += amount;
            else credit += amount;
            long bucket = buckets.keySet().stream().filter(b -> b <= at).max(Long::compare).orElseThrow();
            buckets.merge(bucket, amount, Double::sum);
        }
        JsonObject out = new JsonObject();
        out.addProperty("cashIncome", money(cash));
        out.addProperty("creditIncome", money(credit));
        out.addProperty("totalIncome", money(cash + credit));
        out.addProperty("successfulOrdersCount", orders.values().stream().filter(o -> r.driverId.equals(s(o, "driverId"))
                && "Done".equals(s(o, "status")) && l(o, "updatedAt") >= from.toInstant().toEpochMilli()).count());
        JsonArray chart = new JsonArray();
        buckets.forEach((at, amount) -> {
            JsonObject point = new JsonObject();
            point.addProperty("amount", money(amount));
            point.addProperty("timestamp", at);
            chart.add(point);
        });
        out.add("statistics", chart);
        return out;
    }

    /** The payment gateway stand-in: records the request; its page says unpaid and the balance stays. */
    private Object paymentRequest(Req r) {
        double amount = r.num("amount");
        if (amount <= 0) throw new ApiError(-1, "The amount must be above 0");
        String gateway = r.need("gateway");
        boolean known = false;
        for (JsonElement g : seed.getAsJsonObject("appSetting").getAsJsonArray("paymentGateways")) known |= gateway.equals(s(g, "id"));
        if (!known) throw new ApiError(-1, "Unknown payment gateway");
        JsonObject payment = new JsonObject();
        String id = "pay-" + ++sequence;
        payment.addProperty("id", id);
        payment.addProperty("driverId", r.driverId);
        payment.addProperty("amount", amount);
        payment.addProperty("gateway", gateway);
        payment.addProperty("status", "unpaid");
        payments.put(id, payment);
        JsonObject out = new JsonObject();
        out.addProperty("redirectUrl", baseUrl.get() + "payment/" + id);
        return out;
    }

    private Object paymentPage(Req r) {
        JsonObject payment = payments.get(r.need("paymentId"));
        if (payment == null) throw new ApiError(-400, "No such payment");
        String html = "<!DOCTYPE html><html><head><title>Payment unpaid</title></head><body><h1>Payment unpaid</h1>"
                + "<p>Payment " + s(payment, "id") + " of " + s(payment, "amount") + " through " + s(payment, "gateway")
                + " is unpaid. This local payment stand-in takes no payments, and the balance is unchanged.</p></body></html>";
        return new Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- support, messages ----

    private JsonObject contactInfo() {
        return seed.getAsJsonObject("support").getAsJsonObject("contact");
    }

    private Object support() {
        JsonObject out = new JsonObject();
        out.add("contactInfo", seed.getAsJsonObject("support").get("contact"));
        out.add("messages", seed.getAsJsonObject("support").get("messages"));
        return out;
    }

    private Object supportReply(Req r) {
        String id = r.need("supportMessageId");
        boolean known = false;
        for (JsonElement m : seed.getAsJsonObject("support").getAsJsonArray("messages")) known |= id.equals(s(m, "id"));
        if (!known) throw new ApiError(-400, "No such support message");
        JsonObject reply = new JsonObject();
        reply.addProperty("driverId", r.driverId);
        reply.addProperty("supportMessageId", id);
        reply.addProperty("replyText", r.need("replyText"));
        reply.addProperty("timestamp", System.currentTimeMillis());
        supportReplies.add(reply);
        return reply;
    }

    // ---- orders ----

    private void addOrder(JsonObject order) {
        JsonObject merged = seed.getAsJsonObject("orderDefaults").getAsJsonObject(s(order, "type")).deepCopy();
        order.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        for (String key : List.of("pickup", "dropoff")) if (merged.has(key)) address(merged.getAsJsonObject(key), key);
        if (merged.has("dropoffs")) merged.getAsJsonArray("dropoffs").forEach(a -> address(a.getAsJsonObject(), "dropoff"));
        else if (merged.has("dropoff")) merged.add("dropoffs", array(merged.get("dropoff")));
        if (merged.has("pickup")) {
            // the app shows deliveryInfo as the place of pickup (its proof dialog, the map)
            JsonObject pickup = merged.getAsJsonObject("pickup"), info = new JsonObject();
            for (String key : List.of("address", "coordinates", "note")) if (pickup.has(key)) info.add(key, pickup.get(key));
            merged.add("deliveryInfo", info);
        }
        if (!merged.has("updatedAt")) merged.add("updatedAt", merged.get("createdAt"));
        if (!merged.has("code")) merged.add("code", merged.get("orderCode"));
        orders.put(s(merged, "id"), merged);
    }

    private void address(JsonObject address, String kind) {
        if (!address.has("id")) address.addProperty("id", kind + "-" + ++sequence);
        if (!address.has("status")) address.addProperty("status", "Pending");
        if (!address.has("proofs")) address.add("proofs", new JsonArray());
    }

    String offerOrder(String driverId, String type) {
        JsonObject order = seed.getAsJsonObject("offerTemplates").getAsJsonObject(type).deepCopy();
        String id = "ord-" + ++sequence;
        long now = System.currentTimeMillis();
        order.addProperty("id", id);
        order.addProperty("type", type);
        order.addProperty("status", "Pending");
        order.addProperty("orderNumber", String.valueOf(sequence));
        order.addProperty("createdAt", now);
        order.addProperty("deadline", now + 1000L * seed.getAsJsonObject("settings").get("offerSeconds").getAsLong());
        order.add("_offeredTo", array(new JsonPrimitive(driverId)));
        addOrder(order);
        return id;
    }

    private JsonObject order(String id) {
        JsonObject order = orders.get(id);
        if (order == null) throw new ApiError(-400, "Order not found");
        return order;
    }

    /** The driver's own order of the kind named by the path (pickup, delivery, ondemand). */
    private JsonObject myOrder(Req r, String kind) {
        JsonObject order = order(r.need("orderId"));
        if (!s(order, "type").equalsIgnoreCase(kind)) throw new ApiError(-400, "Order not found");
        if (!r.driverId.equals(s(order, "driverId"))) throw new ApiError(-10, "This order is not yours");
        return order;
    }

    /** The order as the app reads it: internal "_" keys left out, its service and status label added. */
    private JsonObject view(JsonObject order) {
        JsonObject out = new JsonObject();
        order.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        out.add("orderId", order.get("id"));
        JsonObject service = services.get(s(order, "serviceId")).deepCopy();
        service.remove("surcharges");
        if (order.has("servicePhoto")) service.add("photoUrl", order.get("servicePhoto"));
        out.add("service", service);
        JsonObject label = seed.getAsJsonObject("statusLabels").getAsJsonObject(s(order, "status"));
        out.add("statusText", label == null ? order.get("status") : label.get("text"));
        if (label != null) out.add("statusColor", label.get("color"));
        if (!out.has("dropoff") && out.has("dropoffs") && out.getAsJsonArray("dropoffs").size() > 0) {
            JsonElement next = out.getAsJsonArray("dropoffs").get(0);
            for (JsonElement a : out.getAsJsonArray("dropoffs")) if ("Pending".equals(s(a, "status"))) { next = a; break; }
            out.add("dropoff", next);
        }
        return out;
    }

    /** A list row: the order plus the names the app's list models read its addresses and service under. */
    private JsonObject listItem(JsonObject order) {
        JsonObject out = view(order);
        JsonElement main = out.get(s(order, "type").equals("Delivery") ? "dropoff" : "pickup");
        out.add("pickupAddress", out.get("pickup"));
        out.add("dropoffAddresses", out.get("dropoffs"));
        out.add("address", main);
        out.add("addressModel", main);
        out.add("mainAddress", main);
        out.getAsJsonObject("service").add("serviceOptions", out.getAsJsonObject("service").get("options"));
        out.add("details", out.get("service"));
        out.add("serviceDetails", out.get("service"));
        out.add("hasSchedule", out.get("isScheduled"));
        out.add("statusTitle", out.get("statusText"));
        out.add("orderStatus", out.get("status"));
        out.add("timestamp", out.get("createdAt"));
        JsonObject options = new JsonObject();
        options.add("id", out.getAsJsonObject("service").get("id"));
        options.add("items", out.getAsJsonObject("service").get("options"));
        options.add("services", out.getAsJsonObject("service").get("options"));
        out.add("orderService", options);
        out.add("venues", options);
        return out;
    }

    private Object orderList(Req r) {
        String filter = r.need("filter");
        long now = System.currentTimeMillis();
        Predicate<JsonObject> offered = o -> contains(o.getAsJsonArray("_offeredTo"), r.driverId);
        Predicate<JsonObject> open = o -> "Pending".equals(s(o, "status")) && s(o, "driverId") == null
                && !contains(o.getAsJsonArray("_rejectedBy"), r.driverId);
        Predicate<JsonObject> keep = switch (filter) {
            case "notifying" -> open.and(offered).and(o -> l(o, "deadline") > now);
            case "pending" -> open.and(o -> o.getAsJsonArray("_offeredTo") == null || o.getAsJsonArray("_offeredTo").isEmpty())
                    .and(o -> String.valueOf(o.get("isScheduled").getAsBoolean()).equals(r.str("isScheduled") == null ? "false" : r.str("isScheduled")));
            case "accepted" -> o -> r.driverId.equals(s(o, "driverId")) && ACTIVE.contains(s(o, "status"));
            default -> throw new ApiError(-1, "filter must be pending, accepted or notifying");
        };
        List<JsonObject> list = new ArrayList<>(orders.values().stream().filter(keep).toList());
        if (filter.equals("accepted") && "true".equals(r.str("optimize"))) {
            JsonArray here = me(r).getAsJsonArray("location");
            list.sort(Comparator.comparingDouble(o -> distance(here, nextStop(o))));
        }
        JsonArray out = new JsonArray();
        list.forEach(o -> out.add(listItem(o)));
        return out;
    }

    /** Where the driver goes next for this order: its pickup, else its first open drop-off. */
    private JsonArray nextStop(JsonObject order) {
        JsonObject view = view(order);
        String next = view.has("pickup") && !"PickedUp".equals(s(order, "status")) ? "pickup" : view.has("dropoff") ? "dropoff" : "deliveryInfo";
        return view.has(next) ? view.getAsJsonObject(next).getAsJsonArray("coordinates") : null;
    }

    private static double distance(JsonArray a, JsonArray b) {
        if (a == null || b == null) return 0;
        double dx = a.get(0).getAsDouble() - b.get(0).getAsDouble(), dy = a.get(1).getAsDouble() - b.get(1).getAsDouble();
        return dx * dx + dy * dy;
    }

    private Object orderHistory(Req r) {
        List<JsonElement> list = new ArrayList<>();
        orders.values().stream().filter(o -> r.driverId.equals(s(o, "driverId")) && FINISHED.contains(s(o, "status")))
                .sorted(Comparator.comparingLong(o -> -l(o, "updatedAt"))).forEach(o -> list.add(listItem(o)));
        return page(list, r);
    }

    private Object accept(Req r) {
        String kind = r.need("kind");
        JsonObject order = order(r.need("orderId"));
        if (!s(order, "type").equalsIgnoreCase(kind)) throw new ApiError(-400, "Order not found");
        JsonArray offeredTo = order.getAsJsonArray("_offeredTo");
        boolean offerOver = offeredTo != null && !offeredTo.isEmpty()
                && (!contains(offeredTo, r.driverId) || l(order, "deadline") < System.currentTimeMillis());
        if (!"Pending".equals(s(order, "status")) || s(order, "driverId") != null || offerOver
                || contains(order.getAsJsonArray("_rejectedBy"), r.driverId)) {
            throw new ApiError(-10, "This order can no longer be accepted");
        }
        checkBalance(me(r));
        order.addProperty("driverId", r.driverId);
        order.remove("_offeredTo");
        changeStatus(order, "Assigned");
        if (kind.equals("ondemand")) return true;
        JsonObject out = new JsonObject();
        out.addProperty("id", s(order, "id"));
        out.addProperty("driverId", r.driverId);
        return out;
    }

    private Object reject(Req r) {
        JsonObject order = order(r.need("orderId"));
        if (!s(order, "type").equalsIgnoreCase(r.need("kind"))) throw new ApiError(-400, "Order not found");
        if (!"Pending".equals(s(order, "status")) || s(order, "driverId") != null) throw new ApiError(-10, "This order can no longer be rejected");
        if (!order.has("_rejectedBy")) order.add("_rejectedBy", new JsonArray());
        order.getAsJsonArray("_rejectedBy").add(r.driverId);
        JsonArray offeredTo = order.getAsJsonArray("_offeredTo");
        if (offeredTo != null) offeredTo.remove(new JsonPrimitive(r.driverId));
        return new JsonObject();
    }

    /** start, arrive, pick-up, done, cancel: the move must be in MOVES for the order's kind and state. */
    private Object move(Req r) {
        String kind = r.need("kind"), action = r.need("action");
        List<String> move = MOVES.stream().map(m -> List.of(m.split(" ")))
                .filter(m -> m.get(0).equals(kind) && m.get(1).equals(action)).findFirst()
                .orElseThrow(() -> new ApiError(-400, "No such order action: " + kind + "/" + action));
        JsonObject order = myOrder(r, kind);
        if (!move.subList(3, move.size()).contains(s(order, "status"))) {
            throw new ApiError(-10, "An order that is " + s(order, "status") + " can't " + action);
        }
        if (action.equals("done") && kind.equals("ondemand")) {
            for (JsonElement a : order.getAsJsonArray("dropoffs")) {
                if ("Pending".equals(s(a, "status"))) throw new ApiError(-10, "Finish every drop-off first");
            }
        }
        if (r.str("popNote") != null) order.addProperty("popNote", r.str("popNote"));
        if (r.str("podNote") != null) order.addProperty("podNote", r.str("podNote"));
        changeStatus(order, move.get(2));
        if (move.get(2).equals("Done")) credit(order);
        return view(order);
    }

    private void changeStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        order.addProperty("updatedAt", System.currentTimeMillis());
    }

    /** A finished order's earning goes to the driver's balance and turnovers. */
    private void credit(JsonObject order) {
        JsonObject driver = drivers.get(s(order, "driverId"));
        double amount = d(order.getAsJsonObject("earning"), "amount");
        driver.addProperty("balance", money(d(driver, "balance") + amount));
        JsonObject turnover = new JsonObject();
        turnover.addProperty("id", "trn-" + ++sequence);
        turnover.add("driverId", driver.get("id"));
        turnover.addProperty("type", "income");
        turnover.addProperty("amount", amount);
        turnover.add("currency", order.get("currency"));
        turnover.add("paymentMethod", order.get("paymentMethod"));
        turnover.addProperty("description", "Order " + s(order, "orderNumber"));
        turnover.addProperty("timestamp", System.currentTimeMillis());
        turnovers.add(turnover);
    }

    private Object doneDropoff(Req r) {
        JsonObject order = myOrder(r, "ondemand");
        if (!"PickedUp".equals(s(order, "status"))) throw new ApiError(-10, "Pick the order up first");
        JsonObject dropoff = dropoff(order, r.need("dropoffId"));
        if (!"Pending".equals(s(dropoff, "status"))) throw new ApiError(-10, "This drop-off is already done");
        dropoff.addProperty("status", "Done");
        dropoff.addProperty("podNote", r.str("podNote"));
        order.addProperty("updatedAt", System.currentTimeMillis());
        return view(order);
    }

    private JsonObject dropoff(JsonObject order, String id) {
        for (JsonElement a : order.getAsJsonArray("dropoffs")) if (id.equals(s(a, "id"))) return a.getAsJsonObject();
        throw new ApiError(-400, "No such drop-off");
    }

    /** Photo, signature or barcode proof, kept on the order's pickup (proofInfo) or drop-off. */
    private Object proof(Req r, String kind, String stage) {
        JsonObject order = myOrder(r, kind);
        if (!ACTIVE.contains(s(order, "status"))) throw new ApiError(-10, "Proofs can't be added to an order that is " + s(order, "status"));
        JsonArray target;
        if (stage.equals("pickup")) target = order.getAsJsonObject("proofInfo").getAsJsonArray("proofs");
        else if (kind.equals("ondemand")) target = dropoff(order, r.need("dropoffId")).getAsJsonArray("proofs");
        else target = order.getAsJsonObject("dropoff").getAsJsonArray("proofs");
        target.add(newProof(r, order));
        order.addProperty("updatedAt", System.currentTimeMillis());
        return view(order);
    }

    /** A proof with the fields the app reads; a scan's barcodeType names what it matched: the order's "code" or "referenceId". */
    private JsonObject newProof(Req r, JsonObject order) {
        String type = r.need("proofType");
        JsonObject proof = new JsonObject();
        proof.addProperty("type", type);
        if (type.equals("barcode-scan")) {
            proof.addProperty("barcodeData", r.need("data"));
            for (String field : List.of("code", "referenceId")) if (r.need("data").equals(s(order, field))) proof.addProperty("barcodeType", field);
        } else {
            byte[] photo = r.files.get(type.equals("photo") ? "proofPhoto" : "proofSignature");
            if (photo == null) throw new ApiError(-1, "The proof image is missing");
            proof.addProperty(type.equals("photo") ? "photoUrl" : "imageUrl", store(photo));
        }
        return proof;
    }

    private Object surcharge(Req r) {
        JsonObject order = myOrder(r, "ondemand");
        if (!ACTIVE.contains(s(order, "status"))) throw new ApiError(-10, "Surcharges can't be added to an order that is " + s(order, "status"));
        JsonObject known = null;
        for (JsonElement c : services.get(s(order, "serviceId")).getAsJsonArray("surcharges")) {
            if (s(c, "id").equals(r.need("surchargeId"))) known = c.getAsJsonObject();
        }
        double price = r.num("price");
        if (known == null || price <= 0 || price > d(known, "price")) {
            throw new ApiError(-10, "Unknown surcharge, or a price that is not between 0 and its maximum");
        }
        JsonObject added = new JsonObject();
        added.addProperty("id", "sur-" + ++sequence);
        added.add("surchargeId", known.get("id"));
        added.add("title", known.get("title"));
        added.addProperty("price", price);
        added.addProperty("description", r.str("description"));
        if (r.files.containsKey("photo")) added.addProperty("photoUrl", store(r.files.get("photo")));
        if (!order.has("surcharges")) order.add("surcharges", new JsonArray());
        order.getAsJsonArray("surcharges").add(added);
        return view(order);
    }

    private Object service(String id) {
        JsonObject service = services.get(id);
        if (service == null) throw new ApiError(-400, "No such service");
        return service;
    }

    private Object receipt(Req r) {
        JsonObject order = order(r.need("orderId"));
        if (!r.driverId.equals(s(order, "driverId"))) throw new ApiError(-10, "This order is not yours");
        JsonArray rows = new JsonArray();
        double total = d(order, "price");
        rows.add(receiptRow("price", "Order price", total, "normal", null));
        if (order.has("surcharges")) {
            for (JsonElement c : order.getAsJsonArray("surcharges")) {
                total += d(c, "price");
                rows.add(receiptRow("surcharge", s(c, "title"), d(c, "price"), "normal", c));
            }
        }
        rows.add(receiptRow("total", "Total", total, "bold", null));
        return rows;
    }

    private static JsonObject receiptRow(String type, String title, double price, String style, JsonElement surcharge) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("price", String.format(Locale.ROOT, "%.2f", price));
        row.addProperty("style", style);
        if (surcharge != null) row.add("surcharge", surcharge);
        return row;
    }

    private Object barcode(Req r) {
        String data = r.need("data");
        JsonObject order = orders.values().stream().filter(o -> data.equalsIgnoreCase(s(o, "orderCode"))).findFirst()
                .orElseThrow(() -> new ApiError(-400, "No order has this code"));
        if (s(order, "driverId") != null && !r.driverId.equals(s(order, "driverId"))) throw new ApiError(-10, "This order is not yours");
        return view(order);
    }

    private Object received(Req r) {
        JsonObject order = order(r.need("orderId"));
        if (!order.has("_receivedBy")) order.add("_receivedBy", new JsonArray());
        order.getAsJsonArray("_receivedBy").add(r.driverId);
        return new JsonObject();
    }

    private Object cancelReasons(String kind) {
        return listOrEmpty(seed.getAsJsonObject("cancelReasons"), kind);
    }

    /** Sent after a cancel: the reason (a listed one, or free text) is kept on the order. */
    private Object cancelReason(Req r) {
        String kind = r.need("kind");
        JsonObject order = myOrder(r, kind);
        if (!"DriverCanceled".equals(s(order, "status")) || order.has("cancelReason")) throw new ApiError(-10, "This order has no cancel to explain");
        String id = r.str("cancellationReasonId"), text = r.str("text");
        String reason = null;
        for (JsonElement c : ((JsonArray) cancelReasons(kind))) if (s(c, "id").equals(id)) reason = s(c, "title");
        if (reason == null && (text == null || text.isBlank())) throw new ApiError(-10, "Choose a reason or write one");
        order.addProperty("cancelReason", reason != null ? reason : text);
        return new JsonObject();
    }

    // ---- chat ----

    private JsonArray chat(String orderId) {
        order(orderId);
        return chats.computeIfAbsent(orderId, id -> new JsonArray());
    }

    private Object chatMessages(Req r) {
        JsonObject order = order(r.need("orderId"));
        if (!r.driverId.equals(s(order, "driverId"))) throw new ApiError(-400, "Order not found");
        JsonObject out = new JsonObject();
        out.add("message", chat(r.need("orderId")));
        return out;
    }

    private Object sendMessage(Req r) {
        JsonObject order = order(r.need("orderId"));
        if (!r.driverId.equals(s(order, "driverId")) || !ACTIVE.contains(s(order, "status"))) {
            throw new ApiError(-17, "Messages can't be sent for this order now");
        }
        String text = r.str("text");
        String quick = r.str("quickMessageId");
        if (quick != null && !quick.isEmpty()) {
            text = null;
            for (JsonElement q : seed.getAsJsonArray("quickMessages")) if (quick.equals(s(q, "id"))) text = s(q, "message");
        }
        if (text == null || text.isBlank()) throw new ApiError(-400, "The message is empty");
        JsonObject message = chatMessage(s(order, "id"), "driver", text);
        if (r.str("uid") != null && !r.str("uid").isEmpty()) message.addProperty("id", r.str("uid"));
        chat(s(order, "id")).add(message);
        JsonObject out = new JsonObject();
        out.add("message", message);
        return out;
    }

    private JsonObject chatMessage(String orderId, String sender, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "msg-" + ++sequence);
        message.addProperty("orderId", orderId);
        message.addProperty("senderType", sender);
        message.addProperty("message", text);
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("seen", false);
        return message;
    }

    /** The driver has seen the customer's messages up to and including messageId. */
    private Object seenMessage(Req r) {
        JsonArray messages = chat(r.need("orderId"));
        String id = r.need("messageId");
        int last = -1;
        for (int i = 0; i < messages.size(); i++) if (id.equals(s(messages.get(i), "id"))) last = i;
        if (last < 0) throw new ApiError(-400, "No such message");
        for (int i = 0; i <= last; i++) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if ("customer".equals(s(m, "senderType"))) m.addProperty("seen", true);
        }
        return new JsonObject();
    }

    JsonObject sendCustomerMessage(String orderId, String text) {
        JsonArray messages = chat(orderId);
        messages.forEach(m -> m.getAsJsonObject().addProperty("seen", true));
        JsonObject message = chatMessage(orderId, "customer", text);
        messages.add(message);
        return message;
    }

    // ---- routes and stops ----

    private JsonObject route(Req r) {
        JsonObject route = routes.get(r.need("routeId"));
        if (route == null || !r.driverId.equals(s(route, "driverId"))) throw new ApiError(-400, "Route not found");
        return route;
    }

    private JsonObject routeView(JsonObject route) {
        JsonObject out = route.deepCopy();
        out.remove("stops");
        out.addProperty("stopCount", route.getAsJsonArray("stops").size());
        JsonObject label = seed.getAsJsonObject("statusLabels").getAsJsonObject(s(route, "status"));
        out.add("statusText", label == null ? route.get("status") : label.get("text"));
        return out;
    }

    private Object routeList(Req r) {
        Set<String> wanted = "Done".equals(r.need("category")) ? Set.of("Done") : Set.of("Assigned", "Started");
        JsonArray out = new JsonArray();
        routes.values().stream().filter(x -> r.driverId.equals(s(x, "driverId")) && wanted.contains(s(x, "status")))
                .forEach(x -> out.add(routeView(x)));
        return out;
    }

    private Object routeStops(Req r) {
        JsonObject route = route(r);
        JsonArray stops = new JsonArray();
        route.getAsJsonArray("stops").forEach(stop -> stops.add(stopView(route, stop.getAsJsonObject(), false)));
        JsonObject out = new JsonObject();
        out.add("route", routeView(route));
        out.add("stops", stops);
        return out;
    }

    /** A started route's first open stop is shown as "Focused": the one the driver works on. */
    private JsonObject stopView(JsonObject route, JsonObject stop, boolean details) {
        JsonObject out = stop.deepCopy();
        if ("Started".equals(s(route, "status"))) {
            for (JsonElement x : route.getAsJsonArray("stops")) {
                if ("Active".equals(s(x, "status"))) {
                    if (x == stop) out.addProperty("status", "Focused");
                    break;
                }
            }
        }
        JsonObject order = routeOrders.get(s(stop, "orderId")).deepCopy();
        order.add("orderId", order.get("id"));
        out.add("order", order);
        if (details) out.add("routeId", route.get("id"));
        return out;
    }

    private JsonObject stopDetails(JsonObject[] routeAndStop) {
        return stopView(routeAndStop[0], routeAndStop[1], true);
    }

    /** The driver's stop named by stopId: {route, stop}. */
    private JsonObject[] stop(Req r) {
        String id = r.need("stopId");
        for (JsonObject route : routes.values()) {
            if (!r.driverId.equals(s(route, "driverId"))) continue;
            for (JsonElement stop : route.getAsJsonArray("stops")) {
                if (id.equals(s(stop, "id"))) return new JsonObject[]{route, stop.getAsJsonObject()};
            }
        }
        throw new ApiError(-400, "Stop not found");
    }

    private Object routeMove(Req r, String to, String from) {
        JsonObject route = route(r);
        if (!from.equals(s(route, "status"))) throw new ApiError(-10, "A route that is " + s(route, "status") + " can't become " + to);
        if (to.equals("Done")) {
            for (JsonElement stop : route.getAsJsonArray("stops")) {
                if ("Active".equals(s(stop, "status"))) throw new ApiError(-10, "Finish every stop first");
            }
        }
        route.addProperty("status", to);
        return routeView(route);
    }

    private JsonObject[] openStop(JsonObject[] routeAndStop, String stage) {
        if (!"Started".equals(s(routeAndStop[0], "status"))) throw new ApiError(-10, "Start the route first");
        if (!stage.equals(s(routeAndStop[1], "stage")) || !"Active".equals(s(routeAndStop[1], "status"))) {
            throw new ApiError(-10, "This stop is done or is not a " + stage + " stop");
        }
        return routeAndStop;
    }

    /** Bulk scan: the route's open stop of this stage whose order has the scanned code. */
    private Object scan(Req r, String stage) {
        JsonObject route = route(r);
        String data = r.need("data");
        for (JsonElement stop : route.getAsJsonArray("stops")) {
            JsonObject order = routeOrders.get(s(stop, "orderId"));
            if (!stage.equals(s(stop, "stage")) || !(data.equals(s(order, "code")) || data.equals(s(order, "referenceId")))) continue;
            JsonObject[] found = openStop(new JsonObject[]{route, stop.getAsJsonObject()}, stage);
            if (stage.equals("Delivery")) loadOrder(order);
            else stop.getAsJsonObject().addProperty("status", "Successful");
            return stopDetails(found);
        }
        throw new ApiError(-400, "No " + stage.toLowerCase() + " stop on this route has this code");
    }

    private void loadOrder(JsonObject order) {
        if (order.has("loaded") && order.get("loaded").getAsBoolean()) throw new ApiError(-10, "This order is already loaded");
        order.addProperty("loaded", true);
    }

    private Object load(Req r) {
        JsonObject[] found = stop(r);
        if (!"Started".equals(s(found[0], "status"))) throw new ApiError(-10, "Start the route first");
        if (!r.need("orderId").equals(s(found[1], "orderId"))) throw new ApiError(-400, "This order is not at this stop");
        loadOrder(routeOrders.get(s(found[1], "orderId")));
        return stopDetails(found);
    }

    private Object finishStop(Req r, String stage, String result) {
        JsonObject[] found = openStop(stop(r), stage);
        JsonObject stop = found[1];
        if (!r.need("orderId").equals(s(stop, "orderId"))) throw new ApiError(-400, "This order is not at this stop");
        if (result.equals("Failed")) {
            String reason = r.str("failureReasonText");
            for (JsonElement f : listOrEmpty(seed.getAsJsonObject("failureReasons"), stage + "Failure")) {
                if (s(f, "id").equals(r.str("failureReasonId"))) reason = s(f, "text");
            }
            if (reason == null || reason.isBlank()) throw new ApiError(-1, "Choose a failure reason or write one");
            stop.addProperty("failureReason", reason);
        }
        String note = stage.equals("Pickup") ? "popNote" : "podNote";
        if (r.str(note) != null) stop.addProperty(note, r.str(note));
        stop.addProperty("status", result);
        return stopDetails(found);
    }

    private Object stopProof(Req r) {
        JsonObject[] found = stop(r);
        openStop(found, s(found[1], "stage"));
        JsonObject order = routeOrders.get(s(found[1], "orderId"));
        if (!r.need("orderId").equals(s(order, "id"))) throw new ApiError(-400, "This order is not at this stop");
        String details = "Pickup".equals(s(found[1], "stage")) ? "pickupDetails" : "deliveryDetails";
        order.getAsJsonObject(details).getAsJsonArray("proofs").add(newProof(r, order));
        return stopDetails(found);
    }

    // ---- changes made by the other side (StubServer's plain calls; the realtime side tells the driver) ----

    /** The order as the app reads it. */
    JsonObject orderView(String orderId) {
        return view(order(orderId));
    }

    /** The driver the order is assigned to, else the first one it is offered to; null if none. */
    String driverOf(String orderId) {
        JsonObject order = order(orderId);
        if (s(order, "driverId") != null) return s(order, "driverId");
        JsonArray offeredTo = order.getAsJsonArray("_offeredTo");
        return offeredTo == null || offeredTo.isEmpty() ? null : offeredTo.get(0).getAsString();
    }

    /** Support or the customer moves the order to another status (e.g. CustomerCanceled). */
    void changeOrderStatus(String orderId, String status) {
        changeStatus(order(orderId), status);
    }

    /** The order is taken back: the driver no longer has it (nor its offer). */
    void withdrawOrder(String orderId) {
        order(orderId);
        orders.remove(orderId);
    }

    /** The driver's last known location [longitude, latitude] (seeded, then as reported); null if none. */
    double[] driverLocation(String driverId) {
        JsonArray point = drivers.get(driverId).getAsJsonArray("location");
        return point == null ? null : new double[]{point.get(0).getAsDouble(), point.get(1).getAsDouble()};
    }

    /** Takes the stop off its route; returns {routeId, driverId}. */
    String[] removeStop(String stopId) {
        for (JsonObject route : routes.values()) {
            JsonArray stops = route.getAsJsonArray("stops");
            for (int i = 0; i < stops.size(); i++) {
                if (stopId.equals(s(stops.get(i), "id"))) {
                    stops.remove(i);
                    return new String[]{s(route, "id"), s(route, "driverId")};
                }
            }
        }
        throw new ApiError(-400, "Stop not found");
    }

    // ---- helpers ----

    private String store(byte[] photo) {
        String name = "proof-" + ++sequence + ".jpeg";
        files.put(name, photo);
        return baseUrl.get() + "files/" + name;
    }

    private byte[] stored(String name) {
        byte[] photo = files.get(name);
        if (photo == null) throw new ApiError(-400, "No such file");
        return photo;
    }

    private static JsonArray listOrEmpty(JsonObject lists, String key) {
        return lists.has(key) ? lists.getAsJsonArray(key) : new JsonArray();
    }

    /** Entries of a seed list that belong to the signed-in driver (or to every driver: no driverId). */
    private static List<JsonElement> mine(JsonArray list, Req r) {
        List<JsonElement> out = new ArrayList<>();
        list.forEach(e -> {
            if (s(e, "driverId") == null || r.driverId.equals(s(e, "driverId"))) out.add(e);
        });
        out.sort(Comparator.comparingLong(e -> -l(e, "timestamp")));
        return out;
    }

    /** page (from 1) and perpage as the app asks. */
    private static JsonArray page(List<JsonElement> list, Req r) {
        int page = Math.max(1, r.integer("page", 1)), perPage = Math.max(1, r.integer("perpage", 10));
        JsonArray out = new JsonArray();
        list.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(out::add);
        return out;
    }

    private static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static boolean contains(JsonArray array, String value) {
        return array != null && array.contains(new JsonPrimitive(value));
    }

    private static JsonArray array(JsonElement element) {
        JsonArray out = new JsonArray();
        out.add(element);
        return out;
    }

    private static String s(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double d(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static long l(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }
}
