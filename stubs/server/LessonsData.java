// Part of the stand-in for the app's lessons server (see LessonsServer.java): its in-memory state.
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;

/**
 * The lessons server's state: the shape of lessons-data.json, read with Gson, plus what the
 * server adds while it runs (tokens, codes, comments, joins). Lesson times in the file are
 * offsets; load() turns them into instants relative to the moment of loading.
 */
final class LessonsData {
    static final String RESOURCE = "/server/lessons-data.json";
    static final Path FILE = Path.of("stubs", "server", "lessons-data.json");

    Map<String, String> app_versions = new HashMap<>();
    List<Account> accounts = new ArrayList<>();
    List<Course> courses = new ArrayList<>();
    List<Picture> pictures = new ArrayList<>();
    List<Country> countries = new ArrayList<>();

    // Filled while the server runs; transient so Gson leaves them alone.
    transient final Map<String, Account> tokens = new HashMap<>();
    transient final Map<String, Code> codes = new HashMap<>();
    transient final List<LessonsServer.Comment> comments = new ArrayList<>();
    transient final List<String> joined = new ArrayList<>();
    transient int nextStudent = 1;

    static final class Account {
        String country_code, mobile, password, user_sn, nickname, email = "";
        String balance = "0.00", last_student_sn, created_at = "2024-01-01 00:00:00";
        int paid_user;
        List<Student> students = new ArrayList<>();
        transient boolean cancelled;
        transient String time_zone = "";
    }

    static final class Student {
        String student_sn, nickname, avatar, birth_date, created_at = "2024-01-01 00:00:00";
        transient int id;
        transient Account parent;
    }

    static final class Course {
        String course_sn, student_sn, course_title, level_title, img;
        int lessons_total;
        List<Slot> slots_utc = new ArrayList<>();
        List<Lesson> lessons = new ArrayList<>();
    }

    static final class Slot {
        String weekday, start_at;
    }

    static final class Lesson {
        String lesson_sn, serial, room_password, message = "", at = "18:00";
        int lesson_no, minutes = 25;
        Integer starts_in_minutes, in_days;
        transient Instant start, end;
        transient Course course;
    }

    static final class Picture {
        int id;
        String name, url, createdAt;
    }

    static final class Country {
        int id;
        String country_code, title;
    }

    /** A verification code made for a phone, with the moment it stops being accepted. */
    record Code(String code, Instant expires) {
    }

    /** Reads the data file from the classpath, or else from stubs/server/ under the working directory. */
    static LessonsData load() {
        try (InputStream in = openData(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            LessonsData d = new Gson().fromJson(r, LessonsData.class);
            d.resolve(ZonedDateTime.now());
            return d;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read lessons-data.json", e);
        }
    }

    private static InputStream openData() throws IOException {
        InputStream in = LessonsData.class.getResourceAsStream(RESOURCE);
        if (in != null) return in;
        if (Files.exists(FILE)) return Files.newInputStream(FILE);
        throw new IOException("lessons-data.json is neither on the classpath at " + RESOURCE + " nor at " + FILE.toAbsolutePath());
    }

    /** Links students, courses and lessons, and turns the lessons' offsets into instants. */
    private void resolve(ZonedDateTime now) {
        for (Account a : accounts) {
            for (Student s : a.students) {
                s.parent = a;
                s.id = nextStudent++;
            }
        }
        Instant midnight = now.toLocalDate().plusDays(1).atStartOfDay(now.getZone()).toInstant();
        for (Course c : courses) {
            for (Lesson l : c.lessons) {
                l.course = c;
                if (l.starts_in_minutes != null) {
                    Instant at = now.toInstant().plus(Duration.ofMinutes(l.starts_in_minutes));
                    if (l.starts_in_minutes > 0 && !at.isBefore(midnight)) {
                        // keep "later today" today: halfway between now and midnight
                        at = now.toInstant().plus(Duration.between(now.toInstant(), midnight).dividedBy(2));
                    }
                    l.start = at.atZone(now.getZone()).truncatedTo(ChronoUnit.MINUTES).toInstant();
                } else {
                    LocalDate day = now.toLocalDate().plusDays(l.in_days == null ? 0 : l.in_days);
                    l.start = day.atTime(LocalTime.parse(l.at)).atZone(now.getZone()).toInstant();
                }
                l.end = l.start.plus(Duration.ofMinutes(l.minutes));
            }
        }
    }

    /** The account with this phone; a null country code matches any. */
    Account account(String countryCode, String mobile) {
        return accounts.stream().filter(a -> a.mobile.equals(mobile)
                && (countryCode == null || a.country_code.equals(countryCode))).findFirst().orElse(null);
    }

    Student student(String studentSn) {
        return accounts.stream().flatMap(a -> a.students.stream())
                .filter(s -> s.student_sn.equals(studentSn)).findFirst().orElse(null);
    }

    Lesson lesson(String lessonSn) {
        return courses.stream().flatMap(c -> c.lessons.stream())
                .filter(l -> l.lesson_sn.equals(lessonSn)).findFirst().orElse(null);
    }

    /** The student's lessons, earliest first. */
    List<Lesson> lessonsOf(String studentSn) {
        return courses.stream().filter(c -> c.student_sn.equals(studentSn)).flatMap(c -> c.lessons.stream())
                .sorted(Comparator.comparing((Lesson l) -> l.start)).toList();
    }

    static ZoneId serverZone() {
        return ZoneId.systemDefault();
    }
}
