// Backend stand-in: a stand-in for the club operator's API (the real server can't be had),
// written from the app's own request/response types. This file: the routes of api/Service.kt
// ("METHOD Controller/Action" -> handler) and what each one does to the state.
package perfectgym.backend;

import perfectgym.backend.BackendStub.ApiError;
import perfectgym.backend.BackendStub.Call;
import perfectgym.backend.BackendStub.Handler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Api {

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** GET endpoints that answer a stored list (filtered by owner, companyId and timestamp). */
    private static final String[][] LISTS = {
            {"Accounts/Account", "accounts"}, {"Accounts/AccountPrivacySettings", "privacySettings"},
            {"Accounts/AccountNotificationsSettings", "notificationSettings"}, {"Accounts/FamilyMembers", "familyMembers"},
            {"Companies/Companies", "companies"},
            {"Clubs/Clubs", "clubs"}, {"Clubs/Contacts", "clubContacts"}, {"Clubs/Equipment", "clubEquipment"},
            {"Clubs/Urls", "clubUrls"}, {"Clubs/Photos", "clubPhotos"}, {"Clubs/Limits", "clubLimits"},
            {"Clubs/OpeningHours", "openingHours"}, {"Clubs/OpeningHoursExceptions", "openingHoursExceptions"},
            {"Clubs/Favourites", "favouriteClubs"}, {"Clubs/WhoIsInCount", "whoIsInCounts"},
            {"Classes/Classes", "classes"}, {"Classes/Bookings", "classBookings"}, {"Classes/Tags", "tags"},
            {"Classes/ClassesTypesTags", "classTypeTags"}, {"Classes/ClassesTypes", "classTypes"},
            {"Classes/ClassesTypesRatingSummaries", "classTypeRatingSummaries"}, {"Classes/Favourites", "favouriteClassTypes"},
            {"Classes/ClassesRatings", "classRatings"}, {"Classes/ClassesVisits", "classVisits"}, {"Classes/WhoIsIn", "classWhoIsIn"},
            {"Products/Products", "products"}, {"Products/ProductsCategories", "productCategories"},
            {"Products/ProductsPaymentsPlans", "productPaymentPlans"}, {"Products/ProductsProductsCategories", "productProductCategories"},
            {"Products/ProductsClubs", "productClubs"}, {"Products/AccountProducts", "accountProducts"},
            {"Instructors/Instructors", "instructors"}, {"Instructors/InstructorsClubs", "instructorClubs"},
            {"Instructors/Favourites", "favouriteInstructors"},
            {"PersonalTrainings/PersonalTrainingsTypes", "ptTypes"}, {"PersonalTrainings/Bookings", "ptBookings"},
            {"PersonalTrainings/PersonalTrainingsInstructorsSkills", "instructorSkills"},
            {"RemoteAccounts/Accounts", "remoteAccounts"}, {"RemoteAccounts/Contracts", "contracts"},
            {"RemoteAccounts/ContractsCharges", "contractCharges"}, {"RemoteAccounts/PaymentPlans", "paymentPlans"},
            {"Goals/Goals", "goals"}, {"Goals/GoalsProgresses", "goalProgresses"},
            {"Timeline/Timeline", "timeline"}, {"Timeline/TimelineElementsDetails", "timelineDetails"},
            {"TrackingServices/Services", "trackingServices"}, {"TrackingServices/ServicesConnections", "trackingServiceConnections"},
            {"TrackingServices/ServicesActivities", "trackingServiceActivities"},
            {"TrackingServices/ServicesActivitiesConfigurations", "activityConfigurations"},
            {"FeaturesSettings/FeaturesSettings", "featureSettings"}, {"PushNotifications/Notifications", "pushNotifications"},
            {"Referrals/Referrals", "referrals"}, {"Referrals/ReferralRule", "referralRules"}, {"Referrals/ReferralsPrizes", "referralPrizes"},
            {"PerfectScore/PerfectScore", "perfectScores"}, {"PerfectScore/PerfectScoreLevels", "perfectScoreLevels"},
            {"Challenges/Challenges", "challenges"}, {"Challenges/ChallengesParticipations", "challengeAttendances"},
            {"Challenges/ChallengesProgresses", "challengeProgresses"}, {"Challenges/ChallengesLeaderboards", "challengeParticipants"},
            {"Challenges/ChallengesTrackingServices", "challengeTrackingServices"}, {"Challenges/ChallengesJoins", "challengeJoins"},
            {"Competitions/Competitions", "competitions"}, {"Competitions/CompetitionsParticipations", "competitionAttendances"},
            {"Competitions/CompetitionsProgresses", "competitionProgresses"}, {"Competitions/CompetitionsLeaderboards", "competitionParticipants"},
            {"Competitions/CompetitionsTrackingServices", "competitionTrackingServices"}, {"Competitions/CompetitionsJoins", "competitionJoins"},
    };

    private static final Set<String> GOAL_TARGETS = Set.of("Distance", "Calories", "Count", "Steps");

    final Map<String, Route> routes = new HashMap<>();
    private final Store s;

    Api(Store store) {
        this.s = store;
        for (String[] entry : LISTS)
            get(entry[0], c -> s.list(entry[1], c.accountId(), c.ql("companyId"), c.ql("timestamp") == null ? 0 : c.ql("timestamp")));
        authorization();
        account();
        favourites("Classes", "favouriteClassTypes", "classTypeId", "classTypes");
        favourites("Instructors", "favouriteInstructors", "instructorId", "instructors");
        favourites("Clubs", "favouriteClubs", "clubId", "clubs");
        classes();
        personalTrainings();
        goalsAndTimeline();
        devices();
        trackingServices();
        game("Challenges", "Challenge", "challenges", "challengeId", "challengeJoins", "challengeJoinId", "challengeAttendances");
        game("Competitions", "Competition", "competitions", "competitionId", "competitionJoins", "competitionJoinId", "competitionAttendances");
        paymentsAndLinks();
    }

    private void get(String path, Handler handler) {
        routes.put("GET " + path, new Route(true, handler));
    }

    private void post(String path, Handler handler) {
        routes.put("POST " + path, new Route(true, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(false, handler));
    }

    Row accountFor(String header) {
        if (header == null || !header.trim().regionMatches(true, 0, "bearer ", 0, 7)) return null;
        Long id = s.tokens.get(header.trim().substring(7).trim());
        return id == null ? null : s.byId("accounts", id);
    }

    String newToken(long accountId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, accountId);
        return token;
    }

    private String link(String kind, Object... keyValues) {
        StringBuilder url = new StringBuilder(s.base).append("links/").append(kind);
        char separator = '?';
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] == null) continue;
            url.append(separator).append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1].toString(), StandardCharsets.UTF_8));
            separator = '&';
        }
        return url.toString();
    }

    private static String now() {
        return Store.iso(Instant.now());
    }

    // ---- Authorize, PasswordReset ----

    private void authorization() {
        open("POST", "Authorize/LogInWithEmail", c -> {
            Row account = s.accountByEmail(c.text("email"));
            if (account == null) throw new ApiError(400, "AccountNotFound", "There is no account with this email address.", "email");
            if (!c.text("password").equals(account.s("_password")))
                throw new ApiError(400, "InvalidCredentials", "The email address or password is incorrect.", "password");
            return authorized(account, "LogIn");
        });
        open("POST", "Authorize/SignUpWithEmail", c -> {
            String email = c.text("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new ApiError(400, "InvalidEmail", "This is not a valid email address.", "email");
            Row pending = s.accountByEmail(email);
            if (pending != null && !pending.b("isEmailConfirmed") && c.text("password").equals(pending.s("_password"))) {
                // the sign-up of an account still waiting for its email confirmation sends the link again
                s.insert("appEvents", Row.of("type", "ResendEmailConfirmationLink", "accountId", pending.l("id"), "date", now()), pending.l("id"));
                return authorized(pending, "WaitingForEmailConfirmation");
            }
            if (s.accountByEmail(email) != null)
                throw new ApiError(400, "EmailAlreadyUsed", "An account with this email address already exists.", "email");
            String password = c.text("password");
            if (password.length() < 6)
                throw new ApiError(400, "PasswordTooShort", "The password must have at least 6 characters.", "password");
            Row account = s.insert("accounts", Row.of("email", email, "isEmailConfirmed", true, "firstName", c.body.s("firstName"),
                    "lastName", c.body.s("lastName"), "nickName", null, "birthdate", null, "phoneNumber", null, "gender", null,
                    "photoUrl", null, "instagramUrl", null, "additionalEmails", new ArrayList<>(), "_password", password), null);
            long id = account.l("id");
            account.put("_owner", id);
            s.insert("privacySettings", Row.of("accountId", id, "showUserClassBookings", true,
                    "showUserOnPerfectScoreLeaderboard", true, "showUserOnClubGamesLeaderboards", true), id);
            s.insert("notificationSettings", Row.of("accountId", id, "isClubNotificationsActive", true,
                    "isBookingsNotificationsActive", true, "isClubGamesAndGoalsNotificationsActive", true,
                    "isDealsAndOffersNotificationsActive", false, "isSmsNotificationsChannelActive", false,
                    "isEmailNotificationsChannelActive", true, "isPushNotificationsChannelActive", true,
                    "isClassReminderActive", true, "minutesBeforeClassReminderConfiguration", 60L), id);
            return authorized(account, "SignUp");
        });
        // VerifyEmailGoApiResult (not in the tree): {"action": ...}; "LogIn" for a known, confirmed address, else "SignUp".
        open("POST", "Authorize/VerifyEmail", c ->
                Row.of("action", s.accountByEmail(c.text("email")) != null && s.accountByEmail(c.text("email")).b("isEmailConfirmed") ? "LogIn" : "SignUp"));
        open("GET", "Authorize/OnlineJoining", c -> Row.of("onlineJoiningUrl",
                link("online-join", "whiteLabelId", c.q("whiteLabelId"), "applicationType", c.q("applicationType"))));
        open("POST", "PasswordReset/RequestPasswordResetLink", c -> {
            String email = c.text("email");
            s.insert("passwordResetRequests", Row.of("email", email, "accountKnown", s.accountByEmail(email) != null), null);
            return null;
        });
    }

    private Row authorized(Row account, String action) {
        String token = newToken(account.l("id"));
        return Row.of("token", token, "action", action, "isEmailConfirmed", account.b("isEmailConfirmed"),
                "tokenType", "bearer", "authorizationHeader", "bearer " + token,
                "expireTime", Store.iso(Instant.now().plus(Duration.ofDays(30))));
    }

    // ---- Accounts, RemoteAccounts, AccountDelete, ApplicationLifetime ----

    private void account() {
        post("Accounts/UpdateAccount", c -> {
            Row changed = new Row(c.account);
            String[][] fields = {{"firstName", "firstname"}, {"lastName", "lastname"}, {"phoneNumber"}, {"birthdate"},
                    {"gender"}, {"nickName"}, {"instagramUrl"}};
            for (String[] names : fields)
                for (String name : names) if (c.body.containsKey(name)) changed.put(names[0], c.body.get(name));
            if (changed.s("firstName") == null || changed.s("firstName").isBlank())
                throw new ApiError(400, "InvalidParameter", "The first name is required.", "firstName");
            String birthdate = changed.s("birthdate");
            if (birthdate != null && !birthdate.isEmpty()) {
                try {
                    LocalDate.parse(birthdate);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "InvalidParameter", "The birth date must look like 1990-05-15.", "birthdate");
                }
            }
            c.account.putAll(changed);
            s.touch(c.account);
            return Row.of("accountId", c.accountId());
        });
        // UpdateAccountGoApiResult (not in the tree): {"accountId"}; photoUrl added for the photo upload.
        post("Accounts/UpdateAccountPhoto", c -> {
            byte[] photo = multipartContent(c.raw, c.contentType);
            if (photo == null || photo.length == 0) throw new ApiError(400, "InvalidParameter", "No photo was sent.", "content");
            String name = "account-" + c.accountId() + "-" + s.stamp() + ".jpg";
            s.files.put(name, photo);
            s.touch(c.account.with("photoUrl", s.base + "files/" + name));
            return Row.of("accountId", c.accountId(), "photoUrl", c.account.s("photoUrl"));
        });
        post("Accounts/UpdateAccountPrivacySettings", c -> {
            update(settings("privacySettings", c.accountId()), c.body,
                    "showUserClassBookings", "showUserOnPerfectScoreLeaderboard", "showUserOnClubGamesLeaderboards");
            return null;
        });
        post("Accounts/UpdateAccountNotificationsSettings", c -> {
            update(settings("notificationSettings", c.accountId()), c.body, "isClubNotificationsActive",
                    "isBookingsNotificationsActive", "isClubGamesAndGoalsNotificationsActive", "isDealsAndOffersNotificationsActive",
                    "isSmsNotificationsChannelActive", "isEmailNotificationsChannelActive", "isPushNotificationsChannelActive",
                    "isClassReminderActive", "minutesBeforeClassReminderConfiguration");
            return null;
        });
        post("Accounts/AddAdditionalEmail", c -> {
            String email = c.text("email").trim();
            List<Object> emails = Json.list(c.account.get("additionalEmails"));
            boolean taken = s.accountByEmail(email) != null
                    || emails.stream().anyMatch(e -> email.equalsIgnoreCase(Json.map(e).get("email") + ""));
            if (taken) throw new ApiError(400, "EmailAlreadyUsed", "This email address is already in use.", "email");
            emails.add(Row.of("email", email, "isPrimary", false, "isEmailConfirmed", false, "id", (long) emails.size() + 1,
                    "timestamp", s.stamp(), "isDeleted", false));
            s.touch(c.account.with("additionalEmails", emails));
            return null;
        });
        post("Accounts/ResendEmailConfirmationLink", c -> event(c, "ResendEmailConfirmationLink"));
        post("AccountDelete/RequestAccountDelete", c -> event(c, "RequestAccountDelete"));
        post("ApplicationLifetime/ApplicationStarted", c -> event(c, "ApplicationStarted"));
        post("ApplicationLifetime/ApplicationNeedsRefreshedUserData", c -> event(c, "ApplicationNeedsRefreshedUserData"));
        post("Accounts/SelectMembershipContext", c -> {
            long id = c.need("remoteAccountId");
            if (s.owned("remoteAccounts", c.accountId(), r -> r.l("id") == id) == null)
                throw new ApiError(400, "RemoteAccountNotFound", "This membership does not exist.", "remoteAccountId");
            for (Row r : s.all("remoteAccounts", r -> r.l("_owner") == c.accountId()))
                if (r.b("isSelected") != (r.l("id") == id)) s.touch(r.with("isSelected", r.l("id") == id));
            return null;
        });
        // Looks the address up in the club's member records (seed "remoteMembers") and links the membership.
        post("RemoteAccounts/DiscoverRemoteAccount", c -> {
            String email = c.text("email");
            long companyId = c.need("companyId");
            Row member = null;
            for (Row m : s.remoteMembers)
                if (email.trim().equalsIgnoreCase(m.s("email")) && m.l("companyId") == companyId) member = m;
            if (member == null) throw new ApiError(400, "RemoteAccountNotFound", "No membership was found for this email address.", "email");
            long remoteId = member.l("remoteId");
            if (s.owned("remoteAccounts", c.accountId(), r -> r.l("remoteId") == remoteId) == null)
                s.insert("remoteAccounts", Row.of("accountId", c.accountId(), "companyId", companyId, "homeClubId", member.l("homeClubId"),
                        "isSelected", s.remoteAccount(c.accountId()) == null, "remoteId", remoteId), c.accountId());
            return null;
        });
    }

    private Object event(Call c, String type) {
        s.insert(type.equals("RequestAccountDelete") ? "accountDeleteRequests" : "appEvents",
                Row.of("type", type, "accountId", c.accountId(), "date", now()), c.accountId());
        return null;
    }

    private Row settings(String table, long accountId) {
        Row row = s.owned(table, accountId, r -> true);
        return row != null ? row : s.insert(table, Row.of("accountId", accountId), accountId);
    }

    private void update(Row row, Row body, String... keys) {
        for (String key : keys) if (body.get(key) != null) row.put(key, body.get(key));
        s.touch(row);
    }

    // ---- favourites of class types, instructors, clubs ----

    private void favourites(String controller, String table, String key, String target) {
        post(controller + "/AddToFavourites", c -> {
            long id = c.need(key);
            if (s.byId(target, id) == null) throw new ApiError(400, "NotFound", "No such item: " + key + " " + id, key);
            Row row = null;
            for (Row r : s.rows(table)) if (r.l("_owner") == c.accountId() && r.l(key) == id) row = r;
            if (row == null) s.insert(table, Row.of(key, id), c.accountId());
            else if (row.b("isDeleted")) s.touch(row.with("isDeleted", false));
            return null;
        });
        post(controller + "/RemoveFromFavourites", c -> {
            long id = c.need(key);
            Row row = s.owned(table, c.accountId(), r -> r.l(key) == id);
            if (row == null) throw new ApiError(400, "NotFound", "This is not among the favourites.", key);
            s.delete(row);
            return null;
        });
    }

    // ---- Classes ----

    private void classes() {
        post("Classes/Book", c -> {
            Row booking = s.bookClass(c.accountId(), c.need("classId"));
            return Row.of("classBookingId", booking.l("id"), "isStandBy", booking.b("isStandby"));
        });
        post("Classes/CancelBooking", c ->
                Row.of("classBookingId", s.cancelClassBooking(c.accountId(), c.need("classBookingId")).l("id")));
        post("Classes/RateClass", c -> {
            Row visit = visit(c);
            Long rating = c.body.lOpt("rating");
            if (rating == null || rating < 1 || rating > 5)
                throw new ApiError(400, "InvalidParameter", "The rating must be between 1 and 5.", "rating");
            Row row = s.owned("classRatings", c.accountId(), r -> r.l("classVisitId") == visit.l("id"));
            if (row == null) row = s.insert("classRatings", Row.of("rating", rating, "classVisitId", visit.l("id"),
                    "companyId", visit.l("companyId")), c.accountId());
            else s.touch(row.with("rating", rating));
            return Row.of("ratingId", row.l("id"));
        });
        post("Classes/DismissClassRating", c -> {
            Row visit = visit(c);
            if (s.owned("classRatings", c.accountId(), r -> r.l("classVisitId") == visit.l("id")) == null)
                s.insert("classRatings", Row.of("rating", null, "classVisitId", visit.l("id"), "companyId", visit.l("companyId")), c.accountId());
            return null;
        });
        post("Classes/GenerateFamilyBookingLink", c -> Row.of("familyBookingLink",
                link("family-booking", "accountId", c.accountId(), "callbackUrl", c.body.s("callbackUrl"))));
    }

    private Row visit(Call c) throws ApiError {
        long id = c.need("classVisitId");
        Row visit = s.owned("classVisits", c.accountId(), v -> v.l("id") == id);
        if (visit == null) throw new ApiError(400, "ClassVisitNotFound", "This class visit does not exist.", "classVisitId");
        return visit;
    }

    // ---- PersonalTrainings ----

    private void personalTrainings() {
        get("PersonalTrainings/PersonalTrainings", c ->
                s.freeSlots(c.need("instructorId"), c.need("clubId"), c.ql("personalTrainingTypeId")));
        post("PersonalTrainings/Book", c -> {
            Row booking = s.bookPersonalTraining(c.accountId(), c.need("clubId"), c.need("instructorId"),
                    c.need("personalTrainingTypeId"), c.text("startDate"));
            return Row.of("personalTrainingBookingId", booking.l("id"));
        });
        post("PersonalTrainings/CancelBooking", c -> {
            long id = c.need("personalTrainingBookingId");
            Row booking = s.owned("ptBookings", c.accountId(), b -> b.l("id") == id && !b.b("isCanceled"));
            if (booking == null) throw new ApiError(400, "BookingNotFound", "This booking does not exist.", "personalTrainingBookingId");
            if (!s.parseInstant(booking.s("startDate")).isAfter(Instant.now()))
                throw new ApiError(400, "PersonalTrainingAlreadyStarted", "A training that has started can't be cancelled.");
            s.delete(booking.with("isCanceled", true));
            Row product = s.byId("accountProducts", booking.l("_accountProductId"));
            if (product != null) s.changeSessions(product, 1); // the session the booking took
            return Row.of("personalTrainingBookingId", id);
        });
        post("PersonalTrainings/GeneratePersonalTrainingsLink", c -> Row.of("personalTrainingsLink",
                link("personal-trainings", "accountId", c.accountId(), "callbackUrl", c.body.s("callbackUrl"))));
    }

    // ---- Goals, Timeline ----

    private void goalsAndTimeline() {
        post("Goals/CreateGoal", c -> {
            String target = c.text("targetActivityGoal");
            if (!GOAL_TARGETS.contains(target))
                throw new ApiError(400, "InvalidParameter", "Unknown goal target: " + target, "targetActivityGoal");
            long value = c.need("targetActivityValue");
            if (value <= 0) throw new ApiError(400, "InvalidParameter", "The goal value must be above zero.", "targetActivityValue");
            Long service = c.body.lOpt("trackingServiceId");
            if (service != null && s.byId("trackingServices", service) == null)
                throw new ApiError(400, "TrackingServiceNotFound", "No such tracking service.", "trackingServiceId");
            String period = c.body.s("goalTimePeriod") != null ? c.body.s("goalTimePeriod") : "Weekly";
            // the member has one goal at a time (the app shows the one it stores): a new goal replaces the ones before
            for (Row before : s.all("goals", g -> g.l("_owner") == c.accountId())) s.delete(before);
            for (Row before : s.all("goalProgresses", p -> p.l("_owner") == c.accountId())) s.delete(before);
            Row goal = s.insert("goals", Row.of("accountId", c.accountId(), "name", c.text("name"), "status", "Active",
                    "targetActivityGoal", target, "goalTimePeriod", period, "targetValue", value, "startDate", now(),
                    "endDate", null, "activityType", c.body.s("targetActivityType"), "trackingServiceId", service), c.accountId());
            s.insert("goalProgresses", Row.of("accountId", c.accountId(), "goalId", goal.l("id"), "iteration", 1L,
                    "activityValue", 0L), c.accountId());
            return Row.of("goalId", goal.l("id"));
        });
        post("Goals/EndGoal", c -> {
            long id = c.need("goalId");
            Row goal = s.owned("goals", c.accountId(), g -> g.l("id") == id && "Active".equals(g.s("status")));
            if (goal == null) throw new ApiError(400, "GoalNotFound", "There is no active goal with this id.", "goalId");
            s.touch(goal.with("status", "Completed").with("endDate", now()));
            return Row.of("goalId", id);
        });
        post("Timeline/DeleteTimelineElement", c -> {
            long id = c.need("timelineElementId");
            Row element = s.owned("timeline", c.accountId(), t -> t.l("id") == id);
            if (element == null) throw new ApiError(400, "TimelineElementNotFound", "This activity does not exist.", "timelineElementId");
            s.delete(element);
            for (Row detail : s.all("timelineDetails", d -> d.l("timelineElementId") == id)) s.delete(detail);
            return null;
        });
    }

    // ---- PushNotifications ----

    private void devices() {
        post("PushNotifications/RegisterDevice", c -> {
            String token = c.text("deviceToken");
            Row device = s.owned("deviceRegistrations", c.accountId(), d -> token.equals(d.s("deviceToken")));
            if (device == null) device = s.insert("deviceRegistrations", Row.of("deviceToken", token,
                    "platform", c.text("platform"), "registrationId", s.serial("reg-")), c.accountId());
            return Row.of("registrationId", device.s("registrationId"));
        });
        post("PushNotifications/UpdateDeviceRegistration", c -> {
            Row device = device(c);
            s.touch(device.with("deviceToken", c.text("deviceToken")).with("platform", c.text("platform")));
            return null;
        });
        post("PushNotifications/UnregisterDevice", c -> {
            s.delete(device(c));
            return null;
        });
        post("PushNotifications/SendTestPush", c -> {
            long recipient = c.need("recipientAccountId");
            if (s.byId("accounts", recipient) == null)
                throw new ApiError(400, "AccountNotFound", "No such account.", "recipientAccountId");
            Row remote = s.remoteAccount(recipient);
            s.insert("pushNotifications", Row.of("companyId", remote == null ? null : remote.l("companyId"),
                    "subject", c.text("title"), "content", c.body.s("content"), "sentDate", now(),
                    "_screen", c.body.s("businessObjectScreenIdentifier"), "_objectId", c.body.lOpt("businessObjectId")), recipient);
            return null;
        });
    }

    private Row device(Call c) throws ApiError {
        String id = c.text("registrationId");
        Row device = s.owned("deviceRegistrations", c.accountId(), d -> id.equals(d.s("registrationId")));
        if (device == null) throw new ApiError(400, "RegistrationNotFound", "This device is not registered.", "registrationId");
        return device;
    }

    // ---- TrackingServices ----

    private void trackingServices() {
        get("TrackingServices/GetRequestToken", c -> {
            Row service = service(c.need("trackingServiceId"));
            String token = "rt-" + UUID.randomUUID().toString().substring(0, 8);
            s.insert("requestTokens", Row.of("trackingServiceId", service.l("id"), "requestToken", token), c.accountId());
            return Row.of("requestToken", token);
        });
        post("TrackingServices/ConnectOAuth1Service", c -> {
            long id = c.need("trackingServiceId");
            String token = c.text("token");
            c.text("verifier");
            Row issued = s.owned("requestTokens", c.accountId(), t -> t.l("trackingServiceId") == id && token.equals(t.s("requestToken")));
            if (issued == null) return Row.of("isSuccess", false);
            s.delete(issued);
            connect(c.accountId(), service(id));
            return Row.of("isSuccess", true);
        });
        post("TrackingServices/ConnectOAuth2Service", c -> {
            c.text("code");
            connect(c.accountId(), service(c.need("trackingServiceId")));
            return Row.of("isSuccess", true);
        });
        post("TrackingServices/DisconnectService", c -> {
            long id = c.need("trackingServiceConnectionId");
            Row connection = s.owned("trackingServiceConnections", c.accountId(), r -> r.l("id") == id);
            if (connection == null) throw new ApiError(400, "NotFound", "No such connection.", "trackingServiceConnectionId");
            s.touch(connection.with("isConnected", false));
            return null;
        });
        post("TrackingServices/ServiceActivityConfiguration", c -> {
            long id = c.need("trackingServiceActivityId");
            if (s.byId("trackingServiceActivities", id) == null)
                throw new ApiError(400, "NotFound", "No such activity.", "trackingServiceActivityId");
            Row config = s.owned("activityConfigurations", c.accountId(), r -> r.l("trackingServiceActivityId") == id);
            if (config == null) s.insert("activityConfigurations", Row.of("trackingServiceActivityId", id,
                    "isTurnedOn", c.body.b("isTurnedOn")), c.accountId());
            else s.touch(config.with("isTurnedOn", c.body.b("isTurnedOn")));
            return null;
        });
    }

    private Row service(long id) throws ApiError {
        Row service = s.byId("trackingServices", id);
        if (service == null) throw new ApiError(400, "TrackingServiceNotFound", "No such tracking service.", "trackingServiceId");
        return service;
    }

    private void connect(long accountId, Row service) {
        long id = service.l("id");
        Row connection = s.owned("trackingServiceConnections", accountId, r -> r.l("trackingServiceId") == id);
        if (connection == null) s.insert("trackingServiceConnections", Row.of("trackingServiceId", id, "isConnected", true), accountId);
        else s.touch(connection.with("isConnected", true));
        for (Row activity : s.all("trackingServiceActivities", a -> a.l("trackingServiceId") == id)) {
            long activityId = activity.l("id");
            if (s.owned("activityConfigurations", accountId, r -> r.l("trackingServiceActivityId") == activityId) == null)
                s.insert("activityConfigurations", Row.of("trackingServiceActivityId", activityId, "isTurnedOn", true), accountId);
        }
    }

    // ---- Challenges, Competitions ----

    private void game(String controller, String kind, String table, String idKey, String joins, String joinKey, String attendances) {
        post(controller + "/Join" + kind, c -> {
            long id = c.need(idKey);
            Row game = s.byId(table, id);
            if (game == null) throw new ApiError(400, kind + "NotFound", "No such " + kind.toLowerCase() + ".", idKey);
            if (s.owned(joins, c.accountId(), j -> j.l(idKey) == id && !j.b("isCanceled")) != null)
                throw new ApiError(400, "AlreadyJoined", "You have already joined.", idKey);
            Long service = c.body.lOpt("trackingServiceId");
            Row join = s.insert(joins, Row.of("isCanceled", false, idKey, id, "joinDate", now(), "endDate", game.s("endDate"),
                    "trackingServiceId", service == null ? 0L : service), c.accountId());
            Row attendance = s.find(attendances, a -> a.l(idKey) == id);
            if (attendance != null) s.touch(attendance.with("participantsCount", attendance.l("participantsCount") + 1));
            return Row.of(joinKey, join.l("id"));
        });
        post(controller + "/Drop" + kind, c -> {
            long id = c.need(joinKey);
            Row join = s.owned(joins, c.accountId(), j -> j.l("id") == id && !j.b("isCanceled"));
            if (join == null) throw new ApiError(400, "JoinNotFound", "You have not joined this " + kind.toLowerCase() + ".", joinKey);
            s.touch(join.with("isCanceled", true));
            Row attendance = s.find(attendances, a -> a.l(idKey) == join.l(idKey));
            if (attendance != null) s.touch(attendance.with("participantsCount", Math.max(0, attendance.l("participantsCount") - 1)));
            return null;
        });
    }

    // ---- Payments, links, AccessControl, Referrals, PerfectScore, Products ----

    private void paymentsAndLinks() {
        post("Payments/GeneratePaymentLink", c -> {
            long clubId = c.need("clubId");
            if (s.byId("clubs", clubId) == null) throw new ApiError(400, "ClubNotFound", "No such club.", "clubId");
            String callback = c.text("callbackUrl");
            List<Object> charges = Json.list(c.body.get("contractChargesIds"));
            for (Object id : charges) {
                Long chargeId = Json.lng(id);
                Row charge = chargeId == null ? null : s.owned("contractCharges", c.accountId(), r -> r.l("id") == chargeId);
                if (charge == null || new BigDecimal(Json.map(charge.get("toPay")).get("value") + "").signum() == 0)
                    throw new ApiError(400, "ContractChargeNotFound", "Charge " + id + " is not due.", "contractChargesIds");
            }
            Map<String, Object> products = Json.map(c.body.get("products"));
            for (String id : products.keySet())
                if (Json.lng(id) == null || s.byId("products", Json.lng(id)) == null)
                    throw new ApiError(400, "ProductNotFound", "No such product: " + id, "products");
            if (charges.isEmpty() && products.isEmpty()) throw new ApiError(400, "NothingToPay", "There is nothing to pay.");
            String paymentId = s.serial("pay-");
            s.insert("payments", Row.of("paymentId", paymentId, "clubId", clubId, "callbackUrl", callback,
                    "contractChargesIds", charges, "products", products, "status", "InProgress"), c.accountId());
            return Row.of("paymentLink", s.base + "pay/" + paymentId, "paymentId", paymentId);
        });
        get("Payments/GetPaymentStatus", c -> {
            String id = c.q("paymentId");
            Row payment = s.owned("payments", c.accountId(), p -> p.s("paymentId").equals(id));
            if (payment == null) throw new ApiError(400, "PaymentNotFound", "No such payment.", "paymentId");
            return Row.of("paymentStatus", payment.s("status"));
        });
        post("RemoteAccounts/GenerateContractFreezeLink", c -> {
            long id = c.need("contractId");
            if (s.owned("contracts", c.accountId(), r -> r.l("id") == id) == null)
                throw new ApiError(400, "ContractNotFound", "No such contract.", "contractId");
            return Row.of("contractFreezeLink", link("contract-freeze", "contractId", id, "callbackUrl", c.body.s("callbackUrl")));
        });
        post("RemoteAccounts/GenerateCreateContractLink", c -> Row.of("createContractLink",
                link("create-contract", "accountId", c.accountId(), "callbackUrl", c.body.s("callbackUrl"))));
        post("FacilityBooking/GenerateFacilityBookingLink", c -> Row.of("facilityBookingLink",
                link("facility-booking", "accountId", c.accountId(), "callbackUrl", c.body.s("callbackUrl"))));
        get("AccessControl/GenerateQrCode", c -> qrCode(c, null));
        get("AccessControl/GenerateQrCodeForFamilyMember", c -> {
            long relation = c.need("familyMemberAccountRelationId");
            Row member = s.owned("familyMembers", c.accountId(), f -> f.l("id") == relation);
            if (member == null)
                throw new ApiError(400, "FamilyMemberNotFound", "No such family member.", "familyMemberAccountRelationId");
            return qrCode(c, member.l("memberRemoteId"));
        });
        get("Referrals/GenerateReferral", c -> {
            String url = link("referral", "code", "REF-" + c.accountId());
            return Row.of("referralUrl", url, "defaultMessage", "Join me at Example Fitness: " + url);
        });
        get("PerfectScore/PerfectScoreToSUrl", c -> Row.of("perfectScoreToSUrl", link("perfect-score-terms")));
        get("Products/DiscountedProductPrice", c -> {
            long clubId = c.need("clubId");
            List<Object> out = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (String value : c.query.getOrDefault("productsIds", List.of())) ids.addAll(Arrays.asList(value.split(",")));
            for (String id : ids) {
                Row product = Json.lng(id) == null ? null : s.byId("products", Json.lng(id));
                if (product == null) throw new ApiError(400, "ProductNotFound", "No such product: " + id, "productsIds");
                Row inClub = s.find("productClubs", r -> r.l("productId") == product.l("id") && r.l("clubId") == clubId);
                Object price = inClub != null && inClub.get("priceGross") != null ? inClub.get("priceGross") : product.get("defaultPriceGross");
                BigDecimal gross = new BigDecimal(Json.map(price).get("value") + "")
                        .multiply(BigDecimal.valueOf(100 - s.memberDiscountPercent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                BigDecimal net = gross.divide(new BigDecimal("1.23"), 2, RoundingMode.HALF_UP);
                out.add(Row.of("clubId", clubId, "productId", product.l("id"), "gross", gross.doubleValue(),
                        "net", net.doubleValue(), "vat", gross.subtract(net).doubleValue()));
            }
            return out;
        });
    }

    private Row qrCode(Call c, Long familyRemoteId) throws ApiError {
        long clubId = c.need("clubId");
        if (s.byId("clubs", clubId) == null) throw new ApiError(400, "ClubNotFound", "No such club.", "clubId");
        Row remote = s.requireRemoteAccount(c.accountId());
        long who = familyRemoteId != null ? familyRemoteId : remote.l("remoteId");
        return Row.of("code", "PGQR-" + who + "-" + clubId + "-" + s.stamp(), "validTimeInMinutes", 1L, "validTimeInSeconds", 60L);
    }

    /** The bytes of the multipart part named "content" (the app's photo upload), else of the first part. */
    static byte[] multipartContent(byte[] raw, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] first = null;
        int start = indexOf(raw, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
        while (start >= 0) {
            int headersEnd = indexOf(raw, blank, start);
            if (headersEnd < 0) break;
            int end = indexOf(raw, delimiter, headersEnd + 4);
            if (end < 0) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, end);
            if (headers.contains("name=\"content\"")) return content;
            if (first == null) first = content;
            start = end + 2;
        }
        return first;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
