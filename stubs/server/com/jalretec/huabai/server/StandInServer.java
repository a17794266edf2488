/*
 * Stand-in for the app's REST backend at BuildConfig.BASE_URL, written for this project (the real one
 * can't be had). Serves MineService's endpoints under /api/ from in-memory state, plus the images,
 * rules pages and uploaded files its answers point at. JDK only.
 */
package com.jalretec.huabai.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    private static final String[] CATES = {"综合景区", "传统文化", "名胜古迹", "自然生态"};
    private static final String[][] SPOTS = {
            {"1", "湖畔风景区", "湖光山色相映，环湖步道绿意盎然", "4.6", "简单", "3小时"},
            {"1", "古镇水乡", "小桥流水人家，白墙黛瓦临水而居", "4.5", "简单", "半天"},
            {"1", "山谷度假区", "群山环抱的休闲度假胜地", "4.3", "适中", "1天"},
            {"1", "滨海公园", "海风轻拂，沙滩细软，落日壮美", "4.4", "简单", "2小时"},
            {"2", "民俗博物馆", "展示地方民俗与传统手工技艺", "4.7", "简单", "2小时"},
            {"2", "戏曲大观园", "传统戏曲表演与古戏台建筑", "4.2", "简单", "2小时"},
            {"2", "书院遗址", "千年书院，文脉绵长", "4.5", "简单", "1小时"},
            {"2", "非遗工坊", "亲手体验剪纸、刺绣与陶艺", "4.4", "简单", "3小时"},
            {"3", "古城墙", "明代城墙，登高远望全城", "4.8", "适中", "3小时"},
            {"3", "千年古寺", "古木参天，钟声悠远", "4.6", "简单", "2小时"},
            {"3", "石窟造像", "依山开凿，石刻佛像精美绝伦", "4.7", "适中", "3小时"},
            {"3", "古塔公园", "宝塔矗立，园林清幽", "4.3", "简单", "1小时"},
            {"4", "森林公园", "林海苍翠，空气清新", "4.5", "适中", "半天"},
            {"4", "湿地保护区", "候鸟栖息的生态乐园", "4.6", "简单", "3小时"},
            {"4", "峡谷瀑布", "飞瀑直下，气势磅礴", "4.8", "困难", "1天"},
            {"4", "高山草甸", "草甸辽阔，野花遍地", "4.4", "困难", "1天"}};
    private static final Map<String, String[]> PAGES = Map.of(
            "user_rules", new String[]{"用户协议", "欢迎使用本应用。请遵守法律法规，文明出游，不得发布违法或侵权内容。"},
            "privacy_info", new String[]{"隐私政策", "我们仅收集提供服务所必需的账号与资料信息，不会向第三方出售您的个人信息。"},
            "about_us", new String[]{"关于我们", "本应用为游客提供景点介绍、分类浏览、收藏与足迹记录等服务。"});
    private static final Set<String> FIELDS = Set.of("nickname", "birthday", "age", "sex", "remark", "avatar", "password");
    private static final int[][] SEG = {{0, 0, 18, 4}, {14, 0, 4, 14}, {14, 14, 4, 14}, {0, 24, 18, 4},
            {0, 14, 4, 14}, {0, 0, 4, 14}, {0, 12, 18, 4}};
    private static final int[] DIGIT = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, LinkedList<Object>[]> lists = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static StandInServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public synchronized String captchaCode(String key) {
        return captchas.get(key);
    }

    public static void main(String[] args) {
        System.out.println(start(Integer.parseInt(args[0])).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String host = "http://" + (ex.getRequestHeaders().containsKey("Host") ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", solid(path.substring(5, path.length() - 4)));
        } else if (path.startsWith("/pages/") && PAGES.containsKey(path.substring(7).replace(".html", ""))) {
            String[] p = PAGES.get(path.substring(7).replace(".html", ""));
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[0]
                    + "</title></head><body><h2>" + p[0] + "</h2><p>" + p[1] + "</p></body></html>").getBytes(UTF_8));
        } else if (path.startsWith("/files/") && file(path.substring(7)) != null) {
            String type = URLConnection.guessContentTypeFromName(path);
            send(ex, 200, type == null ? "application/octet-stream" : type, file(path.substring(7)));
        } else if (path.startsWith("/api/")) {
            int status = 200;
            Map<String, Object> res;
            try {
                synchronized (this) {
                    res = map("code", 1, "msg", "ok", "data", api(path.substring(5), query(ex.getRequestURI().getRawQuery()), ex, body, host));
                }
            } catch (Fail f) {
                status = f.status;
                res = map("code", 0, "msg", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                res = map("code", 0, "msg", "服务器错误：" + e);
            }
            StringBuilder sb = new StringBuilder();
            json(sb, res);
            send(ex, status, "application/json; charset=utf-8", sb.toString().getBytes(UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(UTF_8));
        }
    }

    private synchronized byte[] file(String name) {
        return files.get(name);
    }

    @SuppressWarnings("unchecked")
    private Object api(String p, Map<String, String> q, HttpExchange ex, byte[] body, String host) {
        String token = ex.getRequestHeaders().getFirst("token");
        String me = token == null ? null : tokens.get(token);
        switch (p) {
            case "login/captcha": {
                String key = random(), code = String.format("%04d", rnd.nextInt(10000));
                captchas.put(key, code);
                return map("key", key, "base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(captcha(code)));
            }
            case "login/register": {
                String u = q.getOrDefault("username", ""), code = captchas.get(q.get("key"));
                if (code == null || !code.equals(q.get("code"))) throw new Fail(200, "验证码错误");
                if (users.containsKey(u)) throw new Fail(200, "用户名已存在");
                captchas.remove(q.get("key"));
                users.put(u, new HashMap<>(Map.of("nickname", u, "password", q.getOrDefault("password", ""),
                        "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))));
                lists.put(u, new LinkedList[]{new LinkedList<>(), new LinkedList<>(), new LinkedList<>()});
                return "";
            }
            case "login/login": {
                Map<String, String> u = users.get(q.get("username"));
                if (u == null) throw new Fail(200, "用户不存在");
                if (!u.get("password").equals(q.get("password"))) throw new Fail(200, "密码错误");
                String t = random();
                tokens.put(t, q.get("username"));
                return map("token", t);
            }
            case "login/upload": {
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                String b = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
                for (String part : new String(body, ISO_8859_1).split(Pattern.quote(b))) {
                    int h = part.indexOf("\r\n\r\n");
                    if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
                    Matcher m = Pattern.compile("filename=\"[^\"]*\\.(\\w+)\"").matcher(part.substring(0, h));
                    String name = (files.size() + 1) + "." + (m.find() ? m.group(1).toLowerCase() : "png");
                    files.put(name, part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
                    return map("url", host + "/files/" + name);
                }
                throw new Fail(200, "未收到文件");
            }
            case "index/cate_list": {
                List<Object> out = new ArrayList<>();
                for (int i = 0; i < CATES.length; i++)
                    out.add(map("id", i + 1, "category_name", CATES[i], "image", host + "/img/cate" + (i + 1) + ".png", "select", false));
                return out;
            }
            case "index/list":
            case "index/list_content": {
                String cate = q.get("cate_id"), kw = q.get("kw");
                int n = Integer.parseInt(q.getOrDefault("page_size", "10"));
                int skip = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * n;
                if (kw != null && !kw.isEmpty() && me != null) {
                    lists.get(me)[2].remove(kw);
                    lists.get(me)[2].addFirst(kw);
                }
                List<Object> out = new ArrayList<>();
                for (int i = 0; i < SPOTS.length && out.size() < n; i++) {
                    String[] s = SPOTS[i];
                    if ((cate == null || cate.isEmpty() || cate.equals(s[0]))
                            && (kw == null || kw.isEmpty() || s[1].contains(kw) || s[2].contains(kw))
                            && skip-- <= 0)
                        out.add(bean(i, host));
                }
                return out;
            }
            case "index/detail": {
                int i = spot(q.get("id"));
                if (me != null) {
                    lists.get(me)[1].remove((Object) i);
                    lists.get(me)[1].addFirst(i);
                }
                String[] s = SPOTS[i];
                return map("content", html(i, host), "is_like", me != null && lists.get(me)[0].contains(i) ? 1 : 0,
                        "rank", s[3], "difficulty", s[4], "travel_time", s[5], "describe", s[2]);
            }
            case "index/rules": {
                if (!PAGES.containsKey(q.get("type"))) throw new Fail(200, "未知的页面类型");
                return map("url", host + "/pages/" + q.get("type") + ".html");
            }
            default:
        }
        if (!Set.of("user/info", "user/update_info", "index/like", "index/coll_list", "index/history_list", "index/search_log").contains(p))
            throw new Fail(404, "接口不存在");
        if (me == null) throw new Fail(200, "请先登录");
        Map<String, String> u = users.get(me);
        LinkedList<Object>[] l = lists.get(me);
        switch (p) {
            case "user/info":
                return map("nickname", u.get("nickname"), "avatar", u.getOrDefault("avatar", ""), "birthday", u.getOrDefault("birthday", ""),
                        "sex", u.getOrDefault("sex", ""), "remark", u.getOrDefault("remark", ""), "create_time", u.get("create_time"));
            case "user/update_info":
                if (!FIELDS.contains(q.get("field"))) throw new Fail(200, "不支持修改该字段");
                u.put(q.get("field"), q.getOrDefault("value", ""));
                return "";
            case "index/like": {
                int i = spot(q.get("id"));
                if (l[0].contains(i)) throw new Fail(200, "已收藏");
                l[0].addFirst(i);
                return "";
            }
            case "index/coll_list":
            case "index/history_list": {
                List<Object> out = new ArrayList<>();
                for (Object i : l[p.equals("index/coll_list") ? 0 : 1]) out.add(bean((Integer) i, host));
                return out;
            }
            default:
                return new ArrayList<>(l[2]);
        }
    }

    private static int spot(String id) {
        for (int i = 0; i < SPOTS.length; i++) if (String.valueOf(i + 1).equals(id)) return i;
        throw new Fail(200, "景点不存在");
    }

    private static Map<String, Object> bean(int i, String host) {
        String[] s = SPOTS[i];
        return map("id", i + 1, "image", host + "/img/spot" + (i + 1) + ".png", "title", s[1], "describe", s[2], "rank", s[3], "content", html(i, host));
    }

    private static String html(int i, String host) {
        String[] s = SPOTS[i];
        return "<h3>" + s[1] + "</h3><p><img src=\"" + host + "/img/spot" + (i + 1) + ".png\" style=\"width:100%\"/></p><p>" + s[2]
                + "。</p><p>所属分类：" + CATES[Integer.parseInt(s[0]) - 1] + "；游玩难度：" + s[4] + "；建议游玩时间：" + s[5] + "。</p>";
    }

    private String random() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 5; i++) {
            g.setColor(Color.getHSBColor(rnd.nextFloat(), 0.4f, 0.8f));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        for (int d = 0; d < code.length(); d++) {
            int x = 12 + d * 27, y = 6 + rnd.nextInt(5), bits = DIGIT[code.charAt(d) - '0'];
            g.setColor(Color.getHSBColor(rnd.nextFloat(), 0.7f, 0.45f));
            for (int s = 0; s < 7; s++) if ((bits >> s & 1) != 0) g.fillRect(x + SEG[s][0], y + SEG[s][1], SEG[s][2], SEG[s][3]);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] solid(String name) {
        BufferedImage img = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((float) (name.hashCode() * 0.6180339887 % 1.0), 0.55f, 0.85f));
        g.fillRect(0, 0, 480, 320);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (!p.isEmpty()) q.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
        return q;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void json(StringBuilder sb, Object o) {
        if (o instanceof Map<?, ?> m) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                sb.append(sep);
                json(sb, e.getKey().toString());
                sb.append(':');
                json(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (o instanceof Collection<?> c) {
            sb.append('[');
            String sep = "";
            for (Object x : c) {
                sb.append(sep);
                json(sb, x);
                sep = ",";
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            sb.append('"');
            for (char c : String.valueOf(o).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
