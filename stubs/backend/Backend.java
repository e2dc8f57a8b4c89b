// Stand-in for the app's backend, for tests and local runs: a small in-memory HTTP server
// speaking the app's "/index.php/Api/" JSON contract. Data lives in memory for the run; the seed's
// pictures are the placeholder files in images/, served under "/Public/images/".
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class Backend {
    private static final String PREFIX = "/index.php/Api/";
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static class Item { int id, zan, sc, pl; }
    static class News extends Item { String name, pic, jj; }
    static class Post extends Item { int uid; String title, content, time; List<String> pics = new ArrayList<>(); }
    static class User { int id; String name, tel, pwd, pic = "", sex = "", autograph = ""; }
    /** A like (dzsc 1) or collect (dzsc 2) record of a user on a news item (type 1) or a post (type 2). */
    static class Rec { int id, uid, type, item, dzsc; }
    static class Comment { int id, uid, type, tid; String pid, pname, content; }

    static class Req {
        String path, host;
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
    }

    static class Resp {
        final int code; final String type; final byte[] body;
        Resp(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private final Object lock = new Object();
    private final JsonObject seed;
    private final List<News> news = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Rec> recs = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Path uploads;
    private int nextId = 1;
    private int fileSeq = 1;
    private HttpServer server;

    private Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("seed.json not found on the class path");
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            News n = new News();
            n.id = Integer.parseInt(o.get("id").getAsString());
            n.name = o.get("name").getAsString();
            n.pic = o.get("pic").getAsString();
            n.jj = o.get("jj").getAsString();
            news.add(n);
        }
        uploads = Files.createTempDirectory("backend-uploads");
    }

    public static Backend start(int port) {
        try {
            Backend b = new Backend();
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            b.server.setExecutor(Executors.newFixedThreadPool(4));
            b.server.createContext("/", b::handle);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + b.port() + PREFIX);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (r.host == null) r.host = "127.0.0.1:" + port();
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                Multipart.parse(body, Multipart.boundary(ct), r.p, r.files);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            }
            Resp resp;
            synchronized (lock) {
                resp = route(r);
            }
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.code, resp.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(resp.body);
            }
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Resp json(JsonObject o) {
        return new Resp(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Resp st(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return json(o);
    }

    private static Resp ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.add("data", data);
        return json(o);
    }

    private static Resp html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new Resp(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Resp notFound() {
        return new Resp(404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static String s(Req r, String key) {
        String v = r.p.get(key);
        return v == null ? "" : v;
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> out = new HashSet<>();
        for (String part : list.split(",")) {
            int id = num(part);
            if (id >= 0) out.add(id);
        }
        return out;
    }

    // ---------------------------------------------------------------- routing

    private Resp route(Req r) {
        if (r.path.startsWith("/uploads/")) return upload(r.path.substring("/uploads/".length()));
        if (r.path.startsWith("/Public/images/")) return picture(r.path.substring("/Public/images/".length()));
        if (!r.path.startsWith(PREFIX)) return notFound();
        String[] seg = r.path.substring(PREFIX.length()).split("/");
        switch (seg[0]) {
            case "login": return login(r);
            case "regiest": return register(r);
            case "forget": return forget(r);
            case "home": return home();
            case "homeList": return homeList(r);
            case "topicInfo": return topicInfo(seg);
            case "news": return newsPage(r);
            case "people": return people(r);
            case "addZanOrCang": return addZanOrCang(r);
            case "push": return push(r);
            case "updataUserInfo": return updateUser(r);
            case "myPush": return myPush(r);
            case "delPush": return delPush(r);
            case "collTz": return records(r, 2);
            case "collZanTz": return records(r, 1);
            case "delCollTz": return delRecords(r, 2);
            case "delCollZanTz": return delRecords(r, 1);
            case "comments": return commentsOf(r);
            case "addComment": return addComment(r);
            case "myComments": return myComments(r);
            case "delComment": return delComment(r);
            case "newsInfo": return newsInfo(seg);
            case "suggestions": return html("意见反馈", "<h1>意见反馈</h1>");
            default: return notFound();
        }
    }

    // ---------------------------------------------------------------- lookups and JSON

    private User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    private News news(int id) {
        for (News n : news) if (n.id == id) return n;
        return null;
    }

    private Post post(int id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }

    private Item item(int type, int id) {
        return type == 1 ? news(id) : type == 2 ? post(id) : null;
    }

    private static List<Post> newestFirst(List<Post> list) {
        List<Post> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static <T> List<T> page(List<T> all, int page) {
        if (page < 1 || page > all.size()) return Collections.emptyList();
        int from = (page - 1) * PAGE_SIZE;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private JsonObject userJson(User u) {
        int zan = 0;
        for (Post p : posts) if (p.uid == u.id) zan += p.zan;
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(u.id));
        o.addProperty("name", u.name);
        o.addProperty("tel", u.tel);
        o.addProperty("pic", u.pic);
        o.addProperty("sex", u.sex);
        o.addProperty("autograph", u.autograph);
        o.addProperty("zan", String.valueOf(zan));
        return o;
    }

    private static void counts(JsonObject o, Item it) {
        o.addProperty("zan_num", String.valueOf(it.zan));
        o.addProperty("sc_num", String.valueOf(it.sc));
        o.addProperty("pl_count", String.valueOf(it.pl));
    }

    private JsonObject newsJson(News n, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(n.id));
        o.addProperty("info_url", "http://" + r.host + PREFIX + "newsInfo/id/" + n.id);
        o.addProperty("pic", n.pic);
        o.addProperty("name", n.name);
        o.addProperty("jj", n.jj);
        counts(o, n);
        return o;
    }

    private JsonObject postJson(Post p) {
        User a = user(p.uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.addProperty("userPic", a == null ? "" : a.pic);
        o.addProperty("username", a == null ? "" : a.name);
        o.addProperty("title", p.title);
        o.addProperty("content", p.content);
        o.addProperty("inp_time", p.time);
        JsonArray pics = new JsonArray();
        for (String pic : p.pics) pics.add(pic);
        o.add("pic", pics);
        counts(o, p);
        return o;
    }

    private JsonArray postsJson(List<Post> list) {
        JsonArray a = new JsonArray();
        for (Post p : list) a.add(postJson(p));
        return a;
    }

    private JsonObject commentJson(Comment c) {
        User a = user(c.uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("p_id", c.pid);
        o.addProperty("p_name", c.pname);
        o.addProperty("username", a == null ? "" : a.name);
        o.addProperty("userPic", a == null ? "" : a.pic);
        o.addProperty("content", c.content);
        return o;
    }

    private String save(String name, byte[] data) {
        try {
            Files.write(uploads.resolve(name), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "/uploads/" + name;
    }

    // ---------------------------------------------------------------- endpoints

    private Resp login(Req r) {
        String tel = s(r, "tel");
        for (User u : users) {
            if (u.name.equals(tel) || u.tel.equals(tel)) {
                return u.pwd.equals(s(r, "pwd")) ? ok(userJson(u)) : st(402);
            }
        }
        return st(401);
    }

    private Resp register(Req r) {
        String name = s(r, "name");
        for (User u : users) if (u.name.equals(name)) return st(401);
        User u = new User();
        u.id = nextId++;
        u.name = name;
        u.pwd = s(r, "password");
        u.tel = s(r, "tel");
        users.add(u);
        return st(200);
    }

    private Resp forget(Req r) {
        for (User u : users) {
            if (u.name.equals(s(r, "name"))) {
                if (!u.tel.equals(s(r, "tel"))) return st(402);
                u.pwd = s(r, "password");
                return st(200);
            }
        }
        return st(401);
    }

    private Resp home() {
        JsonObject data = new JsonObject();
        data.add("ad", seed.get("ad"));
        data.add("tags", seed.get("tags"));
        return ok(data);
    }

    private Resp homeList(Req r) {
        JsonElement list = seed.getAsJsonObject("topics").get(s(r, "id"));
        if (list == null || list.getAsJsonArray().size() == 0) return st(400);
        JsonArray a = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("url", "http://" + r.host + PREFIX + "topicInfo/id/" + o.get("id").getAsString());
            a.add(o);
        }
        return ok(a);
    }

    private Resp newsPage(Req r) {
        List<News> list = page(news, num(s(r, "page")));
        if (list.isEmpty()) return st(400);
        JsonArray a = new JsonArray();
        for (News n : list) a.add(newsJson(n, r));
        return ok(a);
    }

    private Resp people(Req r) {
        List<Post> list = page(newestFirst(posts), num(s(r, "page")));
        return list.isEmpty() ? st(400) : ok(postsJson(list));
    }

    private Resp addZanOrCang(Req r) {
        User u = user(num(s(r, "uid")));
        int type = num(s(r, "type"));
        int dzsc = num(s(r, "dzsc"));
        Item it = item(type, num(s(r, "id")));
        if (u == null || it == null || (dzsc != 1 && dzsc != 2)) return st(400);
        for (Rec x : recs) {
            if (x.uid == u.id && x.type == type && x.item == it.id && x.dzsc == dzsc) return st(401);
        }
        Rec x = new Rec();
        x.id = nextId++;
        x.uid = u.id;
        x.type = type;
        x.item = it.id;
        x.dzsc = dzsc;
        recs.add(x);
        if (dzsc == 1) it.zan++; else it.sc++;
        return st(200);
    }

    private Resp push(Req r) {
        User u = user(num(s(r, "mem_id")));
        if (u == null) return st(401);
        Post p = new Post();
        p.id = nextId++;
        p.uid = u.id;
        p.title = s(r, "title");
        p.content = s(r, "content");
        p.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        for (int i = 1; i <= 4; i++) {
            byte[] f = r.files.get("pic" + i);
            if (f != null && f.length > 0) p.pics.add(save("p" + p.id + "_" + i + ".png", f));
        }
        posts.add(p);
        return st(200);
    }

    private Resp updateUser(Req r) {
        User u = user(num(s(r, "id")));
        if (u == null) return st(401);
        if (r.p.containsKey("name")) u.name = s(r, "name");
        if (r.p.containsKey("autograph")) u.autograph = s(r, "autograph");
        if (!s(r, "sex").isEmpty()) u.sex = s(r, "sex");
        byte[] f = r.files.get("file");
        if (f != null && f.length > 0) u.pic = save("u" + u.id + "_" + (fileSeq++) + ".png", f);
        return ok(userJson(u));
    }

    private Resp myPush(Req r) {
        int uid = num(s(r, "uid"));
        List<Post> mine = new ArrayList<>();
        for (Post p : newestFirst(posts)) if (p.uid == uid) mine.add(p);
        return mine.isEmpty() ? st(400) : ok(postsJson(mine));
    }

    private Resp delPush(Req r) {
        int uid = num(s(r, "uid"));
        for (int id : ids(s(r, "ids"))) {
            Post p = post(id);
            if (p == null || p.uid != uid) continue;
            posts.remove(p);
            recs.removeIf(x -> x.type == 2 && x.item == id);
            comments.removeIf(c -> c.type == 2 && c.tid == id);
        }
        return st(200);
    }

    /** collTz (dzsc 2) and collZanTz (dzsc 1): the user's records, newest first, split into news and posts. */
    private Resp records(Req r, int dzsc) {
        int uid = num(s(r, "uid"));
        JsonArray newsOut = new JsonArray();
        JsonArray postsOut = new JsonArray();
        for (int i = recs.size() - 1; i >= 0; i--) {
            Rec x = recs.get(i);
            if (x.uid != uid || x.dzsc != dzsc) continue;
            JsonObject o;
            if (x.type == 1) {
                News n = news(x.item);
                if (n == null) continue;
                newsOut.add(o = newsJson(n, r));
            } else {
                Post p = post(x.item);
                if (p == null) continue;
                postsOut.add(o = postJson(p));
            }
            o.addProperty("cid", String.valueOf(x.id));
        }
        JsonObject data = new JsonObject();
        data.add("news", newsOut);
        data.add("isay", postsOut);
        return ok(data);
    }

    private Resp delRecords(Req r, int dzsc) {
        int uid = num(s(r, "uid"));
        Set<Integer> cids = ids(s(r, "cids"));
        for (Iterator<Rec> i = recs.iterator(); i.hasNext(); ) {
            Rec x = i.next();
            if (x.uid != uid || x.dzsc != dzsc || !cids.contains(x.id)) continue;
            i.remove();
            Item it = item(x.type, x.item);
            if (it == null) continue;
            if (dzsc == 1) it.zan = Math.max(0, it.zan - 1); else it.sc = Math.max(0, it.sc - 1);
        }
        return st(200);
    }

    private Resp commentsOf(Req r) {
        int type = num(s(r, "type"));
        int tid = num(s(r, "tid"));
        JsonArray a = new JsonArray();
        for (Comment c : comments) if (c.type == type && c.tid == tid) a.add(commentJson(c));
        return ok(a);
    }

    private Resp addComment(Req r) {
        User u = user(num(s(r, "uid")));
        int type = num(s(r, "type"));
        Item it = item(type, num(s(r, "tid")));
        String content = s(r, "content");
        if (u == null || it == null || content.trim().isEmpty()) return st(400);
        Comment c = new Comment();
        c.id = nextId++;
        c.uid = u.id;
        c.type = type;
        c.tid = it.id;
        c.pid = s(r, "p_id").isEmpty() ? "0" : s(r, "p_id");
        c.pname = s(r, "p_name");
        c.content = content;
        comments.add(c);
        it.pl++;
        return st(200);
    }

    private Resp myComments(Req r) {
        int uid = num(s(r, "uid"));
        JsonArray a = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).uid == uid) a.add(commentJson(comments.get(i)));
        }
        return a.size() == 0 ? st(400) : ok(a);
    }

    private Resp delComment(Req r) {
        int uid = num(s(r, "uid"));
        Set<Integer> ids = ids(s(r, "ids"));
        for (Iterator<Comment> i = comments.iterator(); i.hasNext(); ) {
            Comment c = i.next();
            if (c.uid != uid || !ids.contains(c.id)) continue;
            i.remove();
            Item it = item(c.type, c.tid);
            if (it != null) it.pl = Math.max(0, it.pl - 1);
        }
        return st(200);
    }

    private Resp newsInfo(String[] seg) {
        News n = seg.length >= 3 && seg[1].equals("id") ? news(num(seg[2])) : null;
        if (n == null) return notFound();
        return html(n.name, "<h1>" + n.name + "</h1><p>" + n.jj + "</p>");
    }

    private Resp topicInfo(String[] seg) {
        String id = seg.length >= 3 && seg[1].equals("id") ? seg[2] : "";
        for (Map.Entry<String, JsonElement> tag : seed.getAsJsonObject("topics").entrySet()) {
            for (JsonElement e : tag.getValue().getAsJsonArray()) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(id)) continue;
                String title = e.getAsJsonObject().get("title").getAsString();
                return html(title, "<h1>" + title + "</h1>");
            }
        }
        return notFound();
    }

    /** A bare file name: no folder and no way out of the one it is looked up in. */
    private static boolean plainName(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..");
    }

    private Resp picture(String name) {
        if (!plainName(name)) return notFound();
        try (InputStream in = Backend.class.getResourceAsStream("/backend/images/" + name)) {
            return in == null ? notFound() : new Resp(200, "image/png", readAll(in));
        } catch (IOException e) {
            return notFound();
        }
    }

    private Resp upload(String name) {
        if (!plainName(name)) return notFound();
        Path f = uploads.resolve(name);
        if (!Files.isRegularFile(f)) return notFound();
        try {
            return new Resp(200, "image/png", Files.readAllBytes(f));
        } catch (IOException e) {
            return notFound();
        }
    }
}
