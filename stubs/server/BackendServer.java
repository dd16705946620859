/*
 * A stand-in for the app's backend server (a sign-in, billing and lift-control service that can't
 * be had here, and is not rebuilt). It answers every ApiServer path with the app's envelope
 * {"status", "msg", "obj"}: reads come from a data file, sign-in, captcha, register, password
 * reset and the signed-in user's profile and phone are computed, paged reads are sliced, uploads
 * are kept and served back, and every other write answers 200. Every request is printed, so a run
 * shows what the app sent.
 *
 * Start: java -cp <gson jar> stubs/server/BackendServer.java [port] [data file]
 */

package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    private static final Gson GSON = new Gson();
    /** Every picture the data names is this one: a 96x96 grey-blue square. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAGAAAABgCAIAAABt+uBvAAAAjklEQVR42u3QIREAAAgEsO+vCIEmIw2QqN0twVI9HKJAkCBBggQJEiQIQYIECRIkSJAgBAkSJEiQIEGCECRIkCBBggQJEoQgQYIECRIkSBCCBAkSJEiQIEEIEiRIkCBBggQJQpAgQYIECRIkCEGCBAkSJEiQIAQJEiRIkCBBggQhSJAgQYIECRKEIEGC/iz2KMvutAiHCgAAAABJRU5ErkJggg==");
    /** What each read path returns (tests may change an entry). */
    public final JsonObject paths;
    private final JsonArray users;
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** Every request received, as printed: method, path, Authorization header and body. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public BackendServer(Reader data) {
        JsonObject root = new JsonParser().parse(data).getAsJsonObject();
        paths = root.getAsJsonObject("paths");
        users = root.getAsJsonArray("users");
        for (JsonElement user : users) {
            // the signed-in state that the tests write carries token-<id>
            tokens.put("token-" + user.getAsJsonObject().get("id").getAsLong(), user.getAsJsonObject());
        }
    }

    /** Listens on 127.0.0.1 at the given port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String lastCaptcha(String mobile) {
        return captchas.get(mobile);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        boolean json = type.startsWith("application/json");
        String text = json ? new String(raw, StandardCharsets.UTF_8) : "(" + raw.length + " bytes " + type + ")";
        String line = ex.getRequestMethod() + " /" + path + " Authorization=" + ex.getRequestHeaders().getFirst("Authorization") + " " + text;
        requests.add(line);
        System.out.println(line);
        if ("GET".equals(ex.getRequestMethod())) {
            if (files.containsKey(path)) {
                send(ex, 200, "image/jpeg", files.get(path));
            } else if (path.endsWith(".png")) {
                send(ex, 200, "image/png", PLACEHOLDER_PNG);
            } else {
                String title = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        JsonObject body = json && raw.length > 0 ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        // image and page addresses in the data file are written as {server}img/x.png
        JsonObject tokenUser = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        String reply = GSON.toJson(answer(path, tokenUser, body, raw)).replace("{server}", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    /** The reply to a POST; tokenUser is the user whose token the request carries, or null. */
    private JsonObject answer(String path, JsonObject tokenUser, JsonObject body, byte[] raw) {
        if (path.equals("file/faceUpload") || path.startsWith("file/upload/")) {
            String name = "files/" + System.nanoTime() + ".jpg";
            files.put(name, filePart(raw));
            return envelope(200, "上传成功", GSON.toJsonTree("http://127.0.0.1:" + server.getAddress().getPort() + "/" + name));
        }
        switch (path) {
            case "auth/login": {
                JsonObject user = findUser(string(body, "mobile"));
                if (user == null || !user.get("password").getAsString().equals(string(body, "password"))) {
                    return envelope(400, "手机号或密码错误", JsonNull.INSTANCE);
                }
                return signIn(user, "登录成功");
            }
            case "auth/captcha": {
                String code = String.format("%06d", random.nextInt(1000000));
                captchas.put(string(body, "mobile"), code);
                System.out.println("captcha for " + string(body, "mobile") + ": " + code);
                return envelope(200, "验证码已发送", JsonNull.INSTANCE);
            }
            case "ums/user/info":
            case "ums/user/update":
            case "ums/user/updateFacePhoto": {
                if (tokenUser == null) {
                    return envelope(401, "请先登录", JsonNull.INSTANCE);
                }
                if (path.equals("ums/user/info")) {
                    JsonObject info = tokenUser.deepCopy();
                    info.remove("password");
                    return envelope(200, "成功", info);
                }
                for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                    tokenUser.add(field.getKey(), field.getValue());
                }
                break;
            }
            case "auth/register":
            case "auth/forgetPassword":
            case "auth/resetPhone":
            case "auth/verifyCaptcha":
            case "auth/registerCheckCaptcha":
            case "auth/bindPhone":
            case "owner/deleteHouse": {
                if (!captchaMatches(body)) {
                    return envelope(400, "验证码错误", JsonNull.INSTANCE);
                }
                if (path.equals("auth/register")) {
                    if (findUser(string(body, "mobile")) != null) {
                        return envelope(400, "该手机号已注册", JsonNull.INSTANCE);
                    }
                    addUser(body);
                } else if (path.equals("auth/forgetPassword")) {
                    JsonObject user = findUser(string(body, "mobile"));
                    if (user == null) {
                        return envelope(400, "该手机号未注册", JsonNull.INSTANCE);
                    }
                    user.addProperty("password", string(body, "password"));
                } else if (path.equals("auth/resetPhone")) {
                    String oldCode = tokenUser == null ? null : captchas.get(string(tokenUser, "mobile"));
                    if (oldCode == null || !oldCode.equals(string(body, "oldCaptcha"))) {
                        return envelope(400, "原手机号验证码错误", JsonNull.INSTANCE);
                    }
                    tokenUser.addProperty("mobile", string(body, "mobile"));
                } else if (path.equals("auth/bindPhone")) {
                    JsonObject user = findUser(string(body, "mobile"));
                    return signIn(user != null ? user : addUser(body), "绑定成功");
                }
                break;
            }
            default:
                break;
        }
        if (path.endsWith("/updateStatus")) {
            // a job's step answers the job with the status it was moved to, stamped now
            JsonObject job = new JsonObject();
            job.add("status", body.get("status"));
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            for (String time : new String[]{"arriveTime", "repairTime", "finishTime", "signTime"}) {
                job.addProperty(time, now);
            }
            return envelope(200, "操作成功", job);
        }
        JsonElement data = paths.get(path);
        if (data == null) {
            return envelope(200, "操作成功", JsonNull.INSTANCE);
        }
        return envelope(200, "成功", page(data, body));
    }

    /**
     * A read whose body has pageNum and pageSize answers that page of the rows (those holding its
     * keyword, when it sends one), with their total.
     */
    private JsonElement page(JsonElement data, JsonObject body) {
        if (!body.has("pageNum") || !body.has("pageSize")) {
            return data;
        }
        boolean wrapped = data.isJsonObject() && data.getAsJsonObject().has("rows");
        JsonArray rows = wrapped ? data.getAsJsonObject().getAsJsonArray("rows") : data.isJsonArray() ? data.getAsJsonArray() : null;
        if (rows == null) {
            return data;
        }
        String keyword = string(body, "keyword");
        if (keyword != null) {
            JsonArray hits = new JsonArray();
            for (JsonElement row : rows) {
                if (row.toString().contains(keyword)) {
                    hits.add(row);
                }
            }
            rows = hits;
        }
        int size = Math.max(1, body.get("pageSize").getAsInt());
        int from = Math.max(0, (body.get("pageNum").getAsInt() - 1) * size);
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            slice.add(rows.get(i));
        }
        if (!wrapped) {
            return slice;
        }
        JsonObject result = data.getAsJsonObject().deepCopy();
        result.add("rows", slice);
        result.addProperty("total", rows.size());
        return result;
    }

    /** The bytes of the first part of a multipart body: between its headers and the next boundary. */
    private static byte[] filePart(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.indexOf("\r\n--", start + 4);
        return start < 0 || end < 0 ? raw : text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A new user as register makes one: an owner (type 1) named by the mobile. */
    private JsonObject addUser(JsonObject body) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", string(body, "mobile"));
        user.addProperty("password", string(body, "password"));
        user.addProperty("type", 1);
        user.addProperty("id", 1000 + users.size());
        user.addProperty("nickname", string(body, "mobile"));
        users.add(user);
        return user;
    }

    /** A new token for the user, answered with its userId and type. */
    private JsonObject signIn(JsonObject user, String msg) {
        String token = "token-" + user.get("id").getAsLong() + "-" + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        JsonObject obj = new JsonObject();
        obj.addProperty("token", token);
        obj.addProperty("userId", user.get("id").getAsLong());
        obj.addProperty("type", user.get("type").getAsInt());
        return envelope(200, msg, obj);
    }

    private boolean captchaMatches(JsonObject body) {
        String captcha = string(body, "captcha");
        String mobile = string(body, "mobile");
        if (captcha == null) {
            return false;
        }
        if (mobile != null && captchas.containsKey(mobile)) {
            return captcha.equals(captchas.get(mobile));
        }
        return captchas.containsValue(captcha);
    }

    private JsonObject findUser(String mobile) {
        for (JsonElement element : users) {
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static JsonObject envelope(int status, String msg, JsonElement obj) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.add("obj", obj);
        return reply;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/server/data.json";
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            BackendServer backend = new BackendServer(reader);
            System.out.println("backend stand-in on http://127.0.0.1:" + backend.start(port) + "/ with " + file);
        }
    }
}
