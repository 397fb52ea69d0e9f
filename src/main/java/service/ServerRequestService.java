/*
 * Android service that runs the app's network syncs through a Retrofit ApiInterface and hands
 * bound clients a direct reference to itself. Each public request method starts a thread that only
 * enqueues an asynchronous call, so the real work happens later in Retrofit callbacks. Those
 * callbacks report to a listener, write rows into the DBApp database, or do both. Incremental
 * syncs compare the server's latest id with a local high-water mark, which lives either in
 * G.preferences or in the newest stored row. They fetch only the gap as a start and a count, and
 * advance the mark after the fetched batch is handled. onCreate must run before any request
 * method, because it builds the api proxy that all of them use.
 */
package service;

import activities.G;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import database.DBApp;
import database.SCD;
import database.StructBainSalatein;
import database.StructBookDetail;
import database.StructBookText;
import database.StructChanges;
import database.StructCrash;
import database.StructLogin;
import database.StructNotification;
import database.StructUpdateAPK;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

import listener.LoginListener;
import listener.OnAppUpdateListener;
import listener.OnServerResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class ServerRequestService extends Service {

    /**
     * Logging tag taken from the runtime class's simple name, so a subclass would log under its
     * own name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * One binder instance is created per service and returned from every onBind, so all bound
     * clients reach the same service object.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Shared Retrofit proxy, null until onCreate runs; every request method dereferences it from a
     * background thread.
     */
    ApiInterface api;
    /**
     * Success counter shared by the two callbacks in getEditedAndNotificationForFirstTime. It is
     * reset at the start of each call of that method and read nowhere else.
     */
    private int completedCount = 0;


    /**
     * Bound clients cast the returned IBinder to LocalBinder and call getService to reach this
     * instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(tag, "onBind");
        return binder;
    }

    /**
     * Keeps the framework's default result, so a later rebind does not trigger onRebind.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it. The intent, which is
     * null on such a restart, is not read here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(tag, "create : ");
        // The proxy is built once per service instance and reused by all requests, so every call
        // shares the client configuration from API.getClient.
        api = API.getClient().create(ApiInterface.class);
        // Promotes the service to the foreground with notification id 2 and the notification built
        // by G.
        startForeground(2, G.serviceNotification());
    }

    @Override
    public void onDestroy() {

    }

    /**
     * stopSelf ends the started state; Android keeps the service alive while clients remain bound.
     */
    public void stop() {
        stopSelf();
    }

    /**
     * Uploads one crash report and reports no outcome to the caller: the reply value is read and
     * dropped, and HTTP errors and network failures are only logged.
     */
    public void sendCrah(StructCrash crashInfo) {
        // The Gson instance serializes only fields marked with the Expose annotation.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        new Thread(new Runnable() {
            @Override
            public void run() {
                gson.toJsonTree(crashInfo).toString();
                // The five crash fields go to sendCrash as separate arguments, and enqueue returns
                // at once, so the wrapping thread ends right after it.
                api.sendCrash(crashInfo.getAndroidVersionCode(), crashInfo.getDate(), crashInfo.getError(), crashInfo.getAppVersionCode(), crashInfo.getDeviceModel()).enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            response.body().intValue();
                        } else {
                            Log.e(tag, "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e(tag, "on failed");
                    }
                });
            }
        }).start();
    }

    /**
     * Logs the given comment next to the tag and the class name. It returns the same simple class
     * name the tag field was built from.
     */
    public String showLOG(String comment) {
        Log.e(tag, "Tag is : " + tag + " class name is : " + getClass().getSimpleName() + " commen is : " + comment);
        return getClass().getSimpleName();
    }

    /**
     * Asks the server for its latest BainSalatein id and only logs whether the reply was
     * successful; no state or database row changes.
     */
    public void error() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        Log.e(tag, "on Response");
                        if (response.isSuccessful()) {
                            Log.e(tag, "Successful response");
                        } else {
                            Log.e(tag, "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e(tag, "on failed");
                    }
                });
            }
        }).start();
    }

    /**
     * Reports every outcome through the listener. A reply with SCD.SUCCESSFUL yields token and
     * full name; another server code is passed through as is; -1 means a non-2xx HTTP status; -2
     * means the call failed outright.
     */
    public void login(LoginListener listener, String rahbarid, String radif, String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.login(rahbarid, radif, token).enqueue(new Callback<StructLogin>() {
                    @Override
                    public void onResponse(Call<StructLogin> call, Response<StructLogin> response) {
                        Log.e(tag, "on Response");
                        if (response.isSuccessful()) {
                            Log.e(tag, "Successful response");
                            // A 2xx reply can still carry a refusal, so the response code inside
                            // the body decides between success and failure.
                            if (response.body().getResponseCode() == SCD.SUCCESSFUL) {
                                listener.onSuccessful(response.body().getToken(), response.body().getFullName());
                            } else {
                                listener.onFail(response.body().getResponseCode());
                            }
                        } else {
                            // Example: an HTTP 500 makes isSuccessful false, so the listener gets
                            // -1 rather than a server code.
                            listener.onFail(-1);
                            Log.e(tag, "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<StructLogin> call, Throwable t) {
                        // Network errors and body conversion errors both land here as -2.
                        listener.onFail(-2);
                    }
                });
            }
        }).start();
    }

    /**
     * Logs, then throws an unchecked RuntimeException on the caller's thread; nothing in this
     * class catches it.
     */
    public void crash() {
        Log.e(tag, "Crash 1");
        throw new RuntimeException("This is a crash");
    }

    /**
     * Any 2xx body goes to onUpdateAvailable without being compared with an installed version
     * here. A non-2xx status and a failed call both end in onFailed.
     */
    public void checkForAppUpdate(@Nullable OnAppUpdateListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastAPKVersionCode().enqueue(new Callback<StructUpdateAPK>() {
                    @Override
                    public void onResponse(Call<StructUpdateAPK> call, Response<StructUpdateAPK> response) {
                        if (response.isSuccessful()) {
                            listener.onUpdateAvailable(response.body());
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<StructUpdateAPK> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Replays the server's notification edit log from the mark stored under
     * LAST_EDITED_NOTIFICATION. Nothing is reported to a caller, and any failure leaves the mark
     * unchanged, so a later call asks for the same range again.
     */
    public void getLastNotificationChanges() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastEditedNotification().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Defaults to 0 before the first sync, so the first run requests the
                            // log from entry 1.
                            int last_edited_notification = G.preferences.getInt("LAST_EDITED_NOTIFICATION", 0);
                            if (response.body() > last_edited_notification) {
                                final int server_last_edited_notification = response.body();
                                // The range runs from the entry after the mark up to the server's
                                // latest. Example: mark 10 and server 14 give start 11 and count
                                // 4, covering entries 11 to 14.
                                api.getEditedNotificationList(last_edited_notification + 1, response.body() - last_edited_notification).enqueue(new Callback<ArrayList<StructChanges>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructChanges>> call, Response<ArrayList<StructChanges>> response) {
                                        if (response.isSuccessful()) {
                                            for (final StructChanges changes : response.body()) {
                                                // A row already missing locally is skipped. Entry
                                                // types other than "d" and "e" are ignored.
                                                if (changes.getEditOrDelete().equals("d")) {
                                                    //delete that event
                                                    StructNotification notification = DBApp.getAppDatabase(G.context).dbAction().getNotificationBytId(changes.getItemId());
                                                    if (notification != null) {
                                                        DBApp.getAppDatabase(G.context).dbAction().deleteNotification(notification);
                                                    }
                                                } else if (changes.getEditOrDelete().equals("e")) {
                                                    //edited that event
                                                    api.getNotificationByMin(changes.getItemId(), 1).enqueue(new Callback<ArrayList<StructNotification>>() {
                                                        @Override
                                                        public void onResponse(Call<ArrayList<StructNotification>> call, Response<ArrayList<StructNotification>> response) {
                                                            if (response.isSuccessful()) {
                                                                for (StructNotification notification : response.body()) {
                                                                    DBApp.getAppDatabase(G.context).dbAction().updateNotification(notification);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ArrayList<StructNotification>> call, Throwable t) {

                                                        }
                                                    });
                                                }
                                            }
                                            // The mark advances once the log loop ends, while the
                                            // "e" refetches it started may still be pending. A
                                            // failed refetch is therefore not part of any later
                                            // range.
                                            G.addIntToPrefreces("LAST_EDITED_NOTIFICATION", server_last_edited_notification);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructChanges>> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {

                    }
                });
            }
        }).start();
    }

    /**
     * Pulls notifications newer than the count stored under NOTIFICATION and inserts them.
     * Failures are silent and leave the stored value unchanged.
     */
    public void checkLastNotification() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastNotification().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // 0 before the first sync, so everything from id 1 is requested.
                            int notification = G.preferences.getInt("NOTIFICATION", 0);
                            if (response.body() > notification) {
                                final int server_last_notification = response.body();
                                // Example: stored 0 and server 3 request start 1 with count 3.
                                // Stored 5 and server 5 skip the fetch entirely.
                                api.getNotificationByMin(notification + 1, response.body() - notification).enqueue(new Callback<ArrayList<StructNotification>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructNotification>> call, Response<ArrayList<StructNotification>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructNotification notification : response.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewNotification(notification);
                                            }
                                            // Written only after every row in the batch has been
                                            // inserted, so a failed fetch is retried over the same
                                            // range next time.
                                            G.addIntToPrefreces("NOTIFICATION", server_last_notification);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructNotification>> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {

                    }
                });
            }
        }).start();
    }

    /**
     * Fetches BainSalatein rows newer than the newest stored one and inserts them, with no
     * listener. Unlike the preference-based syncs, the mark is derived from the database itself,
     * so nothing else has to be saved afterwards.
     */
    public void updateBeinSalatein() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // The local high-water mark is the server id of the newest stored row.
                            // Local 120 and server 125 gives start 121 and count 5.
                            // It is 0 when nothing is stored yet.
                            StructBainSalatein last = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                            int maxId = last == null ? 0 : last.getServerId();
                            // When the server is not ahead nothing further happens, and failures
                            // at either step are ignored.
                            if (response.body() > maxId) {
                                api.getAhkameByMin(maxId + 1, response.body() - maxId).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructBainSalatein struct : response.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(struct);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {

                    }
                });
            }
        }).start();
    }

    /**
     * Seeds the two edit-log marks with the server's current values, so later change syncs start
     * from now instead of replaying the whole log. Only when both replies succeed does
     * onUpdated(0) fire. Each failure calls onFailed separately, so the listener can get onFailed
     * twice, and after any failure it never gets onUpdated.
     */
    public void getEditedAndNotificationForFirstTime(@Nullable OnServerResponseListener listener) {
        // Reset before enqueueing, so successes left over from an earlier call cannot reach 2
        // early.
        completedCount = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastAhkamEditId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Stores the server's current BainSalatein edit id as the starting
                            // mark for getLastAhkamChanges.
                            G.addIntToPrefreces("LAST_EDITED_BAINE_SALATEIN", response.body());
                            completedCount++;//Complete One
                            // Only the second success among the two replies reaches 2, whichever
                            // request finishes first.
                            if (completedCount == 2)
                                listener.onUpdated(0);
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        listener.onFailed();
                    }
                });
                api.getLastEditedNotification().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Stores the server's current notification edit id as the starting
                            // mark for getLastNotificationChanges.
                            G.addIntToPrefreces("LAST_EDITED_NOTIFICATION", response.body());
                            completedCount++;//Complete One
                            if (completedCount == 2)
                                listener.onUpdated(0);
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Replays the BainSalatein edit log from the mark under LAST_EDITED_BAINE_SALATEIN and applies
     * deletes and edits to stored rows. The range arithmetic matches the notification sync: mark 7
     * and server 9 request start 8 with count 2. Failures are silent and keep the mark.
     */
    public void getLastAhkamChanges() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastAhkamEditId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            int last_edited_baine_salatein = G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0);
                            if (response.body() > last_edited_baine_salatein) {
                                final int server_last_edited_baine_salatein = response.body();
                                api.getEditedAhkamList(last_edited_baine_salatein + 1, response.body() - last_edited_baine_salatein).enqueue(new Callback<ArrayList<StructChanges>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructChanges>> call, Response<ArrayList<StructChanges>> response) {
                                        if (response.isSuccessful()) {
                                            for (final StructChanges changes : response.body()) {
                                                if (changes.getEditOrDelete().equals("d")) {
                                                    //delete that event
                                                    StructBainSalatein salatein = DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(changes.getItemId());
                                                    if (salatein != null)
                                                        DBApp.getAppDatabase(G.context).dbAction().deleteBainSalatein(salatein);
                                                } else if (changes.getEditOrDelete().equals("e")) {
                                                    //edited that event
                                                    api.getAhkameByMax(changes.getItemId(), 1).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                                        @Override
                                                        public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                                            if (response.isSuccessful()) {
                                                                for (StructBainSalatein salatein : response.body()) {
                                                                    // The row is looked up again when the reply arrives,
                                                                    // so a row deleted in the meantime is skipped
                                                                    // instead of recreated.
                                                                    StructBainSalatein stored = DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(changes.getItemId());
                                                                    if (stored == null)
                                                                        continue;
                                                                    // Copying the local primary key onto the fetched
                                                                    // object makes updateBainSalatein overwrite the
                                                                    // stored row instead of adding one.
                                                                    salatein.setId(stored.getId());
                                                                    DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(salatein);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {

                                                        }
                                                    });
                                                }
                                            }
                                            // Set once the loop ends, before the asynchronous
                                            // refetches for "e" entries have finished.
                                            G.addIntToPrefreces("LAST_EDITED_BAINE_SALATEIN", server_last_edited_baine_salatein);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructChanges>> call, Throwable t) {
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {

                    }
                });
            }
        }).start();
    }

    /**
     * Loads one page of older BainSalatein rows bounded by maxId, at most 40, and inserts each of
     * them. The listener receives the number of rows returned, so 0 means the server sent none.
     */
    public void getOldAhkameFromServer(@Nullable OnServerResponseListener listener, final int maxId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getAhkameByMax(maxId, 40).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        if (response.isSuccessful()) {
                            for (StructBainSalatein salatein : response.body()) {
                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(salatein);
                            }
                            listener.onUpdated(response.body().size());
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Same gap fetch as updateBeinSalatein, but with a report. onUpdated receives the number of
     * rows inserted, onNoUpdateAvailable fires when the server id is not above the local one, and
     * any error ends in onFailed. Example: local 120 and server 120 give onNoUpdateAvailable with
     * no second request.
     */
    public void getNewAhkam(@Nullable OnServerResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Only rows with a server id above the newest local one are requested.
                            // It is 0 when nothing is stored yet.
                            StructBainSalatein last = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                            int maxId = last == null ? 0 : last.getServerId();
                            if (response.body() > maxId) {
                                api.getAhkameByMin(maxId + 1, response.body() - maxId).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructBainSalatein struct : response.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(struct);
                                            }
                                            listener.onUpdated(response.body().size());
                                        } else {
                                            listener.onFailed();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                                        listener.onFailed();
                                    }
                                });
                            } else {
                                listener.onNoUpdateAvailable();
                            }
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Downloads the initial BainSalatein set in one request and inserts every row. onUpdated(0)
     * fires only after all inserts, with 0 rather than a row count. A non-2xx status and a failed
     * call both give onFailed.
     */
    public void getAhkamForFirstTime(@Nullable OnServerResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getFirstAhkam().enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, final Response<ArrayList<StructBainSalatein>> response) {
                        if (response.isSuccessful()) {
                            Log.e(tag, "get Bein");
                            // The inserts run on a new thread instead of the callback thread, so
                            // the listener is also called from that thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (StructBainSalatein salatein : response.body()) {
                                        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(salatein);
                                    }
                                    listener.onUpdated(0);
                                }
                            }).start();
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Syncs the list of book details for the current token, inserting new books and overwriting
     * known ones.
     */
    public void getBooks(@Nullable OnServerResponseListener listener) {
        // onProgress fires synchronously on the caller's thread, before any network work starts.
        listener.onProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getBookDetail(G.getToken()).enqueue(new Callback<ArrayList<StructBookDetail>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBookDetail>> call, final Response<ArrayList<StructBookDetail>> response) {
                        if (response.isSuccessful()) {
                            // The database work moves to a fresh thread, as in
                            // getAhkamForFirstTime.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (StructBookDetail detail : response.body()) {
                                        // Books are matched by book id. A match gets the stored
                                        // local id copied onto the server copy, so the update
                                        // replaces it; an unmatched book is inserted.
                                        StructBookDetail book = DBApp.getAppDatabase(G.context).dbAction().getBookDetailById(detail.getBookId());
                                        if (book == null)
                                            DBApp.getAppDatabase(G.context).dbAction().addNewBookDetail(detail);
                                        else {
                                            detail.setId(book.getId());
                                            DBApp.getAppDatabase(G.context).dbAction().updateBookDetail(detail);
                                        }
                                    }
                                    // Reports the number of books in the reply, counting updates
                                    // and inserts alike.
                                    listener.onUpdated(response.body().size());
                                }
                            }).start();
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBookDetail>> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Downloads the text rows of one book, passing the token, the book id and the value 60000 to
     * getBookViaBookId. It inserts every returned row and reports their count.
     */
    public void getBookDetail(@Nullable OnServerResponseListener listener, int bookId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getBookViaBookId(G.getToken(), bookId, 60000).enqueue(new Callback<ArrayList<StructBookText>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBookText>> call, Response<ArrayList<StructBookText>> response) {
                        if (response.isSuccessful()) {
                            for (StructBookText book : response.body()) {
                                DBApp.getAppDatabase(G.context).dbAction().addNewBookText(book);
                            }
                            listener.onUpdated(response.body().size());
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBookText>> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches text rows of one book that are newer than the newest stored row of that book. It
     * expects at least one text row of the book to be stored already. When the server is not
     * ahead, no listener method is called at all.
     */
    public void getBookDetailChanges(@Nullable OnServerResponseListener listener, int bookId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastBookTextViaBookId(bookId).enqueue(new Callback<StructBookText>() {
                    @Override
                    public void onResponse(Call<StructBookText> call, Response<StructBookText> response) {
                        if (response.isSuccessful()) {
                            StructBookText book = DBApp.getAppDatabase(G.context).dbAction().getLastBookTextViaBookId(bookId);
                            if (response.body().getServerId() > book.getServerId()) {
                                // Example: a stored newest id of 500 and a server id of 507
                                // request start 501 with count 7 for that book.
                                api.getSpecificBookTextByMin(bookId, book.getServerId() + 1, response.body().getServerId() - book.getServerId()).enqueue(new Callback<ArrayList<StructBookText>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBookText>> call, Response<ArrayList<StructBookText>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructBookText text : response.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBookText(text);
                                            }
                                            listener.onUpdated(response.body().size());
                                        } else {
                                            listener.onFailed();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructBookText>> call, Throwable t) {
                                        listener.onFailed();
                                    }
                                });
                            }
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<StructBookText> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Replays the book-text edit log from the mark under LAST_EDITED_BOOK_TEXT. Only entries whose
     * text row is stored on this device are applied; the others are skipped, but the mark still
     * moves past them. When the server is not ahead, no listener method is called.
     */
    public void getBooksChanges(@Nullable OnServerResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                api.getLastBookEditId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            int last_edited_book_text = G.preferences.getInt("LAST_EDITED_BOOK_TEXT", 0);
                            if (response.body() > last_edited_book_text) {
                                final int server_last_edited_book_text = response.body();
                                api.getEditedBookList(last_edited_book_text + 1, response.body() - last_edited_book_text).enqueue(new Callback<ArrayList<StructChanges>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructChanges>> call, Response<ArrayList<StructChanges>> response) {
                                        if (response.isSuccessful()) {
                                            for (final StructChanges changes : response.body()) {
                                                StructBookText bookText = DBApp.getAppDatabase(G.context).dbAction()
                                                        .getBookTextByServerId(changes.getItemId());
                                                if (bookText != null) {//If user have that Book in his phone
                                                    // Fires once for each matching entry and passes the
                                                    // size of the whole change list, not 1. An "e" entry
                                                    // later adds one more onUpdated, or onFailed, from
                                                    // its refetch.
                                                    listener.onUpdated(response.body().size());
                                                    if (changes.getEditOrDelete().equals("d")) {
                                                        //delete that event
                                                        DBApp.getAppDatabase(G.context).dbAction().deleteBookText(bookText);
                                                    } else if (changes.getEditOrDelete().equals("e")) {
                                                        //Get the edited text from server
                                                        api.getSpecificBookTextByMax(bookText.getBookId(), changes.getItemId(), 1).enqueue(new Callback<ArrayList<StructBookText>>() {
                                                            @Override
                                                            public void onResponse(Call<ArrayList<StructBookText>> call, Response<ArrayList<StructBookText>> response) {
                                                                if (response.isSuccessful()) {
                                                                    for (StructBookText text : response.body()) {
                                                                        // The stored row's local id is put on the fetched
                                                                        // text, so updateBookText overwrites it in place.
                                                                        text.setId(bookText.getId());
                                                                        DBApp.getAppDatabase(G.context).dbAction().updateBookText(text);
                                                                    }
                                                                    listener.onUpdated(response.body().size());
                                                                } else {
                                                                    listener.onFailed();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<ArrayList<StructBookText>> call, Throwable t) {
                                                                listener.onFailed();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                            // Advanced after the loop while the refetches may
                                            // still be pending, so an entry whose refetch fails is
                                            // not requested again.
                                            G.addIntToPrefreces("LAST_EDITED_BOOK_TEXT", server_last_edited_book_text);
                                        } else {
                                            listener.onFailed();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructChanges>> call, Throwable t) {
                                        listener.onFailed();
                                    }
                                });
                            }
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * getService returns the enclosing service instance, so clients bound in the same process call
     * its public methods directly instead of through IPC.
     */
    public class LocalBinder extends Binder {
        public ServerRequestService getService() {
            return ServerRequestService.this;
        }
    }
}
