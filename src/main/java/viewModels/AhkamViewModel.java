/*
 * Holds the screen state for the list of StructBainSalatein rows. loadData builds the LiveData
 * holders once and hands the updating and state holders to the shared AhkamRepository, whose
 * server calls then post progress and result codes into them. configPaging swaps in a
 * database-backed paged list. getLatest and getOldData only forward to the repository.
 */
package viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import database.DBAction;
import database.StructBainSalatein;

import java.util.ArrayList;

import viewModels.repositories.AhkamRepository;

public class AhkamViewModel extends ViewModel {
    ArrayList<StructBainSalatein> mList = new ArrayList<>();
    private MutableLiveData<Boolean> updating;
    private MutableLiveData<Integer> state;
    private MutableLiveData<ArrayList<StructBainSalatein>> list;

    private LiveData<PagedList<StructBainSalatein>> pageList;

    /**
     * Returns early once list is set, so repeated calls keep the same holders; every getter
     * returns null until this has run.
     */
    public void loadData(){
        if (list!=null)
            return;

        updating = new MutableLiveData<>();
        pageList = new MutableLiveData<>();
        state = new MutableLiveData<>();
        list = AhkamRepository.getInstance().getAhkame();

        AhkamRepository.getInstance().setMutable(list);
        AhkamRepository.getInstance().setIsUpdataing(updating);
        AhkamRepository.getInstance().setState(state);
    }

    /**
     * Replaces pageList with a new object that loads pages of 50 rows, so observers must attach
     * through getPageList after this call.
     */
    public void configPaging(DBAction dbAction){
        pageList = new LivePagedListBuilder<>(dbAction.getAhkameByPaging(), 50).build();
    }



    public void getLatest(){
        AhkamRepository.getInstance().getLatestFromServer();
    }

    public LiveData<ArrayList<StructBainSalatein>> getList() {
        return list;
    }

    public void getOldData(int max){
        AhkamRepository.getInstance().getOldAhkameFromServer(max);
    }

    public LiveData<Boolean> isUpdating(){return updating;}

    public LiveData<PagedList<StructBainSalatein>> getPageList() {
        return pageList;
    }

    public LiveData<Integer> getState() {
        return state;
    }
}
