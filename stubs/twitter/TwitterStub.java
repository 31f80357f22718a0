/*
 * A stand-in for Twitter's OAuth 1.0a sign-in API, for the tests of the Twitter identity provider (Twitter is an outside
 * service, not rebuilt here). It serves POST /oauth/request_token, GET /oauth/authorize (a page where any screen name
 * signs in, with an optional name and e-mail, or denies) and its POST, POST /oauth/access_token and
 * GET /1.1/account/verify_credentials.json, each request's HMAC-SHA1 signature checked with the consumer key and secret
 * it is started with (401 as Twitter answers otherwise). Point the provider's "baseUrl" at http://localhost:<port>.
 *
 *     java stubs/twitter/TwitterStub.java [port [consumerKey [consumerSecret]]]
 *
 * Defaults: a free port, "twitter-key", "twitter-secret". It prints "listening on <port>"; tests may also call start().
 */

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class TwitterStub {

    /** A token: its secret, and for a request token its callback and, once authorized, verifier and user. */
    static final class Token {
        final String secret = UUID.randomUUID().toString();
        String callback;
        String verifier;
        String[] user;
    }

    private final String consumerKey;
    private final String consumerSecret;
    private final Map<String, Token> requestTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> ids = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);

    private TwitterStub(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "twitter-key",
                args.length > 2 ? args[2] : "twitter-secret");
        System.out.println("listening on " + server.getAddress().getPort());
    }

    /** Starts the stand-in on the port (0: a free one). */
    public static HttpServer start(int port, String consumerKey, String consumerSecret) throws IOException {
        TwitterStub stub = new TwitterStub(consumerKey, consumerSecret);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                stub.handle(exchange);
            }
        });
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> oauth = authorization(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (method + " " + path) {
            case "POST /oauth/request_token" -> {
                if (!signed(exchange, oauth, query, "") || !oauth.containsKey("oauth_callback")) {
                    unauthorized(exchange);
                    return;
                }
                Token token = new Token();
                token.callback = oauth.get("oauth_callback");
                String id = UUID.randomUUID().toString();
                requestTokens.put(id, token);
                send(exchange, 200, "text/html", "oauth_token=" + id + "&oauth_token_secret=" + token.secret
                        + "&oauth_callback_confirmed=true");
            }
            case "GET /oauth/authorize" -> {
                String id = query.getOrDefault("oauth_token", "");
                if (!requestTokens.containsKey(id)) {
                    send(exchange, 400, "text/plain", "Invalid request token.");
                    return;
                }
                send(exchange, 200, "text/html", "<html><body><h1>Authorize app</h1><form method=\"post\" action=\"/oauth/authorize\">"
                        + "<input type=\"hidden\" name=\"oauth_token\" value=\"" + id + "\">"
                        + "<input name=\"screen_name\" placeholder=\"screen name\"><input name=\"name\" placeholder=\"name\">"
                        + "<input name=\"email\" placeholder=\"e-mail\"><input type=\"submit\" name=\"authorize\" value=\"Authorize app\">"
                        + "<input type=\"submit\" name=\"cancel\" value=\"Cancel\"></form></body></html>");
            }
            // Any non-blank screen name is authorized without a password, and the name and e-mail
            // are taken as typed, whereas Twitter first signs the user in to their own account.
            case "POST /oauth/authorize" -> {
                String id = body.getOrDefault("oauth_token", "");
                Token token = requestTokens.get(id);
                String screenName = body.getOrDefault("screen_name", "").trim();
                if (token == null || !body.containsKey("cancel") && screenName.isEmpty()) {
                    send(exchange, 400, "text/plain", "Invalid request token or screen name.");
                    return;
                }
                String separator = token.callback.contains("?") ? "&" : "?";
                if (body.containsKey("cancel")) {
                    requestTokens.remove(id);
                    redirect(exchange, token.callback + separator + "denied=" + encode(id));
                    return;
                }
                token.verifier = UUID.randomUUID().toString();
                token.user = new String[] {screenName, body.getOrDefault("name", screenName), body.get("email")};
                redirect(exchange, token.callback + separator + "oauth_token=" + encode(id) + "&oauth_verifier="
                        + encode(token.verifier));
            }
            case "POST /oauth/access_token" -> {
                Token request = requestTokens.get(oauth.getOrDefault("oauth_token", ""));
                String verifier = oauth.getOrDefault("oauth_verifier", body.get("oauth_verifier"));
                if (request == null || request.verifier == null || !request.verifier.equals(verifier)
                        || !signed(exchange, oauth, body, request.secret)) {
                    unauthorized(exchange);
                    return;
                }
                requestTokens.remove(oauth.get("oauth_token"));
                Token access = new Token();
                access.user = request.user;
                String id = UUID.randomUUID().toString();
                accessTokens.put(id, access);
                send(exchange, 200, "text/html", "oauth_token=" + id + "&oauth_token_secret=" + access.secret + "&user_id="
                        + userId(access.user[0]) + "&screen_name=" + encode(access.user[0]));
            }
            case "GET /1.1/account/verify_credentials.json" -> {
                Token access = accessTokens.get(oauth.getOrDefault("oauth_token", ""));
                if (access == null || !signed(exchange, oauth, query, access.secret)) {
                    unauthorized(exchange);
                    return;
                }
                long id = userId(access.user[0]);
                String email = access.user[2] == null || access.user[2].isBlank() || !"true".equals(query.get("include_email"))
                        ? "" : ",\"email\":" + json(access.user[2]);
                send(exchange, 200, "application/json", "{\"id\":" + id + ",\"id_str\":\"" + id + "\",\"screen_name\":"
                        + json(access.user[0]) + ",\"name\":" + json(access.user[1]) + email + "}");
            }
            default -> send(exchange, 404, "application/json", "{\"errors\":[{\"code\":34,\"message\":\"Sorry, that page does not exist.\"}]}");
        }
    }

    /** Whether the request carries this consumer's valid HMAC-SHA1 signature (RFC 5849 3.4) with the token secret. */
    private boolean signed(HttpExchange exchange, Map<String, String> oauth, Map<String, String> parameters, String tokenSecret) {
        // Beside the signature, only the consumer key and the method are checked: oauth_timestamp
        // and oauth_nonce are signed but never checked for age or reuse, whereas Twitter rejects
        // stale timestamps.
        if (!consumerKey.equals(oauth.get("oauth_consumer_key")) || !"HMAC-SHA1".equals(oauth.get("oauth_signature_method"))) {
            return false;
        }
        Map<String, String> signed = new HashMap<>(parameters);
        signed.putAll(oauth);
        signed.remove("oauth_signature");
        signed.remove("realm");
        // The base string always uses http and the request's Host header, so clients must sign
        // this server's http URL, whereas Twitter's API endpoints are https.
        String base = exchange.getRequestMethod() + "&" + encode("http://" + exchange.getRequestHeaders().getFirst("Host")
                + exchange.getRequestURI().getRawPath()) + "&" + encode(signed.entrySet().stream()
                        .map(e -> encode(e.getKey()) + "=" + encode(e.getValue())).sorted().collect(Collectors.joining("&")));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((encode(consumerSecret) + "&" + encode(tokenSecret)).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8))).equals(oauth.get("oauth_signature"));
        } catch (Exception e) {
            return false;
        }
    }

    private long userId(String screenName) {
        // Ids count up from 1001 in the order screen names first get an access token, and they
        // last only as long as this stub instance; for example, the first user gets 1001 and the
        // second 1002. On Twitter an id belongs to a real account.
        return ids.computeIfAbsent(screenName, name -> nextId.incrementAndGet());
    }

    /** The parameters of an {@code Authorization: OAuth k="v", ...} header. */
    private static Map<String, String> authorization(String header) {
        Map<String, String> parameters = new HashMap<>();
        if (header != null && header.startsWith("OAuth ")) {
            for (String part : header.substring(6).split(",")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2) {
                    parameters.put(decode(pair[0]), decode(pair[1].replaceAll("^\"|\"$", "")));
                }
            }
        }
        return parameters;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> parameters = new HashMap<>();
        for (String part : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] pair = part.split("=", 2);
            parameters.put(decode(pair[0]), pair.length > 1 ? decode(pair[1]) : "");
        }
        return parameters;
    }

    private static void unauthorized(HttpExchange exchange) throws IOException {
        send(exchange, 401, "application/json", "{\"errors\":[{\"code\":32,\"message\":\"Could not authenticate you.\"}]}");
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 302, "text/plain", "");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
