package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the delivery platform's REST backend (the /api/v1/driver/... endpoints of the
 * app's ApiService), for local runs and tests. It binds 127.0.0.1 only and keeps its state in
 * memory, seeded anew from /stubs/server/seed.json by every start. Answers use the app's envelope
 * {code, message, data}: code 0 is success; errors come with HTTP 400 (401 for -8, -9 and -13)
 * and the app's error code. The payment gateway behind "add balance" is a stand-in as well: its
 * page answers that the payment is unpaid, and the balance does not change.
 *
 * Run alone: {@code java stubs.server.StubServer <port>} prints the base URL and serves until killed.
 * In tests: {@code StubServer.start(0)} on a free port, then {@link #baseUrl()} and {@link #stop()}.
 *
 * The realtime side ({@link Realtime}) is a socket.io endpoint on a port of its own,
 * {@link #socketUrl()}: the app's socketServerUrl setting points at it. The plain calls below that
 * change the server's state (an order offered, changed or withdrawn, a customer's chat message, a
 * stop taken off a route) tell the driver's app through it: driver:order:new (the order),
 * driver:order:updated {orderId, type, status}, driver:order:removed {orderId},
 * driver:chat:new-message (the message), driver:chat:message-seen {orderId},
 * driver:route:updated {routeId}, driver:stop:removed {id}.
 */
public final class StubServer {

    /** An endpoint's work: returns the envelope's data, a {@link Page}, or throws {@link ApiError}. */
    interface Handler {
        Object handle(Req request);
    }

    /** An answer that is not JSON (a stored proof photo, the payment page). */
    record Page(String contentType, byte[] body) {
    }

    /** A refusal: the app's error code and a message the app may show. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path and query parameters, the JSON or multipart body, and the signed-in driver. */
    static final class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject body = new JsonObject();
        String driverId;
        String captchaToken;

        String str(String key) {
            if (path.containsKey(key)) return path.get(key);
            if (query.containsKey(key)) return query.get(key);
            JsonElement value = body.get(key);
            if (value == null || value.isJsonNull()) return null;
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        String need(String key) {
            String value = str(key);
            if (value == null || value.isBlank()) throw new ApiError(-1, key + " is required");
            return value;
        }

        double num(String key) {
            try {
                return Double.parseDouble(need(key));
            } catch (NumberFormatException e) {
                throw new ApiError(-1, key + " must be a number");
            }
        }

        int integer(String key, int otherwise) {
            String value = str(key);
            return value == null || value.isBlank() ? otherwise : (int) num(key);
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {
    }

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)}");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;
    private final Realtime realtime = new Realtime();

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.parseInt(args[0]));
        System.out.println(server.baseUrl());
        System.out.println("socketServerUrl: " + server.socketUrl());
        Thread.currentThread().join();
    }

    /** Starts a server with fresh seeded state on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(HttpServer http) {
        this.http = http;
        this.backend = new Backend(this::baseUrl);
        backend.register(this);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        realtime.stop();
    }

    /** The socket.io endpoint's URL (the app's socketServerUrl). */
    public String socketUrl() {
        return "http://127.0.0.1:" + realtime.port() + "/";
    }

    /** The driver's last known location, [longitude, latitude], as the app reports it; null if none. */
    public double[] driverLocation(String driverId) {
        synchronized (backend) {
            return backend.driverLocation(driverId);
        }
    }

    /** Cuts the apps' realtime connections, as a network drop would: they reconnect by themselves. */
    public void dropRealtimeConnections() {
        realtime.dropAll();
    }

    /** How many realtime connections the driver has open now. */
    public int realtimeConnections(String driverId) {
        return realtime.connections(driverId);
    }

    /** Offers a new order of the given type ("Ondemand", "Pickup" or "Delivery") to the driver; returns its id. */
    public String offerOrder(String driverId, String type) {
        synchronized (backend) {
            String orderId = backend.offerOrder(driverId, type);
            realtime.emit(driverId, "driver:order:new", backend.orderView(orderId));
            return orderId;
        }
    }

    /** Expires every access token handed out so far: the next call with one answers -9. */
    public void expireAccessTokens() {
        synchronized (backend) {
            backend.expireAccessTokens();
        }
    }

    /** Ends the driver's sessions on the server: the next call with their tokens answers -8. */
    public void revokeSession(String driverId) {
        synchronized (backend) {
            backend.revokeSession(driverId);
        }
    }

    /** A new app version is out: older apps are offered it, apps below [minimum] must update. */
    public void release(int latest, int minimum) {
        synchronized (backend) {
            backend.release(latest, minimum);
        }
    }

    /** The customer adds a photo to the order's service (the driver sees it on the order). */
    public void attachServicePhoto(String orderId, byte[] photo) {
        synchronized (backend) {
            backend.attachServicePhoto(orderId, photo);
        }
    }

    /** The initial setting names captcha site keys: sign in and sign up then need a token made for them. */
    public void requireCaptcha(String signInKey, String signUpKey) {
        synchronized (backend) {
            backend.requireCaptcha(signInKey, signUpKey);
        }
    }

    /** The app settings tell the app the platform is under maintenance (or no longer). */
    public void setMaintenanceMode(boolean on) {
        synchronized (backend) {
            backend.setMaintenanceMode(on);
        }
    }

    public void setBalance(String driverId, double balance) {
        synchronized (backend) {
            backend.setBalance(driverId, balance);
        }
    }

    /** The customer writes in the order's chat (and so has seen the driver's messages). */
    public void sendCustomerMessage(String orderId, String text) {
        synchronized (backend) {
            JsonObject message = backend.sendCustomerMessage(orderId, text);
            String driverId = backend.driverOf(orderId);
            if (driverId == null) return;
            JsonObject seen = new JsonObject();
            seen.addProperty("orderId", orderId);
            realtime.emit(driverId, "driver:chat:message-seen", seen);
            realtime.emit(driverId, "driver:chat:new-message", message);
        }
    }

    /** Support or the customer moves the order to another status, e.g. "CustomerCanceled". */
    public void changeOrderStatus(String orderId, String status) {
        synchronized (backend) {
            backend.changeOrderStatus(orderId, status);
            String driverId = backend.driverOf(orderId);
            if (driverId == null) return;
            JsonObject view = backend.orderView(orderId);
            JsonObject event = new JsonObject();
            event.addProperty("orderId", orderId);
            event.add("type", view.get("type"));
            event.add("status", view.get("status"));
            realtime.emit(driverId, "driver:order:updated", event);
        }
    }

    /** The order is taken back from the driver it was offered or assigned to. */
    public void withdrawOrder(String orderId) {
        synchronized (backend) {
            String driverId = backend.driverOf(orderId);
            backend.withdrawOrder(orderId);
            if (driverId == null) return;
            JsonObject event = new JsonObject();
            event.addProperty("orderId", orderId);
            realtime.emit(driverId, "driver:order:removed", event);
        }
    }

    /** A route change: the stop is taken off its route. */
    public void removeStop(String stopId) {
        synchronized (backend) {
            String[] routeAndDriver = backend.removeStop(stopId);
            if (routeAndDriver[1] == null) return;
            JsonObject stop = new JsonObject();
            stop.addProperty("id", stopId);
            realtime.emit(routeAndDriver[1], "driver:stop:removed", stop);
            JsonObject route = new JsonObject();
            route.addProperty("routeId", routeAndDriver[0]);
            realtime.emit(routeAndDriver[1], "driver:route:updated", route);
        }
    }

    /** Registers an endpoint; {name} in the path is a parameter. Open endpoints need no access token. */
    void on(String method, String path, boolean open, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher matcher = PARAM.matcher(trim(path));
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(trim(path).substring(last, matcher.start()))).append("([^/]+)");
            names.add(matcher.group(1));
            last = matcher.end();
        }
        regex.append(Pattern.quote(trim(path).substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, open, handler));
    }

    private static String trim(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object result = dispatch(exchange);
            if (result instanceof Page page) {
                contentType = page.contentType();
                out = page.body();
            } else {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "OK");
                envelope.add("data", result instanceof JsonElement json ? json : gson.toJsonTree(result));
                out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError error) {
            status = error.code == -8 || error.code == -9 || error.code == -13 ? 401 : 400;
            out = errorBody(error.code, error.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody(-1, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private byte[] errorBody(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        for (Route route : routes) {
            Matcher matcher = route.pattern().matcher(path);
            if (!route.method().equals(exchange.getRequestMethod()) || !matcher.matches()) continue;
            Req request = new Req();
            for (int i = 0; i < route.names().size(); i++) {
                request.path.put(route.names().get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
            }
            readQuery(exchange.getRequestURI().getRawQuery(), request);
            readBody(exchange, request);
            request.captchaToken = exchange.getRequestHeaders().getFirst("x-captcha-token");
            synchronized (backend) {
                if (!route.open()) {
                    request.driverId = backend.authorize(exchange.getRequestHeaders().getFirst("authorization"), request.str("driverId"));
                }
                return route.handler().handle(request);
            }
        }
        throw new ApiError(-400, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
    }

    private static void readQuery(String raw, Req request) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            request.query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void readBody(HttpExchange exchange, Req request) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            readMultipart(bytes, type, request);
        } else if (bytes.length > 0) {
            JsonElement json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (json.isJsonObject()) request.body = json.getAsJsonObject();
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** multipart/form-data: text parts go into the body as strings, file parts into files by part name. */
    private static void readMultipart(byte[] bytes, String contentType, Req request) {
        Matcher boundaryMatch = BOUNDARY.matcher(contentType);
        if (!boundaryMatch.find()) throw new ApiError(-1, "multipart body without boundary");
        String boundary = "--" + boundaryMatch.group(1);
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0 && !text.startsWith("--", at + boundary.length())) {
            int start = text.indexOf("\r\n", at) + 2;
            int next = text.indexOf("\r\n" + boundary, start);
            if (start < 2 || next < 0) break;
            int split = text.indexOf("\r\n\r\n", start);
            String headers = text.substring(start, split);
            byte[] content = text.substring(split + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                if (FILENAME.matcher(headers).find()) request.files.put(name.group(1), content);
                else request.body.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }
}
