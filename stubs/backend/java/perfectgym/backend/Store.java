// Backend stand-in: a stand-in for the club operator's API (the real server can't be had),
// written from the app's own request/response types. This file: the in-memory state, loaded
// from seed.json, with change stamps for "?timestamp=" syncing and the operations that
// touch several tables (class and personal-training bookings, payments).
package perfectgym.backend;

import perfectgym.backend.BackendStub.ApiError;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** Tables whose rows belong to one account (field "_owner"); the others are the company's. */
    static final Set<String> ACCOUNT_TABLES = Set.of(
            "accounts", "privacySettings", "notificationSettings", "familyMembers", "remoteAccounts",
            "favouriteClubs", "favouriteClassTypes", "favouriteInstructors", "classBookings", "classVisits", "classRatings",
            "accountProducts", "goals", "goalProgresses", "trackingServiceConnections", "activityConfigurations",
            "contracts", "contractCharges", "ptBookings", "pushNotifications", "timeline", "timelineDetails", "referrals",
            "perfectScores", "perfectScoreLevels", "challengeJoins", "challengeProgresses", "competitionJoins",
            "competitionProgresses", "deviceRegistrations", "payments", "requestTokens", "accountDeleteRequests", "appEvents");

    private static final Pattern DAY = Pattern.compile("\\{day:(-?\\d+)(?: (\\d{1,2}:\\d{2}))?}");

    final String base;
    final ZoneId zone;
    final LocalDate today;
    final double memberDiscountPercent;
    final Map<String, List<Row>> tables = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Row> ptSlots = new ArrayList<>();
    final List<Row> remoteMembers = new ArrayList<>();
    final List<String> calls = new ArrayList<>();
    private final List<Row> people = new ArrayList<>();
    private final Map<String, Long> serials = new HashMap<>();
    private long clock;

    Store(String base, Map<String, Object> rawSeed) {
        this.base = base;
        this.zone = ZoneId.of(Objects.toString(rawSeed.getOrDefault("timeZone", "UTC")));
        this.today = LocalDate.now(zone);
        Map<String, Object> seed = Json.map(expand(rawSeed));
        this.memberDiscountPercent = Json.lng(seed.getOrDefault("memberDiscountPercent", 0L));
        for (Object p : Json.list(seed.get("people"))) people.add(new Row(Json.map(p)));
        for (Object m : Json.list(seed.get("remoteMembers"))) remoteMembers.add(new Row(Json.map(m)));
        Map<String, Object> seedTables = Json.map(seed.get("tables"));
        Long firstAccount = null;
        for (Map.Entry<String, Object> table : seedTables.entrySet()) {
            for (Object item : Json.list(table.getValue())) {
                Row row = new Row(Json.map(item));
                if (table.getKey().equals("accounts")) {
                    row.putIfAbsent("id", nextId("accounts"));
                    row.put("_owner", row.l("id"));
                    if (firstAccount == null) firstAccount = row.l("id");
                }
                insert(table.getKey(), row, firstAccount);
            }
        }
        generateClasses(Json.list(seed.get("classTemplates")), firstAccount);
        generatePtSlots(Json.list(seed.get("ptSlotTemplates")));
    }

    // ---- seed expansion: {base}, {now}, {day:N HH:mm} ----

    private Object expand(Object value) {
        if (value instanceof String) {
            String text = ((String) value).replace("{base}", base);
            if (text.equals("{now}")) return iso(Instant.now());
            Matcher m = DAY.matcher(text);
            if (m.matches()) return iso(at(Integer.parseInt(m.group(1)), m.group(2) == null ? "00:00" : m.group(2)));
            return text;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            Json.map(value).forEach((k, v) -> out.put(k, expand(v)));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : Json.list(value)) out.add(expand(v));
            return out;
        }
        return value;
    }

    Instant at(int dayOffset, String hhmm) {
        return today.plusDays(dayOffset).atTime(LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm)).atZone(zone).toInstant();
    }

    static String iso(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Reads the date forms a client may send (ISO instant, with offset or zone, or local in the club's zone). */
    Instant parseInstant(String text) {
        if (text == null) return null;
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (RuntimeException ignored) {
        }
        try {
            return ZonedDateTime.parse(text).toInstant();
        } catch (RuntimeException ignored) {
        }
        try {
            return LocalDateTime.parse(text).atZone(zone).toInstant();
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    static long minutes(String hhmm) {
        String[] parts = hhmm == null ? new String[0] : hhmm.split(":");
        return parts.length < 2 ? 0 : Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    // ---- tables ----

    /** Change stamp: epoch milliseconds, strictly increasing. Items changed after T are those with timestamp > T. */
    long stamp() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    /** "reg-1", "reg-2", ...: one counter per prefix. */
    String serial(String prefix) {
        return prefix + serials.merge(prefix, 1L, Long::sum);
    }

    List<Row> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    long nextId(String table) {
        long max = 0;
        for (Row row : rows(table)) max = Math.max(max, row.l("id"));
        return max + 1;
    }

    Row insert(String table, Row row, Long owner) {
        if (row.get("id") == null) row.put("id", nextId(table));
        row.putIfAbsent("isDeleted", false);
        row.put("timestamp", stamp());
        if (ACCOUNT_TABLES.contains(table)) row.putIfAbsent("_owner", owner);
        rows(table).add(row);
        return row;
    }

    Row touch(Row row) {
        row.put("timestamp", stamp());
        return row;
    }

    Row delete(Row row) {
        row.put("isDeleted", true);
        return touch(row);
    }

    Row find(String table, Predicate<Row> test) {
        for (Row row : rows(table)) if (!row.b("isDeleted") && test.test(row)) return row;
        return null;
    }

    Row byId(String table, long id) {
        return find(table, r -> r.l("id") == id);
    }

    Row owned(String table, long owner, Predicate<Row> test) {
        return find(table, r -> r.l("_owner") == owner && test.test(r));
    }

    List<Row> all(String table, Predicate<Row> test) {
        List<Row> out = new ArrayList<>();
        for (Row row : rows(table)) if (!row.b("isDeleted") && test.test(row)) out.add(row);
        return out;
    }

    /** The list a GET answers: the caller's rows (account tables), of the company asked for, changed after {@code since}. */
    List<Object> list(String table, long owner, Long companyId, long since) {
        List<Object> out = new ArrayList<>();
        for (Row row : rows(table)) {
            if (ACCOUNT_TABLES.contains(table) && row.l("_owner") != owner) continue;
            if (companyId != null && row.containsKey("companyId") && row.lOpt("companyId") != null
                    && row.l("companyId") != companyId) continue;
            if (since > 0 ? row.l("timestamp") <= since : row.b("isDeleted")) continue;
            out.add(Json.publicCopy(row));
        }
        return out;
    }

    Row accountByEmail(String email) {
        return email == null ? null : find("accounts", a -> email.trim().equalsIgnoreCase(a.s("email")));
    }

    /** The member's current membership: the selected remote account, else the first one. */
    Row remoteAccount(long accountId) {
        Row selected = owned("remoteAccounts", accountId, r -> r.b("isSelected"));
        return selected != null ? selected : owned("remoteAccounts", accountId, r -> true);
    }

    Row requireRemoteAccount(long accountId) throws ApiError {
        Row remote = remoteAccount(accountId);
        if (remote == null) throw new ApiError(400, "NoMembership", "This account has no club membership yet.");
        return remote;
    }

    // ---- classes ----

    private void generateClasses(List<Object> templates, Long member) {
        for (Object t : templates) {
            Row template = new Row(Json.map(t));
            List<Object> booked = Json.list(template.get("memberBookedDays"));
            for (Object day : Json.list(template.get("days"))) {
                Instant start = at(Json.lng(day).intValue(), template.s("time"));
                Row cls = new Row(template);
                for (String k : List.of("time", "minutes", "days", "memberBookedDays")) cls.remove(k);
                cls.put("startDate", iso(start));
                cls.put("endDate", iso(start.plus(Duration.ofMinutes(template.l("minutes")))));
                Row club = byId("clubs", cls.l("clubId"));
                cls.put("companyId", club == null ? 1L : club.l("companyId"));
                cls.putIfAbsent("attendeesCount", 0L);
                cls.putIfAbsent("standbyListLimit", 0L);
                cls.putIfAbsent("isReservationRequired", true);
                insert("classes", cls, null);
                long others = Math.min(cls.l("attendeesCount"), people.size());
                for (int i = 0; i < others; i++) {
                    insert("classWhoIsIn", new Row(people.get(i)).with("isStandby", false).with("isCanceled", false)
                            .with("classId", cls.l("id")).with("companyId", cls.l("companyId")), null);
                }
                if (member != null && booked.contains(day) && start.isAfter(Instant.now())) {
                    try {
                        bookClass(member, cls.l("id"));
                    } catch (ApiError ignored) {
                        // a seeded booking the rules refuse is simply left out
                    }
                }
            }
        }
    }

    Row bookClass(long accountId, long classId) throws ApiError {
        Row remote = requireRemoteAccount(accountId);
        Row cls = byId("classes", classId);
        if (cls == null) throw new ApiError(400, "ClassNotFound", "This class does not exist.");
        if (!parseInstant(cls.s("startDate")).isAfter(Instant.now()))
            throw new ApiError(400, "ClassAlreadyStarted", "This class has already started.");
        if (owned("classBookings", accountId, b -> b.l("classId") == classId && !b.b("isCanceled")) != null)
            throw new ApiError(400, "ClassAlreadyBooked", "You are already signed up for this class.");
        Long limit = cls.lOpt("attendeesLimit");
        boolean standby = limit != null && cls.l("attendeesCount") >= limit;
        long onStandby = all("classBookings", b -> b.l("classId") == classId && b.b("isStandby") && !b.b("isCanceled")).size();
        if (standby && onStandby >= cls.l("standbyListLimit"))
            throw new ApiError(400, "StandbyListLimitReached", "This class is full.");
        Row booking = insert("classBookings", Row.of("remoteAccountId", remote.l("id"), "isStandby", standby,
                "isCanceled", false, "classId", classId, "companyId", cls.l("companyId"),
                "standbyPosition", standby ? onStandby + 1 : null), accountId);
        if (!standby) touch(cls.with("attendeesCount", cls.l("attendeesCount") + 1));
        Row account = byId("accounts", accountId);
        Row who = Row.of("firstName", account.s("firstName"), "lastName", account.s("lastName"), "nickName", account.s("nickName"),
                "photoUrl", account.s("photoUrl"), "instagramUrl", account.s("instagramUrl"), "isStandby", standby,
                "isCanceled", false, "classId", classId, "companyId", cls.l("companyId"), "_bookingId", booking.l("id"));
        insert("classWhoIsIn", who, null);
        return booking;
    }

    Row cancelClassBooking(long accountId, long bookingId) throws ApiError {
        Row booking = owned("classBookings", accountId, b -> b.l("id") == bookingId && !b.b("isCanceled"));
        if (booking == null) throw new ApiError(400, "BookingNotFound", "This booking does not exist.");
        Row cls = byId("classes", booking.l("classId"));
        if (cls != null && !parseInstant(cls.s("startDate")).isAfter(Instant.now()))
            throw new ApiError(400, "ClassAlreadyStarted", "A class that has started can't be cancelled.");
        delete(booking.with("isCanceled", true));
        Row who = find("classWhoIsIn", w -> w.l("_bookingId") == bookingId);
        if (who != null) delete(who.with("isCanceled", true));
        if (cls == null) return booking;
        long classId = cls.l("id");
        if (booking.b("isStandby")) {
            renumberStandby(classId);
            return booking;
        }
        touch(cls.with("attendeesCount", Math.max(0, cls.l("attendeesCount") - 1)));
        Row next = null;
        for (Row b : all("classBookings", b -> b.l("classId") == classId && b.b("isStandby") && !b.b("isCanceled")))
            if (next == null || b.l("standbyPosition") < next.l("standbyPosition")) next = b;
        if (next != null) { // the first on the standby list moves up
            long promotedId = next.l("id");
            touch(next.with("isStandby", false).with("standbyPosition", null));
            Row promoted = find("classWhoIsIn", w -> w.l("_bookingId") == promotedId);
            if (promoted != null) touch(promoted.with("isStandby", false));
            touch(cls.with("attendeesCount", cls.l("attendeesCount") + 1));
            renumberStandby(classId);
        }
        return booking;
    }

    private void renumberStandby(long classId) {
        long position = 0;
        for (Row b : all("classBookings", b -> b.l("classId") == classId && b.b("isStandby") && !b.b("isCanceled"))) {
            position++;
            if (b.l("standbyPosition") != position) touch(b.with("standbyPosition", position));
        }
    }

    // ---- personal trainings ----

    private void generatePtSlots(List<Object> templates) {
        for (Object t : templates) {
            Row template = new Row(Json.map(t));
            for (Object day : Json.list(template.get("days")))
                for (Object time : Json.list(template.get("times")))
                    for (Object typeId : Json.list(template.get("personalTrainingTypeIds"))) {
                        Row type = byId("ptTypes", Json.lng(typeId));
                        if (type == null) continue;
                        ptSlots.add(Row.of("clubId", template.l("clubId"), "instructorId", template.l("instructorId"),
                                "personalTrainingType", type.l("id"),
                                "startDate", iso(at(Json.lng(day).intValue(), time.toString())),
                                "duration", type.s("duration")));
                    }
        }
    }

    List<Row> freeSlots(long instructorId, long clubId, Long typeId) {
        List<Row> out = new ArrayList<>();
        Instant now = Instant.now();
        for (Row slot : ptSlots) {
            if (slot.l("instructorId") != instructorId || slot.l("clubId") != clubId) continue;
            if (typeId != null && slot.l("personalTrainingType") != typeId) continue;
            Instant start = parseInstant(slot.s("startDate"));
            Instant end = start.plus(Duration.ofMinutes(minutes(slot.s("duration"))));
            if (!start.isAfter(now) || instructorBusy(instructorId, start, end)) continue;
            out.add(slot);
        }
        return out;
    }

    private boolean instructorBusy(long instructorId, Instant start, Instant end) {
        for (Row b : all("ptBookings", b -> b.l("instructorId") == instructorId && !b.b("isCanceled"))) {
            Instant bStart = parseInstant(b.s("startDate"));
            Instant bEnd = parseInstant(b.s("endDate"));
            if (bStart != null && bEnd != null && bStart.isBefore(end) && start.isBefore(bEnd)) return true;
        }
        return false;
    }

    Row bookPersonalTraining(long accountId, long clubId, long instructorId, long typeId, String startDate) throws ApiError {
        Row remote = requireRemoteAccount(accountId);
        Instant start = parseInstant(startDate);
        Row slot = null;
        for (Row s : freeSlots(instructorId, clubId, typeId))
            if (parseInstant(s.s("startDate")).equals(start)) slot = s;
        if (slot == null)
            throw new ApiError(400, "PersonalTrainingNotAvailable", "This time is no longer available. Please choose another one.");
        Row type = byId("ptTypes", typeId);
        Instant now = Instant.now();
        Row product = owned("accountProducts", accountId, p -> p.l("productId") == type.l("productId")
                && (p.s("expireDateUtc") == null || parseInstant(p.s("expireDateUtc")).isAfter(now))
                && new Row(Json.map(p.get("quantity"))).l("currentQuantity") > 0);
        if (product == null)
            throw new ApiError(400, "UserProductValidationError", "You have no session of this training left.");
        changeSessions(product, -1);
        return insert("ptBookings", Row.of("clubId", clubId, "companyId", type.l("companyId"), "startDate", slot.s("startDate"),
                "endDate", iso(start.plus(Duration.ofMinutes(minutes(type.s("duration"))))), "instructorId", instructorId,
                "name", type.s("name"), "isCanceled", false, "isCompleted", false, "personalTrainingTypeId", typeId,
                "remoteAccountId", remote.l("id"), "_accountProductId", product.l("id")), accountId);
    }

    /** Takes sessions from (or gives them back to) a member's product: its currentQuantity, stamped for "?timestamp=". */
    void changeSessions(Row product, long by) {
        Row quantity = new Row(Json.map(product.get("quantity")));
        touch(product.with("quantity", quantity.with("currentQuantity", quantity.l("currentQuantity") + by)));
    }

    // ---- payments ----

    /** Completes a payment as its payment page would: charges paid, products added to the member's products. */
    void settlePayment(Row payment, boolean success) {
        if (!"InProgress".equals(payment.s("status"))) return;
        touch(payment.with("status", success ? "Succeed" : "Failed"));
        if (!success) return;
        long owner = payment.l("_owner");
        for (Object id : Json.list(payment.get("contractChargesIds"))) {
            Row charge = owned("contractCharges", owner, c -> c.l("id") == Json.lng(id));
            if (charge != null) {
                Row toPay = new Row(Json.map(charge.get("toPay")));
                touch(charge.with("toPay", toPay.with("value", "0.00")));
            }
        }
        Json.map(payment.get("products")).forEach((productId, quantity) -> {
            Row product = byId("products", Json.lng(productId));
            if (product == null) return;
            long count = Json.lng(quantity) == null ? 1 : Json.lng(quantity);
            Row qty = product.lOpt("_entries") == null ? null
                    : Row.of("initialQuantity", product.l("_entries") * count, "currentQuantity", product.l("_entries") * count);
            insert("accountProducts", Row.of("quantity", qty, "purchaseDateUtc", iso(Instant.now()),
                    "expireDateUtc", iso(Instant.now().plus(Duration.ofDays(90))), "productId", product.l("id"),
                    "clubId", payment.l("clubId")), owner);
        });
    }
}
