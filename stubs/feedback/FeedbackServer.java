/*
 * Stand-in for the feedback server that RetrofitManager.postmsg posts to, which can't be had here.
 * Start it with: java stubs/feedback/FeedbackServer.java [port, default 8080] [file, default feedback.txt]
 * It takes POST /feedback with the form fields msg, name and tel, appends each feedback to the
 * file as one line "name<TAB>tel<TAB>msg", and answers with a thank-you text made from them. A
 * post that lacks a field gets 400, another method 405.
 */
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class FeedbackServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "feedback.txt");
        start(port, file);
        System.out.println("feedback server on http://localhost:" + port + "/feedback, keeping feedback in " + file);
    }

    /**
     * Starts the server on localhost; port 0 takes a free port, which getAddress tells.
     */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/feedback", exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, "only POST");
                return;
            }
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String name = form.get("name");
            String tel = form.get("tel");
            String msg = form.get("msg");
            if (name == null || tel == null || msg == null || name.isEmpty() || tel.isEmpty() || msg.isEmpty()) {
                answer(exchange, 400, "msg, name and tel are required");
                return;
            }
            synchronized (FeedbackServer.class) {
                Files.writeString(file, name + "\t" + tel + "\t" + msg.replace("\n", " ") + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            answer(exchange, 200, "感谢" + name + "的反馈,我们会通过" + tel + "联系您");
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
