/*
 * Converts between JSON text and the client's model objects using Gson. A static block sets up one
 * shared GsonBuilder when the class loads: null fields are written out, Date values are written as
 * epoch milliseconds, and dates are read either from a number or from a formatted string, becoming
 * null if neither fits. getGson builds a fresh Gson from that builder on each call, and serialize,
 * deserializeToObject and deserializeToList all go through it. The two deserialize helpers turn a
 * Class into a Gson Type by comparing its simple name, ignoring case, against a fixed chain of
 * model names. The list helper wraps the match in List so the element type survives erasure, and a
 * name with no match falls back to Object.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.AppUserIdParameter;
import io.swagger.client.model.Appointment;
import io.swagger.client.model.AppointmentParams;
import io.swagger.client.model.AuthorIdParameter;
import io.swagger.client.model.BannerParameter;
import io.swagger.client.model.Bill;
import io.swagger.client.model.BusinessCollectParameter;
import io.swagger.client.model.CommentParams;
import io.swagger.client.model.Consult;
import io.swagger.client.model.ConsultNote;
import io.swagger.client.model.ConsultOrder;
import io.swagger.client.model.ConsultOrderParam;
import io.swagger.client.model.Expert;
import io.swagger.client.model.ExpertCheck;
import io.swagger.client.model.ExpertMark;
import io.swagger.client.model.FeedbackParams;
import io.swagger.client.model.FindIdsListParameter;
import io.swagger.client.model.Food;
import io.swagger.client.model.FoodParams;
import io.swagger.client.model.IconParameter;
import io.swagger.client.model.InformationParameter;
import io.swagger.client.model.InformationVideoParameter;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmAppVersion;
import io.swagger.client.model.JmBanner;
import io.swagger.client.model.JmBusinessApplyParameter;
import io.swagger.client.model.JmBusinessAuthentication;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.JmBusinessFindByAuthorIdParameter;
import io.swagger.client.model.JmBussinessGoods;
import io.swagger.client.model.JmComment;
import io.swagger.client.model.JmEsBusinessAuthentication;
import io.swagger.client.model.JmEsExpert;
import io.swagger.client.model.JmEsInformation;
import io.swagger.client.model.JmEsMeeting;
import io.swagger.client.model.JmEsRelationshipGroup;
import io.swagger.client.model.JmEsWisdomQuestions;
import io.swagger.client.model.JmFeedback;
import io.swagger.client.model.JmFindBusinessListParameter;
import io.swagger.client.model.JmFindCollectParameter;
import io.swagger.client.model.JmFindPopParameter;
import io.swagger.client.model.JmFindTypeCollectParameter;
import io.swagger.client.model.JmIcon;
import io.swagger.client.model.JmInMessage;
import io.swagger.client.model.JmInMessageParameter;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.JmInformation;
import io.swagger.client.model.JmInformationCollectParameter;
import io.swagger.client.model.JmInformationHistoryParameter;
import io.swagger.client.model.JmInformationHotParameter;
import io.swagger.client.model.JmInformationPraiseParameter;
import io.swagger.client.model.JmPop;
import io.swagger.client.model.JmRelationshipFriendlife;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.JmRelationshipGroupRequest;
import io.swagger.client.model.JmRelationshipUserFriendlife;
import io.swagger.client.model.JmSearchWord;
import io.swagger.client.model.JmSensitiveWord;
import io.swagger.client.model.JmWisdomAnswers;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.JmWisdomVideos;
import io.swagger.client.model.JmWisdomWebcast;
import io.swagger.client.model.Listen;
import io.swagger.client.model.ListenOrder;
import io.swagger.client.model.ListenOrderParams;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.MapstringJmWisdomAnswers;
import io.swagger.client.model.Meeting;
import io.swagger.client.model.MeetingDTO;
import io.swagger.client.model.MeetingKeep;
import io.swagger.client.model.MeetingOrder;
import io.swagger.client.model.MeetingStatistics;
import io.swagger.client.model.MemberOrder;
import io.swagger.client.model.NoteBook;
import io.swagger.client.model.OnlyIdParameter;
import io.swagger.client.model.Order;
import io.swagger.client.model.PageAppointment;
import io.swagger.client.model.PageBill;
import io.swagger.client.model.PageConsult;
import io.swagger.client.model.PageExpert;
import io.swagger.client.model.PageExpertCheck;
import io.swagger.client.model.PageFood;
import io.swagger.client.model.PageJmAppUser;
import io.swagger.client.model.PageJmBanner;
import io.swagger.client.model.PageJmBussinessGoods;
import io.swagger.client.model.PageJmComment;
import io.swagger.client.model.PageJmEsBusinessAuthentication;
import io.swagger.client.model.PageJmEsExpert;
import io.swagger.client.model.PageJmEsInformation;
import io.swagger.client.model.PageJmEsMeeting;
import io.swagger.client.model.PageJmEsRelationshipGroup;
import io.swagger.client.model.PageJmEsWisdomQuestions;
import io.swagger.client.model.PageJmFeedback;
import io.swagger.client.model.PageJmIcon;
import io.swagger.client.model.PageJmInMessage;
import io.swagger.client.model.PageJmIndustries;
import io.swagger.client.model.PageJmInformation;
import io.swagger.client.model.PageJmPop;
import io.swagger.client.model.PageJmRelationshipFriendlife;
import io.swagger.client.model.PageJmRelationshipGroup;
import io.swagger.client.model.PageJmSearchWord;
import io.swagger.client.model.PageJmSensitiveWord;
import io.swagger.client.model.PageJmWisdomAnswers;
import io.swagger.client.model.PageJmWisdomInterviews;
import io.swagger.client.model.PageJmWisdomQuestions;
import io.swagger.client.model.PageJmWisdomVideos;
import io.swagger.client.model.PageJmWisdomWebcast;
import io.swagger.client.model.PageMeeting;
import io.swagger.client.model.PageMeetingKeep;
import io.swagger.client.model.PageMeetingOrder;
import io.swagger.client.model.PageMeetingStatistics;
import io.swagger.client.model.PageOrder;
import io.swagger.client.model.PageParameter;
import io.swagger.client.model.PageRefusalReason;
import io.swagger.client.model.PageResponseFindHotPageBean;
import io.swagger.client.model.PageResponseInformationHistoryBean;
import io.swagger.client.model.PageResponseInformationHotBean;
import io.swagger.client.model.PageResponseInformationVideoBean;
import io.swagger.client.model.PageScore;
import io.swagger.client.model.PageWithdrawCashOrder;
import io.swagger.client.model.PopParameter;
import io.swagger.client.model.RefusalReason;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroupRequest;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;
import io.swagger.client.model.RelationshipResponseBeanListJmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanPageJmAppUser;
import io.swagger.client.model.RelationshipResponseBeanPageJmRelationshipGroup;
import io.swagger.client.model.ReponseGetOssTokenBean;
import io.swagger.client.model.ResponseAuthorInfoHtmlBean;
import io.swagger.client.model.ResponseBannerBean;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanAppointment;
import io.swagger.client.model.ResponseBeanAppointmentParams;
import io.swagger.client.model.ResponseBeanConsult;
import io.swagger.client.model.ResponseBeanConsultNote;
import io.swagger.client.model.ResponseBeanConsultOrder;
import io.swagger.client.model.ResponseBeanConsultOrderParam;
import io.swagger.client.model.ResponseBeanExpert;
import io.swagger.client.model.ResponseBeanExpertCheck;
import io.swagger.client.model.ResponseBeanFoodParams;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanJmAppVersion;
import io.swagger.client.model.ResponseBeanJmBanner;
import io.swagger.client.model.ResponseBeanJmBusinessAuthentication;
import io.swagger.client.model.ResponseBeanJmComment;
import io.swagger.client.model.ResponseBeanJmFeedback;
import io.swagger.client.model.ResponseBeanJmIcon;
import io.swagger.client.model.ResponseBeanJmIndustries;
import io.swagger.client.model.ResponseBeanJmInformation;
import io.swagger.client.model.ResponseBeanJmPop;
import io.swagger.client.model.ResponseBeanJmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanJmRelationshipUserFriendlife;
import io.swagger.client.model.ResponseBeanJmSearchWord;
import io.swagger.client.model.ResponseBeanJmSensitiveWord;
import io.swagger.client.model.ResponseBeanJmWisdomAnswers;
import io.swagger.client.model.ResponseBeanJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomVideos;
import io.swagger.client.model.ResponseBeanJmWisdomWebcast;
import io.swagger.client.model.ResponseBeanListConsultNote;
import io.swagger.client.model.ResponseBeanListExpert;
import io.swagger.client.model.ResponseBeanListJmAppUser;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;
import io.swagger.client.model.ResponseBeanListJmComment;
import io.swagger.client.model.ResponseBeanListJmFeedback;
import io.swagger.client.model.ResponseBeanListJmIndustries;
import io.swagger.client.model.ResponseBeanListJmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanListJmSearchWord;
import io.swagger.client.model.ResponseBeanListJmSensitiveWord;
import io.swagger.client.model.ResponseBeanListJmWisdomAnswers;
import io.swagger.client.model.ResponseBeanListJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanListJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanListJmWisdomVideos;
import io.swagger.client.model.ResponseBeanListJmWisdomWebcast;
import io.swagger.client.model.ResponseBeanListMeeting;
import io.swagger.client.model.ResponseBeanListOrder;
import io.swagger.client.model.ResponseBeanListRefusalReason;
import io.swagger.client.model.ResponseBeanListResponseBannerBean;
import io.swagger.client.model.ResponseBeanListResponseFindHotPageBean;
import io.swagger.client.model.ResponseBeanListResponseInformationBean;
import io.swagger.client.model.ResponseBeanListScoreRule;
import io.swagger.client.model.ResponseBeanListScoreRuleMessage;
import io.swagger.client.model.ResponseBeanListen;
import io.swagger.client.model.ResponseBeanListenOrder;
import io.swagger.client.model.ResponseBeanListenOrderParams;
import io.swagger.client.model.ResponseBeanMapstringJmWisdomAnswers;
import io.swagger.client.model.ResponseBeanMeeting;
import io.swagger.client.model.ResponseBeanMeetingKeep;
import io.swagger.client.model.ResponseBeanMeetingOrder;
import io.swagger.client.model.ResponseBeanMeetingStatistics;
import io.swagger.client.model.ResponseBeanMemberOrder;
import io.swagger.client.model.ResponseBeanOrder;
import io.swagger.client.model.ResponseBeanPageAppointment;
import io.swagger.client.model.ResponseBeanPageBill;
import io.swagger.client.model.ResponseBeanPageConsult;
import io.swagger.client.model.ResponseBeanPageExpert;
import io.swagger.client.model.ResponseBeanPageExpertCheck;
import io.swagger.client.model.ResponseBeanPageFood;
import io.swagger.client.model.ResponseBeanPageJmAppUser;
import io.swagger.client.model.ResponseBeanPageJmBanner;
import io.swagger.client.model.ResponseBeanPageJmBussinessGoods;
import io.swagger.client.model.ResponseBeanPageJmComment;
import io.swagger.client.model.ResponseBeanPageJmEsBusinessAuthentication;
import io.swagger.client.model.ResponseBeanPageJmEsExpert;
import io.swagger.client.model.ResponseBeanPageJmEsInformation;
import io.swagger.client.model.ResponseBeanPageJmEsMeeting;
import io.swagger.client.model.ResponseBeanPageJmEsRelationshipGroup;
import io.swagger.client.model.ResponseBeanPageJmEsWisdomQuestions;
import io.swagger.client.model.ResponseBeanPageJmFeedback;
import io.swagger.client.model.ResponseBeanPageJmIcon;
import io.swagger.client.model.ResponseBeanPageJmInMessage;
import io.swagger.client.model.ResponseBeanPageJmIndustries;
import io.swagger.client.model.ResponseBeanPageJmInformation;
import io.swagger.client.model.ResponseBeanPageJmPop;
import io.swagger.client.model.ResponseBeanPageJmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanPageJmSearchWord;
import io.swagger.client.model.ResponseBeanPageJmSensitiveWord;
import io.swagger.client.model.ResponseBeanPageJmWisdomAnswers;
import io.swagger.client.model.ResponseBeanPageJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanPageJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanPageJmWisdomVideos;
import io.swagger.client.model.ResponseBeanPageJmWisdomWebcast;
import io.swagger.client.model.ResponseBeanPageMeeting;
import io.swagger.client.model.ResponseBeanPageMeetingKeep;
import io.swagger.client.model.ResponseBeanPageMeetingOrder;
import io.swagger.client.model.ResponseBeanPageMeetingStatistics;
import io.swagger.client.model.ResponseBeanPageOrder;
import io.swagger.client.model.ResponseBeanPageRefusalReason;
import io.swagger.client.model.ResponseBeanPageResponseFindHotPageBean;
import io.swagger.client.model.ResponseBeanPageResponseInformationHistoryBean;
import io.swagger.client.model.ResponseBeanPageResponseInformationHotBean;
import io.swagger.client.model.ResponseBeanPageResponseInformationVideoBean;
import io.swagger.client.model.ResponseBeanPageScore;
import io.swagger.client.model.ResponseBeanPageWithdrawCashOrder;
import io.swagger.client.model.ResponseBeanRefusalReason;
import io.swagger.client.model.ResponseBeanResponseAuthorInfoHtmlBean;
import io.swagger.client.model.ResponseBeanResponseBusinessFindByAuthorIdBean;
import io.swagger.client.model.ResponseBeanResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseBeanResponseFindIsCollectBean;
import io.swagger.client.model.ResponseBeanResponseInformationDetailBean;
import io.swagger.client.model.ResponseBeanResponseJmFindPopBean;
import io.swagger.client.model.ResponseBeanScore;
import io.swagger.client.model.ResponseBeanScoreDTO;
import io.swagger.client.model.ResponseBeanScoreRule;
import io.swagger.client.model.ResponseBeanScoreRuleMessage;
import io.swagger.client.model.ResponseBeanWithdrawCashOrder;
import io.swagger.client.model.ResponseBeanint;
import io.swagger.client.model.ResponseBusinessFindByAuthorIdBean;
import io.swagger.client.model.ResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseFindHotPageBean;
import io.swagger.client.model.ResponseFindIsCollectBean;
import io.swagger.client.model.ResponseInformationBean;
import io.swagger.client.model.ResponseInformationDetailBean;
import io.swagger.client.model.ResponseInformationHistoryBean;
import io.swagger.client.model.ResponseInformationHotBean;
import io.swagger.client.model.ResponseInformationVideoBean;
import io.swagger.client.model.ResponseJmFindPopBean;
import io.swagger.client.model.Score;
import io.swagger.client.model.ScoreDTO;
import io.swagger.client.model.ScoreRule;
import io.swagger.client.model.ScoreRuleMessage;
import io.swagger.client.model.SearchParams;
import io.swagger.client.model.ThirdPartyLoginParams;
import io.swagger.client.model.UpdateBussinessIdParams;
import io.swagger.client.model.UpdateCardParams;
import io.swagger.client.model.UpdateCompanyParams;
import io.swagger.client.model.UpdateExpertStatusParams;
import io.swagger.client.model.UpdateFoodParams;
import io.swagger.client.model.UpdateFriendStatusParams;
import io.swagger.client.model.UpdateGenderParams;
import io.swagger.client.model.UpdateHeadParams;
import io.swagger.client.model.UpdateMemberTimeParams;
import io.swagger.client.model.UpdateMobileParams;
import io.swagger.client.model.UpdateNickNameParams;
import io.swagger.client.model.UpdateScoreParams;
import io.swagger.client.model.UpdateSignParams;
import io.swagger.client.model.UseIconParameter;
import io.swagger.client.model.UsePopParameter;
import io.swagger.client.model.UserIdAndIdParameter;
import io.swagger.client.model.WebcastResponseBeanJmWisdomWebcast;
import io.swagger.client.model.WithdrawCashOrder;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Holds only static fields and static methods, so nothing here needs an instance. Both fields are
 * public and mutable. Code elsewhere that changes sdf or gsonBuilder therefore changes how later
 * calls in this class parse dates or build Gson objects.
 */
public class JsonUtil {
    /**
     * Shared formatter used by the Date deserializer below when a value is not numeric. Its
     * pattern expects a four-digit year, month, day, a literal T, hours, minutes, seconds,
     * three-digit milliseconds and an RFC 822 offset such as +0800 or -0530. SimpleDateFormat
     * keeps parse state inside the instance, so the deserializer locks on this object around each
     * parse. Any other code that uses sdf must take the same lock for that lock to protect it.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /**
     * The single builder that every Gson returned by getGson is created from. The static block
     * below applies all of its settings during class initialization. Java completes that
     * initialization before any static method of this class runs, so this class's own methods
     * never see a partly configured builder.
     */
    public static GsonBuilder gsonBuilder = new GsonBuilder();

    static{
        // Makes Gson write fields whose value is null as explicit JSON nulls instead of leaving
        // them out. An object with name set to null and id set to 3 serializes with both a name
        // key holding null and an id key holding 3, not with id alone. A receiving side that
        // treats an absent key differently from a null one sees that difference.
        gsonBuilder.serializeNulls();
        // Sets Gson's built-in Date handling to the same pattern as sdf. The Date adapters
        // registered next are added as user adapters, and Gson consults those before its built-in
        // date support. So for java.util.Date values it is the custom adapters, not this pattern
        // setting, that decide how dates are read and written.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Registers the reading half of the Date handling. Gson calls it for each JSON value bound
        // to a java.util.Date, whether a field inside a model, a list element or a top-level
        // target, and passes the raw element. The result may be null when the value is neither a
        // usable number nor text in the sdf pattern.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            // Tries two encodings in order: first a numeric epoch-millisecond value, then a string
            // in the sdf pattern. The numeric attempt comes first because it matches what the
            // serializer below writes. Values produced by this class therefore read back on the
            // first branch without touching the shared formatter or its lock.
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Assigned on every path before the return: by the numeric attempt, by the string
                // parse, or set to null when the parse fails.
                Date date;
                try {
                    // Numeric path. getAsLong reads a JSON number directly, and for a JSON string
                    // it parses the text as a long. Both 1500 and "1500" therefore become a Date
                    // 1.5 seconds after the epoch. A fractional number such as 1500.9 is truncated
                    // to 1500 milliseconds. A string like "abc" throws NumberFormatException, and
                    // an object or array makes getAsJsonPrimitive throw IllegalStateException;
                    // both are caught by the generic catch that follows.
                    date = new Date(json.getAsJsonPrimitive().getAsLong());
                } catch (Exception e) {
                    // String path, entered after any failure of the numeric attempt, not only
                    // number format errors. This inner block catches only ParseException. If the
                    // element is not a primitive at all, getAsJsonPrimitive throws
                    // IllegalStateException again inside this block; that exception leaves the
                    // deserializer and fails the whole Gson read instead of producing null.
                    try {
                        // Serializes access to the shared SimpleDateFormat, whose parse changes
                        // the formatter's internal calendar. Without the lock, two threads
                        // decoding dates at once could see each other's field values or get
                        // spurious exceptions. The lock is on sdf itself, so it covers only code
                        // that synchronizes on that same object.
                        synchronized (sdf) {
                            // Parses the string with the sdf pattern. The Z letter accepts offsets
                            // like +0800, and SimpleDateFormat parsing also accepts general zone
                            // names like GMT+08:00. A trailing literal letter Z, as in ISO-8601
                            // UTC strings, does not match and leads to null below.
                            // DateFormat.parse may stop after a full match and ignore any text
                            // that follows. SimpleDateFormat is lenient by default, so an
                            // out-of-range month such as 13 rolls over into the next year instead
                            // of failing.
                            date = sdf.parse(json.getAsJsonPrimitive().getAsString());
                        }
                    } catch (ParseException e1) {
                        // Text that is neither a long nor in the pattern gives a null Date instead
                        // of an exception. One bad date therefore leaves only that field null
                        // while the rest of the object still deserializes. A JSON boolean true,
                        // for example, fails the numeric parse and then the pattern parse, and
                        // ends here.
                        date = null;
                    }
                }
                // Returns whatever the chosen path produced. Callers of deserializeToObject and
                // deserializeToList must be ready for null in any Date field, including fields
                // whose JSON held a value that could not be read.
                return date;
            }
        });
        // Registers the writing half for Date as a separate adapter. Gson keeps each registration
        // as its own adapter, and this one supplies no deserializer. Reading a Date is passed on
        // to the deserializer registered above, while writing uses this serializer.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
            public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
                // Writes a Date as its epoch-millisecond count, so new Date(1500) becomes the JSON
                // number 1500, not a formatted string; the setDateFormat pattern is not used. The
                // deserializer's first branch reads exactly this form, so serialize followed by
                // deserializeToObject restores the same instant with no time zone step. A null
                // Date maps to a null element.
                return date == null ? null : new JsonPrimitive(date.getTime());
            }
        });
    }

    /**
     * Builds a new Gson from the shared builder on every call and caches nothing. Each serialize
     * or deserialize call therefore pays Gson's setup cost. A setting added to gsonBuilder
     * afterwards affects only Gson objects created after that change. A caller that keeps a
     * returned Gson keeps the settings it was built with.
     */
    public static Gson getGson(){
        return gsonBuilder.create();
    }

    public static String serialize(Object object){
        // Converts any object to JSON text through a fresh Gson. Null fields come out as explicit
        // nulls and Date fields as epoch-millisecond numbers. Passing null gives the
        // four-character string null, which is the JSON literal and not a Java null.
        return getGson().toJson(object);
    }

    /**
     * Parses a JSON array into a List whose element type getListTypeForDeserialization picks from
     * cls. T is unchecked, so putting the result into a variable of the wrong type fails only
     * later, with ClassCastException where an element is used. For cls = Expert.class and an array
     * of two objects, the result is a List of two Expert instances. A null jsonString gives null,
     * a JSON object instead of an array raises JsonSyntaxException, and an empty array gives an
     * empty list.
     */
    public static <T> T deserializeToList(String jsonString, Class cls){
        return getGson().fromJson(jsonString, getListTypeForDeserialization(cls));
    }

    /**
     * Parses one JSON value into the model class matched by getTypeForDeserialization. When cls
     * has a matching name, the returned Type is that model class, so the call behaves like
     * fromJson(jsonString, Model.class). With no match the Type is Object, and Gson returns
     * generic structures such as maps for objects and Double for numbers. Assigning that result to
     * a model-typed variable then throws ClassCastException at the call site.
     */
    public static <T> T deserializeToObject(String jsonString, Class cls){
        return getGson().fromJson(jsonString, getTypeForDeserialization(cls));
    }

    /**
     * Gson TypeToken for List<?>
     */
    public static Type getListTypeForDeserialization(Class cls) {
        // Matches on the simple name only and ignores case, so the package of cls plays no part.
        // Any class whose simple name equals one of the strings below resolves to the imported
        // model class of that name, even if cls is a different class. Array classes such as
        // Expert[] have simple names ending in brackets and match nothing. A null cls throws
        // NullPointerException here.
        String className = cls.getSimpleName();

        // Each branch builds an anonymous TypeToken subclass so that the full generic type
        // List<Model> survives erasure. Passing List.class to Gson instead would lose the element
        // type and produce maps. The first branch whose string equals the name returns at once,
        // and each call creates a new anonymous instance. For cls = JmAppUser.class this returns
        // the parameterized type List<JmAppUser>, and Gson fills an ArrayList with JmAppUser
        // objects.
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmAppUser>>(){}.getType();
        }
        if ("JmAppVersion".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmAppVersion>>(){}.getType();
        }
        // Request-body classes such as LoginParams get list tokens like any response model. Each
        // array element must be a JSON object whose keys match the class's field names or its
        // serialized-name annotations. Gson skips keys the class does not declare, so extra keys
        // in the input are dropped without error.
        if ("LoginParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<LoginParams>>(){}.getType();
        }
        // A PageJmAppUser list is an array of page objects, not an array of users. Only the outer
        // element class is named here; Gson reads any nested collections inside each page through
        // the field types that PageJmAppUser declares, so the inner types need no token of their
        // own.
        if ("PageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmAppUser>>(){}.getType();
        }
        // The test is full equality, not a prefix check. ResponseBean therefore never captures
        // ResponseBeanJmAppUser or the other longer names that follow, and the order of branches
        // makes no difference between different names.
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBean>>(){}.getType();
        }
        // Wrapper classes named ResponseBean plus a model name are resolved as one class. A JSON
        // array of such wrappers becomes a List<ResponseBeanJmAppUser>, and any Date inside each
        // wrapper's payload still goes through the static Date deserializer, because Gson applies
        // registered adapters at every nesting depth.
        if ("ResponseBeanJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmAppUser>>(){}.getType();
        }
        if ("ResponseBeanJmAppVersion".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmAppVersion>>(){}.getType();
        }
        // The List in the class name belongs to the wrapper class's own fields. The token built
        // here is one more List around it, so the JSON expected is an array whose elements are
        // each a whole ResponseBeanListJmAppUser object.
        if ("ResponseBeanListJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmAppUser>>(){}.getType();
        }
        // A JSON null inside the input array becomes a null entry in the resulting list rather
        // than an exception. Code that iterates a List<ResponseBeanPageJmAppUser> from this branch
        // should check elements for null.
        if ("ResponseBeanPageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmAppUser>>(){}.getType();
        }
        // The name ends in lowercase int. Since case is ignored, a class whose simple name is
        // ResponseBeanInt or RESPONSEBEANINT would also select this branch. The token always names
        // the imported class spelled exactly as ResponseBeanint.
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanint>>(){}.getType();
        }
        // If an element's JSON object lacks a key for one of ThirdPartyLoginParams's fields, that
        // field keeps whatever value the class gives it when constructed. Missing keys are not
        // errors for Gson.
        if ("ThirdPartyLoginParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<ThirdPartyLoginParams>>(){}.getType();
        }
        // The Update...Params block from here through UpdateSignParams maps request-body classes.
        // A JSON string holding digits is accepted for a numeric field in these classes, because
        // Gson's number readers parse quoted numbers. A fractional value such as 3.7 for an int
        // field raises JsonSyntaxException and fails the whole list.
        if ("UpdateBussinessIdParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateBussinessIdParams>>(){}.getType();
        }
        if ("UpdateCardParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateCardParams>>(){}.getType();
        }
        if ("UpdateCompanyParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateCompanyParams>>(){}.getType();
        }
        if ("UpdateExpertStatusParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateExpertStatusParams>>(){}.getType();
        }
        if ("UpdateFoodParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateFoodParams>>(){}.getType();
        }
        if ("UpdateFriendStatusParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateFriendStatusParams>>(){}.getType();
        }
        if ("UpdateGenderParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateGenderParams>>(){}.getType();
        }
        if ("UpdateHeadParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateHeadParams>>(){}.getType();
        }
        // If a JSON object repeats a key, Gson's reflective reader assigns the field once per
        // occurrence, so the last value wins for an element such as an UpdateMemberTimeParams
        // object. No error is raised for the repeat.
        if ("UpdateMemberTimeParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateMemberTimeParams>>(){}.getType();
        }
        if ("UpdateMobileParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateMobileParams>>(){}.getType();
        }
        if ("UpdateNickNameParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateNickNameParams>>(){}.getType();
        }
        if ("UpdateScoreParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateScoreParams>>(){}.getType();
        }
        // Last of the update request classes. Serializing one of these with serialize and reading
        // it back through this branch round-trips field values, including explicit nulls, since
        // serializeNulls writes them and Gson reads JSON null into object fields as null.
        if ("UpdateSignParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateSignParams>>(){}.getType();
        }
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmAppUser>>(){}.getType();
        }
        // JmIndustries is matched by this earlier branch in the chain. The method returns at the
        // first equal name, so a later branch with the same string never changes the result for
        // that class.
        if ("JmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmIndustries>>(){}.getType();
        }
        // Start of the branches for the JmWisdom classes and their Page and ResponseBean wrappers.
        // Each maps one class name to a list of that class. The grouping in the source follows no
        // rule the matching depends on, so a new model can be added anywhere in the chain as long
        // as its string equals its class's simple name.
        if ("JmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomAnswers>>(){}.getType();
        }
        if ("JmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomInterviews>>(){}.getType();
        }
        if ("JmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomQuestions>>(){}.getType();
        }
        if ("JmWisdomUserQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomUserQuestions>>(){}.getType();
        }
        if ("JmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomVideos>>(){}.getType();
        }
        // JmWisdomWebcast and WebcastResponseBeanJmWisdomWebcast are different names. Equality
        // matching keeps them apart, so each resolves only to its own class even though one name
        // contains the other.
        if ("JmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomWebcast>>(){}.getType();
        }
        // The token is a List of the imported MapstringJmWisdomAnswers class, whatever that class
        // declares. The structure of each element's JSON must fit that class's own fields or
        // supertype, because Gson reads each array entry as that class.
        if ("MapstringJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<MapstringJmWisdomAnswers>>(){}.getType();
        }
        // Page wrapper for JmWisdomAnswers. A list of pages arrives as an array of page objects.
        // Gson instantiates PageJmWisdomAnswers for each element and fills its inner item
        // collection from the field's declared element type.
        if ("PageJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmWisdomAnswers>>(){}.getType();
        }
        if ("PageJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmWisdomInterviews>>(){}.getType();
        }
        if ("PageJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmWisdomQuestions>>(){}.getType();
        }
        if ("PageJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmWisdomVideos>>(){}.getType();
        }
        if ("PageJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmWisdomWebcast>>(){}.getType();
        }
        // Branches for the single-item wrappers in this family start here. Matching still ignores
        // the package, so a same-named class in another package passed as cls still yields the
        // model imported by this file.
        if ("ResponseBeanJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmWisdomAnswers>>(){}.getType();
        }
        if ("ResponseBeanJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmWisdomInterviews>>(){}.getType();
        }
        if ("ResponseBeanJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmWisdomQuestions>>(){}.getType();
        }
        if ("ResponseBeanJmWisdomUserQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmWisdomUserQuestions>>(){}.getType();
        }
        if ("ResponseBeanJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmWisdomVideos>>(){}.getType();
        }
        if ("ResponseBeanJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmWisdomWebcast>>(){}.getType();
        }
        // From here, wrapper class names contain List. As with the other wrappers, the outer List
        // comes from this token and the inner one from the wrapper's own field, so the JSON is an
        // array of objects that each carry their own list.
        if ("ResponseBeanListJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmWisdomAnswers>>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmWisdomInterviews>>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmWisdomQuestions>>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmWisdomVideos>>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmWisdomWebcast>>(){}.getType();
        }
        // The wrapper around the map-named class resolves like the others. Gson reads its payload
        // through the field type the wrapper declares.
        if ("ResponseBeanMapstringJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanMapstringJmWisdomAnswers>>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmWisdomAnswers>>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmWisdomInterviews>>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmWisdomQuestions>>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmWisdomVideos>>(){}.getType();
        }
        // Last Page wrapper of this family. An empty JSON array for this branch yields an empty
        // ArrayList, not null, so callers can iterate the result without a null check in that
        // case.
        if ("ResponseBeanPageJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmWisdomWebcast>>(){}.getType();
        }
        // Maps the webcast-specific wrapper. Its name begins with Webcast, not ResponseBean, and
        // is matched as a whole string like every other entry.
        if ("WebcastResponseBeanJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<List<WebcastResponseBeanJmWisdomWebcast>>(){}.getType();
        }
        if ("JmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmIndustries>>(){}.getType();
        }
        // Industries family. Only the simple names in this chain are understood, so passing a
        // subclass of PageJmIndustries with a different simple name falls through to List<Object>,
        // even though Gson could have read it as its superclass.
        if ("PageJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmIndustries>>(){}.getType();
        }
        if ("ResponseBeanJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmIndustries>>(){}.getType();
        }
        if ("ResponseBeanListJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmIndustries>>(){}.getType();
        }
        if ("ResponseBeanPageJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmIndustries>>(){}.getType();
        }
        // Start of the comment, feedback, search-word and sensitive-word classes and their
        // wrappers. CommentParams and FeedbackParams are the request bodies of this group, and
        // their lists are read from arrays of JSON objects like the model classes.
        if ("CommentParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<CommentParams>>(){}.getType();
        }
        if ("FeedbackParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<FeedbackParams>>(){}.getType();
        }
        // Unknown keys inside each JmComment object are ignored by Gson, so a server adding fields
        // does not break parsing through this branch. A key whose JSON type conflicts with the
        // declared field type, such as an object where a string is declared, raises
        // JsonSyntaxException.
        if ("JmComment".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmComment>>(){}.getType();
        }
        if ("JmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmFeedback>>(){}.getType();
        }
        // JmSearchWord and ResponseBeanListJmSearchWord differ only by their prefix. Because
        // matching is by the whole name, each returns its own token, and choosing the wrong class
        // at the call site produces objects of the wrong shape rather than an error whenever the
        // JSON keys happen not to overlap.
        if ("JmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmSearchWord>>(){}.getType();
        }
        if ("JmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmSensitiveWord>>(){}.getType();
        }
        // Page wrappers in this group follow the same rule as elsewhere: the branch names the page
        // class, and item lists inside it come from its field declarations.
        if ("PageJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmComment>>(){}.getType();
        }
        if ("PageJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmFeedback>>(){}.getType();
        }
        if ("PageJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmSearchWord>>(){}.getType();
        }
        if ("PageJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmSensitiveWord>>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBean>>(){}.getType();
        }
        // Single-item wrappers for this group. Each array element is read as one whole wrapper
        // object, and Date fields inside it go through the static deserializer, so a bad date text
        // inside a wrapper becomes null without failing the rest of the list.
        if ("ResponseBeanJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmComment>>(){}.getType();
        }
        if ("ResponseBeanJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmFeedback>>(){}.getType();
        }
        if ("ResponseBeanJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmSearchWord>>(){}.getType();
        }
        if ("ResponseBeanJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmSensitiveWord>>(){}.getType();
        }
        // Wrappers whose names contain List, for comments, feedback and words. The result is a
        // list of wrappers, each holding its own list, so reaching an item takes two levels of
        // iteration.
        if ("ResponseBeanListJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmComment>>(){}.getType();
        }
        if ("ResponseBeanListJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmFeedback>>(){}.getType();
        }
        if ("ResponseBeanListJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmSearchWord>>(){}.getType();
        }
        if ("ResponseBeanListJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmSensitiveWord>>(){}.getType();
        }
        // Paged wrappers for the same group. Their structure is fixed by the classes; this method
        // only chooses which class Gson builds for each array element.
        if ("ResponseBeanPageJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmComment>>(){}.getType();
        }
        if ("ResponseBeanPageJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmFeedback>>(){}.getType();
        }
        if ("ResponseBeanPageJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmSearchWord>>(){}.getType();
        }
        if ("ResponseBeanPageJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmSensitiveWord>>(){}.getType();
        }
        // Start of the bill, order and withdrawal classes. Money or count fields inside them are
        // read with whatever numeric types the classes declare. A JSON number that overflows a
        // declared int or long raises JsonSyntaxException instead of wrapping around.
        if ("Bill".equalsIgnoreCase(className)) {
            return new TypeToken<List<Bill>>(){}.getType();
        }
        if ("ConsultOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ConsultOrder>>(){}.getType();
        }
        if ("ConsultOrderParam".equalsIgnoreCase(className)) {
            return new TypeToken<List<ConsultOrderParam>>(){}.getType();
        }
        if ("ListenOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListenOrder>>(){}.getType();
        }
        if ("ListenOrderParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListenOrderParams>>(){}.getType();
        }
        // MeetingDTO gets a list token here. The plain Meeting class does not appear in this
        // chain, so deserializeToList with Meeting.class reaches the List<Object> fallback, while
        // deserializeToObject with the same class does resolve to Meeting.
        if ("MeetingDTO".equalsIgnoreCase(className)) {
            return new TypeToken<List<MeetingDTO>>(){}.getType();
        }
        if ("MeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<MeetingOrder>>(){}.getType();
        }
        if ("MemberOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<MemberOrder>>(){}.getType();
        }
        // The string Order matches only a class whose simple name is exactly Order, ignoring case.
        // MemberOrder, MeetingOrder and the others each need and have their own branch.
        if ("Order".equalsIgnoreCase(className)) {
            return new TypeToken<List<Order>>(){}.getType();
        }
        // Page wrappers for bills and orders start here. As elsewhere, the array elements are
        // whole page objects.
        if ("PageBill".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageBill>>(){}.getType();
        }
        if ("PageMeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageMeetingOrder>>(){}.getType();
        }
        if ("PageOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageOrder>>(){}.getType();
        }
        if ("PageWithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageWithdrawCashOrder>>(){}.getType();
        }
        // Wrapper classes for orders start here. Their names mix ResponseBean with Listen, List
        // and Page, and each string must equal its class name in full, so ResponseBeanListenOrder
        // and ResponseBeanListOrder resolve separately.
        if ("ResponseBeanConsultOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanConsultOrder>>(){}.getType();
        }
        if ("ResponseBeanConsultOrderParam".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanConsultOrderParam>>(){}.getType();
        }
        if ("ResponseBeanListOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListOrder>>(){}.getType();
        }
        if ("ResponseBeanListenOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListenOrder>>(){}.getType();
        }
        if ("ResponseBeanListenOrderParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListenOrderParams>>(){}.getType();
        }
        if ("ResponseBeanMeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanMeetingOrder>>(){}.getType();
        }
        if ("ResponseBeanMemberOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanMemberOrder>>(){}.getType();
        }
        if ("ResponseBeanOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanOrder>>(){}.getType();
        }
        if ("ResponseBeanPageBill".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageBill>>(){}.getType();
        }
        if ("ResponseBeanPageMeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageMeetingOrder>>(){}.getType();
        }
        if ("ResponseBeanPageOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageOrder>>(){}.getType();
        }
        // The page and single wrappers for withdrawals resolve to different classes. Reading a
        // page response with the single-item class, or the other way round, gives objects whose
        // unmatched fields keep their constructed values instead of raising an error.
        if ("ResponseBeanPageWithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageWithdrawCashOrder>>(){}.getType();
        }
        if ("ResponseBeanWithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanWithdrawCashOrder>>(){}.getType();
        }
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanint>>(){}.getType();
        }
        if ("WithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<List<WithdrawCashOrder>>(){}.getType();
        }
        // Start of the appointment, consult, expert, food and refusal-reason classes. The
        // AppointmentParams and FoodParams request bodies sit beside the models they carry and
        // resolve the same way.
        if ("Appointment".equalsIgnoreCase(className)) {
            return new TypeToken<List<Appointment>>(){}.getType();
        }
        if ("AppointmentParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<AppointmentParams>>(){}.getType();
        }
        if ("Consult".equalsIgnoreCase(className)) {
            return new TypeToken<List<Consult>>(){}.getType();
        }
        if ("ConsultNote".equalsIgnoreCase(className)) {
            return new TypeToken<List<ConsultNote>>(){}.getType();
        }
        if ("Expert".equalsIgnoreCase(className)) {
            return new TypeToken<List<Expert>>(){}.getType();
        }
        if ("ExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<List<ExpertCheck>>(){}.getType();
        }
        // ExpertMark has a list branch, so arrays of it come back as typed objects and not as
        // maps.
        if ("ExpertMark".equalsIgnoreCase(className)) {
            return new TypeToken<List<ExpertMark>>(){}.getType();
        }
        if ("Food".equalsIgnoreCase(className)) {
            return new TypeToken<List<Food>>(){}.getType();
        }
        if ("FoodParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodParams>>(){}.getType();
        }
        if ("Listen".equalsIgnoreCase(className)) {
            return new TypeToken<List<Listen>>(){}.getType();
        }
        if ("PageAppointment".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageAppointment>>(){}.getType();
        }
        if ("PageConsult".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageConsult>>(){}.getType();
        }
        if ("PageExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageExpert>>(){}.getType();
        }
        if ("PageExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageExpertCheck>>(){}.getType();
        }
        if ("PageFood".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageFood>>(){}.getType();
        }
        // PageRefusalReason and RefusalReason are separate branches. A JSON array of plain reason
        // objects should be read with RefusalReason.class, since reading it as pages would leave
        // each page's item field empty.
        if ("PageRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageRefusalReason>>(){}.getType();
        }
        if ("RefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<List<RefusalReason>>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBean>>(){}.getType();
        }
        if ("ResponseBeanAppointment".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanAppointment>>(){}.getType();
        }
        if ("ResponseBeanAppointmentParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanAppointmentParams>>(){}.getType();
        }
        if ("ResponseBeanConsult".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanConsult>>(){}.getType();
        }
        if ("ResponseBeanConsultNote".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanConsultNote>>(){}.getType();
        }
        if ("ResponseBeanExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanExpert>>(){}.getType();
        }
        if ("ResponseBeanExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanExpertCheck>>(){}.getType();
        }
        if ("ResponseBeanFoodParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanFoodParams>>(){}.getType();
        }
        // List-carrying wrappers for consult notes, experts and refusal reasons. The element type
        // here is the wrapper class itself.
        if ("ResponseBeanListConsultNote".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListConsultNote>>(){}.getType();
        }
        if ("ResponseBeanListExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListExpert>>(){}.getType();
        }
        if ("ResponseBeanListRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListRefusalReason>>(){}.getType();
        }
        if ("ResponseBeanListen".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListen>>(){}.getType();
        }
        // Paged wrappers for this group, ending with ResponseBeanRefusalReason. Case-insensitive
        // matching lets a cls named with different capitals still resolve to the class imported
        // here.
        if ("ResponseBeanPageAppointment".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageAppointment>>(){}.getType();
        }
        if ("ResponseBeanPageConsult".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageConsult>>(){}.getType();
        }
        if ("ResponseBeanPageExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageExpert>>(){}.getType();
        }
        if ("ResponseBeanPageExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageExpertCheck>>(){}.getType();
        }
        if ("ResponseBeanPageFood".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageFood>>(){}.getType();
        }
        if ("ResponseBeanPageRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageRefusalReason>>(){}.getType();
        }
        if ("ResponseBeanRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanRefusalReason>>(){}.getType();
        }
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanint>>(){}.getType();
        }
        // Start of the banner, icon, information, in-message and pop classes, together with their
        // parameter and response-bean types. These parameter classes are matched like any other
        // name, so a list of them can be read back from JSON arrays.
        if ("BannerParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<BannerParameter>>(){}.getType();
        }
        if ("IconParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<IconParameter>>(){}.getType();
        }
        if ("InformationParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<InformationParameter>>(){}.getType();
        }
        if ("InformationVideoParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<InformationVideoParameter>>(){}.getType();
        }
        if ("JmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmBanner>>(){}.getType();
        }
        // JmFindPopParameter and the other Find...Parameter classes resolve to their own tokens. A
        // request class with a different simple name, even one with the same fields, falls through
        // to the fallback.
        if ("JmFindPopParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmFindPopParameter>>(){}.getType();
        }
        if ("JmFindTypeCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmFindTypeCollectParameter>>(){}.getType();
        }
        if ("JmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmIcon>>(){}.getType();
        }
        if ("JmInMessage".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInMessage>>(){}.getType();
        }
        if ("JmInMessageParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInMessageParameter>>(){}.getType();
        }
        if ("JmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInformation>>(){}.getType();
        }
        if ("JmInformationCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInformationCollectParameter>>(){}.getType();
        }
        if ("JmInformationHistoryParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInformationHistoryParameter>>(){}.getType();
        }
        if ("JmInformationHotParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInformationHotParameter>>(){}.getType();
        }
        if ("JmInformationPraiseParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmInformationPraiseParameter>>(){}.getType();
        }
        if ("JmPop".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmPop>>(){}.getType();
        }
        // OnlyIdParameter gets its own list token. An array of objects that each carry only an id
        // reads into a list of these objects; unrelated keys in the input are skipped.
        if ("OnlyIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<OnlyIdParameter>>(){}.getType();
        }
        if ("PageJmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmBanner>>(){}.getType();
        }
        if ("PageJmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmIcon>>(){}.getType();
        }
        if ("PageJmInMessage".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmInMessage>>(){}.getType();
        }
        if ("PageJmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmInformation>>(){}.getType();
        }
        if ("PageJmPop".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmPop>>(){}.getType();
        }
        // PageParameter resolves here and again further down the chain. Either way the result is
        // List<PageParameter>, since the first equal string returns.
        if ("PageParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageParameter>>(){}.getType();
        }
        // The PageResponse...Bean classes are pages of response beans. Their names start with
        // Page, not ResponseBean, and they are matched by full name like the rest.
        if ("PageResponseInformationHistoryBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageResponseInformationHistoryBean>>(){}.getType();
        }
        if ("PageResponseInformationHotBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageResponseInformationHotBean>>(){}.getType();
        }
        if ("PageResponseInformationVideoBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageResponseInformationVideoBean>>(){}.getType();
        }
        if ("PopParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<PopParameter>>(){}.getType();
        }
        // The string is spelled ReponseGetOssTokenBean, without the s after Re, to match the
        // imported class. A class spelled ResponseGetOssTokenBean would not equal it and would
        // fall back to List<Object>.
        if ("ReponseGetOssTokenBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ReponseGetOssTokenBean>>(){}.getType();
        }
        if ("ResponseAuthorInfoHtmlBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseAuthorInfoHtmlBean>>(){}.getType();
        }
        if ("ResponseBannerBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBannerBean>>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBean>>(){}.getType();
        }
        if ("ResponseBeanJmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmBanner>>(){}.getType();
        }
        if ("ResponseBeanJmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmIcon>>(){}.getType();
        }
        if ("ResponseBeanJmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmInformation>>(){}.getType();
        }
        if ("ResponseBeanJmPop".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmPop>>(){}.getType();
        }
        // Wrappers whose names contain ListResponse start here. The inner response beans are typed
        // through the wrapper's own field, so Date values inside them still go through the static
        // deserializer.
        if ("ResponseBeanListResponseBannerBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListResponseBannerBean>>(){}.getType();
        }
        if ("ResponseBeanListResponseInformationBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListResponseInformationBean>>(){}.getType();
        }
        if ("ResponseBeanPageJmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmBanner>>(){}.getType();
        }
        if ("ResponseBeanPageJmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmIcon>>(){}.getType();
        }
        if ("ResponseBeanPageJmInMessage".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmInMessage>>(){}.getType();
        }
        if ("ResponseBeanPageJmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmInformation>>(){}.getType();
        }
        if ("ResponseBeanPageJmPop".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmPop>>(){}.getType();
        }
        // Paged wrappers of information responses. The nesting is ResponseBean around Page around
        // a response bean, and only the outermost class is named here.
        if ("ResponseBeanPageResponseInformationHistoryBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageResponseInformationHistoryBean>>(){}.getType();
        }
        if ("ResponseBeanPageResponseInformationHotBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageResponseInformationHotBean>>(){}.getType();
        }
        if ("ResponseBeanPageResponseInformationVideoBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageResponseInformationVideoBean>>(){}.getType();
        }
        if ("ResponseBeanResponseAuthorInfoHtmlBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanResponseAuthorInfoHtmlBean>>(){}.getType();
        }
        if ("ResponseBeanResponseInformationDetailBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanResponseInformationDetailBean>>(){}.getType();
        }
        if ("ResponseBeanResponseJmFindPopBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanResponseJmFindPopBean>>(){}.getType();
        }
        // Plain response beans for information, without wrappers. Reading an array of them gives
        // typed beans directly, with one level of list.
        if ("ResponseInformationBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseInformationBean>>(){}.getType();
        }
        if ("ResponseInformationDetailBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseInformationDetailBean>>(){}.getType();
        }
        if ("ResponseInformationHistoryBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseInformationHistoryBean>>(){}.getType();
        }
        if ("ResponseInformationHotBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseInformationHotBean>>(){}.getType();
        }
        if ("ResponseInformationVideoBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseInformationVideoBean>>(){}.getType();
        }
        if ("ResponseJmFindPopBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseJmFindPopBean>>(){}.getType();
        }
        if ("UseIconParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<UseIconParameter>>(){}.getType();
        }
        if ("UsePopParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<UsePopParameter>>(){}.getType();
        }
        if ("UserIdAndIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserIdAndIdParameter>>(){}.getType();
        }
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmAppUser>>(){}.getType();
        }
        // Start of the relationship classes: friendship, friend-life, groups and group requests.
        // Gson reads each element by the class's declared fields.
        if ("JmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmRelationshipFriendlife>>(){}.getType();
        }
        if ("JmRelationshipFriendship".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmRelationshipFriendship>>(){}.getType();
        }
        if ("JmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmRelationshipGroup>>(){}.getType();
        }
        if ("JmRelationshipGroupRequest".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmRelationshipGroupRequest>>(){}.getType();
        }
        if ("JmRelationshipUserFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmRelationshipUserFriendlife>>(){}.getType();
        }
        // NoteBook has a list branch here, so arrays of it deserialize to typed objects.
        if ("NoteBook".equalsIgnoreCase(className)) {
            return new TypeToken<List<NoteBook>>(){}.getType();
        }
        if ("PageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmAppUser>>(){}.getType();
        }
        if ("PageJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmRelationshipFriendlife>>(){}.getType();
        }
        if ("PageJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmRelationshipGroup>>(){}.getType();
        }
        // Wrappers whose names start with RelationshipResponseBean rather than ResponseBean. Each
        // is matched by full name, so the two prefixes never stand in for each other.
        if ("RelationshipResponseBeanJmRelationshipFriendship".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanJmRelationshipFriendship>>(){}.getType();
        }
        if ("RelationshipResponseBeanJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanJmRelationshipGroup>>(){}.getType();
        }
        if ("RelationshipResponseBeanJmRelationshipGroupRequest".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanJmRelationshipGroupRequest>>(){}.getType();
        }
        // Relationship wrappers whose names contain List or Page. Two levels of collection appear
        // in the result: the outer List from this token and the inner collection from the
        // wrapper's field.
        if ("RelationshipResponseBeanListJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanListJmAppUser>>(){}.getType();
        }
        if ("RelationshipResponseBeanListJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanListJmRelationshipGroup>>(){}.getType();
        }
        if ("RelationshipResponseBeanPageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanPageJmAppUser>>(){}.getType();
        }
        if ("RelationshipResponseBeanPageJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<RelationshipResponseBeanPageJmRelationshipGroup>>(){}.getType();
        }
        if ("ResponseBeanJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmRelationshipFriendlife>>(){}.getType();
        }
        if ("ResponseBeanJmRelationshipUserFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmRelationshipUserFriendlife>>(){}.getType();
        }
        if ("ResponseBeanListJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmRelationshipFriendlife>>(){}.getType();
        }
        if ("ResponseBeanPageJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmRelationshipFriendlife>>(){}.getType();
        }
        // Start of the business classes: apply, authentication, classification, goods and
        // collection parameters, with their wrappers. AppUserIdParameter and AuthorIdParameter are
        // request bodies read like the others.
        if ("AppUserIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<AppUserIdParameter>>(){}.getType();
        }
        if ("AuthorIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<AuthorIdParameter>>(){}.getType();
        }
        if ("BusinessCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<BusinessCollectParameter>>(){}.getType();
        }
        // FindIdsListParameter is a single request class. A JSON array of such objects becomes a
        // list of them, and any id collection inside each comes from the class's own field.
        if ("FindIdsListParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<FindIdsListParameter>>(){}.getType();
        }
        if ("JmBusinessApplyParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmBusinessApplyParameter>>(){}.getType();
        }
        if ("JmBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmBusinessAuthentication>>(){}.getType();
        }
        if ("JmBusinessClassify".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmBusinessClassify>>(){}.getType();
        }
        if ("JmBusinessFindByAuthorIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmBusinessFindByAuthorIdParameter>>(){}.getType();
        }
        // The class name JmBussinessGoods is spelled with a double s. This string matches it
        // exactly apart from case, so a class spelled JmBusinessGoods would not resolve here.
        if ("JmBussinessGoods".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmBussinessGoods>>(){}.getType();
        }
        if ("JmFindBusinessListParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmFindBusinessListParameter>>(){}.getType();
        }
        if ("JmFindCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmFindCollectParameter>>(){}.getType();
        }
        if ("PageJmBussinessGoods".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmBussinessGoods>>(){}.getType();
        }
        if ("PageParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageParameter>>(){}.getType();
        }
        // PageResponseFindHotPageBean nests a page of hot-page beans. This branch yields a list of
        // those page objects.
        if ("PageResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageResponseFindHotPageBean>>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBean>>(){}.getType();
        }
        if ("ResponseBeanJmBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanJmBusinessAuthentication>>(){}.getType();
        }
        if ("ResponseBeanListJmBusinessClassify".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListJmBusinessClassify>>(){}.getType();
        }
        if ("ResponseBeanListResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanListResponseFindHotPageBean>>(){}.getType();
        }
        if ("ResponseBeanPageJmBussinessGoods".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmBussinessGoods>>(){}.getType();
        }
        if ("ResponseBeanPageResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageResponseFindHotPageBean>>(){}.getType();
        }
        // Wrappers around the Find and FindByAuthorId response beans. Their payload types are
        // fixed by the wrapper classes, not chosen here.
        if ("ResponseBeanResponseBusinessFindByAuthorIdBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanResponseBusinessFindByAuthorIdBean>>(){}.getType();
        }
        if ("ResponseBeanResponseFindAppUserAuditingStatusBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanResponseFindAppUserAuditingStatusBean>>(){}.getType();
        }
        if ("ResponseBeanResponseFindIsCollectBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanResponseFindIsCollectBean>>(){}.getType();
        }
        if ("ResponseBusinessFindByAuthorIdBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBusinessFindByAuthorIdBean>>(){}.getType();
        }
        if ("ResponseFindAppUserAuditingStatusBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseFindAppUserAuditingStatusBean>>(){}.getType();
        }
        if ("ResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseFindHotPageBean>>(){}.getType();
        }
        if ("ResponseFindIsCollectBean".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseFindIsCollectBean>>(){}.getType();
        }
        if ("UserIdAndIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserIdAndIdParameter>>(){}.getType();
        }
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmAppUser>>(){}.getType();
        }
        // Start of the JmEs classes and their pages and wrappers. The Es part of the name is
        // matched literally, so JmEsExpert and Expert resolve to different classes with different
        // fields.
        if ("JmEsBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmEsBusinessAuthentication>>(){}.getType();
        }
        if ("JmEsExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmEsExpert>>(){}.getType();
        }
        if ("JmEsInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmEsInformation>>(){}.getType();
        }
        if ("JmEsMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmEsMeeting>>(){}.getType();
        }
        if ("JmEsRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmEsRelationshipGroup>>(){}.getType();
        }
        // JmEsWisdomQuestions and JmWisdomQuestions are separate classes. Choosing the wrong one
        // reads the same JSON into a different field layout without an error.
        if ("JmEsWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmEsWisdomQuestions>>(){}.getType();
        }
        if ("JmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<JmWisdomAnswers>>(){}.getType();
        }
        if ("PageJmEsBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmEsBusinessAuthentication>>(){}.getType();
        }
        if ("PageJmEsExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmEsExpert>>(){}.getType();
        }
        if ("PageJmEsInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmEsInformation>>(){}.getType();
        }
        if ("PageJmEsMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmEsMeeting>>(){}.getType();
        }
        if ("PageJmEsRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmEsRelationshipGroup>>(){}.getType();
        }
        if ("PageJmEsWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<PageJmEsWisdomQuestions>>(){}.getType();
        }
        // Wrappers for paged JmEs results. Each array element is one wrapper that holds a page.
        if ("ResponseBeanPageJmEsBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmEsBusinessAuthentication>>(){}.getType();
        }
        if ("ResponseBeanPageJmEsExpert".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmEsExpert>>(){}.getType();
        }
        if ("ResponseBeanPageJmEsInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmEsInformation>>(){}.getType();
        }
        if ("ResponseBeanPageJmEsMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmEsMeeting>>(){}.getType();
        }
        if ("ResponseBeanPageJmEsRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmEsRelationshipGroup>>(){}.getType();
        }
        if ("ResponseBeanPageJmEsWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseBeanPageJmEsWisdomQuestions>>(){}.getType();
        }
        // SearchParams is the last named entry. A new model must get an equal string in this
        // chain, and in the single-object chain below, before typed parsing works for it.
        if ("SearchParams".equalsIgnoreCase(className)) {
            return new TypeToken<List<SearchParams>>(){}.getType();
        }

        // With no match the result is List<Object>. Gson still parses the array, but each element
        // becomes a generic value: a map for a JSON object, a Double for a number, or a String,
        // Boolean or nested list. A caller that casts elements to a model class then fails with
        // ClassCastException.
        return new TypeToken<List<Object>>(){}.getType();
    }


    /**
     * Gson TypeToken
     */
    public static Type getTypeForDeserialization(Class cls) {
        // Same matching rule as the list method: simple name only, case and package ignored. The
        // difference is the result: a matched name yields the model class itself as a Type, with
        // no List around it.
        String className = cls.getSimpleName();

        // TypeToken<Model>(){}.getType() for a plain, non-generic class is that Class object. This
        // branch therefore returns JmAppUser.class, and deserializeToObject behaves as fromJson
        // with that class.
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<JmAppUser>(){}.getType();
        }
        if ("JmAppVersion".equalsIgnoreCase(className)) {
            return new TypeToken<JmAppVersion>(){}.getType();
        }
        // Request classes resolve here too. deserializeToObject can rebuild a LoginParams from
        // text that serialize produced, including explicit null fields.
        if ("LoginParams".equalsIgnoreCase(className)) {
            return new TypeToken<LoginParams>(){}.getType();
        }
        if ("PageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmAppUser>(){}.getType();
        }
        // ResponseBean resolves to the bare class. Because the comparison is full equality, this
        // branch leaves the longer ResponseBean names to their own branches.
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBean>(){}.getType();
        }
        if ("ResponseBeanJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmAppUser>(){}.getType();
        }
        if ("ResponseBeanJmAppVersion".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmAppVersion>(){}.getType();
        }
        if ("ResponseBeanListJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmAppUser>(){}.getType();
        }
        if ("ResponseBeanPageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmAppUser>(){}.getType();
        }
        // ResponseBeanint resolves to the class of that exact spelling. Any capitalization of the
        // name selects it.
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanint>(){}.getType();
        }
        // The Update...Params classes that follow each resolve to themselves. The JSON given to
        // deserializeToObject for them must be one object, not an array; an array raises
        // JsonSyntaxException.
        if ("ThirdPartyLoginParams".equalsIgnoreCase(className)) {
            return new TypeToken<ThirdPartyLoginParams>(){}.getType();
        }
        if ("UpdateBussinessIdParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateBussinessIdParams>(){}.getType();
        }
        if ("UpdateCardParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateCardParams>(){}.getType();
        }
        if ("UpdateCompanyParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateCompanyParams>(){}.getType();
        }
        if ("UpdateExpertStatusParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateExpertStatusParams>(){}.getType();
        }
        if ("UpdateFoodParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateFoodParams>(){}.getType();
        }
        if ("UpdateFriendStatusParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateFriendStatusParams>(){}.getType();
        }
        if ("UpdateGenderParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateGenderParams>(){}.getType();
        }
        if ("UpdateHeadParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateHeadParams>(){}.getType();
        }
        if ("UpdateMemberTimeParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateMemberTimeParams>(){}.getType();
        }
        if ("UpdateMobileParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateMobileParams>(){}.getType();
        }
        if ("UpdateNickNameParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateNickNameParams>(){}.getType();
        }
        if ("UpdateScoreParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateScoreParams>(){}.getType();
        }
        if ("UpdateSignParams".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateSignParams>(){}.getType();
        }
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<JmAppUser>(){}.getType();
        }
        // Wisdom and industries classes for single-object parsing start here. A top-level JSON
        // null for any of them gives a null result rather than an empty object.
        if ("JmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<JmIndustries>(){}.getType();
        }
        if ("JmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomAnswers>(){}.getType();
        }
        if ("JmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomInterviews>(){}.getType();
        }
        if ("JmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomQuestions>(){}.getType();
        }
        if ("JmWisdomUserQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomUserQuestions>(){}.getType();
        }
        if ("JmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomVideos>(){}.getType();
        }
        if ("JmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomWebcast>(){}.getType();
        }
        // The map-named class is read as the imported class. Its structure, not this method,
        // decides how the JSON object's keys are used.
        if ("MapstringJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<MapstringJmWisdomAnswers>(){}.getType();
        }
        if ("PageJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmWisdomAnswers>(){}.getType();
        }
        if ("PageJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmWisdomInterviews>(){}.getType();
        }
        if ("PageJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmWisdomQuestions>(){}.getType();
        }
        if ("PageJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmWisdomVideos>(){}.getType();
        }
        if ("PageJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmWisdomWebcast>(){}.getType();
        }
        // Single wrappers for the wisdom classes. Date fields anywhere inside them go through the
        // static deserializer, and a bad date text becomes null.
        if ("ResponseBeanJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmWisdomAnswers>(){}.getType();
        }
        if ("ResponseBeanJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmWisdomInterviews>(){}.getType();
        }
        if ("ResponseBeanJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmWisdomQuestions>(){}.getType();
        }
        if ("ResponseBeanJmWisdomUserQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmWisdomUserQuestions>(){}.getType();
        }
        if ("ResponseBeanJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmWisdomVideos>(){}.getType();
        }
        if ("ResponseBeanJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmWisdomWebcast>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmWisdomAnswers>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmWisdomInterviews>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmWisdomQuestions>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmWisdomVideos>(){}.getType();
        }
        if ("ResponseBeanListJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmWisdomWebcast>(){}.getType();
        }
        if ("ResponseBeanMapstringJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanMapstringJmWisdomAnswers>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmWisdomAnswers>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomInterviews".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmWisdomInterviews>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmWisdomQuestions>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomVideos".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmWisdomVideos>(){}.getType();
        }
        if ("ResponseBeanPageJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmWisdomWebcast>(){}.getType();
        }
        // The webcast wrapper whose name begins with Webcast resolves to its own class, separate
        // from ResponseBeanJmWisdomWebcast.
        if ("WebcastResponseBeanJmWisdomWebcast".equalsIgnoreCase(className)) {
            return new TypeToken<WebcastResponseBeanJmWisdomWebcast>(){}.getType();
        }
        if ("JmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<JmIndustries>(){}.getType();
        }
        if ("PageJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmIndustries>(){}.getType();
        }
        if ("ResponseBeanJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmIndustries>(){}.getType();
        }
        if ("ResponseBeanListJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmIndustries>(){}.getType();
        }
        if ("ResponseBeanPageJmIndustries".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmIndustries>(){}.getType();
        }
        // Comment, feedback, search-word and sensitive-word classes for single-object parsing.
        // Keys the class does not declare are skipped.
        if ("CommentParams".equalsIgnoreCase(className)) {
            return new TypeToken<CommentParams>(){}.getType();
        }
        if ("FeedbackParams".equalsIgnoreCase(className)) {
            return new TypeToken<FeedbackParams>(){}.getType();
        }
        if ("JmComment".equalsIgnoreCase(className)) {
            return new TypeToken<JmComment>(){}.getType();
        }
        if ("JmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<JmFeedback>(){}.getType();
        }
        if ("JmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<JmSearchWord>(){}.getType();
        }
        if ("JmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<JmSensitiveWord>(){}.getType();
        }
        if ("PageJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmComment>(){}.getType();
        }
        if ("PageJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmFeedback>(){}.getType();
        }
        if ("PageJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmSearchWord>(){}.getType();
        }
        if ("PageJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmSensitiveWord>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBean>(){}.getType();
        }
        if ("ResponseBeanJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmComment>(){}.getType();
        }
        if ("ResponseBeanJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmFeedback>(){}.getType();
        }
        if ("ResponseBeanJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmSearchWord>(){}.getType();
        }
        if ("ResponseBeanJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmSensitiveWord>(){}.getType();
        }
        if ("ResponseBeanListJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmComment>(){}.getType();
        }
        if ("ResponseBeanListJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmFeedback>(){}.getType();
        }
        if ("ResponseBeanListJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmSearchWord>(){}.getType();
        }
        if ("ResponseBeanListJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmSensitiveWord>(){}.getType();
        }
        if ("ResponseBeanPageJmComment".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmComment>(){}.getType();
        }
        if ("ResponseBeanPageJmFeedback".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmFeedback>(){}.getType();
        }
        if ("ResponseBeanPageJmSearchWord".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmSearchWord>(){}.getType();
        }
        if ("ResponseBeanPageJmSensitiveWord".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmSensitiveWord>(){}.getType();
        }
        // Meeting, MeetingKeep and MeetingStatistics resolve here. The list chain has no strings
        // for Meeting, MeetingKeep, MeetingStatistics or the Score classes in this block, so
        // deserializeToObject returns typed objects for them while deserializeToList returns
        // List<Object> for the same classes.
        if ("Meeting".equalsIgnoreCase(className)) {
            return new TypeToken<Meeting>(){}.getType();
        }
        if ("MeetingKeep".equalsIgnoreCase(className)) {
            return new TypeToken<MeetingKeep>(){}.getType();
        }
        if ("MeetingStatistics".equalsIgnoreCase(className)) {
            return new TypeToken<MeetingStatistics>(){}.getType();
        }
        if ("PageMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<PageMeeting>(){}.getType();
        }
        if ("PageMeetingKeep".equalsIgnoreCase(className)) {
            return new TypeToken<PageMeetingKeep>(){}.getType();
        }
        if ("PageMeetingStatistics".equalsIgnoreCase(className)) {
            return new TypeToken<PageMeetingStatistics>(){}.getType();
        }
        // PageScore and the score wrappers start here. Each maps to its own class.
        if ("PageScore".equalsIgnoreCase(className)) {
            return new TypeToken<PageScore>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBean>(){}.getType();
        }
        if ("ResponseBeanListMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListMeeting>(){}.getType();
        }
        // ResponseBeanListScoreRule is a single object whose own field holds the list. Calling
        // deserializeToObject with it expects one JSON object, not an array.
        if ("ResponseBeanListScoreRule".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListScoreRule>(){}.getType();
        }
        if ("ResponseBeanListScoreRuleMessage".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListScoreRuleMessage>(){}.getType();
        }
        if ("ResponseBeanMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanMeeting>(){}.getType();
        }
        if ("ResponseBeanMeetingKeep".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanMeetingKeep>(){}.getType();
        }
        if ("ResponseBeanMeetingStatistics".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanMeetingStatistics>(){}.getType();
        }
        if ("ResponseBeanPageMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageMeeting>(){}.getType();
        }
        if ("ResponseBeanPageMeetingKeep".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageMeetingKeep>(){}.getType();
        }
        if ("ResponseBeanPageMeetingStatistics".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageMeetingStatistics>(){}.getType();
        }
        if ("ResponseBeanPageScore".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageScore>(){}.getType();
        }
        if ("ResponseBeanScore".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanScore>(){}.getType();
        }
        // ResponseBeanScoreDTO and ScoreDTO are different classes. The wrapper expects the DTO
        // nested inside it, and reading a bare DTO object with the wrapper class leaves the
        // payload field unset.
        if ("ResponseBeanScoreDTO".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanScoreDTO>(){}.getType();
        }
        if ("ResponseBeanScoreRule".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanScoreRule>(){}.getType();
        }
        if ("ResponseBeanScoreRuleMessage".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanScoreRuleMessage>(){}.getType();
        }
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanint>(){}.getType();
        }
        // Plain score classes. Numeric fields in them take quoted digits as well as JSON numbers,
        // because of Gson's number parsing.
        if ("Score".equalsIgnoreCase(className)) {
            return new TypeToken<Score>(){}.getType();
        }
        if ("ScoreDTO".equalsIgnoreCase(className)) {
            return new TypeToken<ScoreDTO>(){}.getType();
        }
        if ("ScoreRule".equalsIgnoreCase(className)) {
            return new TypeToken<ScoreRule>(){}.getType();
        }
        if ("ScoreRuleMessage".equalsIgnoreCase(className)) {
            return new TypeToken<ScoreRuleMessage>(){}.getType();
        }
        // Bill and order classes for single-object parsing. A number too large for a declared int
        // or long field raises JsonSyntaxException for the whole object.
        if ("Bill".equalsIgnoreCase(className)) {
            return new TypeToken<Bill>(){}.getType();
        }
        if ("ConsultOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ConsultOrder>(){}.getType();
        }
        if ("ConsultOrderParam".equalsIgnoreCase(className)) {
            return new TypeToken<ConsultOrderParam>(){}.getType();
        }
        if ("ListenOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ListenOrder>(){}.getType();
        }
        if ("ListenOrderParams".equalsIgnoreCase(className)) {
            return new TypeToken<ListenOrderParams>(){}.getType();
        }
        // MeetingDTO resolves to itself in both chains, unlike the plain Meeting class.
        if ("MeetingDTO".equalsIgnoreCase(className)) {
            return new TypeToken<MeetingDTO>(){}.getType();
        }
        if ("MeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<MeetingOrder>(){}.getType();
        }
        if ("MemberOrder".equalsIgnoreCase(className)) {
            return new TypeToken<MemberOrder>(){}.getType();
        }
        // The string Order matches a cls whose simple name is Order in any capitalization,
        // whatever its package, and returns the imported Order class.
        if ("Order".equalsIgnoreCase(className)) {
            return new TypeToken<Order>(){}.getType();
        }
        if ("PageBill".equalsIgnoreCase(className)) {
            return new TypeToken<PageBill>(){}.getType();
        }
        if ("PageMeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<PageMeetingOrder>(){}.getType();
        }
        if ("PageOrder".equalsIgnoreCase(className)) {
            return new TypeToken<PageOrder>(){}.getType();
        }
        if ("PageWithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<PageWithdrawCashOrder>(){}.getType();
        }
        if ("ResponseBeanConsultOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanConsultOrder>(){}.getType();
        }
        if ("ResponseBeanConsultOrderParam".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanConsultOrderParam>(){}.getType();
        }
        if ("ResponseBeanListOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListOrder>(){}.getType();
        }
        if ("ResponseBeanListenOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListenOrder>(){}.getType();
        }
        if ("ResponseBeanListenOrderParams".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListenOrderParams>(){}.getType();
        }
        if ("ResponseBeanMeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanMeetingOrder>(){}.getType();
        }
        if ("ResponseBeanMemberOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanMemberOrder>(){}.getType();
        }
        if ("ResponseBeanOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanOrder>(){}.getType();
        }
        if ("ResponseBeanPageBill".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageBill>(){}.getType();
        }
        if ("ResponseBeanPageMeetingOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageMeetingOrder>(){}.getType();
        }
        if ("ResponseBeanPageOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageOrder>(){}.getType();
        }
        if ("ResponseBeanPageWithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageWithdrawCashOrder>(){}.getType();
        }
        if ("ResponseBeanWithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanWithdrawCashOrder>(){}.getType();
        }
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanint>(){}.getType();
        }
        if ("WithdrawCashOrder".equalsIgnoreCase(className)) {
            return new TypeToken<WithdrawCashOrder>(){}.getType();
        }
        // Appointment, consult, expert, food and refusal-reason classes for single-object parsing.
        if ("Appointment".equalsIgnoreCase(className)) {
            return new TypeToken<Appointment>(){}.getType();
        }
        if ("AppointmentParams".equalsIgnoreCase(className)) {
            return new TypeToken<AppointmentParams>(){}.getType();
        }
        if ("Consult".equalsIgnoreCase(className)) {
            return new TypeToken<Consult>(){}.getType();
        }
        if ("ConsultNote".equalsIgnoreCase(className)) {
            return new TypeToken<ConsultNote>(){}.getType();
        }
        if ("Expert".equalsIgnoreCase(className)) {
            return new TypeToken<Expert>(){}.getType();
        }
        if ("ExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<ExpertCheck>(){}.getType();
        }
        if ("ExpertMark".equalsIgnoreCase(className)) {
            return new TypeToken<ExpertMark>(){}.getType();
        }
        // Food and FoodParams are separate names. The request class FoodParams resolves only to
        // itself.
        if ("Food".equalsIgnoreCase(className)) {
            return new TypeToken<Food>(){}.getType();
        }
        if ("FoodParams".equalsIgnoreCase(className)) {
            return new TypeToken<FoodParams>(){}.getType();
        }
        if ("Listen".equalsIgnoreCase(className)) {
            return new TypeToken<Listen>(){}.getType();
        }
        if ("PageAppointment".equalsIgnoreCase(className)) {
            return new TypeToken<PageAppointment>(){}.getType();
        }
        if ("PageConsult".equalsIgnoreCase(className)) {
            return new TypeToken<PageConsult>(){}.getType();
        }
        if ("PageExpert".equalsIgnoreCase(className)) {
            return new TypeToken<PageExpert>(){}.getType();
        }
        if ("PageExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<PageExpertCheck>(){}.getType();
        }
        if ("PageFood".equalsIgnoreCase(className)) {
            return new TypeToken<PageFood>(){}.getType();
        }
        if ("PageRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<PageRefusalReason>(){}.getType();
        }
        // A single RefusalReason object resolves here. The page and wrapper forms have their own
        // branches just below.
        if ("RefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<RefusalReason>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBean>(){}.getType();
        }
        if ("ResponseBeanAppointment".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanAppointment>(){}.getType();
        }
        if ("ResponseBeanAppointmentParams".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanAppointmentParams>(){}.getType();
        }
        if ("ResponseBeanConsult".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanConsult>(){}.getType();
        }
        if ("ResponseBeanConsultNote".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanConsultNote>(){}.getType();
        }
        if ("ResponseBeanExpert".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanExpert>(){}.getType();
        }
        if ("ResponseBeanExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanExpertCheck>(){}.getType();
        }
        if ("ResponseBeanFoodParams".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanFoodParams>(){}.getType();
        }
        if ("ResponseBeanListConsultNote".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListConsultNote>(){}.getType();
        }
        if ("ResponseBeanListExpert".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListExpert>(){}.getType();
        }
        if ("ResponseBeanListRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListRefusalReason>(){}.getType();
        }
        if ("ResponseBeanListen".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListen>(){}.getType();
        }
        if ("ResponseBeanPageAppointment".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageAppointment>(){}.getType();
        }
        if ("ResponseBeanPageConsult".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageConsult>(){}.getType();
        }
        if ("ResponseBeanPageExpert".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageExpert>(){}.getType();
        }
        if ("ResponseBeanPageExpertCheck".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageExpertCheck>(){}.getType();
        }
        if ("ResponseBeanPageFood".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageFood>(){}.getType();
        }
        if ("ResponseBeanPageRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageRefusalReason>(){}.getType();
        }
        if ("ResponseBeanRefusalReason".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanRefusalReason>(){}.getType();
        }
        if ("ResponseBeanint".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanint>(){}.getType();
        }
        // Banner, icon, information, in-message and pop classes with their parameters and wrappers
        // for single-object parsing.
        if ("BannerParameter".equalsIgnoreCase(className)) {
            return new TypeToken<BannerParameter>(){}.getType();
        }
        if ("IconParameter".equalsIgnoreCase(className)) {
            return new TypeToken<IconParameter>(){}.getType();
        }
        if ("InformationParameter".equalsIgnoreCase(className)) {
            return new TypeToken<InformationParameter>(){}.getType();
        }
        if ("InformationVideoParameter".equalsIgnoreCase(className)) {
            return new TypeToken<InformationVideoParameter>(){}.getType();
        }
        if ("JmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<JmBanner>(){}.getType();
        }
        if ("JmFindPopParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmFindPopParameter>(){}.getType();
        }
        if ("JmFindTypeCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmFindTypeCollectParameter>(){}.getType();
        }
        if ("JmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<JmIcon>(){}.getType();
        }
        if ("JmInMessage".equalsIgnoreCase(className)) {
            return new TypeToken<JmInMessage>(){}.getType();
        }
        if ("JmInMessageParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmInMessageParameter>(){}.getType();
        }
        if ("JmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<JmInformation>(){}.getType();
        }
        if ("JmInformationCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmInformationCollectParameter>(){}.getType();
        }
        if ("JmInformationHistoryParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmInformationHistoryParameter>(){}.getType();
        }
        if ("JmInformationHotParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmInformationHotParameter>(){}.getType();
        }
        if ("JmInformationPraiseParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmInformationPraiseParameter>(){}.getType();
        }
        if ("JmPop".equalsIgnoreCase(className)) {
            return new TypeToken<JmPop>(){}.getType();
        }
        // OnlyIdParameter resolves to itself. An input object with extra keys still parses,
        // keeping only the declared fields.
        if ("OnlyIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<OnlyIdParameter>(){}.getType();
        }
        if ("PageJmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmBanner>(){}.getType();
        }
        if ("PageJmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmIcon>(){}.getType();
        }
        if ("PageJmInMessage".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmInMessage>(){}.getType();
        }
        if ("PageJmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmInformation>(){}.getType();
        }
        if ("PageJmPop".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmPop>(){}.getType();
        }
        if ("PageParameter".equalsIgnoreCase(className)) {
            return new TypeToken<PageParameter>(){}.getType();
        }
        if ("PageResponseInformationHistoryBean".equalsIgnoreCase(className)) {
            return new TypeToken<PageResponseInformationHistoryBean>(){}.getType();
        }
        if ("PageResponseInformationHotBean".equalsIgnoreCase(className)) {
            return new TypeToken<PageResponseInformationHotBean>(){}.getType();
        }
        if ("PageResponseInformationVideoBean".equalsIgnoreCase(className)) {
            return new TypeToken<PageResponseInformationVideoBean>(){}.getType();
        }
        if ("PopParameter".equalsIgnoreCase(className)) {
            return new TypeToken<PopParameter>(){}.getType();
        }
        // Spelled ReponseGetOssTokenBean to match the imported class. A differently spelled name
        // falls through to Object and returns a map.
        if ("ReponseGetOssTokenBean".equalsIgnoreCase(className)) {
            return new TypeToken<ReponseGetOssTokenBean>(){}.getType();
        }
        if ("ResponseAuthorInfoHtmlBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseAuthorInfoHtmlBean>(){}.getType();
        }
        if ("ResponseBannerBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBannerBean>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBean>(){}.getType();
        }
        if ("ResponseBeanJmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmBanner>(){}.getType();
        }
        if ("ResponseBeanJmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmIcon>(){}.getType();
        }
        if ("ResponseBeanJmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmInformation>(){}.getType();
        }
        if ("ResponseBeanJmPop".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmPop>(){}.getType();
        }
        // Wrappers whose names contain ListResponse. Here the result is a single wrapper object
        // whose own field holds the list.
        if ("ResponseBeanListResponseBannerBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListResponseBannerBean>(){}.getType();
        }
        if ("ResponseBeanListResponseInformationBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListResponseInformationBean>(){}.getType();
        }
        if ("ResponseBeanPageJmBanner".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmBanner>(){}.getType();
        }
        if ("ResponseBeanPageJmIcon".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmIcon>(){}.getType();
        }
        if ("ResponseBeanPageJmInMessage".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmInMessage>(){}.getType();
        }
        if ("ResponseBeanPageJmInformation".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmInformation>(){}.getType();
        }
        if ("ResponseBeanPageJmPop".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmPop>(){}.getType();
        }
        if ("ResponseBeanPageResponseInformationHistoryBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageResponseInformationHistoryBean>(){}.getType();
        }
        if ("ResponseBeanPageResponseInformationHotBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageResponseInformationHotBean>(){}.getType();
        }
        if ("ResponseBeanPageResponseInformationVideoBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageResponseInformationVideoBean>(){}.getType();
        }
        if ("ResponseBeanResponseAuthorInfoHtmlBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanResponseAuthorInfoHtmlBean>(){}.getType();
        }
        if ("ResponseBeanResponseInformationDetailBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanResponseInformationDetailBean>(){}.getType();
        }
        if ("ResponseBeanResponseJmFindPopBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanResponseJmFindPopBean>(){}.getType();
        }
        // Plain information response beans for single-object parsing, without any wrapper.
        if ("ResponseInformationBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseInformationBean>(){}.getType();
        }
        if ("ResponseInformationDetailBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseInformationDetailBean>(){}.getType();
        }
        if ("ResponseInformationHistoryBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseInformationHistoryBean>(){}.getType();
        }
        if ("ResponseInformationHotBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseInformationHotBean>(){}.getType();
        }
        if ("ResponseInformationVideoBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseInformationVideoBean>(){}.getType();
        }
        if ("ResponseJmFindPopBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseJmFindPopBean>(){}.getType();
        }
        if ("UseIconParameter".equalsIgnoreCase(className)) {
            return new TypeToken<UseIconParameter>(){}.getType();
        }
        if ("UsePopParameter".equalsIgnoreCase(className)) {
            return new TypeToken<UsePopParameter>(){}.getType();
        }
        if ("UserIdAndIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<UserIdAndIdParameter>(){}.getType();
        }
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<JmAppUser>(){}.getType();
        }
        // Relationship classes for single-object parsing. They are matched by full name like all
        // the others.
        if ("JmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<JmRelationshipFriendlife>(){}.getType();
        }
        if ("JmRelationshipFriendship".equalsIgnoreCase(className)) {
            return new TypeToken<JmRelationshipFriendship>(){}.getType();
        }
        if ("JmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<JmRelationshipGroup>(){}.getType();
        }
        if ("JmRelationshipGroupRequest".equalsIgnoreCase(className)) {
            return new TypeToken<JmRelationshipGroupRequest>(){}.getType();
        }
        if ("JmRelationshipUserFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<JmRelationshipUserFriendlife>(){}.getType();
        }
        if ("NoteBook".equalsIgnoreCase(className)) {
            return new TypeToken<NoteBook>(){}.getType();
        }
        if ("PageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmAppUser>(){}.getType();
        }
        if ("PageJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmRelationshipFriendlife>(){}.getType();
        }
        if ("PageJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmRelationshipGroup>(){}.getType();
        }
        // Names starting with RelationshipResponseBean resolve to their own classes, separate from
        // the ResponseBean-prefixed ones.
        if ("RelationshipResponseBeanJmRelationshipFriendship".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanJmRelationshipFriendship>(){}.getType();
        }
        if ("RelationshipResponseBeanJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanJmRelationshipGroup>(){}.getType();
        }
        if ("RelationshipResponseBeanJmRelationshipGroupRequest".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanJmRelationshipGroupRequest>(){}.getType();
        }
        if ("RelationshipResponseBeanListJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanListJmAppUser>(){}.getType();
        }
        if ("RelationshipResponseBeanListJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanListJmRelationshipGroup>(){}.getType();
        }
        if ("RelationshipResponseBeanPageJmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanPageJmAppUser>(){}.getType();
        }
        if ("RelationshipResponseBeanPageJmRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<RelationshipResponseBeanPageJmRelationshipGroup>(){}.getType();
        }
        if ("ResponseBeanJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmRelationshipFriendlife>(){}.getType();
        }
        if ("ResponseBeanJmRelationshipUserFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmRelationshipUserFriendlife>(){}.getType();
        }
        if ("ResponseBeanListJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmRelationshipFriendlife>(){}.getType();
        }
        if ("ResponseBeanPageJmRelationshipFriendlife".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmRelationshipFriendlife>(){}.getType();
        }
        // Business request and model classes for single-object parsing, from AppUserIdParameter
        // through UserIdAndIdParameter.
        if ("AppUserIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<AppUserIdParameter>(){}.getType();
        }
        if ("AuthorIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<AuthorIdParameter>(){}.getType();
        }
        if ("BusinessCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<BusinessCollectParameter>(){}.getType();
        }
        if ("FindIdsListParameter".equalsIgnoreCase(className)) {
            return new TypeToken<FindIdsListParameter>(){}.getType();
        }
        if ("JmBusinessApplyParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmBusinessApplyParameter>(){}.getType();
        }
        if ("JmBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<JmBusinessAuthentication>(){}.getType();
        }
        if ("JmBusinessClassify".equalsIgnoreCase(className)) {
            return new TypeToken<JmBusinessClassify>(){}.getType();
        }
        if ("JmBusinessFindByAuthorIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmBusinessFindByAuthorIdParameter>(){}.getType();
        }
        // Spelled with a double s to match the JmBussinessGoods class exactly apart from case.
        if ("JmBussinessGoods".equalsIgnoreCase(className)) {
            return new TypeToken<JmBussinessGoods>(){}.getType();
        }
        if ("JmFindBusinessListParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmFindBusinessListParameter>(){}.getType();
        }
        if ("JmFindCollectParameter".equalsIgnoreCase(className)) {
            return new TypeToken<JmFindCollectParameter>(){}.getType();
        }
        if ("PageJmBussinessGoods".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmBussinessGoods>(){}.getType();
        }
        if ("PageParameter".equalsIgnoreCase(className)) {
            return new TypeToken<PageParameter>(){}.getType();
        }
        // The page of hot-page beans and its wrappers resolve here. Each yields a single object.
        if ("PageResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<PageResponseFindHotPageBean>(){}.getType();
        }
        if ("ResponseBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBean>(){}.getType();
        }
        if ("ResponseBeanJmBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanJmBusinessAuthentication>(){}.getType();
        }
        if ("ResponseBeanListJmBusinessClassify".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListJmBusinessClassify>(){}.getType();
        }
        if ("ResponseBeanListResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanListResponseFindHotPageBean>(){}.getType();
        }
        if ("ResponseBeanPageJmBussinessGoods".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmBussinessGoods>(){}.getType();
        }
        if ("ResponseBeanPageResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageResponseFindHotPageBean>(){}.getType();
        }
        if ("ResponseBeanResponseBusinessFindByAuthorIdBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanResponseBusinessFindByAuthorIdBean>(){}.getType();
        }
        if ("ResponseBeanResponseFindAppUserAuditingStatusBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanResponseFindAppUserAuditingStatusBean>(){}.getType();
        }
        if ("ResponseBeanResponseFindIsCollectBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanResponseFindIsCollectBean>(){}.getType();
        }
        // Bare Find response beans, matched without any wrapper prefix.
        if ("ResponseBusinessFindByAuthorIdBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBusinessFindByAuthorIdBean>(){}.getType();
        }
        if ("ResponseFindAppUserAuditingStatusBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseFindAppUserAuditingStatusBean>(){}.getType();
        }
        if ("ResponseFindHotPageBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseFindHotPageBean>(){}.getType();
        }
        if ("ResponseFindIsCollectBean".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseFindIsCollectBean>(){}.getType();
        }
        if ("UserIdAndIdParameter".equalsIgnoreCase(className)) {
            return new TypeToken<UserIdAndIdParameter>(){}.getType();
        }
        if ("JmAppUser".equalsIgnoreCase(className)) {
            return new TypeToken<JmAppUser>(){}.getType();
        }
        // JmEs classes for single-object parsing. The Es part is part of the name, so these never
        // resolve to the non-Es classes.
        if ("JmEsBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<JmEsBusinessAuthentication>(){}.getType();
        }
        if ("JmEsExpert".equalsIgnoreCase(className)) {
            return new TypeToken<JmEsExpert>(){}.getType();
        }
        if ("JmEsInformation".equalsIgnoreCase(className)) {
            return new TypeToken<JmEsInformation>(){}.getType();
        }
        if ("JmEsMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<JmEsMeeting>(){}.getType();
        }
        if ("JmEsRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<JmEsRelationshipGroup>(){}.getType();
        }
        if ("JmEsWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<JmEsWisdomQuestions>(){}.getType();
        }
        if ("JmWisdomAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<JmWisdomAnswers>(){}.getType();
        }
        if ("PageJmEsBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmEsBusinessAuthentication>(){}.getType();
        }
        if ("PageJmEsExpert".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmEsExpert>(){}.getType();
        }
        if ("PageJmEsInformation".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmEsInformation>(){}.getType();
        }
        if ("PageJmEsMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmEsMeeting>(){}.getType();
        }
        if ("PageJmEsRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmEsRelationshipGroup>(){}.getType();
        }
        if ("PageJmEsWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<PageJmEsWisdomQuestions>(){}.getType();
        }
        // Wrappers for paged JmEs results, each read as one object.
        if ("ResponseBeanPageJmEsBusinessAuthentication".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmEsBusinessAuthentication>(){}.getType();
        }
        if ("ResponseBeanPageJmEsExpert".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmEsExpert>(){}.getType();
        }
        if ("ResponseBeanPageJmEsInformation".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmEsInformation>(){}.getType();
        }
        if ("ResponseBeanPageJmEsMeeting".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmEsMeeting>(){}.getType();
        }
        if ("ResponseBeanPageJmEsRelationshipGroup".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmEsRelationshipGroup>(){}.getType();
        }
        if ("ResponseBeanPageJmEsWisdomQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseBeanPageJmEsWisdomQuestions>(){}.getType();
        }
        // SearchParams is the last named entry. Adding a model means adding its name both here and
        // in the list chain above.
        if ("SearchParams".equalsIgnoreCase(className)) {
            return new TypeToken<SearchParams>(){}.getType();
        }

        // With no match the result is Object, and Gson builds a generic value: a map for a JSON
        // object, a list for an array, a Double for a number, or a String or Boolean.
        // deserializeToObject returns that value as T, so a caller expecting a model class gets
        // ClassCastException where the value is assigned.
        return new TypeToken<Object>(){}.getType();
    }
}
