/*
 * Stand-in for the resort's CMS (base URL setting thedatai.api.url, paths under /api/v1/) and for the
 * contact-list service (thedatai.contact.url, paths under /api/), which can't be had here. It answers
 * every call of TheDataiAPI from stubs/server/data.json, keeps the device tokens and contacts posted
 * to it, and serves a plain coloured PNG for every /img/ path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

public class StandInServer {
    public static final int DEFAULT_PORT = 18765;
    private static final Path DATA = Path.of("stubs/server/data.json");

    // Robolectric may load this class once per sandbox class loader: the running server and what was
    // posted live in the system properties, whose JDK-class values every loader shares.
    private static final String SERVER = "stubserver.server";
    private static final String TOKENS = "stubserver.tokens";
    private static final String CONTACTS = "stubserver.contacts";

    private final JsonObject data;

    private StandInServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ensureStarted(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void ensureStarted(int port) throws IOException {
        if (System.getProperties().get(SERVER) != null) return;
        StandInServer stub = new StandInServer(JsonParser.parseString(
                Files.readString(DATA).replace(":" + DEFAULT_PORT + "/", ":" + port + "/")).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/", exchange -> stub.answer(exchange, stub.cms(exchange)));
        server.createContext("/api/", exchange -> stub.answer(exchange, stub.contactList(exchange)));
        server.createContext("/img/", StandInServer::image);
        server.start();
        System.getProperties().put(SERVER, server);
    }

    /** Stops the server, as when the CMS goes down; ensureStarted starts it again. */
    public static synchronized void stop() {
        Object server = System.getProperties().remove(SERVER);
        if (server != null) ((HttpServer) server).stop(0);
    }

    /** Each devices/fcm post as "os:fcm_token", in order. */
    public static List<String> tokens() {
        return shared(TOKENS);
    }

    /** The JSON body of each post to contacts and add-contacts-to-lists, in order. */
    public static List<String> contacts() {
        return shared(CONTACTS);
    }

    @SuppressWarnings("unchecked")
    private static List<String> shared(String key) {
        return (List<String>) System.getProperties().computeIfAbsent(key, k -> new CopyOnWriteArrayList<String>());
    }

    private record Reply(int code, JsonElement body) {
    }

    private Reply cms(HttpExchange exchange) {
        String[] path = exchange.getRequestURI().getPath().substring("/api/v1/".length()).split("/");
        String name = path[0];
        if (name.equals("devices") && path.length == 2 && path[1].equals("fcm")) {
            String token = query(exchange, "fcm_token");
            if (token == null || query(exchange, "os") == null) return error(400, "The os and fcm_token are required.");
            tokens().add(query(exchange, "os") + ":" + token);
            return ok(new JsonObject());
        }
        JsonElement content = data.get(name);
        if (content == null) return error(404, "There is no " + name + ".");
        if (path.length == 1) {
            if (content.isJsonObject()) return ok(content);
            JsonObject response = new JsonObject();
            response.add(name, content);
            return ok(response);
        }
        JsonArray items = content.getAsJsonArray();
        String item = singular(name);
        if (path.length == 2) {
            return byId(items, "id", path[1], item);
        }
        if (path.length == 3 && name.equals("pois") && path[1].equals("patterns")) {
            return byId(items, "pattern_id", path[2], item);
        }
        // experiences/experience_categories/{id} and articles/article_types/{id}: the items of a
        // category or type, grouped by the tier each item is shown in.
        if (path.length == 3 && data.get(path[1]) != null) {
            Reply group = byId(data.getAsJsonArray(path[1]), "id", path[2], singular(path[1]));
            if (group.code != 200) return group;
            String key = singular(path[1]) + "_id";
            JsonObject tiers = new JsonObject();
            for (int tier = 1; tier <= 3; tier++) tiers.add("tier_" + tier, new JsonArray());
            for (JsonElement each : items) {
                JsonObject object = each.getAsJsonObject();
                if (path[2].equals(object.get(key).getAsString())) {
                    tiers.getAsJsonArray("tier_" + object.get("tier").getAsInt()).add(object);
                }
            }
            return ok(tiers);
        }
        return error(404, "There is no such page.");
    }

    private Reply contactList(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        if (!exchange.getRequestMethod().equals("POST")) return error(405, "Only POST is answered here.");
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (name.equals("contacts")) {
            // The contact service answers 202 for a new contact and code 1008 for a known e-mail.
            String email = body.get("email").getAsString();
            for (String known : contacts()) {
                JsonElement old = JsonParser.parseString(known).getAsJsonObject().get("email");
                if (old != null && old.getAsString().equalsIgnoreCase(email)) {
                    JsonObject duplicate = new JsonObject();
                    duplicate.addProperty("code", 1008);
                    duplicate.addProperty("message", "Contact already added");
                    return new Reply(409, duplicate);
                }
            }
            contacts().add(body.toString());
            return new Reply(202, JsonNull.INSTANCE);
        }
        if (name.equals("add-contacts-to-lists")) {
            contacts().add(body.toString());
            JsonArray added = new JsonArray();
            for (JsonElement contact : body.getAsJsonArray("contacts")) {
                JsonObject email = new JsonObject();
                email.add("email", contact.getAsJsonObject().get("email"));
                email.add("lists", body.get("tokens"));
                added.add(email);
            }
            JsonObject response = new JsonObject();
            response.add("emailsAddedToLists", added);
            return new Reply(200, response);
        }
        return error(404, "There is no " + name + ".");
    }

    private static String singular(String name) {
        return name.endsWith("ies") ? name.substring(0, name.length() - 3) + "y" : name.substring(0, name.length() - 1);
    }

    private static Reply byId(JsonArray items, String key, String id, String item) {
        for (JsonElement each : items) {
            JsonElement value = each.getAsJsonObject().get(key);
            if (value != null && value.getAsString().equals(id)) {
                JsonObject response = new JsonObject();
                response.add(item, each);
                return ok(response);
            }
        }
        return error(404, "The " + item.replace('_', ' ') + " " + id + " was not found.");
    }

    private static Reply ok(JsonElement response) {
        return new Reply(200, envelope(200, response, ""));
    }

    private static Reply error(int code, String userMessage) {
        return new Reply(code, envelope(code, JsonNull.INSTANCE, userMessage));
    }

    private static JsonObject envelope(int code, JsonElement response, String userMessage) {
        JsonObject envelope = new JsonObject();
        envelope.add("response", response);
        envelope.addProperty("statusCode", code);
        envelope.addProperty("error", code != 200);
        envelope.addProperty("errorCode", code == 200 ? 0 : code);
        envelope.addProperty("userMessage", userMessage);
        envelope.addProperty("devMessage", code == 200 ? "" : userMessage);
        return envelope;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length == 2) return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private void answer(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = reply.body.isJsonNull() ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, reply.code, bytes);
    }

    /** One solid colour per image name, so that different pictures look different. */
    private static void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.35f, 0.8f);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, png.toByteArray());
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
