// Stands in for the theme backend and its media hosts (backend/cdn/assets/downloads.example), which cannot
// be had: on 127.0.0.1 it serves the category list, Laravel-style pages of items (paged, filtered by
// category) and the files of a data folder (categories.tsv, items.tsv, files/).
// Start: java stubs/server/ThemeServer.java [data folder, default stubs/server-data] [port, default 8080]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThemeServer {
    private static final String STAMP = "2024-01-01T00:00:00.000000Z";
    private static final int PER_PAGE = 10;

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/server-data");
        HttpServer server = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Theme server on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + dir);
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(Path dir, int port) throws IOException {
        List<String[]> categories = read(dir.resolve("categories.tsv"));
        List<String[]> items = read(dir.resolve("items.tsv"));
        Path files = dir.resolve("files").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/categories", ex -> {
            // id, name, sort, preview file
            List<String> list = new ArrayList<>();
            for (String[] c : categories) {
                list.add("{\"id\":" + c[0] + ",\"name\":" + str(c[1]) + ",\"sort\":" + c[2] + ",\"preview\":"
                        + str("/files/" + c[3]) + ",\"created_at\":" + str(STAMP) + ",\"updated_at\":" + str(STAMP) + "}");
            }
            send(ex, 200, "application/json", "[" + String.join(",", list) + "]");
        });
        server.createContext("/api/themes", ex -> send(ex, 200, "application/json", page(ex, items, files)));
        server.createContext("/files/", ex -> {
            Path file = files.resolve(ex.getRequestURI().getPath().substring("/files/".length())).normalize();
            if (!file.startsWith(files) || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", "not found");
                return;
            }
            byte[] body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** One page of the items (id, category_id, sort, file, thumbnail), optionally of one category. */
    private static String page(HttpExchange ex, List<String[]> items, Path files) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String category = query.getOrDefault("category_id", "");
        // A page value that is not an integer makes parseInt throw here, so the request fails.
        // Laravel's paginator instead falls back to page 1. Zero and negative pages become page 1
        // in both.
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        List<String[]> chosen = new ArrayList<>();
        for (String[] item : items) {
            if (category.isEmpty() || category.equals(item[1])) chosen.add(item);
        }
        int total = chosen.size();
        int lastPage = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(total, (page - 1) * PER_PAGE);
        int to = Math.min(total, from + PER_PAGE);
        List<String> data = new ArrayList<>();
        for (String[] i : chosen.subList(from, to)) {
            String type = i[3].substring(i[3].lastIndexOf('.') + 1);
            data.add("{\"id\":" + i[0] + ",\"category_id\":" + i[1] + ",\"sort\":" + i[2] + ",\"filename\":" + str(i[3])
                    + ",\"filesize\":" + Files.size(files.resolve(i[3])) + ",\"path\":" + str("/files/" + i[3])
                    + ",\"thumbnail\":" + str("/files/" + i[4]) + ",\"type\":" + str(type)
                    + ",\"description\":\"\",\"premium\":0,\"ratio\":\"9:16\",\"resolution\":\"36x64\",\"status\":\"active\""
                    + ",\"tags\":\"\",\"trending\":0,\"view\":0,\"created_at\":" + str(STAMP) + ",\"updated_at\":" + str(STAMP) + "}");
        }
        String path = "http://" + ex.getRequestHeaders().getFirst("Host") + "/api/themes";
        String prev = page > 1 ? url(path, category, page - 1) : null;
        String next = page < lastPage ? url(path, category, page + 1) : null;
        List<String> links = new ArrayList<>();
        links.add(link(prev, "&laquo; Previous", false));
        // Every page from 1 to lastPage gets a link here. Once there are enough pages, Laravel's
        // paginator keeps only a window around the current page plus the first and last pages, and
        // puts "..." entries with no URL in the gaps.
        for (int p = 1; p <= lastPage; p++) links.add(link(url(path, category, p), String.valueOf(p), p == page));
        links.add(link(next, "Next &raquo;", false));
        return "{\"current_page\":" + page + ",\"data\":[" + String.join(",", data) + "],\"first_page_url\":"
                + str(url(path, category, 1)) + ",\"from\":" + (to > from ? String.valueOf(from + 1) : "null")
                + ",\"last_page\":" + lastPage + ",\"last_page_url\":" + str(url(path, category, lastPage))
                + ",\"links\":[" + String.join(",", links) + "],\"next_page_url\":" + str(next) + ",\"path\":" + str(path)
                + ",\"per_page\":" + PER_PAGE + ",\"prev_page_url\":" + str(prev)
                + ",\"to\":" + (to > from ? String.valueOf(to) : "null") + ",\"total\":" + total + "}";
    }

    private static String url(String path, String category, int page) {
        return path + "?page=" + page + (category.isEmpty() ? "" : "&category_id=" + category);
    }

    private static String link(String url, String label, boolean active) {
        return "{\"url\":" + str(url) + ",\"label\":" + str(label) + ",\"active\":" + active + "}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Tab-separated rows; the first line names the columns and is skipped. */
    private static List<String[]> read(Path tsv) throws IOException {
        List<String> lines = Files.readAllLines(tsv, StandardCharsets.UTF_8);
        List<String[]> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) rows.add(line.split("\t"));
        }
        return rows;
    }

    private static String str(String s) {
        if (s == null) return "null";
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
