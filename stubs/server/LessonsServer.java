/*
 * A small stand-in for the app's lessons server, for running and testing the app here.
 * It keeps its state in memory, loaded at start from lessons-data.json (the classpath resource
 * /server/lessons-data.json, else the file stubs/server/lessons-data.json); nothing is saved.
 * SMS verification codes are printed to its log (stdout) instead of being sent.
 *
 * Every reply is HTTP 200 with the JSON {"code":..., "msg":..., "data":...} that the app reads
 * (only an unknown path, 404, or a wrong method, 405, changes the HTTP status). Requests come
 * as the app's HTTP client sends them: GET parameters in the query string, POST parameters as an
 * application/x-www-form-urlencoded body, and "Authorization: Bearer <token>"; an endpoint that
 * needs a user answers code 10001 when that token is missing or unknown.
 *
 * Run: java -cp <classes>:<gson.jar> server.LessonsServer [port]   (port 8080 by default)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import server.LessonsData.Account;
import server.LessonsData.Course;
import server.LessonsData.Lesson;
import server.LessonsData.Student;

public final class LessonsServer {
    /** A rating the app sent with setComment. */
    public record Comment(String lessonSn, String studentSn, String text, int rating, int classRating) {
    }

    static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);
    static final Duration EARLY_ENTRY = Duration.ofMinutes(5);
    static final Duration CODE_LIFE = Duration.ofMinutes(10);
    static final int MAX_STUDENTS = 6;
    static final int CODE_EXPIRED = 10001;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final LessonsData data;
    private HttpServer http;
    private ExecutorService pool;

    private LessonsServer(LessonsData data) {
        this.data = data;
        route("/api/login", "POST", false, this::login);
        route("/api/login/verify-code", "POST", false, this::sendCode);
        route("/api/verify-code-login", "POST", false, this::codeLogin);
        route("/api/students", "GET POST", true, this::students);
        route("/api/getGeadimg", "GET", false, this::pictures);
        route("/api/getStudentLessons", "POST", true, this::studentLessons);
        route("/api/getStudentCourses", "POST", true, this::studentCourses);
        route("/api/judeLessonStatus", "POST", true, this::lessonStatus);
        route("/api/studentJoinRoom", "POST", true, this::joinRoom);
        route("/api/joinRoomSuccess", "POST", true, this::joinRoomSuccess);
        route("/api/isComment", "POST", true, this::isComment);
        route("/api/setComment", "POST", true, this::setComment);
        route("/api/appVersion", "GET", false, this::appVersion);
        route("/api/intercomUser", "GET", true, this::intercomUser);
        route("/api/usersCancel", "POST", true, this::cancelAccount);
        route("/api/accounts", "GET", true, this::accountStatus);
        route("/api/user/logout", "POST", true, this::logout);
        route("/api/dict/countries", "GET POST", false, this::countries);
        route("/api/parent/saveEmail", "POST", true, this::saveEmail);
    }

    // ---------------------------------------------------------------- start, stop, accessors

    /** Starts a server on 127.0.0.1 with fresh state from the data file; port 0 picks a free port. */
    public static LessonsServer start(int port) throws IOException {
        LessonsServer s = new LessonsServer(LessonsData.load());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "lessons-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String root() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        LessonsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[lessons-server] listening on " + s.root());
    }

    /** The last SMS code made for this phone number, or null. */
    public synchronized String lastCode(String mobile) {
        LessonsData.Code c = data.codes.get(digits(mobile));
        return c == null ? null : c.code();
    }

    public synchronized boolean isCancelled(String mobile) {
        Account a = data.account(null, digits(mobile));
        return a != null && a.cancelled;
    }

    /** Whether this token is still accepted (signing out revokes it). */
    public synchronized boolean tokenValid(String token) {
        return data.tokens.containsKey(token);
    }

    /** The nicknames of the account's students, in order; empty for an unknown phone. */
    public synchronized List<String> studentNicknames(String mobile) {
        List<String> out = new ArrayList<>();
        Account a = data.account(null, digits(mobile));
        if (a != null) a.students.forEach(s -> out.add(s.nickname));
        return out;
    }

    public synchronized String email(String mobile) {
        Account a = data.account(null, digits(mobile));
        return a == null ? null : a.email;
    }

    public synchronized List<Comment> comments() {
        return new ArrayList<>(data.comments);
    }

    /** Whether the app confirmed joining this lesson's room (joinRoomSuccess). */
    public synchronized boolean joined(String lessonSn) {
        return data.joined.contains(lessonSn);
    }

    /** Sets the version appVersion answers for the app's type 1103. */
    public synchronized void setAppVersion(String version) {
        data.app_versions.put("1103", version);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface Handler {
        Object answer(Req r);
    }

    record Route(String methods, boolean needsUser, Handler handler) {
    }

    /** One request: its parameters, the signed-in account (if any), and the base URL it came to. */
    static final class Req {
        Map<String, String> p;
        String base, token;
        Account user;

        String s(String name) {
            String v = p.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name) {
            String v = s(name);
            if (v.isEmpty()) throw new Fail(422, "Missing parameter: " + name);
            return v;
        }

        /** A path from the data file becomes a URL on this server; an absolute URL stays as it is. */
        String url(String path) {
            return path != null && path.startsWith("/") ? base + path : path;
        }
    }

    /** Ends a request with the given JSON code and message. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void route(String path, String methods, boolean needsUser, Handler h) {
        routes.put(path, new Route(methods, needsUser, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                sendJson(ex, 404, envelope(404, "No such endpoint: " + path, Map.of()));
                return;
            }
            if (!Arrays.asList(route.methods().split(" ")).contains(ex.getRequestMethod())) {
                sendJson(ex, 405, envelope(405, path + " takes " + route.methods(), Map.of()));
                return;
            }
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            params.putAll(body(ex));
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req();
            r.p = params;
            r.base = host == null ? root() : "http://" + host;
            r.token = bearer(ex);
            Object reply;
            synchronized (this) {
                try {
                    if (route.needsUser()) {
                        r.user = data.tokens.get(r.token);
                        if (r.user == null) throw new Fail(CODE_EXPIRED, "Your sign-in has expired. Please sign in again.");
                    }
                    reply = route.handler().answer(r);
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), Map.of());
                }
            }
            sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "Server error: " + e, Map.of()));
        }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return "";
        return h.substring(7).trim();
    }

    /** A POST body as the app's client sends it: application/x-www-form-urlencoded. */
    private static Map<String, String> body(HttpExchange ex) throws IOException {
        return parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim());
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return envelope(200, msg, data);
    }

    /** A JSON object from alternating keys and values, in that order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A small PNG of one colour (from the file name) with a lighter disc, so picture URLs load. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png != null) return png;
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, 96, 96);
        g.setColor(c.brighter());
        g.fillOval(18, 18, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(path, out.toByteArray());
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers on the state

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The signed-in user as the app's UserInfo reads it; status 1 once the account has a student. */
    private Map<String, Object> userInfo(Req r, Account a, String token) {
        Student last = lastStudent(a);
        return obj("mobile", a.mobile, "email", a.email, "nickname", a.nickname, "token", token,
                "user_sn", a.user_sn, "status", a.students.isEmpty() ? 0 : 1,
                "last_student_sn", last == null ? "" : last.student_sn,
                "last_student_nickname", last == null ? "" : last.nickname,
                "last_student_avatar", last == null ? "" : r.url(last.avatar));
    }

    private static Student lastStudent(Account a) {
        return a.students.stream().filter(s -> s.student_sn.equals(a.last_student_sn)).findFirst()
                .orElse(a.students.isEmpty() ? null : a.students.get(0));
    }

    private Map<String, Object> signIn(Req r, Account a) {
        if (a.cancelled) throw new Fail(403, "This account has been deleted.");
        String token = newToken();
        data.tokens.put(token, a);
        return ok("Signed in", userInfo(r, a, token));
    }

    /** The signed-in account's student named by student_sn. */
    private Student ownStudent(Req r) {
        Student s = data.student(r.need("student_sn"));
        if (s == null || s.parent != r.user) throw new Fail(400, "No such student on this account.");
        return s;
    }

    /** The lesson named by lesson_sn, which must belong to the account's student named by student_sn. */
    private Lesson ownLesson(Req r) {
        Student s = ownStudent(r);
        Lesson l = data.lesson(r.need("lesson_sn"));
        if (l == null || !l.course.student_sn.equals(s.student_sn)) throw new Fail(400, "No such lesson for this student.");
        return l;
    }

    static boolean isOpen(Lesson l, Instant now) {
        return !now.isBefore(l.start.minus(EARLY_ENTRY)) && now.isBefore(l.end);
    }

    /** Why the room can't be entered now, or "" when it can. */
    static String closedReason(Lesson l, Instant now, ZoneOffset zone) {
        if (now.isBefore(l.start.minus(EARLY_ENTRY))) {
            return "The classroom opens 5 minutes before the lesson starts (" + DAY.format(l.start.atOffset(zone))
                    + ", " + HM.format(l.start.atOffset(zone)) + ").";
        }
        if (!now.isBefore(l.end)) return "This lesson ended at " + HM.format(l.end.atOffset(zone)) + ".";
        return "";
    }

    private static final Pattern HH_MM = Pattern.compile("([+-]?)(\\d{1,2}):(\\d{2})");

    /**
     * The client's UTC offset from time_diff: "+05:30" style, or a number read by its size as
     * hours (the app sends whole hours, e.g. "8", "-3", or "5.5"), minutes, seconds or millis;
     * the server's own offset when it is missing or unreadable.
     */
    static ZoneOffset offsetFromTimeDiff(String timeDiff) {
        String t = timeDiff == null ? "" : timeDiff.trim().replaceFirst("^(GMT|UTC)", "");
        try {
            Matcher m = HH_MM.matcher(t);
            if (m.matches()) {
                int minutes = Integer.parseInt(m.group(2)) * 60 + Integer.parseInt(m.group(3));
                return ZoneOffset.ofTotalSeconds(("-".equals(m.group(1)) ? -minutes : minutes) * 60);
            }
            double v = Double.parseDouble(t), a = Math.abs(v);
            double seconds = a <= 14 ? v * 3600 : a <= 14 * 60 ? v * 60 : a <= 14 * 3600 ? v : v / 1000;
            return ZoneOffset.ofTotalSeconds((int) Math.round(seconds));
        } catch (RuntimeException e) {
            return LessonsData.serverZone().getRules().getOffset(Instant.now());
        }
    }

    /**
     * The client's offset: from client_time (its wall clock, rounded to 15 minutes against the
     * server's clock) when that is a plausible offset, since time_diff is whole hours only; else
     * from time_diff.
     */
    static ZoneOffset clientOffset(Req r, Instant now) {
        LocalDateTime ct = clientTime(r);
        if (ct != null) {
            long minutes = Duration.between(now.atOffset(ZoneOffset.UTC).toLocalDateTime(), ct).toSeconds() / 60;
            long rounded = Math.round(minutes / 15.0) * 15;
            if (Math.abs(rounded) <= 14 * 60) return ZoneOffset.ofTotalSeconds((int) rounded * 60);
        }
        return offsetFromTimeDiff(r.s("time_diff"));
    }

    static LocalDateTime clientTime(Req r) {
        try {
            return LocalDateTime.parse(r.s("client_time"), FULL);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- sign-in

    private Object login(Req r) {
        String mobile = digits(r.s("mobile")), password = r.s("password");
        if (mobile.isEmpty() || password.isEmpty()) throw new Fail(422, "Please enter your phone number and password.");
        Account a = data.account(digits(r.s("country_code")), mobile);
        if (a == null || !a.password.equals(password)) throw new Fail(400, "Wrong phone number or password.");
        return signIn(r, a);
    }

    /** Makes a code of the asked length for a known phone and "sends" it by printing it; 400 for an unknown phone. */
    private Object sendCode(Req r) {
        String mobile = digits(r.s("mobile")), cc = digits(r.s("country_code"));
        if (mobile.isEmpty()) throw new Fail(422, "Please enter your phone number.");
        Account a = data.account(cc, mobile);
        if (a == null) throw new Fail(400, "There is no account for this phone number yet.");
        if (a.cancelled) throw new Fail(403, "This account has been deleted.");
        int length = 6;
        try {
            length = Math.max(4, Math.min(8, Integer.parseInt(r.s("length"))));
        } catch (NumberFormatException e) {
            // keep 6
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        data.codes.put(mobile, new LessonsData.Code(code.toString(), Instant.now().plus(CODE_LIFE)));
        System.out.println("[lessons-server] SMS to +" + cc + " " + mobile + ": your verification code is " + code);
        return ok("The code has been sent.", obj("length", length, "expires_in", CODE_LIFE.toSeconds()));
    }

    /** Signs in with the last code made for the phone; a code works once. */
    private Object codeLogin(Req r) {
        String mobile = digits(r.s("mobile")), code = r.s("code");
        if (mobile.isEmpty() || code.isEmpty()) throw new Fail(422, "Please enter your phone number and the code.");
        Account a = data.account(digits(r.s("country_code")), mobile);
        if (a == null) throw new Fail(400, "There is no account for this phone number yet.");
        LessonsData.Code sent = data.codes.get(mobile);
        if (sent == null || Instant.now().isAfter(sent.expires())) throw new Fail(400, "The code has expired or was used. Please ask for a new one.");
        if (!sent.code().equals(code)) throw new Fail(400, "The code is wrong.");
        data.codes.remove(mobile);
        return signIn(r, a);
    }

    private Object logout(Req r) {
        data.tokens.remove(r.token);
        return ok("Signed out", Map.of());
    }

    // ---------------------------------------------------------------- students and pictures

    /** Lists the account's students; a POST with avatar/nickname/birth_date adds one. */
    private Object students(Req r) {
        Account a = r.user;
        boolean adding = r.p.containsKey("nickname") || r.p.containsKey("avatar") || r.p.containsKey("birth_date");
        if (!adding) {
            List<Object> list = new ArrayList<>();
            for (Student s : a.students) list.add(studentJson(r, s));
            return ok("success", obj("data", list, "total", list.size()));
        }
        String avatar = r.need("avatar"), nickname = r.need("nickname"), birth = r.need("birth_date");
        LocalDate born;
        try {
            born = LocalDate.parse(birth);
        } catch (RuntimeException e) {
            throw new Fail(422, "birth_date must be yyyy-MM-dd.");
        }
        if (born.isAfter(LocalDate.now())) throw new Fail(422, "The birthday can't be in the future.");
        if (a.students.size() >= MAX_STUDENTS) throw new Fail(400, "An account can have at most " + MAX_STUDENTS + " students.");
        Student s = new Student();
        int n = data.nextStudent;
        while (data.student("S" + (2100 + n)) != null) n++;
        s.student_sn = "S" + (2100 + n);
        s.nickname = nickname;
        s.avatar = avatar;
        s.birth_date = born.toString();
        s.created_at = FULL.format(LocalDateTime.now());
        s.id = data.nextStudent++;
        s.parent = a;
        a.students.add(s);
        if (lastStudent(a) == s) a.last_student_sn = s.student_sn;
        return ok("The student has been added.", studentJson(r, s));
    }

    /** A student as the app's DataListBean reads it. */
    private Map<String, Object> studentJson(Req r, Student s) {
        Account a = s.parent;
        Map<String, Object> parent = obj("userSn", a.user_sn, "nickname", a.nickname, "mobile", a.mobile,
                "email", a.email, "countryCode", a.country_code, "status", 1, "lastStudentSn", a.last_student_sn);
        return obj("id", s.id, "student_sn", s.student_sn, "user_sn", a.user_sn, "name", s.nickname,
                "nickname", s.nickname, "avatar", r.url(s.avatar), "birth_date", s.birth_date,
                "age", Period.between(LocalDate.parse(s.birth_date), LocalDate.now()).getYears(), "status", 1,
                "timeZone", a.time_zone.isEmpty() ? null : a.time_zone, "created_at", s.created_at,
                "updated_at", s.created_at, "parents", List.of(parent));
    }

    /** The avatar pictures, pagesize at a time (page from 1). */
    private Object pictures(Req r) {
        int size = intParam(r, "pagesize", 20), page = Math.max(1, intParam(r, "page", 1));
        List<Object> list = new ArrayList<>();
        List<LessonsData.Picture> all = data.pictures;
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            LessonsData.Picture p = all.get(i);
            list.add(obj("id", p.id, "name", p.name, "url", r.url(p.url), "createdAt", p.createdAt, "updatedAt", null));
        }
        return ok("success", obj("data", list, "total", all.size()));
    }

    static int intParam(Req r, String name, int dflt) {
        try {
            return Integer.parseInt(r.s(name));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---------------------------------------------------------------- lessons and courses

    /**
     * today_list: the student's lessons not yet over that start on or before the client's day;
     * after_list: those starting on a later day; complete_num: lessons already over. The student
     * becomes the account's last student (what sign-in then answers).
     */
    private Object studentLessons(Req r) {
        Student s = ownStudent(r);
        r.user.last_student_sn = s.student_sn;
        Instant now = Instant.now();
        ZoneOffset zone = clientOffset(r, now);
        LocalDateTime ct = clientTime(r);
        LocalDate today = ct != null ? ct.toLocalDate() : now.atOffset(zone).toLocalDate();
        List<Object> todayList = new ArrayList<>(), afterList = new ArrayList<>();
        int complete = 0;
        for (Lesson l : data.lessonsOf(s.student_sn)) {
            if (!now.isBefore(l.end)) {
                complete++;
            } else if (l.start.atOffset(zone).toLocalDate().isAfter(today)) {
                afterList.add(lessonJson(r, l, now, zone));
            } else {
                todayList.add(lessonJson(r, l, now, zone));
            }
        }
        return ok("success", obj("complete_num", complete, "today_list", todayList, "after_list", afterList));
    }

    /** A lesson as LessonsBean reads it: is_class is an int, 1 while its room can be entered. */
    private Map<String, Object> lessonJson(Req r, Lesson l, Instant now, ZoneOffset zone) {
        Course c = l.course;
        return obj("lesson_sn", l.lesson_sn, "course_sn", c.course_sn, "course_title", c.course_title,
                "level_title", c.level_title, "course_img", r.url(c.img), "total_lessons", c.lessons_total,
                "lesson_no", l.lesson_no, "is_class", isOpen(l, now) ? 1 : 0,
                "start_at", FULL.format(l.start.atOffset(zone)), "end_at", FULL.format(l.end.atOffset(zone)),
                "day", DAY.format(l.start.atOffset(zone)),
                "time", HM.format(l.start.atOffset(zone)) + "-" + HM.format(l.end.atOffset(zone)),
                "message", l.message);
    }

    /** The student's courses as CoursesBean reads them, weekly slots shown in the client's zone. */
    private Object studentCourses(Req r) {
        Student s = ownStudent(r);
        Instant now = Instant.now();
        ZoneOffset zone = offsetFromTimeDiff(r.s("time_diff"));
        List<Object> list = new ArrayList<>();
        for (Course c : data.courses) {
            if (!c.student_sn.equals(s.student_sn)) continue;
            int done = 0;
            Instant first = null, last = null;
            for (Lesson l : c.lessons) {
                if (!now.isBefore(l.end)) done++;
                if (first == null || l.start.isBefore(first)) first = l.start;
                if (last == null || l.end.isAfter(last)) last = l.end;
            }
            List<Object> slots = new ArrayList<>();
            for (LessonsData.Slot slot : c.slots_utc) slots.add(slotJson(slot, zone));
            list.add(obj("course_sn", c.course_sn, "course_title", c.course_title, "img", r.url(c.img),
                    "level_title", c.level_title, "lessons", done, "lessons_total", c.lessons_total,
                    "start_at", first == null ? "" : FULL.format(first.atOffset(zone)),
                    "end_at", last == null ? "" : FULL.format(last.atOffset(zone)), "settingFormatArr", slots));
        }
        return ok("success", obj("data", list));
    }

    /** A weekly slot given in UTC, moved to the client's offset (the weekday may change). */
    static Map<String, Object> slotJson(LessonsData.Slot slot, ZoneOffset zone) {
        int day = DayOfWeek.valueOf(slot.weekday.toUpperCase(Locale.ROOT)).ordinal();
        LocalTime t = LocalTime.parse(slot.start_at);
        int week = 7 * 24 * 60;
        int m = ((day * 24 * 60 + t.getHour() * 60 + t.getMinute() + zone.getTotalSeconds() / 60) % week + week) % week;
        String weekday = DayOfWeek.values()[m / (24 * 60)].getDisplayName(TextStyle.FULL, Locale.US);
        return obj("weekday", weekday, "start_at", String.format("%02d:%02d", m % (24 * 60) / 60, m % 60));
    }

    /** is_class is a JSON boolean here (MainActivity reads it with optBoolean); message says why not. */
    private Object lessonStatus(Req r) {
        Lesson l = ownLesson(r);
        Instant now = Instant.now();
        boolean open = isOpen(l, now);
        return ok("success", obj("is_class", open, "message", closedReason(l, now, offsetFromTimeDiff(r.s("time_diff")))));
    }

    private Object joinRoom(Req r) {
        Lesson l = ownLesson(r);
        Instant now = Instant.now();
        if (!isOpen(l, now)) throw new Fail(400, closedReason(l, now, offsetFromTimeDiff(r.s("time_diff"))));
        Student s = data.student(r.s("student_sn"));
        return ok("success", obj("serial", l.serial, "password", l.room_password, "nickname", s.nickname,
                "userid", s.student_sn, "userrole", 2));
    }

    private Object joinRoomSuccess(Req r) {
        Lesson l = ownLesson(r);
        if (!data.joined.contains(l.lesson_sn)) data.joined.add(l.lesson_sn);
        return ok("success", obj("lesson_sn", l.lesson_sn));
    }

    // ---------------------------------------------------------------- comments

    private Comment commentOf(Lesson l, String studentSn) {
        return data.comments.stream().filter(c -> c.lessonSn().equals(l.lesson_sn) && c.studentSn().equals(studentSn))
                .findFirst().orElse(null);
    }

    /** is_comment is a JSON boolean (read with optBoolean). */
    private Object isComment(Req r) {
        Lesson l = ownLesson(r);
        return ok("success", obj("is_comment", commentOf(l, r.s("student_sn")) != null));
    }

    private Object setComment(Req r) {
        Lesson l = ownLesson(r);
        int rating = intParam(r, "rating", 0), classRating = intParam(r, "class_rating", 0);
        if (rating < 1 || rating > 5 || classRating < 1 || classRating > 5) throw new Fail(422, "Ratings go from 1 to 5.");
        if (commentOf(l, r.s("student_sn")) != null) throw new Fail(400, "This lesson has already been rated.");
        data.comments.add(new Comment(l.lesson_sn, r.s("student_sn"), r.s("comment"), rating, classRating));
        return ok("Thank you for your feedback.", obj("lesson_sn", l.lesson_sn, "is_comment", true));
    }

    // ---------------------------------------------------------------- app, account, support

    /** The version answered for the app type asked (1103 is the app); the data file sets it. */
    private Object appVersion(Req r) {
        String type = r.need("type"), version = data.app_versions.get(type);
        if (version == null) throw new Fail(400, "Unknown app type: " + type);
        return ok("success", obj("type", type, "version", version));
    }

    /** What the support chat shows about the account; remembers the time zone sent. */
    private Object intercomUser(Req r) {
        Account a = r.user;
        if (!r.s("time_zone").isEmpty()) a.time_zone = r.s("time_zone");
        Student last = lastStudent(a);
        return ok("success", obj("user_sn", a.user_sn, "kid_name", last == null ? "" : last.nickname,
                "credit_balance", a.balance, "paid_user", a.paid_user));
    }

    private Object cancelAccount(Req r) {
        r.user.cancelled = true;
        return ok("Your request to delete the account has been received.", obj("is_cancel", 1));
    }

    /** The account as UserStatusBean reads it (plain Gson on the whole body, so "status" is a boolean). */
    private Object accountStatus(Req r) {
        Account a = r.user;
        Student last = lastStudent(a);
        String model = r.s("model").isEmpty() ? "lessons" : r.s("model");
        Map<String, Object> d = obj("id", data.accounts.indexOf(a) + 1, "user_sn", a.user_sn, "model", model,
                "account_sn", "A" + a.user_sn, "balance", a.balance, "balance_valid", a.balance,
                "balance_accumulate", a.balance, "created_at", a.created_at, "updated_at", a.created_at,
                "country_code", a.country_code, "mobile", a.mobile, "is_sms", true, "is_push", 1,
                "last_student_sn", last == null ? "" : last.student_sn,
                "student_nickname", last == null ? "" : last.nickname,
                "student_img", last == null ? "" : r.url(last.avatar), "name", a.nickname,
                "user_name", a.nickname, "member_status", a.paid_user, "member_kids", a.students.size(),
                "time_zone", a.time_zone, "language", "en", "is_cancel", a.cancelled ? 1 : 0,
                "child_num", a.students.size(), "password_exists", a.password.isEmpty() ? "0" : "1");
        Map<String, Object> reply = ok("success", d);
        reply.put("status", true);
        return reply;
    }

    private Object saveEmail(Req r) {
        String email = r.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Please enter a valid e-mail address.");
        r.user.email = email;
        return ok("Your e-mail has been saved.", userInfo(r, r.user, r.token));
    }

    /** Countries with dialling codes, as ContriesBean reads them; keyword filters by name or code. */
    private Object countries(Req r) {
        String k = r.s("keyword").toLowerCase(Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (LessonsData.Country c : data.countries) {
            if (!k.isEmpty() && !c.title.toLowerCase(Locale.ROOT).contains(k) && !c.country_code.contains(k)) continue;
            list.add(obj("id", c.id, "country_code", c.country_code, "title", c.title,
                    "created_at", "2024-01-01 00:00:00", "updated_at", "2024-01-01 00:00:00", "deleted_at", null));
        }
        return ok("success", obj("data", list));
    }
}
