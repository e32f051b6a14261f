/*
 * Stub routes of the book reader's server (host book.wificlient.example): the reader's
 * configuration, the first-run recommended books, the shelf notices, the daily recommendation,
 * covers and the gift page, all computed from the books held here.
 */
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class BookApi {

    public static final String HOST = "book.wificlient.example";
    static final String BASE = "http://" + HOST;

    /** One book of the server. */
    public static final class Book {
        public final String id;
        public final String name;
        public final String author;
        public final String summary;
        public final boolean free;

        Book(String id, String name, String author, String summary, boolean free) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.summary = summary;
            this.free = free;
        }
    }

    public static final List<Book> BOOKS = new ArrayList<Book>();

    static {
        BOOKS.add(new Book("1001", "山海行记", "林远", "一个少年走遍山海的故事。", true));
        BOOKS.add(new Book("1002", "星河旧梦", "苏晴", "远航者回望故乡的星河。", false));
        BOOKS.add(new Book("1003", "江城夜雨", "陈默", "江城一夜，往事如雨。", true));
        BOOKS.add(new Book("1004", "北境长歌", "白川", "北境守军的长歌。", false));
        for (int i = 1; i <= 12; i++) {
            BOOKS.add(new Book(String.valueOf(1004 + i), "风起卷" + i, "风起", "风起系列第" + i + "卷。", false));
        }
    }

    public static final int CHAPTERS = 30;
    public static final int FREE_CHAPTERS = 10;
    /** Comments on each book, newest first. */
    public static final Map<String, List<String[]>> COMMENTS = new LinkedHashMap<String, List<String[]>>();

    /** Book-id mapping of the mapped ("xn") source: book id to mapped id. */
    public static final Map<String, String> MAPPING = new LinkedHashMap<String, String>();
    /** Ids the server gave the readers it has seen (by yysid). */
    static final Map<String, Integer> USERS = new LinkedHashMap<String, Integer>();
    /** The channel parameter the content server wants with each page. */
    public static final String CM = "M3460001";
    public static final int CACHE_CHAPTERS = 20;

    static {
        for (Book book : BOOKS) {
            List<String[]> comments = new ArrayList<String[]>();
            for (int i = 1; i <= 4; i++) {
                comments.add(new String[] {"读者" + i, book.name + "好看" + i, "2015-06-0" + i});
            }
            COMMENTS.put(book.id, comments);
        }
        MAPPING.put("1002", "x1002");
        MAPPING.put("1004", "x1004");
    }

    private BookApi() {
    }

    /** The book of the daily recommendation for a channel. */
    public static Book dailyBook(String channel) {
        return BOOKS.get(Math.abs(String.valueOf(channel).hashCode()) % BOOKS.size());
    }

    /** The books the reader puts on a new shelf: the free ones. */
    public static List<Book> recommendedBooks() {
        List<Book> list = new ArrayList<Book>();
        for (Book book : BOOKS) {
            if (book.free) {
                list.add(book);
            }
        }
        return list;
    }

    public static void install(StubServer s) {
        s.route(HOST, "/config", request -> StubServer.Response.json(config()));
        s.route(HOST, "/recommend", request -> StubServer.Response.json(recommend()));
        s.route(HOST, "/notice", request -> StubServer.Response.json(notices()));
        s.route(HOST, "/everyday", request -> StubServer.Response.json(
                "{\"status\":100,\"data\":[" + bookJson(dailyBook(request.param("channel"))) + "]}"));
        s.route(HOST, "/cover/", request -> cover(request.path.substring("/cover/".length())));
        s.route(HOST, "/search", request -> StubServer.Response.json(search(request.param("keyword"),
                Integer.parseInt(request.param("page")), Integer.parseInt(request.param("pageSize")))));
        s.route(HOST, "/store/", request -> html(storePage(request.path.substring("/store/".length()))));
        s.route(HOST, "/detail", request -> StubServer.Response.json(detail(book(request.param("bid")))));
        s.route(HOST, "/chapters", request -> StubServer.Response.json(chapters(request.param("bid"),
                Integer.parseInt(request.param("from")), Integer.parseInt(request.param("to")))));
        s.route("wap.cmread.com", "/r/", request -> contentPage(request));
        s.route(HOST, "/smspay", request -> html("<a href=\"" + smsLink(request.param("yysid")) + "\">pay</a>"));
        s.route(HOST, "/maptable", request -> StubServer.Response.json(mapTable()));
        s.route(HOST, "/cmchannel", request -> StubServer.Response.json("{\"status\":\"100\",\"data\":{\"cm\":"
                + quote(CM) + ",\"cacheChapters\":" + CACHE_CHAPTERS + "}}"));
        s.route(HOST, "/user", request -> StubServer.Response.json("{\"status\":100,\"data\":{\"userid\":"
                + userId(request.param("yysid")) + "}}"));
        s.route("wap.cmread.com", "/r/p/LogOutInterface.jsp", request -> html("logout ok"));
        s.route("wap.cmread.com", "/r/p/login.jsp", request -> login(request));
        s.route(HOST, "/xnchapter/", request -> StubServer.Response.json(mappedChapter(request.path)));
        s.route(HOST, "/buybook", request -> StubServer.Response.json("{\"status\":" + (PAID.contains(request.param("uid")
                + "/" + request.param("aid") + "/" + request.param("cid")) ? 100 : 101) + "}"));
        s.route(HOST, "/gift", request -> html("<h1>free</h1>" + list(recommendedBooks())));
    }

    /** The reader id of a yysid: given once, kept after. */
    public static synchronized int userId(String yysid) {
        Integer id = USERS.get(yysid);
        if (id == null) {
            id = 5000 + USERS.size() + 1;
            USERS.put(yysid, id);
        }
        return id;
    }

    /** Books whose name or author holds the keyword; the total is 0 once the page is past the end. */
    static String search(String keyword, int page, int pageSize) {
        List<Book> found = new ArrayList<Book>();
        for (Book book : BOOKS) {
            if (book.name.contains(keyword) || book.author.contains(keyword)) {
                found.add(book);
            }
        }
        StringBuilder list = new StringBuilder();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            Book book = found.get(i);
            list.append(list.length() == 0 ? "" : ",").append("{\"BookCoverLogo\":").append(quote(BASE + "/cover/" + book.id + ".png"))
                    .append(",\"BookCategory\":\"小说\",\"BookName\":").append(quote(book.name))
                    .append(",\"BookAuthor\":").append(quote(book.author)).append(",\"BookId\":").append(quote(book.id))
                    .append(",\"BookUpdateTime\":\"2015-06-01\",\"BookBrief\":").append(quote(book.summary))
                    .append(",\"BookStatus\":\"0\",\"BookChapterTotalSize\":30}");
        }
        int total = list.length() == 0 ? 0 : found.size();
        return "{\"SearchResultTotalSize\":" + total + ",\"SearchResultList\":[" + list + "]}";
    }

    public static Book book(String id) {
        for (Book book : BOOKS) {
            if (book.id.equals(id)) {
                return book;
            }
        }
        return null;
    }

    public static final String SMS_NUMBER = "10658080";

    /** The charge page's sms link: the order text names the reader. */
    public static String smsLink(String yysid) throws Exception {
        return "sms://" + SMS_NUMBER + "?body=" + java.net.URLEncoder.encode("CZ 5 " + yysid, "UTF-8");
    }

    public static String chapterName(int order) {
        return "第" + order + "章 第" + order + "回";
    }

    static String detail(Book book) {
        if (book == null) {
            return "{\"status\":404}";
        }
        return "{\"status\":100,\"data\":{\"aid\":" + quote(book.id) + ",\"title\":" + quote(book.name)
                + ",\"author\":" + quote(book.author) + ",\"category\":\"小说\",\"chapters\":" + CHAPTERS
                + ",\"popularity\":\"" + (Integer.parseInt(book.id) % 97) + "\",\"clicks\":\"" + Integer.parseInt(book.id) * 23
                + "\",\"isfinish\":" + (book.free ? 1 : 0) + ",\"summary\":" + quote(book.summary)
                + ",\"cover\":" + quote(BASE + "/cover/" + book.id + ".png") + ",\"updatetime\":\"2015-06-01 08:00:00\""
                + ",\"last_name\":" + quote(chapterName(CHAPTERS)) + ",\"freechapternums\":" + FREE_CHAPTERS + "}}";
    }

    /** Chapters from..to-1 (0-based) of a book. */
    static String chapters(String bid, int from, int to) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < Math.min(to, CHAPTERS); i++) {
            list.append(list.length() == 0 ? "" : ",").append("{\"cid\":\"").append(bid).append("_").append(i + 1)
                    .append("\",\"name\":").append(quote(chapterName(i + 1))).append(",\"fee\":")
                    .append(i < FREE_CHAPTERS ? 0 : 12).append("}");
        }
        return "{\"status\":100,\"data\":[" + list + "]}";
    }

    /** The content server: /r/<bid>/comments.htm?page=N (10 a page). */
    static StubServer.Response contentPage(StubServer.Request request) {
        String[] parts = request.path.split("/");
        String bid = parts[2];
        if ("comments.htm".equals(parts[3])) {
            List<String[]> all = COMMENTS.get(bid);
            int page = Integer.parseInt(request.param("page"));
            StringBuilder list = new StringBuilder();
            for (int i = (page - 1) * 10; all != null && i < Math.min(all.size(), page * 10); i++) {
                list.append(list.length() == 0 ? "" : ",").append("{\"nickname\":").append(quote(all.get(i)[0]))
                        .append(",\"content\":").append(quote(all.get(i)[1])).append(",\"date\":")
                        .append(quote(all.get(i)[2])).append("}");
            }
            return StubServer.Response.json("{\"total\":" + (all == null ? 0 : all.size()) + ",\"comments\":[" + list + "]}");
        }
        if (parts.length == 5 && book(bid) != null) {
            return chapterPage(request, book(bid), parts[3], parts[4]);
        }
        return StubServer.Response.text(404, "no page " + request.path);
    }

    /** Readers logged in to the content server (by their phone cookie). */
    static final List<String> LOGGED_IN = new ArrayList<String>();
    /** Chapters bought ("uid/bid/cid"); billing answers unpaid, so nothing comes in here. */
    static final List<String> PAID = new ArrayList<String>();
    /** Readers whose order of a book's chapter found no balance ("phone/bid"): its pages then say so. */
    static final List<String> UNPAID = new ArrayList<String>();
    static final String CONTENT = "http://wap.cmread.com/r/";

    public static String chapterText(String bid, int order, boolean mapped) {
        return book(bid).name + (mapped ? "（映射）" : "") + "第" + order + "章的正文。<br/>" + book(bid).author + "写道：第" + order + "回完。";
    }

    /** The login form's answer: a known operator (opt 0..2) logs the phone in. */
    static synchronized StubServer.Response login(StubServer.Request request) {
        String opt = String.valueOf(request.param("opt"));
        if (!opt.matches("[012]")) {
            return html("fail");
        }
        LOGGED_IN.add(request.param("imei"));
        return html("ok").header("Set-Cookie", "phone=" + request.param("imei") + "; Path=/");
    }

    /** A chapter page: free chapters show their text; a paid one asks for a login, then an order. */
    static synchronized StubServer.Response chapterPage(StubServer.Request request, Book book, String cid, String page) {
        int order = Integer.parseInt(cid.substring(cid.indexOf('_') + 1));
        String cookie = String.valueOf(request.header("Cookie"));
        String phone = cookie.contains("phone=") ? cookie.substring(cookie.indexOf("phone=") + 6).split(";")[0] : "";
        if (page.equals("index.htm") && (book.free || order <= FREE_CHAPTERS || PAID.contains(phone + "/" + book.id + "/" + cid))) {
            return html("<div class=\"content\">" + chapterText(book.id, order, false) + "</div>");
        }
        if (!LOGGED_IN.contains(phone)) {
            return html("<form class=\"login\" action=\"" + CONTENT + "p/login.jsp\"></form>");
        }
        if (page.equals("index.htm") && UNPAID.contains(phone + "/" + book.id)) {
            return html("<div class=\"buymsg\">余额不足，请先充值</div>");
        }
        if (page.equals("index.htm")) {
            String link = CONTENT + book.id + "/" + cid + "/order.htm?count=";
            return html("<div class=\"ordermsg\" data-user=\"" + phone + "\" data-price=\"0.12\" data-ten-price=\"1.20\""
                    + " data-twenty-price=\"2.40\" data-order=\"" + link + "1\" data-ten=\"" + link + "10\" data-twenty=\""
                    + link + "20\">本章0.12元，是否订购？</div>");
        }
        UNPAID.add(phone + "/" + book.id);
        return html("<div class=\"buymsg\">余额不足，请先充值</div>");
    }

    /**
     * A chapter of the mapped copy: its text, with plain line breaks (the reader turns back only
     * "&quot;" there), encrypted as the reader's AesCipherUtil decrypts it.
     */
    static String mappedChapter(String path) throws Exception {
        String[] parts = path.split("/");
        String bid = null;
        for (Map.Entry<String, String> e : MAPPING.entrySet()) {
            if (e.getValue().equals(parts[2])) {
                bid = e.getKey();
            }
        }
        byte[] text = chapterText(bid, Integer.parseInt(parts[4]), true).replace("<br/>", "\n").getBytes(StandardCharsets.UTF_8);
        byte[] plain = java.util.Arrays.copyOf(text, (text.length + 15) / 16 * 16);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
        byte[] key = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                new javax.crypto.spec.IvParameterSpec(key));
        return "{\"status\":100,\"data\":{\"content\":" + quote(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(plain))) + "}}";
    }

    /** A store tab: recommend (free books), ranked (by id), sort (by name), new (newest first). */
    static String storePage(String tab) {
        if (tab.startsWith("book/")) {
            Book book = book(tab.substring("book/".length()));
            return "<h1>" + book.name + "</h1><p>" + book.author + "</p><p>" + book.summary + "</p>";
        }
        List<Book> books = new ArrayList<Book>("recommend".equals(tab) ? recommendedBooks() : BOOKS);
        if ("sort".equals(tab)) {
            books.sort((a, b) -> a.name.compareTo(b.name));
        } else if ("new".equals(tab)) {
            java.util.Collections.reverse(books);
        }
        return "<h1>" + tab + "</h1>" + list(books);
    }

    private static synchronized String mapTable() {
        StringBuilder mapping = new StringBuilder();
        for (Map.Entry<String, String> e : MAPPING.entrySet()) {
            mapping.append(mapping.length() == 0 ? "" : ",").append(quote(e.getKey())).append(":").append(quote(e.getValue()));
        }
        return "{\"status\":100,\"data\":{\"xn\":{\"operator\":{\"bid\":{\"mappingid\":"
                + quote("{" + mapping + "}") + "}}}}}";
    }

    private static String config() {
        StringBuilder recommendBooks = new StringBuilder();
        for (Book book : BOOKS) {
            recommendBooks.append(recommendBooks.length() == 0 ? "" : ",").append(quote(
                    book.id + ".png/" + book.id + "?" + book.name + "!" + book.author));
        }
        return "{\"urlEveydayComment\":\"" + BASE + "/everyday\",\"urlBookCover\":\"" + BASE + "/cover/\","
                + "\"urlNoCover\":\"" + BASE + "/cover/none\",\"urlUserCenterFreeRead\":\"" + BASE + "/gift\","
                + "\"urlBookRecommand\":\"" + BASE + "/recommend\",\"urlNotice\":\"" + BASE + "/notice\","
                + "\"urlXnMaptable\":\"" + BASE + "/maptable\",\"urlCmChannel\":\"" + BASE + "/cmchannel\","
                + "\"urlUserRegist\":\"" + BASE + "/user\",\"urlBookDetail\":\"" + BASE + "/detail\","
                + "\"urlBookDireciory\":\"" + BASE + "/chapters\",\"xnchapter\":\"" + BASE + "/xnchapter/\","
                + "\"urlReadBuybook\":\"" + BASE + "/buybook\",\"urlSmsPay\":\"" + BASE + "/smspay\",\"urlBookSearch\":\"" + BASE + "/search\","
                + "\"bookstore\":\"" + BASE + "/store/recommend\",\"bookstore2\":\"" + BASE + "/store/ranked\","
                + "\"bookstore3\":\"" + BASE + "/store/sort\",\"bookstore4\":\"" + BASE + "/store/new\","
                + "\"recommendBooks\":[" + recommendBooks + "]}";
    }

    private static String recommend() {
        StringBuilder data = new StringBuilder();
        for (Book book : recommendedBooks()) {
            data.append(data.length() == 0 ? "" : ",").append(bookJson(book));
        }
        return "{\"status\":100,\"data\":[" + data + "]}";
    }

    private static String notices() {
        StringBuilder data = new StringBuilder();
        for (Book book : BOOKS) {
            data.append(data.length() == 0 ? "" : ",").append("{\"title\":").append(quote("新书：" + book.name))
                    .append(",\"content\":").append(quote(book.summary)).append(",\"date\":\"2015-06-01\",\"url\":")
                    .append(quote(book.id)).append("}");
        }
        return "{\"status\":100,\"data\":[" + data + "]}";
    }

    static String bookJson(Book book) {
        return "{\"aid\":" + quote(book.id) + ",\"cpid\":\"cm\",\"mybookname\":" + quote(book.name)
                + ",\"title\":" + quote(book.name) + ",\"author\":" + quote(book.author)
                + ",\"isfinish\":0,\"wordtotal\":\"120000\",\"sortdescription\":" + quote(book.summary)
                + ",\"mydescription\":" + quote(book.summary) + ",\"longdescription\":" + quote(book.summary)
                + ",\"smallimages\":" + quote(book.id + ".png") + ",\"myimages\":" + quote(book.id + ".png")
                + ",\"bigimages\":" + quote(book.id + ".png") + ",\"ydsortname\":\"小说\",\"totalviews\":\"100\""
                + ",\"freechapternums\":10,\"totalchapters\":30,\"updatetime\":\"1433116800\""
                + ",\"last_name\":\"第30章\"}";
    }

    private static String list(List<Book> books) {
        StringBuilder html = new StringBuilder("<ul>");
        for (Book book : books) {
            html.append("<li><a href=\"").append(BASE).append("/store/book/").append(book.id).append("\">")
                    .append(book.name).append("</a> - ").append(book.author).append("</li>");
        }
        return html.append("</ul>").toString();
    }

    private static StubServer.Response html(String body) {
        return new StubServer.Response(200, "text/html; charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A plain cover: one colour computed from the file name. */
    static StubServer.Response cover(String name) throws Exception {
        BufferedImage image = new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 30, 40);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Response(200, "image/png", out.toByteArray());
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
