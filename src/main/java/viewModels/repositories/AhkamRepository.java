/*
 * Keeps one shared instance that loads StructBainSalatein rows from the local database and the
 * server, storing fetched rows through DBApp's dbAction. The view model injects the updating and
 * state holders through setIsUpdataing and setState. Every completed server call posts false to
 * updating and one of FAIL, SUCCESS or GOT_LATEST to state; both holders are null-checked because
 * they may never be set. getLatestFromServer compares the newest local server id with the server's
 * last id and fetches only the gap, while getOldAhkameFromServer fetches a batch of 40 for a given
 * max.
 */
package viewModels.repositories;

import activities.G;

import androidx.lifecycle.MutableLiveData;

import database.DBApp;
import database.StructBainSalatein;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class AhkamRepository {
    /**
     * Result codes posted to state after a server call.
     */
    public static final int FAIL = 0;
    public static final int SUCCESS = 1;
    public static final int GOT_LATEST = 2;
    MutableLiveData<Boolean> updating;
    MutableLiveData<Integer> state;
    /**
     * Created lazily by getInstance; being static, it outlives any single view model, so the
     * holders set on it belong to whichever caller set them last.
     */
    private static AhkamRepository instance;

    private ArrayList<StructBainSalatein> salateinList = new ArrayList<>();
    private static ApiInterface api;

    /**
     * api is reassigned on every call, before the null check, so every caller shares one instance
     * but gets a freshly created ApiInterface.
     */
    public static AhkamRepository getInstance(){
        api = API.getClient().create(ApiInterface.class);
        if (instance==null){
            instance = new AhkamRepository();
        }
        return instance;
    }

    /**
     * Each call returns a new holder, but all of them wrap the same salateinList object, so
     * readData's refill changes their contents without notifying observers.
     */
    public MutableLiveData<ArrayList<StructBainSalatein>> getAhkame() {
        MutableLiveData<ArrayList<StructBainSalatein>> list =  new MutableLiveData<>();
        list.setValue(salateinList);
        return list;
    }

    public void getLatestFromServer(){
        if (updating!=null)
            updating.postValue(true);
        api.getLastAhkameId().enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.isSuccessful()){
                    // This is the server id of the newest row stored locally.
                    // It is 0 when nothing is stored yet.
                    StructBainSalatein last = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                    int max = last == null ? 0 : last.getServerId();
                    // A server id not above the local one means nothing is new; for example,
                    // server 120 with local 120 posts GOT_LATEST without a second request.
                    if (response.body() <= max){
                        if (updating!=null)
                            updating.postValue(false);
                        if (state!=null){
                            state.postValue(GOT_LATEST);
                        }
                    } else{
                        // fetch only the entries newer than the last stored server id
                        int min = response.body() - max;
                        api.getAhkameByMin(max+1,min).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                            @Override
                            public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                if (response.isSuccessful()){
                                    // Rows are inserted one at a time in the order returned;
                                    // SUCCESS is posted only after every insert has run.
                                    for (StructBainSalatein salatein :response.body()){
                                        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(salatein);
                                    }
                                    if (state!=null)
                                        state.postValue(SUCCESS);
                                    if (updating!=null)
                                        updating.postValue(false);
                                } else {
                                    if (updating!=null)
                                        updating.postValue(false);
                                    if (state!=null){
                                        state.postValue(FAIL);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                                if (updating!=null)
                                    updating.postValue(false);
                                if (state!=null){
                                    state.postValue(FAIL);
                                }

                            }
                        });
                    }
                } else {
                    // An unsuccessful HTTP status here and a transport failure in onFailure are
                    // reported the same way: updating false, then FAIL.
                    if (updating!=null)
                        updating.postValue(false);
                    if (state!=null){
                        state.postValue(FAIL);
                    }
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                if (updating!=null)
                    updating.postValue(false);
                if (state!=null){
                    state.postValue(FAIL);
                }
            }
        });
    }

    /**
     * max is passed to the server unchanged with a fixed batch size of 40; the new thread only
     * enqueues the call, and the results arrive in the callbacks below.
     */
    public void getOldAhkameFromServer(int max){
        if (updating!=null)
            updating.postValue(true);

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                api.getAhkameByMax(max,40).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        // Same handling as the newer-rows request: insert each row, then post
                        // SUCCESS, or post FAIL on any error.
                        if (response.isSuccessful()){
                            for (StructBainSalatein salatein :response.body()){
                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(salatein);
                            }
                            if (state!=null)
                                state.postValue(SUCCESS);
                            if (updating!=null)
                                updating.postValue(false);
                        } else {
                            if (updating!=null)
                                updating.postValue(false);
                            if (state!=null){
                                state.postValue(FAIL);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                        if (updating!=null)
                            updating.postValue(false);
                        if (state!=null){
                            state.postValue(FAIL);
                        }

                    }
                });
            }
        });
        t.start();

    }

    public void setMutable(MutableLiveData<ArrayList<StructBainSalatein>> ahkame){

    }

    /**
     * Clears and refills the shared list from the database, skipping the full read when the count
     * is zero, then starts getLatestFromServer so newer rows get stored locally.
     */
    public void readData(){
        salateinList.clear();
        if (DBApp.getAppDatabase(G.context).dbAction().getBainSalateinsCount()>0)
            salateinList.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein());
        getLatestFromServer();
    }

    /**
     * Called from the view model's loadData; until then the repository's posts to updating are
     * skipped.
     */
    public void setIsUpdataing(MutableLiveData<Boolean> updating){
        this.updating = updating;
    }

    public void setState(MutableLiveData<Integer> state) {
        this.state = state;
    }
}
