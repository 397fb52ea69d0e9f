/*
 * Declares Retrofit endpoints as relative paths, so the base URL comes from whichever API client
 * creates the proxy. Many endpoints follow a paged pattern: a last endpoint returns a single id as
 * an Integer, and the matching list endpoint returns records selected by a min or max id, with num
 * as the count. The edit endpoints (ahkam-edt, book-edt, notif-edt) return StructChanges lists in
 * the same min/num shape. Every method returns an unexecuted Call, so the caller chooses between
 * execute and enqueue and must handle failures itself.
 */
package server;

import database.SCD;
import database.StructBainSalatein;
import database.StructBookDetail;
import database.StructBookText;
import database.StructChanges;
import database.StructLogin;
import database.StructNotification;
import database.StructUpdateAPK;
import database.onlineDate.StructDate;
import database.onlineDate.StructDate2;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The body must be a bare JSON number for the Gson converter to map it onto Integer; any other
     * shape fails the call.
     */
    @GET("ahkam/api/last")
    Call<Integer> getLastAhkameId();

    @GET("ahkam-edt/api/last")
    Call<Integer> getLastAhkamEditId();

    @GET("book-edt/api/last")
    Call<Integer> getLastBookEditId();

    @GET("notif-edt/api/last")
    Call<Integer> getLastEditedNotification();

    @GET("notif/api/last")
    Call<Integer> getLastNotification();

    @GET("api/android/last/data")
    Call<StructUpdateAPK> getLastAPKVersionCode();

    @GET("ahkam/api/list")
    Call<ArrayList<StructBainSalatein>> getAhkameByMin(@Query("min") int minAyeId,
                                                       @Query("num") int num);

    @GET("ahkam/api/list")
    Call<ArrayList<StructBainSalatein>> getAhkameByMax(@Query("max") int maxAyeId,
                                                       @Query("num") int num);

    @GET("notif/api/list")
    Call<ArrayList<StructNotification>> getNotificationByMin(@Query("min") int startId,
                                                             @Query("num") int num);

    @POST("api/android/error/report")
    @FormUrlEncoded
    Call<Integer> sendCrash(@Field("android_ver") int android_ver,
                            @Field("crash_date") long crash_time,
                            @Field("error") String error,
                            @Field("app_ver") int app_ver,
                            @Field("device_model") String device_model);

    @GET("ahkam-edt/api/list")
    Call<ArrayList<StructChanges>> getEditedAhkamList(@Query("min") int minAyeIdOfEdited,
                                                        @Query("num") int num);

    @GET("book-edt/api/list")
    Call<ArrayList<StructChanges>> getEditedBookList(@Query("min") int minBookIdOfEdited,
                                                      @Query("num") int num);

    @GET("notif-edt/api/list")
    Call<ArrayList<StructChanges>> getEditedNotificationList(@Query("min") int min,
                                                              @Query("num") int num);

    @GET("ahkam-edt/api/lastasdafs")
    Call<Integer> error404();

    /**
     * The query is fixed inside the path string, so this method takes no arguments and always
     * requests num=120.
     */
    @GET("ahkam/api/list?num=120")
    Call<ArrayList<StructBainSalatein>> getFirstAhkam();

    /**
     * The bare asc flag is sent as a query key with no value, alongside the fixed max=160 and
     * num=1.
     */
    @GET("ahkam/api/list?max=160&num=1&asc")
    Call<ArrayList<StructBainSalatein>> getFirstAhkameId();

    /**
     * The token is sent verbatim as the Authorization header value, so any scheme prefix must
     * already be part of the string passed in.
     */
    @GET("book-detail/api/list")
    Call<ArrayList<StructBookDetail>> getBookDetail(@Header("Authorization") String token);

    /**
     * {book_id} is replaced by bookId; this variant also sends the Authorization header, while the
     * ByMin and ByMax variants on the same path send none.
     */
    @GET("book/api/list/{book_id}")
    Call<ArrayList<StructBookText>> getBookViaBookId(@Header("Authorization") String token,
                                                    @Path("book_id") int bookId,
                                                    @Query("num") int num);
    @GET("book/api/list/{book_id}")
    Call<ArrayList<StructBookText>> getSpecificBookTextByMin(@Path("book_id") int bookId,
                                                              @Query("min") int minTextId,
                                                             @Query("num") int num);

    @GET("book/api/list/{book_id}")
    Call<ArrayList<StructBookText>> getSpecificBookTextByMax(@Path("book_id") int bookId,
                                                              @Query("max") int maxTextId,
                                                              @Query("num") int num);

    /**
     * Returns a single StructBookText rather than a list, so the response must be a JSON object,
     * not an array.
     */
    @GET("book/api/last/{book_id}")
    Call<StructBookText> getLastBookTextViaBookId(@Path("book_id") int bookId);

    /**
     * Credentials travel as the form fields user and pass together with the valid field; the
     * response maps onto StructLogin.
     */
    @FormUrlEncoded
    @POST("user/api/login")
    Call<StructLogin> login(@Field("user") String username,
                            @Field("pass") String password,
                            @Field("valid") String field_valid);

    /**
     * Combines a header token with six form fields; the int msg_type is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("msg/api")
    Call<SCD> sendComment(@Header("Authorization") String jwt_Token,
                          @Field("valid") String field_valid,
                          @Field("title") String title,
                          @Field("content") String content,
                          @Field("msg_type") int msg_type,
                          @Field("name") String name,
                          @Field("email") String email);

    /**
     * The eventType query is hard-coded in the path string, so callers cannot change it.
     */
    @GET("api/today?eventType=something")
    Call<StructDate> getTodayDate();


    /**
     * Multipart request: fileName becomes a part named file_name, the file part carries its own
     * name and headers from MultipartBody.Part, and field_valid travels in the URL as token, not
     * in the body.
     */
    @Multipart
    @POST("file/api/new")
    Call<SCD> uploadVoices(@Query("token") String field_valid,
                           @Part("file_name") RequestBody fileName,
                           @Part MultipartBody.Part file);

    /**
     * year, month and day fill the three path segments in that order, each written as a plain
     * decimal with no zero padding, so month 7 gives 7, not 07.
     */
    @GET("jalali/{year}/{month}/{day}")
    Call<StructDate2> getTodayEvents(@Path("year") int year,
                                     @Path("month") int month,
                                     @Path("day") int day);

}
