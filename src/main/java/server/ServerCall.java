/*
 * Fetches data from a remote API through Retrofit and mirrors it into the local database:
 * StructBainSalatein records, book details, book texts and lists of edits or deletions, along with
 * login, app update checks and crash reports. Each request method starts a thread that enqueues an
 * asynchronous call, and the callback writes results through DBApp's dbAction and reports to a
 * listener through onUpdated with a count, onFailed, onNoUpdateAvailable or onProgress.
 * Incremental syncs compare the server's latest id with the newest stored server id, or with a
 * counter kept in G.preferences, and then request the range between them as a start id and a
 * count. prepare must run before any request method, because it builds the static apiService that
 * every call uses.
 */
package server;

import activities.G;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import database.DBAction;
import database.DBApp;
import database.SCD;
import database.StructBainSalatein;
import database.StructBookDetail;
import database.StructBookText;
import database.StructChanges;
import database.StructCrash;
import database.StructLogin;
import database.StructUpdateAPK;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

import listener.LoginListener;
import listener.OnAppUpdateListener;
import listener.OnServerResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerCall {
    /**
     * Log tag for most messages in this class; it holds the simple class name, ServerCall.
     */
    private final String tag = this.getClass().getSimpleName();
    /**
     * This is shared by every instance and replaced on each prepare call. It stays null until
     * prepare first runs, so any request method called before that fails when it dereferences it.
     */
    static ApiInterface apiService;
    /**
     * This is resolved once per instance from G.context, not from the constructor's argument. Only
     * the count lookups in getBooksChanges and getLastAhkamChanges use it; every other database
     * call fetches DBApp.getAppDatabase again.
     */
    private DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
    private static ServerCall instance;
    /**
     * Reset to 0 by getEditedForFirstTime and incremented by its callback. The listener is told
     * when the count reaches exactly 1.
     */
    private int completedRequests = 0;


    /**
     * A new Retrofit service is built on every call, but the instance is created only on the first
     * call. Context arguments passed on later calls are never used.
     */
    public static ServerCall prepare(Context context) {
        apiService = API.getClient().create(ApiInterface.class);

        if (instance == null)
            instance = new ServerCall(context);
        return instance;
    }


    /**
     * The context argument is ignored, so the instance depends only on the field initializers
     * above.
     */
    public ServerCall(Context context) {
    }

    /**
     * Asks the server for the latest APK record and hands the successful body to onUpdateAvailable
     * unchanged. Deciding whether the installed version is older is left to the listener. An HTTP
     * error and a network failure both end in onFailed.
     */
    public void checkForAppUpdate(@Nullable OnAppUpdateListener listener) {
        // enqueue returns at once and the callback arrives later, so this thread ends as soon as
        // the call is queued. The same pattern wraps every request method below.
        new Thread(new Runnable() {
            @Override
            public void run() {

                apiService.getLastAPKVersionCode().enqueue(new Callback<StructUpdateAPK>() {
                    @Override
                    public void onResponse(Call<StructUpdateAPK> call, Response<StructUpdateAPK> response) {
                        // isSuccessful is true only for HTTP status codes 200 to 299; every other
                        // status takes the else branch.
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
     * Logs a fixed message and then always throws a RuntimeException, so control never returns
     * normally to the caller.
     */
    public void crash (){
        Log.e("Log","Crash 1");
        throw new RuntimeException("This is a crash");
    }

    /**
     * Calls the last-id endpoint only to log which callback path ran. Nothing is stored and no
     * listener is involved.
     */
    public void error() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        Log.e("LOG", "on Response");
                        if (response.isSuccessful()) {
                            Log.e("LOG", "Successful response");
                        } else {
                            Log.e("LOG", "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e("LOG", "on failed");
                    }

                });

            }
        }).start();
    }

    /**
     * Downloads the initial StructBainSalatein set and inserts each record as it was received.
     * Completion is reported as onUpdated(0), whatever the number of records. Errors go to
     * onFailed.
     */
    public void getAhkamForFirstTime(@Nullable OnServerResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getFirstAhkam().enqueue(new Callback<ArrayList<StructBainSalatein>>() {

                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        if (response.isSuccessful()) {
                            Log.e(tag, "get Bein");

                            // The inserts run on a separate thread rather than on the callback
                            // thread. onUpdated is therefore invoked from this background thread,
                            // so a listener that updates the UI has to switch threads itself.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (StructBainSalatein e : response.body()) {
                                        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(e);
                                    }
                                    // Called only after the loop has finished inserting every
                                    // record.
                                    listener.onUpdated(0);
                                }
                            }).start();

                        } else {
                            Log.e(tag, "first ahkame response failed");
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                        listener.onFailed();
                        Log.e("LOG", "server error is :" + t.toString());
                    }
                });
            }
        }).start();
    }

    /**
     * Marks the book as downloading, then fetches its texts using the stored token. Each text is
     * inserted individually, so a failing insert is logged and skipped without stopping the rest.
     * After all inserts the book is flagged as downloaded and no longer downloading.
     */
    public void getBookDetail(@Nullable OnServerResponseListener listener, int bookId) {
        // These three database calls run on the caller's thread, before the network thread starts.
        // bookId must refer to a stored book detail, because the result is used directly.
        StructBookDetail bookDetail = DBApp.getAppDatabase(G.context).dbAction().getBookDetailById(bookId);
        bookDetail.setDownloading(true);
        DBApp.getAppDatabase(G.context).dbAction().updateBookDetail(bookDetail);
        new Thread(new Runnable() {
            @Override
            public void run() {

                apiService.getBookViaBookId(G.getToken(), bookId, 20000).enqueue(new Callback<ArrayList<StructBookText>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBookText>> call, Response<ArrayList<StructBookText>> response) {
                        Log.e(tag, "res 2 ");
                        if (response.isSuccessful()) {
                            Log.e(tag, "res 3 ");
                            // Counts every received text, including those whose insert threw; the
                            // count is only logged.
                            int i = 0;
                            for (StructBookText structBookText : response.body()) {
                                i++;
                                try {
                                    DBApp.getAppDatabase(G.context).dbAction().addNewBookText(structBookText);
                                } catch (Exception e) {
                                    Log.e(tag, " exception is  : " + e.getMessage());
                                }
                            }
                            // The bookDetail object read before the request is reused here, with
                            // only the two flags changed.
                            bookDetail.setDownloading(false);
                            bookDetail.setBookDownloaded(true);
                            DBApp.getAppDatabase(G.context).dbAction().updateBookDetail(bookDetail);
                            Log.e(tag,"............... i is :  "+ i);
                            // The reported count is the size of the server list, so it includes
                            // any texts whose insert failed.
                            listener.onUpdated(response.body().size());
                        } else {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBookText>> call, Throwable t) {
                        listener.onFailed();
                        Log.e(tag, "error is 2 :" + t.toString() + "\n  book id " + bookId);
                        Log.e(tag, "error is 2 :" + t.getLocalizedMessage() + "\n  book id " + bookId);
                        Log.e(tag, "error is 2 :" + t.getMessage() + "\n  book id " + bookId);
                        Log.e(tag, "token 2 present: " + (G.getToken() != null));
                        Log.e(tag, "call 2 " + call.toString());
                        // On a network failure only the downloading flag is cleared; the
                        // downloaded flag keeps the value read at the start.
                        bookDetail.setDownloading(false);
                        DBApp.getAppDatabase(G.context).dbAction().updateBookDetail(bookDetail);

                    }
                });
            }
        }).start();
    }

    /**
     * Chains two requests: the server's last text for the book, then only the missing tail after
     * the newest stored text. No listener method is called when the local copy is already current
     * or the book has no stored texts.
     */
    public void getBookDetailChanges(@Nullable OnServerResponseListener listener, int bookId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastBookTextViaBookId(bookId).enqueue(new Callback<StructBookText>() {
                    @Override
                    public void onResponse(Call<StructBookText> call, Response<StructBookText> response) {
                        if (response.isSuccessful()) {
                            // The local query runs on the thread that delivers the first callback.
                            StructBookText lastLocalBookTextViaBookId = DBApp.getAppDatabase(G.context).dbAction().getLastBookTextViaBookId(bookId);
                            // Texts are fetched only when the book has stored texts (one not yet
                            // downloaded gets them all from getBookDetail) and the server holds a
                            // newer one; if not, no listener method is called. For example, a local
                            // last server id of 120 and a server value of 135 give a request
                            // starting at 121 with a count of 15.
                            if (lastLocalBookTextViaBookId != null && response.body().getServerId() > lastLocalBookTextViaBookId.getServerId()) {
                                // Inside this callback the name response refers to the list
                                // response, which shadows the outer single-text response.
                                apiService.getSpecificBookTextByMin(bookId, lastLocalBookTextViaBookId.getServerId() + 1, response.body().getServerId() - lastLocalBookTextViaBookId.getServerId()).enqueue(new Callback<ArrayList<StructBookText>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBookText>> call, Response<ArrayList<StructBookText>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructBookText structBookText : response.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBookText(structBookText);
                                            }
                                            // Reports how many texts were received and inserted
                                            // for this book.
                                            listener.onUpdated(response.body().size());
                                        } else {
                                            listener.onFailed();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructBookText>> call, Throwable t) {
                                        listener.onFailed();
                                        Log.e(tag, "error is 3 : " + t.toString());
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
                        Log.e(tag, "error is :" + t.toString());
                    }
                });
            }
        }).start();
    }

    /**
     * onProgress fires synchronously on the caller's thread before any request. The server's book
     * list is then merged into the database: unknown book ids are inserted, and known ones are
     * overwritten with the server fields. Existing books keep their local row id and three
     * user-side flags: fast access, booked and downloaded.
     */
    public void getBooks(@Nullable OnServerResponseListener listener) {
        listener.onProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getBookDetail(G.getToken()).enqueue(new Callback<ArrayList<StructBookDetail>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBookDetail>> call, Response<ArrayList<StructBookDetail>> response) {
                        Log.e(tag, "On response : " + response.toString());
                        if (response.isSuccessful()) {
                            Log.e(tag, "book on success: ");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The merge runs on its own thread, and the listener is called
                                    // from that thread after the whole list has been processed.
                                    for (StructBookDetail bookDetail : response.body()) {
                                        //check if there is a book like it or not
                                        StructBookDetail localBook = DBApp.getAppDatabase(G.context).dbAction().getBookDetailById(bookDetail.getBookId());
                                        if (localBook == null) {
                                            //local not exist
                                            //add new book
                                            DBApp.getAppDatabase(G.context).dbAction().addNewBookDetail(bookDetail);
                                            Log.e(tag, "new book : " + bookDetail.getTitle());
                                        } else {
                                            //book exist and update it
                                            bookDetail.setId(localBook.getId());
                                            bookDetail.setFastAccess(localBook.isFastAccess());
                                            bookDetail.setBooKed(localBook.isBooKed());
                                            bookDetail.setBookDownloaded(localBook.isBookDownloaded());
                                            DBApp.getAppDatabase(G.context).dbAction().updateBookDetail(bookDetail);
                                            Log.e(tag, "update book  : " + bookDetail.getTitle());
                                        }
                                    }
                                    // The count covers every book the server returned, both new
                                    // and updated.
                                    listener.onUpdated(response.body().size());
                                }
                            }).start();
                        } else {
                            Log.e(tag, "on Unsuccess: ");
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBookDetail>> call, Throwable t) {
                        Log.e(tag, "on failed : " + t.getMessage());
                        listener.onFailed();
                    }
                });
            }
        }).start();
    }

    /**
     * Syncs edits and deletions of book texts, using LAST_EDITED_BOOK_TEXT as the mark of changes
     * already applied. The default of 0 makes a first run request every change from id 1. When the
     * server's last edit id is not higher than the mark, no listener method is called.
     */
    public void getBooksChanges(@Nullable OnServerResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastBookEditId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // The mark holds the server's last edit id from the previous
                            // successful run, not a count of changes.
                            int myLastEdit = G.preferences.getInt("LAST_EDITED_BOOK_TEXT", 0);
                            if (response.body() > myLastEdit) {
                                //get edited book texts (deleted or edited)
                                int lastEditId = response.body();
                                // Requests the changes after the mark. For example, a mark of 40
                                // and a server value of 47 request 7 changes starting at 41.
                                apiService.getEditedBookList(myLastEdit + 1, (response.body() - myLastEdit)).enqueue(new Callback<ArrayList<StructChanges>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructChanges>> call, Response<ArrayList<StructChanges>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructChanges structChange : response.body()) {
                                                // Changes are matched to local texts by server id,
                                                // so item ids from the change list are server ids.
                                                StructBookText bookText = DBApp.getAppDatabase(G.context).dbAction().getBookTextByServerId(structChange.getItemId());
                                                if (bookText != null) {
                                                    // A change whose text exists locally removes it when
                                                    // its code is "d" and fetches it again when it is "e";
                                                    // changes to texts not stored here are skipped.
                                                    if (structChange.getEditOrDelete().equals("d")) {
                                                        //delete local book text
                                                        DBApp.getAppDatabase(G.context).dbAction().deleteBookText(bookText);
                                                    } else if (structChange.getEditOrDelete().equals("e")) {
                                                        // Refetches the single edited text with count 1,
                                                        // using the book id of the local copy.
                                                        apiService.getSpecificBookTextByMax(bookText.getBookId(), structChange.getItemId(), 1).enqueue(new Callback<ArrayList<StructBookText>>() {
                                                            @Override
                                                            public void onResponse(Call<ArrayList<StructBookText>> call, Response<ArrayList<StructBookText>> response) {
                                                                if (response.isSuccessful()) {
                                                                    for (StructBookText serverText : response.body()) {
                                                                        //overwrite the local text with the edited one
                                                                        if (dbAction.getTextBookCountByServerId(serverText.getServerId()) > 0) {
                                                                            serverText.setId(dbAction.getTextBookByServerId(serverText.getServerId()).getId());
                                                                            DBApp.getAppDatabase(G.context).dbAction().updateBookText(serverText);
                                                                        }
                                                                    }
                                                                    // Called once per refetched text, so one sync can
                                                                    // report onUpdated several times: once for each edit
                                                                    // and once for the list.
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
                                            // The mark is saved right after the loop has queued
                                            // its refetches, before they complete, so later runs
                                            // start after this id.
                                            G.addIntToPrefreces("LAST_EDITED_BOOK_TEXT", lastEditId);
                                            // The count is the number of change entries, including
                                            // those skipped because their text is not stored
                                            // locally.
                                            listener.onUpdated(response.body().size());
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
     * Records the server's current last edit id for StructBainSalatein as
     * LAST_EDITED_BAINE_SALATEIN without fetching any changes. A later getLastAhkamChanges then
     * applies only edits made after this point.
     */
    public void getEditedForFirstTime(@Nullable OnServerResponseListener listener) {
        completedRequests = 0;

        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastAhkamEditId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {

                            // Overwrites any earlier mark with the server value as received.
                            G.addIntToPrefreces("LAST_EDITED_BAINE_SALATEIN", response.body());
                            completedRequests++;
                            // completedRequests was reset to 0 at the start of the method, so
                            // onUpdated(0) fires on the first successful response.
                            if (completedRequests == 1)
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
     * Applies StructBainSalatein edits and deletions after the LAST_EDITED_BAINE_SALATEIN mark, in
     * the same way as getBooksChanges. There is no listener, and every failure path does nothing,
     * leaving the mark unchanged.
     */
    public void getLastAhkamChanges() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastAhkamEditId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Defaults to 0 when no mark is stored, so every change from id 1 is
                            // requested.
                            int myLastEdit = G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0);
                            if (response.body() > myLastEdit) {
                                //get edited ahkam (deleted or edited)
                                int lastEditId = response.body();
                                // For example, a mark of 12 and a server value of 15 request 3
                                // changes starting at 13.
                                apiService.getEditedAhkamList(myLastEdit + 1, (response.body() - myLastEdit)).enqueue(new Callback<ArrayList<StructChanges>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructChanges>> call, Response<ArrayList<StructChanges>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructChanges structBook : response.body()) {
                                                //delete ahkam
                                                if (structBook.getEditOrDelete().equals("d")) {
                                                    // A deletion removes the record only when the lookup
                                                    // by item id finds one; otherwise the entry is
                                                    // skipped.
                                                    StructBainSalatein bainSalatein = DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(structBook.getItemId());
                                                    if (bainSalatein != null)
                                                        DBApp.getAppDatabase(G.context).dbAction().deleteBainSalatein(bainSalatein);
                                                } else {
                                                    if (structBook.getEditOrDelete().equals("e")) {
                                                        // Unlike the book-text sync, the edited record is
                                                        // requested before checking whether a local copy
                                                        // exists; that check happens in this callback.
                                                        apiService.getAhkameByMax(structBook.getItemId(), 1).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                                            @Override
                                                            public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                                                if (response.isSuccessful()) {
                                                                    for (StructBainSalatein serverAhkam : response.body()) {
                                                                        //overwrite the local ahkam with the edited one
                                                                        if (serverAhkam != null) {
                                                                            // Presence is checked by the returned record's
                                                                            // server id, while the row id to overwrite comes
                                                                            // from the lookup by the change's item id.
                                                                            if (dbAction.getBainSalateinCountByServerId(serverAhkam.getServerId()) > 0 && serverAhkam != null) {
                                                                                serverAhkam.setId(DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(structBook.getItemId()).getId());
                                                                                DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(serverAhkam);
                                                                            }
                                                                        }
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
                                            // Saved only on a successful change list, and before
                                            // the queued refetches finish.
                                            G.addIntToPrefreces("LAST_EDITED_BAINE_SALATEIN", lastEditId);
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
     * Inserts StructBainSalatein records newer than the newest stored one. The result is reported
     * as onNoUpdateAvailable, onUpdated with the number inserted, or onFailed.
     */
    public void getNewAhkam(@Nullable OnServerResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // The comparison uses server ids, not local row ids. For example, a
                            // local last of 480 and a server last of 500 give a request from 481
                            // for 20 items. An equal or lower server value reports that no update
                            // is available.
                            // It is 0 when nothing is stored yet.
                            StructBainSalatein last = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                            int myLast = last == null ? 0 : last.getServerId();
                            // Equality counts as up to date, so only a strictly higher server id
                            // leads to a request.
                            if (response.body() <= myLast) {
                                //no new ahkam
                                listener.onNoUpdateAvailable();

                            } else {
                                //new ahkam available
                                apiService.getAhkameByMin(myLast + 1, (response.body() - myLast)).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructBainSalatein e : response.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(e);
                                            }
                                            // Reports how many records were received and inserted.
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
     * Requests getAhkameByMax with the caller's maxId and a fixed count of 40, inserts every
     * record returned and reports how many arrived. The caller supplies the maxId for each page.
     */
    public void getOldAhkameFromServer(@Nullable OnServerResponseListener listener, int maxId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getAhkameByMax(maxId, 40).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        if (response.isSuccessful()) {
                            for (StructBainSalatein e : response.body()) {
                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(e);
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
     * Maps login outcomes to listener calls. A body with SCD.SUCCESSFUL passes the token and full
     * name to onSuccessful. Any other body code goes to onFail unchanged, an HTTP error gives -1
     * and a network failure gives -2. The token is not stored here.
     */
    public void login(LoginListener listener, String username, String pass, String deviceId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.login(username, pass, deviceId).enqueue(new Callback<StructLogin>() {
                    @Override
                    public void onResponse(Call<StructLogin> call, Response<StructLogin> response) {
                        Log.e("LOG", "on Response");
                        if (response.isSuccessful()) {
                            Log.e("LOG", "Successful response");
                            // A 2xx response can still be a rejected login, so the body's own
                            // response code decides the branch.
                            if (response.body().getResponseCode() == SCD.SUCCESSFUL) {
                                listener.onSuccessful(response.body().getToken(), response.body().getFullName());
                            } else {
                                listener.onFail(response.body().getResponseCode());
                            }
                        } else {
                            listener.onFail(-1);
                            Log.e("LOG", "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<StructLogin> call, Throwable t) {
                        listener.onFail(-2);

                    }
                });
            }
        }).start();
    }

    /**
     * Sends five fields of the crash record as separate arguments to sendCrash. The outcome is
     * only logged; there is no listener and no retry.
     */
    public void sendCrah(StructCrash crash) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        new Thread(new Runnable() {
            @Override
            public void run() {
                gson.toJsonTree(crash).toString();
                apiService.sendCrash(crash.getAndroidVersionCode(), crash.getDate(), crash.getError(), crash.getAppVersionCode(), crash.getDeviceModel()).enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            response.body().intValue();
                        } else {
                            Log.e("LOG", "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e("LOG", "on failed");
                    }

                });
            }
        }).start();

    }

    /**
     * Like getNewAhkam but with no listener, and with every failure ignored.
     */
    public void updateBeinSalatein() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiService.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            StructBainSalatein localaBain = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                            int localLast;
                            // When nothing is stored, the start is set 20 below the server's last
                            // id, so the first run fetches only the latest 20. For example, a
                            // server value of 500 requests 20 records from 481, and a stored last
                            // of 495 requests 5 from 496.
                            if (localaBain != null)
                                localLast = localaBain.getServerId();
                            else
                                localLast = response.body() - 20;
                            if (response.body() <= localLast) {
                                //no new Bein
                            } else {
                                //update local ahkam
                                apiService.getAhkameByMin(localLast + 1, response.body() - localLast).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                        if (response.isSuccessful()) {
                                            for (StructBainSalatein bein : response.body()) {
                                                // Each record is inserted as received.
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(bein);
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
}
