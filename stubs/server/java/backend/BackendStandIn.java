// Stands for the app's own backend server (the one network.AiPaintingApi and the chat stream talk
// to, plus the LeanCloud file upload), which cannot be had here. It runs in-process on 127.0.0.1,
// keeps its state in memory and does the work itself: a chat or AI-writing answer is built from
// the question, a painting is a solid PNG made for its prompt, a cartoon is made from the uploaded
// picture, a text-to-video task moves through its states to a video it serves. Orders stay unpaid
// until a test calls markOrderPaid; only a paid order makes a user VIP.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendStandIn {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 24L * 3600;

    /** How long drawing one sentence's picture, or making the video, takes (ms). */
    public volatile long stepMillis = 500;
    /** Pause between two pieces of a streamed chat answer (ms). */
    public volatile long streamPauseMillis = 20;

    final HttpServer server;
    final ExecutorService executor = Executors.newCachedThreadPool();
    final String baseUrl;

    // ---- state ----
    public final Map<String, User> usersByCode = new HashMap<>();
    public final List<Record> records = new ArrayList<>();
    public final List<Painting> paintings = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<String[]> feedback = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public int activations;
    int nextId = 1;

    public static class User {
        public long id;
        public String unique_id, wechat_openid, wechat_nickname, wechat_avatar_url;
        public long vip_expire_time;
    }

    public static class Record {
        public long id, account_id, created_at;
        public int category_id, chat_list_id;
        public String ask, answer;
        public boolean is_first_chat;
    }

    public static class Painting {
        public int id;
        public long account_id;
        public String prompt, image_ratio, result_url;
        public Map<String, Object> style;
    }

    public static class Task {
        public int id;
        public long account_id, created_at, videoReadyAt;
        public JsonObject params;
        public List<String> split_content;
        public List<Picture> pictures = new ArrayList<>();
        public String video_url;
        public boolean submitted;
    }

    public static class Picture {
        public int id, version;
        public String prompt, result_url;
        public long readyAt;
    }

    public static class Order {
        public String out_trade_no, product_unique_id, pay_type;
        public long account_id;
        public boolean paid;
    }

    // ---- the catalogue the server offers (its own data) ----
    static final String[][] PRODUCTS = {{"连续包月", "59", "29.9", "vip_month"}, {"年卡会员", "399", "99", "vip_year"}, {"终身会员", "999", "199", "vip_lifetime"}};
    static final long[] PRODUCT_DAYS = {31, 365, 36500};
    static final String[][] CHAT_CATEGORIES = {
            {"1", "智能问答", "有问必答的AI助手", "你是一个知识渊博、回答简洁的助手。", "你好，我是你的智能助手，有什么可以帮你？", "什么是人工智能？|如何提高写作水平？"},
            {"2", "写作助手", "帮你写文章、写文案", "你是一个擅长中文写作的助手。", "你好，告诉我你想写什么吧。", "帮我写一段产品介绍|写一首关于春天的诗"}};
    // id, title, prompt: each 【…】 is a slot the app fills in
    static final String[][] PROMPT_CATEGORIES = {
            {"161", "短视频脚本", "请以【主题内容】为内容，按【风格】风格写一个短视频脚本"},
            {"162", "文章改编", "请把这篇文章【原文】改编成【风格】风格的新文章"},
            {"201", "小红书文案", "请为【产品名称】写一篇【语气】的小红书文案"},
            {"202", "周报", "根据本周工作【工作内容】写一份周报"}};
    static final String[] STYLES = {"国风", "油画", "二次元", "写实"};
    static final String[] VOICES = {"温柔女声", "沉稳男声", "活泼童声"};
    static final String[] BGMS = {"轻快", "舒缓", "激昂"};
    static final String[] GUIDES = {"三分钟学会小说推文", "AI绘画入门", "爆款短视频脚本"};

    BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts on a free port. */
    public static BackendStandIn start() throws IOException {
        return start(0);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The test's own payment: marks the order paid and makes its user VIP for the product's time. */
    public synchronized boolean markOrderPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        User user = userById(order.account_id);
        long now = System.currentTimeMillis() / 1000;
        int p = productIndex(order.product_unique_id);
        user.vip_expire_time = Math.max(now, user.vip_expire_time) + PRODUCT_DAYS[p] * DAY;
        return true;
    }

    // ---- HTTP ----

    static class Req {
        HttpExchange ex;
        String path;
        Map<String, List<String>> params = new HashMap<>();
        JsonObject json = new JsonObject();
        byte[] body;
        User user;

        String p(String name) {
            List<String> v = params.get(name);
            if (v != null) {
                return v.get(0);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String name, int def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    static class Answer {
        int status = 200;
        Map<String, Object> json;
        byte[] bytes;
        String type;
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.ex = ex;
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            r.body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
            } else if (type.startsWith("application/json") && r.body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                }
            }
            if (r.path.equals("api/v1/ali/stream_chat")) {
                streamChat(r);
                return;
            }
            Answer a;
            synchronized (this) {
                r.user = user(ex);
                a = route(r);
            }
            byte[] out = a.bytes != null ? a.bytes : GSON.toJson(a.json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", a.type != null ? a.type : "application/json; charset=utf-8");
            ex.sendResponseHeaders(a.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                ex.getResponseBody().write(out);
            }
        } catch (Exception e) {
            byte[] out = GSON.toJson(envelope("500", "服务器异常：" + e, null)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    User user(HttpExchange ex) {
        String uniqueId = ex.getRequestHeaders().getFirst("Unique-Id");
        String openId = ex.getRequestHeaders().getFirst("Open-Id");
        for (User u : usersByCode.values()) {
            if (u.unique_id.equals(uniqueId) || u.wechat_openid.equals(openId)) {
                return u;
            }
        }
        return null;
    }

    User userById(long id) {
        for (User u : usersByCode.values()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Answer ok(Object data) {
        Answer a = new Answer();
        a.json = envelope("200", "success", data);
        return a;
    }

    static Answer error(String msg) {
        Answer a = new Answer();
        a.json = envelope("-1", msg, null);
        return a;
    }

    static Answer file(byte[] bytes, String type) {
        Answer a = new Answer();
        a.bytes = bytes;
        a.type = type;
        if (bytes == null) {
            a.status = 404;
            a.bytes = new byte[0];
        }
        return a;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    Answer route(Req r) throws IOException {
        String path = r.path;
        Matcher m;
        // files the stand-in serves: generated pictures, uploads, cartoons, videos, audio
        if ((m = Pattern.compile("files/img/([0-9a-f]{6})_(\\d+)x(\\d+)\\.png").matcher(path)).matches()) {
            return file(png(new java.awt.Color(Integer.parseInt(m.group(1), 16)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))), "image/png");
        }
        if ((m = Pattern.compile("files/audio/(\\d+)\\.wav").matcher(path)).matches()) {
            return file(wav(Integer.parseInt(m.group(1))), "audio/wav");
        }
        if ((m = Pattern.compile("files/video/guide(\\d)\\.avi").matcher(path)).matches()) {
            String name = GUIDES[Integer.parseInt(m.group(1)) % GUIDES.length];
            return file(avi(List.of(solid(name + 1, 320, 240), solid(name + 2, 320, 240)), 320, 240), "video/x-msvideo");
        }
        if (path.startsWith("files/")) {
            String key = path.substring(6);
            return file(files.get(key), key.endsWith(".avi") ? "video/x-msvideo" : "image/png");
        }
        // LeanCloud file upload (LCFile.saveInBackground): token, S3-style PUT, callback
        if (path.equals("1.1/fileTokens")) {
            // No LeanCloud app id, app key or session is checked here, and the upload URL handed
            // back points at this server rather than at a storage provider.
            String key = (nextId++) + "-" + String.valueOf(r.p("name")).replaceAll("[^A-Za-z0-9._-]", "_");
            return json(map("objectId", key, "url", baseUrl + "files/up/" + key, "upload_url", baseUrl + "lc/upload/" + key,
                    "provider", "s3", "token", key, "bucket", "standin", "key", key));
        }
        // The bytes are stored whatever the method, and the token from 1.1/fileTokens is not
        // checked.
        if (path.startsWith("lc/upload/")) {
            files.put("up/" + path.substring(10), r.body);
            return json(map());
        }
        // The callback body is not read, so an upload the client reports as failed is not undone
        // and stays served under files/up/.
        if (path.equals("1.1/fileCallback")) {
            return json(map());
        }
        if (!path.startsWith("api/")) {
            return file(null, null);
        }
        path = path.substring(4);
        switch (path) {
            case "v1/activate":
                activations++;
                return ok(null);
            case "v1/wechat/login": {
                String code = r.p("code");
                if (code == null || code.isEmpty()) {
                    return error("缺少code");
                }
                // Any non-empty code is taken without asking WeChat, and the same code gives back
                // the same user every time, whereas a WeChat authorization code works only once.
                User u = usersByCode.get(code);
                if (u == null) {
                    u = new User();
                    u.id = nextId++;
                    u.unique_id = "u" + u.id + "-" + Integer.toHexString(code.hashCode());
                    u.wechat_openid = "o" + Integer.toHexString(code.hashCode()) + u.id;
                    u.wechat_nickname = "微信用户" + u.id;
                    u.wechat_avatar_url = imageUrl("avatar" + u.id, "1:1");
                    usersByCode.put(code, u);
                }
                return ok(userJson(u));
            }
            case "v1/word/products": {
                List<Object> list = new ArrayList<>();
                for (String[] p : PRODUCTS) {
                    list.add(map("name", p[0], "orig_price", p[1], "price", p[2], "product_unique_id", p[3]));
                }
                return ok(map("initial", list, "test", list, "third_products", list));
            }
            case "v1/ai/categories": {
                List<Object> list = new ArrayList<>();
                for (String[] c : CHAT_CATEGORIES) {
                    list.add(chatCategory(c));
                }
                return ok(map("ai_chat_categories", list));
            }
            case "v1/ai_write/categories": {
                List<Object> list = new ArrayList<>();
                list.add(map("tag_name", "热门", "active_logo", imageUrl("热门on", "1:1"), "unactive_logo", imageUrl("热门", "1:1"),
                        "ai_wirte_categories", List.of(promptCategory(PROMPT_CATEGORIES[2]))));
                list.add(map("tag_name", "职场", "active_logo", imageUrl("职场on", "1:1"), "unactive_logo", imageUrl("职场", "1:1"),
                        "ai_wirte_categories", List.of(promptCategory(PROMPT_CATEGORIES[3]))));
                return ok(list);
            }
            case "v1/single_ai_category_info": {
                String[] c = promptCategoryById(r.i("category_id", 0));
                return c == null ? error("分类不存在") : ok(promptCategory(c));
            }
            case "v1/ai_image_styles":
            case "v1/text2video/ai_image_styles": {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < STYLES.length; i++) {
                    list.add(style(i + 1));
                }
                return ok(list);
            }
            case "v1/text2video/voice_config_lists":
            case "v1/text2video/background_voice_lists": {
                String[] names = path.contains("voice_config") ? VOICES : BGMS;
                int base = path.contains("voice_config") ? 1 : 11;
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < names.length; i++) {
                    list.add(map("id", base + i, "name", names[i], "logo", imageUrl(names[i], "1:1"), "file_url", baseUrl + "files/audio/" + (base + i) + ".wav"));
                }
                return ok(list);
            }
            case "v2/ai_draw_images/recommend": {
                List<Object> list = new ArrayList<>();
                String[][] groups = {{"风景", "雪山下的湖泊", "夕阳中的麦田"}, {"人物", "穿汉服的少女", "雨中的旅人"}, {"漫画", "热血少年漫画", "可爱的猫咪漫画"}};
                int id = 100000;
                for (String[] g : groups) {
                    List<Object> images = new ArrayList<>();
                    for (int i = 1; i < g.length; i++) {
                        Painting p = new Painting();
                        p.id = id++;
                        p.prompt = g[i];
                        p.image_ratio = "竖图";
                        p.result_url = imageUrl(g[i], p.image_ratio);
                        p.style = g[0].equals("漫画") ? map("id", 0, "name", "漫画", "logo", imageUrl("漫画", "1:1"), "meta_configs_token", "comic") : style(1 + i % STYLES.length);
                        images.add(paintingJson(p));
                    }
                    list.add(map("name", g[0], "images", images));
                }
                return ok(list);
            }
            case "v1/video_guide/guide_list":
            case "v1/video_guide/excellent_case": {
                String[] names = GUIDES;
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < names.length; i++) {
                    list.add(map("name", names[i], "description", (path.contains("guide_list") ? "攻略：" : "作品：") + names[i],
                            "profile_url", imageUrl("头像" + i, "1:1"), "cover_url", imageUrl(names[i], "16:9"),
                            "video_url", baseUrl + "files/video/guide" + i + ".avi", "publish_time", 1700000000L + i * DAY));
                }
                return ok(map("video_guides", list));
            }
        }
        // everything below belongs to a signed-in user
        User u = r.user;
        if (u == null) {
            return error("请先登录");
        }
        switch (path) {
            case "v1/android/get_user_info":
                return ok(userJson(u));
            case "v2/new_check_vip":
                return ok(map("vip_state", isVip(u) ? 1 : 0));
            case "v1/feedback": {
                String content = r.p("content");
                if (content == null || content.trim().isEmpty()) {
                    return error("请输入反馈内容");
                }
                feedback.add(new String[]{String.valueOf(u.id), content, r.p("contact")});
                return ok(map("save_result", true));
            }
            case "v1/alipay/unifiedorder":
            case "v1/alipay/cycle_pay":
            case "v1/wechat/unifiedorder": {
                String product = r.p("product_unique_id");
                if (productIndex(product) < 0) {
                    return error("商品不存在");
                }
                Order o = new Order();
                o.out_trade_no = "T" + System.currentTimeMillis() + (nextId++);
                o.product_unique_id = product;
                o.account_id = u.id;
                o.pay_type = path.contains("wechat") ? "wechat" : path.contains("cycle") ? "alipay_cycle" : "alipay";
                orders.put(o.out_trade_no, o);
                String[] p = PRODUCTS[productIndex(product)];
                // Neither answer can start a real payment: the WeChat sign is a Java string hash
                // of the trade number and price, not a WeChat Pay signature, and the Alipay text
                // carries no app_id or sign.
                Answer a = o.pay_type.equals("wechat")
                        ? ok(map("appid", "wx-standin", "partnerid", "standin", "prepayid", o.out_trade_no, "noncestr", Long.toHexString(o.out_trade_no.hashCode()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((o.out_trade_no + p[2]).hashCode())))
                        : ok("out_trade_no=" + o.out_trade_no + "&subject=" + p[0] + "&total_amount=" + p[2] + "&product_code=" + (o.pay_type.equals("alipay") ? "QUICK_MSECURITY_PAY" : "CYCLE_PAY_AUTH"));
                a.json.put("out_trade_no", o.out_trade_no);
                return a;
            }
            case "v1/alipay/check_order_state":
            case "v1/wechat/check_order_state": {
                Order o = orders.get(r.p(path.contains("wechat") ? "prepay_id" : "out_trade_no"));
                if (o == null || o.account_id != u.id) {
                    return error("订单不存在");
                }
                return ok(map("state", o.paid ? "支付成功" : "未支付"));
            }
            case "v1/wechat/delete":
                orders.values().removeIf(o -> o.account_id == u.id && !o.paid && o.pay_type.equals("wechat"));
                return ok(null);
            case "v1/ali/chat": {
                int category = r.i("ai_category_id", 0);
                Record rec = addRecord(u, category, r.i("chat_list_id", -1), r.p("ask"));
                return rec == null ? error("请输入内容") : ok(map("ai_word_record", recordJson(rec)));
            }
            case "v1/my_last_ai_word_record":
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (records.get(i).account_id == u.id) {
                        return ok(recordJson(records.get(i)));
                    }
                }
                return error("暂无记录");
            case "v1/my_ai_word_records/delete": {
                List<String> ids = r.params.getOrDefault("ids[]", Collections.emptyList());
                int before = records.size();
                records.removeIf(rec -> rec.account_id == u.id && ids.contains(String.valueOf(rec.id)));
                return ok(map("deleted", before - records.size()));
            }
            case "v1/ai_write/ai_word_records": {
                List<Object> list = new ArrayList<>();
                for (Record rec : page(newestFirst(u, null), r.i("page", 1), r.i("per_page", 20))) {
                    list.add(recordJson(rec));
                }
                return ok(list);
            }
            case "v1/ali/sinkin_draw_image": {
                String prompt = r.p("prompt");
                if (prompt == null || prompt.trim().isEmpty()) {
                    return error("请输入画面描述");
                }
                Painting p = new Painting();
                p.id = nextId++;
                p.account_id = u.id;
                p.prompt = prompt;
                p.image_ratio = r.p("image_ratio") == null ? "1:1" : r.p("image_ratio");
                int styleId = r.i("ai_image_style_id", -1);
                p.style = styleId >= 1 && styleId <= STYLES.length ? style(styleId) : map("id", -1, "name", "智能", "logo", imageUrl("智能", "1:1"), "meta_configs_token", "");
                p.result_url = imageUrl(prompt + "|" + p.style.get("name"), p.image_ratio);
                paintings.add(p);
                return ok(map("ai_draw_image", paintingJson(p)));
            }
            case "v1/ali/draw_cartoon_image": {
                String b64 = r.p("base64_data"), url = r.p("image_url");
                BufferedImage img = null;
                try {
                    byte[] source = b64 != null && !b64.isEmpty() ? Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", ""))
                            : url != null && url.startsWith(baseUrl + "files/") ? files.get(url.substring((baseUrl + "files/").length())) : null;
                    img = source == null ? null : ImageIO.read(new ByteArrayInputStream(source));
                } catch (IllegalArgumentException | IOException e) {
                    // not a picture: answered below
                }
                if (img == null) {
                    return error("图片无法识别");
                }
                Painting p = new Painting();
                p.id = nextId++;
                p.account_id = u.id;
                p.prompt = "漫画";
                p.image_ratio = img.getWidth() > img.getHeight() ? "横图" : img.getWidth() < img.getHeight() ? "竖图" : "正方形";
                p.style = map("id", 0, "name", "漫画", "logo", imageUrl("漫画", "1:1"), "meta_configs_token", "comic");
                files.put("cartoon/" + p.id + ".png", cartoon(img));
                p.result_url = baseUrl + "files/cartoon/" + p.id + ".png";
                paintings.add(p);
                return ok(map("ai_draw_image", paintingJson(p)));
            }
            case "v1/my_ai_draw_images": {
                List<Painting> mine = new ArrayList<>();
                for (Painting p : paintings) {
                    if (p.account_id == u.id) {
                        mine.add(0, p);
                    }
                }
                List<Object> list = new ArrayList<>();
                for (Painting p : page(mine, r.i("page", 1), r.i("per_page", 20))) {
                    list.add(paintingJson(p));
                }
                return ok(list);
            }
            case "v1/text2video/create_task": {
                String content = r.p("orig_content");
                if (content == null || content.trim().isEmpty()) {
                    return error("请输入文案内容");
                }
                Task t = new Task();
                t.id = nextId++;
                t.account_id = u.id;
                t.created_at = System.currentTimeMillis() / 1000;
                t.params = r.json;
                t.split_content = new ArrayList<>();
                for (String s : content.split("(?<=[。！？!?；;])|\\n")) {
                    if (!s.trim().isEmpty()) {
                        t.split_content.add(s.trim());
                    }
                }
                tasks.add(t);
                return ok(taskJson(t));
            }
            case "v1/text2video/novel_to_video_task_lists": {
                List<Object> list = new ArrayList<>();
                for (Task t : tasks) {
                    if (t.account_id == u.id) {
                        list.add(taskJson(t));
                    }
                }
                return ok(map("text_to_video_tasks", list));
            }
            case "v1/text2video/delete": {
                Task t = task(u, r.i("text_to_video_task_id", 0));
                if (t == null) {
                    return error("任务不存在");
                }
                tasks.remove(t);
                return ok(null);
            }
        }
        if (path.startsWith("v1/ai/categories/") && path.endsWith("/chats")) {
            int category = Integer.parseInt(path.split("/")[3]);
            Object info = null;
            for (String[] c : CHAT_CATEGORIES) {
                if (Integer.parseInt(c[0]) == category) {
                    info = chatCategory(c);
                }
            }
            String[] pc = promptCategoryById(category);
            if (pc != null) {
                info = map("id", category, "title", pc[1], "prompt", pc[2], "logo", imageUrl(pc[1], "1:1"));
            }
            List<Object> list = new ArrayList<>();
            for (Record rec : page(newestFirst(u, category), r.i("page", 1), r.i("per_page", 20))) {
                list.add(recordJson(rec));
            }
            return ok(map("ai_category", info, "ai_word_records", list));
        }
        if (path.startsWith("v1/delete_my_ai_draw_images/")) {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            boolean removed = paintings.removeIf(p -> p.id == id && p.account_id == u.id);
            return removed ? ok(id) : error("作品不存在"); // the app closes the painting only when the answer carries data
        }
        if (path.startsWith("v1/text2video/") || path.startsWith("v1/ali/text2video/")) {
            return text2video(path.substring(path.lastIndexOf('/') + 1), r, u);
        }
        return file(null, null);
    }

    Answer json(Map<String, Object> m) {
        Answer a = new Answer();
        a.json = m;
        return a;
    }

    // ---- text to video: 初始化 → (sentences submitted) 图片生成中 → 分句完成 → 视频生成中 → 视频生成完成 ----

    Answer text2video(String action, Req r, User u) throws IOException {
        if (action.equals("query_ai_draw_image") || action.equals("regenerate_ai_draw_image") || action.equals("update_ai_draw_image")) {
            int id = r.i("ai_draw_image_id", 0);
            for (Task t : tasks) {
                for (Picture p : t.pictures) {
                    if (p.id == id && t.account_id == u.id) {
                        if (action.equals("regenerate_ai_draw_image")) {
                            p.version++;
                            p.result_url = null;
                            p.readyAt = System.currentTimeMillis() + stepMillis;
                            t.video_url = null;
                            t.submitted = false;
                            return ok(null);
                        }
                        if (action.equals("update_ai_draw_image")) {
                            p.result_url = r.p("result_url");
                            p.readyAt = 0;
                            t.video_url = null;
                            t.submitted = false;
                            return ok(map("ai_draw_image", pictureJson(t, p)));
                        }
                        return ok(pictureJson(t, p));
                    }
                }
            }
            return error("图片不存在");
        }
        Task t = task(u, r.i("text_to_video_task_id", 0));
        if (t == null) {
            return error("任务不存在");
        }
        switch (action) {
            case "submit_split_content": {
                JsonElement split = r.json.get("split_content");
                if (split != null && split.isJsonArray()) {
                    t.split_content = new ArrayList<>();
                    for (JsonElement e : split.getAsJsonArray()) {
                        t.split_content.add(e.getAsString());
                    }
                }
                if (t.split_content.isEmpty()) {
                    return error("请至少保留一句文案");
                }
                t.pictures.clear();
                long now = System.currentTimeMillis();
                for (int i = 0; i < t.split_content.size(); i++) {
                    Picture p = new Picture();
                    p.id = nextId++;
                    p.prompt = t.split_content.get(i);
                    p.readyAt = now + stepMillis * (i + 1);
                    t.pictures.add(p);
                }
                return ok(map("text_to_video_task", taskJson(t)));
            }
            case "get_task_info":
                return ok(map("text_to_video_task", taskJson(t)));
            case "submit_final_task": {
                Map<String, Object> json = taskJson(t);
                if (t.pictures.isEmpty() || !"分句完成".equals(json.get("state")) && !t.submitted) {
                    return error("图片生成中，请稍后再试");
                }
                if (!t.submitted) {
                    t.submitted = true;
                    t.videoReadyAt = System.currentTimeMillis() + stepMillis;
                }
                return ok(map("ai_draw_image", taskJson(t)));
            }
        }
        return file(null, null);
    }

    Task task(User u, int id) {
        for (Task t : tasks) {
            if (t.id == id && t.account_id == u.id) {
                return t;
            }
        }
        return null;
    }

    /** The task as the beans read it, after moving it on to where the clock says it is. */
    Map<String, Object> taskJson(Task t) throws IOException {
        long now = System.currentTimeMillis();
        String state = "初始化";
        List<Object> pictures = new ArrayList<>();
        if (!t.pictures.isEmpty()) {
            state = "分句完成";
            for (Picture p : t.pictures) {
                pictures.add(pictureJson(t, p));
                if (p.result_url == null) {
                    state = "图片生成中";
                }
            }
        }
        if (t.submitted) {
            state = "视频生成中";
            if (now >= t.videoReadyAt) {
                if (t.video_url == null) {
                    String[] ratio = ratio(t);
                    int w = 320, h = Math.round(320f * Integer.parseInt(ratio[1]) / Integer.parseInt(ratio[0])) / 2 * 2;
                    List<BufferedImage> frames = new ArrayList<>();
                    for (Picture p : t.pictures) {
                        frames.add(picture(p.result_url, w, h));
                    }
                    files.put("video/task" + t.id + "-" + now + ".avi", avi(frames, w, h));
                    t.video_url = baseUrl + "files/video/task" + t.id + "-" + now + ".avi";
                }
                state = "视频生成完成";
            }
        }
        JsonObject p = t.params;
        return map("id", t.id, "account_id", t.account_id, "title", p.has("title") ? p.get("title").getAsString() : "",
                "orig_content", p.get("orig_content").getAsString(), "image_ratio", String.join(":", ratio(t)),
                "show_subtitle", p.has("show_subtitle") && p.get("show_subtitle").getAsString().equals("true"),
                "ai_image_style_id", p.has("ai_image_style_id") ? p.get("ai_image_style_id").getAsInt() : 0,
                "voice_config_id", p.has("voice_config_id") ? p.get("voice_config_id").getAsInt() : 0,
                "background_voice_id", p.has("background_voice_id") ? p.get("background_voice_id").getAsInt() : 0,
                "voice_speed", p.has("voice_speed") ? p.get("voice_speed").getAsString() : "1.0",
                "created_at", t.created_at, "state", state, "job_id", null, "video_type", "novel",
                "video_url", state.equals("视频生成完成") ? t.video_url : null,
                "split_content", t.split_content, "ai_draw_images", pictures);
    }

    Map<String, Object> pictureJson(Task t, Picture p) {
        if (p.result_url == null && System.currentTimeMillis() >= p.readyAt) {
            p.result_url = imageUrl(p.prompt + "#" + p.version, String.join(":", ratio(t)));
        }
        int styleId = t.params.has("ai_image_style_id") ? t.params.get("ai_image_style_id").getAsInt() : 1;
        return map("id", p.id, "account_id", t.account_id, "job_id", "job" + p.id + "-" + p.version, "image_ratio", String.join(":", ratio(t)),
                "prompt", p.prompt, "orig_prompt", p.prompt, "result_url", p.result_url, "platform", "standin",
                "job_state", p.result_url == null ? "生成中" : "成功", "ai_image_style", style(Math.max(1, Math.min(STYLES.length, styleId))));
    }

    static String[] ratio(Task t) {
        String r = t.params.has("image_ratio") ? t.params.get("image_ratio").getAsString() : "4:3";
        return r.matches("\\d+:\\d+") ? r.split(":") : new String[]{"4", "3"};
    }

    // ---- chat and AI writing ----

    Record addRecord(User u, int category, int chatListId, String ask) {
        if (ask == null || ask.trim().isEmpty()) {
            return null;
        }
        Record rec = new Record();
        rec.id = nextId++;
        rec.account_id = u.id;
        rec.category_id = category;
        rec.is_first_chat = chatListId <= 0;
        rec.chat_list_id = chatListId > 0 ? chatListId : nextId++;
        rec.ask = ask;
        rec.answer = answer(ask);
        rec.created_at = System.currentTimeMillis() / 1000;
        records.add(rec);
        return rec;
    }

    /**
     * Writes an answer out of the question itself. A filled template ("请以【主题】为内容，按【风格】
     * 风格…") is answered about its first slot in the style of its second; a plain question
     * about its first clause, with one point per clause.
     */
    static String answer(String ask) {
        List<String> slots = new ArrayList<>();
        Matcher m = Pattern.compile("【([^】]+)】").matcher(ask);
        while (m.find()) {
            slots.add(m.group(1).trim());
        }
        String source = slots.isEmpty() ? ask : slots.get(0);
        List<String> parts = new ArrayList<>();
        for (String s : source.split("[，。！？；、,.!?;\\n]+")) {
            if (!s.trim().isEmpty() && parts.size() < 6) {
                parts.add(s.trim());
            }
        }
        if (parts.isEmpty()) {
            parts.add(source.trim());
        }
        String topic = slots.isEmpty() ? parts.get(0) : source.length() > 12 ? source.substring(0, 12) + "…" : source;
        StringBuilder sb = new StringBuilder("好的，围绕「").append(topic).append("」");
        if (slots.size() > 1) {
            sb.append("，用「").append(slots.get(1)).append("」的风格");
        }
        sb.append("，内容如下：\n");
        for (int i = 0; i < parts.size(); i++) {
            sb.append(i + 1).append("、").append(parts.get(i)).append("：先说清楚它是什么，再给出具体的做法和例子。\n");
        }
        return sb.append("以上就是关于「").append(topic).append("」的全部内容。").toString();
    }

    /** POST api/v1/ali/stream_chat: the answer as plain UTF-8 text, sent a few characters at a time. */
    void streamChat(Req r) throws IOException, InterruptedException {
        Record rec;
        synchronized (this) {
            User u = user(r.ex);
            rec = u == null ? null : addRecord(u, r.i("ai_category_id", 0), r.i("chat_list_id", -1), r.p("ask"));
        }
        if (rec == null) {
            byte[] out = GSON.toJson(envelope("-1", "请先登录并输入问题", null)).getBytes(StandardCharsets.UTF_8);
            r.ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            r.ex.sendResponseHeaders(400, out.length);
            r.ex.getResponseBody().write(out);
            r.ex.close();
            return;
        }
        r.ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        r.ex.sendResponseHeaders(200, 0);
        OutputStream out = r.ex.getResponseBody();
        try {
            String answer = rec.answer;
            for (int i = 0; i < answer.length(); i += 4) {
                out.write(answer.substring(i, Math.min(answer.length(), i + 4)).getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(streamPauseMillis);
            }
        } finally {
            r.ex.close();
        }
    }

    List<Record> newestFirst(User u, Integer category) {
        List<Record> list = new ArrayList<>();
        for (Record rec : records) {
            boolean writing = promptCategoryById(rec.category_id) != null && rec.category_id != 161 && rec.category_id != 162;
            if (rec.account_id == u.id && (category == null ? writing : rec.category_id == category)) {
                list.add(0, rec);
            }
        }
        return list;
    }

    static <T> List<T> page(List<T> list, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + perPage)));
    }

    Map<String, Object> recordJson(Record rec) {
        String[] pc = promptCategoryById(rec.category_id);
        String name = pc != null ? pc[1] : "智能问答";
        for (String[] c : CHAT_CATEGORIES) {
            if (Integer.parseInt(c[0]) == rec.category_id) {
                name = c[1];
            }
        }
        User u = userById(rec.account_id);
        return map("id", rec.id, "account_id", rec.account_id, "ask", rec.ask, "answer", rec.answer, "created_at", rec.created_at,
                "chat_list", map("id", rec.chat_list_id), "account_avatar", u == null ? null : u.wechat_avatar_url,
                "is_copied", false, "is_first_chat", rec.is_first_chat,
                "category", map("id", rec.category_id, "name", name, "category_type", String.valueOf(rec.category_id)));
    }

    Map<String, Object> chatCategory(String[] c) {
        return map("id", Integer.parseInt(c[0]), "title", c[1], "logo", imageUrl(c[1], "1:1"), "introduction", c[2], "prompt", c[3],
                "first_talk", c[4], "history_chat_count", 6, "demo_questions", List.of(c[5].split("\\|")));
    }

    static String[] promptCategoryById(int id) {
        for (String[] c : PROMPT_CATEGORIES) {
            if (Integer.parseInt(c[0]) == id) {
                return c;
            }
        }
        return null;
    }

    /** A prompt category: each 【slot】 of its prompt becomes an input the writing form shows. */
    Map<String, Object> promptCategory(String[] c) {
        List<Object> inputs = new ArrayList<>();
        Matcher m = Pattern.compile("【([^】]*)】").matcher(c[2]);
        for (int i = 0; m.find(); i++) {
            boolean choice = m.group(1).equals("语气") || m.group(1).equals("风格");
            inputs.add(map("config_name", m.group(1), "config_type", choice ? "单选题" : "输入框", "config_input_notice", "请输入" + m.group(1),
                    "config_input_num_limit", m.group(1).contains("内容") || m.group(1).equals("原文") ? 500 : 20, "config_must_be_set", true,
                    "config_default_value", choice ? "轻松" : "", "config_choices", choice ? List.of("轻松", "正式", "幽默") : List.of(), "position", i));
        }
        return map("id", Integer.parseInt(c[0]), "title", c[1], "introduction", "一键生成" + c[1], "logo", imageUrl(c[1], "1:1"),
                "background_url", imageUrl(c[1] + "背景", "16:9"), "notice", "填写后即可生成" + c[1] + " ", "notice_demo_name", "恢复默认",
                "prompt", c[2], "type_name", c[1], "input_configs", inputs);
    }

    Map<String, Object> style(int id) {
        String name = STYLES[id - 1];
        return map("id", id, "name", name, "logo", imageUrl(name, "1:1"), "meta_configs_token", "style-" + id);
    }

    Map<String, Object> paintingJson(Painting p) {
        return map("id", p.id, "account_id", String.valueOf(p.account_id), "job_id", "job" + p.id, "image_ratio", p.image_ratio,
                "prompt", p.prompt, "result_url", p.result_url, "platform", "standin", "job_state", "成功", "ai_image_style", p.style);
    }

    Map<String, Object> userJson(User u) {
        return map("id", u.id, "unique_id", u.unique_id, "wechat_openid", u.wechat_openid, "wechat_nickname", u.wechat_nickname,
                "wechat_avatar_url", u.wechat_avatar_url, "device_id", null, "mobile", null, "vip_expire_time", u.vip_expire_time);
    }

    static boolean isVip(User u) {
        return u.vip_expire_time * 1000 >= System.currentTimeMillis();
    }

    static int productIndex(String product) {
        for (int i = 0; i < PRODUCTS.length; i++) {
            if (PRODUCTS[i][3].equals(product)) {
                return i;
            }
        }
        return -1;
    }

    // ---- media the stand-in makes ----

    /** The URL of a solid PNG whose colour is made from the text and whose shape is the ratio. */
    String imageUrl(String text, String ratio) {
        ratio = "竖图".equals(ratio) ? "3:4" : "横图".equals(ratio) ? "4:3" : ratio; // the app's ratio labels
        String[] r = ratio != null && ratio.matches("\\d+:\\d+") ? ratio.split(":") : new String[]{"1", "1"};
        int w = 512, h = Math.max(1, Math.round(512f * Integer.parseInt(r[1]) / Integer.parseInt(r[0])));
        if (h > 512) {
            w = Math.max(1, Math.round(512f * w / h));
            h = 512;
        }
        return baseUrl + "files/img/" + String.format("%06x", colour(text).getRGB() & 0xffffff) + "_" + w + "x" + h + ".png";
    }

    static java.awt.Color colour(String text) {
        int hash = text.hashCode();
        return java.awt.Color.getHSBColor((hash & 0xffff) / 65536f, 0.45f + ((hash >>> 16) & 0xff) / 1024f, 0.85f);
    }

    static BufferedImage solid(String text, int w, int h) {
        return fill(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), colour(text));
    }

    static BufferedImage fill(BufferedImage img, java.awt.Color c) {
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        return img;
    }

    static byte[] png(java.awt.Color c, int w, int h) throws IOException {
        return encode(fill(new BufferedImage(Math.min(w, 2048), Math.min(h, 2048), BufferedImage.TYPE_INT_RGB), c), "png");
    }

    static byte[] encode(BufferedImage img, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** A cartoon of the picture: colours cut down to a few flat levels, edges drawn dark. */
    static byte[] cartoon(BufferedImage src) throws IOException {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = src.getRGB(x, y);
                int right = src.getRGB(Math.min(w - 1, x + 1), y), down = src.getRGB(x, Math.min(h - 1, y + 1));
                boolean edge = Math.abs(luma(rgb) - luma(right)) + Math.abs(luma(rgb) - luma(down)) > 60;
                int q = 0;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int v = ((rgb >> shift) & 0xff) / 64 * 64 + 32;
                    q = (q << 8) | (edge ? v / 4 : v);
                }
                out.setRGB(x, y, q);
            }
        }
        return encode(out, "png");
    }

    static int luma(int rgb) {
        return (((rgb >> 16) & 0xff) * 3 + ((rgb >> 8) & 0xff) * 6 + (rgb & 0xff)) / 10;
    }

    /** The picture behind a URL (made, uploaded or cartooned here), scaled to w×h. */
    BufferedImage picture(String url, int w, int h) throws IOException {
        BufferedImage img = null;
        if (url != null && url.startsWith(baseUrl + "files/")) {
            String key = url.substring((baseUrl + "files/").length());
            Matcher m = Pattern.compile("img/([0-9a-f]{6})_\\d+x\\d+\\.png").matcher(key);
            img = m.matches() ? fill(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), new java.awt.Color(Integer.parseInt(m.group(1), 16)))
                    : files.containsKey(key) ? ImageIO.read(new ByteArrayInputStream(files.get(key))) : null;
        }
        BufferedImage frame = fill(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), java.awt.Color.GRAY);
        if (img != null) {
            java.awt.Graphics2D g = frame.createGraphics();
            g.drawImage(img, 0, 0, w, h, null);
            g.dispose();
        }
        return frame;
    }

    /** A Motion-JPEG AVI showing each frame for one second. */
    static byte[] avi(List<BufferedImage> frames, int w, int h) throws IOException {
        List<byte[]> jpegs = new ArrayList<>();
        int max = 0;
        for (BufferedImage f : frames) {
            byte[] j = encode(f, "jpg");
            jpegs.add(j);
            max = Math.max(max, j.length);
        }
        ByteArrayOutputStream movi = new ByteArrayOutputStream();
        ByteArrayOutputStream idx = new ByteArrayOutputStream();
        int offset = 4;
        for (byte[] j : jpegs) {
            int padded = j.length + (j.length & 1);
            idx.write(le("00dc", 0x10, offset, j.length));
            movi.write(le("00dc", j.length));
            movi.write(j);
            if ((j.length & 1) == 1) {
                movi.write(0);
            }
            offset += 8 + padded;
        }
        byte[] avih = le(1000000, max, 0, 0x10, frames.size(), 0, 1, max, w, h, 0, 0, 0, 0);
        byte[] strh = concat(le("vids", "MJPG", 0, 0, 0, 1, 1, 0, frames.size(), max, -1, 0), shorts(0, 0, w, h));
        byte[] strf = le(40, w, h, 1 | (24 << 16), "MJPG", w * h * 3, 0, 0, 0, 0);
        byte[] strl = list("strl", chunk("strh", strh), chunk("strf", strf));
        byte[] hdrl = list("hdrl", chunk("avih", avih), strl);
        byte[] moviList = list("movi", movi.toByteArray());
        byte[] body = concat("AVI ".getBytes(StandardCharsets.US_ASCII), hdrl, moviList, chunk("idx1", idx.toByteArray()));
        return concat(le("RIFF", body.length), body);
    }

    /** Little-endian words: a String is a four-character code, a number a 32-bit int. */
    static byte[] le(Object... words) {
        ByteBuffer b = ByteBuffer.allocate(words.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (Object o : words) {
            if (o instanceof String) {
                b.put(((String) o).getBytes(StandardCharsets.US_ASCII));
            } else {
                b.putInt((Integer) o);
            }
        }
        return b.array();
    }

    static byte[] shorts(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int v : values) {
            b.putShort((short) v);
        }
        return b.array();
    }

    static byte[] chunk(String id, byte[] data) throws IOException {
        return concat(le(id, data.length), data, new byte[data.length & 1]);
    }

    static byte[] list(String type, byte[]... parts) throws IOException {
        byte[] body = concat(type.getBytes(StandardCharsets.US_ASCII), concat(parts));
        return concat(le("LIST", body.length), body);
    }

    static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p);
        }
        return out.toByteArray();
    }

    /** One second of a tone (8 kHz, 8-bit mono WAV) whose pitch comes from the id. */
    static byte[] wav(int id) throws IOException {
        int rate = 8000;
        byte[] pcm = new byte[rate];
        for (int i = 0; i < rate; i++) {
            pcm[i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * (220 + 40 * id) * i / rate));
        }
        byte[] fmt = concat(shorts(1, 1), le(rate, rate), shorts(1, 8));
        return concat(le("RIFF", 4 + 8 + fmt.length + 8 + pcm.length, "WAVE"), chunk("fmt ", fmt), chunk("data", pcm));
    }
}
